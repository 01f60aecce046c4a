/*
 * Holds the activity and binding for a sticker panel, together with a fragment manager reference
 * that callers fill in.
 */
package com.elrivia.sun.vm;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.elrivia.sun.databinding.IncludeSticker2Binding;

import java.lang.ref.WeakReference;

/**
 * 弹窗输入框的表情面板：贴图页挂在弹窗自己的 FragmentManager 上，由弹窗在创建后传入。
 */
public class StickerViewModel2 {

    private final Activity activity;
    private final IncludeSticker2Binding binding;
    /**
     * Public and weak, so holding it does not keep the fragment manager alive; get() may return
     * null.
     */
    public WeakReference<FragmentManager> mCachedFragmentManger;

    public StickerViewModel2(Activity activity, IncludeSticker2Binding binding) {
        this.activity = activity;
        this.binding = binding;
    }
}
