/*
 * Shows a wheel option picker over the inherited options list and writes the chosen position back
 * as the selected item. The keyboard is hidden first in every case, but the picker only opens when
 * the context is a FragmentActivity; with any other context nothing else happens. The constructor
 * fixes the action label. The two extra string lists are plain holders whose setters raise no
 * change notification.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.selnotor.common.log.ZyLog;
import com.selnotor.util.PickerHelper;

import io.ganguo.library.util.Systems;

import java.util.ArrayList;
import java.util.List;

public class ItemRadioDialog2 extends ItemRadioDialog {
    public List<String> optionsOtherInfo = new ArrayList<>();
    public List<String> optionsFrequencyInfo = new ArrayList<>();


    public List<String> getOptionsFrequencyInfo() {
        return optionsFrequencyInfo;
    }

    public List<String> getOptionsOtherInfo() {
        return optionsOtherInfo;
    }

    public void setOptionsFrequencyInfo(List<String> optionsFrequencyInfo) {
        this.optionsFrequencyInfo = optionsFrequencyInfo;
    }

    public void setOptionsOtherInfo(List<String> optionsOtherInfo) {
        this.optionsOtherInfo = optionsOtherInfo;
    }


    public ItemRadioDialog2(int layoutResID) {
        super(layoutResID);
        setAction("选择");
    }

    @Override
    public void showOptions(View view, Context context) {
        Systems.hideKeyboard(context);
        if (context instanceof FragmentActivity) {
            final FragmentActivity activity = (FragmentActivity) context;
            ArrayList data = options;
            List customGroupTagList = data;
            final List finalCustomGroupTagList = customGroupTagList;
            String defaultValue = null;
            // A non-negative selectedItem must be a valid index into options, because its entry
            // becomes the picker's default value; -1 or any other negative value opens the picker
            // with no default.
            int selectedItem = this.selectedItem;
            if (selectedItem >= 0) {
                defaultValue = (String) data.get(selectedItem);
            }
            OptionPicker picker = PickerHelper.zyBaseCommonPickerView(activity,
                    "" + getOtherTitle(), "确定", "取消", defaultValue,
                    data);
            picker.setOnOptionPickedListener(new OnOptionPickedListener() {
                @Override
                public void onOptionPicked(int position, Object item) {
                    ZyLog.INSTANCE.d("position = " + position + "item = " + item);
                    // The captured list is the same object as options, so this checks whether
                    // options is empty when the pick happens. On success setSelectedItem stores
                    // the position and notifyChange refreshes every bound property; otherwise a
                    // toast message is shown and the selection is left unchanged.
                    if (!finalCustomGroupTagList.isEmpty()) {
                        setSelectedItem(position);
                        notifyChange();
                    } else {
                        ToastUtils.showMessage("选择失败，请重新尝试");
                    }
                }
            });
            picker.show();
        }
    }
}
