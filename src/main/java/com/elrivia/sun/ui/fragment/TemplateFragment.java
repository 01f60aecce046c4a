/*
 * Shows the user's questionnaire templates in a list, under a header with a description and, for
 * practitioners only, a switch. onViewCreated builds the adapter, starts loadData, attaches the
 * list and header, then wires the buttons. loadData is the only place rows are inserted, and it
 * runs again after an add, after a delete, and on refresh or template-changed events. A delete
 * mode swaps the row layout through a layout-id interceptor so rows can be selected, and
 * confirming sends the selected ids to the server. The adapter, the binding and the switch model
 * are fields shared by these steps and the network callbacks.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elrivia.auto.Factory;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.R;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.databinding.FragmentTemplateBinding;
import com.elrivia.sun.databinding.ItemDescriptionBinding;
import com.elrivia.sun.databinding.ItemDiagnbeforeSwitchBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AddTemplateScale;
import com.elrivia.sun.entity.DeleteIds;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.DiagnbeforeSwitch;
import com.elrivia.sun.event.RefreshEvent;
import com.elrivia.sun.event.TemplateChangedEvent;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.activity.SingleFragmentActivity;
import com.elrivia.sun.ui.adapter.core.ArrayListAdapter;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.camera.DialogHelper;
import com.elrivia.sun.util.ToastUtils;
import com.squareup.otto.Subscribe;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.ui.LoadingHelper;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered under the id "TemplateFragment" with BaseFragment as its type; TAG resolves to the
 * same simple name.
 */
@Factory(id = "TemplateFragment", type = BaseFragment.class)
public class TemplateFragment extends BaseFragment {
    /**
     * Used for listing and adding templates; the delete call gets its own instance from
     * ApiClient.of instead.
     */
    QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    ArrayListAdapter adapter;
    public static final String TAG = TemplateFragment.class.getSimpleName();
    /**
     * Rebuilt from scratch on each confirm tap from the rows marked selected, and cleared again
     * after a successful delete.
     */
    ArrayList<Long> template_ids = new ArrayList<>();
    FragmentTemplateBinding flBinding;
    /**
     * Stays null unless the profile is a practitioner; loadData copies the server's
     * questionnaire-open flag into it.
     */
    private DiagnbeforeSwitch diagnbeforeSwitch;

