/*
 * Runs both sides of a consultation on one device, one after the other. An IM login as the
 * doctor's account sends a typed reply from ChattingActivity. A login as the patient's account
 * then opens PConsultingActivity, collects every shown text, and looks for the reply and an unread
 * count of 1. The IM state kept between the two logins is what links them.
 */
package com.elrivia.sun.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrivia.sun.AppContext;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.patient.PConsultingActivity;
import com.netease.nimlib.session.ImServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import io.ganguo.library.AppConfig2;

/** A doctor types a reply in the consultation's chat screen; the patient's Messages page lists it, unread. */
@RunWith(RobolectricTestRunner.class)
public class ChatToMessagesPageTest {

    /**
     * The consultation team both accounts meet in. The patient is joined to it before the doctor
     * writes.
     */
    private static final String TID = "team_90001";

    /** What the login stores for the IM (VcodeLoginHandler.loginResponse), then the app's IM login on it. */
    private static void logIn(String account) {
        // The account and its token are stored under the keys the app reads, so they must be
        // written before initSDK and the IM login use them.
        AppConfig2.putString("YX_ACCOUNT", account);
        AppConfig2.putString("YX_TOKEN", "token_" + account);
        AppContext.getInstance().initSDK();
        IMManager.getInstance().login(true);
    }

    @Test
    public void textSentInTheChatReachesTheOtherAccountsMessagesPage() {
        Application app = RuntimeEnvironment.getApplication();
        ImServer.joinTeam(TID, "patient_9002"); // the consultation team the app's server opened for the patient
        logIn("doctor_9001");
        // This overload starts the chat from the application context, so the intent is read from
        // the application's shadow.
        ChattingActivity.makeIntent(app, TID, false, true, null);
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityController<ChattingActivity> chat = Robolectric.buildActivity(ChattingActivity.class, open).setup();
        chat.get().binding.input.inputText.setText("明天上午九点复诊");
        chat.get().binding.input.btnSend.performClick();
        // Idling the main looper runs the send's posted work, and the cleared input shows that the
        // send went through.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", chat.get().binding.input.inputText.getText().toString());
        // The doctor's chat is torn down before the account is switched.
        chat.pause().stop().destroy();

        logIn("patient_9002");
        PConsultingActivity messages = Robolectric.buildActivity(PConsultingActivity.class,
                PConsultingActivity.makeIntentUnRead(app, false)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        texts(messages.getWindow().getDecorView(), shown);
        assertTrue(String.valueOf(shown), shown.contains("明天上午九点复诊"));
        // The 1 is the unread count of the single reply.
        assertTrue(String.valueOf(shown), shown.contains("1"));
    }

    /**
     * Collects, depth first, the text of every shown TextView under the given view, so hidden
     * views and their text are left out.
     */
    private static void texts(View view, List<String> into) {
        if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
        }
    }
}
