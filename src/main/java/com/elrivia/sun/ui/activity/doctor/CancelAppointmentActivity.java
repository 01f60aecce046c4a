/*
 * Cancels a consultation. The launch Intent carries the appointment id, an optional order id and a
 * cancel type, and a "提交" menu action gathers the reason and posts it. Text the user typed takes
 * priority over the checked radio option, and an empty reason stops the submit with a toast. The
 * request goes to the doctor or patient cancel endpoint according to the session role; on success
 * three refresh actions are broadcast, RESULT_OK is set and the screen closes.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.ActivityCancelAppointmentBinding;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.ToastTips;

import java.util.HashMap;

/**
 * 取消问诊：选原因（或填写）后提交，成功后通知订单页刷新
 */
public class CancelAppointmentActivity extends BaseFragmentActivity2 {

    private static final String EXTRA_ID = "ID";
    private static final String EXTRA_ORDER_ID = "ORDER_ID";
    private static final String EXTRA_CANCEL_TYPE = "CANCEL_TYPE";

    private ActivityCancelAppointmentBinding binding;

    public static Intent makeIntent(Context context, long id, String cancelType) {
        // An order id of 0 means there is no order, so submit leaves order_id out of the request.
        return makeIntent(context, id, 0L, cancelType);
    }

    public static Intent makeIntent(Context context, long id, long orderId, String cancelType) {
        Intent intent = new Intent(context, CancelAppointmentActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_ORDER_ID, orderId);
        intent.putExtra(EXTRA_CANCEL_TYPE, cancelType);
        return intent;
    }

    @Override
    public String getMidTitleString() {
        return "取消问诊";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_appointment);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 1 is the id that onOptionsItemSelected checks before calling submit.
        menu.add(0, 1, 0, "提交").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 1) {
            submit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Resolves the reason: trimmed typed text if any, otherwise the label of the checked radio
     * button, otherwise "". Whitespace-only input with nothing checked therefore gives "".
     */
    private String reason() {
        String input = binding.etReason.getText().toString().trim();
        if (!TextUtils.isEmpty(input)) return input;
        int checked = binding.radioGroup.getCheckedRadioButtonId();
        // getCheckedRadioButtonId returns -1 when nothing is checked, so no view lookup happens in
        // that case.
        RadioButton button = checked == -1 ? null : findViewById(checked);
        return button == null ? "" : button.getText().toString();
    }

    private void submit() {
        String reason = reason();
        if (TextUtils.isEmpty(reason)) {
            ToastTips.show("请选择或填写取消原因");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // A missing id extra is sent as 0.
        map.put("id", getIntent().getLongExtra(EXTRA_ID, 0L));
        long orderId = getIntent().getLongExtra(EXTRA_ORDER_ID, 0L);
        // Only positive order ids are sent. The three-argument makeIntent stores 0, so the
        // order_id key is absent for those launches.
        if (orderId > 0) map.put("order_id", orderId);
        map.put("cancel_type", getIntent().getStringExtra(EXTRA_CANCEL_TYPE));
        map.put("reason", reason);
        AppointmentModule module = ApiClient.of(AppointmentModule.class);
        (UserSession.isDoctor() ? module.dCancel(map) : module.pCancel(map)).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String data) {
                ToastTips.show("取消成功");
                // These broadcasts ask the consult detail, appointment list and order list screens
                // to refresh. Receivers must match these exact action strings.
                sendBroadcast(new Intent("refreshConsultDetail"));
                sendBroadcast(new Intent("UPDATE_APPOINTMENT_LIST"));
                sendBroadcast(new Intent("CANCEL_ORDER_ITEM"));
                // The screen closes only on this success path. RESULT_OK tells a caller that
                // started it for a result that the cancel went through.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
