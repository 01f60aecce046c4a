/*
 * Shows the questions of one questionnaire template and lets the user rename it, mark it as
 * default, add questions through another screen, or switch into a delete mode to tick questions
 * and remove them. onCreateView inflates the header (flBinding) into the base layout's flRoot.
 * onViewCreated then calls loadMore, which binds the adapter to the header, shows loading and
 * fetches the questions. Fetched questions pass through QuestionnaireModel into the shared
 * adapter. AddOrRefill switches every question's inner list between normal and delete mode.
 * Successful server changes post TemplateChangedEvent, and a QuestionsEvent with what 2 clears the
 * list and reloads it.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FragmentEditTemplateBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.DeleteAddTemplateQuestion;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.QuestionsEvent;
import com.elrivia.sun.event.TemplateChangedEvent;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.QuestionOptionList;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.common.base.KotlinExtendKt;
import com.selnotor.questionnaire.EditQuestionnaireHelper;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Factory(id = "EditTemplateFragment", type = BaseFragment.class)
public class EditTemplateFragment extends SortedListNoRefreshFragment implements View.OnClickListener {
    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    FragmentEditTemplateBinding flBinding;
    public static final String TAG = EditTemplateFragment.class.getSimpleName();
    /**
     * Ids of the questions ticked for deletion. The list is rebuilt on every confirm tap, sent by
     * the dialog callback, and cleared after a successful delete.
     */
    ArrayList<Long> question_ids = new ArrayList<>();

    public static Bundle getArgs(AddTemplateScale templateScale) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putParcelable("DATA", templateScale);
        return args;
    }

    /**
     * Reads the template that getArgs stored under "DATA". It is read anew on each call.
     */
    private AddTemplateScale getTemplateScale(){
        return getArguments().getParcelable("DATA");
    }

    /**
     * Registers a mapping from item_add_templet_question to item_add_question_top on the adapter's
     * layout-id interceptor.
     */
    @NonNull
    @Override
    public SortedListAdapter createAdapter() {
        SortedListAdapter adapter = new SortedListAdapter<>();
        final IdMapInterceptor interceptor = new IdMapInterceptor();
        interceptor.put(R.layout.item_add_templet_question, R.layout.item_add_question_top);
        adapter.setLayoutIdInterceptor(interceptor);
        return adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the base layout first. Only after that do binding.flRoot and
        // binding.recyclerView exist for the header to attach to. initData runs before setData,
        // and both rely on flBinding being set.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        flBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_edit_template, binding.flRoot,true);
        initData();
        flBinding.setData(getTemplateScale());
        // Offsets the list 86dp from the top of its parent.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.recyclerView.getLayoutParams();
        layoutParams.topMargin = KotlinExtendKt.getDp(86);
        return view;
    }

    /**
     * Routes all six header controls to onClick. deleteAdd is hidden when the template isPlatform
     * and shown otherwise.
     */
    private void initData() {
        flBinding.delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.confirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.add.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.titleConfirm.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        flBinding.tvCheckbox.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        if (getTemplateScale().isPlatform()){
            flBinding.deleteAdd.setVisibility(View.GONE);
        }else {
            flBinding.deleteAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs the first load once the view exists; by then flBinding has been set in
        // onCreateView.
        loadMore();
        binding.recyclerView.setPadding(KotlinExtendKt.getDp(14), 0,KotlinExtendKt.getDp(14),0);
    }

    /**
     * Binds the adapter to the header and shows loading before the request. Both loadMore callers
     * (onViewCreated and the reload paths) go through here.
     */
    @Override
    protected void loadMore() {
        super.loadMore();
        flBinding.setAdapter(getAdapter());
        LoadingHelper.showSunLoading(getContext());
        loadData();
    }

    /**
     * Fetches the template's questions by id and fills the adapter on the response.
     */
    private void loadData() {
        QuestionnaireModel questionsModel = new QuestionnaireModel(getContext());
        questionModule
                .getTemplateQuestionList(getTemplateScale().getId())
                .enqueue(new SimpleApiCallback<PageDTO<Questions>>() {

                    @Override
                    protected void handleResponse(PageDTO<Questions> response) {
                        LoadingHelper.hideMaterLoading();

                        // Loading is hidden first, then all UI work is skipped if the fragment is
                        // finishing.
                        if (isFinish()) return;

                        List<Questions> qList = response.getList();
                        if (qList != null && qList.size() > 0) {
                            getBinding().llBlankpage.setVisibility(View.GONE);
                            // The add-question flag is set before parsing. parseQuestion receives
                            // the adapter and returns the items it created.
                            questionsModel.setAddquestion(true);
                            List<AdapterItem> list = questionsModel.parseQuestion(getAdapter(), qList, false, "other", 1);
                            // Puts the freshly parsed questions into normal (non-delete) mode.
                            AddOrRefill(false);
                            // Disables every option inside every parsed question.
                            for (AdapterItem item : list) {
                                if(item instanceof QuestionOptionList){
                                   QuestionOptionList optionList = ((QuestionOptionList) item);
                                    if (optionList.sortedListAdapter != null&&optionList.sortedListAdapter.getItemCount()!=0) {
                                        for (int i = 0; i < optionList.sortedListAdapter.getItemCount(); i++) {
                                            ((BaseItem) optionList.sortedListAdapter.get(i)).setEnabled(false);
                                        }
                                    }
                                }
                            }
                        } else {
                            // An empty or null list shows the blank page with the
                            // bottomSelectTemplate text.
                            getBinding().llBlankpage.setVisibility(View.VISIBLE);
                            getBinding().tvBlankpage.setText(R.string.bottomSelectTemplate);
                        }
                        // Cleared only on a response that reaches this line.
                        isLoading = false;
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Enters delete mode by swapping deleteAdd for questionDelete and passing true to
            // AddOrRefill. goback reverses all three steps.
            case R.id.delete:
                flBinding.deleteAdd.setVisibility(View.GONE);
                flBinding.questionDelete.setVisibility(View.VISIBLE);
                AddOrRefill(true);
                break;
            case R.id.goback:
                flBinding.deleteAdd.setVisibility(View.VISIBLE);
                flBinding.questionDelete.setVisibility(View.GONE);
                AddOrRefill(false);
                break;
            case R.id.title_confirm:
                // Requires a non-blank title and at least one adapter item; either failure shows a
                // toast and returns. The check trims the text but the untrimmed text is sent, so "
                // A " passes and goes out with its spaces.
                if (TextUtils.isEmpty(flBinding.templateTitle.getText().toString().trim())){
                    ToastUtils.makeText(getContext(), "请输入问卷名！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (getAdapter().getItemCount()==0){
                    ToastUtils.makeText(getContext(), "请至少添加一个题目", Toast.LENGTH_SHORT).show();
                    return;
                }
                EditTemple temple=new EditTemple();
                temple.id=getTemplateScale().getId();
                temple.name=flBinding.templateTitle.getText().toString();
                questionModule.editTemplate(temple).enqueue(new SimpleApiCallback<String>() {
                    @Override
                    protected void handleResponse(String response) {
                        EventBus.post(new TemplateChangedEvent());
                        ToastUtils.makeText(getContext(), "修改成功", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.add:
                Bundle args = QuestionFragment.getArgs(getTemplateScale().getId());
                Intent intent = SingleFragmentActivity.intentFor(getContext(), "请选择需要的题目", args);
                getContext().startActivity(intent);
                break;
            case R.id.tv_checkbox://设为默认
                HashMap<String, Long> map = new HashMap<>();
                map.put("id", getTemplateScale().getId());
                LoadingHelper.showSunLoading(getActivity());
                // Sends the template id. On success it hides the checkbox, shows the default label
                // and posts TemplateChangedEvent.
                questionModule.set_default(map)
                        .enqueue(new SimpleApiCallback<String>() {
                            @Override
                            protected void handleResponse(String response) {
                                LoadingHelper.hideMaterLoading();
                                flBinding.tvCheckbox.setVisibility(View.GONE);
                                flBinding.tvDefault.setVisibility(View.VISIBLE);
                                EventBus.post(new TemplateChangedEvent());

                            }
                        });
                break;
            case R.id.confirm:
                // A question counts as ticked when its inner adapter's item keyed "0" is a
                // Questions whose isUserSelected is true; that item's id is added.
                question_ids.clear();
                if (getAdapter()!=null&&getAdapter().getItemCount()!=0){
                    for (int i = 0; i < getAdapter().getItemCount(); i++) {
                        if (getAdapter().get(i)instanceof QuestionOptionList){

                            QuestionOptionList optionList= (QuestionOptionList) getAdapter().get(i);
                            if (optionList.sortedListAdapter!=null&&optionList.sortedListAdapter.getItemCount()!=0){
                                if (optionList.sortedListAdapter.get("0")instanceof Questions){
                                    Questions questions= (Questions) optionList.sortedListAdapter.get("0");
                                    if (questions!=null&&questions.isUserSelected()){
                                        question_ids.add(questions.getId());
                                    }
                                }
                            }

                        }
                    }
                }
                // With nothing ticked it shows a toast and returns without opening the dialog.
                if (question_ids == null || question_ids.size() == 0) {
                    ToastUtils.makeText(getContext(), "请选择需要删除的题目!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Nothing is deleted until the positive button is pressed. The request then
                // carries question_ids itself plus the template id.
                new MaterialDialog
                        .Builder(getContext())
                        .content("是否确认删除勾选的内容")
                        .positiveText("确认删除")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            DeleteAddTemplateQuestion deleteAddTemplateQuestion=new DeleteAddTemplateQuestion();
                            deleteAddTemplateQuestion.question_id=question_ids;
                            deleteAddTemplateQuestion.template_id=getTemplateScale().getId();
                            ApiClient.of(QuestionModule.class).deleteTemplateQuestions(deleteAddTemplateQuestion)
                                    .enqueue(new SimpleApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String response) {
                                            // On success it clears the ids and the list, leaves
                                            // delete mode, reloads through loadMore and posts
                                            // TemplateChangedEvent.
                                            ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                            question_ids.clear();
                                            getAdapter().clear();
                                            flBinding.deleteAdd.setVisibility(View.VISIBLE);
                                            flBinding.questionDelete.setVisibility(View.GONE);
                                            loadMore();
                                            EventBus.post(new TemplateChangedEvent());
                                        }
                                    });
                        }).show();
                break;
        }

    }

    /**
     * Runs only when the adapter holds more than one item, so with a single item nothing changes.
     * Each QuestionOptionList whose id is not "0" gets boolean key 0 set to true and key 1 set to
     * visible, and its inner list is redrawn.
     */
    private void AddOrRefill(boolean visible) {
        if (getAdapter() != null && getAdapter().getItemCount() > 1) {
            for (int i = 0; i < getAdapter().getItemCount(); i++) {
                if (getAdapter().get(i) instanceof QuestionOptionList) {
                    QuestionOptionList question = (QuestionOptionList) getAdapter().get(i);
                    if(!question.getItemId().equals("0")){
                        question.sortedListAdapter.putBoolean(0, true);
                        question.sortedListAdapter.putBoolean(1, visible);
                        question.sortedListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Request body for editTemplate; Jackson writes the fields as "id" and "name".
     */
    public class EditTemple{
        @JsonProperty("id")
        public long id;
        @JsonProperty("name")
        public String name;
    }
    /**
     * Only what == 2 clears the adapter and reloads; other values are ignored.
     */
    @Subscribe
    public void onRefreshEvent(QuestionsEvent event) {
        if (event.getWhat() == 2){
            getAdapter().clear();
            loadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Notifies EditQuestionnaireHelper with this fragment after the superclass has destroyed
        // the view.
        EditQuestionnaireHelper.INSTANCE.onDestroy(this);
    }
}
