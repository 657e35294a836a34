/*
 * Builds and immediately shows a support-library AlertDialog from optional parts; no reference to
 * the dialog is kept, so later control goes only through the button listeners.
 */
package com.lz.smartlock.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/*
 * @Description 统一使用的提示弹出框
 */
public class DialogHelper {

    /**
     * default simple dialog
     */
    public static void showAlertDialog(@NonNull Context context,
                                       @Nullable String title, @Nullable String message,
                                       @Nullable Drawable icon, boolean cancelAble,
                                       String okTx, String cancelTx,
                                       DialogInterface.OnClickListener listener,
                                       DialogInterface.OnClickListener cancelListener
    ) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(context);
        if (icon != null) {
            builder.setIcon(icon);
        }
        // A null or empty title or message, like a null icon, is not set, leaving that part out of
        // the dialog.
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }

        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        builder.setCancelable(cancelAble);
        // A positive button always appears, labelled with the platform's OK string when okTx is
        // empty.
        if (TextUtils.isEmpty(okTx)) {
            builder.setPositiveButton(android.R.string.ok, listener);
        } else {
            builder.setPositiveButton(okTx, listener);
        }

        // The negative button appears only when cancelTx has text; a cancelListener alone adds
        // nothing.
        if (!TextUtils.isEmpty(cancelTx)) {
            builder.setNegativeButton(cancelTx, cancelListener);
        }


        android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
