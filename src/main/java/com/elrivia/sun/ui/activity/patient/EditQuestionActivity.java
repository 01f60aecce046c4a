/*
 * Hosts a single EditQuestionnaireFragment in the content area. The static start overloads pack an
 * order detail, an origin code, a data id, an optional record id and a flag into intent extras.
 * onCreate then builds the fragment from those extras through initFragment. Doctor users also get
 * a history button, and the order detail is bound to the layout for them. Activity results and
 * back presses go to the fragment first. The history event handler is registered in onResume and
 * released in onPause, so it is live only while the screen is in the foreground.
 */
package com.elrivia.sun.ui.activity.patient;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ActivityFillForumBinding;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.event.OrderDetailEvent;
import com.elrivia.sun.ui.activity.BaseFragmentActivity2;
import com.elrivia.sun.util.HistoryEventHandler;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.questionnaire.EditQuestionnaireFragment;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;

public class EditQuestionActivity extends BaseFragmentActivity2 {
    private Fragment fragment;
    private HistoryEventHandler eventHandler;
    private ActivityFillForumBinding binding;

    /**
     * Builds the history button only for doctors. A click stores the order's status and id through
     * AppConfig2 under the keys MONEY and ADDRESS. It then posts an OrderDetailEvent for that
     * order with false as its second argument.
     */
    private void addHistoryButton() {
        if (UserSession.isDoctor()) {
            // Inflated against the container so that it gets the right layout params, with
            // attachToRoot false. The view is therefore attached exactly once, by the addView
            // below.
            View rightMenuView = LayoutInflater.from(this).inflate(R.layout.right_history_button, binding.btnHistory, false);

            rightMenuView.findViewById(R.id.action_history).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                AppointmentOrderDetail data = getData();
                // Launches through the overloads that pass a null order carry no DATA extra. In
                // that case there is nothing to store or post, so the click is ignored.
                if (data == null) {
                    return;
                }
                AppConfig2.putString("MONEY", data.getStatus());
                AppConfig2.putLong("ADDRESS", data.getId());
                EventBus.post(new OrderDetailEvent(data, false));
            }));
            binding.btnHistory.addView(rightMenuView);
        }
    }

    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * Returns 0 when no record id was passed. The full start overload writes RECORD_ID only when
     * the id is positive, so 0 here covers both an absent id and a non-positive one.
     */
    private long getIntentRecordId() {
        return getIntent().getLongExtra("RECORD_ID", 0);
    }

    public static void start(Context context, int from, long data_id) {
        start(context, null, from, data_id);
    }

    /**
     * Unlike the six-argument form, this one writes no fromFamilyShop or RECORD_ID extra. The
     * fragment therefore receives record id 0.
     */
    public static void start(Context context, AppointmentOrderDetail data, int from, long data_id) {
        Intent intent = new Intent(context, EditQuestionActivity.class);
        if (null != data)
            intent.putExtra("DATA", data);
        intent.putExtra("FROM", from);
        intent.putExtra("DATA_ID", data_id);
        context.startActivity(intent);
    }

    /**
     * Passes record id 0, so no RECORD_ID extra is written.
     */
    public static void start(Context context, AppointmentOrderDetail data, int from, long data_id, boolean fromHome) {
        start(context, data, from, data_id, fromHome, 0);
    }

    public static void start(Context context, int from, long id, boolean fromFamilyShop) {
        start(context, null, from, id, fromFamilyShop, 0);
    }

    public static void start(Context context, int from, long data_id, long recordId, boolean fromFamilyShop) {
        start(context, null, from, data_id, fromFamilyShop, recordId);
    }

    /**
     * All later overloads funnel into this one. The fromHome flag is stored under the key
     * fromFamilyShop. The record id is written only when it is greater than 0.
     */
    public static void start(Context context, AppointmentOrderDetail data, int from, long data_id, boolean fromHome, long recordId) {
        Intent intent = new Intent(context, EditQuestionActivity.class);
        if (null != data)
            intent.putExtra("DATA", data);
        if (recordId > 0)
            intent.putExtra("RECORD_ID", recordId);
        intent.putExtra("FROM", from);
        intent.putExtra("DATA_ID", data_id);
        intent.putExtra("fromFamilyShop", fromHome);
        context.startActivity(intent);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initFragment() {
        int from = getIntent().getIntExtra("FROM", 0);

        // With origin 1, the cover is shown and its touch listener returns true. Every touch that
        // reaches the cover is therefore consumed and goes no further.
        if (from == 1) {
            binding.backCover.setVisibility(View.VISIBLE);
            binding.backCover.setOnTouchListener((v, event) -> true);
        } else {
            binding.backCover.setVisibility(View.GONE);
        }

        // A missing FROM or DATA_ID extra defaults to 0. A missing record id also becomes 0, and a
        // missing order becomes null.
        fragment = EditQuestionnaireFragment.newInstance(from, getIntent().getLongExtra("DATA_ID", 0), getIntentRecordId(), getData());
        // replace rather than add, so the content container holds at most this one fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
    }

    @Override
    public int getMidTitle() {
        // Doctors always see the contents title. Other users see the supplement title when FROM is
        // 30, and the fill-form title for every other value, including a missing extra, which
        // reads as 0.
        if (UserSession.isDoctor()) {
            return R.string.title_contents;
        }

        return getIntent().getIntExtra("FROM", 0) == 30 ? R.string.supplement_medical : R.string.fill_forum;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onCreate always assigns the fragment through initFragment, so by the time a result
        // arrives it exists to receive the forwarded call.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // The fragment gets the first chance. If interceptBackPressed returns true, the press is
        // consumed and the activity stays open.
        if (fragment != null && ((EditQuestionnaireFragment) fragment).interceptBackPressed()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initFragment and addHistoryButton run, because both of
        // them touch views on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fill_forum);
        initFragment();

        if (UserSession.isDoctor()) {
            addHistoryButton();
            binding.setData(getData());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so each resume/pause cycle registers one
        // handler and releases it again.
        HistoryEventHandler.unregister(eventHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered again on every resume against the current fragment manager. The reference is
        // kept so that onPause can unregister the same handler.
        eventHandler = HistoryEventHandler.register(getSupportFragmentManager());
    }
}
