// Stand-in for the video-calling cloud SDK's JCParam: plain parameter holders (only FileDeal is used).
package com.zenrimex.cloud;

public class JCParam {
    public static class FileDeal {
        public int type;
        public String path;
        public String uri;
        public int expireTime;
        public int sessId;
    }
}
