// Stand-in for the video-calling cloud SDK's JCStorage (file transfer): only the type JCStorageImpl extends.
package com.zenrimex.cloud;

public abstract class JCStorage {
    public abstract void destroyObj();

    public abstract JCStorageItem uploadFile(String path);

    public abstract JCStorageItem downloadFile(String uri, String path);

    public abstract boolean cancelFile(JCStorageItem item);
}
