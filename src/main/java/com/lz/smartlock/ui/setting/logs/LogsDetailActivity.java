/*
 * Lists the current lock's logs for a date range picked with two date buttons, defaulting to the
 * range from getTimeOfMonthStart to the current time. initView creates the adapter before initData
 * sets the default range and starts the first fetch. Each pick in DatePickerFragment updates the
 * matching button and timestamp and fetches again. requestLogsList reads the range back from the
 * button texts, getLockLogs sends it, and updateLogsList refills the shared list in place. The
 * button texts, not fromTime and toTime, define the queried range.
 */
package com.lz.smartlock.ui.setting.logs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.LogsDetailBinding;
import com.lz.smartlock.domain.LogBean;
import com.lz.smartlock.domain.LogListBean;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.ui.setting.logs.adapter.LogListAdapter;
import com.lz.smartlock.ui.setting.logs.entity.LogItemBean;
import com.lz.smartlock.utils.DateTimeFormatUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 日志详情*/

public class LogsDetailActivity extends BaseActivity {

    /**
     * These tags name the picker fragment and tell its callback which button the picked date
     * belongs to.
     */
    private final static String TAG_FROM = "startTime";
    private final static String TAG_TO = "endTime";
    /**
     * The button text is both what the user sees and what the query is parsed from, so formatting
     * and parsing must share this pattern.
     */
    private final static String TIME_PATTERN = "yyyy年M月d日";

    private LogsDetailBinding mBinding;

    private List<LogItemBean> logsList;
    /**
     * Only used to open each picker on its current day; the query reads the button texts instead.
     */
    private long fromTime,toTime;
    private LogListAdapter logsAdapter;
    /**
     * Only checked for being non-empty; the request itself sends the lock id.
     */
    private String currentDeviceNum;
    private Disposable httpDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_logs_detail);
        initView();
        registerListener();
        initData();
    }

    private void initView() {
        initToolbar(getString(R.string.title_log));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_log);
        mBinding.commonProfileViewContainer.contentDescText.setText("日志详情");
        // Must run before initData, whose fetch fills the list the adapter wraps.
        initLogsAdapter();
    }

    private void initData() {
        fromTime = DateTimeFormatUtil.getTimeOfMonthStart();
        toTime = System.currentTimeMillis();
        String fTime = DateTimeFormatUtil.timesStringFromLongInDay(fromTime, TIME_PATTERN);
        String tTime = DateTimeFormatUtil.timesStringFromLongInDay(toTime, TIME_PATTERN);
        mBinding.fromTimeButton.setText(fTime);
        mBinding.toTimeButton.setText(tTime);

        currentDeviceNum = SpUtil.getInstance(this).getStringValue("currentLockNum");
        requestLogsList();
    }

    /**
     * 获取对应门锁设备的日志
     */
    private void requestLogsList() {
        if (!TextUtils.isEmpty(currentDeviceNum)) {
            int currentLockId = SpUtil.getInstance(this).getIntegerValue("currentLockId", 0);
            if (currentLockId == 0) {
                ToastUtil.showToast(this,"请先绑定门锁设备",Toast.LENGTH_SHORT);
                return;
            }

            // The pattern holds only year, month and day, so the parsed start carries no time of
            // day, whatever time fromTime held.
            long startTime = DateTimeFormatUtil.string2Millis(mBinding.fromTimeButton.getText().toString(), TIME_PATTERN);
            // 结束日期包含当天，加一天
            long endTime = DateTimeFormatUtil.string2Millis(mBinding.toTimeButton.getText().toString(), TIME_PATTERN) + DateUtils.DAY_IN_MILLIS;
            getLockLogs(currentLockId, startTime, endTime);

        } else {
            mBinding.logsDetailMultipleStatusView.showEmpty();
            ToastUtil.showToast(this,getString(R.string.prompt_get_the_device_number_error_and_try_again_later), Toast.LENGTH_SHORT);
        }
    }

    private void initLogsAdapter() {
        logsList = new ArrayList<>();
        // The adapter keeps this list instance; updateLogsList changes it in place and notifies,
        // so the field must not be replaced.
        logsAdapter = new LogListAdapter(logsList);
        mBinding.logsRecyclerView.setAdapter(logsAdapter);
    }

    private void registerListener() {
        mBinding.fromTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(TAG_FROM, fromTime);
            }
        });
        mBinding.toTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog(TAG_TO, toTime);
            }
        });
        mBinding.logsDetailMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLogsList();
            }
        });
    }

    private void showDatePickerDialog(String tag, long time) {
        DatePickerFragment datePickerFragment = DatePickerFragment.newInstance(time);
        datePickerFragment.show(getSupportFragmentManager(), tag);
        // The listener is attached right after show(), before the user can pick a date; each tap
        // creates a new fragment with its own listener.
        datePickerFragment.setOnDateSetListener(new DatePickerFragment.OnDateSetListener() {
            @Override
            public void onDateSet(String tag, Calendar calendar, int year, int month, int day) {
                long timesInMills = calendar.getTimeInMillis();
                String datePickText = DateTimeFormatUtil.timesStringFromLongInDay(timesInMills, TIME_PATTERN);
                // Example: a pick from the fragment tagged startTime updates fromTime and the from
                // button, and the refetch then reads the new text.
                if (TAG_FROM.equals(tag)) {
                    fromTime = timesInMills;
                    mBinding.fromTimeButton.setText(datePickText);
                } else if (TAG_TO.equals(tag)) {
                    toTime = timesInMills;
                    mBinding.toTimeButton.setText(datePickText);
                }
                requestLogsList();
            }
        });
    }

    private void getLockLogs(int lockId, long startTime, long endTime) {
        Map<String, String> map = new HashMap<>();
        map.put("deviceId", lockId + "");
        map.put("startTime", startTime + "");
        map.put("endTime", endTime + "");
        HttpMethods.getInstance().getLockLogs(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<LogListBean>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(LogListBean listBean) {
                        // A null list shows empty; an empty list is handled the same way in
                        // updateLogsList, with an extra toast.
                        List<LogBean> logs = listBean.getLogList();
                        if (logs != null) {
                            updateLogsList(logs);
                        }else{
                            mBinding.logsDetailMultipleStatusView.showEmpty();
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        ToastUtil.showToast(LogsDetailActivity.this,e.getMessage(), Toast.LENGTH_SHORT);

                        mBinding.logsDetailMultipleStatusView.showError();
                    }
                });
    }

    private void updateLogsList(List<LogBean> list) {
        if (list != null && !list.isEmpty()) {
            // Old entries are dropped so the list shows only the new range.
            if (!logsList.isEmpty()) {
                logsList.clear();
            }
            mBinding.logsDetailMultipleStatusView.showContent();
            for (LogBean logItem : list) {
                LogItemBean log = new LogItemBean(logItem.getLockUsername());
                log.setTime(logItem.getLogTime());
                // The open type arrives as text and must be a decimal integer, or Integer.valueOf
                // throws.
                log.setActionType(Integer.valueOf(logItem.getOpenLockType()));
                logsList.add(log);
            }
            logsAdapter.notifyDataSetChanged();

        } else {
            mBinding.logsDetailMultipleStatusView.showEmpty();
            ToastUtil.showToast(this, "暂无日志信息", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Replaces the default closing animation with a fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the latest request so its callbacks do not reach the views of a destroyed
        // screen.
        if (httpDisposable != null && !httpDisposable.isDisposed()) {
            httpDisposable.dispose();
        }
    }
}
