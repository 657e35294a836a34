/*
 * Tracks file uploads and downloads started through MtcEngine.dealFile, keyed by the engine's
 * cookie, and reports every state change of a transfer item to the storage callbacks on the client
 * thread. The start methods create an item and record it only when the engine accepts it. Engine
 * notifications then set progress, completion or failure, and the last two drop the item from the
 * map. Transfers need a logged-in client, and the object must not be used after destroyObj, which
 * unregisters it and nulls the client.
 */
package com.zenrimex.cloud;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

class JCStorageImpl extends JCStorage implements JCClientCallback, MtcEngine.MtcNotifyListener {
    static final String TAG = JCStorageImpl.class.getSimpleName();

    private JCClient mClient;
    private List<JCStorageCallback> mCallbacks = new ArrayList<>();
    /**
     * Keyed by engine cookie; holds only transfers the engine accepted that have not yet completed
     * or failed.
     */
    private SparseArray<JCStorageItem> mItems = new SparseArray<JCStorageItem>();

    /**
     * A null callback throws. Registration with the client and with MtcEngine stays in place until
     * destroyObj removes it.
     */
    JCStorageImpl(JCClient client, JCStorageCallback callback) {
        if (callback == null) {
            throw new RuntimeException("JCStorage callback cannot be null!");
        }

        mCallbacks.add(callback);

        mClient = client;
        mClient.addCallback(this);
        MtcEngine.getInstance().addMtcNotifyListener(this);
    }

    @Override
    public void onLogin(boolean result, int reason) {
    }

    @Override
    public void onLogout(int reason) {
    }

    @Override
    public void onClientStateChange(int state, int oldState) {
    }

    @Override
    public void destroyObj() {
        mCallbacks.clear();

        mClient.removeCallback(this);
        MtcEngine.getInstance().removeMtcNotifyListener(this);
        mClient = null;
    }

    @Override
    public JCStorageItem uploadFile(String path) {
        // When not logged in, or when the file is missing or too large, this returns null without
        // notifying any callback.
        if (mClient.getState() != JCClient.STATE_LOGINED) {
            JCLog.error(TAG, "uploadFile not login");
            return null;
        }

        if (!JCUtils.isFileExist(path)) {
            JCLog.error(TAG, "uploadFile 文件不存在");
            return null;
        }


        // Limit is 100 * 1024 * 1024 = 104,857,600 bytes; a file of exactly that size is accepted.
        if (JCUtils.getFileSize(path) > 100 * 1024 * 1024) {
            JCLog.error(TAG, "uploadFile 文件大小超过限制");
            return null;
        }

        JCStorageItem item = new JCStorageItem();
        // The random UUID gives each item an id that is independent of the engine cookie.
        item.fileId = UUID.randomUUID().toString();
        item.direction = 0;
        item.path = path;

        JCParam.FileDeal fileDeal = new JCParam.FileDeal();
        fileDeal.type = 0;
        fileDeal.path = path;
        // 7 * 24 * 3600 = 604800, the number of seconds in seven days.
        fileDeal.expireTime = 7 * 24 * 3600;

        JCResult result = MtcEngine.getInstance().dealFile(fileDeal);
        // On success the session id is kept for cancelFile and the cookie for matching
        // notifications. On failure the state is set to 3 and the item is never stored, but it is
        // still notified and returned so the caller sees the failure.
        if (result.succ) {
            JCLog.info(TAG, "uploadFile");
            item.state = 1;
            item.sessId = (int)result.longValue;
            item.cookie = result.cookie;
            mItems.put(item.cookie, item);
        } else {
            item.state = 3;
        }

        notifyFileUpdate(item);

        return item;
    }

