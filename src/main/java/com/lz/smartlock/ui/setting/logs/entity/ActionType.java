/*
 * Lists the unlock and lock-event kinds, each pairing a stored number with display text;
 * LogItemBean turns an action number back into text by scanning these constants.
 */
package com.lz.smartlock.ui.setting.logs.entity;

public enum ActionType {

    FACE(1, "人脸解锁"), FACE_AND_IC(2, "人脸+IC解锁"), FACE_AND_PASSWORD(3, "人脸+密码解锁"), PASSWORD(4, "密码解锁"), PASSWORD_AND_IC
            (5,
                    "密码+IC解锁"), FACE_AND_PASSWORD_AND_IC(6, "人脸+密码+IC解锁"), CONFIRM_ADMIN_PASSWORD(7, "验证管理员密码"), DOORBELL(8, "门铃"), REMOTE(9, "远程解锁");

    /**
     * Enum constants are shared for the whole process, so setValue or setTextDesc changes every
     * later lookup done by LogItemBean.actionTypeFromValue.
     */
    private int value;
    private String textDesc;

    ActionType(int value, String textDesc) {
        this.value = value;
        this.textDesc = textDesc;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public String getTextDesc() {
        return textDesc;
    }

    public void setTextDesc(String textDesc) {
        this.textDesc = textDesc;
    }
}
