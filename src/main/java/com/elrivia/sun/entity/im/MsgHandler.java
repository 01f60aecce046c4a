/*
 * Handles the chat screen's message traffic and the message-bubble actions, on top of the NIM SDK.
 * The static methods take incoming or history `IMMessage`s and convert them to `TextMsg`. They
 * filter out some custom types, raise notifications and the badge count, and rebroadcast each
 * message as an `Intent` whose action ends with the user's VoIP account. The instance methods
 * serve the bubble views: they turn attachment fields into texts, integer constants and click
 * listeners that open pages, call REST modules or change stored NIM messages. The static team id
 * `tid`, the `isEnd` flag and the cached appointment `data` are shared state set from outside;
 * call records, revoke and navigation read them. Many actions show a loading overlay before an
 * async call and hide it in the callback.
 */
package com.elrivia.sun.entity.im;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.base.ui.dialog.AbstractAlertDialog;
import com.base.ui.dialog.CommonDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.AutoReplyItemModel;
import com.elrivia.sun.entity.DrPrescriptionsResult;
import com.elrivia.sun.entity.JBCheckRecord;
import com.elrivia.sun.entity.JConsulting;
import com.elrivia.sun.entity.PItemDoctor;
import com.elrivia.sun.entity.ScaleClientRecommendInfo;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.entity.doctor.DoctorBase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.handler.PItemDoctorHandler;
import com.elrivia.sun.im.ImConnection;
import com.elrivia.sun.im.IMManager;
import com.elrivia.sun.im.custom.AVChatMsgAttachment;
import com.elrivia.sun.im.custom.CustomMsgDrawableHelper;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.module.AfterServiceModule;
import com.elrivia.sun.module.AppointmentModule;
import com.elrivia.sun.module.DrugModule;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.MsgReplyModule;
import com.elrivia.sun.module.ProfileModule;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BrowserHtmlActivity;
import com.elrivia.sun.ui.activity.FileDetailActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.UploadDocumentsActivity;
import com.elrivia.sun.ui.activity.WebBrowserActivity;
import com.elrivia.sun.ui.activity.doctor.ChattingActivity;
import com.elrivia.sun.ui.activity.doctor.MyIncomeActivity;
import com.elrivia.sun.ui.activity.doctor.PatientInfoActivity;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.helper.EntryHandleHelper;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.activity.patient.ToDetailActivity;
import com.elrivia.sun.ui.activity.patient.address.AddressListActivity;
import com.elrivia.sun.ui.activity.patient.handler.AppointmentRecordHandler;
import com.elrivia.sun.ui.activity.patient.helper.AppointNavPageHelper;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.dialog.ChooseLogisticsOrderItemDialog;
import com.elrivia.sun.ui.fragment.EditDoctorInfoFragment;
import com.elrivia.sun.ui.fragment.EditPatientInfoFragment;
import com.elrivia.sun.ui.fragment.ImageListPreviewFragment;
import com.elrivia.sun.ui.handler.HomeEntryHandler;
import com.elrivia.sun.ui.handler.SettingHandler;
import com.elrivia.sun.ui.widget.PatientIdCardAuthDialog;
import com.elrivia.sun.util.AppBadgeUtil;
import com.elrivia.sun.util.AppLogUploadHelper;
import com.elrivia.sun.util.AuthUtils;
import com.elrivia.sun.util.BasisTimesUtils;
import com.elrivia.sun.util.ButtonUtils;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.NotificationUtil;
import com.elrivia.sun.util.NumParseUtils;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.TimeUtils;
import com.elrivia.sun.util.ToastTips;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.elrivia.sun.web.DoctorInfoWebDialog;
import com.google.common.base.Strings;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.NetCallAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.callkit.CallKitMessageEvent;
import com.selnotor.callkit.core.RtcCallInfo;
import com.selnotor.callkit.helper.CallKitPointHelper;
import com.selnotor.common.base.AppConfig;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.common.log.ZyLog;
import com.selnotor.common.util.PermissionHelper;
import com.selnotor.common.util.ToastUtilsKt;
import com.selnotor.im.manager.IMAudioPlayerManager;
import com.selnotor.util.AppUrls;
import com.selnotor.util.DataReportHelper;
import com.selnotor.util.WxApiManager;

import io.ganguo.library.ActivityStack;
import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;
import io.ganguo.library.util.FileUtils;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.GlobalScope;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import com.elrivia.sun.R;

/**
 * Mixes static entry points, which need no instance, with instance helpers. Only the instance
 * helpers use the pending voice-to-text request, so each `MsgHandler` instance tracks its own
 * transcription.
 */
public class MsgHandler {
    public static final String TAG = "MsgHandler";

    /**
     * Team session that `forwardAVChatMsg` posts call records to. While it is null or empty, no
     * call record message is created. Nothing in this class assigns it.
     */
    public static String tid;

    /**
     * Used by `msgWidth` for clips of 10 seconds and longer. Each second past 10 adds 3 to a base
     * of 300, so 20 s gives (20 - 10) * 3 + 300 = 330. The shorter rate of 25 per second applies
     * below 10 s.
     */
    public static final int WIDTH_PER_SECOND_EXCEED_10 = 3;         //语音消息 10s以上的 每秒增加的宽度
    //语音消息 10s以下的 每秒增加的宽度
    public static final int WIDTH_PER_SECOND = 25;

    /**
     * Static flag read and written only through `isEnd()` and `setIsEnd()`. Being static, one
     * value is shared by every caller in the process.
     */
    private static boolean isEnd;

    /**
     * Pending voice-to-text request, or null. `voiceToText` aborts it before starting a new one,
     * so at most one transcription per instance runs at a time. `toSetVoiceText` also aborts it
     * and clears it when it gets a loading call with empty text.
     */
    private AbortableFuture<String> voiceToTextCallFuture = null;

    public static boolean isEnd() {
        return isEnd;
    }

    public static void setIsEnd(boolean end) {
        isEnd = end;
    }

    /**
     * Cached appointment for the open chat; null means none. It is read by `getOrderTypeImg`,
     * `continueCall` (remaining minutes and begin time), `revokeMessage` (doctor id),
     * `toUpdateData` and `showAuthDialog`, so those depend on it having been set.
     */
    private static AppointmentOrderDetail data;

    public static AppointmentOrderDetail getData() {
        return data;
    }

    public static void setData(@Nullable AppointmentOrderDetail data) {
        MsgHandler.data = data;
    }

    /**
     * A message counts only when the factory produced a `TextMsg` and its msg id is non-empty. The
     * receive, history and save paths all drop anything that fails this check.
     */
    public static boolean isValid(TextMsg textMsg) {
        return null != textMsg && !Strings.isNullOrEmpty(textMsg.getMsgId());
    }

    /**
     * The cast is guarded by `instanceof`, so a view whose background is not an
     * `AnimationDrawable` is silently ignored rather than throwing.
     */
    private void play(View targetView) {
        AnimationDrawable background = (AnimationDrawable) (targetView.getBackground() instanceof AnimationDrawable ? targetView.getBackground() : null);
        if (background  != null ) {
            background.start();
        }
    }

    /**
     * After stopping, frame 0 is selected so the icon returns to its first frame instead of
     * freezing on whatever frame was showing.
     */
    private void stop(View targetView) {
        AnimationDrawable background = (AnimationDrawable) (targetView.getBackground() instanceof AnimationDrawable ? targetView.getBackground() : null);
        if (background != null) {
            background.stop();
            background.selectDrawable(0);
        }
    }

    /**
     * 收到消息
     *
     * @param yxMessages
     */
    public static void onReceiveNimMsgs(List<IMMessage> yxMessages) {
        // Runs in two passes over the batch. The first finds a `CALL_END_REMIND` custom message.
        // The second notifies, updates the badge and broadcasts each message; if a call-end
        // message exists, only it is broadcast. A null or empty batch is logged and ignored.
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(yxMessages)) {
            ZyLog.INSTANCE.d("IMChat", "onReceiveNimMsgs empty msgs!");
            return;
        }

