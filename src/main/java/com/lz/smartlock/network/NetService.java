/*
 * Builds one Call per server operation; each method returns a new anonymous Call, and no state is
 * shared between them. Every enqueue here calls its callback's onComplete before returning, with
 * null data and the text 暂无数据. Through BaseNetManager.setCallListener, null data becomes a
 * listener onFailure. So each operation ends in onFailure on the calling thread, before
 * setCallListener returns.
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

/**
 * Package-private: code outside com.lz.smartlock.network reaches these operations through
 * PhoneNetManager.
 */
class NetService {

	/**
	 * 发送验证码
	 * @param phone 手机号
	 * @param type 验证码类型
	 * @return VerifyCodeVo
	 */
	Call<VerifyCodeVo> sendVerifyCode(final String phone, int type) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<VerifyCodeVo>() {
			@Override
			public void enqueue(Callback<VerifyCodeVo> callback) {
				// Runs synchronously, so a VerifyCodeVo listener gets onStart(true, "OK") and then
				// onFailure with the fixed text, both during the one call.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 用户注册
	 * @param account 用户名
	 * @param password 密码
	 * @param verifyCode 验证码
	 * @return ResultVo
	 */
	Call<ResultVo> userRegister(final String account, final String password, final String verifyCode) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// The Call passes itself to the callback, as the Callback contract requires: both
				// callback methods receive the originating Call.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 用户登录
	 * @param account 用户名
	 * @param password 密码
	 * @return ResultVo
	 */
	Call<ResultVo> userLogin(final String account, final String password) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// With null data, a login listener never reaches onResponseSuccessfully; its
				// onFailure receives this fixed text, not a server message.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 修改密码
	 * @param oldPassword 原密码
	 * @param newPassword 新密码
	 * @return ResultVo
	 */
	Call<ResultVo> userModifyPassword(final String oldPassword, final String newPassword) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// No exception is thrown here, so Callback.onFailure, with its printStackTrace and
				// cancel steps, is not reached for this operation.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 忘记密码
	 * @return ResultVo
	 */
	Call<ResultVo> userForgetPassword(final String phone, final String verifyCode, final String password) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// The callback runs before enqueue returns, so anything the listener updates is
				// touched on the thread that called PhoneNetManager.userForgetPassword.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * Takes no arguments. The listener would get a LockListVo only through onResponseSuccessfully,
	 * which needs non-null data.
	 */
	Call<LockListVo> getDeviceList() {
		/* **************  以下为模拟数据  ******************* */
		return new Call<LockListVo>() {
			@Override
			public void enqueue(Callback<LockListVo> callback) {
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 获取该设备的数量
	 * @param mac 设备号
	 * @param type 类型
	 * @return ResultVo
	 */
	Call<ResultVo> getMediaCount(final String mac, final int type) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// The count is typed as a plain ResultVo, not a dedicated type; here it is null,
				// so the listener's onFailure fires.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 获取图片或视频
	 * @param mac 设备号
	 * @param type 媒体类型
	 * @param order 顺序
	 * @param page 哪一页
	 * @param size 页面大小
	 * @return MediaListVo
	 */
	Call<MediaListVo> getMediaList(final int page, final String mac, final int type, final int size, final int order) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<MediaListVo>() {
			@Override
			public void enqueue(Callback<MediaListVo> callback) {
				// Each page request builds a fresh Call, so consecutive pages share no paging
				// state on this side.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 删除媒体文件（图片、视频）
	 * @param fileId 文件id
	 * @return ResultVo
	 */
	Call<ResultVo> deleteMediaFile(final String fileId) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// A deletion listener hears onFailure with the fixed text and never a success.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 获取开锁日志
	 * @param mac 设备号
	 * @param startTime 开始时间戳
	 * @param endTime 结束时间戳
	 * @return LockLogListVo
	 */
	Call<LockLogListVo> getLockLogList(final String mac, final long startTime, final long endTime) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<LockLogListVo>() {
			@Override
			public void enqueue(Callback<LockLogListVo> callback) {
				// The completion is the same whatever the timestamps hold, including a startTime
				// later than endTime.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 获取远程开锁请求
	 * @param mac 设备号
	 * @return RemoteRequestVo
	 */
	Call<RemoteRequestVo> getRemoteRequest(final String mac) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<RemoteRequestVo>() {
			@Override
			public void enqueue(Callback<RemoteRequestVo> callback) {
				// Each request for a device's remote request gets a new Call, which completes at
				// once with null RemoteRequestVo data.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 更新远程开锁请求状态
	 * @param requestId 请求id
	 * @return ResultVo
	 */
	Call<ResultVo> updateRemoteRequestState(final String requestId) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// Any requestId, null included, takes this same path, so the state-update listener
				// always sees onFailure.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 获取云端空间信息
	 * @return UserSpaceInfoVo
	 */
	Call<UserSpaceInfoVo> getUserSpaceInfo() {
		/* **************  以下为模拟数据  ******************* */
		return new Call<UserSpaceInfoVo>() {
			@Override
			public void enqueue(Callback<UserSpaceInfoVo> callback) {
				// The UserSpaceInfoVo result is null here, so setCallListener sends the fixed text
				// to onFailure.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 清理日志空间
	 * @return UserSpaceInfoVo
	 */
	Call<UserSpaceInfoVo> clearLogs(final String mac, final int type) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<UserSpaceInfoVo>() {
			@Override
			public void enqueue(Callback<UserSpaceInfoVo> callback) {
				// Typed as UserSpaceInfoVo, the same result type as getUserSpaceInfo, though the
				// value passed here is null.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 清理存储空间
	 * @return UserSpaceInfoVo
	 */
	Call<UserSpaceInfoVo> clearStorageSpace(final String mac, final int type) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<UserSpaceInfoVo>() {
			@Override
			public void enqueue(Callback<UserSpaceInfoVo> callback) {
				// Shares clearLogs' result type and completion, so both clearing operations end
				// identically for the listener.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 检查智能锁APP最新版本
	 * @return VersionInfoVo
	 */
	Call<VersionInfoVo> checkLockAppVersion() {
		/* **************  以下为模拟数据  ******************* */
		return new Call<VersionInfoVo>() {
			@Override
			public void enqueue(Callback<VersionInfoVo> callback) {
				// A version-check listener receives no VersionInfoVo here; onFailure is its only
				// callback after onStart.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 上传报修信息
	 * @return ResultVo
	 */
	Call<ResultVo> uploadMaintenanceInfo(final String mac, final String contact,
			final String title, final String content, final String imgUrl) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// The completion is the same when any of the five text fields is null or empty.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 更新锁信息
	 * @return ResultVo
	 */
	Call<ResultVo> updateLockInfo(final String mac, final String lockName) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// The renaming listener gets onFailure with the fixed text, whatever mac and
				// lockName hold.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 用户注销
	 * @return ResultVo
	 */
	Call<ResultVo> userLogout() {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// PhoneNetManager exposes this as logoutAccount.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

	/**
	 * 自动登录
	 * @return ResultVo
	 */
	Call<ResultVo> autoLogin(String token) {
		/* **************  以下为模拟数据  ******************* */
		return new Call<ResultVo>() {
			@Override
			public void enqueue(Callback<ResultVo> callback) {
				// Any token, null included, yields the same null-data completion.
				callback.onComplete(this, null, "暂无数据");
			}
			@Override
			public void cancel() {

			}
		};
	}

}
