/*
 * A data-binding model for one form or questionnaire row built on BaseItem. It keeps the answer in
 * result and the display settings (hint, error, length, input type, IME action, gravity, colours),
 * and it refreshes bound views through notifyPropertyChanged or notifyChange. isValid(String) lets
 * hidden rows pass and requires non-blank text on rows marked by setResultNotEmpty. It then runs
 * the validators in the order they were added and writes the first failure's message into error.
 * The date, full-screen text and area pickers write their choice back into result. Quick-reply
 * rows take their arrows and captions from their index in a SortedListAdapter and pass clicks to
 * clickCallBack.
 */
package com.elrivia.sun.vm;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.ui.activity.doctor.serPrescription.model.AreaInfo;
import com.elrivia.sun.ui.activity.patient.address.helper.AdressProvince;
import com.elrivia.sun.ui.adapter.baseViewHolder.AdapterItem;
import com.elrivia.sun.ui.adapter.core.BaseListAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.ui.dialog.FullEditTextFragmentDialog;
import com.elrivia.sun.ui.widget.EditTextWithScrollView;
import com.elrivia.sun.vm.validator.InputValidator;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row with a titled text field. Its answer is the result; a row marked by setResultNotEmpty is
 * valid only once something is typed.
 */
public class ItemTextInput2 extends BaseItem {

    @JsonIgnore
    protected String hint;
    /**
     * Starts as "" rather than null. isValid(String) overwrites it with the failing validator's
     * message directly, without a property notification.
     */
    @JsonIgnore
    protected String error = "";
    /**
     * Integer.MAX_VALUE means no limit is set; showFullTextInputDialog passes it to the
     * full-screen dialog as 0.
     */
    @JsonIgnore
    protected int maxLength = Integer.MAX_VALUE;
    @JsonIgnore
    protected int inputType = InputType.TYPE_CLASS_TEXT;
    @JsonIgnore
    protected boolean showred;
    @JsonIgnore
    protected boolean resultNotEmpty;
    @JsonIgnore
    protected boolean offSell;
    @JsonIgnore
    protected boolean clickable = true;
    @JsonIgnore
    protected boolean drugEditCustommedicine;
    @JsonIgnore
    protected String test;
    @JsonIgnore
    protected String comment;
    @JsonIgnore
    protected long questionnaire_item_id;
    /**
     * Checked in insertion order, so when two validators would both fail, the one added first
     * supplies the error text.
     */
    @JsonIgnore
    private final List<InputValidator> validators = new ArrayList<>();
    @JsonIgnore
    private BaseListAdapter<AdapterItem, ViewDataBinding> adapter;

    /**
     * Copied into the saved answer as its answer id by saveAnswer.
     */
    public long optionId;
    public boolean isRefill;

    public ItemTextInput2(int layoutId, String title) {
        this(layoutId, title, "");
    }

    public ItemTextInput2(int layoutId, String title, String hint) {
        super(layoutId);
        this.title = title;
        this.hint = hint;
    }

