/*
 * Data-binding state for a loading view; loading_gif stays 0 until a caller sets a resource.
 */
package com.elrivia.sun.util;

import androidx.databinding.ObservableField;

/**
 * dialog_loading 的数据：提示文字与动图资源
 */
public class LoadingDialogViewModel {
    public final ObservableField<String> loading_text = new ObservableField<>("加载中...");
    public int loading_gif;
}
