package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;

import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.widget.PickImageDialog;

/**
 * A single picked image, such as the avatar; the answer (result) is its address.
 */
public class ItemPickImage extends BaseItem {
    /**
     * Whether the picture being picked is the user's avatar.
     */
    public static boolean isAvator;

    public ItemPickImage(int layoutId) {
        super(layoutId);
    }

    public boolean hasImage() {
        return !TextUtils.isEmpty(result);
    }

    public String getImageToLoad() {
        return result;
    }

    /**
     * The request code is the row's place in the list.
     */
    public void pickImage(Context context, BaseViewHolder vh) {
        new PickImageDialog(context, vh.getAdapterPosition()).show();
    }
}
