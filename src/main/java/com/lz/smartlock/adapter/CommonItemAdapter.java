/*
 * Renders a settings-style list from ItemBean entries in two row kinds: divider beans become
 * section headers showing their name, and the other beans become items with an optional icon,
 * accent and arrow. Clicking an item that has a target activity class starts that activity,
 * passing the bean's bundle. When an activity is set, it starts the target with
 * startActivityForResult and the bean's request code. An item with no target shows a short "not
 * available yet" toast. When the adapter is marked unavailable, rows without an accent are
 * disabled and lose their arrow.
 */
package com.lz.smartlock.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.lz.smartlock.R;
import com.lz.smartlock.databinding.DividerBinding;
import com.lz.smartlock.databinding.SettingItemBinding;
import com.lz.smartlock.entity.ItemBean;
import com.lz.smartlock.utils.CommonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommonItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns these two values and onCreateViewHolder reads them back to choose
     * the layout.
     */
    private static final int ITEM_TYPE_ITEM = 0;
    private static final int ITEM_TYPE_SECTION = 1;
    private List<ItemBean> mItems = new ArrayList<>();
    private Activity mActivity = null;
    /**
     * False disables every row that has no accent; rows with an accent are enabled in either case.
     */
    private boolean isAvailable = true;

    /**
     * Keeps the caller's list as is rather than copying it.
     */
    public CommonItemAdapter(List<ItemBean> itemBeans, boolean isAvailable) {
        this.isAvailable = isAvailable;
        mItems = itemBeans;
    }

    public CommonItemAdapter(ItemBean... itemBeans) {
        mItems.addAll(Arrays.asList(itemBeans));
    }

    /**
     * Every item gets the same target class; a name with no matching bundle gets null, so 3 names
     * with 1 bundle give the bundle to the first item only.
     */
    public CommonItemAdapter(String[] itemNames, Class clz, Bundle... bundles) {
        mItems = new ArrayList<>();
        for (int i = 0; i < itemNames.length; i++) {
            Bundle bundle = null;
            if (i < bundles.length) {
                bundle = bundles[i];
            }
            mItems.add(new ItemBean(itemNames[i], clz, bundle));
        }
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        new WeakReference<>(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * A divider bean maps to the section type; every other bean maps to a normal item.
     */
    @Override
    public int getItemViewType(int position) {
        ItemBean itemBean = mItems.get(position);
        return itemBean.isDivider() ? ITEM_TYPE_SECTION : ITEM_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_SECTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_divider_section, parent, false);
            return new DividerViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selector_common, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        final ItemBean bean = mItems.get(position);

        // A section row only shows the bean's name and gets no click handler.
        if (holder instanceof DividerViewHolder) {
            ((DividerViewHolder) holder).binding.dividerSectionText.setText(bean.getName());
        } else {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.binding.setBean(bean);
            // The arrow appears only for items that can open an activity.
            if (bean.getActivityClass() != null) {
                itemViewHolder.binding.itemArrow.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.itemArrow.setVisibility(View.GONE);
            }

            if (bean.isShowIcon()) {
                itemViewHolder.binding.itemIcon.setVisibility(View.VISIBLE);
                itemViewHolder.binding.itemIcon.setImageResource(bean.getIconId());
            } else {
                itemViewHolder.binding.itemIcon.setVisibility(View.GONE);
            }

            // Accent rows are enabled here explicitly, so they stay usable even when isAvailable
            // is false.
            if (bean.isShowAccent()) {
                itemViewHolder.binding.itemAccent.setVisibility(View.VISIBLE);
                itemViewHolder.binding.itemArrow.setEnabled(true);
                itemViewHolder.binding.itemName.setEnabled(true);
                itemViewHolder.binding.commonItemRootView.setEnabled(true);
                // Only a count above 1 is shown as text; a count of 1 or less leaves the accent
                // visible but empty.
                if (bean.getAccentNumber() > 1) {
                    itemViewHolder.binding.itemAccent.setText(String.valueOf(bean.getAccentNumber()));
                } else {
                    itemViewHolder.binding.itemAccent.setText("");
                }
            } else {
                itemViewHolder.binding.itemAccent.setVisibility(View.GONE);
                // Nothing here enables these views again, so with isAvailable false every row
                // without an accent stays disabled.
                if (!isAvailable) {
                    itemViewHolder.binding.itemArrow.setEnabled(false);
                    itemViewHolder.binding.itemName.setEnabled(false);
                    itemViewHolder.binding.commonItemRootView.setEnabled(false);
                    itemViewHolder.binding.itemArrow.setVisibility(View.GONE);
                }
            }
            // A handler is bound on every item row, including disabled ones.
            itemViewHolder.binding.setEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returns early when CommonUtils.isFastDoubleClick(800L) returns true, so a
                    // quick second tap does not start the target twice.
                    if (CommonUtils.isFastDoubleClick(800L)) {
                        return;
                    }

                    if (bean.getActivityClass() != null) {

                        // Prefers the set activity as the context and falls back to the row view's
                        // own context.
                        Context context = mActivity != null ? mActivity : itemViewHolder.itemView.getContext();
                        Intent intent = new Intent(context, bean.getActivityClass());
                        Bundle bundle = bean.getBundle();

                        if (bundle != null) {
                            intent.putExtras(bundle);
                        }

                        // With an activity set, the result comes back to that activity's
                        // onActivityResult under the bean's request code.
                        if (mActivity != null) {
                            mActivity.startActivityForResult(intent, bean.getRequestCode());
                        } else {
                            context.startActivity(intent);
                        }
                    } else {
                        // An item with no target activity only shows a short toast saying the
                        // feature is not available yet.
                        Toast.makeText(itemViewHolder.itemView.getContext(), "暂无此功能", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return mItems.size();
    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        public final SettingItemBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);

        }
    }

    private class DividerViewHolder extends RecyclerView.ViewHolder {

        public final DividerBinding binding;

        DividerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
