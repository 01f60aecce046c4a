// Stand-in for com.github.gzuliyujiang.dialog.DialogConfig (AndroidPicker 4.x dialogs): the app-wide dialog colours.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static final DialogColor DIALOG_COLOR = new DialogColor();

    public static DialogColor getDialogColor() {
        return DIALOG_COLOR;
    }
}
