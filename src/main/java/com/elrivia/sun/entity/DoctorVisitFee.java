/*
 * One consultation fee option, with chat count, duration, money, service time and time unit,
 * filled by Jackson and shown as an item in a list of fee options. The Image- and S-prefixed
 * getters build display strings. getSpan gives the item more width when a positive service time
 * exists. onClick keeps a single selected fee among the DoctorVisitFee items of a
 * SortedListAdapter.
 */
package com.elrivia.sun.entity;

import android.text.TextUtils;
import android.view.View;

import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.ganguo.library.util.ConvertUtils;
import com.elrivia.sun.R;

public class DoctorVisitFee extends BaseItem {

    /**
     * chat_num : 10    聊天次数
     * duration : 10     时长
     * id : 1
     * money : 199      费用
     * service_time : 3  服务时效
     * time_unit : 天
     */
    @JsonProperty("chat_num")
    private long chat_num;
    @JsonProperty("duration")
    private long duration;
    @JsonProperty("id")
    private long id;
    @JsonProperty("money")
    private String money;
    @JsonProperty("service_time")
    private String service_time;
    @JsonProperty("time_unit")
    private String time_unit;

    public long getChat_num() {
        return chat_num;
    }

    public long getDuration() {
        return duration;
    }

    public long getId() {
        return id;
    }

    public String getImageMoney() {
        // A chat_num of -1 switches to per-visit wording. Money "199" with chat_num -1 gives
        // "199元/次", and with chat_num 10 gives "199元/10条".
        if (chat_num == -1) {
            return money + "元/次";
        } else {
            return money + "元/" + chat_num + "条";
        }
    }

    public String getImageTime() {
        // With service_time "3" and time_unit "天" this yields "服务时效：3天"; a null part is
        // concatenated as "null".
        return "服务时效：" + service_time + time_unit;
    }

    @Override
    public String getKey() {
        // The key is the object's hashCode as a string, so keys differ between items only as far
        // as their hash codes do.
        return hashCode() + "";
    }

    public String getMoney() {
        return money;
    }

    public String getSDuration() {
        return "时长:" + duration + "分钟";
    }
    public String getSMoney() {
        return "费用:￥" + money ;
    }
    public String getService_time() {
        return service_time;
    }

    @Override
    public int getSpan() {
        // The span is 4 when service_time is empty or converts to a value no greater than zero,
        // and 6 otherwise. For example, "3" gives 6, while "0" and "" give 4.
        return TextUtils.isEmpty(service_time) || ConvertUtils.toLong(service_time) <= 0 ? 4 : 6;
    }

    public String getTime_unit() {
        return time_unit;
    }

    public void setChat_num(long chat_num) {
        this.chat_num = chat_num;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public void setTime_unit(String time_unit) {
        this.time_unit = time_unit;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_doctor_visit_fee;
    }

    public View.OnClickListener onClick(final SortedListAdapter adapter) {
        // A tap on an item that is already selected does nothing. Otherwise every DoctorVisitFee
        // in the adapter is deselected, this item is selected and the whole list redraws, leaving
        // one selected fee among them.
        return view -> {
            if (!isUserSelected()) {
                for (int i = 0; i < adapter.size(); i++) {
                    if (adapter.get(i) instanceof DoctorVisitFee) {
                        ((DoctorVisitFee) adapter.get(i)).setUserSelected(false);
                    }
                }
                setUserSelected(true);
                adapter.notifyDataSetChanged();
            }
        };
    }
}
