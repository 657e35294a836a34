// Stand-in for the video-calling cloud SDK's JCStorageCallback: the file-transfer callback JCStorageImpl calls.
package com.zenrimex.cloud;

public interface JCStorageCallback {
    void onFileUpdate(JCStorageItem item);
}
