/*
 * Shows one photo passed in the intent under "photoBean", keeps a local copy of it, and lets the
 * user delete it on the server. onCreate reads the bean first, then sets up the toolbar and delete
 * item, loads the image through Glide (which also writes the bitmap to a file), and wires the
 * delete menu and tap-to-close. A deletion asks for confirmation and calls the server. Only on
 * success does it remove the local file named by filePath and return the bean to the caller with
 * RESULT_OK. filePath is set only once Glide delivers the bitmap, so a deletion that finishes
 * earlier removes no file.
 */
package com.lz.smartlock.ui.media;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.lz.smartlock.R;
import com.lz.smartlock.base.BaseActivity;
import com.lz.smartlock.databinding.PhotoDetailBinding;
import com.lz.smartlock.http.exception.ApiException;
import com.lz.smartlock.http.support.HttpMethods;
import com.lz.smartlock.http.support.MyObserver;
import com.lz.smartlock.http.utils.RequestMapUtils;
import com.lz.smartlock.ui.media.entity.PhotoBean;
import com.lz.smartlock.utils.FileUtil;
import com.lz.smartlock.utils.SpUtil;
import com.lz.smartlock.utils.ToastUtil;
import com.lz.smartlock.utils.ViewManipulateUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Desc: 图片详情界面
 */
public class PhotoDetailActivity extends BaseActivity {

    private static final String TAG = PhotoDetailActivity.class.getSimpleName();

    private static final String NAME_HEAD = "照片-";

    /**
     * Holds the pending delete request so finish() can hand it to withdrawOperation.
     */
    private Disposable httpDisposable;

    private PhotoDetailBinding photoDetailBinding;

    private PhotoBean photoBean;

    /**
     * 本地保存图片的路径
     */
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null when the extra is missing. initView and initData both check for this, and the
        // delete item then stays disabled.
        photoBean = (PhotoBean) getIntent().getSerializableExtra("photoBean");
        photoDetailBinding = DataBindingUtil.setContentView(this, R.layout.activity_photo_detail);
        initView();
        initData();
        registerListener();
    }

    private void initView() {
        initToolbar(photoBean == null ? getString(R.string.photo) : photoBean.getPhotoName());
        photoDetailBinding.photoImage.enable();
        photoDetailBinding.commonToolbarContainer.toolbar.inflateMenu(R.menu.menu_delete);
        // With no bean, delete stays off, so deleteFileAlert never reads photoId from a null bean.
        photoDetailBinding.commonToolbarContainer.toolbar.getMenu().findItem(R.id.action_delete).setEnabled(photoBean != null);
    }

    private void initData() {
        if (photoBean != null) {
            int length = photoBean.getPhotoName().length();
            // A substring from 0 to the full length is the whole name, so titleName and photoName
            // hold the same text. getPhotoName must not return null here.
            String substring = photoBean.getPhotoName().substring(0, length);
            String titleName = NAME_HEAD + substring;
            String photoName = NAME_HEAD + photoBean.getPhotoName();
            photoDetailBinding.photoName.setText(titleName);
            // The "照片-" prefixed name is used as the file name when the bitmap is saved.
            displayAndSavePicture(photoName, photoBean.getFilePath());
        }
    }

    private void registerListener() {
        photoDetailBinding.commonToolbarContainer.toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_delete:
                        deleteFileAlert();
                        break;

                    default:
                        break;
                }
                // Returning false tells the toolbar the click was not consumed, even after the
                // delete dialog is shown.
                return false;
            }
        });
        photoDetailBinding.photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void deleteFileAlert() {
        // Not cancelable, so the dialog closes only through its buttons. The negative button has a
        // null listener and just dismisses.
        new AlertDialog.Builder(this).setCancelable(false)
                .setTitle("删除提示")
                .setMessage("确实要删除此图片吗？")
                .setIcon(ViewManipulateUtil.tintDrawable(ContextCompat.getDrawable(this, android.R.drawable.ic_dialog_alert), ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_light))))
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // photoBean is non-null here because the delete item is enabled only when
                        // it exists.
                        deleteRemotePhoto(photoBean.getPhotoId());
                    }
                }).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * 删除服务器指定的图片信息
     *
     * @param photoId (云端)媒体文件id
     */
    private void deleteRemotePhoto(String photoId) {
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("mediaFileId", photoId);
        HttpMethods.getInstance().deleteMediaFile(RequestMapUtils.setParam(requestMap)).subscribe(new MyObserver<String>(this, true) {
            @Override
            protected void onHttpStart(Disposable disposable) {
                httpDisposable = disposable;
            }

            @Override
            protected void onHttpSuccess(String result) {
                // The local file is removed only after the server confirms. On error the user sees
                // a toast and the screen stays open.
                deleteLocalPhotoFile();
            }

            @Override
            protected void onHttpError(ApiException e) {
                ToastUtil.showToast(PhotoDetailActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * 如果本地存在此图片文件就将其删除，并把被删除的图片返回给上一界面
     */
    private void deleteLocalPhotoFile() {
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                // The result is only logged. The success toast and RESULT_OK follow even if the
                // file could not be deleted.
                boolean deleteResult = file.delete();
                Log.d(TAG, "deleteResult:" + deleteResult);
            }
        }
        ToastUtil.showToast(this, "成功删除图片", Toast.LENGTH_SHORT);
        Intent data = new Intent();
        // The list screen matches this bean against its own list to drop the deleted entry.
        data.putExtra("mediaFile", photoBean);
        setResult(RESULT_OK, data);
        finish();
    }

    public void displayAndSavePicture(final String fileName, String url) {
        // Stores the URL under "remoteImageUrl" with a fixed prefix removed wherever it occurs. A
        // URL without that prefix is stored unchanged. url must not be null.
        SpUtil.getInstance(this).setValue("remoteImageUrl", url.replace("http://203.0.113.10:8080/media-front/app/download", ""));
        Glide.with(this)
                .load(url).asBitmap()
                .error(R.drawable.ic_default_error)
                .placeholder(R.drawable.ic_holding)
                .crossFade()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(final Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        photoDetailBinding.photoImage.setImageBitmap(resource);
                        // Writes into the "Photos" folder. A null result means the save failed,
                        // which leaves filePath null so deleteLocalPhotoFile skips file removal.
                        filePath = FileUtil.saveBitmapToFile(PhotoDetailActivity.this, fileName, "Photos", resource);
                        if (filePath != null) {
                            SpUtil.getInstance(PhotoDetailActivity.this).setValue("remoteImagePath", filePath);
                        } else {
                            Toast.makeText(PhotoDetailActivity.this, "保存失败，SD卡不存在或者不可读写", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        withdrawOperation(httpDisposable);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
