/*
 * Hosts four tab fragments (video call, unlock requests, media, settings) in one container and
 * switches between them by hiding and showing, never by replacing. onCreate starts
 * VideoPushService, builds the fragments, and adds any that are missing under the tags tab0 to
 * tab3. It then wires the bottom bar to switchTab and, after recreation, reselects the tab whose
 * fragment was left visible. switchTab reads mCurrentTab to know which fragment to hide and
 * mTitles to retitle the toolbar. The unlock-request fragment reports its count through
 * onUpdateRemoteMsg and receives matching activity results through onActivityResult.
 */
package com.lz.smartlock.ui.home;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.MainBinding;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.ui.service.VideoPushService;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * 主页：视频、开锁请求、媒体、设置四个选项卡
 */
public class MainActivity extends BaseActivity implements UnlockRequestListFragment.OnUnlockRequestListener {
    /**
     * This is the index of UnlockRequestListFragment in mFragments and of its item in the bottom
     * bar, so the two orders must match.
     */
    private static final int TAB_UNLOCK_REQUEST = 1;
    private static final int REQUEST_CODE_UNLOCK_REQUEST = AppConfig.REQUEST_CODE_UPDATE_REMOTE_UNLOCK_STATE;

    private MainBinding mBinding;
    private NavigationController mNavigationController;
    private Fragment[] mFragments;
    private String[] mTitles;
    private int mCurrentTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // This runs on every onCreate, so each recreation calls startService again.
        startService(new Intent(this, VideoPushService.class));

        // When the extra is absent this is null, and VideoCallFragment receives null.
        LockInfo lockInfo = (LockInfo) getIntent().getSerializableExtra("selectedLock");
        mFragments = new Fragment[]{VideoCallFragment.newInstance(lockInfo), UnlockRequestListFragment.newInstance(),
                MediaFragment.newInstance(), SettingListFragment.newInstance()};
        // The array must hold at least four titles, since indices 0 to 3 are read below.
        mTitles = getResources().getStringArray(R.array.main_tab_titles);
        initToolbar(mTitles[0]);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = mFragments.length - 1; i >= 0; i--) {
            // 重建时沿用恢复的fragment，不重复添加
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                mFragments[i] = restored;
                continue;
            }
            // On a fresh start every tab is added under its tag and all but tab 0 are hidden, so
            // only the video tab shows.
            transaction.add(R.id.content, mFragments[i], "tab" + i);
            if (i != 0) {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commit();

        mNavigationController = mBinding.bottomTabLayout.material()
                .addItem(R.drawable.ic_tab_video, mTitles[0])
                .addItem(R.drawable.ic_tab_unlock_request, mTitles[1])
                .addItem(R.drawable.ic_tab_media, mTitles[2])
                .addItem(R.drawable.ic_tab_setting, mTitles[3])
                .build();
        mNavigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                switchTab(index);
            }

            @Override
            public void onRepeat(int index) {
            }
        });
        // After recreation only, this selects in the bar whichever of tabs 1 to 3 still has a
        // visible restored fragment. Tab 0 is not checked here.
        for (int i = 1; savedInstanceState != null && i < mFragments.length; i++) {
            if (!mFragments[i].isHidden()) {
                mNavigationController.setSelect(i);
            }
        }
    }

    @Override
    protected boolean hasBackButton() {
        return false;
    }

    private void switchTab(int index) {
        // For example, moving from tab 0 to tab 2 hides the video fragment, shows the media
        // fragment and sets the title to mTitles[2].
        getSupportFragmentManager().beginTransaction()
                .hide(mFragments[mCurrentTab])
                .show(mFragments[index])
                .commit();
        mCurrentTab = index;
        initToolbar(mTitles[index]);
    }

    @Override
    public void onUpdateRemoteMsg(int totalRequestCount) {
        // Shows totalRequestCount as the badge on the unlock-request tab.
        mNavigationController.setMessageNumber(TAB_UNLOCK_REQUEST, totalRequestCount);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 开锁请求列表的条目由本页启动，结果转交给该fragment刷新
        if (requestCode == REQUEST_CODE_UNLOCK_REQUEST) {
            // Results with any other request code go only to super.
            mFragments[TAB_UNLOCK_REQUEST].onActivityResult(requestCode, resultCode, data);
        }
    }
}
