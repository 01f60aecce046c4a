/*
 * Shows a list of image strings full screen in a black ViewPager, with one Glide-loaded ImageView
 * per page, and closes the host activity when an image is tapped. intentFor packs the list into
 * arguments for SingleFragmentActivity. The starting page comes separately, from a POSITION extra
 * on the activity's intent.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;

import java.util.ArrayList;

/**
 * 多图预览，左右滑动；打开时停在 intent 的 POSITION 张
 */
public class ImageListPreviewFragment extends BaseFragment {

    public static final String TAG = "ImageListPreviewFragment";
    private static final String ARG_IMAGES = "IMAGES";

    public static Intent intentFor(Context context, ArrayList<String> images) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        // A null list is stored as an empty one, so a fragment started through here finds a list
        // under IMAGES.
        args.putStringArrayList(ARG_IMAGES, images == null ? new ArrayList<>() : images);
        return SingleFragmentActivity.intentFor(context, "", args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArrayList<String> images = getArguments() == null ? null : getArguments().getStringArrayList(ARG_IMAGES);
        final ArrayList<String> list = images == null ? new ArrayList<>() : images;
        ViewPager pager = new ViewPager(inflater.getContext());
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup parent, int position) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> requireActivity().finish());
                Glide.with(image).load(list.get(position)).into(image);
                parent.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
                // Removing the view undoes the addView in instantiateItem; the adapter keeps no
                // other per-page state.
                parent.removeView((View) object);
            }
        });
        // intentFor sets no POSITION, so callers add it to the intent themselves. Without it, the
        // pager opens on the first image.
        int position = requireActivity().getIntent().getIntExtra("POSITION", 0);
        // The value is clamped into the list. With 3 images, a POSITION of 5 becomes min(5, 2) =
        // 2. With no images, min(0, -1) = -1 is raised to 0.
        pager.setCurrentItem(Math.max(0, Math.min(position, list.size() - 1)));
        return pager;
    }
}
