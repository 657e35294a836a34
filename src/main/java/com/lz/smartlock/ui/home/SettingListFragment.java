/*
 * Presents the settings screen as a fixed list of six options, each with a title, an icon, a badge
 * value and a target activity class. onCreateView binds the view the base class returns, and
 * initData then builds one ItemBean per option from parallel arrays and hands them to
 * CommonItemAdapter on the recycler view.
 */
package com.lz.smartlock.ui.home;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;
import com.lz.smartlock.adapter.CommonItemAdapter;
import com.lz.smartlock.base.BaseFragment;
import com.lz.smartlock.databinding.SettingListBinding;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.ui.setting.accountmanager.AccountManagementActivity;
import com.lz.smartlock.ui.setting.contactservice.ContactInfoActivity;
import com.lz.smartlock.ui.setting.logs.LogsActivity;
import com.lz.smartlock.ui.setting.onsiterepair.OnSiteRepairInfoActivity;
import com.lz.smartlock.ui.setting.storagespace.StorageSpaceActivity;
import com.lz.smartlock.ui.setting.versionupdate.VersionUpdateActivity;

/**
 * 设置子选项栏fragment
 */
public class SettingListFragment extends BaseFragment {
    /**
     * Set in onCreateView. initAdapter reads settingRecyclerView through it, so it must be bound
     * before initData runs.
     */
    private SettingListBinding mBinding;

    public static SettingListFragment newInstance() {
        return new SettingListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view the base class returned instead of inflating it again. The binding type
        // is inferred from mBinding, so the layout from getRootLayoutId must be the one that
        // generates SettingListBinding.
        mBinding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    protected void initData() {
        initAdapter();
    }

    /**
     * 对于每一个选项 有四个属性：标题、图标、角标、点击后跳转的目的activity
     */
    private void initAdapter() {
        //选项标题
        String[] itemTitles = new String[] {getString(R.string.storage_space), getString(R.string.title_log), getString(R.string.version_update),getString(R.string.on_site_repair),getString(R.string.contact_customer_service),getString(R.string.account_management)};
        //角标:当<0时，无角标
        int[] itemBadges = new int[] {-1,-1, -1,-1,-1,-1};
        //对于每个选项，点击跳转的activity
        Class<?>[] activitys = new Class<?>[] {StorageSpaceActivity.class, LogsActivity.class, VersionUpdateActivity.class, OnSiteRepairInfoActivity.class, ContactInfoActivity.class, AccountManagementActivity.class};
        // Icon for each option, at the same index as its title.
        int[] itemIcons = new int[] {R.drawable.ic_cloud_storage, R.drawable.ic_log, R.drawable.ic_version_update, R.drawable.ic_repair, R.drawable.ic_phone, R.drawable.ic_account_management};
        // Options are matched across all four arrays by index, so adding one means adding to each
        // array at the same position. The result array takes its length from itemBadges and
        // itemIcons is read without a check, so neither may be shorter than itemTitles. Only
        // badges and activities fall back, to -1 and null, when their arrays are short.
        ItemBean[] settingBeans = new ItemBean[itemBadges.length];
        for (int i = 0; i < itemTitles.length; i++) {

            settingBeans[i] = new ItemBean(itemTitles[i], itemIcons[i],
                    i < itemBadges.length ? itemBadges[i] : -1,
                    i < activitys.length ? activitys[i] : null);
        }
        mBinding.settingRecyclerView.setAdapter(new CommonItemAdapter(settingBeans));
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_setting_list;
    }
}