    @Override
    public JCStorageItem downloadFile(String uri, String path) {
        if (mClient.getState() != JCClient.STATE_LOGINED) {
            JCLog.error(TAG, "uploadFile not login");
            return null;
        }

        JCStorageItem item = new JCStorageItem();
        item.fileId = UUID.randomUUID().toString();
        item.direction = 1;
        item.uri = uri;
        item.path = path;

        JCParam.FileDeal fileDeal = new JCParam.FileDeal();
        // dealFile types used in this class: 0 when uploading, 1 when downloading, 2 when
        // cancelling.
        fileDeal.type = 1;
        fileDeal.uri = uri;
        fileDeal.path = path;

        JCResult result = MtcEngine.getInstance().dealFile(fileDeal);
        if (result.succ) {
            JCLog.info(TAG, "downloadFile");
            item.state = 1;
            item.sessId = (int)result.longValue;
            item.cookie = result.cookie;
            mItems.put(item.cookie, item);
        } else {
            item.state = 3;
        }

        notifyFileUpdate(item);

        return item;
    }

    @Override
    public boolean cancelFile(JCStorageItem item) {
        // Only items whose state is at most 1 are sent for cancellation, using the session id
        // recorded at start; a successful cancel sets state 4.
        if (item.state <= 1) {
            JCParam.FileDeal fileDeal = new JCParam.FileDeal();
            fileDeal.type = 2;
            fileDeal.sessId = item.sessId;

            JCResult result = MtcEngine.getInstance().dealFile(fileDeal);
            if (result.succ) {
                JCLog.info(TAG, "文件取消成功");
                item.state = 4;
                notifyFileUpdate(item);

                return true;
            } else {
                JCLog.info(TAG, "文件取消失败");
            }
        } else {
            // An item past that point is dropped from the map and false is returned.
            JCLog.error(TAG, "文件无法取消");
            removeFileItem(item.cookie);
        }

        return false;
    }

    @Override
    public void onNotify(JCNotify notify) {
        // type 4: storage notification
        if (notify.type == 4) {
            // Types 2 and 4 both set state 2; only type 2 supplies a URI, which is stored on the
            // item. The entry is removed after notifying.
            if ((notify.storageNotify.type == 2 ||
                    notify.storageNotify.type == 4)) {
                JCStorageItem item = getStorageItem(notify.cookie);
                if (item != null) {
                    item.state = 2;
                    if (notify.storageNotify.type == 2) {
                        item.uri = notify.storageNotify.sendOk.uri;
                    }
                    notifyFileUpdate(item);
                    removeFileItem(notify.cookie);
                }
            } else if ((notify.storageNotify.type == 3 ||
                    notify.storageNotify.type == 5)) {
                JCStorageItem item = getStorageItem(notify.cookie);
                if (item != null) {
                    item.state = 3;
                    notifyFileUpdate(item);
                    removeFileItem(notify.cookie);
                }
            } else if (notify.storageNotify.type == 1) {
                JCStorageItem item = getStorageItem(notify.cookie);
                if (item != null) {
                    item.state = 1;
                    item.progress = notify.storageNotify.storageProgress.progress;
                    notifyFileUpdate(item);
                }
            }
        }
    }

    /**
     * Callbacks run later on the client thread and receive the same mutable item, so they see
     * whatever state it holds when the runnable executes, not when it was posted.
     */
    private void notifyFileUpdate(final JCStorageItem item) {
        JCClientThreadImpl.getInstance().post(new Runnable() {
            @Override
            public void run() {
                JCLog.info(TAG, "文件状态更新");
                for (Iterator<JCStorageCallback> iterator = mCallbacks.iterator(); iterator
                        .hasNext();) {
                    JCStorageCallback callback = iterator.next();
                    callback.onFileUpdate(item);
                }
            }
        });
    }

    /**
     * An unknown cookie is logged and yields null, and each caller then skips the notification.
     */
    private JCStorageItem getStorageItem(int cookie) {
        JCStorageItem item = mItems.get(cookie);
        if (item == null) {
            JCLog.error(TAG, "未找到该文件传输");
        }
        return item;
    }

    private void removeFileItem(int cookie) {
        mItems.remove(cookie);
    }
}
