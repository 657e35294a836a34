/*
 * Lets the user pick one plan from a fixed list and confirm it from the toolbar, then hands the
 * confirmed name back to the caller on back. The caller's plan text arrives as an extra, is shown
 * as the current plan and preselects the list item with exactly that name. The adapter's selection
 * listener records the tapped item, the menu action copies its name into storagePlanName once
 * confirmed, and onBackPressed returns that name with RESULT_OK.
 */
package com.lz.smartlock.ui.setting.storagespace;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.adapter.CheckListAdapter;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.StorageSpacePurchaseBinding;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StorageSpacePurchaseActivity extends BaseActivity {

    private StorageSpacePurchaseBinding mBinding;
    private String currentStoragePlan;
    /**
     * Set only by a confirmed menu action; a non-null value is what makes onBackPressed report a
     * result.
     */
    private String storagePlanName;
    private List<ItemBean> storagePlanList;
    private CheckListAdapter storagePlanAdapter;
    /**
     * Written only by the selection listener, so it stays null until the adapter reports a
     * selection.
     */
    private ItemBean currentPlanItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStoragePlan = getIntent().getStringExtra("storagePlan");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_storage_space_purchase);
        initView();
        initData();
        registerListener();
    }

    private void initView() {
        initToolbar(getString(R.string.storage_space));
        mBinding.commonToolbarContainer.toolbar.inflateMenu(R.menu.menu_purchase_storage);
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_cloud_storage);
    }

    private void initData() {
        initAdapter();
        // With no extra, nothing is preselected and the current-plan line is not set here.
        if (currentStoragePlan!=null) {
            SpannableStringBuilder contentDescBuilder = new SpannableStringBuilder(getString(R.string.current_storage_plan) + currentStoragePlan);
            mBinding.commonProfileViewContainer.contentDescText.setText(contentDescBuilder);

            if (storagePlanList.size()>0){
                for (ItemBean itemBean : storagePlanList) {
                    // Exact string match: caller text that matches no name leaves every item
                    // unchecked.
                    if (itemBean.getName().equals(currentStoragePlan)){
                        itemBean.setChecked(true);
                        storagePlanAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    private void initAdapter() {
        storagePlanList = new ArrayList<>();
        // These names are also the text returned to the caller and shown there as the plan label.
        String[] itemsArr = {"免费-100M", "1元/年-101M", "10元/年-102M", "500元终身买断，5G空间随意用"};
        for (String item : itemsArr) {
            storagePlanList.add(new ItemBean(item));
        }

        storagePlanAdapter = new CheckListAdapter(this, storagePlanList);
        storagePlanAdapter.setSingleChecked(true); //设置单选
        mBinding.storagePlanRecyclerView.setAdapter(storagePlanAdapter);
    }

    private void registerListener() {
        //选中的条目
        storagePlanAdapter.setOnItemSelectedListener(new CheckListAdapter.OnItemSelectedListener() {
            @Override
            public void OnItemSelected(ItemBean itemBean, int position) {
                currentPlanItem = itemBean;
            }
        });

        //点击确认
        mBinding.commonToolbarContainer.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_purchase_cloud_storage){
                    // The isChecked test keeps an item that was reported but is no longer checked
                    // from being confirmed.
                    if (currentPlanItem!=null && currentPlanItem.isChecked()){
                        storagePlanName = currentPlanItem.getName();
                        ToastUtil.showToast(StorageSpacePurchaseActivity.this, "你已成功更换套餐！", Toast.LENGTH_SHORT);
                    }else {
                        ToastUtil.showToast(StorageSpacePurchaseActivity.this, "请先选择存储套餐", Toast.LENGTH_SHORT);
                    }
                    // Returns true to mark the purchase action as handled; any other item returns
                    // false.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Without a confirmed plan no result is set, so the caller gets the default
        // RESULT_CANCELED and keeps its label.
        if (storagePlanName!=null){
            Intent intent = new Intent();
            intent.putExtra("storagePlan", storagePlanName);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
