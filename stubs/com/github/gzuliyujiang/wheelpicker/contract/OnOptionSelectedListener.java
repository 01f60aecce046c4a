// Stand-in for com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener (AndroidPicker 4.x): the option
// the wheel settled on.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
