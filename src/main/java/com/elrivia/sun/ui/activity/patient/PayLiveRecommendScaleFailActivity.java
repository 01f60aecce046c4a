/*
 * Shows a payment-failure screen and sends the user onward based on an integer type carried in the
 * launching Intent. The four static makeIntent builders each write a different set of extras, and
 * the private getters read them back with defaults, so which getters are meaningful depends on the
 * type. onCreate binds the layout, routes both buttons to onClick and registers a PayEventHandler,
 * which onDestroy unregisters. The retry button reopens the order's detail for types 2 to 5. The
 * main button reports an event and then returns to the live room or the main screen.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.PActivityPayLiveRecommendScaleFailBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.requestEntity.PaymentRequest;
import com.elrivia.sun.live.pull.ui.LivePullActivity;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.fragment.PayAppointmentFragment;
import com.elrivia.sun.util.PayEventHandler;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.web.CommonWebActivity;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.main.MainActivity;
import com.selnotor.prescription.order.PrescriptionOrderDetailActivity;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.util.ConvertUtils;

import java.util.HashMap;

public class PayLiveRecommendScaleFailActivity extends BaseFragmentActivity2 implements View.OnClickListener {
    private static final String EXTRA_FIELD = "EXTRA_FIELD";
    private static final String ORDER_ID = "ORDER_ID";
    private static final String TYPE = "TYPE";
    private static final String DATA = "DATA";
    private static final String MONEY = "MONEY";
    private static final String PAY_METHOD = "PAY_METHOD";

    private static final String RecommendLiveId = "RecommendLiveId";

    private PActivityPayLiveRecommendScaleFailBinding binding;
    private PayEventHandler payEventHandler;

    /**
     * Reads -1 when no order id was written, as with the appointment and PaymentRequest builders.
     */
    private long getOrderId() {
        return getIntent().getLongExtra(ORDER_ID, -1);
    }

    private int getType() {
        return getIntent().getIntExtra(TYPE, -1);
    }
    /**
     * Turns a missing live id into an empty string, so callers only need StringUtil.isNoEmpty. The
     * five-argument builder skips the extra when the id is empty, so both cases read as "".
     */
    private String getRecommendLiveId() {
        return null==getIntent().getStringExtra(RecommendLiveId)?"":getIntent().getStringExtra(RecommendLiveId);
    }

    private boolean isTypeAppointment() {
        return getIntent().getIntExtra(TYPE, -1) == 2;
    }


    /**
     * A missing extra means true. On retry, the value is only forwarded to PayAppointmentFragment
     * for type 2.
     */
    private boolean shouldPayWithWeChat() {
        return getIntent().getBooleanExtra(PAY_METHOD, true);
    }

    private double getMoney() {
        return getIntent().getDoubleExtra(MONEY, 0);
    }

    private PaymentRequest getExtraField() {
        return (PaymentRequest) getIntent().getSerializableExtra(EXTRA_FIELD);
    }

    private AppointmentOrderDetail getAppointment() {
        return getIntent().getParcelableExtra(DATA);
    }

    /**
     * onBackPressed uses this too, so every back path ends on this MainActivity screen rather than
     * on the screen that launched the payment.
     */
    private Intent getAppointmentOrDrugIntent() {
        return MainActivity.makeIntent(this, 11, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.p_activity_pay_live_recommend_scale_fail);
        binding.tvRetry.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvMain.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        payEventHandler = PayEventHandler.register(this);
        // Types 4 and 5 with a live id relabel the main button. The tv_main branch of onClick
        // tests the same condition before returning to the live room, which keeps the label and
        // the action in step.
        if (getType() == 4 || getType() == 5){
            if(StringUtil.isNoEmpty(getRecommendLiveId())){
                binding.tvMain.setText("返回直播间");
            }
        }

        // The null icon removes the toolbar back arrow; the back key leads to the orders tab.
        binding.header.toolBar.setNavigationIcon(null);


    }

    /**
     * Replaces normal back navigation: the main screen is started and this screen finishes.
     * onClick also calls this whenever it needs to leave to the main screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(getAppointmentOrDrugIntent());
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PayEventHandler.unregister(payEventHandler);
    }

    @Override
    public String getMidTitleString() {
        return "支付结果";
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_retry) {
            Log.d("test", "--type==" + getType());

            // A missing type reads as -1 and falls into the default branch.
            switch (getType()) {
                case 2:
                    // Calling onBackPressed first starts the main screen and finishes this one.
                    // The detail screen is started afterwards, so it opens above the main screen.
                    onBackPressed();
                    Bundle args = PayAppointmentFragment.getArgs(getAppointment().getId(), shouldPayWithWeChat());
                    startActivity(SingleFragmentActivity.intentFor(mContext, "咨询订单详情", args));
                    break;
                case 3:
                    onBackPressed();
                    // Depends on EXTRA_FIELD, which only the PaymentRequest builder writes.
                    PrescriptionOrderDetailActivity.startToPrescriptionOrderDetailActivity(this, getExtraField().getDrug_order_id());
                    break;
                case 4:
                    DataReportHelper.dataReport(this, "Ib02");
                    // With a live id, the web order page opens directly, with the id converted
                    // through ConvertUtils.toLong and 0 passed as the fallback. Without one, the
                    // main screen is started first so that it sits beneath the web page.
                    if (StringUtil.isNoEmpty(getRecommendLiveId())) {
                        CommonWebActivity.start(this, AppUrls.getScaleOrderDetailUrl(getOrderId(), ConvertUtils.toLong(getRecommendLiveId(), 0)), "", false, false);
                    } else {
                        startActivity(MainActivity.makeIntent(this, 11, 0));
                        CommonWebActivity.start(this, AppUrls.getScaleOrderDetailUrl(getOrderId()), "", false, false);
                    }
                    finish();
                    break;
                // Same routing as type 4, but with the gene order detail URL and no data report.
                case 5:
                    if (StringUtil.isNoEmpty(getRecommendLiveId())) {
                        long orderId = getOrderId();
                        long liveId = ConvertUtils.toLong(getRecommendLiveId(), 0);
                        CommonWebActivity.start(this, AppUrls.getGeneOrderDetailUrl(orderId, liveId), "", false, false);
                    } else {
                        startActivity(MainActivity.makeIntent(this, 11, 0));
                        CommonWebActivity.start(this, AppUrls.getGeneOrderDetailUrl(getOrderId()), "", false, false);
                    }
                    finish();
                    break;
                default:
                    // onBackPressed() leads to the orders tab, so call the base implementation directly
                    super.onBackPressed();
            }
        } else if (view.getId() == R.id.tv_main) {
            /**
             * 数据平台上报：支付结果失败
             */
            HashMap<String,Object> pamarM = new HashMap();
            pamarM.put("支付结果","失败");
            DataReportHelper.dataReport(this,"Ib03",pamarM);

            // Types 4 and 5 skip onBackPressed so they can go back to the live room or open the
            // main screen through MainActivity.start.
            if (getType() == 4 || getType() == 5) {
                if(StringUtil.isNoEmpty(getRecommendLiveId())){
                    LivePullActivity.Companion.start(ConvertUtils.toLong(getRecommendLiveId(), 0));
                    // If ActivityStack already holds a LivePullActivity, its class-based finish
                    // call is used instead of finishing only this screen.
                    if(ActivityStack.getActivity(LivePullActivity.class)!=null){
                        ActivityStack.finishAllActivityIncludeAndAfterClass(LivePullActivity.class);
                    }else{
                        finish();
                    }
                }else{
                    MainActivity.start(mContext, 11, 0);
                    finish();
                }
            } else {
                onBackPressed();
            }

        }
    }

    /**
     * Builds the type 2 intent with the appointment parcel. No ORDER_ID is written, so getOrderId
     * reads -1.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail o, boolean isWeChat) {
        Intent intent = new Intent(context, PayLiveRecommendScaleFailActivity.class);
        intent.putExtra(PAY_METHOD, isWeChat);
        intent.putExtra(DATA, o);
        intent.putExtra(TYPE, 2);
        return intent;
    }

    /**
     * The caller chooses the type. No live id is written, so for types 4 and 5 the retry opens the
     * order URL without one, and the main button leads to the main screen.
     */
    public static Intent makeIntent(Context context, int type, long oderId, boolean isWeChat) {
        Intent intent = new Intent(context, PayLiveRecommendScaleFailActivity.class);
        intent.putExtra(PAY_METHOD, isWeChat);
        intent.putExtra(TYPE, type);
        intent.putExtra(ORDER_ID, oderId);
        return intent;
    }
    /**
     * Like the four-argument builder, but it also carries the recommended live id when it is
     * non-empty, which turns on the return-to-live-room behaviour.
     */
    public static Intent makeIntent(Context context, int type, long oderId,String recommendLiveId, boolean isWeChat) {
        Intent intent = new Intent(context, PayLiveRecommendScaleFailActivity.class);
        intent.putExtra(PAY_METHOD, isWeChat);
        intent.putExtra(TYPE, type);
        intent.putExtra(ORDER_ID, oderId);
        if(StringUtil.isNoEmpty(recommendLiveId)){
            intent.putExtra(RecommendLiveId, recommendLiveId);
        }
        return intent;
    }

    /**
     * Sets type 3 and stores the request, whose drug order id the retry button passes to the
     * prescription detail.
     */
    public static Intent makeIntent(Context context, PaymentRequest request, boolean isWeChat) {
        Intent intent = new Intent(context, PayLiveRecommendScaleFailActivity.class);
        intent.putExtra(TYPE, 3);
        intent.putExtra(PAY_METHOD, isWeChat);
        intent.putExtra(EXTRA_FIELD, request);
        return intent;
    }
}
