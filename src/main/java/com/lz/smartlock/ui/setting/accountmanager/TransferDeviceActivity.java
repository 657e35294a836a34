/*
 * Lets the user pick one lock from a single-choice list, either to unbind it or, on a second pass,
 * to choose a target lock that receives another lock's data. The activity runs in two modes,
 * chosen by whether the "transfer" extra is present. Unbind mode loads the device list from the
 * server. Transfer mode reads the source device, and a list without it, from the intent that
 * goNext builds. Selecting an item fills selectedLockInfo and enables the commit button, which
 * opens a confirmation dialog. The dialog's answer either relaunches this activity in transfer
 * mode or sends the unbind request, after which the activity finishes.
 */
package com.lz.smartlock.ui.setting.accountmanager;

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
import com.lz.smartlock.adapter.TransferDeviceAdapter;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.TransferDeviceBinding;
import com.lz.smartlock.domain.DeviceListBean;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.entity.LockInfo;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.NetWorkUtils;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.ui.login.SelectLockListActivity;
import com.lz.smartlock.utils.DialogUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ViewManipulateUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransferDeviceActivity extends BaseActivity {

    /**
     * Generated binding for activity_transfer_device. It is set in onCreate before any other
     * method touches a view, so everything below assumes it is non-null.
     */
    private TransferDeviceBinding mBinding;
    /**
     * True in unbind mode and false in transfer mode. It is fixed once in onCreate and decides how
     * the selection, commit and dialog handlers behave.
     */
    private boolean isDelete;
    /**
     * Backing list shared with the adapter created in initAdapter. It must be changed in place
     * with clear and add, followed by notifyDataSetChanged; assigning a new list would leave the
     * adapter showing the old one.
     */
    private List<ItemBean> lockList = new ArrayList<>();
    /**
     * Keeps the LockInfo entries from the last non-empty update, in the same order as lockList.
     */
    private List<LockInfo> lockItemList = new ArrayList<>();
    private TransferDeviceAdapter checkListAdapter;
    /**
     * Stays null until the first checked item arrives, and from then on is updated in place. The
     * commit button is only enabled once it exists, so the click and dialog handlers can
     * dereference it.
     */
    private LockInfo selectedLockInfo;
    /**
     * Set to true when a device list comes back empty, and never set back to false in this class.
     * While it is true, initLockState skips restoring the previous selection.
     */
    private boolean isEmptyDevices = false;
    /**
     * In unbind mode this comes from the server. In transfer mode it comes from the intent, where
     * it is the unbind-mode list with the source device removed.
     */
    private DeviceListBean deviceListBean;
    private String currentDeviceId;//主动转移的设备Id
    private String currentDeviceNum;//主动转移的设备编号
    private String currentDeviceName;//主动转移的门锁名称

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_transfer_device);
        // goNext puts "transfer" as an empty string, which is not null, so the relaunched screen
        // is in transfer mode. Any entry without the extra opens in unbind mode.
        isDelete = getIntent().getStringExtra("transfer") == null;
        initAdapter();
        if (isDelete) {
            initToolbar(getString(R.string.unbind_lock));
            initDelete();
            getAllDevice();
        } else {
            initToolbar(getString(R.string.transfer_lock));
            // The button starts disabled in both modes and is first enabled by the selection
            // listener.
            mBinding.selectLockContainer.commitLockButton.setEnabled(false);
            mBinding.selectLockContainer.commitLockButton.setText(getString(R.string.confirm_unbind_lock));
            Intent intent = getIntent();
            Bundle arguments = intent.getBundleExtra("lockInfoList");
            // Assumes the "lockInfoList" bundle is present, as goNext supplies it. Without it this
            // line throws a NullPointerException.
            deviceListBean = (DeviceListBean) arguments.get("deviceListBean");
            // goNext passes the id as an int. A missing extra falls back to 0, which becomes "0"
            // here.
            currentDeviceId = Integer.toString(intent.getIntExtra("deviceId", 0));
            currentDeviceNum = intent.getStringExtra("deviceNum");
            currentDeviceName = intent.getStringExtra("deviceName");
            initTransfer();
            // The transfer list arrives ready-made, so no network request is made in this mode.
            updateLockList(deviceListBean.getDeviceList());
        }
        registerListener();
    }

    private void initDelete() {
        mBinding.contentDescContainer.setVisibility(View.GONE);
        mBinding.selectLockContainer.commitLockButton.setEnabled(false);
    }

    private void initTransfer() {

        // Shows the name, then the device number broken over two lines. The break comes after
        // length/2 - 1 characters, so a 10-character number is split into 4 and 6 characters. A
        // number shorter than 2 characters gives a negative index and substring throws, and a null
        // number throws too.
        String specialWord = currentDeviceNum;
        int splitIndex = specialWord.length() / 2 - 1;
        String firstSentence = specialWord.substring(0, splitIndex) + "\n";
        String secondSentence = specialWord.substring(splitIndex);
        String message = currentDeviceName + "\n";
        StringBuilder sb = new StringBuilder(message);
        sb.append(firstSentence).append(secondSentence);
        mBinding.tvCurrentLock.setText(sb.toString());
    }

    private void initAdapter() {
        // Passing lockList by reference is what makes the later in-place updates visible in the
        // list.
        checkListAdapter = new TransferDeviceAdapter(this, lockList);
        checkListAdapter.setSingleChecked(true);
        mBinding.selectLockContainer.selectLockRecyclerView.setAdapter(checkListAdapter);
    }

    private void registerListener() {
        checkListAdapter.setOnItemSelectedListener(new CheckListAdapter.OnItemSelectedListener() {
            @Override
            public void OnItemSelected(ItemBean item, int selectedPosition) {
                // Events for items that are not checked are ignored, so the last checked lock
                // stays selected.
                if (item.isChecked()) {
                    if (selectedLockInfo != null) {
                        selectedLockInfo.setDeviceName(item.getName());
                        selectedLockInfo.setDeviceId(item.getId());
                    } else {
                        selectedLockInfo = new LockInfo(item.getName(), item.getId());
                        // The commit button is enabled on the first selection only. Nothing in this
                        // class disables it again.
                        mBinding.selectLockContainer.commitLockButton.setEnabled(true);
                    }
                    // Only the transfer layout has a target field. It uses the same split as
                    // initTransfer, so the same minimum length of 2 applies to getSpecialWord.
                    if (!isDelete) {
                        String specialWord = item.getSpecialWord();
                        int splitIndex = specialWord.length() / 2 - 1;
                        String firstSentence = specialWord.substring(0, splitIndex) + "\n";
                        String secondSentence = specialWord.substring(splitIndex);
                        String message = item.getName() + "\n";
                        StringBuilder sb = new StringBuilder(message);
                        sb.append(firstSentence).append(secondSentence);
                        mBinding.tvTransferLock.setText(sb.toString());
                    }
                    // The device number is stored on every checked event. It is the key later used
                    // to match the item in initLockState and the stored lock in unbindDoorLock.
                    selectedLockInfo.setDeviceNum(item.getSpecialWord());
                    selectedLockInfo.setChecked(true);
                }
            }
        });
        mBinding.selectLockContainer.commitLockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch depends on the button's current text being exactly this literal.
                // Transfer mode sets the text from R.string.confirm_unbind_lock, so which dialog
                // opens follows from that resource's text.
                if (mBinding.selectLockContainer.commitLockButton.getText().equals("确认解绑")) {
                    if (isDelete) {
                        // In unbind mode the dialog names the picked lock. In transfer mode it
                        // names the source lock received through the intent.
                        showTransferAlert("解绑门锁", selectedLockInfo.getDeviceName() +
                                "\n" + selectedLockInfo.getDeviceNum() + "\n解绑后数据将无法恢复，确认解绑吗？", false);
                    } else {
                        showTransferAlert("解绑门锁", currentDeviceName +
                                "\n" + currentDeviceNum + "\n解绑后数据将无法恢复，确认解绑吗？", false);
                    }

                } else {
                    // Lists the source lock and the chosen target, and passes true so that a
                    // negative answer sends the request with data transfer.
                    showTransferAlert("数据转移", currentDeviceName +
                            "\n" + currentDeviceNum + "\n将转移到\n" + selectedLockInfo.getDeviceName() +
                            "\n" + selectedLockInfo.getDeviceNum() + "\n转移后之前的门锁将解绑，确定转移吗？", true);
                }
            }
        });
    }

    private void updateLockMsg(int deviceCount, int updatedCount) {
        SpannableStringBuilder stringBuilder;
        String countStr = String.valueOf(deviceCount);
        if (updatedCount > 0) {
            //"您的账号下共拥有XXX台智能锁具[换行]"
            String rawString = "您的账号下共拥有" + countStr + "台智能锁具\n";
            stringBuilder = new SpannableStringBuilder(rawString);
            // The start and end are the same position, so this span covers no characters. It only
            // runs when updatedCount is above 0, and the only caller in this class passes 0.
            int startIndex = ("您的账号下共拥有" + countStr + "台智能锁具\n").length();
            int endIndex = ("您的账号下共拥有" + countStr + "台智能锁具\n").length();
            stringBuilder.setSpan(
                    new TextAppearanceSpan(
                            "monospace",
                            Typeface.BOLD,
                            ViewManipulateUtil.spToPx(this, 24.0F),
                            ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main_white))
                            , null
                    ),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            //"您的账号下共拥有XXX台智能锁具"
            String rawString = "您的账号下共拥有" + countStr + "台智能锁具\n";
            stringBuilder = new SpannableStringBuilder(rawString);
        }
        // The prefix is 8 characters long, so for a count of 12 the bold, white span covers
        // indexes 8 to 10, which are just the digits.
        int startIndex = ("您的账号下共拥有").length();
        int endIndex = ("您的账号下共拥有").length() + countStr.length();
        stringBuilder.setSpan(
                new TextAppearanceSpan(
                        "monospace",
                        Typeface.BOLD,
                        ViewManipulateUtil.spToPx(this, 24.0F),
                        ColorStateList.valueOf(ContextCompat.getColor(this, R.color.main_white))
                        , null
                ),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.selectLockContainer.lockMessageDesc.setText(stringBuilder);
    }

    private void updateLockList(List<LockInfo> lockItemList) {
        // An empty list leaves the previous lockList and lockItemList untouched and only switches
        // to the empty view.
        if (lockItemList.size() > 0) {
            if (this.lockList.size() > 0) {
                this.lockList.clear();
                this.lockItemList.clear();
            }
            mBinding.multipleStatusView.showContent();
            for (LockInfo lock : lockItemList) {
                ItemBean item = new ItemBean(lock.getDeviceName());
                item.setShowSpecialWord(true);
                item.setSpecialWord(lock.getDeviceNum());
                int remoteRequestCount = lock.getRemoteRequestCount();
                // Items are marked when the device has any remote requests; a count of zero or
                // below clears the mark.
                if (remoteRequestCount > 0) {
                    item.setShowAccent(true);
                } else {
                    item.setShowAccent(false);
                }
                item.setId(lock.getDeviceId());
                this.lockList.add(item);
            }
            this.lockItemList.addAll(lockItemList);
            if (!this.lockList.isEmpty()) {
                // Runs before notifyDataSetChanged, so a restored checked state is already on the
                // item when the list redraws.
                initLockState(this.lockList.size());
            }
            this.checkListAdapter.notifyDataSetChanged();
        } else {
            // With no devices left, any stored current-lock name is dropped.
            if (!TextUtils.isEmpty(SpUtil.getInstance(this).getStringValue("currentLockName"))) {
                SpUtil.getInstance(this).remove("currentLockName");
            }
            isEmptyDevices = true;
            mBinding.multipleStatusView.showEmpty();
            ToastUtil.showToast(this, "你的账户下暂无设备列表信息", Toast.LENGTH_SHORT);
        }
    }

    private void initLockState(int size) {
        updateLockMsg(size, 0);
        // Items are matched by device number, not id or name, so a lock that was renamed on the
        // server is still found. Its new name and id are then copied into selectedLockInfo.
        if (selectedLockInfo != null && !isEmptyDevices) {
            //查看当前选中门锁是否还存在
            String oldLockName = selectedLockInfo.getDeviceName();
            for (ItemBean item : lockList) {
                if (item.getSpecialWord().equals(selectedLockInfo.getDeviceNum())) {
                    item.setChecked(true);
                    selectedLockInfo.setDeviceName(item.getName());
                    selectedLockInfo.setDeviceId(item.getId());
                    selectedLockInfo.setChecked(true);
                    // The stored name is rewritten only when it actually changed. The return stops
                    // at the first matching number.
                    if (!oldLockName.equals(item.getName())) {
                        //更改主页当前门锁名称
                        SpUtil.getInstance(this).setValue("currentLockName", selectedLockInfo.getDeviceName());
                    }
                    return;
                }
            }
        }
    }

    /**
     * 获取所有锁具列表
     */
    private void getAllDevice() {
        // Shows the loading state until one of the callbacks below replaces it with content, empty
        // or error.
        mBinding.multipleStatusView.showLoading();
        Map<String, String> map = new HashMap<>();
        // The request uses the user id held in SPUtils. Any empty result is handled in
        // updateLockList.
        map.put("uid", SPUtils.getString("user_id"));
        HttpMethods.getInstance().getAllDevice(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<DeviceListBean>(this, false) {

                    @Override
                    protected void onHttpStart(Disposable d) {
                    }

                    @Override
                    protected void onHttpSuccess(DeviceListBean response) {
                        if (response != null) {
                            deviceListBean = response;
                            updateLockList(deviceListBean.getDeviceList());
                        } else {
                            mBinding.multipleStatusView.showEmpty();
                        }
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        mBinding.multipleStatusView.showError();
                        ToastUtil.showToast(TransferDeviceActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    private void unbindDoorLock(boolean isTransferData) {
        Map<String, String> map = new HashMap<>();
        // When data is transferred, the source device goes in "deviceId" and the selected target
        // in "newDeviceId". Otherwise the selected device goes in "deviceId" and "newDeviceId" is
        // "0".
        map.put("deviceId", isTransferData ? currentDeviceId : Integer.toString(selectedLockInfo.getDeviceId()));
        if (isTransferData) {
            map.put("newDeviceId", Integer.toString(selectedLockInfo.getDeviceId()));
        } else {
            map.put("newDeviceId", "0");
        }
        // The flag is sent as the text "true" or "false".
        map.put("isTransferData", Boolean.toString(isTransferData));
        HttpMethods.getInstance().unbindDoorLock(RequestMapUtils.setParam(map))
                .subscribe(new MyObserver<String>(this, true) {

                    @Override
                    protected void onHttpStart(Disposable d) {
                    }

                    @Override
                    protected void onHttpSuccess(String response) {
                        Toast.makeText(TransferDeviceActivity.this, response, Toast.LENGTH_SHORT).show();
                        String lockNum = SpUtil.getInstance(TransferDeviceActivity.this).getStringValue("currentLockNum");
                        // currentDeviceNum is only set in transfer mode, so a null value means
                        // this is unbind mode and the picked lock is the one compared.
                        if (currentDeviceNum == null) {
                            // If the unbound lock is the one stored as current, the stored keys
                            // are cleared and the lock chooser opens with the "transfer" extra.
                            if (TextUtils.equals(lockNum, selectedLockInfo.getDeviceNum())) {
                                deleteLockInfo();
                                Intent intent = new Intent(TransferDeviceActivity.this, SelectLockListActivity.class);
                                intent.putExtra("transfer", "transfer");
                                startActivity(intent);
                            }
                        } else {
                            if (TextUtils.equals(lockNum, currentDeviceNum)) {
                                deleteLockInfo();
                                Intent intent = new Intent(TransferDeviceActivity.this, SelectLockListActivity.class);
                                intent.putExtra("transfer", "transfer");
                                startActivity(intent);
                            }
                        }
                        // The activity finishes after every successful request, whether or not the
                        // chooser was started. After an error it stays open so the user can retry.
                        finish();
                    }

                    @Override
                    protected void onHttpError(ApiException e) {
                        // Failures only show a toast. selectedLockInfo and the list stay as they
                        // were.
                        ToastUtil.showToast(TransferDeviceActivity.this, "删除门锁失败," + e.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    private void deleteLockInfo() {
        // Removes the name, id and number of the current lock together, so none of them is left
        // pointing at a removed device.
        SpUtil.getInstance(TransferDeviceActivity.this).remove("currentLockName");
        SpUtil.getInstance(TransferDeviceActivity.this).remove("currentLockId");
        SpUtil.getInstance(TransferDeviceActivity.this).remove("currentLockNum");
    }

    private void showTransferAlert(String title, String content, boolean isTransfer) {
        // With only one device there is nothing to transfer to, so both the dialog and a later
        // unbind are forced into the no-transfer form. Only the unbind list holds every device:
        // the transfer list lacks the source, so one entry there is a valid target.
        if (isDelete && deviceListBean.getDeviceList().size() == 1) {
            isTransfer = false;
        }
        // The listener is an anonymous class and can only capture effectively final locals, so the
        // value, possibly changed above, is copied here.
        final boolean finalIsTransfer = isTransfer;
        DialogUtil alertView = new DialogUtil(this, R.layout.dialog_layout, title, content, isTransfer);
        alertView.setOnCenterItemClickListener(new DialogUtil.OnCenterItemClickListener() {
            @Override
            public void OnCenterItemClick(DialogUtil dialog, View view, boolean isPositive) {
                // Without a connection neither answer does anything except show a toast, so the
                // dialog choice is lost and the user has to press commit again.
                if (NetWorkUtils.isNetConnected(TransferDeviceActivity.this)) {
                    //确定解绑锁具
                    if (isPositive) {
                        //进行数据转移到另一台设备
                        goNext();
                    } else {
                        unbindDoorLock(finalIsTransfer);
                    }
                } else {
                    Toast.makeText(TransferDeviceActivity.this, "请检查网络状况", Toast.LENGTH_SHORT).show();
                }
            }
        });
        alertView.show();

    }

    /**
     * Relaunches this activity in transfer mode, with the picked lock as the source, and finishes
     * the current instance.
     */
    private void goNext() {
        Intent intent = new Intent(this, TransferDeviceActivity.class);
        intent.putExtra("deviceId", selectedLockInfo.getDeviceId());
        intent.putExtra("deviceName", selectedLockInfo.getDeviceName());
        intent.putExtra("deviceNum", selectedLockInfo.getDeviceNum());
        intent.putExtra("transfer", "");
        Bundle arguments = new Bundle();
        List<LockInfo> oldList = deviceListBean.getDeviceList();
        for (int i = 0; i < oldList.size(); i++) {
            // Drops the entry whose number matches the source, so the next screen offers only
            // other locks as targets. The list is changed directly, then set back on
            // deviceListBean.
            if (oldList.get(i).getDeviceNum().equals(selectedLockInfo.getDeviceNum())) {
                oldList.remove(i);
            }
        }
        deviceListBean.setDeviceList(oldList);
        // The bean is sent as a Serializable inside a nested bundle, which onCreate reads back
        // under the same keys.
        arguments.putSerializable("deviceListBean", deviceListBean);
        intent.putExtra("lockInfoList", arguments);
        startActivity(intent);
        finish();
    }


}
