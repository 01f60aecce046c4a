/*
 * Serves one row of the template or scale list as a bindable item. Its methods supply question
 * previews, the tag text and checkbox icon, and click handlers that select the row, open it,
 * remove it or toggle must-finish through the server. sendToPatient broadcasts SEND_SCALE and
 * marks the row sent. A Parcel carries id, name, desc, size, the three server flags, type and
 * doctorTemplate; question_list and send are not written to it.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.elrivia.sun.R;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.fragment.EditTemplateFragment;
import com.elrivia.sun.ui.fragment.QuestionsScaleOnlyReadFragment;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 问诊模板 / 量表（模板列表、量表列表的一行）
 */
public class AddTemplateScale extends BaseItem implements Parcelable {

    /**
     * Passed as an int to the read-only scale page and in the SEND_SCALE broadcast.
     */
    @JsonProperty("id")
    private long id;

    @JsonProperty("name")
    private String name;

    @JsonProperty("desc")
    public String desc;

    @JsonProperty("size")
    private int size;

    @JsonProperty("must_finish")
    private boolean must_finish;

    @JsonProperty("default_template")
    private boolean default_template;

    @JsonProperty("platform")
    private boolean platform;

    /**
     * Read by the title and visibility helpers, which treat null as an empty list.
     */
    @JsonProperty("question_list")
    public List<Questions> question_list;

    /**
     * SCALE 或 TEMPLATE，列表页按来源写入
     */
    @JsonIgnore
    public String type;

    /**
     * Not read from JSON; the caller sets it, and it travels in the Parcel.
     */
    @JsonIgnore
    private boolean doctorTemplate;

    /**
     * Set only by sendToPatient and not written to the Parcel, so a parcelled copy starts unsent.
     */
    @JsonIgnore
    private boolean send;

    public AddTemplateScale() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSize() {
        return size;
    }

    public boolean isMust_finish() {
        return must_finish;
    }

    public boolean isDefault_template() {
        return default_template;
    }

    public boolean isPlatform() {
        return platform;
    }

    public boolean isDoctorTemplate() {
        return doctorTemplate;
    }

    public void setDoctorTemplate(boolean doctorTemplate) {
        this.doctorTemplate = doctorTemplate;
    }

    public boolean isSend() {
        return send;
    }

    /**
     * 第 index 题（从 1 起）的题目，没有时为空
     */
    public String getquestionTitle(int index) {
        // index counts from 1; past the end the row is blank. Example: with 2 questions, index 2
        // gives "2." plus the second question's text, and index 3 gives "".
        if (question_list == null || question_list.size() < index) {
            return "";
        }
        return index + "." + question_list.get(index - 1).getQuestion_content();
    }

    /**
     * 第 3 行是省略号，题目多于两道时才显示
     */
    public int getquestionTitleVisi(int index) {
        int count = question_list == null ? 0 : question_list.size();
        // Row 3 stands for "more": with 2 questions rows 1 and 2 show and row 3 is gone; with 5,
        // all three show.
        if (index >= 3) {
            return count > 2 ? View.VISIBLE : View.GONE;
        }
        return count >= index ? View.VISIBLE : View.GONE;
    }

    public String getTemplateTag(TextView textView) {
        // A default template is tagged default even when platform is also true.
        if (default_template) {
            return "默认";
        }
        return platform ? "平台" : "自定义";
    }

    public int getSwitchIcon(boolean mustFinish) {
        return mustFinish ? R.drawable.checkbox_color : R.drawable.checkbox_grey;
    }

    public View.OnClickListener clickListener() {
        return v -> setUserSelected(!isUserSelected());
    }

    public View.OnClickListener clickedit() {
        return v -> ScalesQuestion(v.getContext());
    }

    public View.OnClickListener removeTemplateClick() {
        // Passes the sortedListAdapter field inherited from BaseItem to removeThis.
        return v -> removeThis(sortedListAdapter);
    }

    /**
     * 切换必填，服务端保存成功后才改本地状态
     */
    public View.OnClickListener mustFinishClick() {
        return v -> {
            // The new value is computed at click time, but must_finish changes only on success. A
            // second click before the answer therefore sends the same value again, and a failure
            // leaves the row as it was.
            boolean mustFinish = !must_finish;
            HashMap<String, Object> params = new HashMap<>();
            ArrayList<Long> ids = new ArrayList<>();
            ids.add(id);
            params.put("template_list", ids);
            params.put("must_finish", mustFinish);
            ApiClient.of(QuestionModule.class).templateMustFinish(params).enqueue(new SimpleApiCallback<String>() {
                @Override
                protected void handleResponse(String response) {
                    must_finish = mustFinish;
                    // Refreshes the bound views, which read must_finish through isMust_finish.
                    notifyChange();
                }
            });
        };
    }

    public void ScalesQuestion(Context context) {
        // Only "SCALE" opens the read-only page; any other type, including null, opens the
        // template editor with this object.
        if ("SCALE".equals(type)) {
            context.startActivity(SingleFragmentActivity.intentFor(context, name,
                    QuestionsScaleOnlyReadFragment.getArgs((int) id, "SCALE", desc)));
        } else {
            context.startActivity(SingleFragmentActivity.intentFor(context, "编辑问卷", EditTemplateFragment.getArgs(this)));
        }
    }

    public void ScalesQuestion(Context context, BaseListAdapter adapter) {
        // Always opens the read-only scale page, whatever type is, and passes the current
        // selection state to it.
        context.startActivity(SingleFragmentActivity.intentFor(context, name,
                QuestionsScaleOnlyReadFragment.getArgs((int) id, "SCALE", desc, isUserSelected())));
    }

    /**
     * 量表列表页收到 SEND_SCALE 后发给患者
     */
    public void sendToPatient(Context context) {
        Intent intent = new Intent("SEND_SCALE");
        // Setting the package limits delivery to receivers in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("DATA_ID", (int) id);
        context.sendBroadcast(intent);
        // Set after the broadcast whether or not any receiver acts on it.
        send = true;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.layout_7f0d03f2;
    }

    /**
     * Reads the fields in the same order writeToParcel writes them; the two methods must change
     * together.
     */
    protected AddTemplateScale(Parcel in) {
        id = in.readLong();
        name = in.readString();
        desc = in.readString();
        size = in.readInt();
        must_finish = in.readByte() != 0;
        default_template = in.readByte() != 0;
        platform = in.readByte() != 0;
        type = in.readString();
        doctorTemplate = in.readByte() != 0;
    }

    public static final Creator<AddTemplateScale> CREATOR = new Creator<AddTemplateScale>() {
        @Override
        public AddTemplateScale createFromParcel(Parcel in) {
            return new AddTemplateScale(in);
        }

        @Override
        public AddTemplateScale[] newArray(int size) {
            return new AddTemplateScale[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean is written as one byte, 1 or 0, and read back as nonzero.
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeInt(size);
        dest.writeByte((byte) (must_finish ? 1 : 0));
        dest.writeByte((byte) (default_template ? 1 : 0));
        dest.writeByte((byte) (platform ? 1 : 0));
        dest.writeString(type);
        dest.writeByte((byte) (doctorTemplate ? 1 : 0));
    }
}
