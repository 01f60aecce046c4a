/*
 * Backs a form item that shows picked images in a grid and reports their uploaded sources.
 * parseUpImg fills the shared sortedListAdapter with one image item per existing source, plus an
 * add-button item. handleRequest later turns a picked photo into a new or reused image item and
 * uploads it. getList and getValue read the sources back out. The constructor creates the adapter,
 * which the span lookup in createLayoutManager needs before any layout pass.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.newupload.AppUploadFileHelper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.ganguo.library.ui.LoadingHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import com.elrivia.sun.R;

public class ItemPickImageList extends BaseItem {


    public SortedListAdapter<ViewDataBinding> sortedListAdapter;


    /**
     * Creates the adapter lazily, once; later calls return the same instance, so items inserted by
     * parseUpImg and handleRequest all land in it.
     */
    public SortedListAdapter adapter() {
        if (sortedListAdapter == null) {
            sortedListAdapter = new SortedListAdapter<>();
        }

        return sortedListAdapter;
    }

    @NonNull
    public GridLayoutManager createLayoutManager(Context context) {
        // Twelve spans per row; every item built in parseUpImg and handleRequest gets span 6, so
        // two items sit side by side.
        FullyGridLinearLayoutManager gridLayoutManager = new FullyGridLinearLayoutManager(context, 12, LinearLayoutManager.VERTICAL, false);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return sortedListAdapter.get(position).getSpan();
            }
        });

        return gridLayoutManager;
    }

    /**
     * Collects the src of each ItemPickImages item in adapter order. It skips null or empty
     * sources, such as the add button built with an empty source or an image whose upload has not
     * returned yet.
     */
    public ArrayList<String> getList() {
        ArrayList<String> imgList = new ArrayList<>();

        if (sortedListAdapter.size() > 0) {

            for (int i = 0; i < sortedListAdapter.size(); i++) {

                if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                    ItemPickImages item = (ItemPickImages) sortedListAdapter.get(i);

                    if (!TextUtils.isEmpty(item.getSrc())) {
                        imgList.add(item.getSrc());
                    }
                }

            }
        }


        return imgList;

    }

    @Override
    public String getValue() {

        ArrayList<String> imgList = getList();

        // An empty result gives an empty string rather than an empty JSON array; sources a and b
        // give ["a","b"].
        if (imgList.size() > 0) {
            Gson gson = new GsonBuilder()//配置Gson
                    .create();
            return gson.toJson(imgList);
        }
        return "";
    }






    public ItemPickImageList(int itemLayoutId, String title) {
        super(itemLayoutId);
        setTitle(title);
        adapter();
    }

    /**
     * Builds every item in one list and adds them with a single insertAll call. constrain is the
     * image count at which the add button switches to the empty layout.
     */
    public void parseUpImg(List<String> list, int constrain) {

        List<com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem> srcList = new ArrayList  ();

        ItemPickImages btnItem = new ItemPickImages(R.layout.item_pick_record_img, "");
        btnItem.setSpan(6);

        if (list != null && list.size() > 0) {

            for (int i = 0; i < list.size(); i++) {
                ItemPickImages item = new ItemPickImages(R.layout.item_report_view_image, list.get(i));
                // Positions and ids start at 1, so the first source gets position 1 and id "1".
                item.setPosition(i + 1);
                item.setItemId(String.valueOf(i + 1));
                item.setParentId("0");
                item.setSpan(6);
                btnItem.registerItemChangedListener(item);
                srcList.add(item);
            }

            // The button's item count is only set when sources exist.
            btnItem.setItemSize(list.size());
        }

        btnItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on any property change of the button. Once its item count equals constrain,
                // for example 3 of 3, it swaps to the empty layout; otherwise it goes back to the
                // picker layout.
                if (btnItem.getItemSize() == constrain) {
                    btnItem.setItemLayoutId(R.layout.item_empty);
                } else {
                    btnItem.setItemLayoutId(R.layout.item_pick_record_img);
                }
            }
        });

        btnItem.setItemSizeConstrain(constrain);
        btnItem.setPosition(9999L);
        btnItem.setParentId("0");
        // handleRequest recognises the button by this itemId, so the two values must stay in step.
        btnItem.setItemId("9999");

        srcList.add(btnItem);

        sortedListAdapter.insertAll(srcList);


    }

    /**
     * The request code yields the adapter index of the tapped item. Tapping an existing image
     * reuses that item, while tapping the button first creates a new image item. The photo is then
     * uploaded behind a loading dialog, and on success the item gets its src and is inserted
     * again.
     */
    public static void handleRequest(int requestCode, Intent data, Context context, ItemPickImageList imageList, int imageLength) {

        SortedListAdapter<ViewDataBinding> adapter = imageList.sortedListAdapter;

        File file = PickImageDialog.handleRequestNotCompressImage(context, data, requestCode);
        final String src = "file://" + file.getAbsolutePath();


        int itemPosition = PickImageDialog.getRequestCode(requestCode);
        ItemPickImages itemPickImages = (ItemPickImages) adapter.get(itemPosition);

        if ("9999".equals(itemPickImages.getItemId())) {
            ItemPickImages item = new ItemPickImages(R.layout.item_report_view_image, "");
            item.setPosition(itemPosition+1);
            item.setSpan(6);
            // The item count is read before the insert and excludes the button: with two images
            // and the button, getItemCount is 3 and this is 2.
            item.setItemSize(adapter.getItemCount() - 1);
            item.setParentId(itemPickImages.getParentId());
            item.setItemId(item.getPosition() + UUID.randomUUID().toString());
            itemPickImages.registerItemChangedListener(item);
            adapter.insert(item);


            // Example: with imageLength 3 and the button at index 2, the new item's position is 3,
            // and since 3 >= 3 the button takes the empty layout.
            if(itemPosition+1 >= imageLength){
                itemPickImages.setItemLayoutId(R.layout.item_empty);
            }
            itemPickImages = item;
        }

        final ItemPickImages itemPickImg = itemPickImages;
        itemPickImg.setLocalPath(src);
        LoadingHelper.showMaterLoading(context, "正在上传图片");
        // The upload type is DRUG only for a list whose itemId is drug_images.
        String resType = !TextUtils.equals(imageList.getItemId(), "drug_images") ? "OTHER" : "DRUG";
        AppUploadFileHelper.uploadPhoto(file, resType, s -> {
            LoadingHelper.hideMaterLoading();
            itemPickImg.setSrc(s);

            adapter.insert(itemPickImg);

            return null;
        }, throwable -> {
            LoadingHelper.hideMaterLoading();
            return null;
        }, false, null, null);
    }
}
