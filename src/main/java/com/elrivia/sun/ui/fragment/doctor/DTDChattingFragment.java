/*
 * Shows one team chat tied to the ImRecordIndex passed in the fragment arguments, and keeps its
 * message list in step with the NIM SDK. History loads in pages of 36 from the local store first
 * and then from the server once a local page comes back short. Live changes arrive as broadcasts
 * on the receiver registered in onCreate: new, sent and deleted messages, back presses and
 * multi-select. After every list change refreshDeleteMsg rebuilds the results mirror from
 * mAdapter. For doctor users, typed text fills a suggestion dropdown from saved phrases and the
 * user's own earlier text messages.
 */
package com.elrivia.sun.ui.fragment.doctor;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.base.ui.dialog.CommonDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentChattingDDBinding;
import com.elrivia.sun.emoticon.EmoticonUtils;
import com.elrivia.sun.emoticon.KeyboardWatcher;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.ImRecordIndex;
import com.elrivia.sun.entity.Phrase;
import com.elrivia.sun.entity.handler.AppointmentHandler;
import com.elrivia.sun.entity.im.MsgHandler;
import com.elrivia.sun.entity.im.TextMsg;
import com.elrivia.sun.entity.im.TextMsgFactory;
import com.elrivia.sun.event.ChatTypeEvent;
import com.elrivia.sun.event.HideKeyboardEvent;
import com.elrivia.sun.event.RefreshFinishedEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.im.ChatSessionInfo;
import com.elrivia.sun.im.ImConnection;
import com.elrivia.sun.im.IMManager;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.ImModule;
import com.elrivia.sun.module.ReferralModule;
import com.elrivia.sun.ui.activity.doctor.vm.ChattingViewModel;
import com.elrivia.sun.ui.adapter.MessageAdapter;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.widget.PickImageDialog;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.PermissionUtil;
import com.elrivia.sun.util.PermissionsUtil;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.CustomActionViewModel;
import com.elrivia.sun.vm.InputLayoutViewModel;
import com.elrivia.sun.vm.StickerViewModel;
import com.google.common.base.Strings;
import com.elrivia.sun.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.MsgSearchOption;
import com.netease.nimlib.sdk.msg.model.NIMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.Systems;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the ChatSessionInfo for its own team session, so session queries get the team id and
 * the Team session type from this object. Also receives swipe-to-refresh and soft keyboard
 * callbacks.
 */
@Factory(id = "DTDChattingFragment", type = BaseFragment.class)
public class DTDChattingFragment extends BaseFragment implements ChatSessionInfo, SwipeRefreshLayout.OnRefreshListener, KeyboardWatcher.KeyboardListener {
    /**
     * Stored as FRAGMENT_NAME by getArgs and used as the log tag.
     */
    public static final String TAG = DTDChattingFragment.class.getSimpleName();
    public FragmentChattingDDBinding binding;
    private CustomActionViewModel customActionViewModel;
    /**
     * Set by onRefresh. The next ObserveReceiveMsg clears it instead of scrolling to the newest
     * message, so a refresh does not jump the list.
     */
    private boolean isLoadMore = false; //下拉加载消息的标志。
    /**
     * Set only when a refresh reads a short local page and falls back to the server. Like
     * isLoadMore, the next received message clears it instead of scrolling.
     */
    private boolean loadMoreAgain = false; //ui中没有足够消息并且本地没有足够消息的标志
    /**
     * Chooses the source for the next swipe refresh. It is true only after a first local page came
     * back full, and false once any local page came back short.
     */
    private boolean hasLocal = false; //是否有足够本地消息的标志
    private KeyboardWatcher keyboardWatcher;
    Context mContext;
    /**
     * Page size for both the local query and the server pull. A page shorter than this means that
     * source has nothing older left.
     */
    private int size = 36;
    /**
     * Passed to refreshDeleteMsg after each list change, so newly added items take on the current
     * selection mode.
     */
    private boolean multipleSelection = false; //是否执行多选删除
    private String sendTo; //接收者的群ID
    /**
     * Holds every TextMsg in mAdapter, in adapter order, and is rebuilt by refreshDeleteMsg. Id
     * lookups, insert positions and the delete selection all read this list, not the adapter.
     */
    private List<TextMsg> results;
    public InputLayoutViewModel inputLayoutViewModel;
    private ImModule api = ApiClient.of(ImModule.class);
    /**
     * Null until getPhraseList answers. loadMore then builds suggestions only from message search.
     */
    public List<Phrase> phrases;
    /**
     * Adapter for the conversation, created in initData.
     */
    private MessageAdapter mAdapter;
    /**
     * Adapter for the suggestion dropdown. It stays null until the first initAutoRecyclerView call
     * creates it.
     */
    private MessageAdapter adapter;

    @Override
    public String getTargetP2PId() {
        // Doctor id from the arguments, turned into a string.
        return String.valueOf(this.getData().getDoctor_id());
    }

    @Override
    public String getTeamId() {
        // Team id from the arguments. The receiver compares message session ids against it to drop
        // messages from other chats.
        return this.getData().getTid();
    }

