/*
 * Lets a doctor create a custom question, and the layout depends on the isFill argument. Fill-in
 * mode hides the options area and the multi-select toggle. Choice mode adds an add-option button
 * and starts with two option fields. Option EditTexts are kept in a list in the order they were
 * added, and save reads them back and drops blank ones. On success it posts QuestionsEvent(0) on
 * the event bus and finishes the host activity.
 */
package com.elrivia.sun.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.elrivia.auto.Factory;
import com.elrivia.sun.databinding.FragmentAddQuestionBinding;
import com.elrivia.sun.entity.AddDeleteQuestionModel;
import com.elrivia.sun.event.QuestionsEvent;
import com.elrivia.sun.module.QuestionModule;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.util.ToastUtils;
import com.tendcloud.dot.DotOnclickListener;

import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建自定义题：选择题（单选或多选，至少两个选项）或填空题，保存后通知题目列表刷新
 */
@Factory(id = "AddChoiceQuestionFragment", type = BaseFragment.class)
public class AddChoiceQuestionFragment extends BaseFragment {

    public static final String TAG = AddChoiceQuestionFragment.class.getSimpleName();

    private FragmentAddQuestionBinding binding;
    /**
     * Holds every option field in creation order; save reads their text from here, not from the
     * layout.
     */
    private final List<EditText> options = new ArrayList<>();

    /**
     * Stores TAG under FRAGMENT_NAME together with the mode flag.
     */
    public static Bundle getArgs(boolean isFill) {
        Bundle args = new Bundle();
        args.putString("FRAGMENT_NAME", TAG);
        args.putBoolean("isFill", isFill);
        return args;
    }

    private boolean isFill() {
        // getArguments must be non-null, so the fragment has to be created with a Bundle such as
        // the one from getArgs.
        return getArguments().getBoolean("isFill", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddQuestionBinding.inflate(inflater, container, false);
        binding.etOthers.setHint(isFill() ? "请输入填空题题目" : "请输入选择题题目");
        binding.recyclerview.setVisibility(View.GONE);
        if (isFill()) {
            binding.linearLayout.setVisibility(View.GONE);
            binding.multi.setVisibility(View.GONE);
        } else {
            binding.multi.setText("多选");
            TextView addOption = new TextView(getContext());
            addOption.setText("+ 添加选项");
            addOption.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> addOption()));
            binding.linearLayout.addView(addOption);
            // The two calls create the starting fields, with hints numbered 1 and 2.
            addOption();
            addOption();
        }
        binding.saveQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> save()));
        return binding.getRoot();
    }

    /**
     * 新选项插在“添加选项”按钮之前
     */
    private void addOption() {
        EditText option = new EditText(getContext());
        option.setHint("选项" + (options.size() + 1));
        options.add(option);
        // childCount minus 1 is the index just before the last child, which stays the add button.
        // With 3 children, for example, the new field goes in at index 2.
        binding.linearLayout.addView(option, binding.linearLayout.getChildCount() - 1);
    }

    private void save() {
        String content = binding.etOthers.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.makeText(getContext(), "请输入题目", Toast.LENGTH_SHORT).show();
            return;
        }
        AddDeleteQuestionModel model = new AddDeleteQuestionModel();
        model.question_content = content;
        if (isFill()) {
            model.question_type = "FILL";
        } else {
            List<String> optionList = new ArrayList<>();
            // Blank fields are skipped. With "A", "" and "B", only two options are sent and the
            // check passes, and the original numbering is not kept.
            for (EditText option : options) {
                String text = option.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    optionList.add(text);
                }
            }
            if (optionList.size() < 2) {
                ToastUtils.makeText(getContext(), "请至少填写两个选项", Toast.LENGTH_SHORT).show();
                return;
            }
            // The toggle picks the multiple-choice type string; otherwise the question is single
            // choice.
            model.question_type = binding.multi.isChecked() ? "MULTIPLE_NORMAL_CHOICE" : "NORMAL_CHOICE";
            model.option_list = optionList;
        }
        ApiClient.of(QuestionModule.class).addDoctorQuestion(model).enqueue(new SimpleApiCallback<String>() {
            @Override
            protected void handleResponse(String response) {
                ToastUtils.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                // The event is posted before the isFinish check, so it is sent whether or not the
                // activity is then finished.
                EventBus.post(new QuestionsEvent(0));
                if (!isFinish()) {
                    getActivity().finish();
                }
            }
        });
    }
}
