/*
 * Static entry points for the network operations. Each method asks the shared NetService for a new
 * Call with the given arguments and passes it, with the caller's listener, to setCallListener. The
 * methods return nothing, so results arrive only through the CallListener. The listener always
 * comes first in each parameter list, followed by the arguments in NetService's order.
 */
package com.lz.smartlock.network;

import com.lz.smartlock.entity.LockListVo;
import com.lz.smartlock.entity.LockLogListVo;
import com.lz.smartlock.entity.MediaListVo;
import com.lz.smartlock.entity.RemoteRequestVo;
import com.lz.smartlock.entity.ResultVo;
import com.lz.smartlock.entity.UserSpaceInfoVo;
import com.lz.smartlock.entity.VerifyCodeVo;
import com.lz.smartlock.entity.VersionInfoVo;

public class PhoneNetManager extends BaseNetManager {

	/**
	 * NetService has no fields, so this single instance, created when the class loads, serves
	 * every method.
	 */
	private static NetService net = new NetService();

	/**
	 * A null listener is allowed: the request is still enqueued, but no one hears the outcome.
	 */
	public static void sendVerifyCode(CallListener<VerifyCodeVo> listener, String phone, int type) {
		setCallListener(net.sendVerifyCode(phone, type), listener);
	}

	public static void userRegister(CallListener<ResultVo> listener, String account, String password, String verifyCode) {
		setCallListener(net.userRegister(account, password, verifyCode), listener);
	}

	/**
	 * On a device with network, the listener gets onStart(true, "OK") and then its result before
	 * this method returns.
	 */
	public static void userLogin(CallListener<ResultVo> listener, String account, String password) {
		setCallListener(net.userLogin(account, password), listener);
	}

	public static void userModifyPassword(CallListener<ResultVo> listener, String oldPassword, String newPassword) {
		setCallListener(net.userModifyPassword(oldPassword, newPassword), listener);
	}

	public static void userForgetPassword(CallListener<ResultVo> listener, String phone, String verifyCode, String password) {
		setCallListener(net.userForgetPassword(phone, verifyCode, password), listener);
	}

	/**
	 * No arguments beyond the listener; the device list arrives as LockListVo in
	 * onResponseSuccessfully when data is non-null.
	 */
	public static void getDeviceList(CallListener<LockListVo> listener) {
		setCallListener(net.getDeviceList(), listener);
	}

	public static void getMediaCount(CallListener<ResultVo> listener, String mac, int type) {
		setCallListener(net.getMediaCount(mac, type), listener);
	}

	/**
	 * The arguments pass straight through in the same order: page, mac, type, size, order.
	 */
	public static void getMediaList(CallListener<MediaListVo> listener, int page, String mac, int type, int size, int order) {
		setCallListener(net.getMediaList(page, mac, type, size, order), listener);
	}

	public static void deleteMediaFile(CallListener<ResultVo> listener, String fileId) {
		setCallListener(net.deleteMediaFile(fileId), listener);
	}

	/**
	 * startTime and endTime are passed as long values without any check or conversion here.
	 */
	public static void getLockLogList(CallListener<LockLogListVo> listener, String mac, long startTime, long endTime) {
		setCallListener(net.getLockLogList(mac, startTime, endTime), listener);
	}

	public static void getRemoteRequest(CallListener<RemoteRequestVo> listener, String mac) {
		setCallListener(net.getRemoteRequest(mac), listener);
	}

	public static void updateRemoteRequestState(CallListener<ResultVo> listener, String requestId) {
		setCallListener(net.updateRemoteRequestState(requestId), listener);
	}

	public static void getUserSpaceInfo(CallListener<UserSpaceInfoVo> listener) {
		setCallListener(net.getUserSpaceInfo(), listener);
	}

	/**
	 * Both clearing methods report a UserSpaceInfoVo, so their listeners share a type with
	 * getUserSpaceInfo's.
	 */
	public static void clearLogs(CallListener<UserSpaceInfoVo> listener, String mac, int type) {
		setCallListener(net.clearLogs(mac, type), listener);
	}

	public static void clearStorageSpace(CallListener<UserSpaceInfoVo> listener, String mac, int type) {
		setCallListener(net.clearStorageSpace(mac, type), listener);
	}

	/**
	 * Without network, the listener gets onStart(false, "NO NETWORK!") and nothing else.
	 */
	public static void checkLockAppVersion(CallListener<VersionInfoVo> listener) {
		setCallListener(net.checkLockAppVersion(), listener);
	}

	/**
	 * Five strings are forwarded unchanged; no field is validated before the Call is built.
	 */
	public static void uploadMaintenanceInfo(CallListener<ResultVo> listener, String mac, String contact, String title, String content, String imgUrl) {
		setCallListener(net.uploadMaintenanceInfo(mac, contact, title, content, imgUrl), listener);
	}

	public static void updateLockInfo(CallListener<ResultVo> listener, String mac, String lockName) {
		setCallListener(net.updateLockInfo(mac, lockName), listener);
	}

	/**
	 * Delegates to NetService.userLogout; the public name differs from the service method's.
	 */
	public static void logoutAccount(CallListener<ResultVo> listener) {
		setCallListener(net.userLogout(), listener);
	}

}
