/*
 * Read-only holder for the newest release's version string, package size, download URL and
 * description. Only getters exist, so a plain new instance returns null for the strings and 0 for
 * the size.
 */
package com.lz.smartlock.domain;

import java.io.Serializable;

/**
 * 最新版本信息
 */
public class AppVersionBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String versionNum;
    private long packageSize;//安装包大小（字节）
    private String apkUrl;
    private String description;

    public String getVersionNum() {
        return versionNum;
    }

    public long getPackageSize() {
        return packageSize;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public String getDescription() {
        return description;
    }
}
