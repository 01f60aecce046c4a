/*
 * Extends the text row with four dose fields: morning, noon, night and before sleep. Each has a
 * value, an error flag, an error message and a focus listener supplied by the owner. Dose values
 * notify their own BR ids, while error flags, messages, the tip and the backgrounds call
 * notifyChange, which refreshes every binding. The setXxxEditText methods are called from the
 * layout: each attaches its stored focus listener to the field and returns VISIBLE.
 */
package com.elrivia.sun.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;

import com.elrivia.sun.BR;
import com.elrivia.sun.ui.adapter.SimpleAdapter;

/**
 * One titration stage in the titration list: its start day (subTitle), end day (result), the
 * dose of each time of day with its own error text, and the stage's tip and backgrounds.
 */
public class TitrationTextInput extends ItemTextInput2 {
    /**
     * Dose text is kept exactly as typed; only isValid parses it.
     */
    private String morning;
    private boolean morning_error_visible;
    private String morning_errorString;
    /**
     * Stays null until set. While it is null, setMorningEditText removes any focus listener from
     * the field.
     */
    private View.OnFocusChangeListener morning_onFocusChangeListener;
    private String noon;
    private boolean noon_error_visible;
    private String noon_errorString;
    private View.OnFocusChangeListener noon_onFocusChangeListener;
    private String night;
    private boolean night_error_visible;
    private String night_errorString;
    private View.OnFocusChangeListener night_onFocusChangeListener;
    private String before_sleep;
    private boolean before_sleep_error_visible;
    private String before_sleep_errorString;
    private View.OnFocusChangeListener before_sleep_onFocusChangeListener;
    private String tipError;
    private int titrationDaysBackground;
    private int titrationTabBackground;
    private boolean checked;
    private String titrationUnit;

    public TitrationTextInput(int layoutId, String title, String hint) {
        super(layoutId, title, hint);
    }

    @Bindable
    public String getMorning() {
        return morning;
    }

    public void setMorning(String morning) {
        this.morning = morning;
        notifyPropertyChanged(BR.morning);
    }

    public boolean isMorning_error_visible() {
        return morning_error_visible;
    }

    public void setMorning_error_visible(boolean morning_error_visible) {
        this.morning_error_visible = morning_error_visible;
        notifyChange();
    }

    public String getMorning_errorString() {
        return morning_errorString;
    }

    public void setMorning_errorString(String morning_errorString) {
        this.morning_errorString = morning_errorString;
        notifyChange();
    }

    /**
     * Only stores the listener, which reaches the field the next time setMorningEditText runs. It
     * must therefore be set before the row is bound.
     */
    public void setMorning_onFocusChangeListener(View.OnFocusChangeListener listener) {
        this.morning_onFocusChangeListener = listener;
    }

    @Bindable
    public String getNoon() {
        return noon;
    }

    public void setNoon(String noon) {
        this.noon = noon;
        notifyPropertyChanged(BR.noon);
    }

    public boolean isNoon_error_visible() {
        return noon_error_visible;
    }

    public void setNoon_error_visible(boolean noon_error_visible) {
        this.noon_error_visible = noon_error_visible;
        notifyChange();
    }

    public String getNoon_errorString() {
        return noon_errorString;
    }

    public void setNoon_errorString(String noon_errorString) {
        this.noon_errorString = noon_errorString;
        notifyChange();
    }

    /**
     * Same rule as the morning listener: set it before binding.
     */
    public void setNoon_onFocusChangeListener(View.OnFocusChangeListener listener) {
        this.noon_onFocusChangeListener = listener;
    }

    @Bindable
    public String getNight() {
        return night;
    }

    public void setNight(String night) {
        this.night = night;
        notifyPropertyChanged(BR.night);
    }

    public boolean isNight_error_visible() {
        return night_error_visible;
    }

    public void setNight_error_visible(boolean night_error_visible) {
        this.night_error_visible = night_error_visible;
        notifyChange();
    }

    public String getNight_errorString() {
        return night_errorString;
    }

