/*
 * Holds the bindable state of one menu row: layout, icon, title, subtitle, detail text and tax
 * figures, and pushes each change to bound views. Subclasses supply their own tap handler through
 * itemClick, while getOnClickListener opens the tax-rule web page whatever the subclass. The icon,
 * detail and subtitle setters notify their own binding field; the tax setters notify every
 * property instead.
 */
package com.elrivia.sun.vm;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.activity.NoticeOfReservationActivity;

import app.config.ServerEnv;

import io.ganguo.library.util.UiThreadUtils;

public abstract class BaseMenu extends BaseItem{

    /**
     * Returned by getItemLayoutId, so each menu picks its own row layout when it is constructed.
     */
    protected int itemLayoutId;

    @DrawableRes
    protected int icon;

    protected String subTitle;
    protected String detail;

    private boolean platform_pay_tax;
    private boolean show_rule;

    private String tax_money;

    public BaseMenu(@LayoutRes int itemLayoutId, @DrawableRes int icon, String title) {
        this.itemLayoutId = itemLayoutId;
        setTitle(title);
        this.icon = icon;
    }

    @Override
    public String getValue() {
        return "ignored";
    }

    @Bindable
    public String getDetail() {
        return detail;
    }

    @DrawableRes
    @Bindable
    public int getIcon() {
        return icon;
    }

    @Override
    public int getItemLayoutId() {
        return itemLayoutId;
    }

    /**
     * Each subclass decides what a tap on its row does.
     */
    public abstract View.OnClickListener itemClick();


    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Disabling the view, then enabling it again 1500 ms later on the UI thread, stops
                // a quick double tap from starting the page twice.
                v.setClickable(false);
                UiThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        v.setClickable(true);
                    }
                }, 1500);

                // The page address is the current server base host with the rule path appended, so
                // it follows whichever environment ServerEnv points at.
                String url = ServerEnv.INSTANCE.getBaseHost() + "tool/bill-tax-rule-policy";
                Intent intent = NoticeOfReservationActivity.intentFor(v.getContext(), url, "个税扣除标准");
                v.getContext().startActivity(intent);
            }
        };
    }

    public void setDetail(String detail) {
        this.detail = detail;
        notifyPropertyChanged(BR.detail);
    }

    public void setIcon(int icon) {
        this.icon = icon;
        notifyPropertyChanged(BR.icon);
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
        notifyPropertyChanged(BR.subTitle);
    }

    public void setShow_rule(boolean show_rule) {
        this.show_rule = show_rule;
        // These tax fields have no @Bindable getter and so no BR id of their own, so notifyChange
        // tells bindings that any property may have changed.
        notifyChange();
    }

    public void setPlatform_pay_tax(boolean platform_pay_tax) {
        this.platform_pay_tax = platform_pay_tax;
        notifyChange();
    }

    public boolean isPlatform_pay_tax() {
        return platform_pay_tax;
    }

    public boolean isShow_rule() {
        return show_rule;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
        notifyChange();
    }

    // Strikes the amount through when the platform pays the tax.
    public String getTax_money(TextView tv) {

        // Only the strike-through flag is set or cleared; the else branch clears the strike left
        // on a reused view.
        if (platform_pay_tax) {
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tv.getPaint().setFlags(tv.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
        // The amount comes back unchanged; only the paint flags of the passed view differ between
        // the two cases.
        return tax_money;
    }
}
