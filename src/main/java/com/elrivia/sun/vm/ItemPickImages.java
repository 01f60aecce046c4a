package com.elrivia.sun.vm;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.ui.adapter.baseViewHolder.BaseViewHolder;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * One image of an image question, or (item id "9999") the button that adds one. The button
 * counts the images registered with it (itemSize) against the limit (itemSizeConstrain).
 */
public class ItemPickImages extends ItemTextInput2 {
    public Questions questions;
    public boolean showLeftPadding;
    public boolean isNotQuestion;
    public boolean pmedicalRecordIndex;
    private String src;
    private String localPath;
    private String parentId;
    private int itemSize;
    private int itemSizeConstrain;
    private boolean removed;

    public ItemPickImages(int layoutId, String src) {
        super(layoutId, "");
        this.src = src;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        this.result = src;
        notifyChange();
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
        notifyChange();
    }

    /**
     * The picked file while it uploads, else the uploaded address.
     */
    public String getImageToLoad() {
        return TextUtils.isEmpty(localPath) ? src : localPath;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
        notifyChange();
    }

    public void setItemSizeConstrain(int itemSizeConstrain) {
        this.itemSizeConstrain = itemSizeConstrain;
    }

    /**
     * The button counts an image once it has an address and drops it when it is removed.
     */
    public void registerItemChangedListener(ItemPickImages image) {
        image.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            private boolean counted = !TextUtils.isEmpty(image.getSrc());

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (image.removed) {
                    if (counted) setItemSize(Math.max(0, itemSize - 1));
                    counted = false;
                    image.removeOnPropertyChangedCallback(this);
                } else if (!counted && !TextUtils.isEmpty(image.getSrc())) {
                    counted = true;
                    setItemSize(itemSize + 1);
                }
            }
        });
    }

    @Override
    public AnswerList saveAnswer() {
        if (TextUtils.isEmpty(src)) return null;
        AnswerList answer = new AnswerList();
        answer.setAnswer_content(src);
        answer.setAnswer_id(optionId);
        return answer;
    }

    /**
     * The button opens the picker while the limit is not reached; the request code is the
     * button's place in the list. An image opens its preview.
     */
    public void onClick(Context context, SortedListAdapter adapter, BaseViewHolder vh) {
        if (!"9999".equals(itemId)) {
            RecordImageOnClick(context, adapter, vh);
            return;
        }
        if (itemSizeConstrain > 0 && itemSize >= itemSizeConstrain) return;
        pickingAdapter = new WeakReference<>(adapter);
        new PickImageDialog(context, vh.getAdapterPosition()).show();
    }

    public void RecordImageOnClick(Context context, SortedListAdapter adapter, BaseViewHolder vh) {
        String image = getImageToLoad();
        if (TextUtils.isEmpty(image)) {
            if ("9999".equals(itemId)) onClick(context, adapter, vh);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(image), "image/*");
        context.startActivity(intent);
    }

    /**
     * Asks before removing the image from the list.
     */
    public boolean onLongClick(Context context, SortedListAdapter adapter) {
        if (!enabled || "9999".equals(itemId)) return false;
        new AlertDialog.Builder(context)
                .setMessage("确定删除这张图片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    removeThis(adapter);
                    removed = true;
                    notifyChange();
                })
                .show();
        return true;
    }


    /**
     * The list whose add button opened the picker last; results without a list go there.
     */
    private static WeakReference<SortedListAdapter> pickingAdapter;

    public static void handleRequest(FragmentActivity activity, Intent data, int requestCode, String type) {
        SortedListAdapter adapter = pickingAdapter == null ? null : pickingAdapter.get();
        if (adapter != null) handleRequest(activity, data, requestCode, adapter, adapter.getItemCount(), type);
    }

    /**
     * Puts the picked picture into the list: the add button (request code = its place) gets a new
     * picture row at position, an existing picture is replaced; then the file is uploaded.
     */
    public static void handleRequest(FragmentActivity activity, Intent data, int requestCode, SortedListAdapter adapter, int position, String type) {
        File file = PickImageDialog.handleRequest(activity, data, requestCode);
        int index = PickImageDialog.getRequestCode(requestCode);
        if (file == null || adapter == null || index < 0 || index >= adapter.getItemCount()) return;
        if (!(adapter.get(index) instanceof ItemPickImages)) return;
        ItemPickImages item = (ItemPickImages) adapter.get(index);
        if ("9999".equals(item.getItemId())) {
            ItemPickImages image = new ItemPickImages(item.getItemLayoutId(), "");
            image.setPosition(position);
            image.setItemId(position + UUID.randomUUID().toString());
            image.setParentId(item.getParentId());
            image.questions = item.questions;
            item.registerItemChangedListener(image);
            adapter.insert(image);
            item = image;
        }
        item.setLocalPath("file://" + file.getAbsolutePath());
        ItemPickImages uploading = item;
        AppUploadFileHelper.uploadPhoto(file, TextUtils.isEmpty(type) ? "OTHER" : type, src -> {
            uploading.setSrc(src);
            return null;
        }, msg -> {
            if (TextUtils.isEmpty(uploading.getSrc())) {
                uploading.removeThis(adapter);
                uploading.removed = true;
            }
            uploading.setLocalPath(null);
            return null;
        }, false, null, null);
    }

    public String getLocalPath() {
        return localPath;
    }

    public int getItemSizeConstrain() {
        return itemSizeConstrain;
    }

    /**
     * The uploaded address of the picture.
     */
    public String getActualSrc() {
        return src;
    }

    public void setActualSrc(String actualSrc) {
        setSrc(actualSrc);
    }
}
