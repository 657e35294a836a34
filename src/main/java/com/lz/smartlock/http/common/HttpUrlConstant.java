/*
 * Holds the server's base address and the relative path of each endpoint as string constants; a
 * full request URL is BASE_URL followed by one path, for example BASE_URL plus user/login.do.
 * BASE_URL ends with a slash and no path starts with one, so plain concatenation gives exactly one
 * separator. The paths are grouped by their first segment into eight areas: version, user,
 * maintenance, device, request, log, space and media.
 */
package com.lz.smartlock.http.common;

/**
 * Contains only static final String fields and no methods, so callers refer to them by class name,
 * for example HttpUrlConstant.GET_DEVICE_LIST_URL. Several settings come in pairs, with one path
 * to read a state and another to change it, as with the push and SMS switches. Every relative path
 * ends in .do, and the cloud-space paths have both a per-device and a per-user variant.
 */
public class HttpUrlConstant {
	/**
	 * 服务器地址，以下路径均相对于此地址
	 */
	public static final String BASE_URL = "https://doorlock.example/";
	/**
	 * 检查版本更新
	 */
	public static final String VERSION_CHECK_URL = "version/check_app_version.do";
	/**
	 * 获取推送开关状态
	 */
	public static final String GET_PUSH_STATUS_URL = "user/get_push_status.do";
	/**
	 * 提交推送开关状态
	 */
	public static final String SUBMIT_PUSH_STATUS_URL = "user/push_control.do";
	/**
	 * 获取短信开关状态
	 */
	public static final String GET_SMS_STATUS_URL = "user/get_notification_sms_status.do";
	/**
	 * 提交短信开关状态
	 */
	public static final String SUBMIT_SMS_STATUS_URL = "user/notification_sms_control.do";
	/**
	 * 获取用户信息
	 */
	public static final String GET_USER_INFO_URL = "user/get_user_info.do";
	/**
	 * 上传修复请求
	 */
	public static final String UPLOAD_MAINTENANCE_URL = "maintenance/upload_maintenance_info.do";
	/**
	 * 获取验证码
	 */
	public static final String GET_VERTIFYCODE_URL = "user/get_verification_code.do";
	/**
	 * 用户登录
	 */
	public static final String LOCK_LOGIN_URL = "user/login.do";
	/**
	 * 用户注册
	 */
	public static final String LOCK_REGISTER_URL = "user/register.do";
	/**
	 * 请求重设密码
	 */
	public static final String USER_RESET_PWD_URL = "user/reset_password.do";
	/**
	 * 忘记密码，重设密码
	 */
	public static final String USER_FORGET_PWD_URL = "user/forget_reset_password.do";
	/**
	 * 获取指定用户的所有门锁列表
	 */
	public static final String GET_DEVICE_LIST_URL = "device/get_device_list.do";
	/**
	 * 修改设备相关的信息，比如昵称等
	 */
	public static final String UPDATE_DEVICE_INFO_URL = "device/update_door_lock_info.do";
	/**
	 * 删除门锁
	 */
	public static final String UNBIND_DOOR_LOCK = "device/unbind_door_lock.do";
	/**
	 * 获取指定门锁远程开锁请求
	 */
	public static final String REQUEST_REMOTE_REQUEST_URL = "request/get_remote_request.do";
	/**
	 * 获取指定门锁远程开锁请求列表
	 */
	public static final String REQUEST_REMOTE_LIST_URL = "request/get_remote_request_list.do";
	/**
	 * 更新指定门锁远程开锁请求
	 */
	public static final String UPDATE_REMOTE_REQUEST_URL = "request/update_remote_request_state.do";
	/**
	 * 退出登录用户
	 */
	public static final String USER_LOGOUT_URL = "user/logout.do";
	/**
	 * 获取指定门锁的开锁日志
	 */
	public static final String GET_LOCK_LOG_URL = "log/get_door_lock_log.do";
	/**
	 * 删除指定门锁的所有开锁日志
	 */
	public static final String CLEAR_LOCK_LOG_URL = "log/clear_door_lock_log.do";
	/**
	 * 根据设备ID获取门锁云空间信息
	 */
	public static final String GET_LOCK_SPACE_URL = "space/get_device_space_info.do";
	/**
	 * 根据设备ID清理门锁云空间信息
	 */
	public static final String CLEAR_DEVICE_YUN_SPACE_URL = "space/clear_storage_space_by_deviceId.do";
	/**
	 * 根据用户uid获取用户下的所有门锁存储空间的总和
	 */
	public static final String GET_USER_YUN_SPACE_URL = "space/get_user_space_info.do";
	/**
	 * 根据用户uid清理用户下的门锁所有空间
	 */
	public static final String CLEAR_USER_YUN_SPACE_URL = "space/clear_storage_space_by_uid.do";
	/**
	 * 获取指定门锁的媒体文件列表
	 */
	public static final String GET_DEVICE_MEDIA_URL = "media/get_media_list.do";
	/**
	 *批量删除指定的媒体文件
	 */
	public static final String DELETE_MEDIA_FILE_URL = "media/delete_media_file.do";
	/**
	 *获取媒体文件数量
	 */
	public static final String GET_MEDIA_COUNT_URL = "media/get_media_count.do";
}
