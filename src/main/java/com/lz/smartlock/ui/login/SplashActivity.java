/*
 * Shows the splash screen and fades it in from 20% to full opacity over 3.5 seconds. It also
 * records the installed version name when that name has changed. When the fade ends, the app opens
 * the login screen if no member code is stored and the home screen otherwise, while the back key
 * is ignored throughout.
 */
package com.lz.smartlock.ui.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.SplashBinding;
import com.lz.smartlock.http.utils.SPUtils;
import com.lz.smartlock.http.utils.VersionUtils;
import com.lz.smartlock.ui.home.MainActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashBinding mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        String lastVersion = SPUtils.getString("version_code");
        String currentVersion = VersionUtils.getVersionName(this);
        // TextUtils.equals handles a missing stored value, so a first run also writes the version
        // name.
        if (!TextUtils.equals(lastVersion, currentVersion)) {
            //当前是新版本
            SPUtils.putString("version_code", currentVersion);
        }
        //启动渐变动画
        AlphaAnimation alpha = new AlphaAnimation(0.2f, 1f);
        // The next screen is chosen only when this 3500 ms fade finishes.
        alpha.setDuration(3500);
        mBinding.splashRootView.startAnimation(alpha);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // A stored "memberencode" value counts as a logged-in user.
            @Override
            public void onAnimationEnd(Animation animation) {
                //判断登陆状态
                if (TextUtils.isEmpty(SPUtils.getString("memberencode"))) {
                    //进入登陆页面
                    startNewActivity(LoginActivity.class, true, false);
                } else {
                    //进入主页
                    startNewActivity(MainActivity.class, true, false);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed so the splash cannot be left before it routes to the next screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return true;
        else
            return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade transitions when leaving the splash.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
