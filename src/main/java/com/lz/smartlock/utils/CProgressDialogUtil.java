/*
 * Keeps one app-wide ProgressDialog in a static field and shows, updates or cancels it for an
 * owning Activity. Every public show overload funnels into one private method: those without a
 * cancel listener make the dialog non-cancelable, those with one make it cancelable. A show call
 * for the same Activity reuses the dialog, and a call from another Activity replaces it; the
 * cancel methods clear the field so the next show builds a fresh dialog.
 */
package com.lz.smartlock.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.lz.smartlock.R;

/**
 * @DESCRIPTION 整个项目统一使用的提示框
 */
public class CProgressDialogUtil {

    /**
     * Throwing here stops instantiation even through reflection; every member is static.
     */
    private CProgressDialogUtil() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * The single shared dialog, null before the first show and after a cancel clears it. Its owner
     * Activity decides whether a show call reuses it.
     */
    private static ProgressDialog sCircleProgressDialog;

    /**
     * 简单的进度对话框 显示"Loading"提示语，不可取消，没有回调方法
     *
     * @param context 上下文
     */
    public static void showProgressDialog(Activity context) {
        showProgressDialog(context, context.getString(R.string.prompt_loading), false, null);
    }

    /**
     * 简单的进度对话框 显示"Loading"提示语，可取消，有回调方法
     *
     * @param context 上下文
     */
    public static void showProgressDialog(Activity context, DialogInterface.OnCancelListener onCancelListener) {
        showProgressDialog(context, context.getString(R.string.prompt_loading), true, onCancelListener);
    }

    /**
     * 自定义提示语，不可取消，没有回调方法
     *
     * @param context 上下文
     * @param message 提示的内容
     */
    public static void showProgressDialog(Activity context, String message) {
        showProgressDialog(context, message, false, null);
    }

    /**
     * 自定义提示语，取消，有回调方法
     *
     * @param context 上下文
     * @param message 提示的内容
     */
    public static void showProgressDialog(Activity context, String message, DialogInterface.OnCancelListener onCancelListener) {
        showProgressDialog(context, message, true, onCancelListener);
    }

    /**
     * 根据传的值，显示弹出框
     *
     * @param context          上下文
     * @param message          提示的内容
     * @param cancelable       是否可取消
     * @param onCancelListener 回调方法
     */
    private static void showProgressDialog(Activity context, String message, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        // A null or finishing Activity gets no dialog, since a dialog cannot be attached to a
        // window that is going away.
        if (context == null || context.isFinishing()) {
            return;
        }
        if (sCircleProgressDialog == null) {
            sCircleProgressDialog = new ProgressDialog(context);
            sCircleProgressDialog.setMessage(message);
            sCircleProgressDialog.setOwnerActivity(context);
            sCircleProgressDialog.setOnCancelListener(onCancelListener);
            sCircleProgressDialog.setCancelable(cancelable);
        } else {
            // Same owner: reuse the dialog and overwrite its message, cancel rule and listener, so
            // the latest call's settings win.
            if (context.equals(sCircleProgressDialog.getOwnerActivity())) {
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOnCancelListener(onCancelListener);
            } else {
                // Different owner: cancel the old dialog, which only acts if it is showing, then
                // build a new one bound to this Activity.
                cancelProgressDialog();
                sCircleProgressDialog = new ProgressDialog(context);
                sCircleProgressDialog.setMessage(message);
                sCircleProgressDialog.setCancelable(cancelable);
                sCircleProgressDialog.setOwnerActivity(context);
                sCircleProgressDialog.setOnCancelListener(onCancelListener);
            }
        }

        // An already visible dialog only has its settings updated; show is not called a second
        // time.
        if (!sCircleProgressDialog.isShowing()) {
            sCircleProgressDialog.show();
        }
    }

    /**
     * 取消对话框显示
     *
     * @param context 上下文
     */
    public static void cancelProgressDialog(Activity context) {
        if (sCircleProgressDialog != null) {
            // Compares by reference, so a call from any Activity other than the owner leaves the
            // dialog in place. cancel() also fires the OnCancelListener.
            if (sCircleProgressDialog.getOwnerActivity() == context) {
                sCircleProgressDialog.cancel();
                sCircleProgressDialog = null;
            }
        }
    }

    /**
     * 取消对话框显示
     */
    public static void cancelProgressDialog() {
        // Acts only when the dialog is visible; a built but hidden dialog keeps its reference and
        // is reused or replaced on the next show.
        if (sCircleProgressDialog != null && sCircleProgressDialog.isShowing()) {
            sCircleProgressDialog.cancel();
            sCircleProgressDialog = null;
        }
    }
}
