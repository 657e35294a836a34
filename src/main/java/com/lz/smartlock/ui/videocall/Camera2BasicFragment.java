/*
 * Fragment that inflates the content_capture layout through its generated binding and returns the
 * root view.
 */
package com.lz.smartlock.ui.videocall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.databinding.ContentCaptureBinding;

/**
 * 本地摄像头预览
 */
public class Camera2BasicFragment extends Fragment {

    public static Camera2BasicFragment newInstance() {
        return new Camera2BasicFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return ContentCaptureBinding.inflate(inflater, container, false).getRoot();
    }
}
