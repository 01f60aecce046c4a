/*
 * Models one answer option of a questionnaire question as a data-bound list item, and keeps the
 * questionnaire's answer counts, exclusive choices and follow-up questions in step when the option
 * is toggled. A tap or text edit goes through setSelectedWrap, which checks the answer limit,
 * flips selected and then runs clear() to adjust the owning question's answerCount and deselect
 * conflicting options. Each real change of selected also runs linkage(), which either inserts or
 * removes the option lists of follow-up questions in the shared outer adapter or, through the
 * relation map, selects options in other questions. The remaining methods pick layouts and spans
 * for the grid, import earlier prescriptions into the "98" item, and parcel the plain fields.
 */
package com.elrivia.sun.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.dto.ApiDTO;
import com.elrivia.sun.entity.constans.QuestionnaireType;
import com.elrivia.sun.event.TypeEvent;
import com.elrivia.sun.immutables.Prescription;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.model.QuestionnaireModel;
import com.elrivia.sun.module.ToolModule;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.vm.BaseItem;
import com.elrivia.sun.vm.FurtherConsultationVM;
import com.elrivia.sun.vm.ItemAddPrescription2;
import com.elrivia.sun.vm.QuestionOptionList;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.selnotor.questionnaire.SelectPatientConditionDialog;
import com.selnotor.util.AppUrls;

import io.ganguo.library.AppConfig2;
import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import com.elrivia.sun.R;

/**
 * Parcelable so it can be passed in a Parcel, and an AdapterItem so the sorted adapters can key
 * and lay it out; most runtime fields are JsonIgnore so only the server option fields are
 * serialised.
 */
public class Options extends BaseItem implements Parcelable, AdapterItem {
    @JsonIgnore
    public static final String TAG = Options.class.getSimpleName();
    /**
     * One-shot flag: while true, the next changeSelected skips linkage and resets it, so a
     * selection restored from server data does not insert follow-up questions.
     */
    @JsonIgnore
    public boolean FROM_API = false;
    /**
     * Must be set before getLayoutId or getSpan run, since both switch or call equals on it and a
     * null value throws there.
     */
    @JsonIgnore
    public String question_type;
    /**
     * Held as a Boolean and compared with equals, so setSelected ignores a value that equals the
     * current one and only real changes reach changeSelected.
     */
    @JsonIgnore
    public Boolean selected = Boolean.FALSE;
    @JsonIgnore
    public String inputContent = "";
    @JsonIgnore
    public long questionId;
    @JsonIgnore
    public long appointID;
    /**
     * Set to true whenever clear() turns off the owning question's remind flag; it is parcelled
     * with the other plain fields.
     */
    public boolean isRefill;
    /**
     * Outer adapter of the whole questionnaire; follow-up option lists are looked up in it by
     * question_type plus question id, and inserted into or removed from it.
     */
    @JsonIgnore
    public SortedListAdapter adapter;
    /**
     * Every question of the questionnaire; linkage indexes this list into the two hash maps below
     * on each call.
     */
    @JsonIgnore
    public List<Questions> questions;
    @JsonIgnore
    public Context context;
    @JsonIgnore
    public QuestionOptionList questionOptionList;
    @JsonIgnore
    public Questions question;
    @JsonIgnore
    public QuestionnaireModel model;


    /**
     * Keyed "questionId_optionId", for example "12_34"; an entry makes selecting this option drive
     * other questions instead of inserting follow-ups.
     */
    public Map<String, List<QuestionnaireModule.QuestionRelation>> question_relation_map;

    @JsonIgnore
    private boolean isDoctorFill = false;
    @JsonIgnore
    private boolean isEditSignInfo = false;

    /**
     * Lookup by question_id, which is the kind of id next_question_list holds; refilled on each
     * linkage call.
     */
    @JsonIgnore
    private HashMap<Long, Questions> questionsHashMap = new HashMap<>();

    /**
     * Lookup by the question's item id, used to resolve relation.getQuestion_item_id().
     */
    @JsonIgnore
    private HashMap<Long, Questions> questionsItemHashMap = new HashMap<>();

