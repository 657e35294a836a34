/*
 * Shows the account's locks, fetched from the server, as a single-choice list where the user can
 * pick a lock, edit it or confirm it, and stores the chosen lock's name, number and id through
 * SpUtil. onCreate reads any earlier choice from the intent, builds the view and adapter, then
 * requests the device list. The response fills lockList (rows for display) and lockItemList (the
 * source LockInfo objects) in the same order, and initLockState re-checks the earlier choice by
 * matching device number. Confirming or pressing back runs doSelectLock, which picks the first
 * lock when nothing is checked. transmitLockInfo then either opens MainActivity on first launch or
 * returns the lock as this screen's result.
 */
package com.lz.smartlock.ui.login;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.adapter.CheckListAdapter;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.SelectLockListBinding;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.home.MainActivity;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ViewManipulateUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门锁设备列表页
 */
public class SelectLockListActivity extends BaseActivity {

    /**
     * Request code passed to EditLockActivity; onActivityResult acts only on results carrying it
     * together with RESULT_OK.
     */
    public static final int REQUEST_CODE_UPDATE_LOCK = 3;       //编辑门锁
    private SelectLockListBinding mBinding;
    private CheckListAdapter checkListAdapter;              //门锁列表适配器

    /**
     * Both lists are filled in the same loop order from one response, so index 0 of lockList and
     * of lockItemList describe the same lock; finish and doSelectLock rely on that when they
     * default to the first lock.
     */
    private List<ItemBean> lockList = new ArrayList<>();    //选择门锁列表数据
    private List<LockInfo> lockItemList = new ArrayList<>();//选择门锁的信息数据
    /**
     * Can come from the intent, from a tap, from the edit screen or from the first-lock default;
     * its checked flag decides whether editing is allowed and whether confirming keeps it.
     */
    private LockInfo selectedLockInfo;                      //当前被选择的锁

