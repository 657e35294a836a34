// Stand-in for the video-calling cloud SDK's JCNotify: a plain holder of an engine notification (storage part only).
package com.zenrimex.cloud;

public class JCNotify {
    public int type;
    public int cookie;
    public StorageNotify storageNotify = new StorageNotify();

    public static class StorageNotify {
        public int type;
        public SendOk sendOk = new SendOk();
        public StorageProgress storageProgress = new StorageProgress();
    }

    public static class SendOk {
        public String uri;
    }

    public static class StorageProgress {
        public int progress;
    }
}
