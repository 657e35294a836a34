/*
 * Feeds a RecyclerView a list of audio recordings, with an optional title header at the top and an
 * optional load-more footer at the bottom. Each bean in the list becomes either a dated section
 * divider or an audio row, and at most one audio row uses an expanded layout with playback and
 * delete controls; the isExpanded flag and mExpandedPosition together decide which. Taps on those
 * controls go to listeners set by the caller, while the footer's look follows mLoadMoreStatus
 * through refreshFooterView. getBean maps adapter positions to list indexes by skipping the header
 * row.
 */
package com.lz.smartlock.ui.media.adapter;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.R;
import com.lz.smartlock.databinding.AudioExpandedItemBinding;
import com.lz.smartlock.databinding.AudioItemBinding;
import com.lz.smartlock.databinding.DividerBinding;
import com.lz.smartlock.databinding.LockHeaderBinding;
import com.lz.smartlock.ui.media.entity.AudioItemBean;
import com.lz.smartlock.utils.DateTimeFormatUtil;
import com.lz.smartlock.views.FooterView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AudioListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both constructors replace this with the caller's list itself, so the adapter reads that list
     * directly and sees any changes the caller makes to it.
     */
    private List<AudioItemBean> mAudioData = new ArrayList<>();
    private boolean mIsWithHeader = false;
    private boolean isExpanded = false;
    private Activity mActivity;
    private FooterView footerView;
    private boolean mIsShowFooter = false;
    private String mHeaderTitle = "";
    private OnLoadMoreRetryListener mRetryClickListener;

    /**
     * View type codes returned by getItemViewType and used by onCreateViewHolder; any code that is
     * not header, footer, divider or folded is inflated as the expanded layout.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_FOOTER = 1;
    private static final int ITEM_TYPE_FOLDED = 2;
    private static final int ITEM_TYPE_EXPANDED = 3;
    private static final int ITEM_TYPE_DIVIDER = 4;

    /**
     * Sets the footer's look through refreshFooterView; STATUS_FAIL is the only state in which
     * tapping the footer starts a retry.
     */
    private int mLoadMoreStatus = STATUS_DEFAULT;
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;
    /**
     * Adapter position of the expanded row, header row included, or -1 when none; it only counts
     * while isExpanded is true.
     */
    private int mExpandedPosition = -1;

    private OnPlayStateChangedListener stateChangedListener;
    private OnPlayProgressChangedListener progressChangedListener;
    private OnDeleteClickedListener deleteClickedListener;
    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; it is only used to
     * smooth-scroll to a row after it expands or folds.
     */
    private WeakReference<RecyclerView> mRecyclerView;
    private boolean mAllEnabled = true;

    /**
     * This form has no activity, so footerView stays null, and refreshFooterView does nothing, until
     * the footer row is first created.
     */
    public AudioListAdapter(String headerTitle, boolean isWithHeader, List<AudioItemBean> data, boolean isShowFooter) {
        mHeaderTitle = headerTitle;
        mIsWithHeader = isWithHeader;
        mIsShowFooter = isShowFooter;
        mAudioData = data;
    }

    /**
     * The footer view is created here from the application context, so setLoadMoreStatus can
     * restyle it before the footer row is first bound.
     */
    public AudioListAdapter(Activity activity, String headerTitle, boolean isWithHeader, boolean isShowFooter, List<AudioItemBean> data) {
        mActivity = activity;
        mHeaderTitle = headerTitle;
        mIsWithHeader = isWithHeader;
        mIsShowFooter = isShowFooter;
        mAudioData = data;
        footerView = new FooterView(activity.getApplicationContext());
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.mRecyclerView = new WeakReference<>(recyclerView);
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(final RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == ITEM_TYPE_HEADER) {
            View headerView = layoutInflater.inflate(R.layout.view_device_lock_header, parent, false);
            return new HeaderViewHolder(headerView);
        } else if (viewType == ITEM_TYPE_FOOTER) {
            // Every footer holder wraps this one FooterView instance, so later setLoadMoreStatus
            // calls restyle the visible footer directly; refreshing here applies a status that was
            // set before the row existed.
            if (footerView == null) {
                footerView = new FooterView(parent.getContext().getApplicationContext());
            }
            refreshFooterView();
            return new FooterViewHolder(footerView);
        } else if (viewType == ITEM_TYPE_DIVIDER) {
            View dividerView = layoutInflater.inflate(R.layout.item_divider_section, parent, false);
            return new DividerViewHolder(dividerView);
        } else if (viewType == ITEM_TYPE_FOLDED) {
            View audioView = layoutInflater.inflate(R.layout.item_audio, parent, false);
            return new ItemViewHolder(audioView);
        } else {
            // viewType == ITEM_TYPE_EXPANDED
            View expandedAudioView = layoutInflater.inflate(R.layout.item_audio_expanded, parent, false);
            return new ExpandedItemViewHolder(expandedAudioView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in this order: header, footer, then the bean. For example, with a header, a
        // footer and three beans, position 0 is the header, position 4 is the footer, and
        // positions 1 to 3 map to list indexes 0 to 2; a divider bean stays a divider even at
        // mExpandedPosition.
        if (mIsWithHeader && position == 0) {
            return ITEM_TYPE_HEADER;
        }
        if (mIsShowFooter && position == getItemCount() - 1) {
            // 开启footer时，最后一项为footer
            return ITEM_TYPE_FOOTER;
        }
        AudioItemBean bean = getBean(position);
        if (bean.isDivider()) {
            return ITEM_TYPE_DIVIDER;
        }
        if (isExpanded && (position == mExpandedPosition)) {
            return ITEM_TYPE_EXPANDED;
        } else {
            return ITEM_TYPE_FOLDED;
        }
    }

    @Override
    public int getItemCount() {
        // Adds one row each for the header and the footer when enabled: ten beans give 12 rows
        // with both, 11 with either one, and 10 with neither.
        if (mIsWithHeader && mIsShowFooter) {
            return mAudioData.size() + 2;
        } else if (!mIsWithHeader && !mIsShowFooter) {
            return mAudioData.size();
        } else {
            return mAudioData.size() + 1;
        }
    }

    /**
     * Expects a position that is neither the header nor the footer; with a header, position 1
     * reads list index 0, while position 0 would ask for index -1, which is out of range.
     */
    private AudioItemBean getBean(int position) {
        if (mIsWithHeader) {
            return mAudioData.get(position - 1);
        } else {
            return mAudioData.get(position);
        }
    }

    private boolean isShowSpaceLine(int position) {
        if (position >= mAudioData.size() - 1) {
            return true;
        }
        AudioItemBean nextBean = getBean(position + 1);
        return !nextBean.isDivider();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.binding.currentDeviceName.setText(mHeaderTitle);
        } else if (holder instanceof DividerViewHolder) {
            DividerViewHolder dividerViewHolder = (DividerViewHolder) holder;
            AudioItemBean bean = getBean(position);
            // Divider rows carry no audio; they show the bean's creation time as a date, formatted
            // with a year, month and day pattern.
            String sectionDesc = DateTimeFormatUtil.millis2String(bean.getCreateTime(), "yyyy年M月d日");
            dividerViewHolder.binding.dividerSectionText.setText(sectionDesc);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            AudioItemBean bean = getBean(position);
            // The new mark is set both ways because a recycled holder may come from a row that
            // showed it.
            if (bean.isNewItem()) {
                itemViewHolder.binding.newMark.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.binding.newMark.setVisibility(View.GONE);
            }
            itemViewHolder.binding.setBean(bean);
            itemViewHolder.binding.setExpandEvent(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read from the holder at click time rather than taken from
                    // the bound position, which may be stale if rows moved after binding.
                    mExpandedPosition = holder.getAdapterPosition();
                    setExpanded(true);
                    // Rebinding this row makes getItemViewType return the expanded type for it, so
                    // RecyclerView swaps in an ExpandedItemViewHolder; the state listener is also
                    // told to stop playback.
                    AudioListAdapter.this.notifyItemChanged(holder.getAdapterPosition());
                    if (stateChangedListener != null) {
                        stateChangedListener.onStopPlay();
                    }
                    if (mRecyclerView != null && mRecyclerView.get() != null) {
                        mRecyclerView.get().smoothScrollToPosition(holder.getAdapterPosition());
                    }
                }
            });
        } else if (holder instanceof ExpandedItemViewHolder) {
            ExpandedItemViewHolder itemViewHolder = (ExpandedItemViewHolder) holder;
            AudioItemBean bean = getBean(position);
            if (getBean(position).isNewItem()) {
                itemViewHolder.expandedBinding.newMark.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.expandedBinding.newMark.setVisibility(View.GONE);
            }
            itemViewHolder.expandedBinding.setBean(bean);
            setExpandedItem(itemViewHolder, position);
        } else if (position == getItemCount() - 1) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Without audio items the footer is hidden, and shown again once there are some.
            getFooterView().setVisibility(mAudioData.isEmpty() ? View.GONE : View.VISIBLE);

            // The click listener is set again on each bind; a tap only has an effect after a
            // failed load with a retry listener set, and the status changes to STATUS_LOADING
            // first, so the footer already shows loading when the listener is called.
            footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLoadMoreStatus == STATUS_FAIL) {
                        if (null != mRetryClickListener) {
                            setLoadMoreStatus(STATUS_LOADING);
                            mRetryClickListener.onLoadMoreRetryRequested();
                        }
                    }
                }
            });
        }
    }

    public void setOnLoadMoreRetryListener(OnLoadMoreRetryListener listener) {
        this.mRetryClickListener = listener;
    }

    /**
     * Binds the expanded row's controls; audioBean is captured at bind time, so play and delete
     * act on the bean that was shown when the row was bound.
     */
    private void setExpandedItem(final ExpandedItemViewHolder itemViewHolder, final int position) {
        final AudioItemBean audioBean = getBean(position);

        itemViewHolder.expandedBinding.setFoldEvent(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Folding clears the expanded state and rebinds the row so it goes back to the
                // folded layout; here the stop callback runs only while the RecyclerView reference
                // is still live.
                mExpandedPosition = -1;
                setExpanded(false);
                AudioListAdapter.this.notifyItemChanged(itemViewHolder.getAdapterPosition());
                if (mRecyclerView != null && mRecyclerView.get() != null) {
                    if (stateChangedListener != null) {
                        stateChangedListener.onStopPlay();
                    }
                    mRecyclerView.get().smoothScrollToPosition(itemViewHolder.getAdapterPosition());
                }
            }
        });
        // The time control starts hidden on every bind, and the progress listener is then given
        // the binding, so it sees each freshly bound expanded row.
        itemViewHolder.expandedBinding.audioTimeControlView.setVisibility(View.GONE);
        if (progressChangedListener != null) {
            progressChangedListener.onPlayProgressChanged(itemViewHolder.expandedBinding);
        }
        // Play passes the captured bean's file path to the listener; pause, stop and volume only
        // forward the tap, and none of them does anything while no state listener is set.
        itemViewHolder.expandedBinding.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateChangedListener != null) {
                    stateChangedListener.onStartPlay(itemViewHolder.expandedBinding, audioBean.getFilePath());
                }
            }
        });
        itemViewHolder.expandedBinding.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateChangedListener != null) {
                    stateChangedListener.onPausePlay(itemViewHolder.expandedBinding);
                }
            }
        });
        itemViewHolder.expandedBinding.stopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateChangedListener != null) {
                    stateChangedListener.onStopPlay();
                }
            }
        });
        itemViewHolder.expandedBinding.volumeControlButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stateChangedListener != null) {
                    stateChangedListener.onVolumeControlClicked();
                }
            }
        });
        // Delete hands both the binding and the bean to the listener; nothing here removes the
        // bean from the list or notifies the adapter.
        itemViewHolder.expandedBinding.deleteAudioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteClickedListener != null) {
                    deleteClickedListener.onDeleteClicked(itemViewHolder.expandedBinding, audioBean);
                }
            }
        });
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Only stores the flag and does not rebind any row, so the view changes only once the
     * RecyclerView is notified.
     */
    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isShowFooter() {
        return mIsShowFooter;
    }

    /**
     * Changes getItemCount and the type of the last row without notifying the RecyclerView.
     */
    public void setShowFooter(boolean showFooter) {
        mIsShowFooter = showFooter;
    }

    public FooterView getFooterView() {
        return footerView;
    }

    /**
     * Stores the status and restyles the footer at once if it exists; the footer row itself is not
     * rebound.
     */
    public void setLoadMoreStatus(int status) {
        this.mLoadMoreStatus = status;
        refreshFooterView();
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Maps each status to a FooterView state; an unknown value leaves the footer as it is, and the
     * call does nothing while there is no footer view yet.
     */
    private void refreshFooterView() {
        if (null != footerView) {
            switch (mLoadMoreStatus) {
                case STATUS_DEFAULT:
                    footerView.setDefaultState();
                    break;
                case STATUS_LOADING:
                    footerView.setLoadingState();
                    break;
                case STATUS_FAIL:
                    footerView.setLoadFailState();
                    break;
                case STATUS_END:
                    footerView.setNoMoreState();
                    break;
                default:
                    break;
            }
        }
    }

    public void setOnPlayStateChangedListener(OnPlayStateChangedListener listener) {
        stateChangedListener = listener;
    }

    public void setOnPlayProgressChangedListener(OnPlayProgressChangedListener listener) {
        progressChangedListener = listener;
    }

    public void setOnDeleteClickedListener(OnDeleteClickedListener listener) {
        deleteClickedListener = listener;
    }

    /**
     * Callbacks for the expanded row's playback controls; onStopPlay is also called whenever a row
     * expands, and when a row folds while the RecyclerView reference is live.
     */
    public interface OnPlayStateChangedListener {
        public void onStartPlay(AudioExpandedItemBinding expandedBinding, String audioSrc);

        public void onPausePlay(AudioExpandedItemBinding expandedBinding);

        public void onStopPlay();

        public void onVolumeControlClicked();
    }

    public interface OnPlayProgressChangedListener {
        public void onPlayProgressChanged(AudioExpandedItemBinding expandedBinding);
    }

    public interface OnDeleteClickedListener {
        public void onDeleteClicked(AudioExpandedItemBinding expandedBinding, AudioItemBean bean);
    }

    public interface OnLoadMoreRetryListener {
        void onLoadMoreRetryRequested();
    }

    /**
     * Each of these holders binds its inflated view with DataBindingUtil and keeps the generated
     * binding for onBindViewHolder.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final LockHeaderBinding binding;

        private HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class DividerViewHolder extends RecyclerView.ViewHolder {
        private final DividerBinding binding;

        private DividerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private final AudioItemBinding binding;

        private ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private class ExpandedItemViewHolder extends RecyclerView.ViewHolder {
        private final AudioExpandedItemBinding expandedBinding;

        private ExpandedItemViewHolder(View itemView) {
            super(itemView);
            expandedBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Has no binding; its itemView is the shared FooterView handed over by onCreateViewHolder.
     */
    private class FooterViewHolder extends RecyclerView.ViewHolder {
        private FooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
