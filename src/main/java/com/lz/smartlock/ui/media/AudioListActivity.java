/*
 * Lists a lock's audio recordings grouped by day, pages through them from the server and plays one
 * recording at a time. A request is built in doRequestAudioList and sent by getAudioList, and
 * updateAudioList merges the answer into unGroupedAudioData before rebuilding groupedAudioList
 * with date header rows. The flags isRefresh and isFirstRequest decide whether feedback goes to
 * the full-screen status view, a toast, the refresh spinner or the list footer. Playback state is
 * shared by mMediaPlayer, mTimer, expandedBinding and the handler that moves the seek bar.
 * stopPlayAudio tears all of it down, and it runs before a delete, a refresh or a load-more
 * rebuilds the rows.
 */
package com.lz.smartlock.ui.media;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.AudioExpandedItemBinding;
import com.lz.smartlock.databinding.AudioListBinding;
import com.lz.smartlock.domain.MediaListBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.entity.MediaInfo;
import com.lz.smartlock.entity.MediaListVo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.network.CallListener;
import com.lz.smartlock.ui.media.adapter.AudioListAdapter;
import com.lz.smartlock.ui.media.entity.AudioItemBean;
import com.lz.smartlock.utils.DateTimeFormatUtil;
import com.lz.smartlock.utils.ToastUtil;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频列表界面
 */

