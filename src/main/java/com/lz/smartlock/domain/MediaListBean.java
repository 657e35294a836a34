/*
 * Wraps a list of MediaInfo files. The list starts empty, and getMediaList returns the field
 * itself, so changes to the returned list change the bean.
 */
package com.lz.smartlock.domain;

import com.lz.smartlock.entity.MediaInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体文件（图片、音频）列表
 */
public class MediaListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<MediaInfo> mediaList = new ArrayList<>();

    public List<MediaInfo> getMediaList() {
        return mediaList;
    }
}
