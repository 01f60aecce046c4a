/*
 * Holds the image state for one certificate slot in a list. It picks a remote source image when
 * built, lets a locally chosen path override it, and derives visibility and a placeholder number
 * from the item id and whether any image is present. getImageToLoad is the one decision point that
 * hasImage, isVisable and getImageWaterToLoad all read, so setting a non-empty localPath changes
 * all of them at once. pickWaterImage passes the image lists to one of two activities, chosen by
 * the row's adapter position.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.elrivia.sun.ui.activity.doctor.UpdateCertificateActivity;
import com.elrivia.sun.ui.adapter.CertifyAdapter;

import java.util.ArrayList;

public class ItemPickModel extends BaseItem {
    private String localPath;
    private String src;
    private ArrayList<String> imageList, oldImageList;

    /**
     * src becomes the first non-empty entry of imageList, falling back to the first non-empty
     * entry of oldImageList only when none was found; for example imageList ["", "a.jpg"] gives
     * "a.jpg", while null or all-empty lists on both sides leave src as "".
     */
    public ItemPickModel(ArrayList<String> imageList, ArrayList<String> oldImageList) {
        this.imageList = imageList;
        this.oldImageList = oldImageList;
        src = "";
        if (imageList != null && imageList.size() > 0) {
            for (String url : imageList) {
                if (!TextUtils.isEmpty(url)) {
                    src = url;
                    break;
                }
            }
        }
        if (TextUtils.isEmpty(src) && oldImageList != null && oldImageList.size() > 0) {
            for (String url : oldImageList) {
                if (!TextUtils.isEmpty(url)) {
                    src = url;
                    break;
                }
            }
        }
    }

    /**
     * A non-empty localPath wins over src, so a freshly picked local file is shown before any
     * remote one; the result is "" when neither is set.
     */
    public String getImageToLoad() {
        if (null != localPath && !localPath.equals("")) {
            return localPath;
        } else {
            return src;
        }

    }

    public boolean hasImage() {
        String key = getImageToLoad();
        if (key != null && !key.equals("")) {
            return true;
        } else {
            return false;
        }
    }

    @Bindable
    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyPropertyChanged(BR.localPath);
    }

    @Bindable
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        notifyPropertyChanged(BR.src);
    }


    public int isVisable() {
        if ("certifiedImg".equals(getItemId()) && TextUtils.isEmpty(getImageToLoad())) {
            return View.GONE;
        } else {
            return View.VISIBLE;
        }

    }

    /**
     * Each of the four known item ids returns its own number while no image is loaded and the
     * shared number 2131233406 once one is; any other id returns 2131231017 whatever the image
     * state.
     */
    public int getImageWaterToLoad() {
        if ("certifiedImg".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad())) {
                return 2131231103;
            } else {
                return 2131233406;
            }
        } else if ("practitionerImg".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad())) {
                return 2131232673;
            } else {
                return 2131233406;
            }
        }else if ("titleImg".equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad())) {
                return 2131233355;
            } else {
                return 2131233406;
            }
        } else if ("identity_card_front_img"
                .equals(getItemId())) {
            if (TextUtils.isEmpty(getImageToLoad())) {
                return 2131232171;
            } else {
                return 2131233406;
            }
        }else {
            return 2131231017;
        }
    }

    /**
     * Clears the static ItemPickImage.isAvator flag before leaving, then maps the row position to
     * a type label and name. Position 1 sets only type and leaves name empty, but that row opens
     * UpdateCertificateActivity with both image lists instead. Positions outside 0 to 3 keep both
     * strings empty and still open UploadDocumentsActivity.
     */
    public void pickWaterImage(Context context, CertifyAdapter.ViewHolder holder) {
        ItemPickImage.isAvator = false;
        String type = "";
        String name = "";
        switch (holder.getAdapterPosition()) {
            case 0:
                name = "CERTIFIED";
                type = "医师资格证书";
                break;
            case 1:
                type = "医师执业证书";
                break;
            case 2:
                name = "TITLE";
                type = "专业资格证书";
                break;
            case 3:
                name = "IDENTITY_CARD";
                type = "身份证";
                break;
        }
        Intent intent;

        if (holder.getAdapterPosition() == 1) {
            intent = UpdateCertificateActivity.makeIntent(context, imageList, oldImageList);
        } else {
            intent = UploadDocumentsActivity.NewIntent(context, type, name, imageList);
        }
        context.startActivity(intent);
    }
}
