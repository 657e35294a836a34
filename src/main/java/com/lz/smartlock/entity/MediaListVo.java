/*
 * ResultVo subclass that adds a media list. The list starts empty, and the getter returns the
 * field itself.
 */
package com.lz.smartlock.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 媒体文件列表Vo
 */
public class MediaListVo extends ResultVo {
    private static final long serialVersionUID = 1L;

    private List<MediaInfo> mediaList = new ArrayList<>();

    public List<MediaInfo> getMediaList() {
        return mediaList;
    }
}
