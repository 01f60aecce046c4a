// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener (AndroidPicker 4.x): the option
// confirmed in an OptionPicker.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
