/*
 * Read-only record of one cloud media file: its id, name, download path and creation time in
 * milliseconds. With only getters, a fresh instance has null strings and a createTime of 0.
 */
package com.lz.smartlock.entity;

import java.io.Serializable;

/**
 * 云端媒体文件（图片、音频）
 */
public class MediaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mediaInfoId;//媒体文件id，删除与分页时使用
    private String fileName;
    private String filePath;//文件的下载地址
    private long createTime;//创建时间（毫秒）

    public String getMediaInfoId() {
        return mediaInfoId;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getCreateTime() {
        return createTime;
    }
}
