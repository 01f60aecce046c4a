/*
 * Groups one questionnaire question with its answer widgets in a nested SortedListAdapter, and
 * turns what the user entered into request objects. Callers set flags such as onlyRead, isScale
 * and addquestion, then call adapter(), which creates the child adapter and installs a layout
 * interceptor that swaps editable layouts for read-only, scale or add-question ones.
 * createLayoutManager then lays the children out on a 12-column grid. Children are found by string
 * key: the question header sits at key "0" and its inputs at "1" onward, with fixed keys "98",
 * "99" and "remark100" for special children. saveAnswer, saveRefill and lookAnswer dispatch on the
 * header's question type, while saveComment reads the remark child, so adapter() must have run and
 * the header must be inserted before any of them is called.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.Options;
import com.elrivia.sun.entity.QuestionOrderList;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.entity.questionSaveComment;
import com.elrivia.sun.ui.activity.doctor.medicalRecord.baseItem.Illness;
import com.elrivia.sun.ui.adapter.IdMapInterceptor;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.fragment.BaseFragment;
import com.elrivia.sun.ui.widget.FullyGridLinearLayoutManager;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.SensitiveWordsUtils;
import com.elrivia.sun.util.ToastUtils;
import com.selnotor.medicalRecord.baseItem.HealthInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import com.elrivia.sun.R;

public class QuestionOptionList extends BaseItem {

    /**
     * Created lazily by adapter() and reused afterwards; the read methods dereference it without a
     * null check, so it must exist before getRecords, lookAnswer, saveAnswer, saveComment,
     * saveRefill or the span lookup run.
     */
    public SortedListAdapter<ViewDataBinding> sortedListAdapter;
    /**
     * Written by adapter() and records whether the scale layouts were requested on the last call.
     */
    public boolean isScale;
    private Context context;
    /**
     * Read only by adapter(), and only when neither isScale nor onlyRead is set, so it must be
     * assigned before adapter() runs.
     */
    public boolean addquestion;
    /**
     * Read by adapter() to choose the read-only interceptor and passed on to ScaleLayoutIdMap;
     * changing it after adapter() has run leaves the installed interceptor as it was.
     */
    public boolean onlyRead;
    public List<Long> ParentAssociation = new ArrayList<>();
    /**
     * Chooses between the two header layouts in getLayoutId.
     */
    public boolean isHead = false;

    /**
     * isHideQuestion wins over the requested value: while it is set, setVisible(true) still hides
     * the item; otherwise the value is passed through unchanged.
     */
    @Override
    public void setVisible(boolean visible) {
        if (isHideQuestion){
            super.setVisible(false);
        }else {
            super.setVisible(visible);
        }
    }
    public boolean canClose = false;
    public boolean isLrPadding = true;
    /**
     * Checked on each setVisible call rather than applied once, so setting it takes effect at the
     * next visibility change.
     */
    public boolean isHideQuestion = false;

    /**
     * Returns null for every adapter; this item's answers are gathered through saveAnswer and
     * saveComment instead.
     */
    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }

    /**
     * Shorthand for the non-scale form.
     */
    public SortedListAdapter adapter(Context context) {
        return adapter(context, false);
    }

    /**
     * Reuses the existing child adapter on repeat calls but installs a fresh interceptor each time
     * a branch matches. Branch order sets priority: isScale beats onlyRead, which beats
     * addquestion, and when none is set this call installs no interceptor. For example, isScale
     * and onlyRead both true gives ScaleLayoutIdMap(true), never ReadOnlyLayoutIdMap.
     */
    public SortedListAdapter adapter(Context context, boolean isScale) {
        this.isScale = isScale;
        this.context = context;

        if (sortedListAdapter == null) sortedListAdapter = new SortedListAdapter<>();
        if (isScale) {
            sortedListAdapter.setLayoutIdInterceptor(new ScaleLayoutIdMap(onlyRead));
        } else if (onlyRead) {
            sortedListAdapter.setLayoutIdInterceptor(new ReadOnlyLayoutIdMap(true));
        } else if(addquestion){
            // In add-question mode the consultation and referral items are swapped to the empty
            // layout, the title uses its read variant, and the question layout is remapped too.
            // The local variable shares the type's name, so the put calls below go through the
            // variable.
            IdMapInterceptor IdMapInterceptor = new IdMapInterceptor();
            IdMapInterceptor.put(R.layout.newq_item_question, 2131559314);
            IdMapInterceptor.put(R.layout.item_further_consultation, R.layout.item_empty);
            IdMapInterceptor.put(R.layout.item_question_referral, R.layout.item_empty);
            IdMapInterceptor.put(R.layout.laytou_dt_item_question_title_new, R.layout.laytou_dt_item_question_title_new_read);
            sortedListAdapter.setLayoutIdInterceptor(IdMapInterceptor);
        }
        return sortedListAdapter;
    }

    /**
     * Null or empty lists are ignored, and items are dropped when adapter() has not yet created
     * the child adapter, so adapter() must be called first.
     */
    public void addQuestionOption(List<AdapterItem> optionItems) {
        if (optionItems == null || optionItems.size() == 0) return;
        if (sortedListAdapter != null)
            sortedListAdapter.insertAll(optionItems);
    }

    public RecyclerView localRecyclerView;
    public GridLayoutManager localGridLayoutManager;

    @NonNull
    public GridLayoutManager createLayoutManager(Context baseFragment, RecyclerView localRecyclerView) {
        GridLayoutManager localGridLayoutManager = new FullyGridLinearLayoutManager(baseFragment, 12, GridLayoutManager.VERTICAL, false);
        localGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The grid passes an adapter position, so the positional get(int) is used here
                // instead of a string-key lookup.
                int span = sortedListAdapter.get(position).getSpan();
                return span;
            }
        });
        this.localRecyclerView = localRecyclerView;
        this.localGridLayoutManager = localGridLayoutManager;
        return localGridLayoutManager;
    }

    // Swaps item layouts for their read-only variants
    public class ReadOnlyLayoutIdMap extends IdMapInterceptor {
        /**
         * Each put pairs an editable layout with the layout shown in read-only mode. Several
         * inputs, such as image picking and prescription adding, map to item_empty so they show
         * nothing. The short and advice input layouts share a single read-only layout.
         */
        public ReadOnlyLayoutIdMap(boolean onlyRead) {
            put(R.layout.newq_item_options, R.layout.item_r_options);
            put(R.layout.newq_item_options_rect_text_input, R.layout.item_r_options_rect_text_input);
            put(R.layout.item_pick_date3, R.layout.item_r_pick_date3);
            put(R.layout.item_pick_question_time, R.layout.item_r_pick_time);
            put(R.layout.item_text_input6, R.layout.item_r_text_input6);
            put(R.layout.item_text_input4, R.layout.item_r_text_input4);
            put(R.layout.item_text_doctor_advice, R.layout.item_r_text_doctor_advice);
            put(R.layout.item_auto_search_fill, R.layout.item_r_auto_search_fill);
            put(R.layout.item_add_record, R.layout.item_r_add_record);
            put(R.layout.item_prescription3, R.layout.item_r_prescription);
            put(R.layout.item_prescription, R.layout.item_r_prescription_record);
            put(2131559441, R.layout.item_r_view_image);
            put(R.layout.newq_item_question, R.layout.item_r_question);
            put(R.layout.newq_item_question_new, R.layout.item_r_question_new);
            put(2131559256, R.layout.item_empty);
            put(R.layout.item_add_reminder, R.layout.item_r_add_reminder);
            put(R.layout.item_pick_image, R.layout.item_empty);
            put(R.layout.item_add_prescription3, R.layout.item_empty);
            put(R.layout.item_add_prescription, R.layout.item_empty_add_prescription);
            put(R.layout.layout_baseitem_question_input_short, R.layout.layout_baseitem_question_input_short_read);
            put(R.layout.layout_baseitem_question_input_advice, R.layout.layout_baseitem_question_input_short_read);
            put(R.layout.item_further_consultation, R.layout.item_r_further_consultation);
            put(R.layout.item_question_referral, R.layout.item_r_question_referral);
            put(R.layout.item_reminder2, R.layout.item_r_reminder2);
            put(R.layout.layout_baseitem_question_option_recttextinput, R.layout.item_r_options_rect_text_input);
            put(R.layout.layout_baseitem_question_option_rect_input, R.layout.item_r_options_rect_input);
            put(R.layout.layout_baseitem_question_option_rect, R.layout.item_r_options_rect);
            put(R.layout.layout_baseitem_question_option_selector, R.layout.item_r_options_dialog);
        }

    }

    // Swaps item layouts for the scale questionnaire, read-only or editable
    public class ScaleLayoutIdMap extends IdMapInterceptor {
        /**
         * The question layout is swapped in both modes. Editable mode hides only the consultation
         * and referral items and uses the editable scale option layout. Read-only mode uses
         * item_r_scale_options and otherwise largely repeats the ReadOnlyLayoutIdMap pairs, with
         * no entries for consultation, referral, the short and advice inputs, or reminder2.
         */
        public ScaleLayoutIdMap(boolean onlyRead) {
            put(R.layout.newq_item_question, R.layout.item_r_scale_question);
            if (!onlyRead) {
                put(R.layout.item_further_consultation, R.layout.item_empty);
                put(R.layout.item_question_referral, R.layout.item_empty);
                put(R.layout.newq_item_options, R.layout.newq_item_scale_options);
            } else {
                put(R.layout.newq_item_options, R.layout.item_r_scale_options);
                put(R.layout.newq_item_options_rect_text_input, R.layout.item_r_options_rect_text_input);
                put(R.layout.item_pick_date3, R.layout.item_r_pick_date3);
                put(R.layout.item_pick_question_time, R.layout.item_r_pick_time);
                put(R.layout.item_text_input6, R.layout.item_r_text_input6);
                put(R.layout.item_text_input4, R.layout.item_r_text_input4);
                put(R.layout.item_text_doctor_advice, R.layout.item_r_text_doctor_advice);
                put(R.layout.item_auto_search_fill, R.layout.item_r_auto_search_fill);
                put(R.layout.item_add_record, R.layout.item_r_add_record);
                put(R.layout.item_prescription3, R.layout.item_r_prescription);
                put(R.layout.item_prescription, R.layout.item_r_prescription_record);
                put(2131559441, R.layout.item_r_view_image);
                put(R.layout.newq_item_question_new, R.layout.item_r_question_new);
                put(2131559256, R.layout.item_empty);
                put(R.layout.item_add_reminder, R.layout.item_r_add_reminder);
                put(R.layout.item_pick_image, R.layout.item_empty);
                put(R.layout.item_add_prescription3, R.layout.item_empty);
                put(R.layout.item_add_prescription, R.layout.item_empty_add_prescription);
                put(R.layout.layout_baseitem_question_option_recttextinput, R.layout.item_r_options_rect_text_input);
                put(R.layout.layout_baseitem_question_option_rect_input, R.layout.item_r_options_rect_input);
                put(R.layout.layout_baseitem_question_option_rect, R.layout.item_r_options_rect);
                put(R.layout.layout_baseitem_question_option_selector, R.layout.item_r_options_dialog);
            }
        }
    }

    /**
     * Walks the children by position and keeps the non-empty getResult() of each Questions child,
     * in adapter order. Other item types and blank results are skipped, so the list can be empty
     * but is never null.
     */
    @NonNull
    public ArrayList<String> getRecords() {
        ArrayList<String> recordResult = new ArrayList<>();
        for (int i = 0; i < sortedListAdapter.size(); i++) {
            AdapterItem adapterItem = sortedListAdapter.get(i);
            if (adapterItem instanceof Questions) {
                final String result = ((Questions) adapterItem).getResult();
                if (!TextUtils.isEmpty(result))
                    recordResult.add(result);
            }
        }
        return recordResult;
    }

    @Override
    public int getLayoutId() {
        // Header variant when isHead is set, plain variant otherwise.
        if (isHead) return R.layout.newq_item_question3;
        else return R.layout.newq_item_question2;
    }

    /**
     * Returns true after showing a toast when an entered answer contains a sensitive word. Only
     * DOCTOR_ADVICE, checked at key "1", and FILL, checked at keys "1" to n for n options, are
     * inspected. Any other type, or a key "0" that is not a Questions header, returns false. For a
     * FILL question with three options, keys "1", "2" and "3" are checked, and the first hit stops
     * the scan.
     */
    public boolean lookAnswer(BaseFragment fragment) {
        boolean isLint = false;
        if (sortedListAdapter.get("0") instanceof Questions) {
            Questions questions = (Questions) sortedListAdapter.get("0");
            List<Options> option_list = questions.getOption_list();
            String question_type = questions.getQuestion_type();
            if ("DOCTOR_ADVICE".equals(question_type)) {
                if (sortedListAdapter.get("1") instanceof ItemTextInput2) {
                    ItemTextInput2 itemTextInput2 = (ItemTextInput2) sortedListAdapter.get("1");
                    if (itemTextInput2.saveAnswer() != null && SensitiveWordsUtils.contains(itemTextInput2.saveAnswer().getAnswer_content())) {
                        showLinmitTipToast(fragment, questions.getQuestion_content());
                        // Returns at once, so this path skips the debug log below.
                        return true;
                    }
                }
            } else if ("FILL".equals(question_type)) {
                // A FILL question without options has no inputs to check.
                if (option_list == null || option_list.size() < 1)
                    return false;
                for (int i = 0; i < option_list.size(); i++) {
                    if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemTextInput2) {
                        ItemTextInput2 itemTextInput2 = (ItemTextInput2) sortedListAdapter.get(String.valueOf(i + 1));
                        if (itemTextInput2.saveAnswer() != null && SensitiveWordsUtils.contains(itemTextInput2.saveAnswer().getAnswer_content())) {
                            isLint = true;
                            showLinmitTipToast(fragment, questions.getQuestion_content());
                            break;
                        }
                    }
                }
            }
        }
        KLog.d("quesiom", "islint ==" + isLint);
        return isLint;
    }

    /**
     * Shows a long toast that quotes the question content, so the user can see which question to
     * revise.
     */
    private void showLinmitTipToast(BaseFragment baseFragMent, String questionContent) {
        ToastUtils.makeText(baseFragMent.getActivity(), "您在\"" + questionContent + "\"中输入的内容带有敏感词，请修改后重新提交", Toast.LENGTH_LONG).show();
    }

    /**
     * Packs this question's answers into a QuestionOrderList for saving. The order is this item's
     * index within the header's adapter field. The question type must be non-null, because a Java
     * string switch throws NullPointerException on null. Types with no case here give an empty
     * answer list. When key "0" holds neither Questions nor FurtherConsultationVM, the ids and
     * order are also left unset.
     */
    public QuestionOrderList saveAnswer() {
        QuestionOrderList questionOrderList = new QuestionOrderList();
        ArrayList<AnswerList> answer_list = new ArrayList<>();
        if (sortedListAdapter.get("0") instanceof Questions) {
            Questions questions = (Questions) sortedListAdapter.get("0");
            questionOrderList.setOrder(questions.adapter.indexOfImpl(this));
            questionOrderList.setQuestionnaire_item_id(questions.getId());
            questionOrderList.setQuestion_id(questions.getQuestion_id());
            String mLocalOrderItemType = questions.getmLocalOrderItemType();
            questionOrderList.setType(mLocalOrderItemType);
            List<Options> option_list = questions.getOption_list();
            String question_type = questions.getQuestion_type();
            switch (question_type) {
                // For choice questions, each selected option becomes one answer carrying its id,
                // code and score. Free text typed into an option is attached only when it is
                // non-empty. Unselected options are dropped, so with no selection the list is
                // empty.
                case "NORMAL_CHOICE":
                case "MASSIVE_CHOICE":
                case "MULTIPLE_NORMAL_CHOICE":
                case "MULTIPLE_MASSIVE_CHOICE":
                case "SELECTOR_CHOICE":
                    if (option_list != null) {
                        for (Options option : option_list) {
                            if (option.getSelected()) {
                                AnswerList answerList = new AnswerList();
                                answerList.setAnswer_id(option.getId());
                                answerList.setAnswer_code(option.getOption_code());
                                answerList.setScore(option.getScore());
                                if (!TextUtils.isEmpty(option.getInputContent())) {
                                    answerList.setAnswer_content(option.getInputContent());
                                }
                                answer_list.add(answerList);
                            }
                        }
                    }
                    break;
                // Search fields are read from keys "1" to n, one per option. A key holding another
                // item type, or returning a null answer, is skipped.
                case "SEARCH_FILL":
                    if (option_list != null && option_list.size() > 0) {
                        for (int i = 0; i < option_list.size(); i++) {
                            if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemAutoInputSearchFill) {
                                ItemAutoInputSearchFill itemTextFill = (ItemAutoInputSearchFill) sortedListAdapter.get(String.valueOf(i + 1));
                                if (itemTextFill.saveAnswer() != null) {
                                    answer_list.add(itemTextFill.saveAnswer());
                                }
                            }
                        }
                    }
                    break;
                case "FILL":
                    // SymptomTag FILL questions expect the Illness child at key "1" and a comment
                    // input at key "2", and always produce exactly one answer. The casts throw
                    // ClassCastException if those keys hold other types.
                    boolean symptomTag = TextUtils.equals("SymptomTag", questions.extraType);
                    if (symptomTag) {
                        Illness illness = (Illness) sortedListAdapter.get("1");
                        String result = "";
                        if (illness != null) {
                            result = illness.saveAnswerList();
                        }

                        ItemTextInput2 saveComment = (ItemTextInput2) sortedListAdapter.get("2");
                        AnswerList answerList = null;
                        if (saveComment != null) {
                            answerList = saveComment.saveAnswer();
                        }
                        // When the comment input gives no answer, an answer is built from this
                        // item's own result and, when present, the comment input's option id. The illness text is
                        // then attached as extra, but only when it is non-empty.
                        if (answerList == null) {
                            answerList = new AnswerList();
                            answerList.setAnswer_content(getResult());
                            if (saveComment != null)
                                answerList.setAnswer_id(saveComment.optionId);
                        }
                        if (!TextUtils.isEmpty(result))
                            answerList.setExtra(result);
                        answer_list.add(answerList);
                        // Leaves the switch here, so the per-option loop for plain FILL questions
                        // does not run.
                        break;
                    }
                    // Plain FILL questions read one text input per option, at keys "1" to n.
                    if (option_list != null && option_list.size() > 0) {
                        for (int i = 0; i < option_list.size(); i++) {
                            if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemTextInput2) {
                                ItemTextInput2 itemTextInput2 = (ItemTextInput2) sortedListAdapter.get(String.valueOf(i + 1));
                                if (itemTextInput2.saveAnswer() != null) {
                                    answer_list.add(itemTextInput2.saveAnswer());
                                }
                            }
                        }
                    }
                    break;
                case "DOCTOR_ADVICE":
                    // Doctor advice comes from a single text input at key "1".
                    if (sortedListAdapter.get("1") instanceof ItemTextInput2) {
                        ItemTextInput2 itemTextInput2 = (ItemTextInput2) sortedListAdapter.get("1");
                        AnswerList answerList = itemTextInput2.saveAnswer();
                        if (answerList != null) {
                            answer_list.add(answerList);
                        }
                    }
                    break;
                case "PICTURE_UPLOAD":

                    // Scans every child by position rather than by key. The picker keyed "99" is
                    // skipped here, and it is the only picker that saveRefill checks.
                    for (int i = 0; i < sortedListAdapter.getItemCount(); i++) {
                        if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                            ItemPickImages pickImages = (ItemPickImages) sortedListAdapter.get(i);
                            if (!pickImages.getItemId().equals("99")) {
                                if (pickImages.saveAnswer() != null) {
                                    answer_list.add(pickImages.saveAnswer());
                                }
                            }

                        }

                    }
                    break;
                case "DIAGNOSIS":
                    // This type and the composite types below replace answer_list with the list
                    // returned by a single child, instead of adding to it.
                    if (sortedListAdapter.get("1") instanceof DiagnosisRecordList) {
                        DiagnosisRecordList diagnosisRecordList = (DiagnosisRecordList) sortedListAdapter.get("1");
                        answer_list = diagnosisRecordList.saveAnswer();
                    }
                    break;
                case "SIGN":
                    if (sortedListAdapter.get("1") instanceof HealthInfo) {
                        HealthInfo healthInfo = (HealthInfo) sortedListAdapter.get("1");
                        answer_list = healthInfo.saveAnswer();
                    }
                    break;
                case "PRESCRIPTION":
                case "DOCTOR_PRESCRIPTION":
                case "DOCTOR_AUTO_FOLLOW_UP":
                case "DOCTOR_FOLLOW_UP":
                    // The four prescription and follow-up types all read the child at key "98" and
                    // hand it the whole child adapter.
                    if (sortedListAdapter.get("98") instanceof ItemAddPrescription2) {
                        ItemAddPrescription2 itemAddPrescription2 = (ItemAddPrescription2) sortedListAdapter.get("98");
                        answer_list = itemAddPrescription2.saveAnswer(sortedListAdapter);
                    }
                    break;
                case "REMIND":
                    // Reminders come from the child at key "99", which also receives the child
                    // adapter.
                    if (sortedListAdapter.get("99") instanceof ItemAddReminder) {
                        ItemAddReminder itemAddReminder = (ItemAddReminder) sortedListAdapter.get("99");
                        answer_list = itemAddReminder.saveAnswer(sortedListAdapter);
                    }
                    break;
                case "GENE":
                    // Gene answers come from the child at key "1".
                    if (sortedListAdapter.get("1") instanceof ItemAddGene) {
                        ItemAddGene itemAddGene = (ItemAddGene) sortedListAdapter.get("1");
                        answer_list = itemAddGene.saveAnswer();
                    }
                    break;
                case "TIME_SELECT":
                    // Each key may hold either a date picker or a time picker, tried in that
                    // order. A null answer or any other item type adds nothing.
                    if (option_list != null && option_list.size() > 0) {
                        for (int i = 0; i < option_list.size(); i++) {
                            // the second option reads the item keyed "3"
                            if (i == 1) {
                                // The second option skips key "2" and reads key "3"; every other
                                // option i reads key i + 1. saveRefill below reads the same keys.
                                if (sortedListAdapter.get(String.valueOf(i + 2)) instanceof ItemPickDate) {
                                    ItemPickDate itemPickDate = (ItemPickDate) sortedListAdapter.get(String.valueOf(i + 2));
                                    if (itemPickDate.saveAnswer() != null) {
                                        answer_list.add(itemPickDate.saveAnswer());
                                    }
                                } else if (sortedListAdapter.get(String.valueOf(i + 2)) instanceof ItemPickTime) {
                                    ItemPickTime itemPickDate = (ItemPickTime) sortedListAdapter.get(String.valueOf(i + 2));
                                    if (itemPickDate.saveAnswer() != null) {
                                        answer_list.add(itemPickDate.saveAnswer());
                                    }
                                }
                            } else {
                                if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemPickDate) {
                                    ItemPickDate itemPickDate = (ItemPickDate) sortedListAdapter.get(String.valueOf(i + 1));
                                    if (itemPickDate.saveAnswer() != null) {
                                        answer_list.add(itemPickDate.saveAnswer());
                                    }
                                } else if (sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemPickTime) {
                                    ItemPickTime itemPickDate = (ItemPickTime) sortedListAdapter.get(String.valueOf(i + 1));
                                    if (itemPickDate.saveAnswer() != null) {
                                        answer_list.add(itemPickDate.saveAnswer());
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        } else if (sortedListAdapter.get("0") instanceof FurtherConsultationVM) {
            FurtherConsultationVM consultationVM = (FurtherConsultationVM) sortedListAdapter.get("0");
            questionOrderList.setOrder(consultationVM.questions2.adapter.indexOfImpl(this));
            questionOrderList.setQuestionnaire_item_id(consultationVM.questions2.getId());
            AnswerList answerList = consultationVM.saveAnswer();
            if (answerList.getAnswer_content() != null) {
                answer_list.add(answerList);
            }
        }
        // Always set, so the result carries a list even when it is empty.
        questionOrderList.setAnswer_list(answer_list);

        return questionOrderList;
    }

    /**
     * Returns a SaveComment that stays blank unless a text input exists at key "remark100". The
     * comment text is set only when non-empty, and the item id only when a Questions header sits
     * at key "0". A remark child without a header therefore yields a comment with no id.
     */
    public questionSaveComment.SaveComment saveComment() {
        questionSaveComment.SaveComment saveComment = new questionSaveComment.SaveComment();
        if (sortedListAdapter.getItemCount() == 0) return saveComment;
        if (sortedListAdapter.get("remark100") instanceof ItemTextInput2) {
            ItemTextInput2 itemTextInput2 = (ItemTextInput2) sortedListAdapter.get("remark100");
            if (!TextUtils.isEmpty(itemTextInput2.getResult())) {
                saveComment.setComment(itemTextInput2.getResult());
            }
            if (sortedListAdapter.get("0") instanceof Questions) {
                Questions questions = (Questions) sortedListAdapter.get("0");
                saveComment.setQuestionnaire_item_id(questions.getId());
            }
        }
        return saveComment;
    }

    /**
     * Reports whether an answer child of this question was filled from earlier data. It returns
     * the header's id at the first child whose refill flag is set. It returns -1 when no flag is
     * set, when key "0" is not a Questions header, or when the type has no case here. Like
     * saveAnswer, it needs a non-null question type.
     */
    public long saveRefill() {
        if (this.sortedListAdapter.get("0") instanceof Questions) {
            final Questions questions = (Questions) this.sortedListAdapter.get("0");
            List<Options> options = questions.getOption_list();
            final String question_type = questions.getQuestion_type();
            switch (question_type) {
                case "SEARCH_FILL":
                    if (options != null && options.size() > 0) {
                        for (int i = 0; i < options.size(); i++) {
                            if (this.sortedListAdapter.get(String.valueOf(i + 1)) instanceof ItemAutoInputSearchFill) {
                                // The local variable shadows the field, so the field is reached
                                // through this. for the rest of the loop body.
                                ItemAutoInputSearchFill sortedListAdapter = (ItemAutoInputSearchFill) this.sortedListAdapter.get(String.valueOf(i + 1));
                                if (sortedListAdapter.isRefill) {
                                    return questions.getId();
                                }
                            }
                        }
                    }
                    break;
                case "PRESCRIPTION":
                    // Reads the same child at key "98" that saveAnswer uses for prescriptions.
                    if (this.sortedListAdapter.get("98") instanceof ItemAddPrescription2) {
                        ItemAddPrescription2 itemAddPrescription2 = (ItemAddPrescription2) sortedListAdapter.get("98");
                        if (itemAddPrescription2.isRefill) {
                            return questions.getId();
                        }
                    }
                    break;
                case "TIME_SELECT":
                    if (options != null && options.size() > 0) {
                        for (int i = 0; i < options.size(); i++) {
                            // With two options, i = 0 yields key "1" and i = 1 yields key "3";
                            // either key may hold a date picker or a time picker.
                            String key = String.valueOf(i == 1 ? i + 2 : i + 1);
                            if (this.sortedListAdapter.get(key) instanceof ItemPickDate) {
                                ItemPickDate itemPickTime = (ItemPickDate) sortedListAdapter.get(key);
                                if (itemPickTime.isRefill) {
                                    return questions.getId();
                                }
                            } else if (this.sortedListAdapter.get(key) instanceof ItemPickTime) {
                                ItemPickTime itemPickTime = (ItemPickTime) sortedListAdapter.get(key);
                                if (itemPickTime.isRefill) {
                                    return questions.getId();
                                }
                            }
                        }
                    }
                    break;
                case "PICTURE_UPLOAD":

                    // Unlike saveAnswer, only the picker keyed "99" counts here.
                    for (int i = 0; i < this.sortedListAdapter.getItemCount(); i++) {
                        if (sortedListAdapter.get(i) instanceof ItemPickImages) {
                            ItemPickImages itemPickImages = (ItemPickImages) sortedListAdapter.get(i);
                            if (itemPickImages.getItemId().equals("99")) {
                                if (itemPickImages.isRefill) {
                                    return questions.getId();
                                }
                            }

                        }
                    }
                    break;
                case "FILL":
                    boolean symptomTag = TextUtils.equals("SymptomTag", questions.extraType);
                    // A SymptomTag question first reports refill from its Illness child at key
                    // "1".
                    if (symptomTag && this.sortedListAdapter.get("1") instanceof Illness) {
                        Illness illness = (Illness) this.sortedListAdapter.get("1");
                        if (illness.isRefill()) {
                            return questions.getId();
                        }
                    }
                    if (options != null && options.size() > 0) {
                        for (int i = 0; i < options.size(); i++) {
                            // SymptomTag shifts the text inputs by one key: with two options they
                            // are "2" and "3", against "1" and "2" for a plain FILL question.
                            String key = String.valueOf(symptomTag ? i + 2 : i + 1);
                            if (this.sortedListAdapter.get(key) instanceof ItemTextInput2) {
                                ItemTextInput2 itemTextInput2 = (ItemTextInput2) sortedListAdapter.get(key);
                                if (itemTextInput2.isRefill) {
                                    return questions.getId();
                                }
                            }
                        }
                    }
                    break;
                case "NORMAL_CHOICE":
                case "SELECTOR_CHOICE":
                case "MASSIVE_CHOICE":
                case "MULTIPLE_NORMAL_CHOICE":
                case "MULTIPLE_MASSIVE_CHOICE":
                    // Choice questions carry the refill flag on the options themselves rather than
                    // on child items.
                    if (options != null) {
                        for (Options option : options) {
                            if (option.isRefill) {
                                return questions.getId();
                            }
                        }
                    }
                    break;
            }
        }
        // -1 is the "no refilled answer" result.
        return -1L;
    }
}
