/*
 * Shows unlock log entries in a RecyclerView, one data-bound item_log row per LogItemBean. The
 * list comes either from the caller or, with the no-argument constructor, from five fixed entries.
 * Binding hands the bean to the row's layout and then sets the time and action text directly: a
 * time of zero or less shows a placeholder string, and the stored action number is turned into
 * text through LogItemBean.actionTypeFromValue.
 */
package com.lz.smartlock.ui.setting.logs.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;
import com.lz.smartlock.databinding.LogListItemBinding;
import com.lz.smartlock.ui.setting.logs.entity.ActionType;
import com.lz.smartlock.ui.setting.logs.entity.LogItemBean;
import com.lz.smartlock.utils.DateTimeFormatUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class LogListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Month and day are not zero-padded, so a bean built from "2017/05/03 12:13:10" is shown as
     * "2017/5/3 12:13:10".
     */
    public static final String LOG_TIME_PATTERN = "yyyy/M/d HH:mm:ss";
    private List<LogItemBean> mLogItems = new ArrayList<>();

    /**
     * Fills the list with five fixed entries whose time strings are parsed through LogItemBean's
     * String/ActionType constructor.
     */
    public LogListAdapter() {
        mLogItems.add(new LogItemBean("大狗", "2017/05/03 12:13:10", ActionType.FACE));
        mLogItems.add(new LogItemBean("大狗", "2017/05/03 16:24:22", ActionType.PASSWORD));
        mLogItems.add(new LogItemBean("小猫儿", "2017/05/06 09:24:30", ActionType.PASSWORD));
        mLogItems.add(new LogItemBean("小猫儿", "2017/05/08 11:10:33", ActionType.FACE_AND_IC));
        mLogItems.add(new LogItemBean("王小明", "2017/05/09 16:17:23", ActionType.FACE_AND_IC));
    }

    /**
     * The caller's list is stored by reference, so its later changes reach getItemCount and
     * binding; a null list would fail in getItemCount.
     */
    public LogListAdapter(List<LogItemBean> logItems) {
        mLogItems = logItems;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        new WeakReference<>(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_log, parent, false);
        return new ItemViewHolder(v);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is cast without a check; this is sound because onCreateViewHolder returns
        // only ItemViewHolder, whatever the view type.
        final LogItemBean item = mLogItems.get(position);
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.binding.setBean(item);
        // LogItemBean starts its time at -1, so a bean whose time was never set takes the else
        // branch and shows the no_time_data string.
        if (item.getTime() > 0) {
            String time = DateTimeFormatUtil.millis2String(item.getTime(), LOG_TIME_PATTERN);
            itemViewHolder.binding.itemTime.setText(time);
        } else {
            itemViewHolder.binding.itemTime.setText(R.string.no_time_data);
        }

        String actionType = item.actionTypeFromValue(item.getActionType());
        itemViewHolder.binding.itemAction.setText(actionType);

        itemViewHolder.binding.setEvent(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    @Override
    public int getItemCount() {
        return mLogItems.size();
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {

        public final LogListItemBinding binding;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Binds the row inflated in onCreateViewHolder to its generated binding class, so the
            // item_log layout must be a data-binding layout.
            binding = DataBindingUtil.bind(itemView);
        }

    }

}
