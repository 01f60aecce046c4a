package com.elrivia.sun.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

/**
 * The unit content of a drug: an amount with its unit (毫克, 克, 毫升, 微克), or "1s" when the
 * doctor does not give one. Its value is "amount,unit", or "-1,ignored" for 1s.
 */
public class MgPerUnitInput extends ItemTextInput2 {
    private final ItemRadioDialog dialog;
    private boolean choose1s;
    private boolean show_1s;

    public MgPerUnitInput(int layoutId, String title, String hint) {
        super(layoutId, title, hint);
        dialog = new ItemRadioDialog(0);
        dialog.setOtherTitle("请选择单位");
        dialog.addOptions(new String[]{"毫克", "克", "毫升", "微克"});
        dialog.setSelectedItem(0);
    }

    public ItemRadioDialog getDialog() {
        return dialog;
    }

    @Override
    public String getValue() {
        if (choose1s) {
            return "-1,ignored";
        }
        return TextUtils.isEmpty(result) ? "" : result + "," + dialog.getSelectedItemText();
    }

    @Override
    public boolean isValid() {
        return choose1s || super.isValid();
    }

    public boolean isChoose1s() {
        return choose1s;
    }

    public void setChoose1s(boolean choose1s) {
        this.choose1s = choose1s;
        notifyChange();
    }

    public int is1Sshow() {
        return show_1s ? View.VISIBLE : View.GONE;
    }

    public void setShow_1s(boolean show_1s) {
        this.show_1s = show_1s;
        notifyChange();
    }

    /**
     * Typing an amount leaves 1s.
     */
    public View.OnClickListener RadioButton1() {
        return v -> setChoose1s(false);
    }

    /**
     * The 1s box follows its checked state.
     */
    public View.OnClickListener RadioButton2() {
        return v -> setChoose1s(v instanceof CompoundButton ? ((CompoundButton) v).isChecked() : !choose1s);
    }
}
