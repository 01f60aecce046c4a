// Stand-in for com.github.gzuliyujiang.dialog.DialogColor (AndroidPicker 4.x dialogs): colours every dialog uses.
package com.github.gzuliyujiang.dialog;

import android.graphics.Color;

public class DialogColor {
    private int okTextColor = 0xFF0081FF;

    public DialogColor okTextColor(int color) {
        okTextColor = color;
        return this;
    }

    public int okTextColor() {
        return okTextColor;
    }

    public int cancelTextColor() {
        return Color.GRAY;
    }
}
