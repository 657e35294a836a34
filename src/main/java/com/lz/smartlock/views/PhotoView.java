/*
 * ImageView that scales itself between 1x and 3x with a two-finger pinch once enable has been
 * called. Scaling changes the view's scaleX and scaleY, not the image matrix. Single-finger events
 * always go to the normal ImageView handling.
 */
package com.lz.smartlock.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * 可缩放的图片控件，调用 enable() 后双指缩放
 */
public class PhotoView extends AppCompatImageView {
    private static final float MAX_SCALE = 3f;
    private boolean scaleEnabled;
    private final ScaleGestureDetector mScaleDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The new scale is the current scale times the gesture factor, clamped to 1 to 3:
                // 2.5 × 1.5 = 3.75 becomes 3, and 1.2 × 0.5 = 0.6 becomes 1.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    public void enable() {
        scaleEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only events with two or more pointers reach the detector; with scaling off or one finger
        // down, the event goes to super.
        if (scaleEnabled && event.getPointerCount() > 1) {
            return mScaleDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
