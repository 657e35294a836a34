// Stand-in for the video-calling cloud SDK's JCCall: a plain working replacement holding the call items
// locally, one call at a time, with callbacks on the main thread. The far side (a lock) is played by
// simulateIncoming and simulateRemoteHangup.
package com.zenrimex.cloud;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JCCall {
    public static final int STATE_PENDING = 1;
    public static final int STATE_TALKING = 3;
    public static final int STATE_ENDED = 4;
    public static final int REASON_REMOTE_HANGUP = 1;

    private static volatile JCCall sLatest;

    private final JCClient client;
    private final JCCallCallback callback;
    private final List<JCCallItem> items = new CopyOnWriteArrayList<>();

    private JCCall(JCClient client, JCCallCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    public static JCCall create(JCClient client, JCMediaDevice mediaDevice, JCCallCallback callback) {
        JCCall call = new JCCall(client, callback);
        sLatest = call;
        return call;
    }

    /**
     * Dials userId: the item is in getCallItems() at once, active. No onCallItemAdd for an outgoing call.
     * Fails (false, no item) when not logged in or when a call is in progress.
     */
    public boolean call(String userId, boolean video) {
        if (!canStartCall() || TextUtils.isEmpty(userId)) {
            return false;
        }
        items.add(new JCCallItem(userId, false, video));
        return true;
    }

    public boolean answer(final JCCallItem item, boolean video) {
        if (item == null || !items.contains(item) || !item.incoming || item.state != STATE_PENDING) {
            return false;
        }
        item.state = STATE_TALKING;
        item.uploadVideoStreamSelf = video;
        notifyUpdate(item);
        return true;
    }

    /** Ends the call: it leaves getCallItems() at once, then onCallItemRemove follows. A null or ended item is a no-op. */
    public boolean term(JCCallItem item, int reason, String description) {
        return remove(item, reason);
    }

    /** Toggles the item's microphone mute. */
    public boolean mute(JCCallItem item) {
        if (item == null || !items.contains(item)) {
            return false;
        }
        item.mute = !item.mute;
        notifyUpdate(item);
        return true;
    }

    public List<JCCallItem> getCallItems() {
        return new ArrayList<>(items);
    }

    /**
     * The far side: a lock numbered {@code number} calls the logged-in user. The item (active, pending,
     * display name = number) is in getCallItems() at once; onCallItemAdd follows on the main thread.
     * Returns null (nothing happens) when no client is logged in or a call is in progress.
     */
    public static JCCallItem simulateIncoming(String number) {
        JCCall call = sLatest;
        if (call == null || !call.canStartCall() || TextUtils.isEmpty(number)) {
            return null;
        }
        final JCCallItem item = new JCCallItem(number, true, false);
        call.items.add(item);
        final JCCallCallback callback = call.callback;
        JCClient.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallItemAdd(item);
            }
        });
        return item;
    }

    /**
     * The far side hangs up the call in progress (incoming or outgoing): it leaves getCallItems() at once,
     * then onCallItemRemove(item, REASON_REMOTE_HANGUP) follows on the main thread. False when there is no call.
     */
    public static boolean simulateRemoteHangup() {
        JCCall call = sLatest;
        if (call == null) {
            return false;
        }
        for (JCCallItem item : call.items) {
            if (item.active) {
                return call.remove(item, REASON_REMOTE_HANGUP);
            }
        }
        return false;
    }

    private boolean canStartCall() {
        return client.getState() == JCClient.STATE_LOGINED && items.isEmpty();
    }

    private boolean remove(final JCCallItem item, final int reason) {
        if (item == null || !items.remove(item)) {
            return false;
        }
        item.active = false;
        item.state = STATE_ENDED;
        JCClient.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallItemRemove(item, reason);
            }
        });
        return true;
    }

    private void notifyUpdate(final JCCallItem item) {
        JCClient.post(new Runnable() {
            @Override
            public void run() {
                callback.onCallItemUpdate(item);
            }
        });
    }
}
