// Stand-in for the video SDK's ZmfVideo (com.justalk.cloud.zmf): the stand-in SDK renders no video,
// so there is nothing to rotate.
package com.justalk.cloud.zmf;

import android.view.View;

public class ZmfVideo {
    public static void renderRotate(View view, int angle) {
    }
}