    private Disposable httpDisposable;                      //数据接口disposable
    /**
     * Set to true when the server returns an empty list; initLockState then skips restoring, and
     * doSelectLock clears the stored lock.
     */
    private boolean isEmptyDevices = false;                 //列表是否为空

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the caller passed no lock; every later use checks for null first.
        selectedLockInfo = (LockInfo) getIntent().getSerializableExtra("selectedLock");
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_select_lock_list);
        initView();
        initAdapter();
        registerListener();
        // Comes after initAdapter because the response handler notifies checkListAdapter.
        getAllDevice();
    }

    /**
     * 初始化View
     */
    private void initView() {
        initToolbar(getString(R.string.title_select_lock));
        mBinding.commonProfileViewContainer.contentDescIcon.setImageResource(R.drawable.ic_select_lock);
        mBinding.commonProfileViewContainer.contentDescText.setText(getString(R.string.title_select_lock));
        // Edit stays disabled until a lock is checked, either by a tap or by initLockState
        // restoring the earlier choice.
        mBinding.selectLockContainer.updateLockButton.setEnabled(false);
    }

    /**
     * 初始化Adapter
     */
    private void initAdapter() {
        checkListAdapter = new CheckListAdapter(this, lockList);
        checkListAdapter.setSingleChecked(true);
        mBinding.selectLockContainer.selectLockRecyclerView.setAdapter(checkListAdapter);
    }

    /**
     * 注册监听器
     */
    private void registerListener() {
        checkListAdapter.setOnItemSelectedListener(new CheckListAdapter.OnItemSelectedListener() {
            @Override
            public void OnItemSelected(ItemBean item, int position) {
                // Only a newly checked item is acted on; unchecking leaves selectedLockInfo as it
                // was.
                if (item.isChecked()) {
                    // The object of the same lock is updated in place rather than replaced, so
                    // fields not set here carry over; another lock gets a new object.
                    if (selectedLockInfo != null && selectedLockInfo.getDeviceId() == item.getId()) {
                        selectedLockInfo.setDeviceName(item.getName());
                        selectedLockInfo.setDeviceId(item.getId());
                    } else {
                        selectedLockInfo = new LockInfo(item.getName(), item.getId());
                    }
                    // The row's special word holds the device number that updateLockList copied
                    // from LockInfo.
                    selectedLockInfo.setDeviceNum(item.getSpecialWord());
                    selectedLockInfo.setChecked(true);
                    mBinding.selectLockContainer.updateLockButton.setEnabled(true);
                    // The choice is stored at tap time, before the user confirms.
                    saveSelectedLockInfo();
                }
            }
        });

        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重新请求数据
                getAllDevice();
            }
        });

        mBinding.selectLockContainer.commitLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSelectLock();
            }
        });

        mBinding.selectLockContainer.updateLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers both having no lock at all and holding one that was never marked checked,
                // such as an unmatched lock from the intent.
                if (selectedLockInfo == null || !selectedLockInfo.isChecked()) {
                    ToastUtil.showToast(SelectLockListActivity.this, "选择门锁后才能编辑", Toast.LENGTH_SHORT);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("selectedLock", selectedLockInfo);
                // The edited lock comes back through onActivityResult under
                // REQUEST_CODE_UPDATE_LOCK.
                startNewActivityForResult(EditLockActivity.class, false, REQUEST_CODE_UPDATE_LOCK, bundle);
            }
        });
    }

    /**
     * 更新锁列表信息
     *
     * @param lockCount  门锁数量
     * @param messageNum 门锁未读消息数量
     */
    private void updateLockMsg(int lockCount, int messageNum) {
        String count = String.valueOf(lockCount);
        String num = String.valueOf(messageNum);
        // Span offsets are derived from the text lengths. For 12 locks and 3 with messages, the
        // prefix is 8 characters, so the count covers [8,10); the second number begins at 8 + 2 +
        // 6 ("台智能锁具\n") + 1 ("有") = 17 and covers [17,18).
        SpannableStringBuilder msg;
        if (messageNum > 0)
            msg = new SpannableStringBuilder("您的账号下共拥有" + count + "台智能锁具" + "\n" + "有" + num + "台锁具有新的通知");
        else
            msg = new SpannableStringBuilder("您的账号下共拥有" + count + "台智能锁具" + "\n" + "暂无新的门锁通知");
        //将门锁的数量用白色字体突显
        msg.setSpan(
                new TextAppearanceSpan("monospace", Typeface.BOLD, ViewManipulateUtil.spToPx(this, 24),
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main_white)), null),
                "您的账号下共拥有".length(), "您的账号下共拥有".length() + count.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //将门锁的新通知数量用白色字体突显
        if (messageNum > 0)
            msg.setSpan(
                    new TextAppearanceSpan("monospace", Typeface.BOLD, ViewManipulateUtil.spToPx(this, 24),
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main_white)), null),
                    "您的账号下共拥有".length() + count.length() + "台智能锁具\n".length() + "有".length(),
                    "您的账号下共拥有".length() + count.length() + "台智能锁具\n".length() + "有".length() + num.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.selectLockContainer.lockMessageDesc.setText(msg);
    }

    /**
     * 更新门锁列表
     *
     * @param list 接口返回的门锁信息
     */
    private void updateLockList(List<LockInfo> list) {
        // A non-empty response replaces both lists; an empty one switches the page to the empty
        // state.
        if (list.size() > 0) {
            //如果不为空，则先清空后添加
            if (lockList.size() > 0) {
                // Both lists are cleared together so they stay aligned; a retry therefore replaces
                // the rows rather than appending to them.
                lockList.clear();
                lockItemList.clear();
            }
            mBinding.multipleStatusView.showContent();
            int lockMsgCount = 0;
            for (LockInfo info : list) {
                ItemBean item = new ItemBean(info.getDeviceName());
                item.setShowSpecialWord(true);
                item.setSpecialWord(info.getDeviceNum());
                // Locks with pending remote requests get the accent mark and are counted into the
                // number shown in the header.
                if (info.getRemoteRequestCount() > 0) {
                    item.setShowAccent(true);
                    lockMsgCount++;         //有消息的数量
                } else {
                    item.setShowAccent(false);
                }
                item.setId(info.getDeviceId());
                lockList.add(item);
            }
            lockItemList.addAll(list);
            if (!lockList.isEmpty())
                initLockState(lockList.size(), lockMsgCount);
            // Runs after initLockState so that a restored check mark is drawn in the same refresh.
            checkListAdapter.notifyDataSetChanged();
        } else {
            //当前账户下的门锁为空
            if (!TextUtils.isEmpty(SpUtil.getInstance(this).getStringValue("currentLockName")))
                SpUtil.getInstance(this).remove("currentLockName");
            // Also clears the stored name, so the stored number and id alone decide what
            // doSelectLock removes later.
            isEmptyDevices = true;
            mBinding.multipleStatusView.showEmpty();
            ToastUtil.showToast(this, "你的账户下暂无设备列表信息", Toast.LENGTH_SHORT);
        }
    }

    /**
     * 初始加载门锁和消息列表
     *
     * @param lockCount  门锁数量
     * @param messageNum 门锁消息数量（有新消息的门锁数量）
     */
    private void initLockState(final int lockCount, final int messageNum) {
        updateLockMsg(lockCount, messageNum);
        // With no earlier lock, or with an empty account, only the header text is updated.
        if (selectedLockInfo == null || isEmptyDevices)
            return;
        String lastLockName = selectedLockInfo.getDeviceName();
        for (ItemBean bean : lockList) {
            // Matching uses the device number rather than the name, so a lock renamed on the
            // server is still found; for example, a stored name "Front" that is now "Gate" has its
            // saved currentLockName rewritten.
            if (bean.getSpecialWord().equals(selectedLockInfo.getDeviceNum())) {
                //找到选择的门锁
                bean.setChecked(true);      //设置为被选中的状态
                selectedLockInfo.setDeviceName(bean.getName());
                selectedLockInfo.setDeviceId(bean.getId());
                selectedLockInfo.setChecked(true);
                //名称有变化时更新保存的门锁名称
                if (!lastLockName.equals(bean.getName()))
                    SpUtil.getInstance(this).setValue("currentLockName", selectedLockInfo.getDeviceName());
                mBinding.selectLockContainer.updateLockButton.setEnabled(true);
                // Stops at the first match, so at most one row is checked here.
                return;
            }
        }
    }

    /**
     * Runs on every way out of this screen. If no lock number is stored and locks were loaded, the
     * first lock is chosen and passed on. saveSelectedLockInfo stores the number first, so the
     * nested finish() reached through transmitLockInfo skips this branch whenever that number is
     * non-empty.
     */
    @Override
    public void finish() {
        //判断当前是否选中了锁，没有则自动将第一项选中
        if (TextUtils.isEmpty(SpUtil.getInstance(this).getStringValue("currentLockNum")) && lockItemList.size() > 0) {
            ToastUtil.showToast(this, "当前未选择任何门锁，将默认为你选中第一项门锁", Toast.LENGTH_SHORT);
            selectedLockInfo = lockItemList.get(0);
            selectedLockInfo.setChecked(true);
            saveSelectedLockInfo();
            transmitLockInfo();
        }
        super.finish();
    }

    /**
     * 点击“确定”按钮后传递选中的门锁
     */
    private void doSelectLock() {
        // An empty list clears the stored lock only after the server reported no devices, and only
        // when a checked lock was held; a failed load keeps it.
        if (lockList.isEmpty()) {
            //设备列表为空时清除保存的门锁信息
            if (isEmptyDevices) {
                if (selectedLockInfo != null && selectedLockInfo.isChecked()) {
                    SpUtil.getInstance(this).remove("currentLockName");
                    SpUtil.getInstance(this).remove("currentLockNum");
                    SpUtil.getInstance(this).remove("currentLockId");
                }
            }
        } else {
            // A checked lock is kept as chosen; an unchecked or missing one falls back to the
            // first lock below.
            if (selectedLockInfo != null && selectedLockInfo.isChecked()) {
                // contains() relies on LockInfo.equals. A selection not among the fetched locks
                // has its stored name, number and id cleared but is still passed on.
                if (!lockItemList.contains(selectedLockInfo)) {
                    SpUtil.getInstance(this).remove("currentLockName");
                    SpUtil.getInstance(this).remove("currentLockNum");
                    SpUtil.getInstance(this).remove("currentLockId");
                }
            } else {
                ToastUtil.showToast(this, "当前未选择任何门锁，将默认为你选中第一项门锁", Toast.LENGTH_SHORT);
                selectedLockInfo = lockItemList.get(0);
                selectedLockInfo.setChecked(true);
                saveSelectedLockInfo();
            }
        }
        // Runs on every branch; with an empty list and no lock passed in, selectedLockInfo is
        // still null here.
        transmitLockInfo();
    }

    /**
     * 传递门锁信息
     */
    private void transmitLockInfo() {
        //如果是第一次登陆，则直接进入到主页
        if (SPUtils.getBoolean("isFirstLaunch", true)) {
            SPUtils.putBoolean("isFirstLaunch", false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("selectedLock", selectedLockInfo);
            startNewActivity(MainActivity.class, false, bundle);
        } else {
            Intent intent = new Intent();
            intent.putExtra("selectedLock", selectedLockInfo);
            setResult(RESULT_OK, intent);
            // Ends the screen once the result has been set.
            finish();
        }
    }

    /**
     * 保存当前选中门锁信息
     */
    private void saveSelectedLockInfo() {
        // All three keys are written together; finish checks only currentLockNum to decide whether
        // a lock was chosen.
        SpUtil.getInstance(this).setValue("currentLockName", selectedLockInfo.getDeviceName());
        SpUtil.getInstance(this).setValue("currentLockNum", selectedLockInfo.getDeviceNum());
        SpUtil.getInstance(this).setValue("currentLockId", selectedLockInfo.getDeviceId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPDATE_LOCK && resultCode == RESULT_OK) {
            // The edited lock replaces selectedLockInfo even when no row matches its device
            // number.
            LockInfo lockInfo = (LockInfo) data.getSerializableExtra("selectedLock");
            if (lockInfo != null) {
                selectedLockInfo = lockInfo;
                //更新门锁列表
                for (int i = 0; i < lockList.size(); i++) {
                    ItemBean item = lockList.get(i);
                    // Rows are matched by device number; only the name is copied, and the stored
                    // name is updated to match.
                    if (item.getSpecialWord().equals(selectedLockInfo.getDeviceNum())) {
                        item.setName(selectedLockInfo.getDeviceName());
                        lockList.set(i, item);
                        checkListAdapter.notifyDataSetChanged();
                        SpUtil.getInstance(this).setValue("currentLockName", selectedLockInfo.getDeviceName());
                        return;
                    }
                }
            }
        }
    }

    /**
     * 请求当前账户下的全部设备信息
     */
    private void getAllDevice() {
        // The retry listener calls this method again, so each attempt starts from the loading
        // state.
        mBinding.multipleStatusView.showLoading();
        Map<String, String> param = new HashMap<>();
        param.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance().getAllDevice(RequestMapUtils.setParam(param))
                .subscribe(new MyObserver<DeviceListBean>(this, false) {
                    @Override
                    protected void onHttpStart(Disposable disposable) {
                        // Kept so that onDestroy can withdraw a request that is still running.
                        httpDisposable = disposable;
                    }

                    @Override
                    protected void onHttpSuccess(DeviceListBean deviceListBean) {
                        if (deviceListBean != null) {
                            updateLockList(deviceListBean.getDeviceList());
                        } else {
                            // A null body shows the empty state but leaves isEmptyDevices false
                            // and both lists unchanged.
                            mBinding.multipleStatusView.showEmpty();
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        mBinding.multipleStatusView.showError();
                        ToastUtil.showToast(SelectLockListActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back follows the same selection path as the confirm button before the screen closes.
        doSelectLock();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Withdraws the device request so its callbacks do not touch the bindings of a destroyed
        // screen.
        withdrawOperation(httpDisposable);
    }

}