    /**
     * Runs after selected has already changed and updates the owning question, which the child
     * adapter holds under key "0". Worked example for a multiple choice with A and B selected:
     * selecting mutex option C raises answerCount to 3, then deselects A and B, leaving 1.
     * Selecting a plain option instead deselects only mutex ones. Single choices deselect the
     * first other selected option and stop.
     */
    public void clear(SortedListAdapter sortedListAdapter) {
        // Selector choices keep their question in the option list's own adapter, so the adapter
        // passed in is replaced.
        if ("SELECTOR_CHOICE".equals(question_type)) {
            sortedListAdapter = questionOptionList.sortedListAdapter;
        }
        ArrayList<AdapterItem> items = new ArrayList<>();
        // Deselecting: one fewer answer, and the remind flag is turned off because the user has
        // interacted with the question.
        if (!getSelected()) {

            Questions questions = (Questions) sortedListAdapter.get("0");
            if (questions.isRemind()) {
                questions.setIs_remind(false);
                isRefill=true;
            }

            questions.answerCount--;
            items.add(questions);
        } else {
            Questions questions = (Questions) sortedListAdapter.get("0");
            questions.answerCount++;
            if (questions.getQuestion_type().equals("MULTIPLE_MASSIVE_CHOICE") || questions.getQuestion_type().equals("MULTIPLE_NORMAL_CHOICE")) {
                if (mutex) {
                    for (Options options : questions.getOption_list()) {
                        if (options.getId() != this.getId() && options.getSelected()) {
                            questions.answerCount--;
                            // setSelected runs changeSelected and linkage for the other option, so
                            // follow-ups it opened are removed; its count is adjusted here because
                            // clear() is not called for it.
                            options.setSelected(Boolean.FALSE);
                        }
                    }
                } else {
                    for (Options options : questions.getOption_list()) {
                        if (options.getId() != this.getId() && options.isMutex() && options.getSelected()) {
                            questions.answerCount--;
                            options.setSelected(Boolean.FALSE);
                        }
                    }
                }
            } else {
                for (Options options : questions.getOption_list()) {
                    if (options.getId() != this.getId() && options.getSelected()) {
                        questions.answerCount--;
                        options.setSelected(Boolean.FALSE);
                        break;
                    }
                }
            }
            if (questions.isRemind()) {
                questions.setIs_remind(false);
                isRefill=true;
            }
            items.add(questions);
        }
        // Only the owning question is collected, so its bindings are refreshed after the count and
        // remind flag have changed.
        for (AdapterItem item : items) {
            ((BaseItem) item).notifyChange();
        }
    }

    /**
     * Entry point for taps and text edits. For multiple choices with a limit it refuses a new
     * non-mutex selection once the limit is reached. With answer_size 3 and answerCount 3, a
     * fourth option stays unselected and notifyChange makes the view redraw the unchanged state. A
     * mutex option passes, because clear() will deselect the others. An answer_size of 0 means no
     * limit.
     */
    public void setSelectedWrap(Boolean value, SortedListAdapter sortedListAdapter) {
        Questions questions = (Questions) sortedListAdapter.get("0");
        if (questions != null && (questions.getQuestion_type().equals("MULTIPLE_MASSIVE_CHOICE") || questions.getQuestion_type().equals("MULTIPLE_NORMAL_CHOICE"))) {
            if (!value.equals(selected) && value && questions.getAnswer_size() != 0 && questions.answerCount == questions.getAnswer_size()) {
                if (!isMutex()) {
                    notifyChange();
                    return;
                }
            }
        }
        // Setting the value before clear() matters: clear() reads getSelected() to decide whether
        // to count up or down.
        if (!value.equals(selected)) {
            setSelected(value);
            clear(sortedListAdapter);
        }
    }

    /**
     * Ignores a repeated value, so linkage runs only on a real change.
     */
    public void setSelected(Boolean value) {
        if (!value.equals(selected)) {
            changeSelected(value);
        }
    }


    /**
     * The from tag is passed through to addQuestionOption and on to model.addQuestionOptionList.
     */
    public void changeSelected(boolean isSelected, String from) {
        selected = isSelected;
        if (!FROM_API) {

            linkage(isSelected, from);
        } else {
            FROM_API = false;
        }
        notifyChange();
    }


    public void changeSelected(boolean isSelected) {
        changeSelected(isSelected, "other");
    }

