/*
 * Checks with Robolectric that a custom message built from CustomBaseAttachment and sent by
 * doctor_1 reaches patient_2, both in recent contacts and in message history. NIMClient.init is
 * given doctor_1's LoginInfo, so the client is logged in before anything is sent. The send and
 * history callbacks are expected to run before their calls return, which is why the lists they
 * fill are asserted straight away. The same MsgService reference is reused after switching
 * accounts. The receiver's unread count of one clears once doctor_1's chat is set as the chatting
 * account.
 */
package com.elrivia.sun.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.elrivia.sun.im.custom.CustomBaseAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** A doctor sends a patient a card built by the app's attachment class; the patient finds it after logging in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImMessagingTest {

    @Test
    public void sentCardReachesTheOtherAccountsRecentsAndHistory() {
        NIMClient.init(RuntimeEnvironment.getApplication(), new LoginInfo("doctor_1", "t1"), new SDKOptions());
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        MsgService msgService = NIMClient.getService(MsgService.class);

        CustomBaseAttachment card = new CustomBaseAttachment();
        // The attachment's serialized data is a JSON string with a type and a text; the history
        // check below only looks for that text inside getAttachStr.
        card.setmSerializableData("{\"type\":\"GROUP_TEXT\",\"txt\":\"请按时服药\"}");
        List<Integer> codes = new ArrayList<>();
        // The callback only records the result code; a list is used because the anonymous class
        // cannot assign a local variable.
        msgService.sendMessage(MessageBuilder.createCustomMessage("patient_2", SessionTypeEnum.P2P, "请按时服药", card), false)
                .setCallback(new RequestCallbackWrapper<Void>() {
                    @Override
                    public void onResult(int code, Void result, Throwable exception) {
                        codes.add(code);
                    }
                });
        // Exactly one callback with code 200 means the send completed and succeeded before this
        // line.
        assertEquals(List.of(200), codes);
        // Sending does not raise the sender's own unread total.
        assertEquals(0, msgService.getTotalUnreadCount());

        NIMClient.getService(AuthService.class).logout();
        // Logging in as patient_2 on the same client switches the account that the already fetched
        // msgService answers for.
        NIMClient.getService(AuthService.class).login(new LoginInfo("patient_2", "t2"));

        RecentContact recent = msgService.queryRecentContact("doctor_1", SessionTypeEnum.P2P);
        assertNotNull(recent);
        assertEquals(1, recent.getUnreadCount());
        assertEquals(1, msgService.getTotalUnreadCount());
        // The receiver has no session keyed by its own account.
        assertNull(msgService.queryRecentContact("patient_2", SessionTypeEnum.P2P));

        List<IMMessage> history = new ArrayList<>();
        // The anchor is an empty message stamped one second in the future, so querying toward
        // older messages with a limit of 20 reaches everything sent so far.
        msgService.queryMessageListEx(MessageBuilder.createEmptyMessage("doctor_1", SessionTypeEnum.P2P, System.currentTimeMillis() + 1000),
                QueryDirectionEnum.QUERY_OLD, 20, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
            @Override
            public void onResult(int code, List<IMMessage> result, Throwable exception) {
                history.addAll(result);
            }
        });
        // A single entry means the card is the only message in this P2P session, and patient_2
        // sees it as incoming.
        assertEquals(1, history.size());
        IMMessage received = history.get(0);
        assertEquals("doctor_1", received.getFromAccount());
        assertEquals(MsgDirectionEnum.In, received.getDirect());
        assertTrue(received.getAttachStr().contains("请按时服药"));

        // Opening doctor_1's P2P chat clears its unread count, taking the total from 1 to 0.
        msgService.setChattingAccount("doctor_1", SessionTypeEnum.P2P);
        assertEquals(0, msgService.getTotalUnreadCount());
    }
}
