/*
 * Shows a questionnaire's questions read-only and lets the user pick or drop it from a footer. The
 * arguments from getArgs carry the id, a TYPE string and selection flags. loadMore, started from
 * onViewCreated, clears the adapter. For TYPE "SCALE" it sends two requests: the scale summary,
 * shown as a header when its description is non-empty, and its question list; any other TYPE loads
 * a template question list. Every parsed option is disabled, then loadFootView builds a footer
 * whose buttons broadcast a SELECT_SCALE intent and close the activity.
 */
package com.elrivia.sun.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.elrivia.auto.Factory;
import com.elrivia.sun.R;
import com.elrivia.sun.databinding.FootScaleProgressBinding;
import com.elrivia.sun.databinding.ItemDescriptionBinding;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.Description;
import com.elrivia.sun.entity.QuestionScaleEntity;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.Scales;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.QuestionOptionList;
import com.tendcloud.dot.DotOnclickListener;
import com.selnotor.util.DataReportHelper;

import java.util.HashMap;
import java.util.List;

@Factory(id = "QuestionsScaleOnlyReadFragment", type = BaseFragment.class)
public class QuestionsScaleOnlyReadFragment extends SortedListNoRefreshFragment {

    private QuestionModule questionModule = ApiClient.of(QuestionModule.class);
    private QuestionnaireModel questionsModel = new QuestionnaireModel(getContext());
    public static final String TAG = QuestionsScaleOnlyReadFragment.class.getSimpleName();

    /**
     * Builds arguments for viewing without a choice: "select" is false, so loadFootView hides both
     * the select and unselect buttons.
     */
    public static Bundle getArgs(int code, String type, String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putInt("DATA_ID", code);
        bundle.putString("TYPE", type);
        bundle.putString("desc", desc);
        bundle.putBoolean("select", false);
        return bundle;
    }

    /**
     * Builds arguments for a view with a choice: "select" is true, and isSelected picks which
     * button shows. True shows unselect, false shows select.
     */
    public static Bundle getArgs(int code, String type, String desc, boolean isSelected) {
        Bundle bundle = new Bundle();
        bundle.putString("FRAGMENT_NAME", TAG);
        bundle.putInt("DATA_ID", code);
        bundle.putString("TYPE", type);
        bundle.putString("desc", desc);
        bundle.putBoolean("isSelected", isSelected);
        bundle.putBoolean("select", true);
        return bundle;
    }

    private int getScaleId() {
        return getArguments().getInt("DATA_ID");
    }

    private String getDesc() {
        return getArguments().getString("desc");
    }

    private boolean isScale() {
        // The empty default keeps equals from running on null when TYPE was never put. Any value
        // but "SCALE", including a missing one, takes the template branch of loadMore.
        return getArguments().getString("TYPE", "").equals("SCALE");
    }

    private boolean getSelect() {
        return getArguments().getBoolean("isSelected");
    }

