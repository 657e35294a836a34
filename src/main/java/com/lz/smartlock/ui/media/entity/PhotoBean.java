/*
 * A single photo in a photo list, serializable so it can travel in a Bundle or Intent. Ordering
 * uses the capture time only, while equality and hashing use only photoId, so two photos with the
 * same time can sort as equal and still be different.
 */
package com.lz.smartlock.ui.media.entity;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 图片列表中的一张图片。按时间排序，按图片id判断相等。
 */
public class PhotoBean implements Serializable, Comparable<PhotoBean> {
    private static final long serialVersionUID = 1L;

    private String photoId;
    private String photoName;
    private String filePath;
    private long time;
    private boolean newMsg;

    public PhotoBean(String photoId, String photoName, String filePath, long time, boolean newMsg) {
        this.photoId = photoId;
        this.photoName = photoName;
        this.filePath = filePath;
        this.time = time;
        this.newMsg = newMsg;
    }

    public String getPhotoId() {
        return photoId;
    }

    public String getPhotoName() {
        return photoName;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getTime() {
        return time;
    }

    public boolean isNewMsg() {
        return newMsg;
    }

    @Override
    public int compareTo(@NonNull PhotoBean other) {
        // Sorts by ascending time, e.g. 100 before 200; Long.compare avoids the overflow that
        // subtracting two large longs and casting to int could cause.
        return Long.compare(time, other.time);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PhotoBean other = (PhotoBean) o;
        // Two null ids count as equal; hashCode uses the same id, returning 0 for null, so the two
        // stay consistent.
        return photoId == null ? other.photoId == null : photoId.equals(other.photoId);
    }

    @Override
    public int hashCode() {
        return photoId == null ? 0 : photoId.hashCode();
    }
}
