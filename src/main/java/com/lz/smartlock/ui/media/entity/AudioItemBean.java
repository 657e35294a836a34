/*
 * Holds one entry of an audio list, or a divider row that carries only a time. Equality and
 * hashing go by audioId alone, while ordering goes by createTime. Two items with the same time
 * therefore compare as 0 without being equal, and two different recordings with equal ids count as
 * equal. It extends BaseObservable for data binding, but none of the setters shown send change
 * notifications.
 */
package com.lz.smartlock.ui.media.entity;

import android.databinding.BaseObservable;
import android.support.annotation.NonNull;

public class AudioItemBean extends BaseObservable implements Comparable<AudioItemBean>{
    private String audioId;
    private String fileName;
    private String filePath;
    private long createTime;
    /**
     * Set only through the two-argument constructor or setDivider. A divider gets filePath "" and
     * keeps fileName and audioId null, so code reading those fields must check isDivider first.
     */
    private boolean isDivider = false;

    /**
     * 标记是否为新增项
     */
    private boolean isNewItem;

    /**
     * Builds a divider row: only the time and the flag are set.
     */
    public AudioItemBean(long createTime, boolean isDivider) {
        this.createTime = createTime;
        this.filePath = "";
        this.isDivider = isDivider;
    }

    public AudioItemBean(String fileName, String filePath, long createTime, boolean isNewItem) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.createTime = createTime;
        this.isNewItem = isNewItem;
        this.isDivider = false;
    }

    public AudioItemBean(String audioId, String fileName, String filePath, long createTime, boolean isNewItem) {
        this.audioId = audioId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.createTime = createTime;
        this.isNewItem = isNewItem;
        this.isDivider = false;
    }

    /**
     * createTime stays at its default 0, so this item sorts before any item with a positive time.
     */
    public AudioItemBean(String fileName, String filePath, boolean isNewItem) {
        this.fileName = fileName;
        this.filePath = filePath;
        this.isNewItem = isNewItem;
        this.isDivider = false;
    }

    public String getAudioId() {
        return audioId;
    }

    public void setAudioId(String audioId) {
        this.audioId = audioId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public boolean isDivider() {
        return isDivider;
    }

    public void setDivider(boolean divider) {
        isDivider = divider;
    }

    public boolean isNewItem() {
        return isNewItem;
    }

    public void setNewItem(boolean newItem) {
        isNewItem = newItem;
    }

    /**
     * Two items whose audioId is null are equal whatever their names or paths. For example, two
     * beans built with the four-argument constructor that takes no id are equal, and a HashSet
     * would keep only one of them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (o instanceof AudioItemBean) {
            AudioItemBean audioItemBean = (AudioItemBean) o;
            if (audioItemBean.audioId != null) {
                return audioItemBean.audioId.equals(this.audioId);
            }else {
                if (this.audioId != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Matches equals: a null id hashes to 0, the same value for every id-less item.
        return this.audioId != null ? this.audioId.hashCode() : 0;
    }

    /**
     * Sorts in ascending time order. The sign of the difference is mapped to -1, 0 or 1; for
     * example, 2000 against 1500 gives 500, so the result is 1 and this item sorts after the
     * other.
     */
    @Override
    public int compareTo(@NonNull AudioItemBean audioItemBean) {
        int value = 0;
        if ((this.getCreateTime() - audioItemBean.getCreateTime()) > 0) {
            value = 1;
        }else if ((this.getCreateTime() - audioItemBean.getCreateTime()) == 0) {
            value = 0;
        }else {
            value = -1;
        }
        return value;
    }
}
