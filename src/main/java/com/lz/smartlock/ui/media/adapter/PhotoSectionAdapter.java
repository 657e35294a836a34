/*
 * Shows photos grouped into sections: header rows get the section's title text, and content rows
 * load their photo file into a fixed 80 by 60 dp thumbnail with Glide and show a new-message mark.
 */
package com.lz.smartlock.ui.media.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lz.smartlock.R;
import com.lz.smartlock.ui.media.entity.PhotoBean;
import com.lz.smartlock.ui.media.entity.PhotoSection;
import com.lz.smartlock.utils.ViewManipulateUtil;

import java.util.List;

public class PhotoSectionAdapter extends BaseSectionQuickAdapter<PhotoSection, BaseViewHolder> {

    /**
     * Only the four-argument constructor sets this; convert passes it to Glide and to the dip
     * conversion, so the three-argument form leaves it null.
     */
    private Context context;

    public PhotoSectionAdapter(int layoutResId, int sectionHeadResId, List<PhotoSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    public PhotoSectionAdapter(Context context, int layoutResId, int sectionHeadResId, List<PhotoSection> data) {
        this(layoutResId, sectionHeadResId, data);
        this.context = context;
    }

    @Override
    protected void convertHead(BaseViewHolder helper, PhotoSection item) {
        helper.setText(R.id.divider_section_text, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, PhotoSection item) {
        // Rows that have no bean are left unbound.
        if (item.t != null) {
            PhotoBean photoItem = item.t;
            ImageView photoView = helper.getView(R.id.photo);
            helper.setVisible(R.id.iv_new_msg, photoItem.isNewMsg());
            // A failed load shows the error drawable and a pending load shows the placeholder,
            // both at the size given to override.
            Glide.with(context).load(photoItem.getFilePath())
                    .error(R.drawable.ic_default_error)
                    .placeholder(R.drawable.ic_holding)
                    // 指定图片的尺寸
                    .override(ViewManipulateUtil.dipToPx(context, 80.0F), ViewManipulateUtil.dipToPx(context, 60.0F))
                    .diskCacheStrategy(DiskCacheStrategy.RESULT) //缓存解码后的资源
                    .into(photoView);
        }
    }
}
