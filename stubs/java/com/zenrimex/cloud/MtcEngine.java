// Stand-in for the video-calling cloud SDK's MtcEngine: a plain replacement with no file service;
// every dealFile request fails and no notification is ever sent.
package com.zenrimex.cloud;

public class MtcEngine {
    private static final MtcEngine INSTANCE = new MtcEngine();

    public interface MtcNotifyListener {
        void onNotify(JCNotify notify);
    }

    public static MtcEngine getInstance() {
        return INSTANCE;
    }

    public void addMtcNotifyListener(MtcNotifyListener listener) {
    }

    public void removeMtcNotifyListener(MtcNotifyListener listener) {
    }

    public JCResult dealFile(JCParam.FileDeal fileDeal) {
        return new JCResult();
    }
}