    @Override
    protected void loadMore() {
        super.loadMore();
        // The adapter is cleared before any request is sent, so a repeated loadMore rebuilds the
        // list and does not append to it.
        getAdapter().clear();
        if (isScale()) {
            // The summary and detail requests run in parallel and their callbacks can arrive in
            // either order. The header depends only on this one, and the list and footer only on
            // the detail call.
            questionModule.abstract_client_scale(0L, getScaleId())
                    .enqueue(new SimpleApiCallback<Scales>() {
                        @Override
                        protected void handleResponse(Scales response) {
                            try {
                                // A summary with an empty or missing description leaves the header
                                // area untouched. Any exception, including one from a null
                                // response, is only logged.
                                if (StringUtil.isNoEmpty(response.desc)) {
                                    loadHeadView(response);
                                }
                            } catch (Exception e) {
                                KLog.e(e);
                            }
                        }
                    });
            questionModule.detail_client_scale(getScaleId())
                    .enqueue(new SimpleApiCallback<PageDTO<Questions>>() {
                        @Override
                        protected void handleResponse(PageDTO<Questions> response) {
                            try {
                                if (response != null && response.getList() != null && response.getList().size() > 0) {
                                    // llDesc is hidden only when at least one question came back.
                                    // An empty or null page leaves it, the list and the footer
                                    // unchanged.
                                    binding.llDesc.setVisibility(View.GONE);
                                    // parseQuestion turns the questions into adapter items. The
                                    // returned list is then scanned for option groups to disable.
                                    List<AdapterItem> list = questionsModel.parseQuestion(getAdapter(), response.getList(), false, "other", 1);
                                    // read-only view: disable every option
                                    for (AdapterItem adapterItem : list) {
                                        if (adapterItem instanceof QuestionOptionList) {
                                            QuestionOptionList questionOptionList = (QuestionOptionList) adapterItem;
                                            if (questionOptionList.sortedListAdapter != null
                                                    && questionOptionList.sortedListAdapter.getItemCount() != 0) {
                                                for (int j = 0; j < questionOptionList.sortedListAdapter.getItemCount(); j++) {
                                                    // The cast assumes every entry of an option list's
                                                    // adapter is a BaseItem. Anything else throws, and
                                                    // the catch below logs it, skipping the footer.
                                                    BaseItem baseItem = (BaseItem) questionOptionList.sortedListAdapter.get(j);
                                                    baseItem.setEnabled(false);
                                                }
                                            }
                                        }
                                    }
                                    // The footer count is one less than the parsed item count. For
                                    // example, 11 parsed items show a total of 10.
                                    loadFootView(list.size() - 1);
                                }
                            } catch (Exception e) {
                                KLog.e(e);
                            }
                            // isLoading is cleared only here, after the detail response and
                            // whatever happened in the try. The summary callback never touches it.
                            isLoading = false;
                        }
                    });
        } else {
            // The template branch makes a single request: no header is loaded, and llDesc is left
            // as it is.
            questionModule.getTemplateQuestionList(getScaleId()).enqueue(new SimpleApiCallback<PageDTO<Questions>>() {
                @Override
                protected void handleResponse(PageDTO<Questions> response) {
                    try {
                        if (response != null && response.getList() != null && response.getList().size() > 0) {
                            List<AdapterItem> list = questionsModel.parseQuestion(getAdapter(), response.getList(), false, "other", 1);
                            // read-only view: disable every option
                            for (AdapterItem adapterItem : list) {
                                if (adapterItem instanceof QuestionOptionList) {
                                    QuestionOptionList questionOptionList = (QuestionOptionList) adapterItem;
                                    if (questionOptionList.sortedListAdapter != null
                                            && questionOptionList.sortedListAdapter.getItemCount() != 0) {
                                        for (int j = 0; j < questionOptionList.sortedListAdapter.getItemCount(); j++) {
                                            BaseItem baseItem = (BaseItem) questionOptionList.sortedListAdapter.get(j);
                                            baseItem.setEnabled(false);
                                        }
                                    }
                                }
                            }
                            // Same derivation as the scale branch: the parsed item count minus
                            // one.
                            loadFootView(list.size() - 1);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    // Reset regardless of success, so a failed parse still allows another load.
                    isLoading = false;
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // The load starts once the view exists, because the callbacks write into binding
            // views. Errors thrown while sending are logged rather than crashing the fragment.
            loadMore();
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    private void loadHeadView(Scales scaleDetail) {
        // Clearing first keeps a single description header when loadMore runs again.
        binding.refreshHead.removeAllViews();
        ItemDescriptionBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity())
                , R.layout.item_description, null, false);
        Description description = new Description(R.layout.item_description);
        description.setContent(scaleDetail.desc);
        description.setBackgroundColor(R.color.white);
        description.setTitleColor(R.color.green_dark);
        viewDataBinding.setData(description);

        View headView = viewDataBinding.getRoot();
        // The inflated view has not been laid out yet. The minimum height is therefore taken from
        // whatever getHeight returns at this point.
        binding.refreshHead.setMinimumHeight(headView.getHeight());
        binding.refreshHead.addView(headView);
    }

    private void loadFootView(int size) {
        // Cleared first so repeated loads keep exactly one footer.
        binding.llFootView.removeAllViews();
        FootScaleProgressBinding footScaleProgressBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity())
                , R.layout.foot_scale_progress, null, false);
        QuestionScaleEntity data = new QuestionScaleEntity();
        data.button.set("选取量表");
        data.show_all.set(View.GONE);

        footScaleProgressBinding.setData(data);
        footScaleProgressBinding.tvProgress.setText("共" + size + "题");
        // "select" tells whether this screen offers a choice at all. isSelected then picks the
        // button: an already selected item offers unselect, an unselected one offers select.
        if (this.getArguments().getBoolean("select")) {
            if (getSelect()) {
                data.is_select.set(View.GONE);
                data.un_select.set(View.VISIBLE);
            } else {
                data.is_select.set(View.VISIBLE);
                data.un_select.set(View.GONE);
            }
        } else {
            data.is_select.set(View.GONE);
            data.un_select.set(View.GONE);
        }
        // The select handler reports event Ka05 and broadcasts SELECT_SCALE with this id and
        // isSelected true. It then finishes the host activity, so the receiver learns the choice
        // after this screen is closed.
        footScaleProgressBinding.btnSelect.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            try {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("页面来源", "量表详情页");
                // requireContext throws if the fragment is detached. The catch below logs that,
                // and no broadcast is sent.
                DataReportHelper.dataReport(requireContext(), "Ka05", properties);

                Intent mIntent = new Intent();
                mIntent.setAction("SELECT_SCALE");
                mIntent.putExtra("questionnaireId", getScaleId());
                mIntent.putExtra("isSelected", true);
                getActivity().sendBroadcast(mIntent);
                getActivity().finish();
            } catch (Exception e) {
                KLog.e(e);
            }
        }));
        // Mirrors the select handler but reports Ka06 and sends isSelected false, letting a
        // receiver drop the item.
        footScaleProgressBinding.btnUnselect.setOnClickListener(DotOnclickListener.getDotOnclickListener(view -> {
            try {

                HashMap<String, Object> properties = new HashMap<>();
                properties.put("页面来源", "量表详情页");
                DataReportHelper.dataReport(requireContext(), "Ka06", properties);

                Intent mIntent = new Intent();
                mIntent.setAction("SELECT_SCALE");
                mIntent.putExtra("questionnaireId", getScaleId());
                mIntent.putExtra("isSelected", false);
                getActivity().sendBroadcast(mIntent);
                getActivity().finish();
            } catch (Exception e) {
                KLog.e(e);
            }
        }));


        // The variable name is reused from the header method, but this view is the footer root
        // added to llFootView.
        View headView = footScaleProgressBinding.getRoot();
        binding.llFootView.setMinimumHeight(headView.getHeight());
        binding.llFootView.addView(headView);
    }
}
