/*
 * Checks the doctor's drug picker against an in-process app server that is started once for the
 * class and shared by both tests. Each test logs a doctor in by writing a token and user id into
 * AppConfig2, builds SelectDrugActivity, and pumps the main looper with settle until the server's
 * replies reach the views. The first test gets the picker's intent from the form's addDrug, ticks
 * a row, confirms, and collects the CompanyDrugEvent posted on the default EventBus. The second
 * test opens the picker for a record directly and expects a confirmation dialog instead.
 */
package com.selnotor.medication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.R;
import com.elrivia.sun.immutables.DrugPrescriptions;
import com.elrivia.sun.ui.activity.doctor.serPrescription.action.CompanyDrugEvent;
import com.elrivia.sun.ui.activity.doctor.serPrescription.view.CompanDrugInputView;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.selnotor.medicalRecord.adapter.CmDrugInfoListAdapter;

import app.server.AppServer;
import app.start.Walk;
import io.ganguo.library.AppConfig2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

/** A doctor adds a drug to a company template: the drug picker lists the server's drugs of the first class, and the ticked one goes back to the template page (CompanyDrugEvent). */
@RunWith(RobolectricTestRunner.class)
public class SelectDrugActivityTest {

    /**
     * Started before the first test and stopped after the last; both tests read and change its
     * store, so an edit such as the order status set in the second test stays for any test that
     * runs after it.
     */
    private static AppServer server;
    /**
     * JUnit makes a new instance for each test, so this list starts empty in every test; only
     * events delivered while this instance is registered are added.
     */
    private final List<CompanyDrugEvent> received = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new AppServer().start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Subscribe
    public void onCompanyDrugEvent(CompanyDrugEvent event) {
        received.add(event);
    }

    @Test
    public void tickedDrugGoesBackToTheForm() throws Exception {
        // The picker's requests carry this session, so the token and user id must be stored before
        // any activity is built.
        ObjectNode doctor = server.store().userByPhone("13900000001");
        AppConfig2.putString("TOKEN", server.store().openSession(doctor));
        AppConfig2.putString("USERID", doctor.path("id").asText());
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        // addDrug on an input view over a plain Activity starts the picker; reading that intent
        // gives the picker the same extras the form would send.
        new CompanDrugInputView(form).addDrug();
        Intent open = shadowOf(form).getNextStartedActivity();
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, open).setup().get();
        RecyclerView drugs = picker.findViewById(R.id.rcy_list);
        List<DrugPrescriptions> shown = ((CmDrugInfoListAdapter) drugs.getAdapter()).getData();
        // Waits for both drugs in the adapter and at least one laid-out row; getChildAt(0) below
        // would be null before layout.
        settle(() -> shown.size() == 2 && drugs.getChildCount() > 0);
        assertEquals(List.of("苯磺酸氨氯地平片", "阿托伐他汀钙片"), shown.stream().map(DrugPrescriptions::getDrug_name).collect(Collectors.toList()));
        assertEquals("苯磺酸氨氯地平片", ((TextView) drugs.getChildAt(0).findViewById(R.id.item_cm_drug_tv_title)).getText().toString());
        // Registered only around the tap and confirm, so the list holds what the confirm posts;
        // the finally block unregisters even when a tap or the wait throws.
        EventBus.getDefault().register(this);
        try {
            Walk.tap(drugs.getChildAt(0).findViewById(R.id.item_cm_drug_iv_state_select));
            Walk.tap(picker.findViewById(R.id.btn_confirm));
            settle(() -> !received.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Keeps the first event whose action is ADD_RESULT_DATA, skipping other actions on the
        // same event type; null fails the next assertion with its message.
        CompanyDrugEvent back = received.stream().filter(e -> CompanyDrugEvent.EventNames.getADD_RESULT_DATA().equals(e.getAction())).findFirst().orElse(null);
        assertNotNull("no drug came back to the form", back);
        // The key is the hashCode of the form that opened the picker, which tells the result which
        // form it belongs to.
        assertEquals(form.hashCode(), back.getKey());
        // The payload is text: it must name the ticked drug and its code 7001 and leave out the
        // unticked one; the failure message prints the payload.
        assertTrue(back.getData(), back.getData().contains("苯磺酸氨氯地平片") && back.getData().contains("7001") && !back.getData().contains("阿托伐他汀钙片"));
        assertTrue(picker.isFinishing());
    }

    /** Confirming without a consult in service while the record's consult waits to start asks whether to go on (the check's wait_visit). */
    @Test
    public void confirmWithAWaitingConsultAsksFirst() throws Exception {
        ObjectNode doctor = server.store().userByPhone("13900000001");
        AppConfig2.putString("TOKEN", server.store().openSession(doctor));
        AppConfig2.putString("USERID", doctor.path("id").asText());
        // Edits the shared store before the picker loads: the order with business id 50101 is set
        // to FINISH for the rest of the class.
        server.store().find("orders", "business_id", 50101L).put("appointment_status", "FINISH");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectDrugActivity.class).putExtra("record_id", 3002L);
        SelectDrugActivity picker = Robolectric.buildActivity(SelectDrugActivity.class, open).setup().get();
        // A condition that is never true makes settle run its full 2 s, letting every pending
        // reply land.
        settle(() -> false);
        Walk.tap(picker.findViewById(R.id.btn_confirm));
        settle(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(Walk.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "继续发起"));
    }

    /** Runs the main looper (server replies arrive on it) until done or 2 s have passed. */
    private static void settle(BooleanSupplier done) throws InterruptedException {
        // Example: with a condition that never holds, the loop makes about 40 rounds (2000 ms / 50
        // ms) and returns without failing, leaving the caller's assertions to report.
        long end = System.currentTimeMillis() + 2000;
        do {
            // The condition is tested only after an idle, so at least one round of queued work
            // always runs first.
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives server threads time to answer and post their results back to the
            // main looper.
            Thread.sleep(50);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
        // A last idle runs whatever the final reply posted after the condition was met.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
