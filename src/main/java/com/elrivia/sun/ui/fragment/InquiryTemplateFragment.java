/*
 * Shows a paged list of questionnaire templates, or of scales when the isScale argument is true,
 * loading 20 entries per request from QuestionModule into a SortedListAdapter. loadMore restarts
 * at page 1 and calls loadData. Each non-empty response inserts its entries, advances
 * systemQuestionsPage and ends the list with either a load-more item, whose callback calls
 * loadData for the next page, or an end marker. In template mode the fragment adds a header and
 * lets the user create a template and open its editor, or switch to a delete mode that changes the
 * item layout, collects the selected ids and calls deleteTemplate. After an add, a delete or a
 * SimpleEventB event the adapter is cleared and loading restarts from page 1.
 */
package com.elrivia.sun.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentScaleInventoryBinding;
import com.elrivia.sun.databinding.ItemDescriptionBinding;
import com.elrivia.sun.databinding.ItemDiagnbeforeSwitchBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DiagnbeforeSwitch;
import com.elrivia.sun.event.SimpleEventB;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.activity.patient.MedicineStoreActivity;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ToastUtils;
import com.elrivia.sun.util.Try;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.ItemLoadMore;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The factory id is the same string that getArgs stores under FRAGMENT_NAME.
 */
@Factory(id = "InquiryTemplateFragment", type = BaseFragment.class)
public class InquiryTemplateFragment extends SortedListNoRefreshFragment {

