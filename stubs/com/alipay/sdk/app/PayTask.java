// Stand-in for com.alipay.sdk.app.PayTask (Alipay payment SDK). Payment needs the Alipay app or its server, neither of
// which is here: every payment ends unpaid, with resultStatus "4000". Only a test may set the status it answers, or read
// the order string it was last asked to pay.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    static final String UNPAID = "4000";
    private static String resultStatus = UNPAID;
    private static String lastOrderInfo;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        lastOrderInfo = orderInfo;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("result", "");
        result.put("memo", UNPAID.equals(resultStatus) ? "支付宝不可用，订单未支付" : "");
        return result;
    }

    public static String lastOrderInfoForTest() {
        return lastOrderInfo;
    }

    public static void setResultStatusForTest(String status) {
        resultStatus = status == null ? UNPAID : status;
    }
}