    // returns layout resource ids
    @Override
    @JsonIgnore
    public int getLayoutId() {
        // Hidden options render as an empty item, whatever their type.
        if (!isVisible())
            return R.layout.item_empty;
        switch (question_type) {
            case "MASSIVE_CHOICE":
            case "MULTIPLE_MASSIVE_CHOICE":
                // Doctor-fill mode swaps in a separate layout for each text and input type.
                // Pictures use one layout in both modes. Any other option_type returns the raw
                // numeric resource id as written.
                switch (option_type) {
                    case "TEXT_INPUT":
                        if (isDoctorFill) {
                            return R.layout.layout_baseitem_question_option_recttextinput;
                        } else {
                            return R.layout.newq_item_options_rect_text_input;
                        }
                    case "INPUT":
                        if (isDoctorFill) {
                            return R.layout.layout_baseitem_question_option_rect_input;
                        } else {
                            return R.layout.newq_item_options_rect_input;
                        }
                    case "TEXT":
                        if (isDoctorFill) {
                            return R.layout.layout_baseitem_question_option_rect;
                        } else {
                            return R.layout.newq_item_options_rect;
                        }
                    case "PICTURE":
                        return R.layout.newq_item_options_img;
                    default:
                        return 2131559256;
                }
            case "PRESCRIPTION":
            case "DOCTOR_FOLLOW_UP":
                return 2131559256;
            case "SELECTOR_CHOICE":
                return R.layout.newq_item_options_selection;
            case "NORMAL_CHOICE":
            case "MULTIPLE_NORMAL_CHOICE":
                // In sign-info editing, the four input types get the edit layout. Other types fall
                // through to the default option layout, and pictures then do not get the image
                // layout.
                if (isEditSignInfo) {
                    switch (option_type) {
                        case "TEXT_INPUT_TEXT":
                        case "TEXT_INPUT":
                        case "INPUT_TEXT":
                        case "INPUT":
                            return R.layout.newq_item_edit_sign_options;
                    }
                } else {
                    if (option_type.equals("PICTURE")) {
                        return R.layout.newq_item_options_img;
                    }
                }
                break;
            default:
                break;
        }
        return R.layout.newq_item_options;
    }

    @Override
    @JsonIgnore
    public int getSpan() {
        // Only massive choices size their cells by the label length; input types take the full
        // width of 12. Worked example: "Yes" has length 3, which drops to 2 because it is under 6,
        // and is then raised to the minimum 3. "Moderately" stays 10, and anything over 12 is
        // capped at 12. An empty or missing label gives 0.
        if (question_type.equals("MASSIVE_CHOICE") || question_type.equals("MULTIPLE_MASSIVE_CHOICE")) {
            switch (option_type) {
                case "TEXT_INPUT":
                case "INPUT":
                    return 12;
            }
            if (Strings.isNullOrEmpty(first_option_content)) {
                return 0;
            }
            int length = first_option_content.length();
            if(length<6){
                length--;
            }
            return Math.min(12, Math.max(3, length));
        }
        return super.getSpan();
    }

