/*
 * Sends one text message to a group of patients through ImModule.sendGroupMsg. Recipients come
 * from the static phrases list that the opening screen fills, or, when that list is empty, from
 * GroupSendChooseRecordFragment's static list. The layout is built in code: a line with the count
 * and names of recipients above a multi-line input prefilled from the "BODY" extra. Sending checks
 * the text and the recipients, shows the loading indicator, and hands the reply to
 * GroupSendCallback.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.fragment.doctor.GroupSendChooseRecordFragment;
import com.elrivia.sun.util.ToastTips;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.ganguo.library.ui.LoadingHelper;

/**
 * 群发文字消息：收件人来自上级页面放进 phrases 的列表
 */
public class GroupSendMsgActivity extends BaseFragmentActivity2 {

    private static final String EXTRA_BODY = "BODY";

    /**
     * Static state shared with the caller, which must fill it before it starts this activity;
     * onDestroy empties it only when the activity is finishing, so the list survives a recreation
     * after a configuration change.
     */
    public static ArrayList<Phrase> phrases = new ArrayList<>();

    private EditText input;

    public static Intent makeIntent(Context context, String body) {
        Intent intent = new Intent(context, GroupSendMsgActivity.class);
        intent.putExtra(EXTRA_BODY, body);
        return intent;
    }

    /**
     * 没有带来的人员时用选择患者页选中的
     */
    private List<Phrase> getData() {
        // Read again on each call, so the title and send() see whichever list is non-empty at that
        // moment; if both are empty the title counts 0 patients and send() stops at its recipient
        // check.
        return phrases.isEmpty() ? GroupSendChooseRecordFragment.phrases : phrases;
    }

    @Override
    public String getMidTitleString() {
        return "群发消息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 16dp converted to pixels, e.g. at density 3.0 this gives 48px of padding on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        StringBuilder names = new StringBuilder();
        for (Phrase phrase : getData()) {
            // The full-width comma goes only between names, so two recipients read "A，B" with no
            // trailing separator.
            if (names.length() > 0) names.append("，");
            names.append(phrase.name);
        }
        TextView title = new TextView(this);
        title.setText("您将发送消息给" + getData().size() + "位患者：\n" + names);
        root.addView(title);
        input = new EditText(this);
        input.setGravity(Gravity.TOP);
        input.setMinLines(5);
        input.setHint("请输入群发内容");
        // A missing BODY extra gives null, which leaves the field empty.
        input.setText(getIntent().getStringExtra(EXTRA_BODY));
        root.addView(input, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, 1, 0, "发送").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            send();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void send() {
        // The text is trimmed, so a message of only spaces is rejected like an empty one.
        String body = input.getText().toString().trim();
        if (TextUtils.isEmpty(body)) {
            ToastTips.show("请输入群发内容");
            return;
        }
        List<Integer> ids = new ArrayList<>();
        for (Phrase phrase : getData()) {
            // Only ids reach the server; the names serve the title alone.
            ids.add(phrase.id);
        }
        if (ids.isEmpty()) {
            ToastTips.show("请选择患者");
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "TEXT");
        param.put("body", body);
        // The request map carries the type TEXT, the trimmed body and the recipient id list under
        // "to".
        param.put("to", ids);
        LoadingHelper.showSunLoading(this);
        ApiClient.of(ImModule.class).sendGroupMsg(param).enqueue(new GroupSendCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing waits for a real finish, not a configuration change;
        // GroupSendChooseRecordFragment's list is left as it is.
        if (isFinishing()) phrases.clear();
    }
}
