/*
 * Read-only pair of push and SMS notification switches. Both read false on a new instance, since
 * only getters exist.
 */
package com.lz.smartlock.domain;

import java.io.Serializable;

/**
 * 推送与短信通知开关状态
 */
public class PushBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean sendPush;
    private boolean sendSMS;

    public boolean isSendPush() {
        return sendPush;
    }

    public boolean isSendSMS() {
        return sendSMS;
    }
}