    @Override
    public String getKey() {
        // Key inside the child adapter, for example "TEXT" + 34 gives "TEXT34"; it depends on
        // option_type and id, so both must be set before the option is inserted.
        return option_type + String.valueOf(id);
    }

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        // Options add no JSON of their own through this path; null is returned.
        return null;
    }

    public void linkage(boolean isSelected) {
        linkage(isSelected, "other");
    }

    /**
     * Does nothing when questions is null. Without a relation entry for "questionId_id", or when
     * deselecting, it works through next_question_list: on select it inserts the follow-up lists,
     * and on deselect it removes each known follow-up. It refreshes positions only if something
     * was actually removed. With a relation entry and a selection, each "linkage" relation selects
     * an option in the target question and scrolls that question into view.
     */
    public void linkage(boolean isSelected, String from) {
        if (null != questions) {
            for (Questions questions : questions) {
                questionsHashMap.put(questions.getQuestion_id(), questions);
                questionsItemHashMap.put(questions.getId(), questions);
            }
            Log.d("question_relation_map", questionId + "_" + id);
            // Deselection always takes this branch, so relation-driven selections are never undone
            // here.
            if (null == question_relation_map || null == question_relation_map.get(questionId + "_" + id) || !isSelected) {
                if (next_question_list == null || next_question_list.size() == 0) {
                    return;
                }
                if (isSelected) {
                    addQuestionOption(next_question_list, questionOptionList, id, from);
                } else {
                    boolean isChanged = false;
                    for (int i = 0; i < next_question_list.size(); i++) {
                        if (questionsHashMap.containsKey(next_question_list.get(i))) {
                            // The follow-up's block is found in the outer adapter by question_type
                            // plus item id; |= keeps isChanged true once any removal reports true.
                            isChanged |= removeQuestionOption((QuestionOptionList) adapter.get(questionsHashMap.get(next_question_list.get(i)).getQuestion_type() + questionsHashMap.get(next_question_list.get(i)).getId()), id);
                        }
                    }
                    if (isChanged) {
                        model.refreshPosition(adapter, false);
                    }
                }
            } else {
                List<QuestionnaireModule.QuestionRelation> relations = question_relation_map.get(questionId + "_" + id);
                if (relations != null && relations.size() > 0) {
                    for (QuestionnaireModule.QuestionRelation relation : relations) {
                        if ("linkage".equals(relation.getType())) {
                            // The map's keys are Long, so the int id is widened to find its question.
                            Questions questions1 = questionsItemHashMap.get((long) relation.getQuestion_item_id());
                            // Questions that are unknown or not yet bound to a RecyclerView are
                            // skipped, since scrollToPosition needs the view.
                            if (null == questions1
                                    || null == questions1.recyclerView) {
                                continue;
                            }

                            questions1.setUserSelected(true);
                            this.selectOption(questions1, id);
                            // Scrolls to the question's index in the questions list, which assumes
                            // that list's order matches the view's rows.
                            questions1.recyclerView.scrollToPosition(questions.indexOf(questions1));
                        }
                    }
                }
            }
        }

    }

    /**
     * REFERRAL questions only tick the check on their first nested item. Other questions select
     * the option with the same id, or else their first option, through setSelectedWrap as a tap
     * does, so clear() counts the answer and deselects the others a single choice holds.
     * setSelected then runs linkage for that option as well.
     */
    private void selectOption(Questions questions, long id) {
        if ("REFERRAL".equals(questions.getQuestion_type())) {
            if (questions.adapter.get("REFERRAL" + questions.getId()) instanceof QuestionOptionList) {
                QuestionOptionList optionList = (QuestionOptionList) questions.adapter.get("REFERRAL" + questions.getId());
                if (null == optionList.sortedListAdapter
                        || optionList.sortedListAdapter.size() == 0) return;
                if (optionList.sortedListAdapter.get(0) instanceof FurtherConsultationVM) {
                    FurtherConsultationVM furtherConsultationVM = (FurtherConsultationVM) optionList.sortedListAdapter.get(0);
                    furtherConsultationVM.setCheckReferral(true);
                }
            }
        } else {
            List<Options> optionsList = questions.getOption_list();
            if (null == optionsList || optionsList.size() == 0) return;
            for (Options options : optionsList) {
                if (options.getId() == id) {
                    options.setSelectedWrap(Boolean.TRUE, questions.childAdapter);
                    return;
                }
            }
            optionsList.get(0).setSelectedWrap(Boolean.TRUE, questions.childAdapter);

        }
    }

    private void addQuestionOption(List<Long> question_list, QuestionOptionList list, long id) {
        addQuestionOption(question_list, list, id, "other");
    }

    /**
     * ParentAssociation holds the ids of the options that keep this follow-up block open. Worked
     * example: options 5 and 7 both open it, so it holds {5, 7}. Deselecting 5 leaves {7} and
     * returns false. Deselecting 7 clears it, caches the block in model.questionOptionMap, removes
     * its own open follow-ups recursively and removes it from the adapter, returning true. A null
     * list counts as removed. A null ParentAssociation returns false and leaves the block in
     * place.
     */
    private boolean removeQuestionOption(QuestionOptionList list, long po) {
        if (null != list) {
            if (null != list.ParentAssociation && list.ParentAssociation.size() > 1) {
                list.ParentAssociation.remove(po);
            } else if (null != list.ParentAssociation) {
                list.ParentAssociation.clear();
                // Caching the removed block lets addQuestionOption reinsert the same object, with
                // its answers, if the follow-up is opened again.
                model.questionOptionMap.put(list.getItemId(), list);
                if (list.sortedListAdapter.get("0") instanceof Questions) {
                    Questions questions = (Questions) list.sortedListAdapter.get("0");
                    if ((questions.getQuestion_type().equals("NORMAL_CHOICE")
                            || questions.getQuestion_type().equals("MASSIVE_CHOICE")
                            || questions.getQuestion_type().equals("MULTIPLE_NORMAL_CHOICE")
                            || questions.getQuestion_type().equals("MULTIPLE_MASSIVE_CHOICE")
                            || questions.getQuestion_type().equals("SELECTOR_CHOICE"))
                            && null != questions.getOption_list() && questions.getOption_list().size() != 0) {
                        // Follow-ups opened by this block's selected options would otherwise stay
                        // on screen, so they are detached with the inner option's id as the
                        // parent.
                        for (int i = 0; i < questions.getOption_list().size(); i++) {
                            Options options = questions.getOption_list().get(i);
                            if (!options.getSelected() || null == options.getNext_question_list() || options.getNext_question_list().size() == 0)
                                continue;
                            for (int j = 0; j < options.getNext_question_list().size(); j++) {
                                if (questionsHashMap.containsKey(options.getNext_question_list().get(j))) {
                                    Questions questions1 = questionsHashMap.get(options.getNext_question_list().get(j));
                                    removeQuestionOption((QuestionOptionList) adapter.get(questions1.getQuestion_type() + questions1.getId()), options.getId());
                                }
                            }
                        }
                    }
                }
                adapter.removeItem(list);
                return true;
            }
        } else {
            return true;
        }
        return false;
    }


    /**
     * Inserts, at most once each, the option lists for the question ids in question_list, directly
     * after list in the outer adapter. A block that is already shown only gains id as another
     * parent. A cached block is reused, and a new one is built by the model. Worked example: with
     * list at index 4, the first follow-up gets position 5 and the second gets 6.
     */
    private void addQuestionOption(List<Long> question_list, QuestionOptionList list, long id, String from) {
        // set once a cached option list is reused; stays set for the following items
        boolean isNew = false;
        for (int i = 0; i < question_list.size(); i++) {
            if (questionsHashMap.containsKey(question_list.get(i))) {
                Questions questions = questionsHashMap.get(question_list.get(i));
                QuestionOptionList questionOptionList = null;
                // Already on screen, opened by another option: recording the extra parent keeps it
                // open until every parent is deselected.
                if (null != this.adapter.get(questions.getQuestion_type() + questions.getId())) {
                    if (null != ((QuestionOptionList) this.adapter.get(questions.getQuestion_type() + questions.getId())).ParentAssociation) {
                        ((QuestionOptionList) this.adapter.get(questions.getQuestion_type() + questions.getId())).ParentAssociation.add(id);
                    }
                    continue;
                } else {
                    if (this.model.questionOptionMap.containsKey(questions.getQuestion_type() + questions.getId())) {
                        questionOptionList = this.model.questionOptionMap.get(questions.getQuestion_type() + questions.getId());
                        questionOptionList.setPosition(this.adapter.indexOfImpl(list) + i + 1);
                        isNew = true;
                    }
                    if (null == questionOptionList) {
                        // The add button position is bumped here only if addQuestionOptionList did
                        // not already move it, so it is never shifted twice.
                        int position = this.model.addButtonPosition;
                        questionOptionList = this.model.addQuestionOptionList(questions, this.adapter, this.questions, i + this.adapter.indexOfImpl(list) + 1, false, from);
                        questionOptionList.canClose = list.canClose;
                        questionOptionList.setVisible(true);
                        if (this.model.addButtonPosition == position) ++this.model.addButtonPosition;
                    }
                    questionOptionList.ParentAssociation.add(id);
                    // Shifts the stored position of every later option list by one to make room.
                    // The loop stops before the last adapter item, so that item keeps its
                    // position.
                    for (int j = this.adapter.indexOfImpl(list) + i + 1; j < this.adapter.getItemCount() - 1; j++) {
                        if (this.adapter.get(j) instanceof QuestionOptionList) {
                            QuestionOptionList questionOptionList2 = (QuestionOptionList) this.adapter.get(j);
                            questionOptionList2.setPosition(questionOptionList2.getPosition() + 1);
                        }
                    }
                    this.adapter.insert(questionOptionList);
                    // A reused block may still have selected options from before; their follow-ups
                    // are reopened recursively with this block as the anchor.
                    if (isNew && questionOptionList.sortedListAdapter.get("0") instanceof Questions) {
                        Questions question = (Questions) questionOptionList.sortedListAdapter.get("0");
                        if ((question.getQuestion_type().equals("NORMAL_CHOICE")
                                || question.getQuestion_type().equals("MASSIVE_CHOICE")
                                || question.getQuestion_type().equals("MULTIPLE_NORMAL_CHOICE")
                                || question.getQuestion_type().equals("MULTIPLE_MASSIVE_CHOICE")
                                || question.getQuestion_type().equals("SELECTOR_CHOICE"))
                                && null != question.getOption_list() && question.getOption_list().size() != 0) {
                            for (int j = 0; j < question.getOption_list().size(); j++) {
                                Options options = question.getOption_list().get(j);
                                if (!options.getSelected() || null == options.getNext_question_list() || options.getNext_question_list().size() == 0)
                                    continue;
                                addQuestionOption(options.getNext_question_list(), questionOptionList, options.getId(), from);
                            }
                        }
                    }
                    // Positions are recomputed after each insertion, so the next follow-up's index
                    // is taken from an up-to-date adapter.
                    this.model.refreshPosition(this.adapter, false);
                }
            }
        }
    }

    @Bindable
    public String getInputContent() {
        // In sign-info editing an unselected option loses its text: the field is reset to empty,
        // not just hidden.
        if (isEditSignInfo && !selected) {
            return inputContent = "";
        } else {
            return inputContent;
        }
    }

    /**
     * notifyPropertyChanged refreshes only the bound input field, not the whole item.
     */
    public void setInputContent(String inputContent) {
        this.inputContent = inputContent;
        // binding id of inputContent
        this.notifyPropertyChanged(BR.inputContent);
    }

    @JsonProperty("id")
    private long id;
    @JsonProperty("first_option_content")
    private String first_option_content;
    @JsonProperty("placeholder")
    private String placehandle;
    @JsonProperty("second_option_content")
    private String second_option_content;
    /**
     * Size, score and search_key_id are parcelled and exposed through getters; no method shown
     * here reads them for its own logic.
     */
    @JsonProperty("size")
    private int size;
    @JsonProperty("score")
    private int score;
    @JsonProperty("option_type")
    private String option_type;
    @JsonProperty("only_number")
    private boolean only_number;
    /**
     * A mutex option excludes all others in a multiple choice; see clear().
     */
    @JsonProperty("mutex")
    private boolean mutex;
    /**
     * Question ids, matched against questionsHashMap, of the follow-ups this option opens when
     * selected.
     */
    @JsonProperty("next_question_list")
    private List<Long> next_question_list;
    @JsonProperty("option_code")
    private String option_code;
    @JsonProperty("search_key_id")
    private int search_key_id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getFirst_option_content() {
        return first_option_content;
    }

    public void setFirst_option_content(String first_option_content) {
        this.first_option_content = first_option_content;
    }

    public String getSecond_option_content() {
        return second_option_content;
    }

    public void setSecond_option_content(String second_option_content) {
        this.second_option_content = second_option_content;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getSearch_key_id() {
        return search_key_id;
    }

    public void setSearch_key_id(int search_key_id) {
        this.search_key_id = search_key_id;
    }

    public String getOption_type() {
        return option_type;
    }

    public void setOption_type(String option_type) {
        this.option_type = option_type;
    }

    /**
     * Returns Android InputType flags rather than the boolean: decimal numbers when only_number is
     * set, otherwise multi-line text.
     */
    public int getOnly_number() {
        if (only_number) {
            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        }
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }

    public void setOnly_number(boolean only_number) {
        this.only_number = only_number;
    }

    public List<Long> getNext_question_list() {
        return next_question_list;
    }

    public void setNext_question_list(List<Long> next_question_list) {
        this.next_question_list = next_question_list;
    }

    public String getOption_code() {
        return option_code;
    }

    public void setOption_code(String option_code) {
        this.option_code = option_code;
    }

    @JsonIgnore
    public String getImage_option_content() {
        // The option's content is treated as a path under the scale base URL; a null content would
        // be appended as the text "null".
        return AppUrls.getQuestionScaleBaseUrl() + first_option_content;
    }


    public Boolean getSelected() {
        return selected;
    }

    public boolean isMutex() {
        return mutex;
    }

    public void setMutex(boolean mutex) {
        this.mutex = mutex;
    }

    @JsonIgnore
    public int getEditTextVisibility() {

        // The same four input types that get the sign-info edit layout show the text field; a null
        // type hides it.
        if (option_type != null && (option_type.equals("INPUT") || option_type.equals("INPUT_TEXT") || option_type.equals("TEXT_INPUT_TEXT") || option_type.equals("TEXT_INPUT"))) {
            return View.VISIBLE;
        } else
            return View.GONE;
    }


    /**
     * Unboxes selected, so a null selected, which the parcel constructor can restore, would throw
     * here.
     */
    public int isSelectVisibility() {
        if (getSelected()) {
            return View.VISIBLE;
        } else {
            return View.GONE;
        }
    }

    public String getContent() {
        // DOCTOR_FOLLOW_UP and every other type besides PRESCRIPTION share one label; only
        // PRESCRIPTION gets a different one.
        if ("DOCTOR_FOLLOW_UP".equals(question_type)) {
            return "导入服药记录";
        } else if ("PRESCRIPTION".equals(question_type)) {
            return "导入医生上次用药";
        } else {
            return "导入服药记录";
        }

    }

    /**
     * DOCTOR_FOLLOW_UP copies prescriptions already entered in the DOCTOR_AUTO_FOLLOW_UP block
     * into this adapter's "98" item. PRESCRIPTION fetches the doctor's last drugs for appointID
     * from the server. Any other type does nothing.
     */
    public void loadPrescriptions(Context context, SortedListAdapter sortedListAdapter) {
        long id = -1;
        // Looks up the first DOCTOR_AUTO_FOLLOW_UP question by item id. If none is found, id stays
        // -1 and the lookup key becomes "DOCTOR_AUTO_FOLLOW_UP-1", which finds nothing, so the
        // method returns.
        if (question_type.equals("DOCTOR_FOLLOW_UP")) {
            for (Questions questions : this.questions
                    ) {
                if (questions.getQuestion_type().equals("DOCTOR_AUTO_FOLLOW_UP")) {
                    id = questions.getId();
                    break;
                }
            }
            if (adapter.get("DOCTOR_AUTO_FOLLOW_UP" + id) == null) {
                return;
            }
            if (id != -1 && adapter.get("DOCTOR_AUTO_FOLLOW_UP" + id) == null) {
                return;
            }
            SortedListAdapter doctor_auto = ((QuestionOptionList) adapter.get("DOCTOR_AUTO_FOLLOW_UP" + id)).sortedListAdapter;
            ItemAddPrescription2 itemAddPrescription = (ItemAddPrescription2) doctor_auto.get("98");
            ItemAddPrescription2 itemAddPrescription2 = (ItemAddPrescription2) sortedListAdapter.get("98");

            if (itemAddPrescription == null || itemAddPrescription2 == null) return;
            int index = doctor_auto.indexOfImpl(itemAddPrescription);
            // Counts the items between the "98" item and key "0" in the source block. At 1 or less
            // there is nothing to copy, and a DOCTOR TypeEvent is posted instead.
            int position = doctor_auto.inBetweenItemCount(index, "0");
            if (position > 1) {
                int k = position;
                // Walks from the earliest item forward. Worked example: with position 3 it reads
                // index-2 and then index-1. Non-Prescription rows are skipped, and an empty days
                // value defaults to "28".
                while (k > 1) {
                    if (doctor_auto.get(index - k + 1) != null && doctor_auto.get(index - k + 1) instanceof Prescription) {
                        Prescription prescription = (Prescription) doctor_auto.get(index - k + 1);
                        if (TextUtils.isEmpty(prescription.getTake_medicine_days())) {
                            prescription.setTake_medicine_days("28");
                        }
                        itemAddPrescription2.addPrescription(prescription, sortedListAdapter, true);
                    }
                    k--;
                }
            } else {
                EventBus.post(new TypeEvent(QuestionnaireType.DOCTOR.name()));
            }
        } else if (question_type.equals("PRESCRIPTION")) {
            // The result is handled asynchronously on the callback. A single record is added at
            // once, several open a selection dialog, and an empty or null response posts a PATIENT
            // TypeEvent.
            ApiClient.of(ToolModule.class).import_doctor_last_drug(this.appointID).enqueue(new SimpleApiCallback<List<UploadDrugData> >() {

                @Override
                public void onFailure(Call<ApiDTO<List<UploadDrugData>>> call, Throwable t) {

                    super.onFailure(call, t);
                }

                @Override
                protected void handleResponse(List<UploadDrugData> response) {
                    if (response != null && response.size() != 0) {
                        //弹窗显示
                        if (response.size() == 1) {
                            ItemAddPrescription2 itemAddPrescription = (ItemAddPrescription2) sortedListAdapter.get("98");
                            for (int i = 0; i < response.size(); i++) {
                                for (Prescription prescription : response.get(i).getDrug_data()) {
                                    prescription.setTitration(new ArrayList<>());
                                    // For a MEDICINE appointment filled by a non-doctor, days
                                    // above DAY_LIMIT_RAPID (default 30) are cut to "28": 60
                                    // becomes "28" and 20 stays 20. In every other case the days
                                    // are cleared for re-entry.
                                    if ("MEDICINE".equals(Options.this.question.appointmentType)&&!UserSession.isDoctor()) {
                                        int dayLimit = AppConfig2.getInt("DAY_LIMIT_RAPID",30);
                                        if (ConvertUtils.toLong(prescription.getTake_medicine_days()) > dayLimit) {
                                            prescription.setTake_medicine_days("28");
                                        }
                                    }else{
                                        prescription.setTake_medicine_days("");
                                    }
                                    itemAddPrescription.addPrescription(prescription, sortedListAdapter, false);
                                }
                            }
                        } else {
                            Options.this.showDialog(context, response, sortedListAdapter);
                        }
                    } else {
                        EventBus.post(new TypeEvent(QuestionnaireType.PATIENT.name()));
                    }
                }
            });
        }

    }

    /**
     * Toggles the current state through setSelectedWrap, so the answer limit and exclusivity rules
     * apply to scale taps as well.
     */
    public void scaleOptionClick(SortedListAdapter sortedListAdapter) {
        setSelectedWrap(!selected, sortedListAdapter);
    }

    /**
     * Typing selects the option and emptying the field deselects it, with the same limit checks as
     * a tap.
     */
    public void afterInputChanged(Editable editable, SortedListAdapter adapter) {
        setSelectedWrap(!editable.toString().equals(""), adapter);
    }

    /**
     * The dialog calls back with the chosen record, or null, which does nothing. Each drug gets an
     * empty titration list and the same days rule as the single-record import before it is added
     * to the "98" item.
     */
    public void showDialog(Context context, List<UploadDrugData> response, SortedListAdapter sortedListAdapter) {
        SelectPatientConditionDialog.startPatientImportLastDurgListShow(context, response, data -> {
            if (data == null) return null;
            ItemAddPrescription2 itemAddPrescription = (ItemAddPrescription2) sortedListAdapter.get("98");
            if (data.getDrug_data().size() > 0) {
                for (int j = 0; j < data.getDrug_data().size(); j++) {
                    ((Prescription) data.getDrug_data().get(j)).setTitration(new ArrayList<>());
                    if ("MEDICINE".equals(question.appointmentType)&&!UserSession.isDoctor()) {
                        int dayLimit = AppConfig2.getInt("DAY_LIMIT_RAPID",30);
                        if (ConvertUtils.toLong(((Prescription) data.getDrug_data().get(j)).getTake_medicine_days()) > dayLimit) {
                            ((Prescription) data.getDrug_data().get(j)).setTake_medicine_days("28");
                        }
                    }else{
                        ((Prescription) data.getDrug_data().get(j)).setTake_medicine_days("");
                    }
                    itemAddPrescription.addPrescription((Prescription) data.getDrug_data().get(j), sortedListAdapter, false);
                }
            }
            return null;
        });
    }

    @Override
    public String toString() {
        return "Options{" +
                "FROM_API=" + FROM_API +
                ", question_type='" + question_type + '\'' +
                ", selected=" + selected +
                ", inputContent='" + inputContent + '\'' +
                ", questionId=" + questionId +
                ", adapter=" + adapter +
                ", questions=" + questions +
                ", context=" + context +
                ", questionOptionList=" + questionOptionList +
                ", question=" + question +
                ", id=" + id +
                ", first_option_content='" + first_option_content + '\'' +
                ", placehandle='" + placehandle + '\'' +
                ", second_option_content='" + second_option_content + '\'' +
                ", size=" + size +
                ", score=" + score +
                ", option_type='" + option_type + '\'' +
                ", only_number=" + only_number +
                ", mutex=" + mutex +
                ", next_question_list=" + next_question_list +
                ", option_code='" + option_code + '\'' +
                ", search_key_id=" + search_key_id +
                '}';
    }

    public String getPlacehandle() {
        return placehandle;
    }

    public void setPlacehandle(String placehandle) {
        this.placehandle = placehandle;
    }

    public boolean isDoctorFill() {
        return isDoctorFill;
    }

    public void setDoctorFill(boolean doctorFill) {
        isDoctorFill = doctorFill;
    }

    public boolean isEditSignInfo() {
        return isEditSignInfo;
    }

    public void setEditSignInfo(boolean editSignInfo) {
        isEditSignInfo = editSignInfo;
    }

    public Options() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly. The
        // adapters, questions, context, model, next_question_list and question_relation_map are
        // not written, so an unparcelled option has none of them.
        dest.writeByte(this.FROM_API ? (byte) 1 : (byte) 0);
        dest.writeString(this.question_type);
        // Three-state encoding: 0 is null, 1 is true and 2 is false; the reader maps 0 back to
        // null and any other non-1 byte to false.
        dest.writeByte(this.selected == null ? (byte) 0 : this.selected ? (byte) 1 : (byte) 2);
        dest.writeString(this.inputContent);
        dest.writeLong(this.questionId);
        dest.writeLong(this.appointID);
        dest.writeLong(this.id);
        dest.writeString(this.first_option_content);
        dest.writeString(this.placehandle);
        dest.writeString(this.second_option_content);
        dest.writeInt(this.size);
        dest.writeInt(this.score);
        dest.writeString(this.option_type);
        dest.writeByte(this.only_number ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mutex ? (byte) 1 : (byte) 0);
        dest.writeString(this.option_code);
        dest.writeInt(this.search_key_id);
        dest.writeByte(this.isRefill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDoctorFill ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isEditSignInfo ? (byte) 1 : (byte) 0);
    }

    protected Options(Parcel in) {
        this.FROM_API = in.readByte() != 0;
        this.question_type = in.readString();
        byte selectedTmp = in.readByte();
        // A 0 byte restores selected as null, which getSelected callers unbox.
        this.selected = selectedTmp == 0 ? null : selectedTmp == 1;
        this.inputContent = in.readString();
        this.questionId = in.readLong();
        this.appointID=in.readLong();
        this.id = in.readLong();
        this.first_option_content = in.readString();
        this.placehandle = in.readString();
        this.second_option_content = in.readString();
        this.size = in.readInt();
        this.score = in.readInt();
        this.option_type = in.readString();
        this.only_number = in.readByte() != 0;
        this.mutex = in.readByte() != 0;
        this.option_code = in.readString();
        this.search_key_id = in.readInt();
        this.isRefill = in.readByte() != 0;
        this.isDoctorFill = in.readByte() != 0;
        this.isEditSignInfo = in.readByte() != 0;
    }

    /**
     * Required by Parcelable; it rebuilds options through the protected Parcel constructor.
     */
    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel source) {
            return new Options(source);
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };
}