    /**
     * Stores TAG under "FRAGMENT_NAME" and the caller's flag under "isScale".
     */
    public static Bundle getArgs(boolean isScale) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putBoolean("isScale", isScale);
        return bundle;
    }

    private void initClick() {

        // Enters delete mode by hiding the template bar and showing the delete bar. It installs an
        // interceptor that maps the same source id as createAdapter's mapping to a different
        // target.
        flBinding.tvDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            flBinding.inquiryTemplate.setVisibility(View.GONE);
            flBinding.llDelete.setVisibility(View.VISIBLE);
            // switch list items to the selectable layout
            IdMapInterceptor intercept = new IdMapInterceptor();
            intercept.put(2131559410, 2131559188);
            adapter.setLayoutIdInterceptor(intercept);
        }));
        flBinding.tvAdd.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // A name is required: one left empty or only whitespace gives a toast and no request.
            // Otherwise the name is sent exactly as typed, so " A " is sent with its spaces.
            final Dialog dialog = new Dialog(v.getContext(), R.style.dialog_default_style);
            View view = LayoutInflater.from(v.getContext()).inflate(2131558755, null);
            dialog.setContentView(view);
            final TextView name = view.findViewById(2131364709);
            view.findViewById(2131362393).setOnClickListener(DotOnclickListener.getDotOnclickListener(view1 -> dialog.dismiss()));
            view.findViewById(2131362489).setOnClickListener(DotOnclickListener.getDotOnclickListener(view12 -> {
                if (TextUtils.isEmpty(name.getText().toString().trim())) {
                    ToastUtils.makeText(getContext(), "请输入问卷名！", Toast.LENGTH_SHORT).show();
                } else {
                    HashMap<String, String> param = new HashMap<>();
                    param.put("name", name.getText().toString());
                    questionModule.addTemplate(param).enqueue(new SimpleApiCallback<String>() {
                        @Override
                        protected void handleResponse(String strings) {
                            // After a successful add, the list reloads and the editor opens for
                            // the new template. The response string is parsed as its id, so "42"
                            // becomes id 42, and the typed name goes with it.
                            loadData();
                            AddTemplateScale templateScale = new AddTemplateScale();
                            templateScale.setId(ConvertUtils.toInt(strings));
                            templateScale.setName(name.getText().toString());
                            Bundle args = EditTemplateFragment.getArgs(templateScale);
                            Intent intent = SingleFragmentActivity.intentFor(view12.getContext(), "编辑问卷", args);
                            view12.getContext().startActivity(intent);
                        }
                    });
                    // The dialog closes as soon as the request is queued, without waiting for the
                    // reply; the handler still reads the name from the view it holds.
                    dialog.dismiss();
                }
            }));
            dialog.show();
            // Taps outside the dialog do not close it, so only the cancel button or back dismisses
            // it.
            dialog.setCanceledOnTouchOutside(false);
            DialogHelper.setWindowDegree(dialog, v.getContext(), 0.8, -1.0);
        }));
        // Leaves delete mode by reinstalling the same mapping createAdapter sets, which returns
        // rows to their normal layout.
        flBinding.goback.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
            flBinding.llDelete.setVisibility(View.GONE);
            IdMapInterceptor intercept = new IdMapInterceptor();
            intercept.put(2131559410, 2131559187);
            adapter.setLayoutIdInterceptor(intercept);
        }));
        flBinding.confirmDelete.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            // The list is cleared first so earlier taps don't pile up ids. Only AddTemplateScale
            // rows whose isUserSelected is true count. For example, with three rows and the ones
            // with ids 5 and 9 selected, the list becomes [5, 9].
            template_ids.clear();
            if (adapter != null && adapter.getItemCount() != 0) {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (adapter.get(i) instanceof AddTemplateScale) {
                        AddTemplateScale data = (AddTemplateScale) adapter.get(i);
                        if (data.isUserSelected()) {
                            template_ids.add((long) data.getId());
                        }
                    }
                }
            }
            // With nothing selected, no request is made. Otherwise the user must confirm in a
            // dialog before the delete is sent.
            if (template_ids == null || template_ids.size() == 0) {
                ToastUtils.makeText(getContext(), "请选择想删除的问卷!", Toast.LENGTH_SHORT).show();
            } else {
                new MaterialDialog.Builder(getContext())
                        .content("是否确认删除")
                        .positiveText("确认")
                        .negativeText("取消")
                        .onPositive((dialog, which) -> {
                            DeleteIds ids = new DeleteIds();
                            ids.ids = template_ids;
                            ApiClient.of(QuestionModule.class).deleteTemplate(ids).enqueue(new SimpleApiCallback<String>() {
                                @Override
                                protected void handleResponse(String string) {
                                    ToastUtils.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                                    template_ids.clear();
                                    // On success, the adapter is emptied before reloading, so
                                    // deleted rows vanish even before the new list arrives. Delete
                                    // mode is left exactly as goback does it.
                                    adapter.clear();
                                    flBinding.inquiryTemplate.setVisibility(View.VISIBLE);
                                    flBinding.llDelete.setVisibility(View.GONE);
                                    IdMapInterceptor intercept = new IdMapInterceptor();
                                    intercept.put(2131559410, 2131559187);
                                    adapter.setLayoutIdInterceptor(intercept);
                                    loadData();
                                }
                            });
                        }).show();
            }
        }));
    }

    private void initView() {
        // Runs after createAdapter, so the adapter field is already set here.
        flBinding.recyclerView.setAdapter(adapter);
        flBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        loadHeadView();
    }

    /**
     * Requests page 1 with a page size of 20, and only that page. Each response replaces the
     * adapter's contents, so a null or empty list leaves the view empty. The response also hides
     * the loading indicator.
     */
    final void loadData() {
        questionModule.InquiryTemplates(1, 20).enqueue(new SimpleApiCallback<PageDTO<AddTemplateScale>>() {
            @Override
            protected void handleResponse(PageDTO<AddTemplateScale> addTemplateScalePageDTO) {
                LoadingHelper.hideMaterLoading();
                List<AddTemplateScale> addTemplateScales = addTemplateScalePageDTO.getList();
                adapter.clear();
                if (addTemplateScales != null && addTemplateScales.size() > 0) {
                    adapter.insertAll(addTemplateScales);
                }
                // This is null for non-practitioners, and also if the reply comes back before
                // loadHeadView has built the switch.
                if (diagnbeforeSwitch != null) {
                    diagnbeforeSwitch.isBtnOpen = addTemplateScalePageDTO.getSummary().isQuestionnaireOpen();
                    diagnbeforeSwitch.notifyChange();
                }
            }
        });
    }


    /**
     * The header container is emptied first, so running this again does not stack duplicate views.
     */
    private void loadHeadView() {
        String userType = UserSession.getDoctorProfile().getLevel();
        flBinding.refreshHead.removeAllViews();
        ViewDataBinding headViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_description, null, false);
        Description description = new Description(R.layout.item_description);
        // Both texts come from config with an empty default. The "CONSULT" level gets the
        // psychology text, and every other level, null included, gets the doctor text.
        String copywriter_doctor_template_desc = AppConfig2.getString("COPYWRITERdoctor_template_desc", "");
        String copywriter_psychology_template_desc = AppConfig2.getString("COPYWRITERpsychology_template_desc", "");
        if ("CONSULT".equals(userType)) {
            description.setContent(copywriter_psychology_template_desc);
        } else {
            description.setContent(copywriter_doctor_template_desc);
        }
        description.setBackgroundColor(2131099900);
        description.setTitleColor(2131099888);
        // The padding is 4dp on the left, 16dp on the right and 10dp top and bottom, each
        // converted to pixels by AppContext.
        int left = AppContext.getInstance().dp2px(4);
        int right = AppContext.getInstance().dp2px(16);
        int top = AppContext.getInstance().dp2px(10);
        int bottom = AppContext.getInstance().dp2px(10);
        ((ItemDescriptionBinding) headViewBinding).parentBox.setPadding(left, top, right, bottom);
        ((ItemDescriptionBinding) headViewBinding).divider.setBackgroundColor(Color.TRANSPARENT);
        ((ItemDescriptionBinding) headViewBinding).setData(description);
        ((ItemDescriptionBinding) headViewBinding).tvContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        View view1 = headViewBinding.getRoot();
        flBinding.refreshHead.setMinimumHeight(view1.getHeight());
        flBinding.refreshHead.addView(view1);


        //诊前代问加开关, 医生才有权限开启
        if (UserSession.getDoctorProfile().handler.isPractitioner()) {
            // The switch model is built with the activity and bound here. loadData later sets
            // isBtnOpen on it and calls notifyChange, which updates this view.
            ViewDataBinding diagnbeforeSwitchBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.item_diagnbefore_switch, null, false);
            diagnbeforeSwitch = new DiagnbeforeSwitch(R.layout.item_diagnbefore_switch, getActivity());
            ((ItemDiagnbeforeSwitchBinding) diagnbeforeSwitchBinding).setData(diagnbeforeSwitch);
            View diagnbeforeSwitchView = diagnbeforeSwitchBinding.getRoot();
            flBinding.refreshHead.addView(diagnbeforeSwitchView);
        }
    }

    /**
     * Creates the adapter field and installs the default mapping. It must run before loadData and
     * initView, because both use the adapter.
     */
    public ArrayListAdapter createAdapter() {
        adapter = new ArrayListAdapter();
        IdMapInterceptor intercept = new IdMapInterceptor();
        intercept.put(2131559410, 2131559187);
        adapter.setLayoutIdInterceptor(intercept);
        return adapter;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        flBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_template, container, false);
        return flBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This order matters: the adapter must exist before loadData's callback fills it, and the
        // click handlers need the adapter and binding to be set.
        createAdapter();
        loadData();
        initView();
        initClick();
    }

    @Subscribe
    public void onRefreshEvent(RefreshEvent event) {
        loadData();
    }

    /**
     * 编辑问卷 posts TemplateChangedEvent after a rename, 设为默认 or a change of its questions.
     */
    @Subscribe
    public void onTemplateChanged(TemplateChangedEvent event) {
        loadData();
    }
}
