/*
 * Holds one log row (name, time in millis, action number) for data binding in LogListAdapter.
 * Times may arrive as millis or as a "yyyy/M/d HH:mm:ss" string, and actions as an int or an
 * ActionType.
 */
package com.lz.smartlock.ui.setting.logs.entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.lz.smartlock.utils.DateTimeFormatUtil;

public class LogItemBean extends BaseObservable {
    private String name;
    /**
     * -1 marks a missing time; LogListAdapter shows its placeholder text for any value of zero or
     * less.
     */
    private long time = -1L;
    private int actionType;
    public LogItemBean(String name) {
        this.name = name;
    }

    public LogItemBean(String name, long time, int actionType) {
        // An empty or null name leaves the field null rather than storing "".
        if (!TextUtils.isEmpty(name)) this.name = name;
        this.time = time;
        this.actionType = actionType;
    }

    public LogItemBean(String name, String time, ActionType actionType) {
        if (!TextUtils.isEmpty(name)) this.name = name;
        this.time = DateTimeFormatUtil.string2Millis(time, "yyyy/M/d HH:mm:ss");
        // A null action leaves 0, which matches no ActionType value, so actionTypeFromValue
        // returns its fallback text.
        if (actionType != null) this.actionType = actionType.getValue();
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    @Bindable()
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * Linear scan of the enum constants; the first constant whose value equals the argument wins,
     * so a duplicate value would hide the later constant.
     */
    public String actionTypeFromValue(int action) {
        for (ActionType type : ActionType.values()) {
            if (type.getValue() == action) {
                return type.getTextDesc();
            }
        }
        return "未知";
    }
}
