/*
 * Base for the tab fragments: onCreateView inflates getRootLayoutId without attaching it, and
 * onViewCreated then runs initView, initData and bindEvenListener in that order, so data loading
 * can rely on views already found. The three hooks are empty by default; only getRootLayoutId must
 * be implemented.
 */
package com.lz.smartlock.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 子选项栏fragment的基类。子类在onCreateView中绑定布局，之后依次调用initView、initData、bindEvenListener。
 */
public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        return inflater.inflate(getRootLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        bindEvenListener();
    }

    protected abstract int getRootLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void bindEvenListener() {
    }

    /**
     * 通过fragment启动，结果回到本fragment的onActivityResult
     */
    protected void startNewActivityForResult(Class<?> targetActivity, boolean finish, int requestCode, Bundle... bundles) {
        // getActivity is null while the fragment is detached, so call this only while it is
        // attached.
        Intent intent = new Intent(getActivity(), targetActivity);
        if (bundles != null) {
            for (Bundle bundle : bundles) {
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
            }
        }
        startActivityForResult(intent, requestCode);
        if (finish) {
            // This finishes the host activity, not just this fragment.
            getActivity().finish();
        }
    }
}