    @Bindable
    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
        notifyPropertyChanged(BR.hint);
    }

    @Bindable
    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
        notifyPropertyChanged(BR.error);
    }

    /**
     * The error shows only after the user has touched the row and left it invalid.
     */
    public boolean errorVisible() {
        // Only pickBirthDay in this class sets userSelected, so a row that is invalid but
        // untouched shows no error.
        return userSelected && !isValid();
    }

    /**
     * Bindings pass the error text so that they refresh with it.
     */
    public boolean errorVisible(String error) {
        return errorVisible();
    }

    @Bindable
    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        notifyPropertyChanged(BR.maxLength);
    }

    @Bindable
    public int getInputType() {
        return inputType;
    }

    public void setInputType(int inputType) {
        this.inputType = inputType;
        notifyPropertyChanged(BR.inputType);
    }

    @Override
    public void setResult(String result) {
        // Unlike the direct assignments to result in setPhone, setProvince and
        // drugMarkEditViewInfoInputChanged, this path notifies bindings.
        this.result = result;
        notifyChange();
        notifyPropertyChanged(com.elrivia.sun.BR.result);
    }

    public void setResultNotEmpty() {
        // From here on, blank or whitespace-only text fails isValid.
        resultNotEmpty = true;
    }

    public void setCanResultEmpty() {
        resultNotEmpty = false;
    }

    /**
     * Typed text must pass every validator added; the first one it fails names the error.
     */
    public void add(InputValidator validator) {
        validators.add(validator);
    }

    @Override
    public boolean isValid() {
        return isValid(result);
    }

    /**
     * Judges the given text as this row's answer.
     */
    public boolean isValid(String text) {
        // A hidden row passes whatever its text, so it never blocks validation of the whole form.
        if (!visible) return true;
        // The trim makes "   " count as empty, so a required row fails on spaces as well as on
        // null or "".
        if (resultNotEmpty && TextUtils.isEmpty(text == null ? null : text.trim())) return false;
        // Empty text skips the validators, so an optional empty row passes. The validators receive
        // the untrimmed text.
        if (!TextUtils.isEmpty(text)) {
            for (InputValidator validator : validators) {
                if (!validator.isValid(text)) {
                    error = validator.errorMsg();
                    return false;
                }
            }
        }
        return true;
    }

    public boolean isShowred() {
        return showred;
    }

    public void setShowred(boolean showred) {
        this.showred = showred;
        notifyChange();
    }

    public boolean getOffSell() {
        return offSell;
    }

    public void setOffSell(boolean offSell) {
        this.offSell = offSell;
        notifyChange();
    }

    public boolean getClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
        notifyChange();
    }

    public boolean isDrugEditCustommedicine() {
        return drugEditCustommedicine;
    }

    public void setDrugEditCustommedicine(boolean drugEditCustommedicine) {
        this.drugEditCustommedicine = drugEditCustommedicine;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getQuestionnaire_item_id() {
        return questionnaire_item_id;
    }

    public void setQuestionnaire_item_id(long questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }

    /**
     * The typed text as a questionnaire answer, or null when nothing was typed.
     */
    public AnswerList saveAnswer() {
        // Null or "" gives no answer at all, but whitespace-only text is saved exactly as typed.
        if (TextUtils.isEmpty(result)) return null;
        AnswerList answer = new AnswerList();
        answer.setAnswer_content(result);
        answer.setAnswer_id(optionId);
        return answer;
    }

    /**
     * Rows with a dialog of their own override this.
     */
    public void showDialog(Context context) {
    }

    public BaseListAdapter<AdapterItem, ViewDataBinding> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseListAdapter<AdapterItem, ViewDataBinding> adapter) {
        this.adapter = adapter;
    }

    /**
     * The whole number in the text, or 0 when there is none.
     */
    protected static int StringToInt(String text) {
        // Examples: " 42 " gives 42 after the trim, "4.5" gives 0, and "99999999999" overflows int
        // and also gives 0.
        if (TextUtils.isEmpty(text)) return 0;
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private View.OnClickListener listener1;
    private View.OnClickListener listener2;
    private Function3<ItemTextInput2, View, String, Unit> clickCallBack;
    private int background;
    private int imeOptions = EditorInfo.IME_ACTION_DONE;
    private int titleGravity = Gravity.START | Gravity.CENTER_VERTICAL;
    /**
     * The default calling code. setNationCode refreshes bindings, but setShowNation and
     * setImeOptions do not.
     */
    private String nationCode = "86";
    private int showNation = View.GONE;
    private String phone;
    private String province;
    private String remark;

    public View.OnClickListener getListener1() {
        return listener1;
    }

    public void setListener1(View.OnClickListener listener1) {
        this.listener1 = listener1;
        notifyChange();
    }

    public View.OnClickListener getListener2() {
        return listener2;
    }

    public void setListener2(View.OnClickListener listener2) {
        this.listener2 = listener2;
        notifyChange();
    }

    /**
     * The row's actions (a quick reply's "edit", "remove", "up", "down") go to this callback.
     */
    public void setClickCallBack(Function3<ItemTextInput2, View, String, Unit> clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void itemClick(ImageView view, String tag) {
        // With no callback set, the click is ignored. The tag string is passed through unchanged
        // for the callback to tell the actions apart.
        if (clickCallBack != null) clickCallBack.invoke(this, view, tag);
    }

    /**
     * The up (or down) arrow of a quick reply; none for the first (or last) row.
     */
    public int replyItemUpAndDownImg(SortedListAdapter adapter, boolean up) {
        if (adapter == null) return 0;
        // A row not found gives -1, which returns 0 for both arrows.
        int index = adapter.indexOfImpl(this);
        // With three rows, index 0 gets only the down arrow, index 1 gets both, and index 2 gets
        // only the up arrow, because 2 >= size - 1. A return of 0 means no drawable.
        if (up ? index <= 0 : index < 0 || index >= adapter.size() - 1) return 0;
        return up ? R.drawable.ic_arrow_top_black : R.drawable.ic_arrow_bottom_black;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
        notifyChange();
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public void setImeOptions(int imeOptions) {
        this.imeOptions = imeOptions;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public void setTitleGravity(int titleGravity) {
        this.titleGravity = titleGravity;
    }

    public String getNationCode() {
        return nationCode;
    }

    public void setNationCode(String nationCode) {
        this.nationCode = nationCode;
        notifyChange();
    }

    public int getShowNation() {
        return showNation;
    }

    public void setShowNation(int showNation) {
        this.showNation = showNation;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        // The phone also becomes the answer, so isValid and saveAnswer see it. No notification is
        // sent here.
        this.result = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
        // The picked area text replaces the answer, and bindings are refreshed.
        this.result = province;
        notifyChange();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyChange();
    }

    public String getReadTitle() {
        // A null title reads as "", so the bound text never shows "null".
        return TextUtils.isEmpty(title) ? "" : title;
    }

    /**
     * An option's caption in its list: 选项1, 选项2, …
     */
    public String getOptionTitle(SortedListAdapter adapter) {
        int index = adapter == null ? -1 : adapter.indexOfImpl(this);
        // Index 0 gives "选项1". A row missing from the adapter, or a null adapter, gives "选项" with
        // no number.
        return "选项" + (index < 0 ? "" : String.valueOf(index + 1));
    }

    /**
     * An ID card row that may stay empty.
     */
    public Boolean checkIsCanSkip() {
        // The answer comes from BaseItem's resultCanEmpty, not from the resultNotEmpty flag of
        // this class.
        return resultCanEmpty();
    }

    public void drugMarkEditViewInfoInputChanged(EditTextWithScrollView view, Editable text) {
        // Null text becomes "". The value is stored without notifying bindings.
        result = text == null ? "" : text.toString();
    }

    /**
     * Picks a birthday (type 2: only year and month) no later than today.
     */
    public void pickBirthDay(Context context, int type) {
        // Disabled rows open no picker.
        if (!enabled) return;
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // DatePicker months are 0-based, hence the +1; month index 4 is written as "05".
            String date = type == 2 ? String.format(Locale.CHINA, "%d-%02d", year, month + 1)
                    : String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
            // Marks the row as touched, so errorVisible can show an error for the picked value.
            userSelected = true;
            setResult(date);
            notifyChange();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The picker opens on today, and today is the latest day it allows.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
        dialog.show();
    }

    /**
     * Edits the answer in the full-screen input; the entered text becomes the answer.
     */
    public void showFullTextInputDialog(ImageView view, Context context) {
        // A FragmentActivity is needed for its support fragment manager. Other contexts, and
        // disabled rows, do nothing.
        if (!(context instanceof FragmentActivity) || !enabled) return;
        FullEditTextFragmentDialog dialog = new FullEditTextFragmentDialog();
        dialog.setBaseTextInfo(result == null ? "" : result);
        dialog.setChatSendStype(false);
        // The "no limit" marker Integer.MAX_VALUE is turned into 0 for the dialog.
        dialog.setMaxLength(maxLength == Integer.MAX_VALUE ? 0 : maxLength);
        dialog.setShowEmoji(false);
        dialog.setBaseHint(hint == null ? "" : hint);
        dialog.setEnterCallBack(text -> {
            // The entered text replaces the answer, with null turned into "".
            setResult(text == null ? "" : text.toString());
            notifyChange();
            return null;
        });
        dialog.showDialog(((FragmentActivity) context).getSupportFragmentManager());
    }

    private boolean doubtCheck;

    /**
     * A Boolean, so it stays null until setCustomDiagnosis is called.
     */
    private Boolean customDiagnosis;

    @Bindable
    public boolean getDoubtCheck() {
        return doubtCheck;
    }

    public void setDoubtCheck(boolean doubtCheck) {
        this.doubtCheck = doubtCheck;
        notifyPropertyChanged(BR.doubtCheck);
    }

    public void changeDoubtCheck() {
        // Going through the setter, rather than flipping the field, keeps the doubtCheck binding
        // refreshed.
        setDoubtCheck(!doubtCheck);
    }

    @Bindable
    public Boolean getCustomDiagnosis() {
        return customDiagnosis;
    }

    public void setCustomDiagnosis(Boolean customDiagnosis) {
        this.customDiagnosis = customDiagnosis;
        notifyPropertyChanged(BR.customDiagnosis);
    }

    /**
     * The view argument is ignored; this gives the same value as getHint().
     */
    public String getHint(View view) {
        return getHint();
    }

    public String getResult(View view) {
        return getResult();
    }

    protected String hintColour;

    /**
     * Shows display as the hint in colour (a colour string such as "#EB3636"); empty strings clear both.
     */
    public void setHint(String colour, String display) {
        this.hintColour = colour;
        setHint(display);
    }

    public String getHintColour() {
        return hintColour;
    }

    /**
     * Picks the area with the wheel picker (province, city and, unless hideCounty, county) and
     * shows it joined by "-", e.g. "广东省-广州市-天河区".
     */
    public void showAddressSelector(Context context, boolean hideCounty) {
        AdressProvince adressProvince = new AdressProvince();
        adressProvince.setHideCounty(hideCounty);
        adressProvince.setCallback(new AdressProvince.AddressPickListener() {
            @Override
            public void onAddressPicked(AreaInfo province, AreaInfo city, AreaInfo county, AreaInfo town) {
                // The four-level callback drops the town and follows the three-level path.
                onAddressPicked(province, city, county);
            }

            @Override
            public void onAddressPicked(AreaInfo province, AreaInfo city, AreaInfo county) {
                String area = province.getAreaName() + "-" + city.getAreaName();
                // A null county gives "province-city" even when hideCounty is false.
                setProvince(hideCounty || county == null ? area : area + "-" + county.getAreaName());
            }

            @Override
            public void onSubmitFailed() {
            }

            @Override
            public void onAddressInitFailed() {
            }
        });
        adressProvince.showThirdDialog(context, "", "", "");
    }
}
