/*
 * Dialog fragment that shows a themed date picker opened on a given timestamp and passes the
 * picked date, with the fragment's tag, to one listener. newInstance puts the time in the
 * arguments, and onCreateDialog reads it back to seed the picker. onDateSet turns the picked
 * fields into a Calendar for the listener. The listener is a plain field, so the caller has to set
 * it, and a recreated instance starts without one and drops the pick.
 */
package com.lz.smartlock.ui.setting.logs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import com.lz.smartlock.R;

import java.util.Calendar;

/**
 * the fragment of date picker
 */

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    private static final String KEY_TIME = "key_time";

    public static DatePickerFragment newInstance(long time) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(KEY_TIME, time);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        if (getArguments() != null) {
            // Falls back to the current time when no time was stored.
            long time = getArguments().getLong(KEY_TIME, System.currentTimeMillis());
            c.setTimeInMillis(time);
        }
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        return new DatePickerDialog(getActivity(), R.style.DatePickerDialogTheme, this, year, month, day);
    }
    
    private OnDateSetListener mOnDateSetListener = null;

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        if (mOnDateSetListener != null) {
            Calendar calendar = Calendar.getInstance();
            // set keeps the time of day from getInstance, so the result is the picked day at the
            // moment of picking, not at midnight.
            calendar.set(year, month, day);
            //获取Fragment绑定的Tag
            String tag = getTag();
            mOnDateSetListener.onDateSet(tag, calendar, year, month, day);
        }
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        mOnDateSetListener = listener;
    }

    interface OnDateSetListener {
        void onDateSet(String tag, Calendar calendar, int year, int month, int day);
    }
}
