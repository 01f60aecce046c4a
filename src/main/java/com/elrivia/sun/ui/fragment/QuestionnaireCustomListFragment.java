/*
 * Shows a paged list of custom questions requested with the "DOCTOR" argument, with
 * pull-to-refresh, load-more and a delete mode. loadData requests the current page, parses the
 * result through QuestionnaireModel and appends the parsed items to cache, while refresh restarts
 * paging at page 1. A StatusEvent from the bus collapses or expands the detail rows of every
 * cached question, and isOptionsExpanded carries that choice into pages loaded later. The add
 * button opens a two-tab editor activity, and delete mode collects the selected question ids,
 * confirms them in a dialog, deletes them on the server and then reloads.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentQuestionnaireTemplateListBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.QuestionsEvent;
import com.elrivia.sun.event.StatusEvent;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.ApiCallback;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.QuestionOptionList;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义列表
 */
@SuppressWarnings("deprecation")
@Factory(id = "QuestionnaireCustomListFragment", type = BaseFragment.class)
public class QuestionnaireCustomListFragment extends BaseFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    public static final String TAG = QuestionnaireCustomListFragment.class.getSimpleName();

    /**
     * True while detail rows are shown. Only loadData reads it, so it decides how later pages
     * appear; the mode switches and the StatusEvent handler write it.
     */
    private boolean isOptionsExpanded = true;
    private FragmentQuestionnaireTemplateListBinding flBinding;

    /**
     * 被选中删除的条目的 ids
     */
    final ArrayList<Long> question_ids_delete = new ArrayList<>();

    private final QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    private QuestionnaireModel questionsModel;
    /**
     * Next page to request. It starts at 1 and advances only when a page returns at least one
     * question, so onLoadMore asks for the page after the last non-empty one.
     */
    private int systemQuestionsPage = 1;
    /**
     * This value plus one is passed to parseQuestion as its last argument. It grows by one less
     * than the number of items each page yields: a page of 6 items moves it from 0 to 5, and the
     * next page passes 6.
     */
    private int systemQuestionsCount = 0;
    /**
     * Every item parsed by loadData. hideOptions, showOptions and setCheck walk this list, not the
     * adapter.
     */
    private final List<AdapterItem> cache = new ArrayList<>();

    public QuestionnaireCustomListFragment() {
    }

    final SortedListAdapter adapter = new SortedListAdapter<>();

    public static Bundle getArgs() {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        return args;
    }

    /**
     * With 0 items the empty view is visible and the refresh layout is gone; with any items it is
     * the reverse.
     */
    private void emptyState() {
        flBinding.emptyView.setVisibility(adapter.size() > 0 ? View.GONE : View.VISIBLE);
        flBinding.smartRefresh.setVisibility(adapter.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void initView() {
        // Flag 0 is true in normal mode and false in delete mode; toNormalMode and toDeleteMode
        // flip it.
        adapter.putBoolean(0, true);
        flBinding.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.addCustomQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        flBinding.recyclerView.setAdapter(adapter);
        flBinding.smartRefresh.setOnRefreshListener(this);
        flBinding.smartRefresh.setOnLoadMoreListener(this);
        flBinding.tvDeleteSelected.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.setAdapter(adapter);
    }

    /**
     * The answer is handled asynchronously. On failure, both the refresh and load-more indicators
     * end as failed and the empty state is re-evaluated.
     */
    private void loadData() {
        questionsModel = new QuestionnaireModel(getContext());
        questionModule.searchTemplateAddQuestion("DOCTOR", 0L, 20, systemQuestionsPage, "").enqueue(new ApiCallback<PageDTO<Questions>>() {
            @Override
            public void onFailureCode(int code, String msg) {
                super.onFailureCode(code, msg);
                flBinding.smartRefresh.finishRefresh(false);
                flBinding.smartRefresh.finishLoadMore(false);
                emptyState();
            }

            @Override
            protected void handleResponse(PageDTO<Questions> pageDTO) {
                flBinding.smartRefresh.finishRefresh();
                flBinding.smartRefresh.finishLoadMore();
                // Load-more stays enabled only while pages remain: current page 2 of 3 enables it,
                // and 3 of 3 disables it.
                flBinding.smartRefresh.setEnableLoadMore(pageDTO.getCurrentPage() < pageDTO.getLastPage());

                List<Questions> questionsList = pageDTO.getList();
                // A null or empty list leaves the page number and the count unchanged, so the next
                // load asks for the same page again.
                if (questionsList != null && questionsList.size() > 0) {
                    systemQuestionsPage = pageDTO.getCurrentPage() + 1;

                    questionsModel.setAddquestion(true);
                    List<AdapterItem> questionsItems = questionsModel.parseQuestion(adapter, questionsList, false, "other", (systemQuestionsCount + 1));

                    systemQuestionsCount = systemQuestionsCount + (questionsItems.size() - 1);

                    // New detail rows follow the current state. When collapsed they are hidden;
                    // when expanded they are shown and disabled, matching what hideOptions and
                    // showOptions do.
                    for (AdapterItem item : questionsItems) {
                        if (item instanceof QuestionOptionList) {
                            QuestionOptionList option_list = ((QuestionOptionList) item);
                            if (option_list.sortedListAdapter != null && option_list.sortedListAdapter.getItemCount() != 0) {
                                for (int i = 0; i < option_list.sortedListAdapter.getItemCount(); i++) {
                                    BaseItem adapterItem = (BaseItem) option_list.sortedListAdapter.get(i);
                                    if (!isOptionsExpanded) {
                                        setInVisible(adapterItem);
                                    } else {
                                        setVisible(adapterItem);
                                        adapterItem.setEnabled(false);
                                    }
                                }
                            }
                        }
                    }
                    cache.addAll(questionsItems);
                }
                emptyState();
            }
        });
    }

    /**
     * Writes the mode flag into every cached nested adapter and redraws each one.
     */
    private void setCheck(boolean check) {
        for (AdapterItem item : cache) {
            if (item instanceof QuestionOptionList) {
                QuestionOptionList option_list = ((QuestionOptionList) item);
                if (option_list.sortedListAdapter != null) {
                    option_list.sortedListAdapter.putBoolean(0, check);
                    option_list.sortedListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Also sets isOptionsExpanded to true, which affects only pages loaded after this.
     */
    private void toDeleteMode() {
        isOptionsExpanded = true;
        flBinding.tvDelete.setVisibility(View.GONE);
        flBinding.addCustomQuestion.setVisibility(View.GONE);
        flBinding.tvDeleteSelected.setVisibility(View.VISIBLE);
        flBinding.tvCancel.setVisibility(View.VISIBLE);
        adapter.putBoolean(0, false);
        setCheck(false);
    }

    /**
     * Reverse of toDeleteMode. It also redraws the whole outer adapter, and it clears
     * isOptionsExpanded so later pages load collapsed.
     */
    private void toNormalMode() {
        isOptionsExpanded = false;
        flBinding.tvDelete.setVisibility(View.VISIBLE);
        flBinding.addCustomQuestion.setVisibility(View.VISIBLE);
        flBinding.tvDeleteSelected.setVisibility(View.GONE);
        flBinding.tvCancel.setVisibility(View.GONE);
        adapter.putBoolean(0, true);
        adapter.notifyItemRangeChanged(0, adapter.size());
        setCheck(true);
    }

    /**
     * Hides rows inside each cached nested adapter and in the outer adapter, but notifies only the
     * outer adapter afterwards.
     */
    public void hideOptions() {
        for (AdapterItem item : cache) {
            if (item instanceof QuestionOptionList) {
                QuestionOptionList option_list = ((QuestionOptionList) item);
                if (option_list.sortedListAdapter != null && option_list.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < option_list.sortedListAdapter.getItemCount(); i++) {
                        setInVisible((BaseItem) option_list.sortedListAdapter.get(i));
                    }
                }
            }
        }

        for (int i = 0; i < adapter.size(); i++) {
            setInVisible((BaseItem) adapter.get(i));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:// 取消
                toNormalMode();
                break;
            // Opens BundlesTabActivity with two AddChoiceQuestionFragment tabs, one built with
            // false and one with true, titled for choice and fill-in questions.
            case R.id.add_custom_question:
                Bundle arg1 = AddChoiceQuestionFragment.getArgs(false);
                arg1.putString("FRAGMENT_TITLE", "选择题");
                Bundle fillArg1 = AddChoiceQuestionFragment.getArgs(true);
                fillArg1.putString("FRAGMENT_TITLE", "填空题");
                Intent intent = BundlesTabActivity.intentFor(getActivity(), arg1, fillArg1);
                intent.putExtra("ACTIVITY_TITLE", "题目编辑");
                intent.putExtra("POSITION", 0);
                getActivity().startActivity(intent);
                break;
            case R.id.tv_delete:// 删除
                toDeleteMode();
                break;
            // For each outer QuestionOptionList whose nested adapter is not empty, the entry under
            // key "0" is taken as the question. Its id is collected only if that entry is a
            // Questions that is user-selected.
            case R.id.tv_delete_selected:// 确定删除的选中项
                question_ids_delete.clear();

                if (null != adapter && adapter.getItemCount() != 0) {
                    for (int i = 0; i < adapter.getItemCount(); i++) {
                        if (adapter.get(i) instanceof QuestionOptionList) {
                            QuestionOptionList optionList = (QuestionOptionList) adapter.get(i);
                            if (optionList.sortedListAdapter != null && optionList.sortedListAdapter.getItemCount() != 0) {
                                if (optionList.sortedListAdapter.get("0") instanceof Questions) {
                                    Questions question = (Questions) optionList.sortedListAdapter.get("0");
                                    if (question.isUserSelected()) {
                                        question_ids_delete.add(question.getId());
                                    }
                                }
                            }
                        }
                    }
                }
                // If nothing is selected, a prompt toast is shown and no request is sent.
                // Otherwise the delete runs only after the positive button is pressed.
                if (null != question_ids_delete && question_ids_delete.size() != 0) {
                    new MaterialDialog.Builder(getContext())
                            .content("是否确认删除")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive((dialog, which) -> {
                                DeleteIds ids = new DeleteIds();
                                ids.ids = question_ids_delete;
                                ApiClient.of(QuestionModule.class).deleteQuestions(ids).enqueue(new SimpleApiCallback<String>() {
                                    @Override
                                    protected void handleResponse(String response) {
                                        ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                        question_ids_delete.clear();
                                        adapter.clear();
                                        refresh();
                                    }
                                });
                            })
                            .show();
                } else {
                    ToastUtils.makeText(getContext(), "请选择想删除的问题!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.ll_btn_add:
                flBinding.llBtnAdd.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        flBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_questionnaire_template_list, container, false);
        initView();
        return flBinding.getRoot();
    }

    /**
     * Status 1 collapses the detail rows and any other value expands them. The flag is updated so
     * that later pages match.
     */
    @Subscribe
    public void onEventMainThread(StatusEvent event) {
        if (event.status == 1) {
            hideOptions();
            isOptionsExpanded = false;
        } else {
            showOptions();
            isOptionsExpanded = true;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    /**
     * Only what == 0 clears the adapter and reloads from page 1; other values are ignored.
     */
    @Subscribe
    public void onRefreshEvent(QuestionsEvent event) {
        if (event.getWhat() == 0) {
            adapter.clear();
            refresh();
        }
    }

    /**
     * The first load happens here, after onCreateView has run initView and set the listeners.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        refresh();
    }

    protected void refresh() {
        systemQuestionsPage = 1;
        systemQuestionsCount = 0;
        loadData();
    }

    /**
     * Hides the item unless its layout is the custom title, the question option or the custom
     * blank; items with those three layouts are never changed here.
     */
    public void setInVisible(BaseItem item) {
        if (item.getLayoutId() != R.layout.item_custom_title &&
                item.getLayoutId() != R.layout.item_questions_option &&
                item.getLayoutId() != R.layout.item_custom_blank) {
            item.setVisible(false);
        }
    }

    /**
     * Mirror of setInVisible, with the same three layouts exempt.
     */
    public void setVisible(BaseItem item) {
        if (item.getLayoutId() != R.layout.item_custom_title &&
                item.getLayoutId() != R.layout.item_questions_option &&
                item.getLayoutId() != R.layout.item_custom_blank) {
            item.setVisible(true);
        }
    }

    /**
     * Unlike hideOptions, also disables every nested row it shows. Only the outer adapter is
     * notified.
     */
    public void showOptions() {
        for (AdapterItem item : cache) {
            if (item instanceof QuestionOptionList) {
                QuestionOptionList optionList = (QuestionOptionList) item;
                if (optionList.sortedListAdapter != null && optionList.sortedListAdapter.getItemCount() != 0) {
                    for (int i = 0; i < optionList.sortedListAdapter.getItemCount(); i++) {
                        BaseItem adapterItem = (BaseItem) optionList.sortedListAdapter.get(i);
                        setVisible(adapterItem);
                        adapterItem.setEnabled(false);
                    }
                }
            }
        }

        for (int i = 0; i < adapter.size(); i++) {
            setVisible((BaseItem) adapter.get(i));
        }
        adapter.notifyDataSetChanged();
    }
}
