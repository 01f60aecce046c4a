/*
 * Holds one entry bound from JSON by Jackson: an id, a creation time, tag and group values, and a
 * list of strings. addView renders that list into a caller-supplied LinearLayout as one inflated
 * description row per string. detail opens a screen for this entry using its id, and getKey is
 * derived from the same id.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ItemDescriptionBinding;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.doctor.MaterialOrderFragment;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MaterialRecordList extends BaseItem {

    @JsonProperty("create_time")
    private String create_time;
    @JsonProperty("doctor_group_tag_id")
    private long doctor_group_tag_id;
    @JsonProperty("doctor_group_tag_name")
    private String doctor_group_tag_name;
    @JsonProperty("group_code")
    private String group_code;
    @JsonProperty("id")
    private int id;
    @JsonProperty("list")
    private List<String> list;

    @Override
    public int getItemLayoutId() {
        return R.layout.item_material_record_list;
    }

    /**
     * Clears the container first, so calling it again replaces the rows rather than appending to
     * them. list must be non-null, and an empty list just leaves the container empty. The return
     * value is always 0; the real work is the change to the container.
     */
    public int addView(LinearLayout linearLayout , Context context) {
        linearLayout.removeAllViews();
        if (!list.isEmpty()) {
            for (String str : list) {
                // Inflated with no parent and attachToRoot false, so the root view is added to the
                // container explicitly below; each string gets its own binding and Description.
                ItemDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_description, null, false);
                Description description = new Description(R.layout.item_description, str);
                // These setters receive color resource ids, not resolved color values.
                description.setBackgroundColor(R.color.background_common);
                description.setTitleColor(R.color.black_333);
                binding.setData(description);
                binding.divider.setBackgroundResource(R.color.background_common);
                linearLayout.addView(binding.getRoot());
            }
        }

        return 0;
    }

    /**
     * Starts a SingleFragmentActivity with a fixed title string and the arguments
     * MaterialOrderFragment.getArgs builds from this entry's id.
     */
    public void detail(Context context) {
        context.startActivity(SingleFragmentActivity.intentFor(context, "申请详情", MaterialOrderFragment.getArgs(id)));
    }

    public String getCreate_time() {
        return create_time;
    }

    public long getDoctor_group_tag_id() {
        return doctor_group_tag_id;
    }

    public String getDoctor_group_tag_name() {
        return doctor_group_tag_name;
    }

    public String getGroup_code() {
        return group_code;
    }

    public int getId() {
        return id;
    }

    /**
     * Prefix plus id, e.g. id 7 gives "MaterialRecordList7".
     */
    @Override
    public String getKey() {
        return "MaterialRecordList" + String.valueOf(id);
    }

    public List<String> getList() {
        return list;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDoctor_group_tag_id(long doctor_group_tag_id) {
        this.doctor_group_tag_id = doctor_group_tag_id;
    }

    public void setDoctor_group_tag_name(String doctor_group_tag_name) {
        this.doctor_group_tag_name = doctor_group_tag_name;
    }

    public void setGroup_code(String group_code) {
        this.group_code = group_code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    /**
     * Prints only create_time, id and list; the tag and group fields are left out.
     */
    @Override
    public String toString() {
        return "MaterialRecordList{" +
                "create_time='" + create_time + '\'' +
                ", id=" + id +
                ", list=" + list +
                '}';
    }
}
