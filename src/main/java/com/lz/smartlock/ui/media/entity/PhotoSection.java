/*
 * Wraps PhotoBean entries for a sectioned list adapter: the first constructor makes a header row
 * with its title, and the second makes a content row holding one photo.
 */
package com.lz.smartlock.ui.media.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PhotoSection extends SectionEntity<PhotoBean> {
    private static final long serialVersionUID = -3327893192823595054L;

    public PhotoSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PhotoSection(PhotoBean photoBean) {
        super(photoBean);
    }
}