    public void setNight_errorString(String night_errorString) {
        this.night_errorString = night_errorString;
        notifyChange();
    }

    public void setNight_onFocusChangeListener(View.OnFocusChangeListener listener) {
        this.night_onFocusChangeListener = listener;
    }

    @Bindable
    public String getBefore_sleep() {
        return before_sleep;
    }

    public void setBefore_sleep(String before_sleep) {
        this.before_sleep = before_sleep;
        notifyPropertyChanged(BR.before_sleep);
    }

    public boolean isBefore_sleep_error_visible() {
        return before_sleep_error_visible;
    }

    public void setBefore_sleep_error_visible(boolean before_sleep_error_visible) {
        this.before_sleep_error_visible = before_sleep_error_visible;
        notifyChange();
    }

    public String getBefore_sleep_errorString() {
        return before_sleep_errorString;
    }

    public void setBefore_sleep_errorString(String before_sleep_errorString) {
        this.before_sleep_errorString = before_sleep_errorString;
        notifyChange();
    }

    public void setBefore_sleep_onFocusChangeListener(View.OnFocusChangeListener listener) {
        this.before_sleep_onFocusChangeListener = listener;
    }

    /**
     * Hands the field its focus listener; the field is always shown.
     */
    public int setMorningEditText(EditText editText) {
        // A null EditText is skipped, but VISIBLE is still returned, so the field stays shown.
        if (editText != null) editText.setOnFocusChangeListener(morning_onFocusChangeListener);
        return View.VISIBLE;
    }

    /**
     * Hands the field its focus listener; the field is always shown.
     */
    public int setNoonEditText(EditText editText) {
        if (editText != null) editText.setOnFocusChangeListener(noon_onFocusChangeListener);
        return View.VISIBLE;
    }

    /**
     * Hands the field its focus listener; the field is always shown.
     */
    public int setNightEditText(EditText editText) {
        if (editText != null) editText.setOnFocusChangeListener(night_onFocusChangeListener);
        return View.VISIBLE;
    }

    /**
     * Hands the field its focus listener; the field is always shown.
     */
    public int setBeforeEditText(EditText editText) {
        if (editText != null) editText.setOnFocusChangeListener(before_sleep_onFocusChangeListener);
        return View.VISIBLE;
    }

    /**
     * A dose is valid when empty or a positive number.
     */
    public boolean isValid(String dose) {
        // This overrides ItemTextInput2.isValid(String), so the inherited isValid() checks result
        // through this rule too. Visibility, resultNotEmpty and added validators then play no
        // part.
        if (TextUtils.isEmpty(dose)) return true;
        try {
            // "0.5" and " 2 " pass, because parseDouble trims whitespace. "0", "-1" and "abc"
            // fail, and "NaN" fails because NaN > 0 is false.
            return Double.parseDouble(dose) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public String getTipError() {
        return tipError;
    }

    public void setTipError(String tipError) {
        this.tipError = tipError;
        notifyChange();
    }

    public int getTitrationDaysBackground() {
        return titrationDaysBackground;
    }

    public void setTitrationDaysBackground(int titrationDaysBackground) {
        this.titrationDaysBackground = titrationDaysBackground;
        notifyChange();
    }

    public int getTitrationTabBackground() {
        return titrationTabBackground;
    }

    public void setTitrationTabBackground(int titrationTabBackground) {
        this.titrationTabBackground = titrationTabBackground;
        notifyChange();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyChange();
    }

    @Bindable
    public String getTitrationUnit() {
        return titrationUnit;
    }

    /**
     * Notifies only its own BR id, unlike the backgrounds and tip, which refresh every binding.
     */
    public void setTitrationUnit(String titrationUnit) {
        this.titrationUnit = titrationUnit;
        notifyPropertyChanged(BR.titrationUnit);
    }

    public void removeThis(SimpleAdapter adapter) {
        // With a null adapter nothing happens; otherwise this row removes itself from that
        // adapter.
        if (adapter != null) adapter.removeItem(this);
    }
}
