/*
 * Builds LoginActivity with the plain Robolectric runner and binds its content root with
 * DataBindingUtil, then checks the toolbar title and that each bound view is shown.
 */
package com.lz.smartlock.ui.login;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.lz.smartlock.databinding.LoginBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @Test
    public void loginScreenShowsItsViewsThroughItsBinding() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first child of the content frame is the inflated layout root that the binding
        // expects.
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        LoginBinding binding = DataBindingUtil.bind(root);

        assertEquals("登录", binding.commonToolbarContainer.toolbar.getTitle().toString());
        View[] shown = {binding.commonToolbarContainer.toolbar, binding.commonProfileViewContainer.contentDescIcon,
                binding.commonProfileViewContainer.contentDescText, binding.username, binding.password,
                binding.signInButton, binding.registerButton, binding.forgetPasswordButton};
        for (View view : shown) {
            // isShown also requires every ancestor to be visible, so a hidden container fails here
            // too.
            assertTrue(view.isShown());
        }
    }
}
