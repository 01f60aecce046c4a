package com.elrivia.sun.entity;

import com.elrivia.sun.R;
import com.elrivia.sun.vm.ItemLayoutProvider;

/**
 * A coupon of the order's coupon list and of the patient's coupon list (item_order_coupon); the
 * fields keep the server's snake_case keys.
 */
public class Coupon implements ItemLayoutProvider {
    public String id;
    public String type_display;
    public String scope_display;
    public String effective_time;
    public String instructions;
    public String preferential;
    public String preferential_amount;
    public String preferential_type;
    public boolean choose;

    public String getPreferentialType(Coupon coupon) {
        return coupon == null || coupon.preferential_type == null ? "" : coupon.preferential_type;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_order_coupon;
    }
}
