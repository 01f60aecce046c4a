/*
 * Shows a tabbed view of one appointment, with pages built by WaitingPagerAdapter from the
 * intent's DATA and IS_DONE extras. For doctors, a right-hand button opens the history dialog, and
 * its send view is hidden on the first page and shown on every other page. Any
 * UPDATE_APPOINTMENT_LIST broadcast closes the screen, and a HistoryEventHandler is attached only
 * between onResume and onPause.
 */
package com.elrivia.sun.ui.activity.doctor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.ui.activity.TabActivity;
import com.elrivia.sun.ui.pager.WaitingPagerAdapter;
import com.elrivia.sun.util.HistoryEventHandler;
import com.elrivia.sun.util.KLog;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;

import io.ganguo.library.AppConfig2;

public class PatientDetailActivity extends TabActivity {
    /**
     * Registered in onCreate and removed in onDestroy, so the screen closes whenever an
     * appointment list update is broadcast while it exists.
     */
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("UPDATE_APPOINTMENT_LIST".equals(intent.getAction())) {
                finish();
            }
        }

    };


    @Override
    protected PagerAdapter createPagerAdapter() {
        // Overrides TabActivity's pager hook; the adapter gets the parcelled appointment and the
        // IS_DONE flag.
        return new WaitingPagerAdapter(getSupportFragmentManager(), getData(), fromChat());
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of running the superclass back handling.
        finish();
    }

    private boolean fromChat() {
        // IS_DONE carries the fromChat argument of makeIntent; an absent extra means false.
        return getIntent().getBooleanExtra("IS_DONE", false);
    }

    private AppointmentOrderDetail getData() {
        return getIntent().getParcelableExtra("DATA");
    }

    /**
     * An absent POSITION defaults to 0, which hides the send view at start.
     */
    private int getPosition() {
        return getIntent().getIntExtra("POSITION", 0);
    }

    /**
     * Replaced on every onResume; onPause unregisters the current one.
     */
    private HistoryEventHandler eventHandler;

    /**
     * The three extras written here are the ones read back by getData, getPosition and fromChat.
     */
    public static Intent makeIntent(Context context, AppointmentOrderDetail status, int position, boolean fromChat) {
        Intent intent = new Intent(context, PatientDetailActivity.class);
        intent.putExtra("DATA", status);
        intent.putExtra("POSITION", position);
        intent.putExtra("IS_DONE", fromChat);
        return intent;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_APPOINTMENT_LIST");
        // From API 33 on, a runtime receiver must declare its export state, and
        // RECEIVER_NOT_EXPORTED limits delivery to this app; older versions instead require
        // senders to hold the package-scoped permission.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
        AppointmentOrderDetail data = getData();
        // Without DATA the binding keeps its default content.
        if (data != null) {
            binding.setData(data);
        }
        addHistoryButton();

        // The POSITION extra sets the starting visibility; after that, onPageSelected keeps it in
        // step with the current page.
        if (historyButton != null && getPosition() == 0) {
            historyButton.findViewById(R.id.send).setVisibility(View.GONE);
        } else if (historyButton != null) {
            historyButton.findViewById(R.id.send).setVisibility(View.VISIBLE);
        }
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate them.
        binding.vp.setOffscreenPageLimit(3);
        binding.vp.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(binding.vp, new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Patients get no button, so there is nothing to toggle.
                if (historyButton == null) {
                    return;
                }
                if (position == 0) {
                    historyButton.findViewById(R.id.send).setVisibility(View.GONE);
                } else {
                    historyButton.findViewById(R.id.send).setVisibility(View.VISIBLE);
                }
            }
        }));
    }

    private View historyButton;

    private void addHistoryButton() {
        if (UserSession.isDoctor()) {
            // With attachToRoot true, inflate returns flContainer itself, so historyButton holds
            // the container and the later lookups of btn_right and send search all of it.
            historyButton = LayoutInflater.from(this).inflate(R.layout.button_right, binding.flContainer, true);
            historyButton.findViewById(R.id.btn_right).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                // Saves the appointment id under ADDRESS and its status under MONEY in AppConfig2
                // before opening the history dialog for this record.
                AppConfig2.putLong("ADDRESS", getData().getId());
                AppConfig2.putString("MONEY", getData().getStatus());
                AppointmentHandler.showHistroyDialog(this, getData().getRecord().getId(), getData().getId(), getData());
            }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered; the catch logs it instead of crashing during teardown.
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HistoryEventHandler.unregister(eventHandler);
    }

    @Override
    protected void onResume() {
        super.onResume();
        eventHandler = HistoryEventHandler.register(getSupportFragmentManager());
    }

}
