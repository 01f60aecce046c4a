/*
 * Shows a tabbed waiting screen for one appointment order, with pages supplied by
 * WaitingPagerAdapter. makeIntent puts the order and a position into the launch intent.
 * createPagerAdapter keeps the adapter so that noticeToFillPage can reach its fragments later.
 * Pressing back does not leave the screen. It instead hands an empty intent to the fill and read
 * questionnaire pages, and only when the pager has three pages. A broadcast receiver is registered
 * in onCreate and unregistered in onDestroy. receiveFillPage relays the two fill actions as
 * visiting-time broadcasts. Activity results are posted on the EventBus with this screen's name as
 * the tag.
 */
package com.elrivia.sun.ui.activity.patient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.viewpager.widget.PagerAdapter;

import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.event.ActivityResultEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.WaitingPagerAdapter;
import com.selnotor.common.log.ZyLog;
import com.selnotor.questionnaire.PatientFillQuestionnaireFragment;
import com.selnotor.questionnaire.PatientReadQuestionnaireFragment;

import io.ganguo.library.core.event.EventBus;

public class EditQuestionWaitingActivity extends TabActivity {

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };

    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    public static Intent makeIntent(Context context, AppointmentOrderDetail data, int position) {
        Intent intent = new Intent(context, EditQuestionWaitingActivity.class);
        intent.putExtra("DATA", data);
        intent.putExtra("POSITION", position);

        return intent;
    }

    private WaitingPagerAdapter adapter;

    @Override
    protected PagerAdapter createPagerAdapter() {
        // Kept in a field because noticeToFillPage walks this adapter's pages.
        adapter = new WaitingPagerAdapter(getSupportFragmentManager(), getData());
        return adapter;
    }

    /**
     * 通知 填写页面
     */
    public void noticeToFillPage() {
        // Returns early if the pager has not been created yet.
        if (adapter == null) {
            return;
        }
        ZyLog.INSTANCE.v("jumm", "noticeToFillPage---");
        // An intent with no action or extras. The receiving fragments get only the signal itself.
        Intent intent = new Intent();
        // Acts only when there are exactly three pages. With any other count, the back press does
        // nothing at all.
        if (adapter != null && adapter.getCount() == 3) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // Each page is checked by type. A fill page and a read page each get the intent
                // through their own onParentReceive signature. Pages of any other type are
                // skipped.
                if (adapter.getItem(i) instanceof PatientFillQuestionnaireFragment) {
                    ((PatientFillQuestionnaireFragment) adapter.getItem(i)).onParentReceive(intent);
                } else  if (adapter.getItem(i) instanceof PatientReadQuestionnaireFragment) {
                    ((PatientReadQuestionnaireFragment) adapter.getItem(i)).onParentReceive(this, intent);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The string tag lets EventBus subscribers tell results from this screen apart from those
        // of other screens.
        EventBus.post(new ActivityResultEvent(requestCode, resultCode, data, "EditQuestionWaitingActivity"));
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back press never finishes the activity here. It only
        // notifies the questionnaire pages.
        noticeToFillPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册 广播
        IntentFilter filter = new IntentFilter();
        filter.addAction("FillQuestionnaireFragment");
        filter.addAction("FillQuestionnaireFragment2");
        // Listens for the same two actions that receiveFillPage distinguishes. The unregister in
        // onDestroy balances this call.
        registerReceiver(receiver, filter);
        if (!UserSession.isDoctor()) {//患者
            // Only patients, meaning non-doctors, get the order bound to the layout. Doctors skip
            // this step.
            binding.setData(getData());
        }
        // Keeps up to three pages on each side of the current one alive. In the three-page case,
        // every page stays created, which lets noticeToFillPage reach them all.
        binding.vp.setOffscreenPageLimit(3);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }


    /**
     * 收到 填写问诊页面
     */
    public void receiveFillPage(Intent intent) {
        // The intent must carry an action, because equals is called on it directly.
        // FillQuestionnaireFragment maps to ManageVisitingTimeFragment, and
        // FillQuestionnaireFragment2 maps to ManageVisitingTimeFragment2. The toChat flag is
        // copied across with false as its default. Any other action sends nothing.
        if (intent.getAction().equals("FillQuestionnaireFragment")) {
            Intent intent1 = new Intent();
            intent1.setAction("ManageVisitingTimeFragment");
            intent1.putExtra("toChat", intent.getBooleanExtra("toChat", false));
            sendBroadcast(intent1);
        } else if (intent.getAction().equals("FillQuestionnaireFragment2")) {
            Intent intent1 = new Intent();
            intent1.setAction("ManageVisitingTimeFragment2");
            intent1.putExtra("toChat", intent.getBooleanExtra("toChat", false));
            sendBroadcast(intent1);
        }
    }

}
