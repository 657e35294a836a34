/*
 * Shows the name of the current door lock with two actions: open remote monitoring of it in
 * VideoCallOpenedActivity, or choose another lock in SelectLockListActivity. The lock starts as
 * the one passed to newInstance. When a lock is stored in SpUtil, that lock replaces it on the
 * first setLockInfo call and on every updateCurrentLockInfo call. updateCurrentLockInfo runs when
 * the fragment is shown again and after a lock is picked, and it re-reads storage before redrawing
 * the name.
 */
package com.lz.smartlock.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseFragment;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.VideoCallBinding;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.ui.login.SelectLockListActivity;
import com.lz.smartlock.ui.videocall.VideoCallOpenedActivity;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;

/**
 * 视频通话子选项栏fragment
 */

public class VideoCallFragment extends BaseFragment implements View.OnClickListener{
    /**
     * Argument key shared by newInstance, which writes it, and onCreate, which reads it back.
     */
    private static final String ARG_LOCK_ITEM = "current_lock";
    private VideoCallBinding mBinding;
    private LockInfo currentLockInfo;
    private String currentLockName;
    /**
     * Makes setLockInfo read storage itself only on its first call, which comes from initData.
     */
    private boolean isFirstUpdate = true;
    /**
     * Kept from onAttach for the toast in onClick.
     */
    private Activity mActivity;

    public static VideoCallFragment newInstance(LockInfo currentLockInfo) {
        VideoCallFragment fragment = new VideoCallFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_LOCK_ITEM, currentLockInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            currentLockInfo = (LockInfo) getArguments().getSerializable(ARG_LOCK_ITEM);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);

        return view;
    }

    /**
     * Reads storage first so that setLockInfo draws the freshly stored name. Calling setLockInfo
     * alone after the first time would redraw the old name.
     */
    public void updateCurrentLockInfo(){
        accessCurrentLockInfo();
        setLockInfo();
    }

    private void accessCurrentLockInfo(){
        // The name is taken from storage even when the check below fails. The displayed name
        // therefore always comes from storage, not from the lock passed in arguments or the one
        // chosen.
        currentLockName = SpUtil.getInstance(getActivity()).getStringValue("currentLockName");
        String currentNum = SpUtil.getInstance(getActivity()).getStringValue("currentLockNum");
        int currentLockId = SpUtil.getInstance(getActivity()).getIntegerValue("currentLockId", 0);

        // A stored lock, when there is one, is the tab's lock: every selection stores its lock
        // before handing it on. An empty name or an ID of 0 means no stored lock, and then the
        // lock from arguments or a selection stays.
        if(!TextUtils.isEmpty(currentLockName) && currentLockId != 0){
            currentLockInfo = new LockInfo(currentLockName);
            currentLockInfo.setDeviceNum(currentNum);
            currentLockInfo.setDeviceId(currentLockId);
        }
    }

    @Override
    protected void initData() {
       setLockInfo();
    }

    private void setLockInfo(){
        // Later refreshes skip this read because updateCurrentLockInfo has already done it just
        // before.
        if(isFirstUpdate){
            isFirstUpdate = false;
            accessCurrentLockInfo();
        }
        //获取当前设备名
        if(TextUtils.isEmpty(currentLockName)) {
            // The fallback text is also kept in currentLockName, and the next storage read
            // overwrites it.
            currentLockName = getString(R.string.unknown_device);
            mBinding.deviceProfileContainer.currentDeviceName.setText(currentLockName);
        }else{
            mBinding.deviceProfileContainer.currentDeviceName.setText(new SpannableStringBuilder(currentLockName));
        }
    }

    @Override
    protected void bindEvenListener() {
        super.bindEvenListener();
        mBinding.openRemoteMonitoring.setOnClickListener(this);
        mBinding.lookOtherDoorLocks.setOnClickListener(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            //更新本地锁id和锁name
            updateCurrentLockInfo();
        }
    }

    @Override
    public void onClick(View v) {
        //添加当前锁信息
        Bundle bundle = new Bundle();
        // The bundle is built before the switch and may hold a null lock. Remote monitoring
        // refuses a null lock, while lock selection is started with the bundle either way.
        bundle.putSerializable("selectedLock", currentLockInfo);
        switch (v.getId()){
            //开启远程监控
            case R.id.open_remote_monitoring:
                if(currentLockInfo == null){
                    ToastUtil.showToast(mActivity, "请先绑定设备", Toast.LENGTH_SHORT);
                } else {
                    startNewActivity(VideoCallOpenedActivity.class, false, bundle);
                }
                break;
            //其他门锁
            case R.id.look_other_door_locks:
                // The request code must match the check in onActivityResult.
                startNewActivityForResult(SelectLockListActivity.class, false, AppConfig.REQUEST_CODE_SELECT_LOCK, bundle);
                break;
            default:
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConfig.REQUEST_CODE_SELECT_LOCK && resultCode == Activity.RESULT_OK) {
            // A null lock in the result leaves the current lock unchanged. Otherwise the returned
            // lock is adopted, and then any stored lock takes precedence in accessCurrentLockInfo.
            LockInfo lockInfo = (LockInfo) data.getSerializableExtra("selectedLock");
            if(lockInfo != null){
                currentLockInfo = lockInfo;
                updateCurrentLockInfo();
            }
        }
    }

    /**
     * Merges the bundles into the intent extras in order, so a later bundle's key replaces an
     * earlier one, and passing no bundle gives a plain intent. When finish is true, the host
     * activity is finished right after the target is started.
     */
    protected void startNewActivity(Class<?> targetActivity, boolean finish, Bundle... bundle) {
        Intent intent = new Intent(getActivity(), targetActivity);
        for (Bundle aBundle : bundle) {
            intent.putExtras(aBundle);
        }
        startActivity(intent);

        if (finish) {
            getActivity().finish();
        }
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_video_call;
    }
}
