/*
 * Shows a paged, searchable question list for one questionnaire template. It draws from site ADMIN
 * or site DOCTOR depending on ISSYS and lets ticked questions be added to the template; the DOCTOR
 * list also allows creating and deleting questions. reload resets the paging state and bumps
 * loadSeq. loadData fetches the next page of 20 for the current keyword, and a scroll to the
 * bottom calls it again until a page comes back empty or is the last one.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.auto.Factory;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentQuestionsInventoryBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.DeleteAddTemplateQuestion;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.QuestionsEvent;
import com.elrivia.sun.event.TemplateChangedEvent;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.BundlesTabActivity;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.QuestionOptionList;
import com.elrivia.sun.vm.ItemSearch;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷模板的题库：系统题（ADMIN）或自定义题（DOCTOR），可搜索、勾选后加入模板；自定义题可新建和删除
 */
@Factory(id = "QuestionsInventoryFragment", type = BaseFragment.class)
public class QuestionsInventoryFragment extends BaseFragment implements View.OnClickListener {

    public static final String TAG = QuestionsInventoryFragment.class.getSimpleName();

    private FragmentQuestionsInventoryBinding binding;
    private SortedListAdapter adapter;
    private ItemSearch searchItem;
    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    private String keyword = "";
    private int page = 1;
    private boolean isLoading;
    /**
     * True once a page came back empty or was the last page. It stops bottom-scroll loads until
     * reload clears it.
     */
    private boolean finished;
    /**
     * Running total of the sizes parseQuestion returned; the next page hands count + 1 to it.
     */
    private int count;
    /**
     * Generation counter: reload bumps it, and a reply from an older generation is discarded.
     */
    private int loadSeq;

