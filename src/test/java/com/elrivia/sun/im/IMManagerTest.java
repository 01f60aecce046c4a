/*
 * Checks on a Robolectric app that a text sent through IMManager while logged in as doctor_7 shows
 * up in patient_8's recent contacts once IMManager logs in again with patient_8's details. The NIM
 * client is started without login info. IMManager.login is then driven by the YX_ACCOUNT and
 * YX_TOKEN values put into AppConfig2, so each account's values must be stored before its login
 * call. The sender's own session has no unread count and the receiver's has one.
 */
package com.elrivia.sun.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.BaseApp;

/** A doctor's quick reply, sent through IMManager, shows in the patient's session list once the patient logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class IMManagerTest {

    @Test
    public void textFromOneAccountsChatReachesTheOtherAccountsSessionList() {
        NIMClient.init(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        // Starting signed out means the LOGINED status checked below can only come from
        // IMManager.login.
        NIMClient.getService(AuthService.class).logout();
        AppConfig2.putString("YX_ACCOUNT", "doctor_7");
        AppConfig2.putString("YX_TOKEN", "token_d7");
        IMManager.getInstance().login();
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("doctor_7", IMManager.getVoipAccount());

        IMManager.getInstance().sentTextMsg("patient_8", SessionTypeEnum.P2P, "明天上午九点复诊", true);
        MsgService msgService = NIMClient.getService(MsgService.class);
        RecentContact mine = msgService.queryRecentContact("patient_8", SessionTypeEnum.P2P);
        assertNotNull(mine);
        // A message the account sent itself does not count as unread in its own session.
        assertEquals(0, mine.getUnreadCount());

        AppConfig2.putString("YX_ACCOUNT", "patient_8");
        AppConfig2.putString("YX_TOKEN", "token_p8");
        IMManager.getInstance().login();
        // After the plain login() as patient_8 the total unread is still 0; the doctor's message
        // is only looked for after login(true), so the test expects the two login calls to behave
        // differently.
        assertEquals(0, msgService.getTotalUnreadCount());
        IMManager.getInstance().login(true);

        RecentContact session = null;
        // Scans every recent contact instead of querying one, keeping the last entry whose contact
        // id is doctor_7.
        for (RecentContact contact : msgService.queryRecentContactsBlock()) {
            if ("doctor_7".equals(contact.getContactId())) session = contact;
        }
        assertNotNull(session);
        assertEquals(SessionTypeEnum.P2P, session.getSessionType());
        assertEquals(MsgTypeEnum.text, session.getMsgType());
        assertEquals("doctor_7", session.getFromAccount());
        assertEquals("明天上午九点复诊", session.getContent());
        assertEquals(1, session.getUnreadCount());
        // patient_8 sees no session keyed by its own account; the doctor's session with patient_8
        // is not visible here.
        assertNull(msgService.queryRecentContact("patient_8", SessionTypeEnum.P2P));
    }
}
