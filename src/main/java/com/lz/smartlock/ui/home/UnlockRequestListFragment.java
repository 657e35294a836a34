/*
 * Lists the user's door locks and marks the ones with pending remote unlock requests.
 * requestLockList sends the user ID read from SPUtils to getAllDevice. On success, updateLockList
 * rebuilds the rows, each tied to UnlockRequestDetailActivity and carrying its LockInfo, shows how
 * many locks have requests, and passes that number to the host through OnUnlockRequestListener.
 * httpDisposable holds the latest request so that a newer request or onDetach can cancel it, and
 * isFirstRequest limits empty and error feedback to the first load. A RESULT_OK from the detail
 * screen, a retry click and showing the fragment again each reload the list.
 */
package com.lz.smartlock.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.adapter.CommonItemAdapter;
import com.lz.smartlock.base.BaseFragment;
import com.lz.smartlock.common.AppConfig;
import com.lz.smartlock.databinding.UnlockRequestBinding;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.unlockrequest.UnlockRequestDetailActivity;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ViewManipulateUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 远程开锁请求子选项栏fragment
 */
public class UnlockRequestListFragment extends BaseFragment {
    private UnlockRequestBinding mBinding;
    private List<ItemBean> lockList;
    private CommonItemAdapter unlockRequestAdapter;
    private OnUnlockRequestListener mListener;
    private Disposable httpDisposable;
    /**
     * True until a successful response returns a non-empty list or the first empty one. While it
     * is true, empty results and failures show the status view and a toast.
     */
    private boolean isFirstRequest;

    public static UnlockRequestListFragment newInstance() {
        return new UnlockRequestListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);

