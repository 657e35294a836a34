/*
 * Base for every screen: each instance adds itself to AppManager in onCreate and removes itself in
 * onDestroy. Subclasses call initToolbar once their layout is set, because it looks the toolbar up
 * by id, and override hasBackButton to hide the back arrow. The navigation helpers build an Intent
 * from the target class and the merged Bundles, start it, and then finish the current screen if
 * asked.
 */
package com.lz.smartlock.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.lz.smartlock.R;
import com.lz.smartlock.manager.AppManager;

import io.reactivex.disposables.Disposable;

/**
 * 所有界面的基类：登记到AppManager，提供标题栏与界面跳转的公共方法
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Removal comes before super.onDestroy and pairs with the addActivity call in onCreate.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 设置标题栏（布局中include的view_common_toolbar）。不把它设为ActionBar，界面自己加载的菜单得以保留。
     */
    protected void initToolbar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // With no toolbar id in the layout, or before the content view is set, nothing is
        // configured.
        if (toolbar == null) {
            return;
        }
        toolbar.setTitle(title);
        if (hasBackButton()) {
            // The back icon dispatches to onBackPressed, so a subclass that overrides
            // onBackPressed also controls this button.
            toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * 标题栏是否显示返回按钮
     */
    protected boolean hasBackButton() {
        return true;
    }

    protected void openActivity(Class<?> targetActivity) {
        startActivity(new Intent(this, targetActivity));
    }

    /**
     * Shorthand for the overload below, without the fade transition.
     */
    protected void startNewActivity(Class<?> targetActivity, boolean finish, Bundle... bundles) {
        startNewActivity(targetActivity, finish, false, bundles);
    }

    /**
     * @param withTransition 是否使用淡入淡出的切换动画
     */
    protected void startNewActivity(Class<?> targetActivity, boolean finish, boolean withTransition, Bundle... bundles) {
        startActivity(buildIntent(targetActivity, bundles));
        // overridePendingTransition must come straight after startActivity to apply to that
        // launch.
        if (withTransition) {
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
        // finish runs after the launch, so the current screen closes once the new one has been
        // started; the fade still applies.
        if (finish) {
            finish();
        }
    }

    protected void startNewActivityForResult(Class<?> targetActivity, boolean finish, int requestCode, Bundle... bundles) {
        // With finish true, this screen closes right after the request is sent.
        startActivityForResult(buildIntent(targetActivity, bundles), requestCode);
        if (finish) {
            finish();
        }
    }

    /**
     * 取消未完成的请求，可传入null
     */
    protected void withdrawOperation(Disposable disposable) {
        // Null and already-disposed handles are skipped, so repeated calls are harmless.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private Intent buildIntent(Class<?> targetActivity, Bundle... bundles) {
        Intent intent = new Intent(this, targetActivity);
        // A null varargs array and null elements are skipped. Each Bundle is merged in order, so a
        // key in a later Bundle overwrites the same key from an earlier one.
        if (bundles != null) {
            for (Bundle bundle : bundles) {
                if (bundle != null) {
                    intent.putExtras(bundle);
                }
            }
        }
        return intent;
    }
}