    public static Bundle getArgs(long templateId, boolean isSys) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putLong("DATA", templateId);
        args.putBoolean("ISSYS", isSys);
        return args;
    }

    private long getTemplateId() {
        return getArguments().getLong("DATA");
    }

    private boolean isSys() {
        return getArguments().getBoolean("ISSYS", true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentQuestionsInventoryBinding.inflate(inflater, container, false);
        adapter = new SortedListAdapter(false);
        binding.setAdapter(adapter);

        // The list is built here and inserted as the root's second child with zero height and
        // weight 1, so in a LinearLayout it takes the space the other children leave. It shares
        // the adapter handed to the binding.
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Loads the next page only on a downward scroll that has reached the bottom, with
                // no request in flight and pages still left.
                if (dy > 0 && !view.canScrollVertically(1) && !isLoading && !finished) {
                    loadData();
                }
            }
        });
        ((ViewGroup) binding.getRoot()).addView(recyclerView, 1, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        searchItem = new ItemSearch();
        binding.setSearchItem(searchItem);
        searchItem.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Both a keyword change and a submit start a fresh search from page 1. A null
                // keyword counts as empty, which also hides the clear icon.
                if (propertyId == BR.keyword || propertyId == BR.submit) {
                    keyword = searchItem.getKeyword() == null ? "" : searchItem.getKeyword();
                    binding.layoutSearch.ivClear.setVisibility(keyword.isEmpty() ? View.GONE : View.VISIBLE);
                    reload();
                }
            }
        });

        // The edit entry and the create button appear only when ISSYS is false; the llBtnAdd bar
        // starts hidden.
        binding.tvEdit.setVisibility(isSys() ? View.GONE : View.VISIBLE);
        binding.addCustomQuestion.setVisibility(isSys() ? View.GONE : View.VISIBLE);
        binding.llBtnAdd.setVisibility(View.GONE);
        binding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvEdit.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvCancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        binding.addCustomQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The clear icon resets searchItem's keyword; the local keyword field changes only inside
        // searchItem's property callback.
        binding.layoutSearch.ivClear.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> searchItem.setKeyword("")));
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
    }

    private void reload() {
        // Bumping loadSeq first makes any reply still pending from the previous search stale.
        loadSeq++;
        adapter.clear();
        page = 1;
        count = 0;
        finished = false;
        loadData();
    }

    private void loadData() {
        isLoading = true;
        // A follow-up page keeps the current generation instead of bumping it, so later pages of
        // the same search are still accepted.
        final int seq = loadSeq;
        String site = isSys() ? "ADMIN" : "DOCTOR";
        questionModule.searchTemplateAddQuestion(site, getTemplateId(), 20, page, keyword).enqueue(new SimpleApiCallback<PageDTO<Questions>>() {
            @Override
            protected void handleResponse(PageDTO<Questions> response) {
                // A stale reply returns before touching isLoading, because the newer request set
                // it. A reload while page 2 is pending moves loadSeq from 1 to 2, so that page-2
                // reply, carrying seq 1, is dropped.
                if (seq != loadSeq) {
                    return;
                }
                isLoading = false;
                if (isFinish()) {
                    return;
                }
                List<Questions> questions = response == null ? null : response.getList();
                // An empty or missing page ends paging without changing page or count.
                if (questions == null || questions.isEmpty()) {
                    finished = true;
                    return;
                }
                // each question joins as its own item with its options, as 自编题库 lists them (all Questions share one key)
                QuestionnaireModel questionsModel = new QuestionnaireModel(getContext());
                questionsModel.setAddquestion(true);
                // If page 1 yields 20 entries, count becomes 20 and page 2 hands 21 to
                // parseQuestion.
                count += questionsModel.parseQuestion(adapter, questions, false, "other", count + 1).size();
                finished = response.getCurrentPage() >= response.getLastPage();
                page++;
            }
        });
    }

    /**
     * Each QuestionOptionList row holds its question in a nested adapter under key "0". Only
     * Questions items there marked userSelected give an id, and rows of other types or without a
     * nested adapter are skipped.
     */
    private List<Long> selectedIds() {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < adapter.size(); i++) {
            if (adapter.get(i) instanceof QuestionOptionList && ((QuestionOptionList) adapter.get(i)).sortedListAdapter != null) {
                AdapterItem question = ((QuestionOptionList) adapter.get(i)).sortedListAdapter.get("0");
                if (question instanceof Questions && ((Questions) question).isUserSelected()) {
                    ids.add(((Questions) question).getId());
                }
            }
        }
        return ids;
    }

    private void setEditMode(boolean edit) {
        binding.llBtn.setVisibility(edit ? View.GONE : View.VISIBLE);
        binding.llBtnAdd.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm:
                // At least one ticked question is required; otherwise a toast asks for a choice
                // and nothing is sent.
                List<Long> ids = selectedIds();
                if (ids.isEmpty()) {
                    ToastUtils.makeText(getContext(), "请选择需要添加的题目!", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeleteAddTemplateQuestion addTemplateQuestion = new DeleteAddTemplateQuestion();
                addTemplateQuestion.template_id = getTemplateId();
                addTemplateQuestion.question_id = ids;
                questionModule.addTemplateQuestions(addTemplateQuestion).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        ToastUtils.makeText(getContext(), "添加成功", Toast.LENGTH_SHORT).show();
                        // On success, QuestionsEvent with what 2 and a TemplateChangedEvent go out
                        // before the screen closes; onRefreshEvent below ignores what 2.
                        EventBus.post(new QuestionsEvent(2));
                        EventBus.post(new TemplateChangedEvent());
                        if (!isFinish()) {
                            getActivity().finish();
                        }
                    }
                });
                break;
            case R.id.tv_edit:
                setEditMode(true);
                break;
            case R.id.tv_cancel:
                setEditMode(false);
                break;
            case R.id.tv_delete:
                // Deletion reuses the ticked ids. After success, edit mode ends and reload fetches
                // the list again from page 1.
                List<Long> deleteIds = selectedIds();
                if (deleteIds.isEmpty()) {
                    ToastUtils.makeText(getContext(), "请选择需要删除的题目!", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeleteIds body = new DeleteIds();
                body.ids = deleteIds;
                questionModule.deleteQuestions(body).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                        setEditMode(false);
                        reload();
                    }
                });
                break;
            case R.id.add_custom_question:
                // Opens a two-tab editor, with AddChoiceQuestionFragment.getArgs(false) titled 选择题
                // and getArgs(true) titled 填空题, starting on the first tab.
                Bundle choiceArgs = AddChoiceQuestionFragment.getArgs(false);
                choiceArgs.putString("FRAGMENT_TITLE", "选择题");
                Bundle fillArgs = AddChoiceQuestionFragment.getArgs(true);
                fillArgs.putString("FRAGMENT_TITLE", "填空题");
                Intent intent = BundlesTabActivity.intentFor(getActivity(), choiceArgs, fillArgs);
                intent.putExtra("ACTIVITY_TITLE", "题目编辑");
                intent.putExtra("POSITION", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * 新建自定义题后（what == 0）重新加载自定义题
     */
    @Subscribe
    public void onRefreshEvent(QuestionsEvent event) {
        // Only what 0 triggers a refresh, and only for the DOCTOR list, the one whose create
        // button is shown.
        if (event.getWhat() == 0 && !isSys()) {
            reload();
        }
    }
}