        return view;
    }

    @Override
    protected void initView() {
        lockList = new ArrayList<>();
        isFirstRequest = true;
        unlockRequestAdapter = new CommonItemAdapter(lockList, true);
        unlockRequestAdapter.setActivity(getActivity());
        mBinding.unlockRequestRecyclerView.setAdapter(unlockRequestAdapter);
    }

    @Override
    protected void initData() {
        requestLockList();
    }

    @Override
    protected void bindEvenListener() {
        super.bindEvenListener();
        mBinding.unlockListMultipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestLockList();
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            requestLockList();
        }
    }

    /**
     * Every call starts a new request and onHttpStart cancels the one before it, so only the
     * latest response updates the list.
     */
    private void requestLockList(){
        //请求获取设备列表
        Map<String, String> parseMap = new HashMap<>();
        //uid记录在SP中
        parseMap.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance().getAllDevice(RequestMapUtils.setParam(parseMap))
                .subscribe(new MyObserver<DeviceListBean>() {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        // An earlier request still in flight is cancelled; the new one is kept so
                        // onDetach can cancel it.
                        if(httpDisposable != null && !httpDisposable.isDisposed())
                            httpDisposable.dispose();
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(DeviceListBean deviceListBean) {
                        List<LockInfo> lockInfoList = deviceListBean.getDeviceList();
                        // Only a non-empty result reaches updateLockList. A later empty result
                        // leaves the previous rows in place, and only the first empty result shows
                        // the empty view and toast.
                        if(lockInfoList.size() > 0) {
                            updateLockList(lockInfoList);
                        } else{
                            if(isFirstRequest){
                                isFirstRequest = false;
                                mBinding.unlockListMultipleStatusView.showEmpty();
                                ToastUtil.showToast(getActivity(), "你的账户下暂无设备列表信息", Toast.LENGTH_SHORT);
                            }
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // isFirstRequest is not cleared on failure, so failures keep showing the
                        // error view and toast until a successful response has cleared it. After
                        // that, failures are silent and the old rows stay.
                        if(isFirstRequest){
                            mBinding.unlockListMultipleStatusView.showError();
                            ToastUtil.showToast(getActivity(), "获取门锁列表失败，" + e.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * 更新每把锁下的远程开锁请求列表
     */
    private void updateLockList(List<LockInfo> lockInfoList){
        if (!lockList.isEmpty()) {
            lockList.clear();
        }

        // 将获取的数据存入列表，并对状态进行提醒
        if (!lockInfoList.isEmpty()) {
            mBinding.unlockListMultipleStatusView.showContent();
            int totalUnlockRequestCount = 0;
            //每把锁点击后跳转到远程开锁请求详情
            for(LockInfo lockInfo : lockInfoList){
                ItemBean itemBean = new ItemBean(
                        lockInfo.getDeviceName(),
                        UnlockRequestDetailActivity.class);
                // Matches the check in onActivityResult, so a RESULT_OK from the detail screen
                // reloads the list and refreshes the count.
                itemBean.setRequestCode(AppConfig.REQUEST_CODE_UPDATE_REMOTE_UNLOCK_STATE);
                if(lockInfo.getRemoteRequestCount() > 0){
                    itemBean.setShowAccent(true);
                    // Counts locks that have requests, not the requests themselves: request counts
                    // of 3, 0 and 1 give a total of 2.
                    totalUnlockRequestCount += 1;
                } else {
                    itemBean.setShowAccent(false);
                }

                //add lock info to bundle
                Bundle bundle = new Bundle();
                // The detail screen receives the whole LockInfo under "selectedLock", which
                // putSerializable only accepts because LockInfo is Serializable.
                bundle.putSerializable("selectedLock", lockInfo);
                itemBean.setBundle(bundle);

                lockList.add(itemBean);
            }

            // The same total feeds both the on-screen text and the host activity. The host is
            // reached only while mListener is set.
            if (!lockList.isEmpty()) {
                initUnlockRequestCount(totalUnlockRequestCount);
                if (mListener != null) {
                    mListener.onUpdateRemoteMsg(totalUnlockRequestCount);
                }
            }
            unlockRequestAdapter.notifyDataSetChanged();

            if (isFirstRequest) {
                isFirstRequest = false;
            }
        } else {
            mBinding.unlockListMultipleStatusView.showEmpty();
            ToastUtil.showToast(getActivity(), "你的账户下暂无设备列表信息", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Styles only the digits of "共N个". The span starts after the one-character prefix and covers
     * the number's length, so 12 gives "共12个" with characters 1 up to 3 (end exclusive) in bold
     * white monospace. The 32sp size is converted to pixels because TextAppearanceSpan takes a
     * pixel size, and EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
     */
    private void initUnlockRequestCount(int totalUnlockRequestCount) {
        String countText = String.valueOf(totalUnlockRequestCount);
        SpannableStringBuilder sps = new SpannableStringBuilder("共" + countText + "个");
        sps.setSpan(new TextAppearanceSpan(
                        "monospace", Typeface.BOLD,
                        ViewManipulateUtil.spToPx(getActivity(), 32),
                        ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.main_white)),
                        null),
                "共".length(),
                "共".length() + countText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.unlockRequestCount.setText(sps);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AppConfig.REQUEST_CODE_UPDATE_REMOTE_UNLOCK_STATE && resultCode == Activity.RESULT_OK) {
            //返回刷新列表
            requestLockList();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement OnUnlockRequestListener. Any other context makes
        // attaching fail with a RuntimeException.
        if(context instanceof OnUnlockRequestListener){
            mListener = (OnUnlockRequestListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnUnlockRequestListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // With the listener cleared, updateLockList skips the host callback after detach, and
        // disposing the pending request stops it from delivering further results.
        mListener = null;
        //取消请求锁列表
        if(httpDisposable != null && !httpDisposable.isDisposed())
            httpDisposable.dispose();
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.fragment_unlock_request_list;
    }

    public interface OnUnlockRequestListener{
        /**
         * Receives the number of locks with pending remote unlock requests each time a non-empty
         * list loads.
         */
        void onUpdateRemoteMsg(int totalRequestCount);
    }
}
