/*
 * Lets JavaScript in a WebView open images: openImage shows the image in an in-app dialog, and
 * openImgPreview starts ImagePreviewActivity for it. Both hop onto the UI thread of the context
 * passed to the constructor, which is cast to Activity and so must be one. The isShow flag keeps
 * at most one preview dialog open at a time, and a long press inside that dialog offers to save
 * the image.
 */
package com.elrivia.sun.live.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elrivia.sun.R;
import com.elrivia.sun.live.preview.widget.SaveImgComfirmDialog;
import com.elrivia.sun.ui.activity.ImagePreviewActivity;

public class ImagePreviewHelper {

    /**
     * True from show until dismiss, and changed only on the UI thread, so it needs no locking.
     */
    private boolean isShow = false;

    private Context context;

    public ImagePreviewHelper(Context context) {
        this.context = context;
    }

    private void picturePreview(Activity activity, String path) {
        // Empty or null paths are ignored instead of starting the activity.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        activity.startActivity(ImagePreviewActivity.makeIntent(activity, path));
    }


    // A degree of -1 leaves that dimension unchanged
    public static void setWindowDegree(Dialog dialog, Context context, double wdegree, double hdegree) {

        Window win = dialog.getWindow();
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = win.getAttributes();
        // Scales against the display size: a degree of 0.9 on a display 1080 pixels wide gives a
        // width of 972.
        if (wdegree != -1)
            lp.width = (int) (d.getWidth() * wdegree);
        if (hdegree != -1)
            lp.height = (int) (d.getHeight() * hdegree);
        
        
        win.setAttributes(lp);
    }

    private void showPreviewDialog(String path) {
        if (isShow){
            return;
        }

        final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        dialog.setCanceledOnTouchOutside(true);
        View view = LayoutInflater.from(context).inflate(2131558677,null);
        dialog.setContentView(view);
        // Stretches the dialog to the full display width and leaves its height as the layout set
        // it.
        setWindowDegree(dialog, context, 1, -1);
        ImageView content_iv = view.findViewById(R.id.content_iv);
        Glide.with(context).load(path).into(content_iv);
        content_iv.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveImgConfirmDialog(context, content_iv);
                // Returning false leaves the long press marked as not handled.
                return false;
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShow = false;
            }
        });
        dialog.show();
        // Set after show, and the dismiss listener clears it so that the next request can open a
        // new dialog.
        isShow = true;
    }

    private void showSaveImgConfirmDialog(Context context, ImageView imgView) {
        new SaveImgComfirmDialog(context, imgView).show();
    }

    /**
     * WebView calls bridge methods off the UI thread, so dialog work is posted to the Activity's
     * UI thread.
     */
    @JavascriptInterface
    public void openImage(String imgUrl) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showPreviewDialog(imgUrl);
            }
        });
    }

    @JavascriptInterface
    public void openImgPreview(String imgUrl) {

        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                picturePreview((Activity) context, imgUrl);
            }
        });

    }
}
