/*
 * A list row that shows a line of estimated drug total price, using the layout id given by the
 * caller. setTotalPrice builds both the sentence and the bare number, and picks the discounted
 * wording whenever disCountAmount is above 0. A change to the price notifies the binding for
 * totalPrice.
 */
package com.elrivia.sun.entity.prescription;

import androidx.databinding.Bindable;

import com.elrivia.sun.vm.BaseItem;

import io.ganguo.library.util.ConvertUtils;

public class TotalPriceDescription extends BaseItem {
    private String totalPrice;
    private String totalPriceNumText;
    private int layoutId;
    /**
     * Read only when setTotalPrice runs; changing it later through the setter does not rebuild the
     * text until setTotalPrice is called again.
     */
    private double disCountAmount = 0;
    /**
     * 为true时表示是医生手动输入的费用
     */
    private boolean isDoctorFill = false;

    public TotalPriceDescription(int layoutId, float totalPrice) {
        totalPriceNumText = "";
        this.layoutId = layoutId;
        setTotalPrice(totalPrice);
    }

    /**
     * disCountAmount must be assigned before setTotalPrice, because setTotalPrice reads it to
     * choose between the discounted and the plain wording.
     */
    public TotalPriceDescription(int layoutId, float totalPrice, double disCountAmount) {
        totalPriceNumText = "";
        this.layoutId = layoutId;
        this.disCountAmount = disCountAmount;
        setTotalPrice(totalPrice);
    }

    public double getDisCountAmount() {
        return disCountAmount;
    }

    @Override
    public int getItemLayoutId() {
        return layoutId;
    }


    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPriceNumText() {
        return totalPriceNumText;
    }

    public boolean isDoctorFill() {
        return isDoctorFill;
    }

    public void setDoctorFill(boolean isDoctorFill) {
        this.isDoctorFill = isDoctorFill;
    }

    public void setDisCountAmount(double disCountAmount) {
        this.disCountAmount = disCountAmount;
    }

    /**
     * A discount above 0 formats the price with ConvertUtils.toPretty and uses the after-discount
     * sentence. Otherwise a whole value drops its decimals and any other value keeps
     * String.valueOf formatting: 12.0f gives "12" and 12.5f gives "12.5". totalPriceNumText gets
     * the same number without the sentence.
     */
    public void setTotalPrice(float totalPrice) {
        if (disCountAmount > 0) {
            this.totalPrice = "以上药品总价优惠后预估" + ConvertUtils.toPretty((double) totalPrice) + "元";
            totalPriceNumText = ConvertUtils.toPretty((double) totalPrice);
        } else {
            this.totalPrice = "以上药品总价预估" + (((int) totalPrice) == totalPrice ? String.valueOf((int) totalPrice) : String.valueOf(totalPrice)) + "元";
            totalPriceNumText = "" + (((int) totalPrice) == totalPrice ? String.valueOf((int) totalPrice) : String.valueOf(totalPrice));
        }

        // Notifies only the totalPrice property; totalPriceNumText has no @Bindable getter, so
        // bound views do not pick up its change from this call.
        notifyPropertyChanged(com.elrivia.sun.BR.totalPrice);
    }
}
