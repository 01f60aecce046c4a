/*
 * Shows the questions passed in the fragment arguments as rows. The user can collapse their option
 * items with a header checkbox, reorder questions by long-press drag and submit the ordered list.
 * getArgs builds the bundle that the private getters read back. loadMore turns the questions into
 * QuestionOptionList rows through QuestionnaireModel. The drag callbacks record a start and end
 * index, then refreshAdapter moves the row and refreshPosition renumbers every row. A
 * "DELETE_QUESTION" broadcast removes the matching row. The send button collects each row's
 * question id in on-screen order, posts them to a doctor or patient endpoint, fires events and
 * finishes the activity.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.ItemAddOptionBtnBinding;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.event.DoctorQuestionsAddedEvent;
import com.elrivia.sun.event.EntityIdEvent;
import com.elrivia.sun.event.PatientQuestionsSentEvent;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.elrivia.sun.vm.QuestionOptionList;
import com.tendcloud.dot.DotOnCheckedChangeListener;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.UiThreadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "QuestionsEditOrderFragment", type = BaseFragment.class)
public class QuestionsEditOrderFragment extends SortedListNoRefreshFragment implements View.OnClickListener {

    /**
     * Service whose add-question requests are enqueued from onClick; the endpoint chosen depends
     * on the type and the invite flag.
     */
    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    /**
     * Built in onAttach because it needs a Context; it is null before attach, so loadMore must
     * only run after onAttach, as it does from onViewCreated.
     */
    private QuestionnaireModel questionsModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        questionsModel = new QuestionnaireModel(context);
    }

    public static final String TAG = QuestionsEditOrderFragment.class.getSimpleName();

    /**
     * Bundle.getLong returns 0 when "DATA_ID" is absent. In invite mode the same value is sent as
     * questionnaire_id instead of appointment_id.
     */
    private Long getAppointmentId() {
        return getArguments().getLong("DATA_ID");
    }


    /**
     * Writes the keys that getAppointmentId, getData and getType read back. Bundles built by this
     * overload carry no invite flag, so isNoRecordShareInvite reads false for them.
     */
    public static Bundle getArgs(long appointmentId, ArrayList<Questions> questions, String type) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA_ID", appointmentId);
        args.putString("TYPE", type);
        args.putParcelableArrayList("DATA", questions);
        return args;
    }


    /**
     * Can be null if no list was stored under "DATA"; loadMore checks for that before using it.
     */
    private ArrayList<Questions> getData() {
        return getArguments().getParcelableArrayList("DATA");
    }

    private String getType() {
        return getArguments().getString("TYPE");
    }


    @Override
    protected void loadMore() {
        // With no questions the method returns before clearing, so the adapter keeps whatever it
        // already shows.
        if (getData() == null || getData().size() == 0) return;
        super.loadMore();
        // Cleared first so that a repeated load replaces the rows instead of appending duplicates.
        getAdapter().clear();
        //添加问题显示状态
        questionsModel.setAddQuestionShowType(1);
        List<AdapterItem> list = questionsModel.parseQuestion(getAdapter(), getData(), false, "other", 1);
        for (AdapterItem adapterItem : list) {
            // Only question rows survive this loop. Each one gets screen-specific layouts, and its
            // child items are disabled and shown or hidden to match isOptionsExpanded. A rebuild
            // therefore respects the header checkbox's current state.
            if (adapterItem instanceof QuestionOptionList) {
                QuestionOptionList qol = (QuestionOptionList) adapterItem;
                // map item layouts to the layouts used on this screen
                IdMapInterceptor idMapInterceptor = new IdMapInterceptor();
                idMapInterceptor.put(R.layout.newq_item_question, R.layout.item_question_add_edit);
                idMapInterceptor.put(R.layout.item_further_consultation, R.layout.item_empty);
                idMapInterceptor.put(R.layout.item_question_referral, R.layout.item_empty);
                qol.sortedListAdapter.setLayoutIdInterceptor(idMapInterceptor);
                if (qol.sortedListAdapter != null && qol.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < qol.sortedListAdapter.getItemCount(); i++) {
                        BaseItem baseItem = (BaseItem) qol.sortedListAdapter.get(i);
                        baseItem.setEnabled(false);
                        if (!isOptionsExpanded) {
                            setInVisible(baseItem);
                        } else {
                            setVisible(baseItem);
                        }
                    }
                }
            } else {
                // Every other item returned by parseQuestion is taken out of the adapter, leaving
                // only QuestionOptionList rows at the top level.
                getAdapter().removeItem(adapterItem);
                getAdapter().notifyDataSetChanged();
            }
        }


        // Resets the inherited loading flag once the rows are built.
        isLoading = false;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        IntentFilter filter = new IntentFilter();
        filter.addAction("DELETE_QUESTION");
        // Paired with unregisterReceiver in onDestroy. Deletions that arrive while the fragment
        // lives remove rows through the receiver below.
        getActivity().registerReceiver(receiver, filter);
        // Rows are loaded before the head and foot views are added, so the header checkbox can
        // only act on a populated list.
        loadMore();
        insertHead();
        insertFoot();
    }

    /**
     * Uses the same binding layout as insertHead but shows the bottom bar and hides the header
     * section. The DOCTOR type labels the send button "confirm add", any other type "send to
     * patient". Both buttons are routed to onClick through the tracking listener wrapper.
     */
    private void insertFoot() {
        ItemAddOptionBtnBinding footViewBinding = ItemAddOptionBtnBinding.inflate(LayoutInflater.from(getContext()));
        footViewBinding.llHeadAddQuestion.setVisibility(View.GONE);
        footViewBinding.llAddQuestion.setVisibility(View.VISIBLE);
        boolean b = QuestionnaireType.DOCTOR.name().equals(getType());
        footViewBinding.tvSend.setText(b ? "确认添加" : "发送给患者");
        footViewBinding.tvSend.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        footViewBinding.previousStep.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        View view = footViewBinding.getRoot();
        getBinding().llFootView.setMinimumHeight(view.getHeight());
        getBinding().llFootView.addView(view);
    }

    /**
     * Shows only the header section of the shared layout. Checking the box hides option items and
     * marks them collapsed; unchecking shows them again. The flag is stored after hideOptions so
     * later loadMore rebuilds follow the same state.
     */
    private void insertHead() {
        ItemAddOptionBtnBinding headViewBinding = ItemAddOptionBtnBinding.inflate(LayoutInflater.from(getContext()));
        headViewBinding.llHeadAddQuestion.setVisibility(View.VISIBLE);
        headViewBinding.llAddQuestion.setVisibility(View.GONE);
        headViewBinding.checkboxTitle.setOnCheckedChangeListener(DotOnCheckedChangeListener.getOnCheckChangeListener((CompoundButton buttonView, boolean isChecked) -> {
            if (isChecked) {
                hideOptions(true);
                isOptionsExpanded = false;
            } else {
                hideOptions(false);
                isOptionsExpanded = true;
            }
        }));
        View view = headViewBinding.getRoot();
        getBinding().refreshHead.setMinimumHeight(view.getHeight());
        getBinding().refreshHead.addView(view);
    }

    /**
     * True means option items are shown; the screen starts expanded and only the header checkbox
     * changes it.
     */
    private boolean isOptionsExpanded = true;

    /**
     * Walks every top-level row. For question rows it first updates each child item, disabling
     * children whenever they are shown. It then applies the same change to the top-level row
     * itself. A single notifyDataSetChanged at the end redraws everything; a null or empty adapter
     * returns at once.
     */
    public void hideOptions(final boolean hide) {
        if (getAdapter() == null || getAdapter().size() <= 0) return;
        for (int i = 0; i < getAdapter().size(); i++) {
            if (getAdapter().get(i) instanceof QuestionOptionList) {
                QuestionOptionList qol = (QuestionOptionList) getAdapter().get(i);
                if (qol.sortedListAdapter != null && qol.sortedListAdapter.getItemCount() != 0) {
                    for (int j = 0; j < qol.sortedListAdapter.getItemCount(); j++) {
                        BaseItem baseItem = (BaseItem) qol.sortedListAdapter.get(j);
                        if (hide) {
                            setInVisible(baseItem);
                        } else {
                            setVisible(baseItem);
                            baseItem.setEnabled(false);
                        }
                    }
                }
            }
            BaseItem item = (BaseItem) getAdapter().get(i);
            if (hide) {
                setInVisible(item);
            } else {
                setVisible(item);
            }

        }
        getAdapter().notifyDataSetChanged();
    }


    // items with these layouts are never hidden
    public void setInVisible(BaseItem item) {
        if (item.getLayoutId() == R.layout.item_question_add_edit ||
                item.getLayoutId() == R.layout.newq_item_question2 ||
                item.getLayoutId() == R.layout.space_30dp) {
        } else {
            item.setVisible(false);
        }
    }

    /**
     * Mirrors setInVisible with the same three exempt layouts, so those rows are left as they are
     * in both directions and only other items are switched on.
     */
    public void setVisible(BaseItem item) {
        if (item.getLayoutId() == R.layout.item_question_add_edit ||
                item.getLayoutId() == R.layout.newq_item_question2 ||
                item.getLayoutId() == R.layout.space_30dp) {

        } else {
            item.setVisible(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaves without sending anything.
            case R.id.previous_step:
                getActivity().finish();
                break;
            case R.id.tv_send:
                // Ids are gathered in current adapter order, which after a drag reflects
                // refreshAdapter's reordering, so the server receives the on-screen order.
                ArrayList<Long> question_ids = new ArrayList<>();
                if (getAdapter() != null && getAdapter().size() > 0) {
                    for (int i = 0; i < getAdapter().size(); i++) {
                        if (getAdapter().get(i) instanceof QuestionOptionList) {
                            QuestionOptionList list = (QuestionOptionList) getAdapter().get(i);
                            if (list.sortedListAdapter != null && list.sortedListAdapter.getItemCount() != 0) {
                                // Each row keeps its question under key "0"; rows whose "0" item
                                // is not a Questions add no id.
                                Object object = list.sortedListAdapter.get("0");
                                if (object instanceof Questions) {
                                    question_ids.add(((Questions) object).getId());
                                }
                            }
                        }
                    }
                }

                // Nothing is sent when no row held a question; the user is told to pick questions
                // first.
                if (question_ids.size() == 0) {
                    ToastUtils.makeText(getActivity(), "您未选择题目，请先选择", Toast.LENGTH_LONG).show();
                    return;
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("appointment_id", getAppointmentId());
                // In invite mode the id moves from the appointment_id key to questionnaire_id, and
                // question_ids is added under the same key in both modes.
                if (isNoRecordShareInvite()) {
                    map.remove("appointment_id");
                    map.put("questionnaire_id", getAppointmentId());
                }
                map.put("question_ids", question_ids);
                // DOCTOR type goes to one of two doctor endpoints chosen by the invite flag. On
                // success the callback hides the loading view and posts EntityIdEvent, then
                // DoctorQuestionsAddedEvent with the returned questions, and closes the screen.
                if (!TextUtils.isEmpty(getType()) && getType().equals(QuestionnaireType.DOCTOR.name())) {//医生
                    LoadingHelper.showSunLoading(getActivity());
                    SimpleApiCallback<List<Questions>> listSimpleApiCallback = new SimpleApiCallback<List<Questions>>() {
                        @Override
                        protected void handleResponse(List<Questions> response) {
                            LoadingHelper.hideMaterLoading();
                            question_ids.clear();
                            EventBus.post(new EntityIdEvent(getAppointmentId()));
                            EventBus.post(new DoctorQuestionsAddedEvent(getAppointmentId(), response));
                            getActivity().finish();
                        }
                    };
                    if (isNoRecordShareInvite()) {
                        questionModule.addDoctorQuestionItemByNoRecordShareInvite(map).enqueue(listSimpleApiCallback);
                    } else {
                        questionModule.add_doctor_question_item(map).enqueue(listSimpleApiCallback);
                    }


                } else if (!TextUtils.isEmpty(getType()) && !getType().equals(QuestionnaireType.DOCTOR.name())) {//患者
                    LoadingHelper.showSunLoading(getActivity());
                    questionModule.add_patient_question_item(map).enqueue(new SimpleApiCallback<List<Questions>>() {
                        @Override
                        protected void handleResponse(List<Questions> response) {
                            LoadingHelper.hideMaterLoading();
                            question_ids.clear();
                            ToastUtils.makeText(getContext(), "发送成功", Toast.LENGTH_SHORT).show();
                            EventBus.post(new EntityIdEvent(getAppointmentId()));
                            EventBus.post(new PatientQuestionsSentEvent(getAppointmentId(), response));
                            getActivity().finish();
                        }
                    });
                }
                break;

        }
    }


    /**
     * Listens for "DELETE_QUESTION" and removes the first row whose key-"0" question id equals the
     * extra "DATA_ID".
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("DELETE_QUESTION".equals(intent.getAction())) {
                // A missing extra yields 0, which the check below rejects, so only positive ids
                // are matched.
                long dataId = intent.getLongExtra("DATA_ID", 0);
                if (dataId > 0) {
                    if (getAdapter() != null && getAdapter().size() > 0) {
                        for (int i = 0; i < getAdapter().size(); i++) {
                            if (getAdapter().get(i) instanceof QuestionOptionList) {
                                QuestionOptionList list = (QuestionOptionList) getAdapter().get(i);
                                if (list.sortedListAdapter != null && list.sortedListAdapter.getItemCount() != 0) {
                                    Object object = list.sortedListAdapter.get("0");
                                    if (object instanceof Questions) {
                                        if (((Questions) object).getId() == dataId) {
                                            getAdapter().removeItem(list);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // Renumbers the remaining rows so positions stay 1..n; it also runs when
                        // no row matched.
                        refreshPosition();
                    }
                }
            }
        }
    };

    /**
     * fromPosition is set when a drag starts in onSelectedChanged and toPosition when it ends in
     * clearView; refreshAdapter reads both.
     */
    private int fromPosition;
    private int toPosition;
    /**
     * Attached to the list in onCreateView; drags start on long press and swiping is disabled.
     */
    ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Grid layouts may drag in all four directions, linear layouts only up and down, and
            // other layouts not at all. Swipe flags are always 0, so onSwiped has nothing to
            // handle.
            int dragFlags;
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            } else {
                dragFlags = 0;
            }
            return makeMovementFlags(dragFlags, 0);
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            // Only the views move here; the data behind them is reordered later by refreshAdapter,
            // using the indexes saved at the start and end of the drag.
            getAdapter().notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Any non-idle state marks the start of a drag: the start index is saved, the row is
            // painted white and the device vibrates for 70 ms.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                fromPosition = viewHolder.getAdapterPosition();
                viewHolder.itemView.setBackgroundColor(Color.WHITE);
                Vibrator vibrator = (Vibrator) getActivity().getSystemService(Activity.VIBRATOR_SERVICE);
                vibrator.vibrate(70);
            }
            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when the drag ends. It records where the row was dropped and clears the
            // background (0 is a transparent color), then rebuilds the order on the UI thread
            // after 500 ms.
            super.clearView(recyclerView, viewHolder);
            toPosition = viewHolder.getAdapterPosition();
            viewHolder.itemView.setBackgroundColor(0);
            UiThreadUtils.runOnUiThread(() -> refreshAdapter(), 500);
        }
    });

    private void refreshAdapter() {
        // Skips the rebuild when fromPosition is past the end or the row there is not a question
        // row.
        if (getAdapter() != null && getAdapter().size() > fromPosition) {
            if (!(getAdapter().get(fromPosition) instanceof QuestionOptionList)) return;
            QuestionOptionList list = (QuestionOptionList) getAdapter().get(fromPosition);
            // Numbers the rows first, so row i holds position i + 1.
            refreshPosition();
            getAdapter().removeItem(list);
            // The adapter orders rows by position and puts a re-inserted row after one with the
            // same position: dragging from 3 to 1 gives position 1 (index 1), and from 1 to 3
            // gives position 4 (index 3).
            list.setPosition(toPosition < fromPosition ? toPosition : toPosition + 1);
            // The closing refreshPosition rewrites every row as index + 1, so after a drag from 3
            // to 1 the rows read 1, 2, 3 again with no gaps.
            getAdapter().insert(toPosition, list);
            refreshPosition();
        }
    }

    /**
     * For each question row at index i, it stores position i + 1 and writes the same number into
     * the row's key-"0" item. A Questions item gets both questionIndex and its display position, a
     * FurtherConsultationVM only the display position. Rows at indexes 0, 1, 2 become 1, 2, 3.
     * Each inner adapter is notified, then the outer one.
     */
    private void refreshPosition() {
        if (getAdapter() != null && getAdapter().size() > 0) {
            for (int i = 0; i < getAdapter().getItemCount(); i++) {
                if (getAdapter().get(i) instanceof QuestionOptionList) {
                    QuestionOptionList list = (QuestionOptionList) getAdapter().get(i);
                    list.setPosition(i + 1);
                    if (list.sortedListAdapter.get("0") instanceof Questions) {
                        Questions questions = (Questions) list.sortedListAdapter.get("0");
                        questions.questionIndex = i + 1;
                        questions.setQuestionPosition(String.valueOf(i + 1));
                    } else if (list.sortedListAdapter.get("0") instanceof FurtherConsultationVM) {
                        FurtherConsultationVM furtherConsultationVM = (FurtherConsultationVM) list.sortedListAdapter.get("0");
                        furtherConsultationVM.setQuestionPosition(String.valueOf(i + 1));
                    }
                    list.sortedListAdapter.notifyDataSetChanged();
                }
            }
            getAdapter().notifyDataSetChanged();
        }
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The helper is attached only after the superclass has built the view, so dragging works
        // on the list that this fragment shows.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        helper.attachToRecyclerView(binding.recyclerView);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onViewCreated, so the receiver does not outlive the
        // fragment.
        getActivity().unregisterReceiver(receiver);
    }


    /**
     * Defaults to false, which is what bundles from the three-argument getArgs produce.
     */
    private boolean isNoRecordShareInvite() {
        return getArguments().getBoolean("isNoRecordShareInvite", false);
    }

    /**
     * Builds the three-argument bundle and adds the flag that switches onClick to the invite
     * endpoint and the questionnaire_id key.
     */
    public static Bundle getArgs(long appointmentId, ArrayList<Questions> questions, String type, boolean isNoRecordShareInvite) {
        Bundle args = getArgs(appointmentId, questions, type);
        args.putBoolean("isNoRecordShareInvite", isNoRecordShareInvite);
        return args;
    }
}
