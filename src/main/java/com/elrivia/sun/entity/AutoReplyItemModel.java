/*
 * Holds one recycler-view row that carries either a doctor or an order payload. Each create...
 * method fills the payload, sets the matching itemType, marks isDataSet and returns the same
 * instance, so it can be chained right after construction. getItemType exposes the type an adapter
 * can switch on.
 */
package com.elrivia.sun.entity;

import com.selnotor.common.base.recyclerview.ItemIdentity;
import com.selnotor.main.OrderInfo;

public class AutoReplyItemModel implements ItemIdentity {
    /**
     * Stays 0 unless assigned directly; getItemId returns it widened to long.
     */
    public int id = 0;
    public int itemType = 0;

    public boolean isDataSet = false;
    public OrderInfo orderInfo = null;
    public PItemDoctor doctorInfo = null;

    // itemType为0
    public AutoReplyItemModel createDoctorInfoAutoReplyItemModel(PItemDoctor doctorInfo) {
        // A null argument leaves every field unchanged, so isDataSet stays false and the caller
        // still gets this instance back.
        if (doctorInfo != null) {
            this.isDataSet = true;
            this.itemType = 0;
            this.doctorInfo = doctorInfo;
        }
        return this;
    }

    // itemType为1
    public AutoReplyItemModel createOrderInfoAutoReplyItemModel(OrderInfo orderInfo) {
        if (orderInfo != null) {
            this.isDataSet = true;
            this.itemType = 1;
            this.orderInfo = orderInfo;
        }
        return this;
    }

    // 客服样式, itemType为2
    public AutoReplyItemModel createOrderInfoCustomerServiceItemModel() {
        this.isDataSet = true;
        this.itemType = 2;
        return this;
    }

    public AutoReplyItemModel createLogisticsOrderInfoCustomerServiceItemModel(OrderInfo orderInfo, int itemType) {
        if (orderInfo != null) {
            this.isDataSet = true;
            // itemType is taken from the caller unchecked, so the row can end up with any type
            // value, not just 0, 1 or 2.
            this.itemType = itemType;
            this.orderInfo = orderInfo;
        }
        return this;
    }

    @Override
    public long getItemId() {
        return this.id;
    }

    @Override
    public int getItemType() {
        return this.itemType;
    }
}
