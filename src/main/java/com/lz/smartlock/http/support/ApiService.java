/*
 * Retrofit declaration of the backend calls. Every call is a form-encoded POST whose fields come
 * from the caller's map. Gson maps each JSON reply into a BaseResult wrapping the type named in
 * the type argument. HttpMethods builds the implementation and wraps each Observable with
 * threading and result unwrapping. Paths have no leading slash, so Retrofit resolves them beneath
 * the base URL's own path.
 */
package com.lz.smartlock.http.support;

import com.lz.smartlock.domain.AppVersionBean;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.domain.LogListBean;
import com.lz.smartlock.domain.MediaListBean;
import com.lz.smartlock.domain.PushBean;
import com.lz.smartlock.domain.RemoteNewsBean;
import com.lz.smartlock.domain.RemoteNewsListBean;
import com.lz.smartlock.domain.UserBean;
import com.lz.smartlock.domain.UserSpaceBean;
import com.lz.smartlock.http.domain.BaseResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("version/check_app_version.do")
    Observable<BaseResult<AppVersionBean>> getAppVersion(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/login.do")
    Observable<BaseResult<UserBean>> login(@FieldMap Map<String, String> params);

    /**
     * BaseResult<String> endpoints carry only a string data field, and subscribers receive that
     * string once HttpMethods strips the wrapper.
     */
    @FormUrlEncoded
    @POST("user/get_verification_code.do")
    Observable<BaseResult<String>> getMsgCode(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/register.do")
    Observable<BaseResult<String>> register(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/forget_reset_password.do")
    Observable<BaseResult<String>> forrgetPwd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/reset_password.do")
    Observable<BaseResult<String>> modifyPwd(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/logout.do")
    Observable<BaseResult<String>> userLogout(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/get_user_info.do")
    Observable<BaseResult<UserBean>> obtainUserInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("device/get_device_list.do")
    Observable<BaseResult<DeviceListBean>> obtainAllDevice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("device/update_door_lock_info.do")
    Observable<BaseResult<String>> updateDeviceInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("device/unbind_door_lock.do")
    Observable<BaseResult<String>> unbindDoorLock(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("request/get_remote_request.do")
    Observable<BaseResult<RemoteNewsBean>> requestRemoteNews(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("request/get_remote_request_list.do")
    Observable<BaseResult<RemoteNewsListBean>> requestRemoteListNews(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("request/update_remote_request_state.do")
    Observable<BaseResult<String>> updateRemoteNews(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("media/get_media_list.do")
    Observable<BaseResult<MediaListBean>> getMediaList(@FieldMap Map<String, String> params);

    /**
     * Delete replies with nothing but a string, so success is signalled by BaseResult's code being
     * 0, which HttpMethods checks before passing data on.
     */
    @FormUrlEncoded
    @POST("media/delete_media_file.do")
    Observable<BaseResult<String>> deleteMediaFile(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("space/get_device_space_info.do")
    Observable<BaseResult<UserSpaceBean>> getLockSpace(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("log/get_door_lock_log.do")
    Observable<BaseResult<LogListBean>> obtainLockLog(@FieldMap Map<String, String> params);

    /**
     * Clearing the lock log and clearing user space both reply with UserSpaceBean, the same type
     * the space queries return.
     */
    @FormUrlEncoded
    @POST("log/clear_door_lock_log.do")
    Observable<BaseResult<UserSpaceBean>> clearLockLog(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("space/get_user_space_info.do")
    Observable<BaseResult<UserSpaceBean>> obtainUserSpace(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("space/clear_storage_space_by_uid.do")
    Observable<BaseResult<UserSpaceBean>> clearUserSpace(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("maintenance/upload_maintenance_info.do")
    Observable<BaseResult<String>> uploadMaintanceInfo(@FieldMap Map<String, String> params);

    /**
     * The push and SMS notification switches use PushBean both for the query and for the control
     * call, so a submit reply deserializes the same way as a status read.
     */
    @FormUrlEncoded
    @POST("user/get_push_status.do")
    Observable<BaseResult<PushBean>> getPushStatus(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("user/push_control.do")
    Observable<BaseResult<PushBean>> submitPushStatus(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("user/get_notification_sms_status.do")
    Observable<BaseResult<PushBean>> getSmsStatus(@FieldMap Map<String, String> params);


    /**
     * Like push control, the SMS control call reuses PushBean for its reply.
     */
    @FormUrlEncoded
    @POST("user/notification_sms_control.do")
    Observable<BaseResult<PushBean>> submitSmsStatus(@FieldMap Map<String, String> params);
}