    public static final String TAG = InquiryTemplateFragment.class.getSimpleName();
    /**
     * isScale is read back by isScale(), so it decides which list is loaded, which layout the
     * items use and which bars are visible.
     */
    public static Bundle getArgs(boolean isScale) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putBoolean("isScale",isScale);
        return args;
    }
    /**
     * Set in onCreateView. Every click handler in initData and every delete callback goes through
     * it.
     */
    private FragmentScaleInventoryBinding flBinding;
    QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    /**
     * The next page to request. After each non-empty response it becomes currentPage + 1. While it
     * is still 1 an empty response shows the blank page.
     */
    private int systemQuestionsPage = 1;
    /**
     * When true, initLoadMoreItem adds the end marker instead of a load-more item.
     */
    private boolean finished;
    /**
     * Reused for every delete. The same list object is handed to DeleteIds and is cleared again
     * after a successful delete.
     */
    private ArrayList<Long> template_ids = new ArrayList<>();

    /**
     * Set only by loadHeadView for practitioners. While it is null, loadData skips the
     * questionnaire-open update from the response summary.
     */
    private DiagnbeforeSwitch diagnbeforeSwitch;


    @Override
    protected void loadMore() {
        // This does not clear the adapter. Callers that want a fresh list (onRefreshEvent, and the
        // add and delete callbacks) clear it first.
        super.loadMore();
        LoadingHelper.showSunLoading(getContext());
        systemQuestionsPage = 1;
        // Set before the request. Only a non-empty response recomputes it, so after an empty first
        // page it stays true.
        finished = true;
        loadData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts here because it needs the adapter and the views from onCreateView. The
        // header exists only in template mode.
        loadMore();
        if(!isScale()) {
            loadHeadView();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Inflated into binding.flRoot from the parent layout, so super.onCreateView has to run
        // first.
        flBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_scale_inventory, binding.flRoot, true);
        // Scale mode shows only the customer-service entry. Template mode shows only the
        // inquiryTemplate bar. questionTemplate is hidden in both modes.
        if (isScale()) {
            flBinding.Customerservice.setVisibility(View.VISIBLE);
            flBinding.questionTemplate.setVisibility(View.GONE);
            flBinding.inquiryTemplate.setVisibility(View.GONE);
        } else {
            flBinding.Customerservice.setVisibility(View.GONE);
            flBinding.questionTemplate.setVisibility(View.GONE);
            flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
        }
        // Must come after the inflate above, because it attaches listeners to flBinding's views.
        initData();
        binding.flRoot.setBackgroundColor(getResources().getColor(R.color.colorEGray));
        return view;
    }

    private boolean isScale() {
        // Requires a non-null arguments bundle such as the one from getArgs. A missing key counts
        // as template mode.
        return getArguments().getBoolean("isScale", false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    private void initData() {
        flBinding.Customerservice.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = MedicineStoreActivity.intentForCustomerService(v.getContext());
                v.getContext().startActivity(intent);
            }
        }));
        // Enters delete mode. It hides the template bar, shows llDelete and installs a new
        // interceptor that maps 2131559410 to the selectable item layout. goback below installs
        // the normal layout again.
        flBinding.delete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flBinding.inquiryTemplate.setVisibility(View.GONE);
                flBinding.llDelete.setVisibility(View.VISIBLE);
                IdMapInterceptor interceptor = new IdMapInterceptor();
                interceptor.put(2131559410, R.layout.item_addtemplate_scale_select);
                getAdapter().setLayoutIdInterceptor(interceptor);
            }
        }));
        flBinding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
                flBinding.llDelete.setVisibility(View.GONE);
                IdMapInterceptor interceptor = new IdMapInterceptor();
                interceptor.put(2131559410, R.layout.item_addtemplate_scale);
                getAdapter().setLayoutIdInterceptor(interceptor);
            }
        }));
        flBinding.confirmDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of AddTemplateScale entries whose isUserSelected is true. The
                // instanceof test skips the load-more and end-marker items. For example, with
                // three templates where the first and third are ticked, two ids are collected.
                template_ids.clear();
                if (getAdapter()!=null&&getAdapter().getItemCount()!=0) {
                    for (int i = 0; i < getAdapter().getItemCount(); i++) {
                        if (getAdapter().get(i) instanceof AddTemplateScale) {
                            AddTemplateScale addTemplateScale = (AddTemplateScale) getAdapter().get(i);
                            if (addTemplateScale.isUserSelected()) {
                                template_ids.add(Long.valueOf(addTemplateScale.getId()));
                            }
                        }
                    }
                }
                // With nothing selected only a toast is shown and no request is sent.
                if (template_ids == null || template_ids.size() == 0) {
                    ToastUtils.makeText(getContext(), "请选择想删除的问卷!", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    new MaterialDialog.Builder(getContext())
                            .content("是否确认删除")
                            .positiveText("确认")
                            .negativeText("取消")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    // deleteIds.ids refers to the field list itself, which is
                                    // cleared only inside the success callback.
                                    DeleteIds deleteIds = new DeleteIds();
                                    deleteIds.ids = template_ids;
                                    ApiClient.of(QuestionModule.class).deleteTemplate(deleteIds).enqueue(new SimpleApiCallback<String>() {
                                        @Override
                                        protected void handleResponse(String response) {
                                            ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                            // On success the list is emptied, the normal item
                                            // layout is restored, and loadMore reloads from page
                                            // 1.
                                            template_ids.clear();
                                            getAdapter().clear();
                                            flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
                                            flBinding.llDelete.setVisibility(View.GONE);
                                            IdMapInterceptor interceptor = new IdMapInterceptor();
                                            interceptor.put(2131559410, R.layout.item_addtemplate_scale);
                                            getAdapter().setLayoutIdInterceptor(interceptor);
                                            loadMore();
                                        }
                                    });
                                }
                            })
                            .show();
                }
            }
        }));
        flBinding.add.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The add dialog takes a name. A blank or whitespace-only name is rejected, but
                // the untrimmed text is sent and also used as the name in the editor.
                final Dialog dialog = new Dialog(v.getContext(), R.style.i_am_dialog);
                View view = LayoutInflater.from(v.getContext()).inflate(R.layout.layout_add_template, null);
                dialog.setContentView(view);
                final TextView title = (TextView) view.findViewById(R.id.title);
                view.findViewById(R.id.cancel).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                }));
                view.findViewById(R.id.skip).setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(title.getText().toString().trim())) {
                            ToastUtils.makeText(getContext(), "请输入问卷名！", Toast.LENGTH_SHORT).show();
                        } else {
                            HashMap<String, String> param = new HashMap<>();
                            param.put("name", title.getText().toString());
                            // The reply body is converted to an int and becomes the new template's
                            // id. That id and the name are passed to EditTemplateFragment, which
                            // opens in a SingleFragmentActivity while the list reloads.
                            questionModule.addTemplate(param).enqueue(new SimpleApiCallback<String>() {
                                @Override
                                protected void handleResponse(String response) {
                                    getAdapter().clear();
                                    loadMore();
                                    AddTemplateScale addTemplateScale = new AddTemplateScale();
                                    addTemplateScale.setId(ConvertUtils.toInt(response));
                                    addTemplateScale.setName(title.getText().toString());
                                    Bundle args = EditTemplateFragment.getArgs(addTemplateScale);
                                    Intent intent = SingleFragmentActivity.intentFor(view.getContext(), "编辑问卷", args);
                                    view.getContext().startActivity(intent);
                                }
                            });
                            // The dialog closes right after the request is queued, before the
                            // reply arrives. The callback then reads the title from the dismissed
                            // dialog's view.
                            dialog.dismiss();
                        }
                    }
                }));
                dialog.show();
                dialog.setCanceledOnTouchOutside(false);
                DialogHelper.setWindowDegree(dialog, v.getContext(), 0.8, -1.0);
            }
        }));
    }

    private void loadData() {
        if(isScale()) {
            // Scale mode uses InquiryScalesList. Both modes request 20 entries, starting at
            // systemQuestionsPage.
            questionModule.InquiryScalesList(systemQuestionsPage, 20).enqueue(new SimpleApiCallback<PageDTO<AddTemplateScale>>() {
                @Override
                protected void handleResponse(PageDTO<AddTemplateScale> response) {
                    LoadingHelper.hideMaterLoading();
                    List<AddTemplateScale> list = response.getList();
                    if(list != null&&list.size()>0) {
                        getBinding().llBlankpage.setVisibility(View.GONE);
                        systemQuestionsPage = response.getCurrentPage() + 1;
                        for (int i = 0; i < list.size(); i++) {
                            // Only scales whose size is above 0 are shown. Each gets its index
                            // within this page as its position.
                            if(list.get(i).getSize()>0) {
                                list.get(i).setDoctorTemplate(true);
                                list.get(i).setPosition(i);
                                list.get(i).type = "SCALE";
                                getAdapter().insert(list.get(i));
                            }
                        }
                        // finished is true only when currentPage equals lastPage. For example,
                        // page 2 of 3 leaves it false, so a load-more item is added.
                        finished = response.getCurrentPage() != response.getLastPage() ? false : true;
                        initLoadMoreItem(getAdapter());
                    }else{
                        // An empty later page changes nothing visible. Only an empty first request
                        // shows the blank page.
                        if(systemQuestionsPage == 1) {
                            getBinding().llBlankpage.setVisibility(View.VISIBLE);
                            getBinding().tvBlankpage.setText(R.string.blankpage_for_system_question);
                        }
                    }
                    // Cleared after every response, whether empty or not.
                    isLoading = false;
                }
            });
        }else {
            questionModule.InquiryTemplates(systemQuestionsPage, 20).enqueue(new SimpleApiCallback<PageDTO<AddTemplateScale>>() {
                @Override
                protected void handleResponse(PageDTO<AddTemplateScale> response) {
                    LoadingHelper.hideMaterLoading();
                    List<AddTemplateScale> list = response.getList();
                    if(list != null&&list.size()>0) {
                        getBinding().llBlankpage.setVisibility(View.GONE);
                        systemQuestionsPage = response.getCurrentPage() + 1;
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setPosition(i);
                            list.get(i).type = "TEMPLATE";
                            getAdapter().insert(list.get(i));
                        }
                        // Same rule as in scale mode: finished is true once currentPage equals
                        // lastPage.
                        finished = response.getCurrentPage() != response.getLastPage() ? false : true;
                        initLoadMoreItem(getAdapter());
                    }else{
                        if(systemQuestionsPage == 1) {
                            getBinding().llBlankpage.setVisibility(View.VISIBLE);
                            getBinding().tvBlankpage.setText(R.string.blankpage_for_system_question);
                        }
                    }
                    isLoading = false;
                    // Only template responses carry the summary that syncs the header switch.
                    if (diagnbeforeSwitch != null && response != null && response.getSummary() != null) {
                        diagnbeforeSwitch.setQuestionnaireOpen(response.getSummary().isQuestionnaireOpen());
                    }
                }
            });
        }
    }
    /**
     * When more pages remain, a load-more item is inserted. Otherwise a fresh ItemLoadMore is
     * passed to removeItem, and an end-of-data item is inserted with position 999999, well above
     * the per-page indexes given to entries.
     */
    private void initLoadMoreItem(SortedListAdapter adapter) {
        if(!finished) {
            insertLoadMore(adapter);
        }else{
            BaseItem item = new ItemLoadMore();
            adapter.removeItem(item);
            item = new BaseItem(R.layout.item_nomoredata_layout);
            item.setPosition(999999L);
            getAdapter().insert(item);
        }
    }
    /**
     * The item's success callback calls loadData. By then systemQuestionsPage already points at
     * the next page, so the next page is fetched. fail does nothing.
     */
    private void insertLoadMore(SortedListAdapter adapter) {
        ItemLoadMore item = new ItemLoadMore();
        item.setLoadMoreListener(new Try() {
            @Override
            public void success() {
                loadData();
            }
            @Override
            public void fail() {
            }
        });
        adapter.insert(item);
    }

    @Subscribe
    public void onRefreshEvent(SimpleEventB event) {
        if (!isScale()) {
            getAdapter().clear();
            loadMore();
        }
    }

    @NonNull
    @Override
    public SortedListAdapter createAdapter() {
        // The first interceptor maps 2131559410 to the scale or template item layout, depending on
        // the mode. The delete-mode handlers later replace it.
        SortedListAdapter adapter = new SortedListAdapter();
        IdMapInterceptor interceptor = new IdMapInterceptor();
        if (isScale()) {
            interceptor.put(2131559410, R.layout.item_scale_select);
        } else {
            interceptor.put(2131559410, R.layout.item_addtemplate_scale);
        }
        adapter.setLayoutIdInterceptor(interceptor);
        return adapter;
    }

    private void loadHeadView() {
        // Clears refreshHead and adds a description. A CONSULT level uses the psychology copy and
        // any other level uses the doctor copy. Either config value defaults to an empty string.
        String level = UserSession.getDoctorProfile().getLevel();
        binding.refreshHead.removeAllViews();
        // This local binding shadows the fragment field. The fragment's own binding is reached
        // through this.binding below.
        ItemDescriptionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.item_description, null, false
        );

        final Description desc = new Description(R.layout.item_description);
        String doctorTemplateDesc = AppConfig2.getString("COPYWRITERdoctor_template_desc", "");
        String consultTemplateDesc = AppConfig2.getString("COPYWRITERpsychology_template_desc", "");
        if ("CONSULT".equals(level)) {
            desc.setContent(consultTemplateDesc);
        } else {
            desc.setContent(doctorTemplateDesc);
        }
        desc.setBackgroundColor(R.color.white);
        desc.setTitleColor(R.color.yellow_DF9828);
        // The paddings are given in dp and converted to pixels before use.
        int leftPadding = AppContext.getInstance().dp2px(4f);
        int rightPadding = AppContext.getInstance().dp2px(16f);
        int topPadding = AppContext.getInstance().dp2px(10f);
        int bottomPadding = AppContext.getInstance().dp2px(10f);

        binding.parentBox.setPadding(leftPadding, topPadding, rightPadding, bottomPadding);
        binding.divider.setBackgroundColor(Color.TRANSPARENT);
        binding.setData(desc);
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        View view = binding.getRoot();
        this.binding.refreshHead.setMinimumHeight(view.getHeight());
        this.binding.refreshHead.addView(view);
        // Only practitioners get the switch row. Its model is kept in diagnbeforeSwitch so that
        // template responses can update it.
        if(UserSession.getDoctorProfile().handler.isPractitioner()) {
            ItemDiagnbeforeSwitchBinding switchBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_diagnbefore_switch, null, false);
            switchBinding.setData(diagnbeforeSwitch = new DiagnbeforeSwitch(R.layout.item_diagnbefore_switch, getActivity()));
            View view1 = switchBinding.getRoot();
            this.binding.refreshHead.addView(view1);
        }
    }
}
