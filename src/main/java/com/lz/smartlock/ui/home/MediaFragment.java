/*
 * Shows the name of the lock saved in SharedPreferences and a list of two items, photos and audio,
 * whose targets get that lock in a Bundle. The lock is read in updateCurrentLock, which runs from
 * initData and again each time the fragment is shown after being hidden. The binding must be set
 * in onCreateView before updateCurrentLock runs.
 */
package com.lz.smartlock.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;
import com.lz.smartlock.adapter.CommonItemAdapter;
import com.lz.smartlock.base.BaseFragment;
import com.lz.smartlock.databinding.MediaBinding;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.ui.media.AudioListActivity;
import com.lz.smartlock.ui.media.PhotoListActivity;
import com.lz.smartlock.utils.SpUtil;

/**
 * 媒体子选项栏fragment：当前锁的照片和录音
 */
public class MediaFragment extends BaseFragment {
    private MediaBinding mBinding;

    public static MediaFragment newInstance() {
        return new MediaFragment();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_media;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // DataBindingUtil.bind attaches the generated MediaBinding to the view the base class
        // returned; updateCurrentLock dereferences mBinding, so it must be bound before that runs.
        mBinding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    protected void initData() {
        updateCurrentLock();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the hidden-to-shown change re-reads the lock, so a lock chosen elsewhere while this
        // fragment was hidden appears when it comes back.
        if (!hidden) {
            updateCurrentLock();
        }
    }

    private void updateCurrentLock() {
        SpUtil spUtil = SpUtil.getInstance(getActivity());
        String lockName = spUtil.getStringValue("currentLockName");
        LockInfo lockInfo = null;
        // getStringValue returns "" for a missing key, so no saved name leaves lockInfo null; the
        // number and id are only read once a name exists, and the id defaults to 0.
        if (!TextUtils.isEmpty(lockName)) {
            lockInfo = new LockInfo(lockName);
            lockInfo.setDeviceNum(spUtil.getStringValue("currentLockNum"));
            lockInfo.setDeviceId(spUtil.getIntegerValue("currentLockId", 0));
        }
        mBinding.deviceProfileContainer.currentDeviceName.setText(
                lockInfo == null ? getString(R.string.unknown_device) : lockName);

        // A new adapter is built on every refresh so both items carry the latest bundle; with no
        // saved lock, "selectedLock" holds null.
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectedLock", lockInfo);
        mBinding.mediaRecyclerView.setAdapter(new CommonItemAdapter(
                new ItemBean(getString(R.string.photo), PhotoListActivity.class, bundle),
                new ItemBean(getString(R.string.audio), AudioListActivity.class, bundle)));
    }
}