    @Override
    public SessionTypeEnum getType() {
        // Always Team. sendVideoOrImageMsg passes this to IMManager along with sendTo.
        return SessionTypeEnum.Team;
    }

    public long appointmentId() {
        return 0;
    }

    @Override
    public boolean enablePush() {
        // Passed as the push flag on every media send in sendVideoOrImageMsg.
        return true;
    }

    @Override
    public boolean shouldAskServer() {
        return true;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    /**
     * Listens for seven actions. The delete, send and receive actions carry the current VoIP
     * account as a suffix, so only broadcasts for the logged-in user match. Message payloads
     * arrive as a serializable IMMessage under DATA.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Multi-select starts only when there are messages. It closes the keyboard and any
            // panel, shows the delete button, and refreshDeleteMsg(true) marks every item
            // selectable and clears old selections.
            if (intent.getAction().equals("multiple_selectionChatting")) {
                if (results != null && results.size() > 0) {
                    Systems.hideKeyboard(context);
                    binding.getInputLayout().setKeyboardType(0);
                    multipleSelection = true;
                    binding.btnDelete.setVisibility(View.VISIBLE);
                    refreshDeleteMsg(true);
                }
            } else if (("DELETE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                IMMessage yxIMMessage = (IMMessage) intent.getSerializableExtra("DATA");
                // Deletes for other sessions are ignored.
                if (yxIMMessage == null || !yxIMMessage.getSessionId().equals(getTeamId())) {
                    return;
                }
                ObserveDeleteMsg(yxIMMessage);
            } else if (("SEND_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                IMMessage yxIMMessage = (IMMessage) intent.getSerializableExtra("DATA");
                if (yxIMMessage == null || !yxIMMessage.getSessionId().equals(getTeamId())) {
                    return;
                }
                // HEAD_READ defaults to true when the sender leaves it out.
                boolean fromAuthority = intent.getBooleanExtra("HEAD_READ", true);
                ObserveSendMsg(yxIMMessage, fromAuthority);
            } else if (("RECEIVE_MSG" + UserSession.getVoipAccount()).equals(intent.getAction())) {
                IMMessage yxIMMessage = (IMMessage) intent.getSerializableExtra("DATA");
                // The header is rebound before the session check, so a message for any team
                // refreshes it whenever tid_list is non-empty.
                if (getData().getTid_list() != null && !getData().getTid_list().isEmpty()) {
                    binding.setData(getData());
                }
                if (yxIMMessage == null || !yxIMMessage.getSessionId().equals(getTeamId())) {
                    return;
                }
                boolean fromAuthority = intent.getBooleanExtra("HEAD_READ", true);
                ObserveReceiveMsg(yxIMMessage, fromAuthority);
            } else if ("SingleFragmentActivity".equals(intent.getAction())) {
                if (inputLayoutViewModel != null && inputLayoutViewModel.getKeyboardType() != 0) {
                    inputLayoutViewModel.setKeyboardType(0);
                    Systems.hideKeyboard(mContext);
                    return;
                }

                if (multipleSelection) {
                    if (results != null && results.size() > 0) {
                        binding.btnDelete.setVisibility(View.GONE);
                        multipleSelection = false;
                        refreshDeleteMsg(false);
                    }
                } else if (getActivity() != null) {
                    MsgService yxMsgService = NIMClient.getService(MsgService.class);
                    try {
                        // An empty input stores an empty MSG, which replaces any older draft.
                        // initInputLayout reads this extension back to restore the text.
                        String content = "";
                        if (binding.input.inputText.getText() != null) {
                            content = binding.input.inputText.getText().toString();
                        }
                        RecentContact recentContact = yxMsgService.queryRecentContact(getData().getTid(), SessionTypeEnum.Team);
                        if (recentContact != null) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("MSG", content);
                            recentContact.setExtension(hashMap);
                            yxMsgService.updateRecentAndNotify(recentContact);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Undoes the setChattingAccount call from initData before the activity closes.
                    yxMsgService.setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
                    getActivity().finish();
                }
            } else if ("CHOOSE_IM_RECORD".equals(intent.getAction())) {//选择病历页面回调
                // The chosen record id comes back as DATA_ID and goes straight to
                // AppointmentHandler.chatDoctor.
                AppointmentHandler.chatDoctor(intent.getStringExtra("DATA_ID"), mContext);
            } else if ("REFRESH_ITEMDOCTOR".equals(intent.getAction())) {//推荐医生加号后，更新身份
                // Fetches the index again for this team and replaces the fragment arguments with
                // it. Every later getData call then returns the new record, not only the rebound
                // header.
                ApiClient.of(ReferralModule.class).referral_doctor_index(getData().getTid()).enqueue(new SimpleApiCallback<ImRecordIndex>() {
                    @Override
                    protected void handleResponse(ImRecordIndex response) {
                        Bundle args = new Bundle();
                        args.putParcelable("DATA", response);
                        setArguments(args);
                        binding.setData(response);
                    }
                });
            }
        }
    };

    /**
     * Removes the first item whose id matches the deleted message's uuid from both mAdapter and
     * results. The break matters: the loop changes results while iterating over it, and another
     * iteration would throw ConcurrentModificationException.
     */
    private void ObserveDeleteMsg(IMMessage message) {
        if (results != null && results.size() > 0) {
            for (TextMsg msg : results) {
                if (msg.getMsgId().equals(message.getUuid())) {
                    mAdapter.remove(msg);
                    results.remove(msg);
                    mAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Inserts or replaces through ObserveSendMsg, then decides whether to scroll. Scrolling to
     * position 0 shows the newest message at the bottom because the layout is reversed. After a
     * refresh, the first received message only clears one pending flag and leaves the position
     * alone.
     */
    private void ObserveReceiveMsg(IMMessage message, boolean fromAuthority) {
        ObserveSendMsg(message, fromAuthority);
        if (isLoadMore) {
            isLoadMore = false;
        } else if (loadMoreAgain) {
            loadMoreAgain = false;
        } else {
            binding.recyclerView.scrollToPosition(0);
        }
    }

    /**
     * 根据信息特征判断插到特定的位置或者更新已经存在的信息
     */
    private void ObserveSendMsg(IMMessage message, boolean fromAuthority) {
        // Scans results, newest first as in the reversed list. A uuid match means replace and
        // stops the scan. Otherwise the first stored message older than the new one fixes the
        // insert position, and the scan goes on looking for a uuid match. Example: times 30, 20,
        // 10 and a new message at 25 give the adapter index of 20, so the list becomes 30, 25, 20,
        // 10.
        int currentIndex = -1;
        boolean isReplaceMessage = false; //判断是否要替换掉
        if (results != null && results.size() > 0) {
            for (TextMsg msg : results) {
                if (msg.getMsgId().equals(message.getUuid())) { //消息已存在则替换
                    isReplaceMessage = true;
                    // Indices come from the adapter, not results, because mAdapter may hold items
                    // that are not TextMsg.
                    currentIndex = mAdapter.indexOfImpl(msg);
                    break;
                } else if (currentIndex == -1) {
                    if (message.getTime() > msg.getTime()) {
                        currentIndex = mAdapter.indexOfImpl(msg);
                    }
                }
            }
        }

        // Conversion and validation run after the scan. An invalid message returns with nothing
        // changed, so an older copy with the same uuid stays as it was.
        TextMsg textMsg = TextMsgFactory.fromYXMessage(message);
        if (!MsgHandler.isValid(textMsg)) {
            return;
        }

        if (message.getMsgType() == MsgTypeEnum.audio) {
            // Only audio messages get the listened flag, as reported by MsgHandler.
            textMsg.setHaveListen(MsgHandler.setMsgHaveListen(message));
        }
        if (isReplaceMessage) { //直接替换原来的
            mAdapter.update(currentIndex, textMsg);
        } else {
            // currentIndex stays -1 when the list is empty or no stored message is older. The
            // message then goes to index 0 for an empty list, otherwise to the oldest end.
            if (currentIndex == -1) { //空列表放到底部，消息比已有消息更早则放到最旧一端
                mAdapter.add(results != null && !results.isEmpty() ? mAdapter.size() : 0, textMsg);
            } else {
                //添加到指定位置
                mAdapter.add(currentIndex, textMsg);
            }
        }

        // Rebuilds results so the new or replaced item is in it, and gives it the current
        // selection mode. Any selections already made are cleared as well.
        refreshDeleteMsg(multipleSelection);
    }

    /**
     * Builds the arguments this fragment expects. DATA is what getData reads back.
     */
    public static Bundle getArgs(ImRecordIndex object) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", object);
        return args;
    }

    /**
     * Reads the record from the arguments on every call, so setArguments in the receiver changes
     * every later result. Without arguments it returns a new empty ImRecordIndex, not null.
     * Bundle.getParcelable gives null only if DATA is missing.
     */
    private ImRecordIndex getData() {
        if (getArguments() != null) {
            return getArguments().getParcelable("DATA");
        } else {
            return new ImRecordIndex();
        }
    }

    /**
     * Gives the anchor for loading older history: the time of the last adapter item, which is the
     * oldest one shown. Example: items from 500 down to 120 give 120. An empty adapter keeps the
     * caller's default, which is now, and a last item that is not a TextMsg also falls back to
     * now.
     */
    private long getRefreshReferenceTime(long timeBy) {
        if (mAdapter != null && mAdapter.size() > 0) {
            try {
                timeBy = ((TextMsg) mAdapter.get(mAdapter.size() - 1)).getTime();
            } catch (ClassCastException e) {
                timeBy = System.currentTimeMillis();
            }
        }
        return timeBy;
    }

    private void initCustomAction() {
        int spanCount = 4;
        // Four-column vertical grid of action buttons.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), spanCount, OrientationHelper.VERTICAL, false);
        binding.customAction.setLayoutManager(layoutManager);
        // Takes inputLayoutViewModel, so initInputLayout must run first, as initData does.
        customActionViewModel = new CustomActionViewModel(
                getActivity(),
                this,
                getData(),
                inputLayoutViewModel,
                binding.quickReply,
                binding.input);

        SimpleAdapter adapter = customActionViewModel.getSimpleAdapter(0);
        binding.customAction.setAdapter(adapter);
    }

    private void initData() {
        // Order matters. The input layout is built before custom actions, and mAdapter and results
        // exist before loadFirstPageLocal, whose callback writes into both.
        binding.setData(getData());
        initSticker();
        initInputLayout();
        initCustomAction();

        // Puts a tag holding only the doctor id into MsgHandler's shared data before any history
        // is converted.
        AppointmentOrderDetail tagInfo = new AppointmentOrderDetail();
        tagInfo.setDoctor_id(getData().getDoctor_id());
        tagInfo.setPatient(null);
        MsgHandler.setData(tagInfo);

        this.sendTo = getData() != null ? getData().getTid() : "";
        mAdapter = new MessageAdapter(getData());
        results = new ArrayList<>();
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.clear();
        results.clear();
        // Marks this team as the open chat. Back handling and onDestroy reset it to none.
        NIMClient.getService(MsgService.class).setChattingAccount(sendTo, SessionTypeEnum.Team);
        // false marks the first load. A short local page goes on to the server, and a full one
        // ends the loading spinner.
        loadFirstPageLocal(false);
    }

    private void initInputLayout() {
        inputLayoutViewModel = new InputLayoutViewModel(binding.input, this);
        binding.setInputLayout(inputLayoutViewModel);

        // The live suggestion dropdown is set up only for doctor users.
        if (UserSession.isDoctor()) {
            inputLayoutViewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable observable, int i) {
                    // On property 76 the current text is checked. Fewer than two characters hides
                    // the suggestion icon and list; for example "a" hides them, while "ab"
                    // rebuilds the suggestions.
                    if (i == 76) {
                        if (TextUtils.isEmpty(inputLayoutViewModel.getMsg()) || inputLayoutViewModel.getMsg().length() < 2) {
                            binding.input.ivAuto.setVisibility(View.GONE);
                            binding.input.ivAuto.setSelected(false);
                            binding.recyclerViewAuto.setVisibility(View.GONE);
                            return;
                        }
                        initAutoRecyclerView();
                    } else if (i == 95) {
                        if (inputLayoutViewModel.isRecordMode()) {
                            binding.input.ivAuto.setSelected(false);
                            binding.recyclerViewAuto.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }

        // Toggles the dropdown. Opening it with AUTO_INPUT still true, which is the default,
        // reports the click to the server. The flag turns false only after a report succeeds, so a
        // failed report is tried again on the next open. The list is shown only when it has
        // entries.
        binding.input.ivAuto.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (binding.input.ivAuto.isSelected()) {
                binding.input.ivAuto.setSelected(false);
                binding.recyclerViewAuto.setVisibility(View.GONE);
            } else {
                if (AppConfig2.getBoolean("AUTO_INPUT", true, mContext)) {
                    api.click_associate().enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String response) {
                            AppConfig2.putBoolean("AUTO_INPUT", false, mContext);
                        }
                    });
                }
                binding.input.ivAuto.setSelected(true);
                if (!adapter.isEmpty()) {
                    binding.recyclerViewAuto.setVisibility(View.VISIBLE);
                }
            }
        }));

        // The saved draft is restored only inside this callback, so it appears only when the
        // phrase list loads. A null recent contact throws inside the try, where it is caught and
        // printed.
        api.getPhraseList().enqueue(new SimpleApiCallback<List<Phrase>>() {
            @Override
            protected void handleResponse(List<Phrase> response) {
                phrases = response;
                RecentContact recentContact = NIMClient.getService(MsgService.class).queryRecentContact(getData().getTid(), SessionTypeEnum.Team);
                try {
                    if (recentContact.getExtension() != null && recentContact.getExtension().get("MSG") != null) {
                        String msg = (String) recentContact.getExtension().get("MSG");
                        if (!TextUtils.isEmpty(msg)) {
                            setInputText(msg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void initSticker() {
        // Gives the sticker panel its own view model bound to the same view.
        binding.sticker.setData(new StickerViewModel(getActivity(), binding.sticker));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mContext is set before initView, which needs it for the layout manager. initView then
        // runs before initData.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chatting_d_d, container, false);
        mContext = getActivity();

        initView();
        initData();
        // Tells the hosting screen which team id is now open.
        Intent intent = new Intent("STICKY_DOTS");
        intent.putExtra("DATA", sendTo);
        if (getActivity() != null) {
            getActivity().sendBroadcast(intent);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and unregistration in onDestroy, so the receiver lives as long
        // as the fragment, not its view.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DELETE_MSG" + UserSession.getVoipAccount());
        intentFilter.addAction("SEND_MSG" + UserSession.getVoipAccount());
        intentFilter.addAction("RECEIVE_MSG" + UserSession.getVoipAccount());
        intentFilter.addAction("SingleFragmentActivity");

        intentFilter.addAction("CHOOSE_IM_RECORD");
        intentFilter.addAction("REFRESH_ITEMDOCTOR");
        intentFilter.addAction("multiple_selectionChatting");

        if (getActivity() != null) {
            // From API 33 the receiver is marked not exported. Older versions require senders to
            // hold a permission named after the package instead.
            if (Build.VERSION.SDK_INT >= 33) {
                getActivity().registerReceiver(receiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(receiver, intentFilter, getActivity().getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        }
    }

    private void initView() {
        // Reverse layout puts position 0 at the bottom, so the newest message sits at index 0.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, true));
        // Returns true while a refresh runs, which takes the touch and blocks scrolling until the
        // page arrives.
        binding.recyclerView.setOnTouchListener((v, event) -> binding.refreshLayout.isRefreshing());

        binding.refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryDark));
        binding.refreshLayout.setOnRefreshListener(this);
        keyboardWatcher = new KeyboardWatcher(getActivity());
        keyboardWatcher.setListener(this);
        //初始化批量删除视图
        binding.btnDelete.setVisibility(multipleSelection ? View.VISIBLE : View.GONE);
        binding.btnDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> showDeleteDialog()));
        // Sets the connection banner once, before online state changes start arriving.
        showLoginDialog();

        // Tapping the list area closes any panel and the keyboard. Returning false lets the touch
        // go on to the views.
        binding.flContainer.setOnTouchListener((v, event) -> {
            inputLayoutViewModel.setKeyboardType(0);
            Systems.hideKeyboard(mContext);
            return false;
        });
        binding.tvMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            Intent intent = new Intent("fab_open");
            mContext.sendBroadcast(intent);
        }));
        // The ViewModel belongs to the fragment, but the observer uses the view lifecycle, so
        // updates stop when the view is destroyed.
        ChattingViewModel vm = new ViewModelProvider(this).get(ChattingViewModel.class);
        vm.getNimOnlineStateChanged().observe(getViewLifecycleOwner(), this::onNimOnlineStateChanged);
    }

    @Subscribe
    public void hideIME(HideKeyboardEvent event) {
        if (inputLayoutViewModel == null) return;
        // The keyboard is hidden only when no panel with a positive type is open.
        if (inputLayoutViewModel.getKeyboardType() <= 0) {
            Systems.hideKeyboard(mContext);
        }
    }

    /**
     * Loads one page of local messages older than the anchor time. On the first load, a short page
     * triggers a server pull with hasLocal false; a full page sets hasLocal true and ends the
     * spinner. On refresh, a short page also sets loadMoreAgain. Example: 20 local messages are
     * fewer than 36, so the server pull follows from the oldest one now shown.
     */
    private void loadFirstPageLocal(final boolean refresh) {
        long timeBy = getRefreshReferenceTime(System.currentTimeMillis());

        NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage(sendTo, SessionTypeEnum.Team, timeBy), QueryDirectionEnum.QUERY_OLD, size, false)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        // MsgHandler turns the page into TextMsg items with results passed in. A
                        // null return adds nothing.
                        List<TextMsg> temps = MsgHandler.saveHistoryMsgList(param, results);
                        if (temps != null) {
                            mAdapter.addAll(temps);
                            mAdapter.notifyDataSetChanged();
                        }
                        if (!refresh) {
                            // A null list fails this check and counts as a full page.
                            if (param != null && param.size() < size) {  //加载的条数小于36条，就再去服务器加载
                                hasLocal = false;
                                loadFirstPage();
                            } else {
                                EventBus.post(new RefreshFinishedEvent());
                                hasLocal = true;
                                mAdapter.onFinishLoadMore(false);
                            }
                        } else {
                            if (param != null && param.size() < size) {//加载的条数小于36条，就再去服务器加载
                                hasLocal = false;
                                loadMoreAgain = true;
                                loadFirstPage();
                            } else {
                                binding.refreshLayout.setRefreshing(false);
                                mAdapter.onFinishLoadMore(false);
                            }
                        }
                        // Rebuilds results from the adapter so the new items are included.
                        refreshDeleteMsg(multipleSelection);
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failure only stops the spinner. hasLocal and the flags keep their
                        // values.
                        binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    /**
     * Pulls up to 36 server messages older than the oldest one shown. hasLocal is never set here,
     * so once local history runs short, every later refresh pulls from the server.
     */
    private void loadFirstPage() {
        long timeBy = getRefreshReferenceTime(System.currentTimeMillis());
        KLog.d(TAG, "onRefresh: " + timeBy + ",tId:" + sendTo);
        NIMClient.getService(MsgService.class)
                .pullMessageHistory(MessageBuilder.createEmptyMessage(sendTo, SessionTypeEnum.Team, timeBy), size, true)
                .setCallback(new RequestCallback<List<IMMessage>>() {
                    @Override
                    public void onSuccess(List<IMMessage> param) {
                        List<TextMsg> temps = MsgHandler.saveHistoryMsgList(param, results);
                        if (temps != null) {
                            mAdapter.addAll(temps);
                            mAdapter.notifyDataSetChanged();
                        }
                        // Passes whether the server page came back short.
                        mAdapter.onFinishLoadMore(param != null && param.size() < size);
                        // onFinishRefresh receives this event and stops the spinner, on success
                        // and on failure alike.
                        EventBus.post(new RefreshFinishedEvent());
                        refreshDeleteMsg(multipleSelection);
                    }

                    @Override
                    public void onFailed(int code) {
                        EventBus.post(new RefreshFinishedEvent());
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.makeText(mContext, exception.getMessage(), Toast.LENGTH_LONG).show();
                        EventBus.post(new RefreshFinishedEvent());
                    }
                });
    }

    /**
     * Builds up to six suggestions for the current text. Saved phrases come first. If fewer than
     * six matched, the user's own earlier text messages containing the text fill the rest.
     * Example: two matching phrases leave four slots, and a search finding "ok" twice and "thanks"
     * once adds both, making four.
     */
    private void loadMore() {
        adapter.setKeyword(inputLayoutViewModel.getMsg());
        List<TextMsg> autoList = new ArrayList<>();
        if (phrases != null) {
            for (Phrase phrase : phrases) {
                // The match is a plain substring test, so "ok" matches "look". After six matches
                // the loop keeps going but adds nothing more.
                if (phrase.value.contains(inputLayoutViewModel.getMsg()) && autoList.size() < 6) {
                    autoList.add(insertAuto(phrase));
                }
            }
        }
        MsgSearchOption option = new MsgSearchOption();
        // At most 20 messages up to now are searched, across all sessions.
        option.setLimit(20);
        option.setSearchContent(inputLayoutViewModel.getMsg());
        option.setEndTime(System.currentTimeMillis());
        if (autoList.size() < 6) {
            NIMClient.getService(MsgService.class)
                    .searchAllMessage(option)
                    .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {

                        @Override
                        public void onResult(int code, List<IMMessage> result, Throwable exception) {
                            if (result != null && result.size() > 0) {
                                //统计自己发送的文本消息出现的次数
                                Map<String, Integer> map = new LinkedHashMap<>();
                                // Walks the results from last to first. The LinkedHashMap keeps
                                // the order in which each text is first met on that walk.
                                for (int i = result.size() - 1; i >= 0; i--) {
                                    NIMMessage message = result.get(i);
                                    // Counts only text messages that have a uuid and come from the
                                    // current VoIP account.
                                    boolean isSelf = message != null
                                            && !Strings.isNullOrEmpty(message.getUuid())
                                            && UserSession.getVoipAccount().equals(message.getFromAccount())
                                            && MsgTypeEnum.text == message.getMsgType();
                                    boolean isRepeat = false;
                                    if (isSelf) {
                                        if (!autoList.isEmpty()) {
                                            for (TextMsg msg : autoList) {
                                                // Texts that equal a phrase suggestion already in
                                                // the list are skipped, so no entry appears twice.
                                                if (msg.getBody().equals(message.getContent())) {
                                                    isRepeat = true;
                                                    break;
                                                }
                                            }
                                            if (isRepeat) {
                                                continue;
                                            }
                                        }
                                        String key = message.getContent();
                                        if (map.containsKey(key)) {
                                            map.put(key, map.get(key) + 1);
                                        } else {
                                            map.put(key, 1);
                                        }
                                    }
                                }
                                int mapSize = map.keySet().size();
                                String[] arrayList = new String[mapSize];
                                int m = 0;
                                for (String key : map.keySet()) {
                                    // Each distinct text becomes a Phrase whose id holds its
                                    // count, then goes through JSON and back before being added.
                                    Phrase temp = new Phrase();
                                    temp.id = map.get(key);
                                    temp.value = key;
                                    arrayList[m++] = JacksonUtils.toJson(temp);
                                }
                                if (mapSize > 0) {
                                    for (int i = 0; i <= mapSize - 1; i++) {
                                        if (autoList.size() < 6) {
                                            Phrase phrase = JacksonUtils.fromJson(arrayList[i], Phrase.class);
                                            if (phrase != null) {
                                                autoList.add(insertAuto(phrase));
                                            }
                                        }
                                    }
                                }
                                refreshAdapter(autoList);
                            } else {
                                // With no results, including a failed search, only the phrase
                                // suggestions are shown.
                                refreshAdapter(autoList);
                            }
                        }

                    });
        } else {
            refreshAdapter(autoList);
        }
    }

    /**
     * Replaces the dropdown contents. An empty list hides the icon and closes the list. A
     * non-empty one only shows the icon, and the list opens when the user selects it.
     */
    private void refreshAdapter(List<TextMsg> autoList) {
        adapter.clear();
        if (!autoList.isEmpty()) {
            adapter.addAll(autoList);
            binding.input.ivAuto.setVisibility(View.VISIBLE);
        } else {
            binding.input.ivAuto.setVisibility(View.GONE);
            binding.input.ivAuto.setSelected(false);
            binding.recyclerViewAuto.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        adapter.onFinishLoadMore(true);
    }

    /**
     * Wraps a phrase as a dropdown row. Time 0 and the item_drop_down layout set it apart from
     * chat messages, and a tap writes the phrase into the input box.
     */
    private TextMsg insertAuto(Phrase phrase) {
        TextMsg msg = new TextMsg();
        msg.setType("TEXT");
        msg.setMsgId(String.valueOf(System.currentTimeMillis()));
        msg.setSessionType(SessionTypeEnum.Team.toString());
        msg.setTime(0L);
        msg.setBody(phrase.value);
        msg.setItemLayoutId(R.layout.item_drop_down);
        msg.setClickListener(v -> setInputText(phrase.value));
        return msg;
    }

    private void onNimOnlineStateChanged(StatusCode code) {
        if (StatusCode.LOGINED.equals(code)) {
            // When login succeeds, the current text is written back into the view model.
            inputLayoutViewModel.setMsg(inputLayoutViewModel.getMsg());
        }
        // The banner is updated on every state change, whatever the new state.
        showLoginDialog();
    }

    /**
     * The first call builds the dropdown list. The four text and audio message layouts are mapped
     * to item_drop_down, so every suggestion row uses the dropdown layout. Each call then rebuilds
     * the suggestions.
     */
    public void initAutoRecyclerView() {
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            binding.recyclerViewAuto.setLayoutManager(layoutManager);
            adapter = new MessageAdapter(getData());
            adapter.mapLayout(R.layout.msg_receive_text, R.layout.item_drop_down);
            adapter.mapLayout(R.layout.msg_sent_text, R.layout.item_drop_down);
            adapter.mapLayout(R.layout.msg_sent_audio, R.layout.item_drop_down);
            adapter.mapLayout(R.layout.msg_receive_audio, R.layout.item_drop_down);
            binding.recyclerViewAuto.setAdapter(adapter);
        }
        loadMore();
    }

    private void setInputText(String input) { //根据特殊文字替换为对应的表情
        // Emoji are sized to 1.3 times the line height. For example, a 40 px line gives 52 px
        // emoji.
        int emojiHeight = (int) (binding.input.inputText.getLineHeight() * 1.3);
        CharSequence sequence = EmoticonUtils.mapToEmoticon(mContext, input, emojiHeight, emojiHeight);
        SpannableString spannableString = new SpannableString(sequence);
        binding.input.inputText.setText(spannableString);
        // The cursor goes to the raw input's length, which ignores any emoji mapping.
        binding.input.inputText.setSelection(input.length());
    }

    private void showDeleteDialog() {
        // Gathers the ids of user-selected messages. With no messages at all, nothing happens.
        if (results.size() > 0) {
            final List<String> uuids = new ArrayList<>();
            for (TextMsg msg : results) {
                if (msg.isUserSelected()) {
                    uuids.add(msg.getMsgId());
                }
            }
            if (uuids.size() > 0) {
                CommonDialog dialog = new CommonDialog(mContext, null);
                // Confirming deletes through MsgHandler and leaves multi-select.
                // refreshDeleteMsg(false) then clears all selection marks.
                DialogHelper.showCommonBaseDialog(dialog, mContext, "", "确定删除吗？", "取消", "删除", null, () -> {
                    dialog.dismiss();
                    MsgHandler.deleteMessages(uuids);

                    multipleSelection = false;
                    binding.btnDelete.setVisibility(View.GONE);
                    refreshDeleteMsg(false);
                    return null;
                });
                dialog.setCanceledOnTouchOutside(false);
            } else {
                ToastUtils.makeText(mContext, "请选择需要删除的消息", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showLoginDialog() {
        // When logged in, the banner is hidden. Otherwise it is red with the broken text if
        // ImConnection reports no login, or shows the primary colour with a progress spinner. Each
        // call made while logged out starts another IMManager login.
        if (!NIMClient.getStatus().equals(StatusCode.LOGINED)) {
            binding.llNetwork.setVisibility(View.VISIBLE);
            binding.progress.setVisibility(View.GONE);
            binding.tvLoading.setVisibility(View.GONE);
            binding.tvBroken.setVisibility(View.GONE);
            if (ImConnection.getInstance().isNotLogin()) {
                binding.llNetwork.setBackgroundColor(getResources().getColor(R.color.color_ffff4242));
                binding.tvBroken.setVisibility(View.VISIBLE);
            } else {
                binding.llNetwork.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                binding.progress.setVisibility(View.VISIBLE);
                binding.tvLoading.setVisibility(View.VISIBLE);
            }
            IMManager.getInstance().login();
        } else {
            binding.llNetwork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 40 goes to makePhoneCall(false), 50 to makePhoneCall(true), and 60 calls the
        // service phone. If a permission is denied, a dialog names the needed permissions and its
        // button opens the app settings page.
        if (requestCode == 40) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                customActionViewModel.makePhoneCall(false);
            } else {
                PermissionsUtil.goToSettings(mContext, "此功能需要\"录音\"和\"读写手机存储\"权限，请打开！", new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        PermissionsUtil.getAppDetailSettingIntent(mContext);
                    }
                });
            }
        } else if (requestCode == 50) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                customActionViewModel.makePhoneCall(true);
            } else {
                PermissionsUtil.goToSettings(mContext, "此功能需要\"相机\"，\"录音\"和\"读写手机存储\"权限，请打开！", (dialog, which) -> {
                    PermissionsUtil.getAppDetailSettingIntent(mContext);
                });
            }
        } else if (requestCode == 60) {
            if (PermissionUtil.verifyPermissions(grantResults)) {
                AppointmentHandler.callServicePhone(mContext);
            } else {
                PermissionsUtil.goToSettings(mContext, "此功能需要\"电话\"权限，请打开！", (dialog, which) -> {
                    PermissionsUtil.getAppDetailSettingIntent(mContext);
                });
            }
        }
        // The superclass is called after this fragment's own handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // A picked video is sent as video. An image, or a file with no known type, is sent as an
        // image only if the ISCUT extra is true; otherwise it goes to the clip screen with the
        // same request code. Any other file is sent as a file.
        if (PickImageDialog.getRequestCode(requestCode) == 100) {
            File file = PickImageDialog.handleRequest(mContext, data, requestCode);
            if (file != null) {
                String filePath = file.getPath();
                if (PickImageDialog.isVideoFileType(filePath)) {
                    sendVideoOrImageMsg(file, "VIDEO");
                } else if (PickImageDialog.isImageFileType(filePath) || TextUtils.isEmpty(PickImageDialog.getFileType(filePath))) {
                    if (data != null && data.getBooleanExtra("ISCUT", false)) {
                        sendVideoOrImageMsg(file, "IMAGE");
                    } else {
                        com.elrivia.sun.ui.widget.PickImageAndWxDialog.gotoClipActivity(mContext, Uri.fromFile(file), requestCode, 3);
                    }
                } else {
                    sendVideoOrImageMsg(file, "FILE");
                }
            }
        } else if (101 == requestCode) {
            // Request 101 sends the temp file that CustomActionViewModel keeps for recorded video.
            File file = CustomActionViewModel.getVideoTempFile();
            sendVideoOrImageMsg(file, "VIDEO");
        }
    }

    private void sendVideoOrImageMsg(File file, String type) {
        // Sends to this team with the session type and push flag of this chat. A null file is
        // ignored, and any type other than VIDEO or IMAGE is sent as a file.
        if (file == null) {
            return;
        }
        if ("VIDEO".equals(type)) {
            IMManager.getInstance().sentVideo(mContext, sendTo, getType(), file, enablePush());
        } else if ("IMAGE".equals(type)) {
            IMManager.getInstance().sentImage(sendTo, getType(), file, enablePush());
        } else {
            IMManager.getInstance().sentFile(sendTo, getType(), file, enablePush());
        }
    }

    @Override
    public void onKeyboardShown(int height) {
        if (inputLayoutViewModel == null) return;
        // -1 marks the soft keyboard state, which hideIME and onKeyboardClosed treat like no panel
        // open.
        inputLayoutViewModel.setKeyboardType(-1);
        KLog.d(TAG, "onKeyboardShown: ");
    }

    @Override
    public void onKeyboardClosed() {
        // If a panel with a positive type is open, it is left as it is. Otherwise the keyboard is
        // hidden and the type goes back to 0.
        if (inputLayoutViewModel.getKeyboardType() <= 0) {
            Systems.hideKeyboard(mContext);
            inputLayoutViewModel.setKeyboardType(0);
        }
    }

    @Override
    public void onRefresh() {
        // Set before loading so the next received message does not jump the list while older
        // history comes in.
        isLoadMore = true;
        if (hasLocal) {
            loadFirstPageLocal(true);
        } else {
            loadFirstPage();
        }
    }

    /**
     * The parameter hides the field of the same name. The method rebuilds results as every TextMsg
     * in adapter order, sets each one's selection mode, and clears every user selection. An empty
     * adapter leaves results untouched.
     */
    private void refreshDeleteMsg(boolean multipleSelection) {
        if (mAdapter != null && mAdapter.size() > 0) {
            results.clear();
            for (int i = 0; i < mAdapter.size(); i++) {
                if (mAdapter.get(i) instanceof TextMsg) {
                    TextMsg msg = (TextMsg) mAdapter.get(i);
                    if (msg.isMultipleSelection() != multipleSelection) {
                        msg.setMultipleSelection(multipleSelection);
                    }
                    if (msg.isUserSelected()) {
                        msg.setUserSelected(false);
                    }
                    results.add(msg);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onFinishRefresh(RefreshFinishedEvent event) {
        // Stops the swipe spinner for every load that posts RefreshFinishedEvent.
        binding.refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onCallFailed(ChatTypeEvent event) {
        // The toast appears only for failed audio calls. Other call types pass silently.
        if (ChannelType.AUDIO.getValue() == event.getChatType()) {
            ToastUtils.makeText(mContext, "对方可能不在线。您可拨打保密电话联系对方，对方不会看到您的手机号请放心使用。", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the setup in reverse: the keyboard watcher, the shared input view model state,
        // the receiver from onCreate, and the open-chat account.
        keyboardWatcher.destroy();
        InputLayoutViewModel.release();
        getActivity().unregisterReceiver(receiver);
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    /**
     * 按照id排序
     */
    private class ComparatorByDate implements Comparator<String> {

        /**
         * Parses both strings as Phrase JSON and orders them by ascending id, turning the
         * difference into -1, 0 or 1. For example, ids 3 and 5 give -1. If either string fails to
         * parse, the two count as equal.
         */
        @Override
        public int compare(String o1, String o2) {
            Phrase userInfo1 = JacksonUtils.fromJson(o1, Phrase.class);
            Phrase userInfo2 = JacksonUtils.fromJson(o2, Phrase.class);
            if (userInfo1 != null && userInfo2 != null) {
                long sort = userInfo1.id - userInfo2.id;
                if (sort > 0) {
                    return 1;
                } else if (sort < 0) {
                    return -1;
                } else {
                    return 0;
                }
            }
            return 0;
        }

    }
}
