/*
 * Checks that EditLockActivity stays open when a rename is refused, whether the field is empty,
 * holds the lock's existing name, or holds whitespace only.
 */
package com.lz.smartlock.ui.login;

import android.content.Intent;
import android.widget.EditText;

import com.lz.smartlock.AppTestCase;
import com.lz.smartlock.R;
import com.lz.smartlock.entity.LockInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Robolectric.buildActivity;

public class EditLockActivityTest extends AppTestCase {

    @Test
    public void emptyUnchangedOrRefusedNameKeepsTheScreen() throws Exception {
        signIn(DEMO_PHONE, DEMO_PASSWORD);
        LockInfo lock = new LockInfo("家门", 1);
        lock.setDeviceNum("LZ7A3F0C21D4E901");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditLockActivity.class).putExtra("selectedLock", lock);
        EditLockActivity edit = buildActivity(EditLockActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.lock_name_edit_text);

        // Empty text is stopped with the field-required toast.
        name.setText("");
        edit.findViewById(R.id.commit_lock_button).performClick();
        waitForToast("此项不能为空");
        // The lock's current name is refused as already existing.
        name.setText("家门");
        edit.findViewById(R.id.commit_lock_button).performClick();
        waitForToast("门锁名称已存在");
        // Two spaces pass the empty check but are refused with a different toast.
        name.setText("  ");
        edit.findViewById(R.id.commit_lock_button).performClick();
        waitForToast("门锁昵称修改失败,门锁名称不能为空");
        // None of the three refusals may finish the screen.
        assertFalse(edit.isFinishing());
    }
}
