/*
 * Represents one group-send history entry as a list row. Jackson fills body, type, time, sender,
 * id and a list of Phrase records, and getItemLayoutId supplies the row layout. The action methods
 * read these fields when they run: clickImage previews body as an image, copyMsg puts body on the
 * clipboard, and groupSend opens a chooser dialog. Before the chosen screen starts, the dialog
 * copies the Phrase list into a static list on GroupSendAppointmentLinkFragment or
 * GroupSendMsgActivity. typeIsText decides whether body is passed on as message text.
 */
package com.elrivia.sun.entity;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.doctor.GroupSendMsgActivity;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.fragment.doctor.GroupSendAppointmentLinkFragment;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.elrivia.sun.R;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

public class GroupHistory extends BaseItem {
    int _talking_data_codeless_plugin_modified;
    @JsonProperty("body")
    private String body;

    @JsonProperty("create_time")
    private String create_time;

    @JsonProperty("from")
    private String from;

    @JsonProperty("id")
    private int id;

    /**
     * The list stays null when the key is absent. getRecordNames tolerates that, but groupSend
     * needs a non-null list, because addAll throws NullPointerException on a null collection.
     */
    @JsonProperty("list")
    private List<Phrase> list;

    @JsonProperty("type")
    private String type;

    public View.OnClickListener clickImage() {
        // The lambda reads body when it is clicked, not when it is created, so a later setBody
        // changes what gets previewed.
        return v -> {
            ArrayList<String> objects = new ArrayList<>();
            objects.add(body);
            Intent intent = ImageListPreviewFragment.intentFor(v.getContext(), objects);
            intent.putExtra("POSITION", 1);
            v.getContext().startActivity(intent);
        };
    }

    /**
     * Copies body to the system clipboard as plain text under the label "Label", then shows a
     * short toast.
     */
    public void copyMsg(Context context) {

        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", body));
        ToastUtils.makeText(context,"消息复制成功",Toast.LENGTH_SHORT).show();
    }

    public String getBody() {
        return body;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getFrom() {
        return from;
    }

    public int getId() {
        return id;
    }

    public List<Phrase> getList() {
        return list;
    }

    /**
     * Joins the phrase names with commas: names "A" and "B" give "A,B", while a null or empty list
     * gives "". A null name is appended as the text "null".
     */
    public String getRecordNames() {
        StringBuilder stringBuilder = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (Phrase phrase : list) {
                stringBuilder.append(phrase.name).append(",");
            }
        }

        // The trailing comma is removed only when something was appended, so an empty builder is
        // never indexed at -1.
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }

        return stringBuilder.toString();
    }

    public String getType() {
        return type;
    }

    /**
     * Shows a chooser dialog that ignores taps outside it. The close button and the two choices
     * are the only in-dialog ways to dismiss it.
     */
    public void groupSend(Context context) {

        final Dialog dialog = new Dialog(context, R.style.dialog_default_style);
        View dialogView = LayoutInflater.from(context).inflate(2131558670, null);
        dialog.setContentView(dialogView);
        DialogHelper.setWindowDegree(dialog, context, 0.8, -1);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        dialogView.findViewById(R.id.ivClose).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> dialog.dismiss()));

        dialogView.findViewById(2131361965).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // Clearing before addAll leaves the static list holding only this entry's phrases, not
            // leftovers from an earlier send. Because the list is static, whatever wrote it last
            // is what the fragment reads.
            GroupSendAppointmentLinkFragment.phrases.clear();
            GroupSendAppointmentLinkFragment.phrases.addAll(list);

            context.startActivity(SingleFragmentActivity.intentFor(context, "选择群发链接", GroupSendAppointmentLinkFragment.getArgs()));
            dialog.dismiss();
        }));

        dialogView.findViewById(R.id.message).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // The static list is reset the same way here. Body is pre-filled as message text only
            // when type is "TEXT"; otherwise an empty string is passed, so other entry types, such
            // as images, do not put their body into the text.
            GroupSendMsgActivity.phrases.clear();
            GroupSendMsgActivity.phrases.addAll(list);

            context.startActivity(GroupSendMsgActivity.makeIntent(context, typeIsText() ? body : ""));
            dialog.dismiss();
        }));

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_group_history;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<Phrase> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // The output includes list, so each element's text depends on Phrase.toString.
        return "GroupHistory{" +
                "body='" + body + '\'' +
                ", create_time='" + create_time + '\'' +
                ", from='" + from + '\'' +
                ", id=" + id +
                ", list=" + list +
                ", type='" + type + '\'' +
                '}';
    }

    public boolean typeIsImage() {
        // Comparing from the constant makes a null type return false here and in typeIsText. The
        // match is case-sensitive.
        return "IMAGE".equals(type);
    }

    public boolean typeIsText() {
        return "TEXT".equals(type);
    }
}
