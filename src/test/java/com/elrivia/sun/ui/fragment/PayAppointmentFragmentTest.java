/*
 * Covers the consult pay flow and two pieces of the pay layer under Robolectric, against an
 * AppServer started once for the class. alipayEndsUnpaid opens the pay fragment for one consult
 * order and opens the pay-way dialog fragment. It tries WeChat, which is refused with a toast, and
 * then Alipay. It then follows the recorded intents to the not-paid result page and checks each
 * way out of that page. The other two tests need no log-in. One round-trips a unified pay request
 * through a Parcel. The other feeds a gift card's order info to the Alipay result handler and
 * records what its callback hears.
 */
package com.elrivia.sun.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.elrivia.sun.R;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.PayLiveRecommendScaleFailActivity;
import com.selnotor.main.MainActivity;
import com.selnotor.common.net.ApiResponse;
import com.selnotor.main.order.OrderFragment;
import com.selnotor.pay.GiftCouponAliPayResultKt;
import com.selnotor.pay.PayManager;
import com.selnotor.pay.PayWay;
import com.selnotor.pay.Type;
import com.selnotor.pay.UnifiedPayDrugOrderParam;
import com.selnotor.pay.ZyPayUnifiedRequestEntity;

import io.ganguo.library.ui.LoadingHelper;
import kotlin.Unit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.server.AppServer;
import app.start.Walk;

/** The unpaid consult from the Orders tab opens the pay page; WeChat is not installed, then Alipay (its stand-in answers unpaid) ends on the not-paid result. */
@RunWith(RobolectricTestRunner.class)
public class PayAppointmentFragmentTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void alipayEndsUnpaid() throws Exception {
        // Logs in the patient account; main is used only as the context for the intent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, Walk.logIn(server, "13800000001")).setup().get();
        // What OrderListAdapter opens for an UNPAY appointment row.
        Intent intent = SingleFragmentActivity.intentFor(main, "咨询订单详情", PayAppointmentFragment.getArgs(50005));
        FragmentActivity a = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        // The pay bar turning visible marks the consult detail as loaded.
        Walk.settle(() -> a.findViewById(R.id.llPayView).getVisibility() == View.VISIBLE);
        assertTrue(Walk.texts(a.getWindow().getDecorView()).containsAll(List.of("图文咨询", "张建国", "￥25.00", "去支付")));
        Walk.tap(a.findViewById(R.id.tvPay));
        Walk.settle(() -> false);
        // The loop keeps the last DialogFragment in the manager's list, the pay-way dialog opened
        // by 去支付; if there is none, dialog stays null and the next line throws.
        DialogFragment dialog = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        assertTrue(Walk.texts(dialog.getDialog().getWindow().getDecorView()).containsAll(List.of("微信支付", "支付宝支付")));
        // WeChat is not installed: its 正在预约... goes, so Alipay can be chosen; back from Alipay's result page finds no loading either.
        Walk.tap(dialog.getDialog().findViewById(R.id.ll_wechat));
        Walk.settle(() -> false);
        assertEquals("您的设备未安装微信客户端，请选择其他支付方式", Walk.toast());
        assertFalse(LoadingHelper.isShowing());
        Walk.tap(dialog.getDialog().findViewById(R.id.ll_ali_pay));
        // peek leaves the intent queued, so getNextStartedActivity below still takes it.
        Walk.settle(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PayLiveRecommendScaleFailActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(LoadingHelper.isShowing());
        // The stored order with business id 50005 must still read UNPAY, so an unfinished Alipay
        // payment leaves the order unpaid.
        assertEquals("UNPAY", server.store().find("orders", "business_id", 50005).path("pay_status").asText());
        Activity result = Robolectric.buildActivity(PayLiveRecommendScaleFailActivity.class, next).setup().get();
        assertTrue(Walk.texts(result.getWindow().getDecorView()).containsAll(List.of("支付未完成", "重新支付")));
        // 重新支付: its pay page over the orders tab, this page gone; 查看订单 and the back key lead to the orders tab
        Walk.tap(result.findViewById(R.id.tv_retry));
        // Each getNextStartedActivity call removes the oldest recorded intent, so the pay page's
        // start must come before the one that carries tab 11.
        assertEquals(SingleFragmentActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertEquals(11, shadowOf(result).getNextStartedActivity().getIntExtra("tab", -1));
        assertTrue(result.isFinishing());
        // A fresh result page is built from the same intent because the first one is finishing;
        // each exit is checked on its own instance.
        Activity again = Robolectric.buildActivity(PayLiveRecommendScaleFailActivity.class, next).setup().get();
        Walk.tap(again.getWindow().getDecorView(), "查看订单");
        Intent orders = shadowOf(again).getNextStartedActivity();
        assertTrue(again.isFinishing());
        // Building MainActivity from the intent that 查看订单 started shows whether the user lands on
        // a resumed, visible OrderFragment.
        MainActivity tab = Robolectric.buildActivity(MainActivity.class, orders).setup().get();
        Walk.settle(() -> false);
        assertTrue(tab.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderFragment && f.isResumed() && f.getView().isShown()));
        Activity third = Robolectric.buildActivity(PayLiveRecommendScaleFailActivity.class, next).setup().get();
        // The back key must act like 查看订单: it starts the main screen with the same tab extra and
        // finishes the page.
        third.onBackPressed();
        assertEquals(11, shadowOf(third).getNextStartedActivity().getIntExtra("tab", -1));
        assertTrue(third.isFinishing());
    }

    /** A unified pay request (a drug order by Alipay, with its remark) written to a parcel reads back the same. */
    @Test
    public void unifiedPayRequestReadsBackFromAParcel() {
        // Sets a string id, two enum values and a nested drug-order param with a remark, so that
        // each kind of field goes through the parcel.
        ZyPayUnifiedRequestEntity sent = new ZyPayUnifiedRequestEntity();
        sent.setBusinessID("50002");
        sent.setPayWay(PayWay.Alipay);
        sent.setType(Type.Order);
        sent.setDrugOrderParam(new UnifiedPayDrugOrderParam());
        sent.getDrugOrderParam().setOrderRemark("尽快发货");
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        // Rewinds to the start before reading; otherwise createFromParcel would read from where
        // the writing ended.
        parcel.setDataPosition(0);
        assertEquals(sent, ZyPayUnifiedRequestEntity.CREATOR.createFromParcel(parcel));
    }

    /** A gift card's order info from the server goes to Alipay (its stand-in answers unpaid), and the payer hears it unpaid. */
    @Test
    public void giftCardOrderInfoGoesToAlipay() throws Exception {
        // A bare FragmentActivity is enough as the host; no log-in or server data is needed.
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Boolean> heard = new ArrayList<>();
        // The callback only records the paid flag and returns Unit, as the Kotlin function type
        // expects when it is called from Java.
        GiftCouponAliPayResultKt.giftCouponAliPayResult(a, (info, paid, code, msg) -> {
            heard.add(paid);
            return Unit.INSTANCE;
        }, new PayManager.PayInfo()).invoke(new ApiResponse<>("200", null, "gift_order_info"));
        // Waits until the callback has been heard at least once.
        Walk.settle(() -> !heard.isEmpty());
        // PayTask.lastOrderInfoForTest shows that the Alipay task was given the response's string
        // unchanged.
        assertEquals("gift_order_info", PayTask.lastOrderInfoForTest());
        // Exactly one callback must arrive, with paid false.
        assertEquals(List.of(false), heard);
    }
}