public class AudioListActivity extends BaseActivity implements AudioListAdapter.OnPlayStateChangedListener,
        CallListener<MediaListVo>, SwipeRefreshLayout.OnRefreshListener, MediaPlayer.OnBufferingUpdateListener,
        AudioListAdapter.OnLoadMoreRetryListener {
    /**
     * Read from the "selectedLock" extra; when it is null no list request is ever sent and the
     * empty view is shown instead.
     */
    private LockInfo currentLockInfo;
    /**
     * Created lazily in readyToPlay and released and nulled in stopPlayAudio; onStartPlay treats
     * null as "nothing loaded" and starts a fresh playback.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Ticks every 200 ms while playing; pause cancels it without nulling it, and that non-null
     * value is what lets resume restart the ticks.
     */
    private Timer mTimer;
    /**
     * True while the user drags the seek bar, so the timer stops posting updates that would pull
     * the thumb back.
     */
    private boolean mIsPlayerSeeking = false;
    private static final int MSG_UPDATE_PROGRESS = 1;
    private AudioManager audioManager;
    private String currentLockName;
    private static final String TAG = AudioListActivity.class.getSimpleName();
    /**
     * Flat list of every loaded item; it is the source for grouping, deletion and the small-list
     * threshold checks.
     */
    private List<AudioItemBean> unGroupedAudioData;
    /**
     * Rows the list shows, date headers mixed with items, always cleared and rebuilt in place from
     * unGroupedAudioData before notifyDataSetChanged.
     */
    private List<AudioItemBean> groupedAudioList;

    private AudioListAdapter audioAdapter;
    private AlertDialog bufferAlertDialog;
    private AudioListBinding mBinding;
    private int totalCount;
    /**
     * Sent unchanged as the mediaType parameter on every list request.
     */
    private static final int mediaType = 2;
    /**
     * Page size; also the end test (a page under 40 items) and, divided by 4, the small-list
     * threshold of 10.
     */
    private int requestCount = 40;
    /**
     * Set while a refresh answer is awaited; cleared by changeRefreshState(false) or when the
     * first refresh fills an empty list.
     */
    private boolean isRefresh = false;
    /**
     * True until a non-empty refresh fills the empty list; while true, loading, empty, error and
     * no-network use the full-screen status view.
     */
    private boolean isFirstRequest = true;
    /**
     * Only the latest subscription from either request is kept, and onDestroy hands it to
     * withdrawOperation.
     */
    private Disposable httpDisposable;
    /**
     * Binding of the row last reported by the adapter; every player callback writes to this field,
     * so it can be null before any row is expanded.
     */
    private AudioExpandedItemBinding expandedBinding;
    /**
     * Built with the activity on the main thread, so handleMessage runs there and may touch views
     * and the player.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_UPDATE_PROGRESS:
                    // The player may have been paused or released after the message was posted, so
                    // its state is checked again here.
                    if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                        int currentPosition = mMediaPlayer.getCurrentPosition();
                        expandedBinding.playerProgress.setProgress(currentPosition);
                        setTimeText(expandedBinding.playTime, currentPosition);
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because the adapter is created with currentLockName.
        currentLockInfo = (LockInfo) this.getIntent().getSerializableExtra("selectedLock");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_audio_list);
        initToolbar(getString(R.string.audio));
        updateCurrentLockInfo();
        initView();
        // Needs the adapter that initView creates.
        registerListener();
        // The first load goes through the refresh path with start index 0, which leads to the
        // full-screen loading view and the isFirstRequest handling.
        doRequestAudioList(true);
    }

    private void initView() {
        groupedAudioList = new ArrayList<>();
        unGroupedAudioData = new ArrayList<>();
        mBinding.listContentView.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.cyan_lighter));
        mBinding.listContentView.recyclerView.setItemAnimator(new DefaultItemAnimator());
        mBinding.listContentView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioListAdapter(this, currentLockName, true, true, groupedAudioList);
        mBinding.listContentView.recyclerView.setAdapter(audioAdapter);
    }

    private void registerListener() {
        audioAdapter.setOnPlayProgressChangedListener(new AudioListAdapter.OnPlayProgressChangedListener() {
            @Override
            public void onPlayProgressChanged(AudioExpandedItemBinding audioExpandedItemBinding) {
                // The reporting row becomes the target of all later progress, prepare, error and
                // completion updates.
                AudioListActivity.this.expandedBinding = audioExpandedItemBinding;
                audioExpandedItemBinding.playerProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        mIsPlayerSeeking = false;
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        mIsPlayerSeeking = true;
                    }

                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // setProgress from the handler also triggers this callback, so without the
                        // fromUser check every 200 ms tick would seek the player.
                        if (fromUser && mMediaPlayer != null) {
                            mMediaPlayer.seekTo(progress);
                        }
                    }
                });
                // A newly reported row starts at zero with its bar disabled; setProgressTimer
                // enables the bar once the player is prepared.
                audioExpandedItemBinding.playerProgress.setProgress(0);
                audioExpandedItemBinding.playerProgress.setEnabled(false);
            }
        });
        audioAdapter.setOnPlayStateChangedListener(this);
        audioAdapter.setOnDeleteClickedListener(new AudioListAdapter.OnDeleteClickedListener() {
            @Override
            public void onDeleteClicked(AudioExpandedItemBinding audioSelectedBinding, AudioItemBean audioBean) {
                if (audioBean != null) {
                    showDeleteFileAlert(audioBean);
                }
            }


        });
        mBinding.audioMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the status view repeats the initial load from index 0.
                doRequestAudioList(true);
            }
        });
        mBinding.listContentView.swipeRefreshLayout.setOnRefreshListener(this);
        audioAdapter.setOnLoadMoreRetryListener(this);
        mBinding.listContentView.recyclerView.addOnScrollListener(new PullUpLoadScrollListener());
    }

    private void updateCurrentLockInfo() {
        if (currentLockInfo != null) {
            currentLockName = currentLockInfo.getDeviceName();
        }
        if (TextUtils.isEmpty(currentLockName)) {
            currentLockName = getString(R.string.unknown_device);
        }

        currentLockName = new SpannableStringBuilder(currentLockName).toString();
    }

    /**
     * 请求音频列表
     *
     * @param isRefresh 刷新状态 true：下拉刷新 false：上拉加载
     */
    private synchronized void doRequestAudioList(boolean isRefresh) {
        // This only raises the flag, so a load-more issued while a refresh is pending leaves
        // isRefresh true and its answer is handled as a refresh.
        if (!this.isRefresh) {
            this.isRefresh = isRefresh;
        }
        if (currentLockInfo != null) {
            String startIndex;
            if (isRefresh) {
                startIndex = "0";

            } else {
                // The last row is always an item, not a header, because grouping appends each
                // header before its first item. Its id becomes the start index for the next page.
                if (groupedAudioList.size() > 0) {
                    startIndex = groupedAudioList.get(groupedAudioList.size() - 1).getAudioId();
                } else {
                    startIndex = "0";
                }
            }
            Log.i(TAG, "doRequestPhotoList: " + startIndex);
            Map<String, String> paramMap = new HashMap<>();

            // All parameters are sent as strings; sortType is always 1.
            paramMap.put("mediaType", mediaType + "");
            paramMap.put("deviceId", currentLockInfo.getDeviceId() + "");
            paramMap.put("startIndex", startIndex + "");
            paramMap.put("count", requestCount + "");
            paramMap.put("sortType", 1 + "");
            getAudioList(paramMap);
        } else {
            // Without a lock there is nothing to query, so the empty view is shown directly.
            mBinding.audioMultipleStatusView.showEmpty();
            ToastUtil.showToast(this, "暂无音频信息", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 处理网络请求后的数据
     *
     * @param audioInfoList
     */

    private void updateAudioList(List<MediaInfo> audioInfoList) {
        if (!audioInfoList.isEmpty()) {
            // The grouped rows are rebuilt from scratch below, so the old rows are dropped first.
            if (!groupedAudioList.isEmpty()) {
                groupedAudioList.clear();
            }
            if (isFirstRequest) {
                mBinding.audioMultipleStatusView.showContent();
            }
            List<AudioItemBean> tempData = new ArrayList<>();
            for (MediaInfo audioInfo : audioInfoList) {
                String audioId = audioInfo.getMediaInfoId();
                String audioName = audioInfo.getFileName();
                String audioPath = audioInfo.getFilePath();
                long dateTime = audioInfo.getCreateTime();
                // Item rows carry false here; date headers are made with the two-argument
                // constructor in processGroupAudioListByDate.
                tempData.add(new AudioItemBean(audioId, audioName, audioPath, dateTime, false));
            }
            //下拉刷新
            if (isRefresh) {
                // Merging into existing data skips items already present by equals, then sorts and
                // reverses, so the list ends in the reverse of AudioItemBean's natural order.
                // isRefresh is not cleared in this branch.
                if (!unGroupedAudioData.isEmpty()) {
                    for (AudioItemBean audioItemBean : tempData) {
                        if (!unGroupedAudioData.contains(audioItemBean)) {
                            unGroupedAudioData.add(audioItemBean);
                        }
                    }
                    Collections.sort(unGroupedAudioData);
                    Collections.reverse(unGroupedAudioData);
                } else {
                    // The first fill clears both flags, so later empty or failed answers give
                    // toasts and footer states instead of full-screen views.
                    isFirstRequest = false;
                    isRefresh = false;
                    unGroupedAudioData.addAll(tempData);

                }
                //上拉加载更多
            } else {
                // Pages from load-more are appended as received, with no duplicate check or sort.
                unGroupedAudioData.addAll(tempData);
                // Swipe was disabled by the scroll listener when the load began.
                mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
                // A page shorter than requestCount (40) means the server has no more, so the
                // footer is set to STATUS_END.
                if (tempData.size() < requestCount) {
                    audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_END);
                }
            }
            totalCount = unGroupedAudioData.size();
            // 按日期分组
            processGroupAudioListByDate(unGroupedAudioData);
            audioAdapter.notifyDataSetChanged();
            // A pull into an empty list has already cleared isRefresh above, so the spinner alone
            // tells that a pull-to-refresh is answered.
            if (mBinding.listContentView.swipeRefreshLayout.isRefreshing()) {
                changeRefreshState(false);
                ToastUtil.showToast(this, "音频列表已刷新", Toast.LENGTH_SHORT);
            }
        } else {
            showNoDataState();
        }
        // With requestCount 40 the threshold is 10 items. A list that short gets footer STATUS_DEFAULT
        // whatever the request outcome.
        if (unGroupedAudioData.size() < requestCount / 4) {
            audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_DEFAULT);
        }
    }

    /**
     * Appends to groupedAudioList, so callers clear it first. Only neighbours are compared by
     * calendar day, giving one header per run of same-day items. Example: items on the 5th, 5th
     * and 4th give [header 5th, a, b, header 4th, c].
     */
    private void processGroupAudioListByDate(List<AudioItemBean> unGroupedAudioData) {
        if (unGroupedAudioData.size() == 0) {
            return;
        }
        // Each header carries the create time of the first item in its run.
        groupedAudioList.add(new AudioItemBean(unGroupedAudioData.get(0).getCreateTime(), true));

        groupedAudioList.add(unGroupedAudioData.get(0));
        int section = 1;
        for (int i = 1; i < unGroupedAudioData.size(); i++) {
            String beforeAudioDay = DateTimeFormatUtil.millis2String(unGroupedAudioData.get(i - 1).getCreateTime(), "yyyy年M月d日");
            String currentAudioDay = DateTimeFormatUtil.millis2String(unGroupedAudioData.get(i).getCreateTime(), "yyyy年M月d日");
            if (!beforeAudioDay.equals(currentAudioDay)) {
                groupedAudioList.add(new AudioItemBean(unGroupedAudioData.get(i).getCreateTime(), true));
                section++;
            }
            groupedAudioList.add(unGroupedAudioData.get(i));
        }
        System.out.println("总共section:" + section);
    }

    private void showNoDataState() {
        // First load with nothing shows the empty view; a later refresh with nothing new only
        // toasts. Both cases stop the spinner and clear isRefresh.
        if (isRefresh) {
            if (isFirstRequest) {
                mBinding.audioMultipleStatusView.showEmpty();
            } else {
                ToastUtil.showToast(this, "暂无新的音频信息", Toast.LENGTH_SHORT);
            }
            changeRefreshState(false);
        } else {
            // An empty load-more shows the empty view only when no items have been loaded at all.
            if (unGroupedAudioData.isEmpty()) {
                mBinding.audioMultipleStatusView.showEmpty();
            }
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);

            // The first empty page only switches the footer to STATUS_END. Later empty pages toast
            // instead.
            if (audioAdapter.getLoadMoreStatus() != AudioListAdapter.STATUS_END) {

                audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_END);
            } else {
                ToastUtil.showToast(this, "没有更多数据了", Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 删除音频
     */
    private void showDeleteFileAlert(AudioItemBean audioBean) {
        String title = audioBean.getFileName();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage("确实要删除此音频文件吗？");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Playback on the current expanded row is stopped before the delete, whichever row
                // is being removed.
                stopPlayAudio(expandedBinding);
                deleteRemoteAudio(audioBean);
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void deleteRemoteAudio(final AudioItemBean audioItemBean) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("mediaFileId", audioItemBean.getAudioId());
        // On success the local lists are updated without fetching the page again.
        HttpMethods.getInstance().deleteMediaFile(RequestMapUtils.setParam(paramMap))
                .subscribe(new MyObserver<String>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(String result) {
                        updateDeletedAudioList(audioItemBean);
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        ToastUtil.showToast(AudioListActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    private void updateDeletedAudioList(AudioItemBean deletedAudio) {
        // contains and remove both match by equals, so an item that is no longer held is silently
        // ignored.
        if (unGroupedAudioData.contains(deletedAudio)) {
            if (unGroupedAudioData.remove(deletedAudio)) {
                totalCount = unGroupedAudioData.size();
                if (!groupedAudioList.isEmpty()) {
                    groupedAudioList.clear();
                }
                processGroupAudioListByDate(unGroupedAudioData);
                // The expanded row is collapsed because rebuilding shifts the positions of the
                // rows.
                audioAdapter.setExpanded(false);
                audioAdapter.notifyDataSetChanged();
                ToastUtil.showToast(this, "删除成功", Toast.LENGTH_SHORT);
            } else {
                Log.d(TAG, "updateDeletedAudioList: failure");
                ToastUtil.showToast(this, "音频列表更新失败", Toast.LENGTH_SHORT);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (expandedBinding != null) {
            Log.i(TAG, "onStop: ");
            // onStop releases the player fully, while onPause only pauses it. After a stop, the
            // next play tap starts from scratch because mMediaPlayer is null.
            stopPlayAudio(expandedBinding);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (expandedBinding != null) {
            Log.i(TAG, "onPause: ");
            pausePlayAudio(expandedBinding);
        }
    }

    /**
     * 开始播放音频
     *
     * @param fileUrl
     */
    private void startPlayAudio(AudioExpandedItemBinding selectedBinding, String fileUrl) {
        // Buttons switch at once; the buffer dialog covers the time until onPrepared or an error.
        selectedBinding.playButton.setVisibility(View.GONE);
        selectedBinding.pauseButton.setVisibility(View.VISIBLE);
        showAudioBufferAlert(true);
        try {
            // reset returns a reused player to the idle state so setDataSource is legal.
            // prepareAsync returns at once and onPrepared starts playback.
            readyToPlay();
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(fileUrl);
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setLooping(false);
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            Log.e(TAG, "startPlayAudio:" + e.toString());
            // Failure from setDataSource or an illegal state closes the dialog and resets the row.
            showAudioBufferAlert(false);
            stopPlayAudio(selectedBinding);
        }
    }

    private void readyToPlay() throws IOException {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        // Listeners are set again on every start; each one reads mMediaPlayer and expandedBinding
        // when it fires, not when it is set.
        mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // 监听缓冲更新
        mMediaPlayer.setOnBufferingUpdateListener(this);
        // 监听准备完成
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // The prepared player starts only when there is an expanded row to show it; the
                // timer begins before start so the bar tracks from zero.
                if (expandedBinding != null) {
                    setTimeText(expandedBinding.audioLength, mMediaPlayer.getDuration());
                    setTimeText(expandedBinding.playTime, 0);
                    expandedBinding.playerProgress.setMax(mMediaPlayer.getDuration());
                    expandedBinding.audioTimeControlView.setVisibility(View.VISIBLE);
                    setProgressTimer(expandedBinding);
                    mp.start();
                    showAudioBufferAlert(false);
                }
            }
        });
        // 监听异常
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                showAudioBufferAlert(false);
                stopPlayAudio(expandedBinding);
                // Matching extra codes, including -1008, get specific toasts; any other extra
                // falls back to checking what.
                switch (extra) {
                    case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                        ToastUtil.showToast(AudioListActivity.this, "音频播放超时", Toast.LENGTH_SHORT);
                        break;
                    case MediaPlayer.MEDIA_ERROR_IO:
                    case -1008:
                        ToastUtil.showToast(AudioListActivity.this, "音频播放失败，网络异常", Toast.LENGTH_SHORT);
                        break;
                    default:
                        if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
                            ToastUtil.showToast(AudioListActivity.this, "音频播放失败，未知错误", Toast.LENGTH_SHORT);
                        } else if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {
                            ToastUtil.showToast(AudioListActivity.this, "音频播放失败，服务器异常", Toast.LENGTH_SHORT);
                        } else {
                            Log.e(TAG, "onError(错误):" + extra);
                            ToastUtil.showToast(AudioListActivity.this, "音频播放失败，未知异常", Toast.LENGTH_SHORT);
                        }
                        break;

                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                expandedBinding.playerProgress.setProgress(mp.getDuration());
                stopPlayAudio(expandedBinding);
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        if (expandedBinding != null) {
            // The bar's max is the duration in milliseconds, so the buffered percent is scaled to it.
            expandedBinding.playerProgress.setSecondaryProgress((int) ((long) expandedBinding.playerProgress.getMax() * percent / 100));
        }
    }

    /**
     * Each show builds a new non-cancelable dialog; dismiss also drops the reference so a second
     * dismiss does nothing.
     */
    private void showAudioBufferAlert(boolean show) {
        if (show) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DarkAlertDialogStyle);
            builder.setMessage("正在缓冲，请稍后...");
            builder.setCancelable(false);
            bufferAlertDialog = builder.create();
            bufferAlertDialog.show();
        } else {
            if (bufferAlertDialog != null) {
                bufferAlertDialog.dismiss();
                bufferAlertDialog = null;
            }
        }
    }

    /**
     * @param tv   要设置的控件
     * @param time 毫秒
     */
    private void setTimeText(TextView tv, long time) {
        // Adding 500 rounds to the nearest second. Example: 61,600 ms gives 62 s, so m=1 and s=2,
        // shown as 01'02".
        long m = (time + 500) / 1000 / 60;
        long s = (time + 500) / 1000 % 60;
        String strS = String.valueOf(s);
        while (strS.length() < 2) {
            strS = "0" + strS;
        }
        String strM = String.valueOf(m);
        // Minutes are padded to two digits and can grow past two.
        while (strM.length() < 2) {
            strM = "0" + strM;
        }
        tv.setText(strM + "'" + strS + "\"");
    }

    /**
     * 暂停播放
     */
    public void pausePlayAudio(AudioExpandedItemBinding selectedBinding) {
        if (mMediaPlayer != null) {
            // The player is paused but kept, so onStartPlay later sees a non-null, non-playing
            // player and resumes it.
            mMediaPlayer.pause();
        }
        if (mTimer != null) {
            // Queued ticks are dropped so the bar freezes at the pause point; the bar is also
            // disabled so it cannot seek while paused.
            handler.removeMessages(MSG_UPDATE_PROGRESS);
            mTimer.cancel();
        }
        if (selectedBinding != null) {
            selectedBinding.playerProgress.setEnabled(false);
            selectedBinding.playButton.setVisibility(View.VISIBLE);
            selectedBinding.pauseButton.setVisibility(View.GONE);
        }
    }

    /**
     * 继续播放
     */
    private void resumePlayAudio(AudioExpandedItemBinding selectedBinding) {
        try {
            // Only reached from onStartPlay with a non-null player; a paused player is started
            // again.
            if (!mMediaPlayer.isPlaying()) {
                mMediaPlayer.start();
            }
            // A cancelled Timer cannot be reused, so setProgressTimer builds a new one.
            if (mTimer != null) {
                setProgressTimer(selectedBinding);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        if (selectedBinding != null) {
            selectedBinding.playButton.setVisibility(View.GONE);
            selectedBinding.pauseButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 停止播放
     */
    public void stopPlayAudio(AudioExpandedItemBinding selectedBinding) {
        // Full teardown: ticks, player and row UI. The broad catch keeps teardown exceptions from
        // reaching callers.
        try {
            if (null != mTimer) {
                handler.removeMessages(MSG_UPDATE_PROGRESS);
                mTimer.cancel();
                mTimer = null;
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.stop();
                // Release and null together mean the next play builds a new player through
                // readyToPlay.
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
            if (selectedBinding != null) {
                selectedBinding.playerProgress.setProgress(0);
                selectedBinding.playerProgress.setEnabled(false);
                selectedBinding.playTime.setText("");
                selectedBinding.audioLength.setText("");
                selectedBinding.audioTimeControlView.setVisibility(View.GONE);
                selectedBinding.playButton.setVisibility(View.VISIBLE);
                selectedBinding.pauseButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setProgressTimer(AudioExpandedItemBinding selectedBinding) {
        selectedBinding.playerProgress.setEnabled(true);
        // Any earlier timer is cancelled so only one ticker posts updates.
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (mIsPlayerSeeking) {
                    return;
                }
                // TimerTask runs on the Timer's own thread, where the main thread may stop and
                // release the player at any moment, so it only posts a message and the Handler,
                // created with the activity on the main thread, reads the player and touches the views.
                handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            }
        };
        // No delay, then every 200 ms, so about five bar updates a second.
        mTimer.schedule(mTimerTask, 0, 200);
    }


    @Override
    public void onStartPlay(AudioExpandedItemBinding selectedBinding, String fileUrl) {
        // No player, or one already playing (possibly another row), means a fresh start through
        // reset; a present but idle player is treated as paused and resumed.
        if (mMediaPlayer == null || mMediaPlayer.isPlaying()) {
            startPlayAudio(selectedBinding, fileUrl);
        } else {
            resumePlayAudio(selectedBinding);
        }
    }

    @Override
    public void onPausePlay(AudioExpandedItemBinding selectedBinding) {
        pausePlayAudio(selectedBinding);
    }

    @Override
    public void onStopPlay() {
        stopPlayAudio(expandedBinding);
    }

    @Override
    public void onVolumeControlClicked() {
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        }
        // ADJUST_SAME leaves the music stream level unchanged; only the flags take effect.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, 5);
    }

    private void getAudioList(Map<String, String> params) {
        // The full-screen loading view is used only before the first data arrives; later loads
        // rely on the spinner or the footer.
        if (isFirstRequest) {
            mBinding.audioMultipleStatusView.showLoading();
        }
        HttpMethods.getInstance().obtainMediaList(RequestMapUtils.setParam(params))
                .subscribe(new MyObserver<MediaListBean>(this, true) {
                    @Override
                    protected void onHttpStart(Disposable d) {
                        httpDisposable = d;
                    }

                    @Override
                    protected void onHttpSuccess(MediaListBean audioListBean) {
                        // Both the empty and the non-empty outcome are decided in updateAudioList.
                        updateAudioList(audioListBean.getMediaList());
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // Uses the same refresh or load-more split as the other failure paths
                        // before the toast.
                        showErrorState();
                        ToastUtil.showToast(AudioListActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void onStart(boolean isNetworkAvailable, String msg) {
        if (isNetworkAvailable) {
            if (isFirstRequest) {
                mBinding.audioMultipleStatusView.showLoading();
            }
        } else {
            showNoNetworkState();
            ToastUtil.showToast(this, getString(R.string.prompt_network_unavailable), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onResponseSuccessfully(MediaListVo mediaListVo, String msg) {
        // Any result code other than AppConfig.CODE_RESULT_OK counts as a failure.
        if (mediaListVo.resultCode == AppConfig.CODE_RESULT_OK) {
            updateAudioList(mediaListVo.getMediaList());
        } else {
            showErrorState();
            ToastUtil.showToast(this, "获取音频数据失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onFailure(String msg) {
        showErrorState();
        ToastUtil.showToast(this, String.format("连接服务器失败，%s", msg), Toast.LENGTH_SHORT);
    }

    //音频列表获取数据失败
    private void showNoNetworkState() {
        // Only the first load gets the no-network screen; later refreshes just stop the spinner
        // and keep the list.
        if (isRefresh) {
            if (isFirstRequest) {
                mBinding.audioMultipleStatusView.showNoNetwork();
            } else {
                changeRefreshState(false);
            }
        } else {
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
            // A list under 10 items keeps the default footer instead of a retry footer.
            if (unGroupedAudioData.size() < requestCount / 4) {
                audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_DEFAULT);
            } else {
                // STATUS_FAIL is set only when rows exist. The scroll listener refuses to load in
                // that status, so another load then comes through onLoadMoreRetryRequested.
                if (audioAdapter.getLoadMoreStatus() != AudioListAdapter.STATUS_FAIL && !groupedAudioList.isEmpty()) {
                    audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_FAIL);
                }
            }
        }
    }

    /**
     * Same branching as showNoNetworkState, but the first load shows the error view.
     */
    private void showErrorState() {
        if (isRefresh) {
            if (isFirstRequest) {
                mBinding.audioMultipleStatusView.showError();
            } else {
                changeRefreshState(false);
            }
        } else {
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
            if (unGroupedAudioData.size() < requestCount / 4) {
                audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_DEFAULT);
            } else {
                if (audioAdapter.getLoadMoreStatus() != AudioListAdapter.STATUS_FAIL && !groupedAudioList.isEmpty()) {
                    audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_FAIL);
                }
            }
        }
    }

    /**
     * Keeps the isRefresh flag and the spinner in step; every refresh ends through here with
     * false.
     */
    private void changeRefreshState(boolean isEnable) {
        isRefresh = isEnable;
        mBinding.listContentView.swipeRefreshLayout.setRefreshing(isEnable);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Pulls are ignored while a refresh answer is pending. Playback stops because the rows are
        // about to be rebuilt.
        if (!isRefresh) {
            if (expandedBinding != null) {
                stopPlayAudio(expandedBinding);
            }
            mBinding.listContentView.swipeRefreshLayout.setEnabled(true);
            changeRefreshState(true);
            doRequestAudioList(true);
        }
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRetryRequested() {
        // Footer retry loads the next page from the last item's id and bypasses the STATUS_FAIL
        // guard in the scroll listener.
        doRequestAudioList(false);
    }

    /**
     * 重写RecyclerView滚动监听器，监听滚动状态
     */
    private class PullUpLoadScrollListener extends RecyclerView.OnScrollListener {
        /**
         * 最后一个可见条目的位置
         */
        private int lastVisibleItem;

        /**
         * 当滚动状态改变时调用
         *
         * @param recyclerView
         * @param newState
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            // Load-more fires only when scrolling stops with the final adapter position fully
            // visible and the footer shown. It is held back while a refresh runs or the footer is
            // in STATUS_FAIL.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1 == audioAdapter.getItemCount()) && audioAdapter.isShowFooter()) {
                //如果不处于正在刷新的状态才能执行加载更多操作，避免同时刷新和加载更多
                if (!mBinding.listContentView.swipeRefreshLayout.isRefreshing() && !isRefresh && audioAdapter.getLoadMoreStatus() != AudioListAdapter.STATUS_FAIL) {
                    mBinding.listContentView.swipeRefreshLayout.setEnabled(false);
                    // With fewer than 10 items the footer stays default rather than showing
                    // loading, but the request is still sent.
                    if (unGroupedAudioData.size() < requestCount / 4) {
                        audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_DEFAULT);
                    } else {
                        audioAdapter.setLoadMoreStatus(AudioListAdapter.STATUS_LOADING);
                    }
                    // Playback stops because the appended page rebuilds all rows.
                    stopPlayAudio(expandedBinding);
                    doRequestAudioList(false);
                }
            }
        }

        /**
         * 获取最后一个可见条目的位置
         *
         * @param recyclerView
         * @param dx
         * @param dy
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            //得到最后一个条目的位置
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            // Updated on every scroll; it is -1 when no item is completely visible, so the idle
            // check then fails.
            lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is not released here; onStop has already torn it down.
        withdrawOperation(httpDisposable);
    }
}
