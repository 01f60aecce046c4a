/*
 * List item that shows a warning about out-of-stock drugs, rendered with the layout id supplied by
 * the caller. getNum wraps the stored count in a sentence asking the user to delete or change
 * those drugs and save again; with num "3" it returns "以下3种药品暂时断货下架…".
 */
package com.elrivia.sun.ui.activity.doctor.serPrescription.item;

import com.elrivia.sun.vm.BaseItem;

public class BanTipsItem extends BaseItem {

    private int layoutId;

    public String num;

    public BanTipsItem(int layoutId, String num) {
        this.layoutId = layoutId;
        this.num = num;
    }

    @Override
    public int getItemLayoutId() {
        return layoutId;
    }

    public String getNum() {
        return "以下" + num + "种药品暂时断货下架，恢复上架时间待定，请删除或修改后再次保存。";
    }

    public void setNum(String num) {
        this.num = num;
    }

}
