/*
 * Lists devices as checkable ItemBean rows in the same item_check_list layout, with the same click
 * and selection rules as CheckListAdapter. A click handler, set at bind time only when a listener
 * exists, updates the checked flags, rebinds the changed rows and reports the clicked bean and
 * position. Unlike the check list, this adapter always hides the accent. The first row is disabled
 * only when the host is StorageSpacePurchaseActivity.
 */
package com.lz.smartlock.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;
import com.lz.smartlock.databinding.CheckListItemBinding;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.ui.setting.storagespace.StorageSpacePurchaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TransferDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemBean> mItemList = new ArrayList<>();
    private boolean isSingleChecked = true;
    /**
     * Typed as CheckListAdapter's listener, so one listener implementation can be passed to either
     * adapter.
     */
    private CheckListAdapter.OnItemSelectedListener mOnItemSelectedListener;
    private Activity mActivity;

    /**
     * Keeps the caller's list itself, so changes to it need a notify call before they show.
     */
    public TransferDeviceAdapter(Activity activity, List<ItemBean> itemBeans) {
        mActivity = activity;
        mItemList = itemBeans;
    }

    /**
     * Builds one unchecked ItemBean per name in order, with no host activity set.
     */
    public TransferDeviceAdapter(String... itemNames) {
        ItemBean[] itemBeans = new ItemBean[itemNames.length];
        for (int i = 0; i < itemNames.length; i++) {
            itemBeans[i] = new ItemBean(itemNames[i]);
        }
        mItemList.addAll(Arrays.asList(itemBeans));
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public boolean isSingleChecked() {
        return isSingleChecked;
    }

    public void setSingleChecked(boolean singleChecked) {
        isSingleChecked = singleChecked;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        new WeakReference<>(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ItemBean bean = mItemList.get(position);
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.binding.setBean(bean);
        //存储空间购买页中禁用第一项
        if (mActivity != null && mActivity instanceof StorageSpacePurchaseActivity) {
            // The first row is disabled only when hosted by the storage purchase page; set on
            // every bind, so a recycled first-row view is enabled again for another row.
            itemViewHolder.binding.itemView.setEnabled(position != 0);
            itemViewHolder.binding.itemName.setEnabled(position != 0);
        }

        // The accent is hidden on every bind, whatever the bean's accent settings are.
        itemViewHolder.binding.itemAccent.setVisibility(View.GONE);


        // Rows bound while no listener is set get no click handler until they are bound again.
        if (mOnItemSelectedListener != null) {

            itemViewHolder.binding.setEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In single mode a click on an already checked row leaves every flag as it is;
                    // otherwise the other checked rows are cleared before the clicked one is
                    // checked.
                    if (isSingleChecked) {
                        if (!bean.isChecked()) {
                            // For example, if row 1 is checked and row 3 is clicked, row 1 is
                            // unchecked and notified, then row 3 is checked and notified.
                            for (int i = 0; i < mItemList.size(); i++) {
                                ItemBean bean = mItemList.get(i);
                                if (bean.isChecked()) {
                                    bean.setChecked(false);
                                    notifyItemChanged(i);
                                }
                            }
                            bean.setChecked(true);
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    } else {
                        bean.setChecked(!bean.isChecked());
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                    // The listener is called on every click, after the checked flags have changed.
                    mOnItemSelectedListener.OnItemSelected(bean, holder.getAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Must be set before binding, because onBindViewHolder decides whether to install the click
     * handler.
     */
    public void setOnItemSelectedListener(@Nullable CheckListAdapter.OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public CheckListItemBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface OnItemSelectedListener {
        void OnItemSelected(ItemBean itemBean, int pos);

    }
}
