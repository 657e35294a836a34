// Stand-in for the video-calling cloud SDK's JCStorageItem: a plain data holder for one file transfer.
package com.zenrimex.cloud;

public class JCStorageItem {
    public String fileId;
    public int direction;
    public String path;
    public String uri;
    public int state;
    public int sessId;
    public int cookie;
    public int progress;
}
