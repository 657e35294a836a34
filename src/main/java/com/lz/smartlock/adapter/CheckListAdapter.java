/*
 * Shows ItemBean rows in a RecyclerView as a checkable list, each row bound to its bean through
 * CheckListItemBinding. A click handler, set at bind time only when a selection listener exists,
 * updates the beans' checked flags, asks the adapter to rebind the changed rows, then reports the
 * clicked bean and position. In single-check mode, the default, checking one row unchecks every
 * other row; otherwise each click toggles only its own row. When the host is
 * StorageSpacePurchaseActivity, the first row is shown disabled.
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

public class CheckListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backs every position; the list constructor keeps the caller's list itself, so later changes
     * to it show up only after a notify call.
     */
    private List<ItemBean> mItemList = new ArrayList<>();
    /**
     * True means at most one bean is checked after a click; false lets each click toggle its row
     * independently.
     */
    private boolean isSingleChecked = true;
    private CheckListAdapter.OnItemSelectedListener mOnItemSelectedListener;
    private Activity mActivity;

    public CheckListAdapter(Activity activity, List<ItemBean> itemBeans) {
        mActivity = activity;
        mItemList = itemBeans;
    }

    /**
     * Wraps each name in a new ItemBean in the given order; no activity is set, so the first-row
     * disabling stays off until setActivity is called.
     */
    public CheckListAdapter(String... itemNames) {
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

        // The bean is captured final so the click handler changes the same object this row was
        // bound to.
        final ItemBean bean = mItemList.get(position);
        final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.binding.setBean(bean);
        //存储空间购买页中禁用第一项
        if (mActivity != null && mActivity instanceof StorageSpacePurchaseActivity) {
            // Set on every bind, so a recycled first-row view is enabled again for another row.
            itemViewHolder.binding.itemView.setEnabled(position != 0);
            itemViewHolder.binding.itemName.setEnabled(position != 0);
        }


        // A positive accent number is shown as text; zero or less leaves the accent visible but
        // empty.
        if (bean.isShowAccent()) {
            itemViewHolder.binding.itemAccent.setVisibility(View.VISIBLE);
            if (bean.getAccentNumber() > 0) {
                itemViewHolder.binding.itemAccent.setText(String.valueOf(bean.getAccentNumber()));
            } else {
                itemViewHolder.binding.itemAccent.setText("");
            }
        } else {
            itemViewHolder.binding.itemAccent.setVisibility(View.GONE);
        }

        // With no listener at bind time no click handler is bound, so clicking changes no checked
        // state.
        if (mOnItemSelectedListener != null) {

            itemViewHolder.binding.setEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking an already checked row in single mode changes nothing, but the
                    // listener is still called.
                    if (isSingleChecked) {
                        if (!bean.isChecked()) {
                            // Unchecks every other checked row and rebinds each one; for example,
                            // with row 0 checked, clicking row 2 clears row 0, notifies 0, checks
                            // row 2 and notifies 2.
                            for (int i = 0; i < mItemList.size(); i++) {
                                // This loop variable hides the captured bean only inside the loop;
                                // the lines after it act on the clicked row again.
                                ItemBean bean = mItemList.get(i);
                                if (bean.isChecked()) {
                                    bean.setChecked(false);
                                    notifyItemChanged(i);
                                }
                            }
                            bean.setChecked(true);
                            // getAdapterPosition gives the row's current index, since the
                            // bind-time position can be stale after the list changes.
                            notifyItemChanged(holder.getAdapterPosition());
                        }
                    } else {
                        bean.setChecked(!bean.isChecked());
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                    // Runs after the flags change, so the listener sees the bean's new checked
                    // state.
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
     * Call this before the rows are bound; rows bound earlier get a click handler only when they
     * are bound again.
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

    /**
     * Receives the clicked bean and its current adapter position after each click.
     */
    public interface OnItemSelectedListener {
        void OnItemSelected(ItemBean itemBean, int pos);

    }
}
