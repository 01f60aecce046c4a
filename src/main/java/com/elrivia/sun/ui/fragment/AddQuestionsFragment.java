/*
 * Lets the user search and page through questions from the question module, pick some into a
 * running selection, and carry that selection to an order-editing screen. loadMore resets paging
 * and bumps a generation counter, then loadData asks for a page of 20; replies from an older
 * generation are dropped. Each accepted page is parsed into adapter items, given this screen's
 * layouts, shown or hidden per the options flag, re-highlighted if already chosen, and followed by
 * a load-more row or an end divider. Bus events and a "DELETE_QUESTION" broadcast keep
 * questionsArrayList and the counter badge in step. StatusEvent shows or hides option rows across
 * everything loaded so far.
 */
package com.elrivia.sun.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentAddQuestionsBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.EntityIdEvent;
import com.elrivia.sun.event.StatusEvent;
import com.elrivia.sun.event.QuestionsEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Try;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemLoadMore;
import com.elrivia.sun.vm.ItemSearch;
import com.elrivia.sun.vm.QuestionOptionList;
import com.google.common.base.Strings;
import com.elrivia.sun.R;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import ui.anim.fly.FlyAnimator;
import io.ganguo.library.ui.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

@Factory(id = "AddQuestionsFragment", type = BaseFragment.class)
public class AddQuestionsFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = AddQuestionsFragment.class.getSimpleName();
    private FragmentAddQuestionsBinding binding;
    private SortedListAdapter mAdapter;
    private QuestionnaireModel questionsModel;
    private ItemSearch searchItem;
    private String keyword = "";
    /**
     * When true, rows of newly loaded pages are made visible and disabled; when false they are
     * hidden. StatusEvent flips it after applying the change to rows already loaded.
     */
    private boolean isOptionsExpanded = true;
    /**
     * Set true by loadMore and back to false at the end of every handled response, empty or not.
     */
    protected boolean isLoading = false;
    /**
     * Decides in initLoadMoreItem whether a load-more row or the end divider follows the list.
     */
    private boolean finished;
    /**
     * Questions the user has chosen, in the order chosen. Its size is the number shown on the
     * badge, and its ids decide which loaded questions are drawn as selected.
     */
    private ArrayList<Questions> questionsArrayList = new ArrayList<>();
    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    /**
     * Next page to request, counted from 1. loadMore resets it, and each non-empty reply sets it
     * to the reply's current page plus one.
     */
    private int systemQuestionsPage = 1;
    /**
     * Running count that numbers questions across pages. For example, a page parsed into 21 items
     * moves it from 0 to 20, so the next page is numbered from 21.
     */
    private int systemQuestionsCount = 0;
    /**
     * Bumped by every loadMore and captured by each loadData call. A reply whose captured value no
     * longer matches is ignored, so results of an earlier search cannot land in a list cleared for
     * a newer one.
     */
    private int requestGeneration = 0;
    /**
     * Every item from every accepted page; showOptions and hideOptions walk it to reach rows
     * inside each option list's own adapter.
     */
    private List<AdapterItem> cache = new ArrayList<>();

    public static Bundle getArgs(long appointmentId, String type, boolean isSys) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", appointmentId);
        args.putString("TYPE", type);
        args.putBoolean("ISSYS", isSys);
        return args;
    }

    /**
     * Adds the no-record invite flag. When it is set, loadData sends appointment id 0 and the next
     * step builds its arguments with the four-argument QuestionsEditOrderFragment.getArgs.
     */
    public static Bundle getArgs(long appointmentId, String type, boolean isSys,boolean isNoRecordShareInvite) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", appointmentId);
        args.putString("TYPE", type);
        args.putBoolean("ISSYS", isSys);
        args.putBoolean("isNoRecordShareInvite", isNoRecordShareInvite);
        return args;
    }

    private long getAppointmentId() {
        return getArguments().getLong("DATA");
    }

    private String getType() {
        return getArguments().getString("TYPE", "");
    }

    /**
     * Defaults to true, so without ISSYS the fragment searches the "ADMIN" site and hides the
     * custom-question controls.
     */
    private boolean isSys() {
        return getArguments().getBoolean("ISSYS", true);
    }

    private boolean isNoRecordShareInvite() {
        return getArguments().getBoolean("isNoRecordShareInvite", false);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initView, which uses it. The badge number starts at 0.
        binding = FragmentAddQuestionsBinding.inflate(inflater, container, false);
        binding.setNum(0);
        initView();
        return binding.getRoot();
    }

    /**
     * Reacts only to a positive DATA_ID. The default of 0 means a missing extra does nothing.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("DELETE_QUESTION".equals(intent.getAction())) {
                // 通知系统问题还原状态，非系统问题删除item
                long questionId = intent.getLongExtra("DATA_ID", 0);
                if (questionId > 0) {
                    // 系统问题
                    if (getAdapter() != null && getAdapter().size() > 0) {
                        // Only each option list's item under key "0" is checked for a Questions
                        // with that id. The loop stops at the first match.
                        for (int i = 0; i < getAdapter().size(); i++) {
                            if (getAdapter().get(i) instanceof QuestionOptionList) {
                                QuestionOptionList optionList = (QuestionOptionList) getAdapter().get(i);
                                if (optionList.sortedListAdapter != null && optionList.sortedListAdapter.getItemCount() != 0) {
                                    if (optionList.sortedListAdapter.get("0") instanceof Questions) {
                                        Questions questions = (Questions) optionList.sortedListAdapter.get("0");
                                        if (questions.getId() == questionId) {
                                            questions.setUserSelected(false);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // 非系统问题
                    if (questionsArrayList.size() > 0) {
                        // Removing inside the for-each is safe only because the break follows at
                        // once; advancing the iterator after the removal would throw
                        // ConcurrentModificationException.
                        for (Questions questions : questionsArrayList) {
                            if (questions.getId() == questionId) {
                                questionsArrayList.remove(questions);
                                refreshAddItem();
                                break;
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Fetches one page using the current page, keyword and type. Paging from the load-more row
     * calls this directly, so the page number and generation carry on; a new search goes through
     * loadMore instead.
     */
    private void loadData() {
        questionsModel = new QuestionnaireModel(getContext());
        questionsModel.setAddQuestionShowType(1);

        String site = isSys() ? "ADMIN" : "DOCTOR";
        long appointmentId = isNoRecordShareInvite()?0:getAppointmentId();
        // Captured now so the callback can compare it with the field once the reply arrives.
        final int generation = requestGeneration;

        questionModule.searchAddQuestion(site, appointmentId, 20, systemQuestionsPage, keyword, getType(), UserSession.isConsult())
                .enqueue(new SimpleApiCallback<PageDTO<Questions>>() {
                    @Override
                    protected void handleResponse(PageDTO<Questions> response) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        LoadingHelper.hideMaterLoading();
                        List<Questions> questions = response.getList();
                        if (questions != null && questions.size() > 0) {
                            binding.llEmptyIndicator.setVisibility(View.GONE);
                            // Paging follows the server's current page rather than the page that
                            // was requested.
                            systemQuestionsPage = response.getCurrentPage() + 1;
                            // The start number is one past the running count, so numbering
                            // continues across pages.
                            List<AdapterItem> items = questionsModel.parseQuestion(getAdapter(), questions, false, "other", systemQuestionsCount + 1);
                            systemQuestionsCount += (items.size() - 1);
                            for (AdapterItem item : items) {
                                if (item instanceof QuestionOptionList) {
                                    QuestionOptionList optionList = (QuestionOptionList) item;
                                    // Swaps the question row for the add-style row, and turns the
                                    // two other layouts into item_empty, so those rows draw
                                    // nothing on this screen.
                                    IdMapInterceptor interceptor = new IdMapInterceptor();
                                    interceptor.put(R.layout.newq_item_question, R.layout.item_question_add);
                                    interceptor.put(R.layout.item_further_consultation, R.layout.item_empty);
                                    interceptor.put(R.layout.item_question_referral, R.layout.item_empty);
                                    optionList.sortedListAdapter.setLayoutIdInterceptor(interceptor);

                                    optionList.sortedListAdapter.putBoolean(6, isSys());
                                    optionList.sortedListAdapter.notifyDataSetChanged();

                                    // Applies the current options state to every row. setVisible
                                    // and setInVisible leave add rows, newq_item_question2 rows
                                    // and spacers unchanged.
                                    if (optionList.sortedListAdapter != null && optionList.sortedListAdapter.getItemCount() != 0) {
                                        for (int i = 0; i < optionList.sortedListAdapter.getItemCount(); i++) {
                                            BaseItem item1 = (BaseItem) optionList.sortedListAdapter.get(i);

                                            if (!isOptionsExpanded) {
                                                setInVisible(item1);
                                            } else {
                                                setVisible(item1);
                                                item1.setEnabled(false);
                                            }

                                            // 判断问题是否被选中（高亮显示）
                                            if (optionList.sortedListAdapter.get("0") instanceof Questions) {
                                                Questions tempQuestions = (Questions) optionList.sortedListAdapter.get("0");
                                                if (questionsArrayList.size() > 0) {
                                                    for (Questions colorQuestion : questionsArrayList) {
                                                        if (tempQuestions.getId() == colorQuestion.getId()) {
                                                            tempQuestions.setUserSelected(true);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Kept so later show or hide events also reach rows on pages loaded
                            // before the event.
                            cache.addAll(items);
                            // A last page of 0 counts as finished. Otherwise, for example, current
                            // page 3 with last page 3 is finished and gets the divider, while 2 of
                            // 3 gets a load-more row.
                            if (response.getLastPage() == 0) {
                                finished = true;
                            } else {
                                finished = response.getCurrentPage() == response.getLastPage();
                            }

                            initLoadMoreItem(getAdapter());
                        } else {
                            // The hint appears only when the first page is empty. An empty later
                            // page changes nothing but isLoading.
                            if (systemQuestionsPage == 1) {
                                String message = "可点击新增自编题目>去添加题目";
                                SpannableString ss = new SpannableString(message);
                                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(getActivity(), R.color.colorPrimaryDark));
                                ClickableSpan clickableSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View view) {
                                        addQuestion();
                                    }
                                };
                                // Offsets 3 to 10, end exclusive, cover the text after the first
                                // three characters up to and including the '>'. That part is
                                // coloured and opens addQuestion when tapped.
                                ss.setSpan(colorSpan, 3, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                ss.setSpan(clickableSpan, 3, 10, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                                binding.emptyIndicator.setText(ss);
                                // LinkMovementMethod is what makes the ClickableSpan respond to
                                // taps.
                                binding.emptyIndicator.setMovementMethod(LinkMovementMethod.getInstance());
                                // A transparent highlight leaves no coloured box on the link when
                                // it is tapped.
                                binding.emptyIndicator.setHighlightColor(getResources().getColor(com.elrivia.sun.R.color.transparent));

                                // The link is hidden for system lists, matching the hidden add
                                // button there, while the empty area itself still shows.
                                binding.emptyIndicator.setVisibility(isSys() ? View.GONE : View.VISIBLE);
                                binding.llEmptyIndicator.setVisibility(View.VISIBLE);
                            }
                        }
                        isLoading = false;
                    }
                });
    }

    /**
     * Not finished: appends a load-more row. Finished: adds the "自定义" divider at position 99999,
     * only on non-system lists, and removes the load-more row, passing a new ItemLoadMore as the
     * item to remove.
     */
    private void initLoadMoreItem(SortedListAdapter adapter) {
        if (!finished) {
            insertLoadMore(adapter);
        } else {
            BaseItem divider = new Description(R.layout.item_search_no_result, "自定义");
            divider.setPosition(99999L);
            divider.setItemId("search_result");
            if (!isSys()) {
                getAdapter().insert(divider);
            }

            adapter.removeItem(new ItemLoadMore());
        }
    }

    /**
     * Opens a two-tab editor: the choice tab (getArgs(false)) and the fill-in tab (getArgs(true)),
     * with the first tab selected.
     */
    private void addQuestion() {
        Bundle item1 = AddChoiceQuestionFragment.getArgs(false);
        item1.putString("FRAGMENT_TITLE", "选择题");
        Bundle item2 = AddChoiceQuestionFragment.getArgs(true);
        item2.putString("FRAGMENT_TITLE", "填空题");
        Intent intent = BundlesTabActivity.intentFor(getActivity(), item1, item2);
        intent.putExtra("ACTIVITY_TITLE", "题目编辑");
        intent.putExtra("POSITION", 0);
        getActivity().startActivity(intent);
    }

    private void insertLoadMore(SortedListAdapter adapter) {
        ItemLoadMore itemLoadMore = new ItemLoadMore();
        // Only success triggers another page; fail does nothing.
        itemLoadMore.setLoadMoreListener(new Try() {
            @Override
            public void success() {
                loadData();
            }

            @Override
            public void fail() {
            }
        });
        adapter.insert(itemLoadMore);
    }

    /**
     * Sets up the grid, the adapter, the search binding and the button listeners. Loading itself
     * waits for onViewCreated.
     */
    private void initView() {
        binding.recyclerView.setLayoutManager(createLayoutManager());
        mAdapter = new SortedListAdapter();
        binding.recyclerView.setAdapter(mAdapter);
        searchItem = new ItemSearch();
        binding.setSearchItem(searchItem);

        listenerKeywordChange();
        // The selection is empty at this point, so this hides the badge area.
        refreshAddItem();
        if (isSys()) {
            binding.addCustomQuestion.setVisibility(View.GONE);
        } else {
            binding.addCustomQuestion.setVisibility(View.VISIBLE);
        }

        binding.addCustomQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvNextStep.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.layoutSearch.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
    }

    /**
     * INVISIBLE keeps the badge's layout space. The number is updated only when the area is shown.
     */
    private void refreshAddItem() {
        if (questionsArrayList.isEmpty()) {
            binding.flChooseQues.setVisibility(View.INVISIBLE);
        } else {
            binding.flChooseQues.setVisibility(View.VISIBLE);
            binding.setNum(questionsArrayList.size());
        }
    }

    @NonNull
    public GridLayoutManager createLayoutManager() {
        // A 12-column grid in which each item's getSpan sets its width. For example, span 12 fills
        // a row and span 6 takes half.
        GridLayoutManager layoutManager = new FullyGridLinearLayoutManager(getContext(), 12, GridLayoutManager.VERTICAL, false);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return getAdapter().get(position).getSpan();
            }
        });
        return layoutManager;
    }

    public SortedListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("DELETE_QUESTION");
        // Registered on the activity, so the matching unregister in onDestroy must use the same
        // activity.
        getActivity().registerReceiver(receiver, intentFilter);
        // First load, from page 1.
        loadMore();
    }

    /**
     * Both watched property ids reload from page 1 after clearing the adapter. Only id 65 also
     * toggles the clear button and skips a reload when an empty keyword follows an already-empty
     * one.
     */
    public void listenerKeywordChange() {
        if (searchItem == null) {
            searchItem = new ItemSearch();
        }

        searchItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (propertyId == 65) {
                    if (Strings.isNullOrEmpty(searchItem.getKeyword())) {
                        if (Strings.isNullOrEmpty(keyword)) {
                            return;
                        }
                        binding.layoutSearch.ivClear.setVisibility(View.GONE);
                    } else {
                        binding.layoutSearch.ivClear.setVisibility(View.VISIBLE);
                    }

                    keyword = searchItem.getKeyword();
                    getAdapter().clear();
                    loadMore();
                } else if (propertyId == 120) {
                    keyword = searchItem.getKeyword();
                    getAdapter().clear();
                    loadMore();
                }
            }
        });
    }

    /**
     * Starts a fresh search: new generation, page 1, count 0. finished starts true and is set from
     * the first non-empty reply.
     */
    protected void loadMore() {
        requestGeneration++;
        isLoading = true;
        LoadingHelper.showSunLoading(getContext());
        systemQuestionsPage = 1;
        systemQuestionsCount = 0;
        finished = true;
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_custom_question:
                addQuestion();
                break;
            case R.id.tv_next_step:
                // Stops with a toast when nothing is selected. Otherwise the selection goes to the
                // order editor.
                if (questionsArrayList == null || questionsArrayList.size() == 0) {
                    ToastUtils.makeText(getActivity(), "您未选择题目，请先选择", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    Bundle bundle1 = QuestionsEditOrderFragment.getArgs(getAppointmentId(), questionsArrayList, getType());
                    // bundle1 is always built; the four-argument variant replaces it when the
                    // invite flag is set.
                    Bundle bundle = isNoRecordShareInvite() ? QuestionsEditOrderFragment.getArgs(getAppointmentId(), questionsArrayList, getType(),true):bundle1;
                    Intent intent = SingleFragmentActivity.intentFor(getActivity(), "编辑题目", bundle);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.iv_clear:
                // Clears the search text.
                searchItem.setKeyword("");
                break;

            default:
                break;
        }
    }

    /**
     * Nested option-list rows are made visible and disabled first. Then top-level rows are made
     * visible and the top-level adapter is refreshed once.
     */
    public void showOptions() {
        for (AdapterItem item : cache) {
            if (item instanceof QuestionOptionList) {
                QuestionOptionList optionList = (QuestionOptionList) item;
                if (optionList.sortedListAdapter != null && optionList.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < optionList.sortedListAdapter.getItemCount(); i++) {
                        BaseItem tempItem = (BaseItem) optionList.sortedListAdapter.get(i);
                        setVisible(tempItem);
                        tempItem.setEnabled(false);
                    }
                }
            }
        }

        if (getAdapter() != null && getAdapter().size() != 0) {
            for (int i = 0; i < getAdapter().size(); i++) {
                setVisible((BaseItem) getAdapter().get(i));
            }
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Add rows, newq_item_question2 rows and 30dp spacers keep whatever visibility they already
     * have.
     */
    public void setVisible(BaseItem baseItem) {
        if (baseItem.getLayoutId() != R.layout.item_question_add &&
                baseItem.getLayoutId() != R.layout.newq_item_question2 &&
                baseItem.getLayoutId() != R.layout.space_30dp) {
            baseItem.setVisible(true);
        }
    }

    public void hideOptions() {
        for (AdapterItem item : cache) {
            if (item instanceof QuestionOptionList) {
                QuestionOptionList optionList = (QuestionOptionList) item;
                if (optionList.sortedListAdapter != null && optionList.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < optionList.sortedListAdapter.getItemCount(); i++) {
                        BaseItem tempItem = (BaseItem) optionList.sortedListAdapter.get(i);
                        setInVisible(tempItem);
                    }
                }
            }
        }

        if (getAdapter() != null && getAdapter().size() != 0) {
            for (int i = 0; i < getAdapter().size(); i++) {
                setInVisible((BaseItem) getAdapter().get(i));
            }
            getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Uses the same three exclusions as setVisible, so those rows are never hidden.
     */
    public void setInVisible(BaseItem baseItem) {
        if (baseItem.getLayoutId() != R.layout.item_question_add &&
                baseItem.getLayoutId() != R.layout.newq_item_question2 &&
                baseItem.getLayoutId() != R.layout.space_30dp) {
            baseItem.setVisible(false);
        }
    }

    @Subscribe
    public void onEventMainThread(StatusEvent statusEvent) {
        // Status 1 hides the option rows and any other value shows them. The flag then applies to
        // pages loaded later.
        if (statusEvent.status == 1) {
            hideOptions();
            isOptionsExpanded = false;
        } else {
            showOptions();
            isOptionsExpanded = true;
        }
    }

    @Subscribe
    public void onRefreshEvent(QuestionsEvent questionsEvent) {
        // With a question, the event updates the selection. Without one, what == 0 reloads the
        // list from page 1, but only on non-system lists.
        if (questionsEvent.getQuestions() != null) {
            Questions questions = questionsEvent.getQuestions();
            // isSystem decides showred, which picks the flying label's background in startAnim.
            questions.setShowred(questionsEvent.isSystem());

            if (questions.isUserSelected()) {
                questionsArrayList.add(questions);
                binding.flChooseQues.setVisibility(View.VISIBLE);
                // While hidden the badge is updated at once. Otherwise the number changes when the
                // fly animation ends.
                if (isHidden()) {
                    binding.setNum(questionsArrayList.size());
                } else {
                    startAnim(questionsEvent.getStartView(), questions);
                }
            } else {
                // Iterates over a copy so that every entry with the id can be removed from the
                // original without breaking the loop.
                List<Questions> arrayList = new ArrayList<>(questionsArrayList);
                for (Questions tmpQuestions : arrayList) {
                    if (tmpQuestions.getId() == questions.getId()) {
                        questionsArrayList.remove(tmpQuestions);
                    }
                }
                refreshAddItem();
            }
        } else {
            if (questionsEvent.getWhat() == 0 && !isSys()) {
                getAdapter().clear();
                loadMore();
            }
        }
    }

    @Subscribe
    public void onEventMainThread(EntityIdEvent entityIdEvent) {
        // An event for this fragment's appointment closes the hosting activity.
        if (entityIdEvent.getId() == getAppointmentId()) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onViewCreated.
        getActivity().unregisterReceiver(receiver);
    }

    /**
     * Flies a label with the question's position from the tapped view to the badge. The badge
     * number is set in setAnimEnd, so the count changes when the label lands.
     */
    public void startAnim(View view, Questions questions) {
        FlyAnimator mAnim = new FlyAnimator();
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];

        view.getLocationInWindow(startLoc);
        binding.flChooseQues.getLocationInWindow(endLoc);
        TextView pathItem = new TextView(getContext());
        pathItem.setText(questions.getQuestionPosition());

        pathItem.setTextColor(getResources().getColor(2131100354));
        pathItem.setGravity(Gravity.CENTER);
        pathItem.setBackgroundResource(questions.isShowred() ? 2131232934 :
                2131233085);

        mAnim.setAnim(getActivity(), pathItem, startLoc, endLoc);
        mAnim.setOnAnimListener(new FlyAnimator.AnimListener() {
            @Override
            public void setAnimBegin(FlyAnimator flyAnimator) {

            }

            @Override
            public void setAnimEnd(FlyAnimator flyAnimator) {
                binding.setNum(questionsArrayList.size());
            }
        });
    }
}