        // Holds -1 as the "no call-end message" value. If several `CALL_END_REMIND` messages
        // arrive in one batch, the last one's server id wins.
        long intentHaveServerId = -1L;
        for (IMMessage item : yxMessages) {
            if (MsgTypeEnum.custom == item.getMsgType() && !TextUtils.isEmpty(item.getAttachStr())) {
                try {
                    // An attachment that is not valid JSON is logged and skipped. It only affects
                    // the call-end search, not the second pass.
                    JSONObject jsonObject = new JSONObject(item.getAttachStr());
                    String type = jsonObject.optString("type");

                    if (TextUtils.equals("CALL_END_REMIND", type)) {
                        intentHaveServerId = item.getServerId();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Second pass: each message that converts to a valid `TextMsg` is notified, counted and,
        // if allowed, broadcast.
        for (IMMessage item : yxMessages) {
            TextMsg textMsg = TextMsgFactory.fromYXMessage(item);
            if (!isValid(textMsg)) {
                continue;
            }

            // Custom messages of type `NEW_GROUP_IM_MSG` stop here. They get no unread clearing,
            // notification, badge update or broadcast.
            if (MsgHandler.handleSkipMsgLoad(item)) {
                continue;
            }

            // `headRead` true means "no notification". It starts true for outgoing messages and
            // for incoming ones where `passThirtyMinutes` returns true. Refresh-chatting messages
            // and type "67" then force it back to false. Example: an incoming fresh message starts
            // false and is notified; an old incoming message of type "67" also ends false and is
            // notified.
            boolean headRead = (!item.getDirect().equals(MsgDirectionEnum.In) || ImConnection.passThirtyMinutes(item));
            if (true == headRead) {
                String type = textMsg.getType();
                if (!TextUtils.isEmpty(type)) {
                    headRead = !(TextMsgFactory.isRefreshChatting(textMsg) || type.equals(String.valueOf(67)));
                }
            }

            //接收到语音消息 修改已读未点击
            if (item.getMsgType() == MsgTypeEnum.audio) {
                // The `RECEIVE_AUDIO_MSG` flag defaults to false and is only set true after the
                // loop ends. While it is false (the first batch after a reset), audio messages
                // keep their status. In later batches each incoming audio is stored as unread and
                // not-listened.
                if (AppConfig2.getBoolean("RECEIVE_AUDIO_MSG", false, AppContext.me())) {
                    textMsg.setHaveListen(false);
                    item.setStatus(MsgStatusEnum.unread);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(item);
                }
            }

            // A session counts as a system session if it is `notify` or `activity`, a group tid,
            // or the configured default account (which falls back to `admin`).
            boolean isNotifyMessage = "notify".equals(textMsg.getSessionId()) || "activity".equals(textMsg.getSessionId());
            boolean isGroupMessage = UserSession.isGroupTid(textMsg.getSessionId());
            boolean isYunXinMessage = textMsg.getSessionId().equals(AppConfig2.getString("DEFAULT_YUNXIN_ACCID", "admin"));
            boolean isSystemMessage = isNotifyMessage || isGroupMessage || isYunXinMessage;

            boolean p2p = textMsg.getSessionTypeEnum().equals(SessionTypeEnum.P2P);
            // For ordinary one-to-one chats, the SDK unread count is cleared as soon as a message
            // arrives. System sessions keep their counts.
            if (p2p && !isSystemMessage) {
                //会话消息 保证消息还没有读取打开聊天的时候 清空数据当前未读的的数量
                NIMClient.getService(MsgService.class).clearUnreadCount(textMsg.getSessionId(), SessionTypeEnum.P2P);
            }

            // Network call records go to the call-record forwarder instead of the notification
            // path, whatever `headRead` says.
            if (textMsg.getType().equals(MsgTypeEnum.nrtc_netcall.toString())) {
                forwardAVChatMsg(item);
            } else if (!headRead) {
                NotificationUtil.showNotification(textMsg);
            }
            //获取应用消息未读数
            int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount() + AppConfig2.getInt("DATAYX_ACCOUNT", 0);
            AppBadgeUtil.INSTANCE.setBadgeNum(unread);

            Intent intent = new Intent();
            // The action ends with the VoIP account, so only receivers registered for the current
            // account match.
            intent.setAction("RECEIVE_MSG" + UserSession.getVoipAccount());
            // 先存入数据库，过30分钟后再显示
            intent.putExtra("HEAD_READ", headRead);
            intent.putExtra("from", textMsg.getSessionId());

            // When the batch has a call-end message, every other message skips only the broadcast.
            // Example: for a batch [A, B] where B is the call-end message with server id 42, A
            // still gets its notification and badge update but only B is broadcast.
            if (intentHaveServerId != -1L && item.getServerId() != intentHaveServerId) {
                continue;
            }

            try {
                // The message goes in the `DATA` extra. Setting the package limits delivery to
                // components of this app. A failure is logged and the loop continues with the next
                // message.
                intent.putExtra("DATA", item);
                intent.setPackage(AppContext.instance.getPackageName());
                AppContext.instance.sendBroadcast(intent);
            } catch (Exception e) {
                ZyLog.INSTANCE.e("MsgHandler onReceiveNimMsgs " + e.getMessage());
            }
        }
        // Written once per call after the loop. This is why the first batch never has its audio
        // status changed.
        AppConfig2.putBoolean("RECEIVE_AUDIO_MSG", true, AppContext.me());
    }


    /**
     * Converts history messages into new `TextMsg`s, leaving out any id already present in
     * `sessionMessages`. It returns only the new items, never a merge. A null or empty
     * `yxMessages` returns null, and a null `sessionMessages` is treated as empty.
     */
    public static List<TextMsg> saveHistoryMsgList(@Nullable List<IMMessage> yxMessages, @Nullable List<TextMsg> sessionMessages) {
        if (null != yxMessages && yxMessages.size() != 0) {
            if (null == sessionMessages) {
                sessionMessages = new ArrayList<>();
            }

            // Indexes the existing session messages by msg id so each incoming message is checked
            // in constant time.
            Map<String, TextMsg> oldMsgIds = new HashMap<>();
            for (TextMsg msg : sessionMessages) {
                oldMsgIds.put(msg.getMsgId(), msg);
            }

            Map<String, TextMsg> newMsgIds = new HashMap<>();
            List<TextMsg> msgList = new ArrayList<>();
            for (IMMessage yxMessage : yxMessages) {
                TextMsg msg = TextMsgFactory.fromYXMessage(yxMessage);
                if (!isValid(msg)) {
                    continue;
                }

                if (yxMessage.getMsgType() == MsgTypeEnum.audio) {
                    // Audio older than the configured cut-off time (key
                    // `COPYWRITERaudio_msg_read_time`) is forced to read and listened, and written
                    // back to the SDK. Newer audio takes its listened state from
                    // `setMsgHaveListen`.
                    if (yxMessage.getTime() < BasisTimesUtils.getLongTime(AppConfig2.getString("COPYWRITERaudio_msg_read_time", "2020-12-16 17:20"))) {
                        msg.setHaveListen(true);
                        yxMessage.setStatus(MsgStatusEnum.read);
                        NIMClient.getService(MsgService.class).updateIMMessageStatus(yxMessage);
                    } else {
                        msg.setHaveListen(MsgHandler.setMsgHaveListen(yxMessage));
                    }
                }

                // Ids already in the session are always dropped. Ids repeated within this batch
                // are checked only once `msgList` holds more than one entry. New ids are recorded
                // in `newMsgIds` as they are added.
                boolean contains = msgList.size() > 1 && newMsgIds.containsKey(msg.getMsgId());
                boolean contains2 = oldMsgIds.size() > 0 && oldMsgIds.containsKey(msg.getMsgId());
                if (!contains2 && !contains) {
                    newMsgIds.put(msg.getMsgId(), msg);
                    msgList.add(msg);
                }
            }
            return msgList;
        } else {
            return null;
        }
    }

    /**
     * Returns true only when the attachment JSON has `type` equal to `NEW_GROUP_IM_MSG`. Invalid
     * JSON is printed and treated as false, so the message is processed normally.
     */
    public static boolean checkSkipAttachLoad(String item) {
        try {
            JSONObject jsonObject = new JSONObject(item);
            String type = jsonObject.optString("type");

            if ("NEW_GROUP_IM_MSG".equals(type)) {
                ZyLog.INSTANCE.v("msg", "handleSkipMsgLoad receive msg：" + item);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Only custom messages with a non-empty attachment are checked. Every other message returns
     * false and is processed.
     */
    private static boolean handleSkipMsgLoad(IMMessage item) {
        if (item.getMsgType() == MsgTypeEnum.custom && !TextUtils.isEmpty(item.getAttachStr())) {
            ZyLog.INSTANCE.v("msg", "receive msg：" + item.getAttachStr());

            IMMessage yxMessage = item;
            if (MsgTypeEnum.custom == yxMessage.getMsgType() && !TextUtils.isEmpty(yxMessage.getAttachStr())) {
                try {
                    return checkSkipAttachLoad(yxMessage.getAttachStr());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    /**
     * Turns a `PHONE_CALL` custom message with `supplierType` `TENCENT_CLOUD` into a `call_invite`
     * event on the EventBus. It returns true only in that case. A missing `data` object, an empty
     * supplier, another supplier, or invalid JSON all return false.
     */
    private static boolean handlePhoneCall(IMMessage item) {
        if (item.getMsgType() == MsgTypeEnum.custom && !TextUtils.isEmpty(item.getAttachStr())) {
            ZyLog.INSTANCE.v("msg", "receive msg：" + item.getAttachStr());

            IMMessage yxMessage = item;
            try {
                JSONObject jsonObject = new JSONObject(yxMessage.getAttachStr());
                String type = jsonObject.optString("type");

                if (!TextUtils.equals("PHONE_CALL", type)) {
                    return false;
                }

                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject == null) {
                    return false;
                }

                String supplierType = dataObject.optString("supplierType");

                if (TextUtils.isEmpty(supplierType)) {
                    return false;
                }

                if ("TENCENT_CLOUD".equals(supplierType)) {
                    // The peer id is the patient id when the logged-in user is the message's
                    // doctor, otherwise the doctor id. Example: user 7, doctorId 7, patientId 9
                    // gives peer "9". Media type is always "video", and a missing duration
                    // defaults to 0.
                    RtcCallInfo callInfo = new RtcCallInfo(
                            dataObject.optString("channelId"),
                            String.valueOf(AppConfig.INSTANCE.getUserId() == dataObject.optLong("doctorId") ?
                                    dataObject.optLong("patientId") : dataObject.optLong("doctorId")),
                            dataObject.optString("recordId"),
                            dataObject.optString("tid"),
                            dataObject.optString("appointmentId"),
                            dataObject.optString("supplierType"),
                            "video",
                            dataObject.optInt("duration", 0));
                    EventBus.getDefault().post(new CallKitMessageEvent("call_invite", callInfo));
                    yxMessage.setStatus(MsgStatusEnum.read);
                    // After the event is posted, the message is marked read and deleted from the
                    // local store through `deleteMsgSelf`.
                    NIMClient.getService(MsgService.class).deleteMsgSelf(yxMessage, "");
                    return true;
                }

                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 通话消息转发
     *
     * @param duration
     * @param type
     * @param from
     */
    public static void forwardAVChatMsg(int duration, int type, String from, String sessionId, String fromAccount) {
        // Builds a call-record attachment and, when `tid` is set, sends it as a custom message to
        // that team. Duration seconds become zero-padded mm:ss: 125 gives "02:05", 9 gives
        // "00:09". Minutes are not capped, so 6000 s gives "100:00".
        AVChatMsgAttachment avChatMsgAttachment = new AVChatMsgAttachment();
        int minute = duration / 60;
        String minuteStr = minute < 10 ? "0" + minute : String.valueOf(minute);
        int second = duration % 60;
        String secondStr = second < 10 ? "0" + second : String.valueOf(second);
        String time = minuteStr + ":" + secondStr;
        avChatMsgAttachment.setTime(time);
        avChatMsgAttachment.setCallType(type);
        avChatMsgAttachment.setType("audio_video");
        String msg = "";
        // Call type 1 is labelled as a voice call. Every other value is labelled as a video call.
        String avChatType = type == 1 ? "语音通话" : "视频通话";
        int eventType = -1;
        // Maps the outcome word to an internal case. An unknown word leaves -1, so neither switch
        // sets an event type or text and the record is sent with empty data. A null `from` throws,
        // since switching on a null `String` is an error.
        switch (from) {
            case "Canceled":
                eventType = 3;
                break;
            case "Missed":
                eventType = 1;
                break;
            case "Rejected":
                eventType = 2;
                break;
            case "Success":
                eventType = 0;
                break;
        }
        // Sets the event codes that `getAVChatText` reads back: Success gives 102 with the
        // duration, Missed gives 101, Rejected gives -1, Canceled gives -2. Missed and Canceled
        // share the same "cancelled" wording.
        switch (eventType) {
            case 0:
                avChatMsgAttachment.setEventType(102);
                msg = avChatType + "时长 " + avChatMsgAttachment.getTime();
                break;
            case 1:
                avChatMsgAttachment.setEventType(101);
                msg = "已取消" + avChatType;
                break;
            case 2:
                avChatMsgAttachment.setEventType(-1);
                msg = "对方已拒绝" + avChatType;
                break;
            case 3:
                avChatMsgAttachment.setEventType(-2);
                msg = "已取消" + avChatType;
                break;

        }
        // For a rejected call the peer is recorded as the sender. For every other outcome the
        // local `USERID` is recorded.
        if (from.equals("Rejected")) {
            avChatMsgAttachment.setFrom(fromAccount);
        } else {
            avChatMsgAttachment.setFrom(AppConfig2.getString("USERID"));
        }
        avChatMsgAttachment.setSessionId(sessionId);
        avChatMsgAttachment.setData(msg);
        avChatMsgAttachment.setVersion(String.valueOf(5231));
        if (!TextUtils.isEmpty(tid)) {
            IMMessage message = MessageBuilder.createCustomMessage(tid, SessionTypeEnum.Team, avChatType, avChatMsgAttachment);
            IMManager.getInstance().sendMsg(message, true);
        }
        ZyLog.INSTANCE.v("kChatVideoTag", "receive call time =" + minute + ":" + second);
        // The check uses whole minutes, so 119 s (minute 1) triggers the log upload and 120 s
        // (minute 2) does not.
        if (minute < 2) {
            ZyLog.INSTANCE.d("call time is below 2min");
            AppLogUploadHelper.INSTANCE.autoUploadYunxinLog();
        }
    }

    /**
     * Forwards a finished network call as a call record. Only `NetCallAttachment` messages with
     * status 1 go on; others and any exception end quietly, with exceptions logged.
     */
    public static void forwardAVChatMsg(IMMessage message) {
        try {
            if (!StringUtil.isNoEmpty(message) || !StringUtil.isNoEmpty(message.getAttachment())) {
                return;
            }
            if (message.getAttachment() instanceof NetCallAttachment) {
                NetCallAttachment attachment = (NetCallAttachment) message.getAttachment();
                if (attachment.getStatus() == 1) {
                    // The hint about where recordings can be viewed is shown to both parties when
                    // recording is on, before the sender check.
                    if (UserSession.isIm_record_switch()) {
                        ToastTips.show((attachment.getType() == 1 ? "通话" : "视频")
                                + "内容可在【我】>【我的录音/录像】中查看");
                    }
                    // Only the side whose `USERID` matches the message sender continues, so a call
                    // is recorded once rather than by both parties.
                    if (!AppConfig2.getString("USERID").equals(message.getFromAccount())) {
                        return;
                    }
                    // The durations list must be non-empty and its first entry present. Only that
                    // first entry's duration is forwarded, always with the outcome "Success".
                    if (StringUtil.isNoEmpty(attachment.getDurations())
                            && StringUtil.isNoEmpty(attachment.getDurations().get(0))) {
                        forwardAVChatMsg(((NetCallAttachment.Duration) attachment.getDurations().get(0)).getDuration(),
                                attachment.getType(), "Success", message.getSessionId(), "");
                    }
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 用 消息发送， 实现多端同步
     *
     * @param item
     * @param isAddNoitfy
     * @param isRead
     */
    public static void saveMsg(IMMessage item, boolean isAddNoitfy, boolean isRead) {
        // Broadcasts a locally created or sent message with action `SEND_MSG` plus the VoIP
        // account. `isAddNoitfy` is passed as the `HEAD_READ` extra and `isRead` as the `isAdd`
        // extra. Invalid messages are dropped before anything happens.
        TextMsg textMsg = TextMsgFactory.fromYXMessage(item);
        if (!isValid(textMsg)) {
            return;
        }

        // A notification is raised only when `isAddNoitfy` is false and the message is not of the
        // `avchat` type.
        if (!textMsg.getType().equals(MsgTypeEnum.avchat.toString())) {
            if (!isAddNoitfy) {
                NotificationUtil.showNotification(textMsg);
            }
        }

        Intent intent = new Intent();
        intent.setAction("SEND_MSG" + UserSession.getVoipAccount());
        intent.putExtra("DATA", item);
        intent.putExtra("HEAD_READ", isAddNoitfy);
        intent.putExtra("isAdd", isRead);
        AppContext.instance.sendBroadcast(intent);
    }

    /**
     * Tells receivers to remove a message from their lists. A null message or one with an empty
     * uuid is ignored.
     */
    public static void removeMsg(IMMessage item) {
        if (null != item && !"".equals(item.getUuid())) {
            Intent intent = new Intent();
            intent.setAction("DELETE_MSG" + UserSession.getVoipAccount());
            intent.putExtra("DATA", item);
            AppContext.instance.sendBroadcast(intent);
        }
    }

    /**
     * Same broadcast pattern with the `SERVICE_MSG_SUCC` action, carrying the message in `DATA`. A
     * null message or empty uuid is ignored.
     */
    public static void sendMsgServiceSucc(IMMessage item) {
        if (null != item && !"".equals(item.getUuid())) {
            Intent intent = new Intent();
            intent.setAction("SERVICE_MSG_SUCC" + UserSession.getVoipAccount());
            intent.putExtra("DATA", item);
            AppContext.instance.sendBroadcast(intent);
        }
    }

    /**
     * 显示对方已读
     */
    public static boolean setMsgHaveListen(IMMessage msg) {
        // Outgoing messages always count as listened. An incoming message counts as listened only
        // when its status is `read`: `unread` gives false, and any other status (sending, fail and
        // so on) gives true.
        if (msg.getDirect() == MsgDirectionEnum.Out) {
            return true;
        }

        if (MsgStatusEnum.unread == msg.getStatus() ||
                MsgStatusEnum.read == msg.getStatus()) {
            return MsgStatusEnum.read == msg.getStatus();
        }

        return true;
    }

    /**
     * 删除消息
     */
    public static void deleteMessages(List<String> uuid) {
        // Looks up the messages by uuid asynchronously. Each message found is broadcast for
        // removal and then deleted from local history. Failures and exceptions are ignored, so
        // nothing signals that a delete did not happen.
        NIMClient.getService(MsgService.class).queryMessageListByUuid(uuid)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        if (imMessages.isEmpty()) {
                            return;
                        }
                        for (IMMessage imMessage : imMessages) {
                            MsgHandler.removeMsg(imMessage);
                            NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        }
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable throwable) {

                    }
                });
    }

    /**
     * Only doctors run this. It asks the server to auto-fill the appointment on the doctor's
     * behalf. When the consultation or its appointment is missing, the request goes out with no
     * `id`. The overlay is shown only for a non-null context but hidden on both outcomes.
     */
    public static void doctorFinishPatientHelperAutoFill(Context context, CommonDialog mDialog, JConsulting consulting,
            Function0<Unit> callBack) {
        if (!UserSession.isDoctor()) {
            return;
        }
        if (context != null) {
            LoadingHelper.showSunLoading(context);
        }
        HashMap<String, Object> params = new HashMap<>();
        if (consulting != null && consulting.getAppointment() != null) {
            params.put("id", consulting.getAppointment().getId());
        }
        ApiClient.of(AppointmentModule.class).doctorFinishPatientAutoCollect(params).enqueue(new SimpleApiCallback<String>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                LoadingHelper.hideMaterLoading();
            }

            @Override
            protected void handleResponse(String response) {
                LoadingHelper.hideMaterLoading();
                AbstractAlertDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (callBack != null) {
                    try {
                        callBack.invoke();
                    } catch (Exception e) {
                        ZyLog.INSTANCE.e("imInfoLogTag", "doctorFinishPatientHelperAutoFill error:" + e.toString());
                    }
                }
            }
        });
    }

    /**
     * Two chained requests: first the order detail, then the prescriptions imported from the
     * patient's questionnaire. With no callback it opens the drug fill page itself. With a
     * callback it hands the list over and leaves the loading overlay showing.
     */
    public static void drugContinuation(Context context, long appointmentId, boolean hasImportCustomDrugData,
            boolean importDrugOrder, Function1<List<Prescription>, Unit> callBack) {
        AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
        LoadingHelper.showSunLoading(context);
        appointmentModule.appointmentOrderDetail(appointmentId).enqueue(new SimpleApiCallback<AppointmentOrderDetail>() {
            @Override
            public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
            }

            @Override
            protected void handleResponse(AppointmentOrderDetail appointmentOrderDetail) {
                // An appointment that already has a renewal record, or a cancelled one, stops here
                // with a toast. The overlay is hidden before each early return.
                if (appointmentOrderDetail.isDiagnosis_record()) {
                    LoadingHelper.hideMaterLoading();
                    ToastUtilsKt.showToast("您已续方");
                    return;
                }
                if (appointmentOrderDetail.isCancel()) {
                    LoadingHelper.hideMaterLoading();
                    ToastUtilsKt.showToast("订单已关闭");
                    return;
                }

                // The order data is imported only when the caller has custom drug data and asked
                // for it. `hasImportCustomDrugData` false always sends false.
                boolean importOrder = hasImportCustomDrugData ? importDrugOrder : false;
                ApiClient.of(QuestionModule.class).import_patient_prescription(appointmentId, importOrder)
                        .enqueue(new SimpleApiCallback<List<Prescription>>() {
                            @Override
                            public void onFailureCode(int code, String message) {
                                super.onFailureCode(code, message);
                            }

                            @Override
                            protected void handleResponse(List<Prescription> prescription) {
                                // Doctors get every imported prescription marked as
                                // doctor-imported before it is handed on. An empty or null list
                                // ends with the "no drug info in questionnaire" toast.
                                if (prescription != null && prescription.size() > 0) {
                                    if (UserSession.isDoctor()) {
                                        for (Prescription p : prescription) {
                                            p.mIsDoctorImportPatientQuestionDrug = true;
                                        }
                                    }
                                    if (callBack == null) {
                                        LoadingHelper.hideMaterLoading();
                                        EntryHandleHelper.continuePatientDrugToFillPage(context, appointmentOrderDetail.getRecord_id(),
                                                appointmentId, 0L, 0L, prescription, 21);
                                    } else {
                                        callBack.invoke(prescription);
                                    }
                                    return;
                                }
                                LoadingHelper.hideMaterLoading();
                                ToastUtilsKt.showToast("患者问卷未填写药品信息");
                            }
                        });
            }
        });
    }

    /**
     * Only the `SCALE` type gets the "view" wording. Every other value, including null, gets the
     * "book" wording.
     */
    public static String getAppointmentClickText(String type) {
        if ("SCALE".equals(type)) {
            return "点击查看";
        }
        return "点击预约";
    }

    /**
     * Returns a fixed integer per appointment type. VIP and PHONE share one value and unknown
     * types get the default. Switching on a null `type` throws.
     */
    public static int getAppointmentIcon(String type) {
        switch (type) {
            case "VIP":
            case "PHONE":
                return 2131230830;
            case "FACE":
                return 2131230810;
            case "MEDICINE":
                return 2131230824;
            case "VIDEO":
                return 2131230839;
            case "EXPLAIN":
                return 2131230819;
            case "PRIVATE_DOCTOR":
                return 2131230836;
            case "SCALE":
                return 2131232037;
            default:
                return 2131230821;
        }
    }

    /**
     * Builds, in the map the caller passes in and gets back, the outcome of each referral id, and
     * labels create messages with it. Finish and cancel messages record "success" or "cancel"; the
     * first outcome seen for an id is kept. A create message gets a label only if its outcome was
     * recorded earlier.
     */
    public static HashMap<String, String> isReferralMsg(TextMsg textMsg, HashMap<String, String> referralStates) {
        if (textMsg != null) {
            String attachmentType = textMsg.attachmentData("attachment_type");
            if ("REFERRAL_FINISH_B_A".equals(attachmentType) || "REFERRAL_CANCEL".equals(attachmentType)) {
                String referralId = textMsg.attachmentData("referral_id");
                if (!referralStates.containsKey(referralId)) {
                    if ("REFERRAL_FINISH_B_A".equals(attachmentType)) {
                        referralStates.put(referralId, "success");
                    } else {
                        referralStates.put(referralId, "cancel");
                    }
                }
            }
            if ("REFERRAL_CREATE".equals(attachmentType)) {
                String referralId = textMsg.attachmentData("referral_id");
                // Example: after a finish message for referral "15", a create message for "15" is
                // labelled "patient booked this <level> service" for doctors and "booked this
                // <level> service" for patients. An id that is empty or not above 0 is skipped.
                if (!TextUtils.isEmpty(referralId) && ConvertUtils.toLong(referralId) > 0L && referralStates.containsKey(referralId)) {
                    String doctorLevel = textMsg.attachmentData("doctor_level");
                    String state = referralStates.get(referralId);
                    if ("cancel".equals(state)) {
                        textMsg.setReferral_msg("预约单已取消");
                    } else if ("success".equals(state)) {
                        if (!UserSession.isDoctor()) {
                            textMsg.setReferral_msg("已预约此" + doctorLevel + "的服务");
                        } else {
                            textMsg.setReferral_msg("患者已预约此" + doctorLevel + "的服务");
                        }
                    }
                }
            }
        }
        return referralStates;
    }

    /**
     * Looks up a method declared directly on the context's runtime class with parameters
     * (`MedicineStoreActivity`, `String`, `String`, `String`, `Map`). `getDeclaredMethod` does not
     * search superclasses. Returns null for a null context, a missing method or any lookup
     * failure.
     */
    public static Method getMethodIfExists(Context context, String methodName) {
        if (context != null) {
            try {
                Method method = context.getClass().getDeclaredMethod(methodName, MedicineStoreActivity.class, String.class, String.class, String.class, Map.class);
                // Needed so a private method can be invoked later in `aiReloadRefresh`.
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException ex) {
                ZyLog.INSTANCE.d("kTryCatchTag", "getMethodIfExists NoSuchMethodException: e " + ex.toString());
                return null;
            } catch (Exception e) {
                ZyLog.INSTANCE.d("kTryCatchTag", "getMethodIfExists other Exception: e " + e.toString());
                return null;
            }
        }
        return null;
    }

    /**
     * Records a recall locally: a tip message in the same session, placed at the original
     * message's time. It reads "you recalled a message" or "the other side recalled a message",
     * with no subject for session types other than team and P2P. A null message is ignored.
     */
    public static void withdrawMsg(IMMessage imMessage) {
        if (imMessage == null) {
            return;
        }
        final IMMessage tipMessage = MessageBuilder.createTipMessage(imMessage.getSessionId(), imMessage.getSessionType());
        SessionTypeEnum sessionType = imMessage.getSessionType();
        String tip = "你";
        if (sessionType == SessionTypeEnum.Team) {
            if (!imMessage.getFromAccount().equals(AppConfig2.getString("YX_ACCOUNT"))) {
                tip = "对方";
            }
        } else if (imMessage.getSessionType() == SessionTypeEnum.P2P) {
            if (!imMessage.getFromAccount().equals(AppConfig2.getString("YX_ACCOUNT"))) {
                tip = "对方";
            }
        } else {
            tip = "";
        }
        tip += "撤回了一条消息";
        tipMessage.setContent(tip);
        tipMessage.setStatus(MsgStatusEnum.success);
        // For a text message sent by the current account, the original text is kept in the tip's
        // `WITH_DRAW_CONTENT` extension. `revokeMessageToEdit` reads it back to put the text into
        // the input again.
        if (imMessage.getMsgType() == MsgTypeEnum.text) {
            boolean sendBySelf = imMessage.getFromAccount().equals(AppConfig2.getString("YX_ACCOUNT"));
            if (sendBySelf && StringUtil.isNoEmpty(imMessage.getContent())) {
                tipMessage.setLocalExtension(new HashMap<String, Object>() {{
                    put("WITH_DRAW_CONTENT", imMessage.getContent());
                }});
            }
        }

        // The tip does not add to the session's unread count.
        CustomMessageConfig config = new CustomMessageConfig();
        config.enableUnreadCount = false;
        tipMessage.setConfig(config);

        // Broadcasts the tip first with `isAddNoitfy` false, so it goes through the notification
        // branch. It is then saved locally using the original message's timestamp, which keeps it
        // where the recalled message was.
        MsgHandler.saveMsg(tipMessage, false, true);

        NIMClient.getService(MsgService.class).saveMessageToLocalEx(tipMessage, false, imMessage.getTime());
    }

    /**
     * Asks the user to confirm before resending. Only the positive button resends, and the dialog
     * is dismissed after the resend has been started.
     */
    private void showResendDialog(final Context context, final String msgId) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.content("重新发送这条消息?")
                .positiveText("重新发送")
                .negativeText("取消");

        builder.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                resendMessage(msgId);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public void onResendClick(Context context, String msgId) {
        showResendDialog(context, msgId);
    }

    /**
     * Reloads the message by uuid and resends only copies whose status is `fail`, switching each
     * to `sending` first. Messages in any other state are left alone, so a repeated tap cannot
     * resend a message that already went through.
     */
    private void resendMessage(String msgId) {
        KLog.d("resendMessage start: msgId =" + msgId);
        MsgService service = NIMClient.getService(MsgService.class);
        LinkedList<String> list = new LinkedList<>();
        list.add(msgId);
        InvocationFuture<List<IMMessage>> listInvocationFuture = service.queryMessageListByUuid(list);
        listInvocationFuture.setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                KLog.d("resendMessage success called with: msgId =" + msgId);
                if (param != null && !param.isEmpty()) {
                    for (IMMessage imMessage : param) {
                        if (imMessage.getStatus().equals(MsgStatusEnum.fail)) {
                            KLog.d("onSuccess: " + imMessage);
                            imMessage.setStatus(MsgStatusEnum.sending);
                            IMManager.getInstance().sendMsg(imMessage, false);
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code) {
                ZyLog.INSTANCE.d("resendMessage failed! msgId=" + msgId + ",code=" + code);
            }

            @Override
            public void onException(Throwable exception) {
                ZyLog.INSTANCE.d("resendMessage exception! msgId =" + msgId + ",msg=" + exception.getMessage());
            }
        });
    }


    /**
     * Null or empty text hides the view; anything else shows it.
     */
    public int TextVisible(@Nullable String time) {
        return TextUtils.isEmpty(time) ? View.GONE : View.VISIBLE;
    }

    /**
     * Joins the record name with the gender and age suffix produced by `AppointmentRecordHandler`.
     * The age text is converted to int first.
     */
    public String getRecordInfo(TextMsg textMsg) {
        String genderText = textMsg.attachmentData("gender");
        int age = ConvertUtils.toInt(textMsg.attachmentData("age"));
        return textMsg.attachmentData("record_name") + AppointmentRecordHandler
                .getRecordGenderAge(genderText, age);
    }

    public String getRecordInfo(String name,String genderText,String age) {
        return name + AppointmentRecordHandler
                .getRecordGenderAge(genderText, ConvertUtils.toInt(age));
    }

    /**
     * Only the `fail` status string gives the "send failed" text. Every other value, including
     * null, gives the "sending..." text.
     */
    public String statusText(String status) {
        if (String.valueOf(MsgStatusEnum.fail).equals(status)) {
            return "发送失败";
        } else {
            return "正在发送...";
        }
    }

    public boolean localPathExits(TextMsg textMsg) {
        String path = textMsg.attachmentData("path");
        if (path != null && !"".equals(path)) {
            path = path.replace("file://", "");
            return FileUtils.checkFileExists(path);
        }
        return false;
    }

    /**
     * Integer division means MB is used only from 2 MB upward. 1 572 864 bytes divides to 1, which
     * is not above 1, so it shows "1536KB"; 3 000 000 bytes divides to 2 and shows "2MB".
     */
    public String fileSize(long fileSize) {
        if (fileSize / 1024 / 1024 > 1) {
            return fileSize / 1024 / 1024 + "MB";
        } else {
            return fileSize / 1024 + "KB";
        }
    }

    /**
     * Taps are ignored while the message is still sending. Otherwise the file detail page opens
     * with the extension, URL and size from the attachment, the size converted to long.
     */
    public View.OnClickListener fileDetail(TextMsg textMsg) {
        return v -> {
            if (textMsg.isSending()) {
                return;
            }
            String extension = textMsg.attachmentData("extension");
            String url = textMsg.attachmentData("url");
            long fileSize = ConvertUtils.toLong(textMsg.attachmentData("fileSize"));
            Intent intent = FileDetailActivity.makeIntent(v.getContext(), extension, url, fileSize);
            v.getContext().startActivity(intent);
        };
    }

    /**
     * Returns a value per order type only while the cached appointment is set. With no cached
     * appointment, and for types other than PHONE and VIDEO, it returns the `IMAGE_TEXT` value.
     */
    public int getOrderTypeImg(String type) {
        if (data != null) {
            if ("IMAGE_TEXT".equals(type)) {
                return 2131231853;
            } else if("PHONE".equals(type)){
                return 2131231855;
            }else if("VIDEO".equals(type)){
                return 2131231856;
            }
        }
        return 2131231853;
    }



    /**
     * The link text is decided in order. An own `FILL_SCALE` message gets empty text. A real
     * `link_title` is used next; the literal strings "null" and "NULL" are skipped. After that the
     * type picks "provide", "fill" or "view", with "view" as the fallback.
     * `getLinkTitleRightIconStatus` hides the arrow in the same own-message case.
     */
    public String getStringOnClick(String type, TextMsg textMsg) {
        if (AppConfig2.getString("USERID").equals(textMsg.getFrom()) && "FILL_SCALE".equals(type)) {
            return "";
        }

        String linkTitle = textMsg.attachmentData("link_title");
        if (!TextUtils.isEmpty(linkTitle)) {
            if (!"null".equals(linkTitle) && !"NULL".equals(linkTitle)) {
                return linkTitle;
            }
        }

        if ("AppointmentTimeDoctorSet".equals(type)) {
            return "点击提供";
        } else if ("FINISH".equals(type) || "ServiceGene".equals(type) || "SCALE_COMMIT".equals(type)) {
            return "点击查看";
        } else if ("REFILL".equals(type) || "ADD_QUESTION".equals(type) || "SCALE_REMIND".equals(type) || "FILL".equals(type)) {
            return "点击填写";
        } else {
            return "点击查看";
        }
    }


    /**
     * Picks the title integer by attachment type. `doctor_diagnosed` depends on `is_advice` being
     * the string "false". `ADD_QUESTION` uses the scale value when `is_scale` is "true". All scale
     * notification types share one value and unknown types get the default.
     */
    public int getQuestionMsgTitleIcon(TextMsg textMsg) {
        String type = textMsg.attachmentData("attachment_type");
        switch (type) {
            case "FILL":
            case "FINISH":
            case "REFILL":
                return 2131231767;
            case "AppointmentTimeDoctorSet":
                return 2131232466;
            case "ServiceGene":
                return 2131231839;
            case "GeneExplain":
                return 2131231837;
            case "doctor_diagnosed":
                if ("false".equals(textMsg.attachmentData("is_advice"))) {
                    return 2131231768;
                }
                return 2131231851;
            case "ADD_QUESTION":
                String is_scale = textMsg.attachmentData("is_scale");
                if (StringUtil.isNoEmpty(is_scale) && "true".equals(is_scale)) {
                    return 2131231845;
                }
                return 2131231767;
            case "SCALE_REMIND":
            case "SCALE_RECOMMEND":
            case "FILL_SCALE":
            case "SCALE_COMMIT":
                return 2131231845;
            default:
                return 2131232465;
        }
    }

    /**
     * Same idea for the body integer, with more distinct cases. `ADD_QUESTION` with `is_scale`
     * "true" and the scale reminder types share a value. `SCALE_COMMIT` and `APPOINTMENT_EXPLAIN`
     * each have their own.
     */
    public int getQuestionMsgIcon(TextMsg textMsg) {
        String type = textMsg.attachmentData("attachment_type");
        switch (type) {
            case "FILL":
                return 2131232468;
            case "REFILL":
                return 2131232467;
            case "FINISH":
                return 2131231826;
            case "GeneExplain":
                return 2131231836;
            case "ServiceGene":
                return 2131231838;
            case "doctor_diagnosed":
                String is_advice = textMsg.attachmentData("is_advice");
                return ("false".equals(is_advice)) ? 2131231825 : 2131231824;
            case "AppointmentTimeDoctor":
                return 2131231831;
            case "AppointmentTimePatient":
                return 2131231834;
            case "AppointmentTimeDoctorSet":
                return 2131231832;
            case "ADD_QUESTION":
                String is_scale = textMsg.attachmentData("is_scale");
                if (StringUtil.isNoEmpty(is_scale) && "true".equals(is_scale)) {
                    return 2131231843;
                }
                return 2131232468;
            case "SCALE_REMIND":
            case "SCALE_RECOMMEND":
            case "FILL_SCALE":
                return 2131231843;
            case "SCALE_COMMIT":
                return 2131231844;
            case "APPOINTMENT_EXPLAIN":
                return 2131231835;
            default:
                return 2131232465;
        }
    }

    /**
     * Scale messages of the four notification types read `content`, as non-scale messages do.
     * Other scale messages read `scale_content`.
     */
    public String getQuestionnaireContent(TextMsg textMsg) {
        if (isScale(textMsg)) {
            boolean isNoti = false;
            switch (textMsg.attachmentData("attachment_type")) {
                case "FILL_SCALE":
                case "SCALE_RECOMMEND":
                case "SCALE_REMIND":
                case "SCALE_COMMIT":
                    isNoti = true;
                    break;
            }
            if (isNoti) {
                return textMsg.attachmentData("content");
            }
            return textMsg.attachmentData("scale_content");
        }
        return textMsg.attachmentData("content");
    }

    /**
     * Scale status depends on either `is_scale` or `scale` being exactly the lower-case string
     * "true". Any other text counts as not a scale.
     */
    public boolean isScale(TextMsg textMsg) {
        String is_scale = textMsg.attachmentData("is_scale");
        String scale = textMsg.attachmentData("scale");
        return (StringUtil.isNoEmpty(is_scale) && "true".equals(is_scale)) || (StringUtil.isNoEmpty(scale) && "true".equals(scale));
    }

    /**
     * Falls back to `data` whenever the title is null or empty.
     */
    public String getQuestionnaireTitle(String data, String title) {
        if (!TextUtils.isEmpty(title)) {
            return title;
        } else {
            return data;
        }
    }

    /**
     * Only `AppointmentTimeDoctorSet` attachments count as a new appointment.
     * `getQuestionnaireScaleName`, `getQuestionnaireScaleTitle` and `showDoctorAdviceScale` use
     * this to switch title fields.
     */
    public boolean isNewAppointment(TextMsg textMsg) {
        return "AppointmentTimeDoctorSet".equals(textMsg.attachmentData("attachment_type"));
    }

    /**
     * Builds the scale name text from `scale_names`, a JSON array of strings. ["A","B"] becomes
     * "·A\n·B" and ["A"] becomes "·A". If parsing fails, the raw text loses its brackets and gets
     * newlines for commas, with no bullets. Any other exception is logged and "" is returned.
     */
    public String getQuestionnaireScaleName(TextMsg textMsg) {
        try {
            String title;
            switch (textMsg.attachmentData("attachment_type")) {
                case "SCALE_COMMIT":
                case "SCALE_RECOMMEND":
                case "FILL_SCALE": {
                    String scaleName = textMsg.attachmentData("scale_names");
                    if (StringUtil.isNoEmpty(scaleName)) {
                        String listStr = "";
                        try {
                            List<String> list = JSON.parseArray(scaleName, String.class);
                            if (list.size() == 1) {
                                listStr = "·" + list.get(0);
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    if ("".equals(listStr)) {
                                        listStr = "·" + list.get(i);
                                    } else {
                                        listStr = listStr + "\n·" + list.get(i);
                                    }
                                }
                            }
                            return listStr;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return scaleName.replace("[", "").replace("]", "").replace(",", "\n");
                        }
                    }
                    return "·" + textMsg.attachmentData("scale_name");
                }
                // Reminder messages always use the single `scale_name` field with a bullet,
                // whatever `scale_names` holds.
                case "SCALE_REMIND":
                    return "·" + textMsg.attachmentData("scale_name");
            }
            // Other scale messages use the same list handling, but without `scale_names` they
            // return the bare `scale_name` with no bullet. New appointments then fall back to
            // their title.
            if (isScale(textMsg)) {
                String scaleName = textMsg.attachmentData("scale_names");
                if (StringUtil.isNoEmpty(scaleName)) {
                    String listStr = "";
                    try {
                        List<String> list = JSON.parseArray(scaleName, String.class);
                        if (list.size() == 1) {
                            listStr = "·" + list.get(0);
                        } else {
                            for (int i = 0; i < list.size(); i++) {
                                if ("".equals(listStr)) {
                                    listStr = "·" + list.get(i);
                                } else {
                                    listStr = listStr + "\n·" + list.get(i);
                                }
                            }
                        }
                        return listStr;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return scaleName.replace("[", "").replace("]", "").replace(",", "\n");
                    }
                } else {
                    title = textMsg.attachmentData("scale_name");
                    if (!TextUtils.isEmpty(title)) {
                        return title;
                    }
                }
            }
            if (isNewAppointment(textMsg)) {
                title = textMsg.attachmentData("title");
                if (!TextUtils.isEmpty(title)) {
                    return title;
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
        return "";
    }

    /**
     * Puts the title straight into the view and always returns 0. New appointments use
     * `time_content`. Scale messages use `scale_title`, or `title` when that is empty. All others
     * use `title`, falling back to `data`.
     */
    public int getQuestionnaireScaleTitle(TextView textView, TextMsg textMsg) {
        String title;
        if (isNewAppointment(textMsg)) {
            title = textMsg.attachmentData("time_content");
        } else if (isScale(textMsg)) {
            title = textMsg.attachmentData("scale_title");
            if (!StringUtil.isNoEmpty(title)) {
                title = textMsg.attachmentData("title");
            }

        } else {
            title = getQuestionnaireTitle(textMsg.attachmentData("data"), textMsg.attachmentData("title"));
        }
        textView.setText(title);
        return 0;
    }

    /**
     * Passes the session id converted to long, with -1 and true as the fixed first and last
     * arguments.
     */
    public void VisitingTimeClick(Context context, String session) {
        AppointmentHandler.questionTime(context,-1,ConvertUtils.toLong(session),true);
    }


    /**
     * Patient-only action to answer an image-text question. It needs a positive `appointment_id`,
     * otherwise it shows a "no question to answer" toast. The double-tap guard runs after that
     * check. Failure, failure code and success all hide the overlay, and success shows nothing
     * more.
     */
    public void toAppointmentImageTextQuestionAnswer(Context context,TextMsg txtMsg,int recordType){
        if(UserSession.isDoctor()){return;}
        int appointId = ConvertUtils.toInt(txtMsg.attachmentData("appointment_id"),0);
        if(appointId<=0){
            ToastUtils.showMessageWithCenter("暂无可回复的问题。");
            return;
        }
        if(ButtonUtils.isFastDoubleClick()){
            return;
        }
        LoadingHelper.showSunLoading(context);
        ApiClient.of(MsgReplyModule.class).appointmentImageTextQuestionAnswer(appointId,recordType)
                .enqueue(new SimpleApiCallback<String>() {
                    @Override
                    public void onFailure(Call<ApiDTO<String>> call, Throwable t) {
                        super.onFailure(call, t);
                        LoadingHelper.hideMaterLoading();
                    }

                    @Override
                    public void onFailureCode(int code, String message) {
                        super.onFailureCode(code, message);
                        LoadingHelper.hideMaterLoading();
                    }

                    @Override
                    protected void handleResponse(String s) {
                        LoadingHelper.hideMaterLoading();
                    }
                });
    }

    /**
     * Patient-only confirmation of the doctor's drug advice. It sends the appointment id and the
     * raw drug list built by the message itself. Same guards as the question answer: a positive
     * id, then a double-tap check. The overlay is hidden on all three outcomes.
     */
    public void handleDrPrescriotionsUpdate(Context context,TextMsg textMsg){
        if(UserSession.isDoctor()){return;}
        int appointId = ConvertUtils.toInt(textMsg.attachmentData("appointment_id"),0);
        if(appointId<=0){
            ToastUtils.showMessageWithCenter("暂无可确认的用药建议。");
            return;
        }
        if(ButtonUtils.isFastDoubleClick()){
            return;
        }
        LoadingHelper.showSunLoading(context);
        HashMap<String, Object> params = new HashMap<>();
        params.put("appointment_id", appointId);
        params.put("drug_list", textMsg.buildDrPrescriptionsRawDrugList());
        ApiClient.of(MsgReplyModule.class).appointmentDrPrescriptionsConfirm(params)
                .enqueue(new SimpleApiCallback<DrPrescriptionsResult>() {
                    @Override
                    public void onFailure(Call<ApiDTO<DrPrescriptionsResult>> call, Throwable t) {
                        LoadingHelper.hideMaterLoading();
                        super.onFailure(call, t);
                    }

                    @Override
                    public void onFailureCode(int code, String message) {
                        LoadingHelper.hideMaterLoading();
                        super.onFailureCode(code, message);
                    }

                    @Override
                    protected void handleResponse(DrPrescriptionsResult drPrescriptionsResult) {
                        LoadingHelper.hideMaterLoading();
                    }
                });
    }



    /**
     * Toggles like or dislike on an AI reply. The two states exclude each other: turning one on
     * clears the other. Example: a first tap on like gives LIKE true and DISLIKE false, a thanks
     * toast and a report event. A second tap gives LIKE false with no toast or report.
     */
    public void aiContentLike(Context context, TextMsg txtMsg, ImageView imgViewLike, ImageView imgViewDisLike,boolean isLike){
        // Works on a copy of the extension. The message's own map is only replaced when
        // `setLocalExtension` runs after both icons are updated.
        Map<String, Object> localExtension = new HashMap<>();
        if(txtMsg.getLocalExtension()!= null){
            localExtension.putAll(txtMsg.getLocalExtension());
        }
        String dataReportCode = "";
        // When the state already exists, the new state is its inverse. Only a change to "on"
        // clears the opposite button and sets a report code, so turning a choice off reports
        // nothing.
        if(true == isLike){
            boolean isLikeSel = true;
            if(localExtension.containsKey("LOCAL_EXTENSION_LIKE")){
                isLikeSel =  !((Boolean) localExtension.get("LOCAL_EXTENSION_LIKE"));
                if(isLikeSel){
                    aiContentLike(imgViewDisLike,localExtension,false,false);
                    dataReportCode ="DJ00080";
                }
            }else {
                aiContentLike(imgViewDisLike,localExtension,false,false);
                dataReportCode ="DJ00080";
            }
            aiContentLike(imgViewLike,localExtension,true, isLikeSel);
            if(isLikeSel){
                ToastUtils.showMessageWithCenter("谢谢您的喜欢");
            }
        }else {
            boolean isDisLikeSel = true;
            if(localExtension.containsKey("LOCAL_EXTENSION_DISLIKE")){
                isDisLikeSel =  !((Boolean) localExtension.get("LOCAL_EXTENSION_DISLIKE"));
                if(isDisLikeSel){
                    aiContentLike(imgViewLike,localExtension,true,false);
                    dataReportCode ="DJ00081";
                }
            }else {
                aiContentLike(imgViewLike,localExtension,true,false);
                dataReportCode ="DJ00081";
            }
            aiContentLike(imgViewDisLike,localExtension,false, isDisLikeSel);
            if(isDisLikeSel){
                ToastUtils.showMessageWithCenter("谢谢您的反馈");
            }
        }
        txtMsg.setLocalExtension(localExtension);
        if(StringUtil.isNoEmpty(dataReportCode)){
            DataReportHelper.dataReport(dataReportCode,"click","imlt_001", null);
        }


        // Stores the new state on the SDK copy of the message so it survives reloads.
        KLog.d("aiReloadRefresh get message start: msgId =" + txtMsg.getMsgId());
        String msgId = txtMsg.getMsgId();
        MsgService service = NIMClient.getService(MsgService.class);

        LinkedList<String> list = new LinkedList<>();
        list.add(msgId);
        // Blocking query on the calling thread. From a click handler this runs on the UI thread.
        List<IMMessage> imMessage = service.queryMessageListByUuidBlock(list);
        KLog.d("aiReloadRefresh get message success called with: msgId =" + msgId);
        if (imMessage != null && !imMessage.isEmpty()) {
            for (IMMessage imMessageTemp : imMessage) {
                if (imMessageTemp.getUuid().equals(msgId)) {
                    imMessageTemp.setLocalExtension(localExtension);
                    // The matching message is written twice: once after 500 ms through
                    // `updateImMessage`, and once right away.
                    updateImMessage(imMessageTemp);
                    NIMClient.getService(MsgService.class).updateIMMessage(imMessageTemp);
                    KLog.d("aiReloadRefresh get message success called with: msgId =" + msgId + ",update next");
                    break;
                }
            }
        }

    }


    /**
     * Sets one of two image resources per button: the selected one when `isValueChanged` is true,
     * the plain one otherwise. The same flag is stored under the button's extension key, so the
     * icon and the stored state cannot differ.
     */
    public void aiContentLike(ImageView imgView,Map<String, Object> localExtension, boolean isLike,boolean isValueChanged){
        if(true == isLike){
            int resId = isValueChanged ? 2131231460 : 2131231459;
            localExtension.put("LOCAL_EXTENSION_LIKE",isValueChanged);
            imgView.setImageResource(resId);
        }else {
            int resId = isValueChanged ? 2131231458 : 2131231457;
            localExtension.put("LOCAL_EXTENSION_DISLIKE",isValueChanged);
            imgView.setImageResource(resId);
        }
    }

    /**
     * If the recall tip carries the recalled text, it is broadcast to the chat input under the
     * `REVOKE_MESSAGE_TO_EDIT` action. A wrong value type there is swallowed. It always returns
     * true, with or without an extension.
     */
    public boolean revokeMessageToEdit(Context context, TextMsg textMsg, View view){
        Map<String, Object> localExtension = textMsg.getLocalExtension();

        if(localExtension != null){
            try {
                String content = (String) localExtension.get("WITH_DRAW_CONTENT");
                if (StringUtil.isNoEmpty(content)) {
                    Intent intent = new Intent();
                    intent.setAction("REVOKE_MESSAGE_TO_EDIT" + UserSession.getVoipAccount());
                    intent.putExtra("DATA", content);
                    AppContext.instance.sendBroadcast(intent);
                }
            }catch (Exception ignored){
            }
        }
        return true;
    }

    /**
     * Three `type` codes in the attachment each open a different page: the all-doctors list, a
     * search web page or the detail page. Any other code does nothing. The checks are separate
     * `if`s, but a type can match only one.
     */
    public void aiReplyUserHandle(Context context, TextMsg textMsg){
        int type = ConvertUtils.toInt(textMsg.attachmentData("type"), 0);
        if(type == 132){
            HomeEntryHandler.allDoctors(context, "RAPID", "helper");
        }
        if(type == 131){
            CommonWebActivity.start(context, AppUrls.getSearchUrl(), "", false, false);
        }
        if(type == 130){
            ToDetailActivity.launchActivity(context, 0L, false);
        }
    }

    /**
     * Shows an order picker, for address changes when `type` is 126 and for logistics otherwise.
     * It is shown only when there is a top activity. A top activity that is not a
     * `FragmentActivity` makes the cast fail, which is logged. The click callback is set after the
     * dialog is shown.
     */
    public void aiReplylogisticsOrderListDialog(Context context, TextMsg textMsg){
        int type = ConvertUtils.toInt(textMsg.attachmentData("type"), 0);
        String title = "请选择订单";
        String businessType = "ORDER_LOGISTICS";
        if(type == 126){
            businessType = "UNPAY_ORDER_ADDRESS";
        }
        ChooseLogisticsOrderItemDialog logisticsOrderItemDialog = new ChooseLogisticsOrderItemDialog(context);
        if(ActivityStack.getTopActivity() != null){
            try {
                logisticsOrderItemDialog.showDialog(title, businessType, ((FragmentActivity) ActivityStack.getTopActivity()).getSupportFragmentManager());
            }catch (Exception e){
                ZyLog.INSTANCE.e("",e.toString());
            }
        }
        logisticsOrderItemDialog.setClickCallBack(new Function4<DialogFragment, Integer, Integer, AutoReplyItemModel, Unit>() {
            @Override
            public Unit invoke(DialogFragment dialogFragment, Integer inItemClickCount, Integer pos, AutoReplyItemModel autoReplyItemModel) {
                // Item type 3 dismisses the picker and sends the order to the AI service to fetch
                // logistics. Item type 4 first checks whether the address may change. Other item
                // types do nothing.
                if(autoReplyItemModel.itemType == 3){
                    dialogFragment.dismiss();
                    //发送订单id和类型给ai，获取物流信息
                    sendAiCustomerSendMsgAndGetToken(context,autoReplyItemModel.orderInfo.getBusinessId(),autoReplyItemModel.orderInfo.getBusinessType(),"SELECT_ORDER_QUERY_LOGISTIC");
                }else if(autoReplyItemModel.itemType == 4){
                    checkOrderCanAddressChange(""+autoReplyItemModel.orderInfo.getBusinessId(),autoReplyItemModel.orderInfo.getBusinessType(),new Function1<Boolean, Unit>(){
                        @Override
                        public Unit invoke(Boolean aBoolean) {
                            // The picker is dismissed only after the server answers. On success
                            // the address list opens 500 ms later on the UI thread; otherwise a
                            // "not supported" toast is shown.
                            dialogFragment.dismiss();
                            if(aBoolean){
                                // 跳转地址列表页面，修改订单地址
                                KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 500L, () ->{
                                    context.startActivity(AddressListActivity.makeIntent(context,""+autoReplyItemModel.orderInfo.getBusinessId(),autoReplyItemModel.orderInfo.getBusinessType(),""+autoReplyItemModel.orderInfo.getAddressId()));
                                    return null;
                                });

                            }else {
                                ToastUtils.showMessageWithCenter("订单暂不支持修改。");
                            }
                            return null;
                        }
                    });
                }
                return null;
            }
        });

    }

    /**
     * Gene service orders can change address only while their status map says "INIT". A null map
     * counts as false. Other orders use the server's boolean as-is. An order id that does not
     * parse becomes 0 before the request.
     */
    public void checkOrderCanAddressChange(String orderId,String businessType,Function1<Boolean, Unit> callBack){
        if(TextUtils.equals("GENE_SERVICE",businessType)){
            long geneId = ConvertUtils.toLong(orderId, 0L);
                ApiClient.of(DrugModule.class).paidServiceOrderGeneDetail(geneId).enqueue(new SimpleApiCallback<Map<String, Object>>() {
                    @Override
                    protected void handleResponse(Map<String, Object> map) {
                        if(map != null){
                            String Status = ""+ map.get("status");
                            if(TextUtils.equals("INIT", Status)){
                                callBack.invoke(true);
                            }
                            else {
                                callBack.invoke(false);
                            }
                        }else {
                            callBack.invoke(false);
                        }
                    }
                });
        }else {
            long longData = ConvertUtils.toLong(orderId, 0L);
            ApiClient.of(DrugModule.class).can_order_modify_address(longData).enqueue(new SimpleApiCallback<Boolean>() {
                @Override
                protected void handleResponse(Boolean aBoolean) {
                    callBack.invoke(aBoolean);
                }
            });
        }
    }

    /**
     * Works only while `MedicineStoreActivity` is on top, and otherwise does nothing. The payload
     * nests a JSON string: `data` holds the JSON text of {businessId, businessType}, and `event`
     * wraps the event name in brackets, for example "[SELECT_ORDER_QUERY_LOGISTIC]". Errors in
     * building it are logged.
     */
    public void sendAiCustomerSendMsgAndGetToken(Context context,long businessId, String businessType, String event){
        if(ActivityStack.getTopActivity() instanceof MedicineStoreActivity){
            try {
                MedicineStoreActivity topActivity = (MedicineStoreActivity)ActivityStack.getTopActivity();
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> data = new HashMap<>();
                data.put("businessId", businessId);
                data.put("businessType", businessType);
                map.put("data", KotlinExtendKt.toJson(data));
                map.put("event", "["+event+"]");
                MedicineStoreActivity.aiCustomerSendMsgGetToken(topActivity, KotlinExtendKt.toJson(map), "TEXT", "", null);
            }catch (Exception ex){
                ZyLog.INSTANCE.e("imInfoLogTag","aiReplylogisticsOrderListDialog map to json Error: "+ex.toString());
            }
        }
    }

    /**
     * Opens a WeChat mini program through the WeChat SDK. The path carries the VoIP account, the
     * client tag and the app version, and the program type comes from `WxApiManager`. Without
     * WeChat installed, a long toast asks the user to install it.
     */
    public void addCustomerService(Context context) {
        IWXAPI iWxapi = new SettingHandler().getWxKey(context);
        if (iWxapi.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_placeholder";
            req.path = "/pages/psychologicalInquiry/preCommunicate/main?assistantType=referral&userId="
                    + UserSession.getVoipAccount() + "&client=APP&version=" + UserSession.getVersionName();
            req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
            iWxapi.sendReq(req);
        } else {
            ToastUtils.makeText(context, "您的设备未安装微信客户端，请安装后重试", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Colours the ranges given by indexed attachment keys, "0red_index"/"0red_end" up to
     * ("sum-1")… for each index below `sum`. Example: sum 2 reads keys 0 and 1. A `sum` of 0 or
     * less returns the plain text. Indexes are converted with `ConvertUtils.toInt`.
     */
    public SpannableString getReferralContent(TextMsg textMsg, Context context) {
        SpannableString s = null;
        String content = textMsg.attachmentData("content");
        final int sum = ConvertUtils.toInt(textMsg.attachmentData("sum"));
        s = new SpannableString(content);
        if(sum > 0) {
            for (int i = 0; i < sum; i++) {
                String red_index = textMsg.attachmentData(i + "red_index");
                String red_end = textMsg.attachmentData(i + "red_end");
                s.setSpan(
                        new ForegroundColorSpan(
                                context.getResources().getColor(
                                        2131100315)),
                        ConvertUtils.toInt(red_index), ConvertUtils.toInt(red_end), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }

    /**
     * Reads ranges from `red_list`, a JSON array of objects with `red_index` and `red_end`, and
     * colours them #EB3636. Example: "abc" with [{"red_index":0,"red_end":2}] turns "ab" red.
     * Whatever spans exist when the loop ends, including none after a parse error, are shown by
     * the last `setText`. Visibility follows the content text.
     */
    public int getReferralContentMsg(final TextView content, TextMsg dataConfig){
        String txt = dataConfig.attachmentData("content");
        String data = dataConfig.attachmentData("red_list");
        final  SpannableString s = new SpannableString(txt);
        if (TextUtils.isEmpty(data)){
            content.setText(txt);
        }
        try {
            JSONArray jsa = new JSONArray(data);
            for (int i =0; i < jsa.length();i++){
                int endIndex  = jsa.getJSONObject(i).getInt("red_end");
                int startIndex = jsa.getJSONObject(i).getInt("red_index");
                /*设置后面的颜色效果*/
                s.setSpan(new ForegroundColorSpan(
                                Color.parseColor("#EB3636")),
                        startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }catch (Exception e){
            e.printStackTrace();
            content.setText(txt);
        }
        content.setText(s);
        return TextVisible(txt);

    }

    /**
     * Example: 5 s gives 5 * 25 + 50 = 175, and 9 s gives 275. From 10 s the slower rate applies:
     * 10 s gives exactly 300 and each extra second adds 3.
     */
    public int msgWidth(long duration) {
        return (int) (duration < 10 ? duration * WIDTH_PER_SECOND + 50 : (duration - 10) * WIDTH_PER_SECOND_EXCEED_10 + 300);
    }

    /**
     * Only `IM_VIDEO_HANGUP_REMIND` gives call type "2". Every other attachment type gives "1".
     * The received variant of the icon is always used.
     */
    public Drawable getContinueCallIcon(Context context, TextMsg message) {
        String attachmentType = message.attachmentData("attachment_type");
        String type = "1";
        if ("IM_VIDEO_HANGUP_REMIND".equals(attachmentType)) {
            //视频通话
            type = "2";
        }
        return getAVChatMsgIcon(context, type, true);
    }

    /**
     * Restarts a call from a hang-up reminder. It loads the consultation, rebuilds an
     * `AppointmentOrderDetail` from it (zero or empty fields when there is no appointment), fills
     * doctor and patient by role, and then starts a video call or opens the phone dialog.
     */
    public void continueCall(Context context, TextMsg message) {
        AppointmentModule appointmentModule = ApiClient.of(AppointmentModule.class);
        LoadingHelper.showSunLoading(context);
        appointmentModule.getDoctorAllChatInfo(message.getSessionId()).enqueue(new SimpleApiCallback<JConsulting>() {
            @Override
            protected void handleResponse(JConsulting JConsulting) {
                LoadingHelper.hideMaterLoading();
                boolean hasAppointment = JConsulting != null && JConsulting.getAppointment() != null;
                AppointmentOrderDetail appointment = new AppointmentOrderDetail();
                appointment.setId(!hasAppointment ? 0L : JConsulting.getAppointment().getId());
                appointment.setMinute(!hasAppointment ? 0 : (int) JConsulting.getAppointment().getMinute());
                appointment.setTid(message.getSessionId());
                appointment.setType(!hasAppointment ? "" : JConsulting.getAppointment().getType());
                appointment.setBegin_time(!hasAppointment ? "" : JConsulting.getAppointment().getVisit_time());

                // Remaining minutes come only from the cached appointment, and only when it has
                // the same non-zero id. Negative values are clamped to 0. An empty begin time is
                // filled from the cache in the same case. Any other case gives 0 remaining
                // minutes.
                AppointmentOrderDetail cachedAppointment = MsgHandler.getData();
                int resolvedRemainMinute = 0;
                if (cachedAppointment != null
                        && appointment.getId() != 0L
                        && cachedAppointment.getId() == appointment.getId()) {
                    resolvedRemainMinute = Math.max(0, cachedAppointment.getRemain_minute());
                    if (TextUtils.isEmpty(appointment.getBegin_time())) {
                        appointment.setBegin_time(cachedAppointment.getBegin_time());
                    }
                }
                appointment.setRemain_minute(resolvedRemainMinute);
                CallKitPointHelper.onCallTime("continueCall detail appointmentId=" + appointment.getId()
                        + " minute=" + appointment.getMinute()
                        + " remainMinute=" + resolvedRemainMinute
                        + " cachedId=" + (cachedAppointment != null ? cachedAppointment.getId() : -1L)
                        + " cachedRemainMinute=" + (cachedAppointment != null ? cachedAppointment.getRemain_minute() : -1));

                if (JConsulting != null && JConsulting.getRecord() != null) {
                    appointment.setRecord_id(JConsulting.getRecord().getId());
                }
                // Patients use their own profile id and the consultation's doctor; doctors use
                // their own profile id and the consultation's patient. Each branch is skipped when
                // the counterpart is missing.
                if (!UserSession.isDoctor()) {
                    if (JConsulting != null && JConsulting.getDoctor() != null) {
                        appointment.setPatient_id(UserSession.getPatientProfile().getId());
                        appointment.setDoctor_id(JConsulting.getDoctor().getId());
                        appointment.setDoctor(JConsulting.getDoctor());
                    }
                } else {
                    if (JConsulting != null && JConsulting.getPatient() != null) {
                        appointment.setDoctor_id(UserSession.getDoctorProfile().getId());
                        appointment.setPatient_id(JConsulting.getPatient().getId());
                        appointment.setPatient(JConsulting.getPatient());
                    }
                }

                // If the appointment is still waiting for its visit and the call kind matches its
                // type (VIDEO with a video reminder, PHONE with any other), a confirm dialog asks
                // before starting early. A mismatch, such as a VIDEO appointment with a phone
                // reminder, skips the dialog and calls straight away.
                boolean isWaitingVisit = !hasAppointment ? false : JConsulting.getAppointment().isWaitVisit();
                if (isWaitingVisit) {
                    boolean isVideoEarly = "VIDEO".equals(JConsulting.getAppointment().getType()) && isVideo(message);
                    boolean isPhoneEarly = "PHONE".equals(JConsulting.getAppointment().getType()) && !isVideo(message);
                    if (isVideoEarly || isPhoneEarly) {
                        CommonDialog finalDialog = new CommonDialog(context, null);
                        DialogHelper.showCommonBaseDialog(finalDialog, context, "预约时间还未到，是否确认提前开始咨询？", "(建议先与患者协商)", "取消", "现在咨询", null, () -> {
                            finalDialog.dismiss();
                            if (isVideo(message)) {
                                AppointmentHandler.call_video(context, appointment.getTid(), AppointmentHandler.getTargetP2PId(appointment), AppointmentHandler.getTargetP2PId2(appointment), AppointmentHandler.getDuration(appointment), appointment.getId(), appointment.getRecord_id(), appointment.getTid(), appointment);
                            } else {
                                AppointmentHandler.dialog_phone(context, appointment, appointment.getTid(), null);
                            }
                            return null;
                        });
                        return;
                    }
                }
                if (isVideo(message)) {
                    AppointmentHandler.call_video(context, appointment.getTid(), AppointmentHandler.getTargetP2PId(appointment), AppointmentHandler.getTargetP2PId2(appointment), AppointmentHandler.getDuration(appointment), appointment.getId(), appointment.getRecord_id(), appointment.getTid(), appointment);
                } else {
                    AppointmentHandler.dialog_phone(context, appointment, appointment.getTid(), null);
                }
            }
        });

    }

    /**
     * Only `IM_VIDEO_HANGUP_REMIND` counts as video. `continueCall` uses this to choose between
     * the video call and the phone dialog.
     */
    public boolean isVideo(TextMsg message) {
        String attachmentType = message.attachmentData("attachment_type");
        if ("IM_VIDEO_HANGUP_REMIND".equals(attachmentType)) {
            //视频通话
            return true;
        }
        return false;
    }

    /**
     * Call type "1" and "2" each have a received and a sent drawable. Any other type returns null,
     * so callers must handle a missing icon.
     */
    public Drawable getAVChatMsgIcon(Context context, String callType, boolean isRecive) {
        Drawable drawable = null;
        switch (callType) {
            case "1":
                if (isRecive) {
                    drawable = context.getResources().getDrawable(2131231520);
                } else {
                    drawable = context.getResources().getDrawable(2131232157);
                }
                break;
            case "2":
                if (isRecive) {
                    drawable = context.getResources().getDrawable(2131231515);
                } else {
                    drawable = context.getResources().getDrawable(2131232158);
                }
                break;
        }
        return drawable;
    }

    /**
     * Turns the event codes written by `forwardAVChatMsg` back into text. 101 and -2 mean
     * cancelled, -1 means rejected and 102 shows the duration. The cancel and reject wording
     * changes when `from` equals the local `USERID`. Unknown codes give "".
     */
    public String getAVChatText(String eventType, String strDuration, String from) {
        String time = strDuration;
        String msg = "";

        switch (eventType) {
            case "101":
            case "-2":
                msg = AppConfig2.getString("USERID").equals(from) ? "已取消" : "对方已取消";
                break;
            case "-1":
                msg = AppConfig2.getString("USERID").equals(from) ? "已拒绝" : "对方已拒绝";
                break;
            case "102":
                msg = "通话时长 " + time;
                break;
        }
        return msg;
    }

    /**
     * Same type-to-integer table as `getAppointmentIcon`, but without the `SCALE` case, so `SCALE`
     * falls to the default here.
     */
    public int getAddServiceTypeImg(String type) {
        switch (type) {
            case "VIP":
            case "PHONE":
                return 2131230830;
            case "VIDEO":
                return 2131230839;
            case "FACE":
                return 2131230810;
            case "MEDICINE":
                return 2131230824;
            case "EXPLAIN":
                return 2131230819;
            case "PRIVATE_DOCTOR":
                return 2131230836;
            default:
                return 2131230821;
        }
    }

    /**
     * Parses the `drug` JSON. An unparseable or missing value gives a new empty `Prescription`
     * instead of null. The JSON is parsed twice, so each call returns a freshly built object.
     */
    public Prescription getCustomDrug(TextMsg textMsg) {
        String drug = textMsg.attachmentData("drug");
        if (JacksonUtils.fromJson(drug, Prescription.class) == null) {
            return new Prescription();
        }
        return JacksonUtils.fromJson(drug, Prescription.class);
    }

    /**
     * Same as `getCustomDrug`, but reads the `deal_drug` field.
     */
    public Prescription getDealDrug(TextMsg textMsg) {
        String drug = textMsg.attachmentData("deal_drug");
        if (JacksonUtils.fromJson(drug, Prescription.class) == null) {
            return new Prescription();
        }
        return JacksonUtils.fromJson(drug, Prescription.class);
    }

    /**
     * Returns "" for null or empty input so the view never receives null.
     */
    public String showCreatedTime(String time) {
        if (!TextUtils.isEmpty(time)) {
            return time;
        }
        return "";
    }

    /**
     * On tap, loads the consultation for the message's session and opens the patient info page. A
     * null response only hides the overlay. The response must carry an appointment and a doctor,
     * and for doctors also a patient, because these are dereferenced without checks.
     */
    public View.OnClickListener showRecordDetail(Context context, TextMsg msg) {
        return v -> {
            LoadingHelper.showSunLoading(context);
            String session_id = msg.getSessionId();
            ApiClient.of(AppointmentModule.class).getDoctorAllChatInfo(session_id).enqueue(new SimpleApiCallback<JConsulting>() {
                @Override protected void handleResponse(JConsulting response) {

                    if (response == null) {
                        LoadingHelper.hideMaterLoading();
                        return;
                    }
                    JConsulting JConsultingNew = response;
                    AppointmentOrderDetail appointment = new AppointmentOrderDetail();
                    appointment.setId(JConsultingNew.getAppointment().getId());
                    appointment.setMinute((int) JConsultingNew.getAppointment().getMinute());
                    appointment.setBegin_time(TextUtils.isEmpty(JConsultingNew.getAppointment().getVisit_time()) ? "" : JConsultingNew.getAppointment().getVisit_time());
                    appointment.setTid(session_id);
                    appointment.setType(JConsultingNew.getAppointment().getType());
                    appointment.setDoctor(JConsultingNew.getDoctor());
                    LoadingHelper.hideMaterLoading();
                    if (UserSession.isDoctor()) {
                        appointment.setPatient(JConsultingNew.getPatient());
                        appointment.setDoctor_id(UserSession.getDoctorProfile().getId());
                        appointment.setPatient_id(JConsultingNew.getPatient().getId());
                    } else {
                        appointment.setPatient_id(UserSession.getPatientProfile().getId());
                        appointment.setDoctor_id(JConsultingNew.getDoctor().getId());
                    }
                    v.getContext().startActivity(PatientInfoActivity.makeIntent(v.getContext(), appointment));
                }

            });
        };
    }

    /**
     * The patient id is the message sender's account converted to long, 0 if it is not numeric.
     * Only the patient id, record id and session are set on the appointment passed to the page.
     */
    public void dShowPatientDetail(Context context, TextMsg msg) {
        long record_id = ConvertUtils.toLong(msg.attachmentData("record_id"), 0L);
        long patient_id = ConvertUtils.toLong(msg.getFrom(), 0L);
        AppointmentOrderDetail appointment = new AppointmentOrderDetail();
        appointment.setPatient_id(patient_id);
        appointment.setRecord_id(record_id);
        appointment.setTid(msg.getSessionId());
        ActivityUtils.startActivity(PatientInfoActivity.makeIntent(context, appointment));
    }

    /**
     * Opens the patient record detail web page for the attachment's `record_id`, with 0 when it is
     * missing.
     */
    public void pShowPatientDetail(Context context, TextMsg msg) {
        long record_id = ConvertUtils.toLong(msg.attachmentData("record_id"), 0L);
        CommonWebActivity.start(context, AppUrls.patientRecordDetail(record_id), "", false, false);
    }

    public View.OnClickListener onAudioClick(TextMsg msg, MessageAdapter adapter) {
        return onAudioClick(msg, adapter, null);
    }

    /**
     * Plays a voice message. The tapped view must be a `FrameLayout` whose first child is the icon
     * `ImageView`; otherwise the cast fails and is logged. Transcript views inside the container
     * are hidden only when both the container and the adapter are given.
     */
    public View.OnClickListener onAudioClick(TextMsg msg, MessageAdapter adapter, @Nullable LinearLayout container) {
        return data -> {
            try {
                if (container != null && adapter != null) {
                    View textContainerView = container.findViewById(2131363266);
                    if (textContainerView != null) {
                        textContainerView.setVisibility(View.GONE);
                    }

                    View voiceConversionView = container.findViewById(2131365536);
                    if (voiceConversionView != null) {
                        voiceConversionView.setVisibility(View.GONE);
                    }
                }

                FrameLayout layout = (FrameLayout) data;
                ImageView imgView = (ImageView) layout.getChildAt(0);
                play(imgView);

                ((FragmentActivity) imgView.getContext()).getLifecycle().addObserver(IMAudioPlayerManager.INSTANCE);

                // The completion listener holds the icon only weakly, so a recycled or destroyed
                // view is simply skipped when playback ends.
                WeakReference<ImageView> mImageViewWeakReference = new WeakReference<>(imgView);

                String url = msg.attachmentData("url");
                IMAudioPlayerManager.INSTANCE.addPlayerListener(url, (u, mp) -> {
                    ImageView curImageView = mImageViewWeakReference.get();
                    if (null != curImageView) {
                        stop(curImageView);
                    }

                    // When playback ends, the icon animation stops, the message is marked listened
                    // and its row is refreshed through the adapter.
                    if (adapter != null) {
                        msg.setHaveListen(true);
                        adapter.update(msg);
                    }
                });

                IMAudioPlayerManager.INSTANCE.startPlay(url);

                // The SDK copy is marked read as soon as playback starts, not when it finishes.
                ArrayList<String> uuidList = new ArrayList<String>();
                uuidList.add(msg.getMsgId());
                updateMsgRead(uuidList);
            } catch (Exception e) {
                KLog.e("onAudioClick error:" + e.getMessage());
            }
        };
    }

    /**
     * Looks up the messages by uuid asynchronously and sets each one found to `read`. Failures are
     * only logged.
     */
    private void updateMsgRead(ArrayList<String> uuidList) {
        NIMClient.getService(MsgService.class).queryMessageListByUuid(uuidList)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> imMessages) {
                        if (imMessages.isEmpty()) {
                            return;
                        }
                        for (IMMessage imMessage : imMessages) {
                            imMessage.setStatus(MsgStatusEnum.read);
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
                        }
                    }

                    @Override
                    public void onFailed(int code) {
                        ZyLog.INSTANCE.d("updateMsgRead failed! code=" + code);
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        ZyLog.INSTANCE.d("updateMsgRead exception! msg=" + throwable.getMessage());
                    }
                });

    }

    /**
     * Writes the message to the SDK store 500 ms later on the UI thread. Whatever the object holds
     * at that moment is what gets saved.
     */
    private void updateImMessage(IMMessage imMessage) {
        // 延迟写回云信本地库
        KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 500L, () -> {
            NIMClient.getService(MsgService.class).updateIMMessage(imMessage);
            return null;
        });
    }

    /**
     * Toggles the transcript. If one already exists, it is cleared and saved. Otherwise any
     * pending request is aborted, a "recognising" placeholder is shown, and a new transcription
     * starts with duration seconds converted to ms (7 becomes 7000).
     */
    public void voiceToText(TextMsg msg, MessageAdapter adapter) {
        if (StringUtil.isNoEmpty(msg.getLocalTextConversionText())) {
            toSetVoiceText(msg, adapter, "", false, false);
            return;
        }
        AbortableFuture<String> callFuture = this.voiceToTextCallFuture;
        if (callFuture != null) {
            callFuture.abort();
            this.voiceToTextCallFuture = null;
        }
        String url = msg.attachmentData("url");
        String path = msg.attachmentData("path");
        String localPath = path != null && !"".equals(path) ? path.replace("file://", "") : path;
        toSetVoiceText(msg, adapter, "识别中", true, false);
        long duration = 1000L * ConvertUtils.toLong(msg.attachmentData("duration"), 0L);
        this.voiceToTextCallFuture = NIMClient.getService(MsgService.class)
                .transVoiceToTextEnableForce(url, localPath, duration, "nim_default_im", false);
        this.voiceToTextCallFuture.setCallback(new RequestCallback<String>() {
            @Override
            public void onSuccess(String text) {
                ZyLog.INSTANCE.v("imInfoLogTag", "voiceToText data：" + text);
                if (StringUtil.isNoEmpty(text)) {
                    KotlinExtendKt.workOnUIDelay(GlobalScope.INSTANCE, 500L, () -> {
                        toSetVoiceText(msg, adapter, text, false, false);
                        return null;
                    });
                } else {
                    toSetVoiceText(msg, adapter, "", true, true);
                }
            }

            @Override
            public void onFailed(int code) {
                ZyLog.INSTANCE.e("imInfoLogTag", "voiceToText onFailed：" + code);
                toSetVoiceText(msg, adapter, "", true, true);
            }

            @Override
            public void onException(Throwable exception) {
                ZyLog.INSTANCE.e("imInfoLogTag", "voiceToText onException：" + exception.toString());
                toSetVoiceText(msg, adapter, "", true, true);
            }
        });
    }

    /**
     * Stores `text` under `WITH_TEXT_CONVERSION` in a copied extension and refreshes the row.
     * Loading calls stop after the UI update. Other calls also save to the SDK: the extension and
     * a `read` status.
     */
    private void toSetVoiceText(TextMsg msg, MessageAdapter adapter, String text, boolean isLoading, boolean isFailed) {
        if (isFailed) {
            ToastUtils.showMessageWithCenter("未识别到文字");
        }
        Map<String, Object> localExtension = msg.getLocalExtension();
        HashMap<String, Object> extension;
        if (localExtension != null) {
            extension = new HashMap<>(localExtension);
        } else {
            extension = new HashMap<>();
        }
        extension.put("WITH_TEXT_CONVERSION", text);
        msg.setLocalExtension(extension);
        if (adapter != null) {
            msg.setHaveListen(true);
            adapter.update(msg);
        }
        // A loading call with empty text also aborts and clears the pending request before
        // returning. A loading call with text, such as the placeholder, leaves the request
        // running.
        if (isLoading && !isFailed) {
            if (TextUtils.isEmpty(text)) {
                AbortableFuture<String> callFuture = this.voiceToTextCallFuture;
                if (callFuture != null) {
                    callFuture.abort();
                    this.voiceToTextCallFuture = null;
                }
            }
            ZyLog.INSTANCE.v("imInfoLogTag", "show loding text, not to save base message");
            return;
        }
        ZyLog.INSTANCE.v("imInfoLogTag", "toSetVoiceText get message start: msgId =" + msg.getMsgId());
        String msgId = msg.getMsgId();
        MsgService service = NIMClient.getService(MsgService.class);
        LinkedList<String> list = new LinkedList<>();
        list.add(msgId);
        // Blocking lookup on the calling thread. The matching copy gets the new extension, a
        // delayed full update and an immediate status update.
        List<IMMessage> imMessages = service.queryMessageListByUuidBlock(list);
        ZyLog.INSTANCE.v("imInfoLogTag", "toSetVoiceText get message success called with: msgId =" + msgId);
        if (imMessages != null && !imMessages.isEmpty()) {
            for (IMMessage imMessage : imMessages) {
                if (imMessage.getUuid().equals(msgId)) {
                    imMessage.setLocalExtension(extension);
                    imMessage.setStatus(MsgStatusEnum.read);
                    updateImMessage(imMessage);
                    NIMClient.getService(MsgService.class).updateIMMessageStatus(imMessage);
                    ZyLog.INSTANCE.v("imInfoLogTag",
                            "toSetVoiceText get message success called with: msgId =" + msgId + ",update next");
                    break;
                }
            }
        }
    }

    /**
     * Copies the text currently shown in the view. Clipboard errors are swallowed, and the
     * "copied" toast is shown even if copying failed.
     */
    public void copyAIText(Context context, TextView view, TextMsg msg) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        try {
            cmb.setPrimaryClip(ClipData.newPlainText("Label", view.getText()));
        } catch (Exception e) {
        }
        ToastUtils.showMessageWithCenter("复制成功");
    }

    /**
     * Copies the attachment's `content` field rather than what the view shows. Unlike
     * `copyAIText`, nothing is caught here.
     */
    public void copyAIContent(Context context, TextView view, TextMsg msg) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", msg.attachmentData("content")));
        ToastUtils.showMessageWithCenter("复制成功");
    }

    /**
     * Picks one section of a JSON object by gravity. For example, {"top":"A","center":"B"} with
     * "center" gives "B". Any other gravity, a missing key or invalid JSON gives "" (invalid JSON
     * is also logged).
     */
    public String getIncrementContentCentered(String centent, String gravity) {
        if(TextUtils.isEmpty(centent)){
            return "";
        }
        try {
            JSONObject json = new JSONObject(centent);
            if ("top".equals(gravity)){
                return json.optString("top");
            }else if("center".equals(gravity)){
                return json.optString("center");
            }else if("bottom".equals(gravity)){
                return json.optString("bottom");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ZyLog.INSTANCE.e("IncrementContentCentered json err" + e.getMessage());
        }
        return "";
    }

    /**
     * Maps eight order state codes to display text. Unknown or null states give "".
     */
    public String getOrderStateText(TextView view, String state) {
        String stateName = "";
        if ("UNPAY".equals(state)) {
            stateName = "待支付";
        } else if ("IN_SERVICE".equals(state)) {
            stateName = "服务中";
        } else if ("CUSTOMER_SERVICE".equals(state)) {
            stateName = "客服介入";
        } else if ("CANCEL".equals(state)) {
            stateName = "已取消";
        } else if ("WAIT_DRAWBACK".equals(state)) {
            stateName = "待退款";
        } else if ("IN_DRAWBACK".equals(state)) {
            stateName = "退款中";
        } else if ("DRAWBACK".equals(state)) {
            stateName = "已退款";
        } else if ("FINISH".equals(state)) {
            stateName = "已完成";
        }
        return stateName;
    }

    /**
     * Starts a follow-up for the attachment's `record_id`. On failure, code 1101009 gets a fixed
     * message. An empty server message gets a generic text that includes the code. Any other
     * message is shown as the server sent it.
     */
    public void followUp(TextMsg textMsg, Context context) {
        AfterServiceModule serviceModule = ApiClient.of(AfterServiceModule.class);
        HashMap<String, Long> map = new HashMap<>();
        map.put("record_id", ConvertUtils.toLong(textMsg.attachmentData("record_id")));
        LoadingHelper.showSunLoading(context);
        serviceModule.requestService(map).enqueue(new SimpleApiCallback<Long>() {
            @Override public void onFailureCode(int code, String message) {
                super.onFailureCode(code, message);
                String error = message;
                if (code == 1101009) {
                    error = "患者与您存在预约关系，不能发起随访。";
                } else if (TextUtils.isEmpty(message)) {
                    error = "发起随访失败(" + code + ")，请重试!";
                }
                ToastUtils.showMessage(error);
            }

            @Override protected void handleResponse(Long response) {
                LoadingHelper.hideMaterLoading();
            }
        });
    }

    /**
     * Recalls a message. Normal messages use the SDK recall. Black-listed messages go through the
     * server with the msg id and, when cached, the appointment's doctor id. Both routes share one
     * callback, and the server route also deletes the local history.
     */
    public void revokeMessage(IMMessage imMessage, Context context) {
        RequestCallback<Void> callBack = new RequestCallback<Void>() {
            // On success a recall tip is inserted first and then the original is broadcast for
            // removal, so the list shows the tip where the message was.
            @Override public void onSuccess(Void param) {
                MsgHandler.withdrawMsg(imMessage);
                MsgHandler.removeMsg(imMessage);
            }

            @Override public void onFailed(int code) {
                // Code 508 shows the two-minute recall limit toast. Other failure codes and
                // exceptions show nothing.
                if (code == 508) {
                    ToastUtils.makeText(context, "消息已发出两分钟，不能撤回!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        };
        if (!TextMsg.checkMsgIsBlackListMessage(imMessage)) {
            NIMClient.getService(MsgService.class).revokeMessage(imMessage).setCallback(callBack);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("msg_id", imMessage.getUuid());
            AppointmentOrderDetail appointment = MsgHandler.getData();
            if (appointment != null) {
                params.put("doctor_id", appointment.getDoctor_id());
            }
            ApiClient.of(ImModule.class).imRevokeMessage(params).enqueue(new SimpleApiCallback<String>() {
                @Override
                public void onFailureCode(int code, String message) {
                    if (code == 508) {
                        callBack.onFailed(code);
                    } else {
                        super.onFailureCode(code, message);
                    }
                }

                @Override
                protected void handleResponse(String imMessage2) {
                    callBack.onSuccess(null);
                    NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                }
            });

        }
    }

    /**
     * Only runs for team question appointments. The server decides whether this record may chat.
     * If yes, the patient chat opens when `AppointmentHandler.hasTid` accepts `patient_tid`. If
     * no, the doctor detail page opens with a code that depends on `isCurTChat`.
     */
    public void chat(Context context, TextMsg msg, boolean isTeamQuestionAppoint, boolean isCurTChat) {
        if (!isTeamQuestionAppoint) {
            return;
        }
        long record_id = ConvertUtils.toLong(msg.attachmentData("record_id"));
        long doctor_id = ConvertUtils.toLong(msg.attachmentData("doctor_id"));
        LoadingHelper.showSunLoading(context);
        ApiClient.of(ImModule.class).record_can_chat(record_id, doctor_id).enqueue(new SimpleApiCallback<Boolean>() {
            @Override
            protected void handleResponse(Boolean response) {
                LoadingHelper.hideMaterLoading();

                if (response) {
                    String data = msg.attachmentData("patient_tid");
                    if (AppointmentHandler.hasTid(data, context)) {
                        ChattingActivity.makeIntent(context, data);
                    }
                } else {
                    ToDetailActivity.launchActivity(context, doctor_id, false, record_id, "", 0L, 0L, isCurTChat ? 400 : 300);
                }
            }
        });
    }

    /**
     * Same check as the four-argument `chat`, but with no team gate and no extra code when opening
     * the doctor detail page.
     */
    public void chat(Context context, TextMsg msg) {
        long record_id = ConvertUtils.toLong(msg.attachmentData("record_id"));
        long doctor_id = ConvertUtils.toLong(msg.attachmentData("doctor_id"));
        LoadingHelper.showSunLoading(context);
        ApiClient.of(ImModule.class).record_can_chat(record_id, doctor_id).enqueue(new SimpleApiCallback<Boolean>() {
            @Override
            protected void handleResponse(Boolean response) {
                LoadingHelper.hideMaterLoading();

                if (response) {
                    String data = msg.attachmentData("patient_tid");
                    if (AppointmentHandler.hasTid(data, context)) {
                        ChattingActivity.makeIntent(context, data);
                    }
                } else {
                    ToDetailActivity.launchActivity(context, doctor_id, false, record_id);
                }
            }
        });
    }

    /**
     * Doctors open the doctor chat using `doctor_tid`. Patients open the chat using `patient_tid`,
     * only when `hasTid` accepts it.
     */
    public View.OnClickListener chatDoctor(TextMsg msg) {
        return v -> {
            if (UserSession.isDoctor()) {
                AppointmentHandler.chatDoctor(msg.attachmentData("doctor_tid"), v.getContext());
            } else {
                String data = msg.attachmentData("patient_tid");
                if (AppointmentHandler.hasTid(data, v.getContext())) {
                    ChattingActivity.makeIntent(v.getContext(), data);
                }
            }
        };
    }

    /**
     * Doctor-only. It maps `jump_type` to an identity page, income page, profile editor or drug
     * advice record page. An empty or unknown jump type does nothing. The identity page title
     * depends on whether the doctor is verified, and the name is trimmed.
     */
    public void jumpActivity(TextMsg msg, Context context) {
        if (!UserSession.isDoctor()) {
            return;
        }
        String jumpType = msg.attachmentData("jump_type");
        if (TextUtils.isEmpty(jumpType)) {
            return;
        }
        Intent intent = null;
        switch (jumpType) {
            case "ID_CARD":
                DoctorBase drProfile = UserSession.getDoctorProfile();
                String title = drProfile.isVerify() ? "身份信息" : "完善信息";
                intent = UploadDocumentsActivity.newIntent(context, title, drProfile.getName().trim());
                break;
            case "BILL":
                intent = MyIncomeActivity.makeIntent(context);
                break;
            case "INFO":
                intent = EditDoctorInfoFragment.intentFor(context, UserSession.getDoctorProfile());
                break;
            case "DRUG_RECORD":
                String url = UserSession.getHtmlHead("recordList");
                intent = BrowserHtmlActivity.intentFor(context, url, "用药建议记录", "DOCTOR_BILL");
                break;
        }
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * The order id comes from `service_order_id`, then `gene_id`; `order_id` replaces both for
     * `SERVICE_ORDER_LOGISTICS`. Doctors always get the gene result page, with flag 1 only for
     * `GeneExplain`. Patients get the result page for the two gene types and the pay page for
     * anything else.
     */
    public void jumpMini(Context context, TextMsg textMsg) {
        String serviceOrderId = textMsg.attachmentData("service_order_id");
        String attachmentType = textMsg.attachmentData("attachment_type");
        String geneId = textMsg.attachmentData("gene_id");
        if (TextUtils.isEmpty(serviceOrderId)) {
            serviceOrderId = geneId;
        }
        if ("SERVICE_ORDER_LOGISTICS".equals(attachmentType)) {
            serviceOrderId = textMsg.attachmentData("order_id");
        }
        if (UserSession.isDoctor()) {
            CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(Long.valueOf(ConvertUtils.toLong(serviceOrderId)), null, "GeneExplain".equals(attachmentType) ? 1 : 0), "", false, false);
        } else {
            if ("GeneExplain".equals(attachmentType) || "ServiceGene".equals(attachmentType)) {
                CommonWebActivity.start(context, AppUrls.showGeneResultDetailUrl(Long.valueOf(ConvertUtils.toLong(serviceOrderId)), null, "GeneExplain".equals(attachmentType) ? 1 : 0), "", false, false);
            } else {
                jumpGeneWebPay(context, NumParseUtils.parseLong(serviceOrderId));
            }
        }
    }

    /**
     * Unboxes `geneId`, so a null value throws before the page opens.
     */
    public void jumpGeneWebPay(Context context, Long geneId) {
        CommonWebActivity.start(context, AppUrls.getGeneOrderDetailUrl(geneId.longValue()), "", false, false);
    }

    /**
     * Gene explanation and gene service messages go to `jumpMini`. Everything else opens the
     * questionnaire detail tab for the appointment id.
     */
    public void showDoctorAdvice(Context context, TextMsg data) {
        String attachmentType = data.attachmentData("attachment_type");
        if ("GeneExplain".equals(attachmentType) || "ServiceGene".equals(attachmentType)) {
            jumpMini(context, data);
        } else {
            String appointmentId = data.attachmentData("appointment_id");
            String answerer_type = data.attachmentData("answerer_type");
            AppointmentHandler.questionDetailTabId(context, false, ConvertUtils.toLong(appointmentId), true);
        }
    }


    /**
     * Resolves a scale or questionnaire tap through a chain of checks, where the first match
     * returns: doctor explain orders, gene types, non-scale messages with an appointment or a
     * scale id, non-scale-family types, reminders, own fill messages, add-question messages, and
     * finally the scale order page.
     */
    public void showDoctorAdviceScale(Context context, TextMsg data) {
        String answerer_type = data.attachmentData("answerer_type");
        String appointmentId = data.attachmentData("appointment_id");
        String scale_id = data.attachmentData("scale_id");
        String attachmentType = data.attachmentData("attachment_type");

        // For doctors, `APPOINTMENT_EXPLAIN` goes to the doctor order page. For patients it falls
        // through to `jumpMini` below.
        if ("APPOINTMENT_EXPLAIN".equals(attachmentType) && UserSession.isDoctor()) {
            CommonWebActivity.start(context, AppUrls.geneDoctorOrderDetailUrlHTML(NumParseUtils.parseLong(data.attachmentData("order_id"))), "", false, false);
            return;
        }

        if ("GeneExplain".equals(attachmentType) || "ServiceGene".equals(attachmentType) || "APPOINTMENT_EXPLAIN".equals(attachmentType)) {
            jumpMini(context, data);
            return;
        }
        if (!isScale(data)) {
            // A non-scale message with a non-zero appointment id loads the appointment. It opens
            // the TIME tab for new appointments and the PATIENT tab otherwise. The intent is
            // routed through `checkRecord`. A null intent only hides the overlay.
            if (StringUtil.isNoEmpty(appointmentId) && ConvertUtils.toLong(appointmentId) != 0L) {
                LoadingHelper.showSunLoading(context);
                AppointmentHandler.getAppointmentDetail(ConvertUtils.toLong(appointmentId), new SimpleApiCallback<AppointmentOrderDetail>() {
                    @Override
                    protected void handleResponse(AppointmentOrderDetail appointmentData) {
                        QuestionnaireType questionnaireType = QuestionnaireType.PATIENT;
                        if (isNewAppointment(data)) {
                            questionnaireType = QuestionnaireType.TIME;
                        }
                        Intent intent = AppointmentHandler.questionDetailTabIntentType(context, questionnaireType.name(), appointmentData, true);
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            checkRecord(context, intent, appointmentData);
                        } else {
                            LoadingHelper.hideMaterLoading();
                        }
                    }
                });
                return;
            }
            // Without an appointment id, `scale_id` is used after removing brackets, so "[12]"
            // becomes "12". The method returns once a scale id is present, even when nothing is
            // left after stripping.
            if (!TextUtils.isEmpty(scale_id)) {
                String scaleId = scale_id.replace("[", "").replace("]", "");
                if (!TextUtils.isEmpty(scaleId)) {
                    LoadingHelper.showSunLoading(context);
                    QuestionModule questionModule = ApiClient.of(QuestionModule.class);
                    questionModule.abstract_client_scale(ConvertUtils.toLong(scaleId), 0L)
                            .enqueue(new SimpleApiCallback<Scales>() {
                                @Override
                                protected void handleResponse(Scales scales) {
                                    LoadingHelper.hideMaterLoading();
                                    scales.appointment_id = ConvertUtils.toLong(appointmentId);
                                    scales.ScalesQuestion(context);
                                }
                            });
                }
                return;
            }
        }
        //测评跳转
        if (!"SCALE_RECOMMEND".equals(attachmentType) &&
                !"SCALE_REMIND".equals(attachmentType) &&
                !"SCALE_COMMIT".equals(attachmentType) &&
                !"ADD_QUESTION".equals(attachmentType) &&
                !"FILL_SCALE".equals(attachmentType)) {
            // Any type outside the scale family opens the question detail tab. The first flag is
            // true only when `answerer_type` is "PATIENT".
            AppointmentHandler.questionDetailTabId(context, !TextUtils.isEmpty(answerer_type) && answerer_type.equals("PATIENT"),
                    ConvertUtils.toLong(appointmentId), true);
            return;
        }
        if ("SCALE_REMIND".equals(attachmentType)) {
            LoadingHelper.showSunLoading(context);
            QuestionModule questionModule = ApiClient.of(QuestionModule.class);
            // `questionnaire_id` is parsed with `Integer.parseInt`, so a missing or non-numeric
            // value throws here, before the request is sent.
            questionModule.abstract_client_scale(Integer.parseInt(data.attachmentData("questionnaire_id")), 0L)
                    .enqueue(new SimpleApiCallback<Scales>() {
                        @Override
                        protected void handleResponse(Scales scales) {
                            LoadingHelper.hideMaterLoading();
                            scales.scalesQuestion(context, true);
                        }
                    });
            return;
        }
        // Scale fill messages sent by the current user do nothing, matching the empty link text
        // from `getStringOnClick`.
        if ("FILL_SCALE".equals(attachmentType) && AppConfig2.getString("USERID").equals(data.getFrom())) {
            return;
        }
        if ("ADD_QUESTION".equals(attachmentType)) {
            // The context is held weakly across the request. If it has been collected by the time
            // the response arrives, nothing opens.
            WeakReference<Context> weakReference = new WeakReference<Context>(context);
            AppointmentHandler.getAppointmentDetail(NumParseUtils.parseLong(data.attachmentData("appointment_id")),
                    new SimpleApiCallback<AppointmentOrderDetail>() {
                        @Override
                        protected void handleResponse(AppointmentOrderDetail appointment) {
                            if (weakReference.get() == null) {
                                return;
                            }
                            weakReference.get().startActivity(AppointmentHandler.questionDetailTabIntentType(weakReference.get(), QuestionnaireType.SCALE.toString(), appointment, false));
                        }
                    });
            return;
        }
        // Doctors get the scale order detail page with a title. Patients get the scale order web
        // page with a bundle that tags it `scaleToSubmitResult` and passes the same URL as the
        // page to return to.
        if (UserSession.isDoctor()) {
            CommonWebActivity.start(context, AppUrls.getScaleOrderDetail(NumParseUtils.parseLong(data.attachmentData("order_id"))), "量表订单详情", false, false);
        } else {
            String order_id2 = data.attachmentData("order_id");
            Bundle bundle = new Bundle();
            bundle.putString("inTag", "scaleToSubmitResult");
            bundle.putString("inTagPopUrl", AppUrls.getScaleOrderDetailUrl(NumParseUtils.parseLong(order_id2)));
            CommonWebActivity.start(context, AppUrls.getScaleOrderDetailUrl(NumParseUtils.parseLong(order_id2)), "", false, false, bundle);
        }
    }

    /**
     * Intents aimed at a class whose name contains `AppointmentDetailActivity` first need a record
     * check. They are then opened through `questionDetailTab` with the check result. Any other
     * intent opens directly. Both routes hide the overlay.
     */
    private void checkRecord(Context context, Intent intent, AppointmentOrderDetail appointment) {
        if (intent.getComponent() != null && intent.getComponent().getClassName() != null && intent.getComponent().getClassName().contains("AppointmentDetailActivity")) {
            AppointmentHandler.checkRecord(appointment.getRecord_id(), 0L, new SimpleApiCallback<JBCheckRecord>() {
                @Override
                protected void handleResponse(JBCheckRecord record) {
                    LoadingHelper.hideMaterLoading();
                    AppointmentHandler.questionDetailTab(context, true, appointment, true, record);
                }
            });
        } else {
            LoadingHelper.hideMaterLoading();
            context.startActivity(intent);
        }
    }

    /**
     * Doctor-only. It returns true as soon as the request starts, before any result, so callers
     * stop their own navigation. The dialog opens only when the context is a `FragmentActivity`.
     * Its first argument is true when the doctor's certificate field is empty.
     */
    private boolean showOtherDoctorInfo(Context context, long doctorId) {
        if (!UserSession.isDoctor()) {
            return false;
        }
        LoadingHelper.showSunLoading(context);
        PItemDoctorHandler.getPDoctorDetail(doctorId, new SimpleApiCallback<PItemDoctor>() {
            @Override protected void handleResponse(PItemDoctor doctor) {
                LoadingHelper.hideMaterLoading();
                if (!(context instanceof FragmentActivity)) {
                    return;
                }
                FragmentActivity activity = (FragmentActivity) context;
                boolean certificateVisible = TextUtils.isEmpty(doctor.getCertificate());
                new DoctorInfoWebDialog(certificateVisible, ConvertUtils.toLong(Long.valueOf(doctorId)))
                        .show(activity.getSupportFragmentManager(), "");
            }
        });
        return true;
    }

    /**
     * Formats the time with the rules in `TimeUtils.formatDataHaveRule`.
     */
    public String getRelativeTime(long time) {
        return TimeUtils.formatDataHaveRule(time);
    }

    /**
     * Resends the original AI request by calling `aiCustomerSendMsgGetToken` through reflection.
     * This happens only when that method exists on the context's class and the context is a
     * `MedicineStoreActivity`. The type defaults to TEXT. A stored `businessParam` is passed in a
     * map, otherwise null is passed.
     */
    public void aiReloadRefresh(Context context,TextMsg textMsg){
        try {
            Method method = getMethodIfExists(context, "aiCustomerSendMsgGetToken");
            if (method != null) {
                String newMsgType =  textMsg.attachmentData("ext_data_origin_msg_param_type");
                if(!StringUtil.isNoEmpty(newMsgType)){
                    newMsgType = "TEXT";
                }
                    if(context instanceof MedicineStoreActivity){
                        Map<String, Object> map = null;
                        String newMsgEventExt = textMsg.attachmentData("ext_data_origin_msg_param_ext_"+"businessParam");
                        if(StringUtil.isNoEmpty(newMsgEventExt)){
                            map= new HashMap<>();
                            map.put("businessParam", newMsgEventExt);
                        }
                        if("TEXT".equals(newMsgType)){
                            String text =  textMsg.attachmentData("ext_data_origin_msg_param_msg");
                            if(StringUtil.isNoEmpty(text)){
                                // TEXT resends the stored text, and IMAGE or VIDEO resends the
                                // attachment URL. An empty value or any other type sends nothing.
                                // The context is both the receiver of the call and the first
                                // argument.
                                method.invoke(context, context, text, newMsgType, "", map);
                            }
                        }else if("IMAGE".equals(newMsgType)||"VIDEO".equals(newMsgType)){
                            String url =  textMsg.attachmentData("url");
                            if(StringUtil.isNoEmpty(url)){
                                method.invoke(context, context, "", newMsgType, url, map);
                            }
                        }

                    }
            }
        }catch (IllegalAccessException ex){
            ZyLog.INSTANCE.d("kTryCatchTag", "aiReloadRefresh NoSuchMethodException: e " + ex.toString());
        } catch (Exception e) {
            ZyLog.INSTANCE.d("kTryCatchTag",  "aiReloadRefresh other Exception: e " + e.toString());
        }
    }

    /**
     * Hides the link arrow in exactly the case where `getStringOnClick` returns empty text: a
     * scale fill message from the current user.
     */
    public int getLinkTitleRightIconStatus(String type, TextMsg textMsg) {
        if (AppConfig2.getString("USERID").equals(textMsg.getFrom()) && "FILL_SCALE".equals(type)) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    /**
     * Delegates to `CustomMsgDrawableHelper.getDrawable` with the file extension.
     */
    public int drawableForFileType(String ext) {
        return CustomMsgDrawableHelper.getDrawable(ext);
    }

    /**
     * Each tap opens the web browser page with the given type and data, tagged `Im_Link`.
     */
    public View.OnClickListener clickGuide(String type, String data) {
        return (v) -> {
            Intent intent = WebBrowserActivity.intentFor(v.getContext(), type, data, "Im_Link");
            v.getContext().startActivity(intent);
        };
    }

    /**
     * For doctors, a tap shows the referred doctor's info dialog and stops, because
     * `showOtherDoctorInfo` returns true. Patients without a referral id go straight to the doctor
     * detail page. With a referral id, the server is asked first whether it was deleted: deleted
     * shows a "cancelled" toast, otherwise the detail page opens.
     */
    public View.OnClickListener referralClick(TextMsg textMsg) {
        return (v) -> {
            String doctor_id = textMsg.attachmentData("doctor_id");
            if (showOtherDoctorInfo(v.getContext(), ConvertUtils.toLong(doctor_id))) {
                return;
            }

            String referral_id = textMsg.attachmentData("referral_id");
            String record_id = textMsg.attachmentData("record_id");

            String from_doctor_name = textMsg.attachmentData("from_doctor_name");
            String doctor_name = textMsg.attachmentData("doctor_name");
            String doctor_level = textMsg.attachmentData("doctor_level");
            if (TextUtils.isEmpty(referral_id)) {
                ToDetailActivity.launchActivity(v.getContext(), ConvertUtils.toLong(doctor_id), false, ConvertUtils.toLong(record_id));
            } else {
                ApiClient.of(ReferralModule.class).check_referral_delete(referral_id)
                    .enqueue(new SimpleApiCallback<Boolean>() {
                        @Override
                        protected void handleResponse(Boolean isDeleted) {
                            if (isDeleted) {
                                ToastUtils.showMessageWithCenter("会诊单已取消");
                            } else {
                                ToDetailActivity.launchActivity(v.getContext(), ConvertUtils.toLong(doctor_id), false, ConvertUtils.toLong(record_id));
                            }
                        }
                    });
            }
        };
    }

    public void toUpdateData(Context context, int id, boolean type) {
        toUpdateData(context, id, type, null);
    }

    /**
     * A true `type` with id 0 is ignored, as are messages from senders starting with `assistant`.
     * Doctors use id 1 for their auth page and id 0 for the cached patient's info; other ids do
     * nothing. Patients use id 0 for the cached doctor's detail page and any other id for their
     * own profile editor.
     */
    public void toUpdateData(Context context, int id, boolean type, TextMsg msg) {
        if (type && id == 0) {
            return;
        }

        if (msg != null && StringUtil.isNoEmpty(msg.getFrom()) && msg.getFrom().startsWith("assistant")) {
            return;
        }

        if (UserSession.isDoctor()) {
            if (id == 1) {
                AuthUtils.INSTANCE.toDoctorAuthPage(context, UserSession.getDoctorProfile(), false);
            } else if (id == 0) {
                if (getData() == null) {
                    return;
                }
                // When the cached appointment has no patient, the doctor info dialog takes over.
                // The patient info page opens only if that dialog was not started.
                if (getData().getPatient() == null && showOtherDoctorInfo(context, getData().getDoctor_id())) {
                    return;
                }
                context.startActivity(PatientInfoActivity.makeIntent(context, getData()));
            }
        } else {
            if (id == 0) {
                if (getData() == null) {
                    return;
                }
                long record_id = getData().getRecord_id();
                ToDetailActivity.launchActivity(context, getData().getDoctor_id(), false, record_id);
            } else {
                context.startActivity(SingleFragmentActivity.intentFor(context, "我", EditPatientInfoFragment.getArgs(UserSession.getPatientProfile())));
            }
        }
    }

    /**
     * Appends `isIM=true` and the `increment_id` to the role's add-services detail URL, opens it,
     * then reports a role-specific event. A null message or empty id does nothing.
     */
    public void toAppointmentDetail(View view, TextMsg textMsg) {
        if (textMsg == null) {
            return;
        }
        String increment_id = textMsg.attachmentData("increment_id");
        if (TextUtils.isEmpty(increment_id)) {
            return;
        }
        String urlText = UserSession.isDoctor() ? AppUrls.getAddServicesDoctorDetailUrl() : AppUrls.getAddServicesPatientDetailUrl();
        urlText = urlText + "?isIM=true&id=" + increment_id;
        CommonWebActivity.start(view.getContext(), urlText, "", false, false);
        if (UserSession.isDoctor()) {
            DataReportHelper.dataReport(view.getContext(), "Ba48");
        } else {
            DataReportHelper.dataReport(view.getContext(), "BJ15");
        }
    }

    /**
     * Opens the invitation code detail page only when `invitation_code` is present.
     */
    public void showNoRecordShareExpiareMsg(Context context, TextMsg textMsg) {
        String invitationCode = textMsg.attachmentData("invitation_code");
        if (!TextUtils.isEmpty(invitationCode)) {
            CommonWebActivity.start(context, AppUrls.getDoctorNoRecordScanShareDetail(invitationCode), "开药邀请码", false, false);
        }
    }

    /**
     * Needs the cached appointment for the record id; the name comes from the message. Without the
     * cache nothing is shown. Errors are logged.
     */
    public void showAuthDialog(Context context, TextMsg textMsg) {
        try {
            if (data != null) {
                String recordName = textMsg.attachmentData("record_name");
                PatientIdCardAuthDialog patientIdCardAuthDialog = new PatientIdCardAuthDialog().setId(data.getRecord_id()).setUserName(recordName);
                patientIdCardAuthDialog.show(context);
            }
        } catch (Exception ex) {
            KLog.e(ex);
        }
    }

    /**
     * Collects every `src="..."` value in order. The non-greedy match stops at the first closing
     * quote, so `<img src="a.png"><img src="b.png">` gives [a.png, b.png]. With no images found,
     * no preview opens.
     */
    public void showDrugRemindImageMsg(Context context, TextMsg textMsg) {
        String content = textMsg.attachmentData("content");

        Pattern p = Pattern.compile("src=\"(.*?)\"");
        Matcher m = p.matcher(content);

        ArrayList<String> images = new ArrayList<>();
        while (m.find()) {
            images.add(m.group(1));
        }

        if (images.size() > 0) {
            context.startActivity(ImageListPreviewFragment.intentFor(context, images));
        }
    }

    /**
     * Taps are guarded per view id against double clicks. The permission request uses code 1110,
     * and its result callback returns without acting on the outcome.
     */
    public View.OnClickListener saveAddressBook(String phoneNo, String name) {
        return v -> {
            if (ButtonUtils.isFastDoubleClick(v.getId())) {
                return;
            }
            PermissionHelper.Companion.requestPermissions(v.getContext(), 1110, new Function2<Integer, Boolean, Unit>() {
                @Override
                public Unit invoke(Integer requestCode, Boolean allGranted) {
                    return null;
                }
            });
        };
    }


    /**
     * Loads the appointment from `appointment_id`, then opens the drug fill page with one
     * prescription parsed from the message's `drug` field.
     */
    public View.OnClickListener EditCustomDrug(TextMsg textMsg) {
        return v -> {
            long longData = textMsg.attachmentLong("appointment_id");
            LoadingHelper.showSunLoading(v.getContext());
            AppointmentHandler.getAppointmentDetail(longData, new SimpleApiCallback<AppointmentOrderDetail>() {
                @Override
                protected void handleResponse(AppointmentOrderDetail appointmentOrderDetail) {
                    LoadingHelper.hideMaterLoading();
                    List<Prescription> prescriptions = new ArrayList<>();
                    prescriptions.add(getCustomDrug(textMsg));
                    EntryHandleHelper.continuePatientDrugToFillPage(v.getContext(), appointmentOrderDetail.getRecord_id(),
                            appointmentOrderDetail.getId(), 0L, 0L, prescriptions, 21);
                }
            });
        };
    }

    /**
     * Group messages, and patients' non-group `GROUP_APPOINTMENT_LINK_PRIVATE_DOCTOR` messages,
     * open the personal doctor page for the doctor and record ids. All others open the order
     * detail by `private_doctor_order_no`; a missing number is only logged.
     */
    public void toPrivateDoctor(Context context, String appointment_type, TextMsg textMsg,boolean isDoctor,boolean isGroup) {
        if (isGroup) {
            CommonWebActivity.start(context,
                    AppUrls.getPersonalDoctorByUrl(
                            ConvertUtils.toLong(textMsg.attachmentData("doctor_id")),
                            ConvertUtils.toLong(textMsg.attachmentData("record_id"))), "", false, false);
           return;

        }else {
            String attachmentType = textMsg.attachmentData("attachment_type");

            if(!isDoctor && TextUtils.equals(attachmentType, "GROUP_APPOINTMENT_LINK_PRIVATE_DOCTOR")) {
                CommonWebActivity.start(context,
                        AppUrls.getPersonalDoctorByUrl(
                                ConvertUtils.toLong(textMsg.attachmentData("doctor_id")),
                                ConvertUtils.toLong(textMsg.attachmentData("record_id"))), "", false, false);

            }else {
                String order_id = textMsg.attachmentData("private_doctor_order_no");
                if (!TextUtils.isEmpty(order_id)) {
                    CommonWebActivity.start(context, AppUrls.getPersonalDoctorOrderDetailUrl(order_id), "", false, false);
                } else {
                    ZyLog.INSTANCE.e("showAppointmentType error! order number is null");
                }
            }

        }
    }

    /**
     * Returns true exactly when the type is `PRIVATE_DOCTOR`. The return happens before any server
     * check finishes, so the caller must not continue. Patients in groups or on link messages
     * first ask the server whether the doctor offers the service. Other cases open directly.
     */
    private boolean toCheckPrivateDoctor(Context context, String appointment_type, TextMsg textMsg,boolean isDoctor,boolean isGroup) {
        if ("PRIVATE_DOCTOR".equals(appointment_type)) {
            long doctorId = ConvertUtils.toLong(textMsg.attachmentData("doctor_id"));
                if (!isDoctor) {
                    if(isGroup){
                        if (TextUtils.isEmpty(appointment_type)) {
                            ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
                            return false;
                        }
                        LoadingHelper.showSunLoading(context);
                        ProfileModule profileModule = ApiClient.of(ProfileModule.class);
                        profileModule.get_open_by_type(ConvertUtils.toLong(Long.valueOf(doctorId)), appointment_type,
                                "link").enqueue(new SimpleApiCallback<Boolean>() {
                            @Override
                            protected void handleResponse(Boolean flag) {
                                LoadingHelper.hideMaterLoading();
                                if (flag) {
                                    toPrivateDoctor(context,appointment_type,textMsg,isDoctor,isGroup);
                                } else {
                                    ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
                    }else {
                        String attachmentType = textMsg.attachmentData("attachment_type");
                        if (TextUtils.equals(attachmentType, "GROUP_APPOINTMENT_LINK_PRIVATE_DOCTOR")) {

                            if (TextUtils.isEmpty(appointment_type)) {
                                ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
                                return false;
                            }
                            LoadingHelper.showSunLoading(context);
                            ProfileModule profileModule = ApiClient.of(ProfileModule.class);
                            profileModule.get_open_by_type(ConvertUtils.toLong(Long.valueOf(doctorId)), appointment_type,
                                    "link").enqueue(new SimpleApiCallback<Boolean>() {
                                @Override
                                protected void handleResponse(Boolean flag) {
                                    LoadingHelper.hideMaterLoading();
                                    if (flag) {
                                        toPrivateDoctor(context,appointment_type,textMsg,isDoctor,isGroup);
                                    } else {
                                        ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                        }else {
                            toPrivateDoctor(context,appointment_type,textMsg,isDoctor,isGroup);
                        }
                    }


                } else {
                    toPrivateDoctor(context, appointment_type, textMsg,isDoctor,isGroup);
                }
            return true;
        } else {
            return false;
        }
    }



    /**
     * An empty type is logged and ignored. Private doctor types are handled by
     * `toCheckPrivateDoctor`. Patients continue to the booking flow; for doctors nothing else
     * happens.
     */
    public void showAppointmentType(Context context, TextMsg textMsg) {
        String appointment_type = textMsg.attachmentData("appointment_type");

        if (TextUtils.isEmpty(appointment_type)) {
            ZyLog.INSTANCE.e("appointment", "IM msg click error! type is empty");
            return;
        }

        if(toCheckPrivateDoctor(context,appointment_type,textMsg,UserSession.isDoctor(),false)){
            return;
        }

        if (!UserSession.isDoctor()) {
            fastPatientShowAppointmentType(context, appointment_type, textMsg);
        }
    }

    /**
     * Patients try the private doctor route, then the booking flow if the message shows an
     * appointment type. Doctors open the scale order page for `SCALE` by push code. Any message
     * that does not show an appointment type then goes to the team chat check, whatever the role.
     */
    public void groupMessageClick(Context context, TextMsg textMsg, boolean isTeamQuestionAppoint, boolean isCurTChat) {
        String appointment_type = textMsg.attachmentData("appointment_type");
        if (!UserSession.isDoctor()) {
            if(toCheckPrivateDoctor(context,appointment_type,textMsg,false,true)){
                return;
            }
            if (textMsg.isShowAppointmentType()) {
                fastPatientShowAppointmentType(context, appointment_type, textMsg);
                return;
            }
        }else {
            if("SCALE".equals(appointment_type)){
                CommonWebActivity.start(context, AppUrls.getScaleOrderDetailWithPushCode(""+textMsg.attachmentData("push_code"),textMsg.attachmentData("record_id")),"量表订单详情",false,false);
            }
        }

        if(!textMsg.isShowAppointmentType()){
            chat(context, textMsg, isTeamQuestionAppoint, isCurTChat);
        }
    }

    /**
     * Patient booking flow. It needs the type, record id and doctor id. Booking types are mapped
     * to request types: SIMPLE becomes IMAGE_TEXT and VIP becomes PHONE. EXPLAIN and SCALE branch
     * off to their own flows. An unknown type shows the "doctor has not opened this" toast.
     */
    private void fastPatientShowAppointmentType(Context context, String appointment_type, TextMsg textMsg) {
        String record_id = textMsg.attachmentData("record_id");
        String doctor_id = textMsg.attachmentData("doctor_id");
        String push_code = "" + textMsg.attachmentData("push_code");

        if (TextUtils.isEmpty(appointment_type) || TextUtils.isEmpty(record_id) || TextUtils.isEmpty(doctor_id)) {
            return;
        }

        String requestType = "";
        switch (appointment_type) {
            case "IMAGE_TEXT":
            case "SIMPLE":
                requestType = "IMAGE_TEXT";
                break;
            case "VIP":
            case "PHONE":
                requestType = "PHONE";
                break;
            case "VIDEO":
                requestType = "VIDEO";
                break;
            case "FACE":
                requestType = "FACE";
                break;
            case "MEDICINE":
                requestType = "MEDICINE";
                break;
            case "PRIVATE_DOCTOR":
                requestType = "PRIVATE_DOCTOR";
                break;
            case "EXPLAIN":
                SettingHandler settingHandler = new SettingHandler();
                IWXAPI iWxapi = settingHandler.getWxKey(context);
                if(iWxapi.isWXAppInstalled()){
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // An empty `mini_id` uses the built-in program id; otherwise the message's own
                    // id is used.
                    req.userName = !StringUtil.isNoEmpty(textMsg.attachmentData("mini_id")) ? "gh_placeholder" : textMsg.attachmentData("mini_id");
                    String geneId = textMsg.attachmentData("gene_id");
                    // The path adds geneId and orderId when the order id is positive, only geneId
                    // when the gene id is positive, and neither otherwise. Any parse failure, such
                    // as a missing `gene_id`, drops to the plain form. Example: order "0" and gene
                    // "5" gives userId, geneId=5, client and version.
                    try {
                        String order_id = textMsg.getOrder_id();
                        if (!TextUtils.isEmpty(order_id) && Long.parseLong(order_id) > 0) {
                            req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&geneId=" + geneId + "&orderId=" + textMsg.getOrder_id() + "&client=APP" + "&version=" + UserSession.getVersionName();
                        } else {
                            if (Long.parseLong(geneId) > 0) {
                                req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&geneId=" + geneId + "&client=APP" + "&version=" + UserSession.getVersionName();
                            } else {
                                req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&client=APP" + "&version=" + UserSession.getVersionName();
                            }
                        }
                    } catch (Exception ex) {
                        req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&client=APP" + "&version=" + UserSession.getVersionName();
                    }
                    KLog.d("geneId==" + geneId + "--req.path-" + req.path);
                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                    iWxapi.sendReq(req);
                }
                // Returns after the EXPLAIN branch whether or not WeChat is installed. Without
                // WeChat nothing is shown.
                return;
            case "SCALE":
                LoadingHelper.showSunLoading(context);
                ProfileModule moduleNew = ApiClient.of(ProfileModule.class);
                moduleNew.scaleClientByRecommendInfoByCode(push_code,ConvertUtils.toLong(record_id)).enqueue(new SimpleApiCallback<ScaleClientRecommendInfo>() {
                    @Override
                    protected void handleResponse(ScaleClientRecommendInfo infoModel) {
                        LoadingHelper.hideMaterLoading();
                        if (infoModel != null) {
                            // A non-zero service order id opens the scale order detail. Otherwise
                            // the pay page is built from the push code and the record id. A null
                            // info model hides the overlay only.
                            if (infoModel.getService_order_id() != 0L) {
                                CommonWebActivity.start(context, AppUrls.getScaleOrderDetailUrl(infoModel.getService_order_id()),"",false,false);
                            } else {
                                CommonWebActivity.start(context, AppUrls.scaleGroupScalePayUrlHTML(push_code,record_id),"",false,false);
                            }
                        }
                    }
                });
                return;
            default:
                break;
        }

        if (TextUtils.isEmpty(requestType)) {
            ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
            return;
        }

        LoadingHelper.showSunLoading(context);
        ProfileModule profileModule = ApiClient.of(ProfileModule.class);
        String finalRequest_type = requestType;

        profileModule.get_open_by_typeV2(ConvertUtils.toLong(doctor_id), requestType, "link")
                .enqueue(new SimpleApiCallback<Map<String,Object>>() {
                    @Override
                    protected void handleResponse(Map<String,Object> objectMap) {
                        // Booking is allowed only when `open` is a `Boolean` true. A missing or
                        // non-boolean `open` counts as closed, and so does a null map. `hold_up`
                        // is read with the same type check.
                        if (objectMap != null && (boolean) (objectMap.get("open") != null && objectMap.get("open") instanceof Boolean ? (boolean) objectMap.get("open") : false)) {
                            String holdUpTip = String.valueOf(objectMap.get("hold_up_tip"));
                            boolean isHoldUp = false;
                            if (objectMap.get("hold_up") != null && objectMap.get("hold_up") instanceof Boolean) {
                                isHoldUp = (boolean) objectMap.get("hold_up");
                            }
                            // A hold-up shows a single-button dialog with the server's tip. The
                            // button opens the doctor detail page, with ids defaulting to 0 if
                            // they do not parse.
                            if (isHoldUp) {
                                LoadingHelper.hideMaterLoading();
                                CommonDialog dialog = new CommonDialog(context, null);
                                dialog.setContent(holdUpTip);
                                dialog.setSingleButton(true);
                                dialog.setSingleText("去预约");
                                dialog.setCloseBtn(false);
                                dialog.getWindow().setWindowAnimations(R.style.NullAnimationDialog);
                                dialog.show();
                                dialog.setSingleBtnClickListener(() -> {
                                    ToDetailActivity.launchActivity(context, ConvertUtils.toLong(doctor_id, 0L), false, ConvertUtils.toLong(record_id, 0L));
                                    return null;
                                });
                                return;
                            }
                            long fRecordIdNum = 0;
                            if (!TextUtils.isEmpty(record_id)) {
                                fRecordIdNum = Long.parseLong(record_id);
                            }
                            long finalRecordIdNum = fRecordIdNum;
                            // `checkConsultant` supplies a URL. An empty URL goes to record
                            // selection with the mapped request type; otherwise the URL opens in
                            // the web page.
                            AppointNavPageHelper.checkConsultant(context, ConvertUtils.toLong(doctor_id), 0L, false, new Function1<String, Unit>() {
                                @Override
                                public Unit invoke(String url) {
                                    if (TextUtils.isEmpty(url)) {
                                        AppointNavPageHelper.appointToSelectRecord(context, finalRecordIdNum, ConvertUtils.toLong(doctor_id), finalRequest_type, false);
                                    } else {
                                        CommonWebActivity.start(context, url, "", true, false);
                                    }
                                    return null;
                                }
                            });
                        } else {
                            LoadingHelper.hideMaterLoading();
                            ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Older booking flow with the same checks and type mapping, minus SCALE. It asks the boolean
     * `get_open_by_type` and, when open, goes to the doctor detail page with the request type.
     */
    private void patientShowAppointmentType(Context context, String appointment_type, TextMsg textMsg) {
        String record_id = textMsg.attachmentData("record_id");
        String doctor_id = textMsg.attachmentData("doctor_id");

        if (TextUtils.isEmpty(appointment_type) || TextUtils.isEmpty(record_id) || TextUtils.isEmpty(doctor_id)) {
            return;
        }

        String requestType = "";
        switch (appointment_type) {
            case "IMAGE_TEXT":
            case "SIMPLE":
                requestType = "IMAGE_TEXT";
                break;
            case "VIP":
            case "PHONE":
                requestType = "PHONE";
                break;
            case "VIDEO":
                requestType = "VIDEO";
                break;
            case "FACE":
                requestType = "FACE";
                break;
            case "MEDICINE":
                requestType = "MEDICINE";
                break;
            case "PRIVATE_DOCTOR":
                requestType = "PRIVATE_DOCTOR";
                break;
            case "EXPLAIN":
                IWXAPI iWxapi = new SettingHandler().getWxKey(context);
                if(iWxapi.isWXAppInstalled()){
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    // Same program id choice as `fastPatientShowAppointmentType`: an empty
                    // `mini_id` uses the built-in id.
                    req.userName = !StringUtil.isNoEmpty(textMsg.attachmentData("mini_id")) ? "gh_placeholder" : textMsg.attachmentData("mini_id");
                    String geneId = textMsg.attachmentData("gene_id");
                    // Same path rules as the newer flow: order id first, then gene id, then the
                    // plain form on any parse failure.
                    try {
                        String order_id = textMsg.getOrder_id();
                        if (!TextUtils.isEmpty(order_id) && Long.parseLong(order_id) > 0) {
                            req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&geneId=" + geneId + "&orderId=" + textMsg.getOrder_id() + "&client=APP" + "&version=" + UserSession.getVersionName();
                        } else {
                            if (Long.parseLong(geneId) > 0) {
                                req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&geneId=" + geneId + "&client=APP" + "&version=" + UserSession.getVersionName();
                            } else {
                                req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&client=APP" + "&version=" + UserSession.getVersionName();
                            }
                        }
                    } catch (Exception ex) {
                        req.path = textMsg.attachmentData("mini_url") + "?userId=" + UserSession.getVoipAccount() + "&client=APP" + "&version=" + UserSession.getVersionName();
                    }
                    KLog.d("geneId==" + geneId + "--req.path-" + req.path);
                    req.miniprogramType = WxApiManager.INSTANCE.getMiniProgramType();
                    iWxapi.sendReq(req);
                }
                return;
            default:
                break;
        }

        if (TextUtils.isEmpty(requestType)) {
            ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
            return;
        }

        LoadingHelper.showSunLoading(context);
        String finalRequest_type = requestType;
        ApiClient.of(ProfileModule.class).get_open_by_type(ConvertUtils.toLong(doctor_id), requestType, "link")
                .enqueue(new SimpleApiCallback<Boolean>() {
                    @Override
                    protected void handleResponse(Boolean flag) {
                        LoadingHelper.hideMaterLoading();
                        if (flag) {
                            ToDetailActivity.launchActivity(context, ConvertUtils.toLong(doctor_id), false, ConvertUtils.toLong(record_id), finalRequest_type);
                        } else {
                            ToastUtils.makeText(context, "医生未开通该咨询方式", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Shows the same popup without an adapter, so the voice-to-text action can only refresh a row
     * through a non-null adapter elsewhere.
     */
    @RequiresApi(api = 21)
    public boolean showRevokeMessage(Context context, TextMsg msg, View view) {
        return showRevokeMessage(context, msg, null, view);
    }

    /**
     * Long-press menu for a message. Returns false, showing nothing, during multi-select;
     * otherwise it shows the popup and returns true. Item visibility is set at once. All handlers
     * except report are attached only after the async lookup of the SDK message succeeds, so taps
     * on those items do nothing until then.
     */
    @RequiresApi(api = 21)
    public boolean showRevokeMessage(Context context, TextMsg msg, MessageAdapter adapter, View view) {
        if (msg.isMultipleSelection()) {
            return false;
        }
        View contentView = LayoutInflater.from(context).inflate(2131558744, null);
        // -2 is `WRAP_CONTENT` for both sizes. The true argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(contentView, -2, -2, true);
        popupWindow.setBackgroundDrawable(context.getResources()
                .getDrawable(com.elrivia.sun.R.color.transparent));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        TextView tv_revoke = (TextView) contentView.findViewById(2131365715);
        View revokeDivider = contentView.findViewById(2131363431);
        TextView tv_copy = (TextView) contentView.findViewById(2131365537);
        TextView tvTextConversion = (TextView) contentView.findViewById(2131365903);
        View conversionDivider = contentView.findViewById(2131363433);
        TextView tvReport = (TextView) contentView.findViewById(2131365726);
        View reportDivider = contentView.findViewById(2131363432);
        // The report item and its divider appear only when the `report_button` setting is true; it
        // defaults to false.
        tvReport.setVisibility(AppConfig2.getBoolean("report_button", false) ? View.VISIBLE : View.GONE);
        reportDivider.setVisibility(AppConfig2.getBoolean("report_button", false) ? View.VISIBLE : View.GONE);
        KLog.d("report Visibility()" + tvReport.getVisibility());
        TextView tv_delete = (TextView) contentView.findViewById(R.id.p_item_addresslist_v6);
        TextView tv_multiple_selection = (TextView) contentView.findViewById(2131365727);
        MsgService service = NIMClient.getService(MsgService.class);
        List<String> uuidList = new ArrayList<>();
        tvReport.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // The success toast is shown as soon as the item is tapped, before the report request
            // completes. The popup is dismissed on failure or response.
            ToastUtils.makeText(context, "举报成功，我们将尽快核实", Toast.LENGTH_SHORT).show();
            ApiClient.of(ImModule.class).report(msg.getBody()).enqueue(new SimpleApiCallback<Boolean>() {
                @Override
                public void onFailure(Call<ApiDTO<Boolean>> call, Throwable t) {
                    super.onFailure(call, t);
                    KLog.d("onFailure===");
                    popupWindow.dismiss();
                }

                @Override
                protected void handleResponse(Boolean response) {
                    KLog.d("handleResponse===");
                    popupWindow.dismiss();
                }
            });
        }));
        uuidList.add(msg.getMsgId());
        InvocationFuture<List<IMMessage>> future = service.queryMessageListByUuid(uuidList);
        // 两分钟内自己发送的消息可撤回
        if (Objects.equals(msg.getDirection(), "SEND") && System.currentTimeMillis() - msg.getTime() < 120000L) {
            tv_revoke.setVisibility(View.VISIBLE);
            revokeDivider.setVisibility(View.VISIBLE);
        } else {
            tv_revoke.setVisibility(View.GONE);
            revokeDivider.setVisibility(View.GONE);
        }
        // Only messages whose type string is "12" get the conversion item. Its label is "convert
        // to text" while no transcript is stored and "cancel conversion" once one exists.
        if (msg.getType().equals(String.valueOf(12))) {
            tvTextConversion.setVisibility(View.VISIBLE);
            conversionDivider.setVisibility(View.VISIBLE);
            if (!StringUtil.isNoEmpty(msg.getLocalTextConversionText())) {
                tvTextConversion.setText("转文字");
            } else {
                tvTextConversion.setText("取消转文字");
            }
        } else {
            tvTextConversion.setVisibility(View.GONE);
            conversionDivider.setVisibility(View.GONE);
        }
        // Delete and multi-select are hidden in the `notify` session and in group sessions. Their
        // handlers are still attached later.
        if ("notify".equals(msg.getSessionId()) || UserSession.isGroupTid(msg.getSessionId())) {
            tv_delete.setVisibility(View.GONE);
            tv_multiple_selection.setVisibility(View.GONE);
        }
        future.setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> imMessages) {
                if (imMessages.isEmpty()) {
                    return;
                }
                // Only the first message the lookup returns is used by every action. An empty
                // result leaves all items without handlers.
                IMMessage imMessage = imMessages.get(0);
                tv_revoke.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    revokeMessage(imMessage, context);
                    popupWindow.dismiss();
                }));
                tv_copy.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    popupWindow.dismiss();
                    String text = ImMsgContentManager.INSTANCE.getMsgText(msg, false);
                    AppointmentHandler.CopyText(context, text);
                }));
                // Delete asks for confirmation. On confirm the message is broadcast for removal
                // before its local history is deleted.
                tv_delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    popupWindow.dismiss();
                    CommonDialog dialog = new CommonDialog(v.getContext(), null);
                    dialog.setContent("确定删除吗？");
                    dialog.setLeftBtnText("取消");
                    dialog.setRightBtnText("删除");
                    dialog.setRightBtnClickListener(() -> {
                        dialog.dismiss();
                        MsgHandler.removeMsg(imMessage);
                        NIMClient.getService(MsgService.class).deleteChattingHistory(imMessage);
                        return null;
                    });
                    dialog.show();
                }));
                tv_multiple_selection.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
                    // The broadcast action depends on the session. Sessions other than the default
                    // account and the user's own helper tid get `multiple_selectionChatting`;
                    // those two get `multiple_selectionMedicineStore`.
                    String defaultAccid = AppConfig2.getString("DEFAULT_YUNXIN_ACCID", "admin");
                    String helperTid = UserSession.isDoctor() ? UserSession.getDoctorProfile().getHelper_tid()
                            : UserSession.getPatientProfile().getHelper_tid();
                    Intent intent = new Intent();
                    if (!imMessage.getSessionId().equals(defaultAccid) && !imMessage.getSessionId().equals(helperTid)) {
                        intent.setAction("multiple_selectionChatting");
                    } else {
                        intent.setAction("multiple_selectionMedicineStore");
                    }
                    context.sendBroadcast(intent);
                    popupWindow.dismiss();
                }));
                // The conversion item calls `voiceToText`, which starts a transcription or clears
                // an existing one, then closes the popup.
                KotlinExtendKt.onClick(tvTextConversion, v -> {
                    voiceToText(msg, adapter);
                    popupWindow.dismiss();
                    return null;
                });
            }

            @Override
            public void onFailed(int code) {
                ZyLog.INSTANCE.e("chat/multi_select", "queryMessageListByUuid failed!" + code);
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        // Anchored below the view and shifted up by 200 px. It is shown right away, while the
        // message lookup may still be running.
        popupWindow.showAsDropDown(view, 0, -200);
        return true;
    }

}
