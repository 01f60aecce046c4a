/*
 * Binding adapters that connect EditText views to observable values and callbacks named in layout
 * attributes, in both directions. Text, focus and cursor changes flow out to ObservableField,
 * ObservableBoolean, ObservableInt or callback objects. Changes in an ObservableField, an
 * ObservableInt delete trigger and a password flag flow into the view. Adapters that install a
 * TextWatcher add to the view's watchers, but each focus adapter replaces the single focus
 * listener, so only the last focus binding applied to a view stays in effect. Most bodies catch
 * exceptions and send them to KLog.e instead of letting them reach the caller.
 */
package com.elrivia.sun.binding;

import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.elrivia.sun.databinding.ValueCallback2;
import com.elrivia.sun.util.KLog;
import com.elrivia.sun.util.StringUtil;
import com.elrivia.sun.util.ToastTips;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Predicate;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class EditTextBindingAdapters {
    /**
     * Holds the latest edit_content callback for each EditText. Keys are weak, so an entry goes
     * away with its view. A callback that is no longer the value for its view unregisters itself
     * the next time it fires.
     */
    private static final Map<EditText, Observable.OnPropertyChangedCallback> CONTENT_CALLBACKS = new WeakHashMap<>();

    /**
     * edit过滤文字长度
     *
     * @param editText
     * @param edit_text_max
     */
    @BindingAdapter(value = {"edit_text_change", "edit_text_max"}, requireAll = false)
    public static void addTextChangedListener(@NonNull EditText editText, ValueCallback2<String> textChanged, int edit_text_max) {
        try {
            // This watcher is added alongside any others on the view. It reports every change to
            // textChanged and caps the length when edit_text_max is above 4.
            editText.addTextChangedListener(new TextWatcher() {
                // Set in beforeTextChanged; its length is what afterTextChanged compares with
                // edit_text_max.
                private CharSequence temp;//监听前的文本
                private int selectionStart;
                private int selectionEnd;

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    temp = s;
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // textChanged may be absent because requireAll is false. When present it
                    // receives the whole current text, not just the changed part.
                    if (textChanged != null) {
                        textChanged.call(s.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    try {
                        selectionStart = editText.getSelectionStart();
                        selectionEnd = editText.getSelectionEnd();
                        // An unset edit_text_max arrives as 0, so the cap is off unless the layout
                        // gives a value of 5 or more.
                        if (edit_text_max > 4) {
                            if (temp.length() > edit_text_max) {
                                ToastTips.show("最多200字");
                                // Removes the character before the cursor together with any
                                // selection. For example, with a limit of 5, typing a sixth letter
                                // at the end of "abcde" leaves the cursor at 6, so delete(5, 6)
                                // drops that letter and the cursor goes back to 5.
                                s.delete(selectionStart - 1, selectionEnd);
                                int tempSelection = selectionStart - 1;
                                // setText runs all watchers again, this one included. The cursor
                                // is then put where the removed character was.
                                editText.setText(s);
                                editText.setSelection(tempSelection);
                            }
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 绑定EditText的onFocusChange回调
     *
     * @param edit_focus_change
     * @param editText
     */
    @BindingAdapter("edit_focus_change")
    public static void setEditFocusChange(@NonNull EditText editText, ObservableBoolean edit_focus_change) {
        try {
            // Replaces any focus listener already on the view, including one set by the other
            // edit_focus_change overload or by on_focus_change. The binding picks this overload
            // when the bound value is an ObservableBoolean.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (StringUtil.isNoEmpty(edit_focus_change)) {
                            // Mirrors the focus state into the field, which then notifies its own
                            // observers.
                            edit_focus_change.set(hasFocus);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 绑定EditText的onFocusChange回调
     *
     * @param edit_focus_change
     * @param editText
     */
    @BindingAdapter("edit_focus_change")
    public static void setEditFocusChange(@NonNull EditText editText, ValueCallback2<Boolean> edit_focus_change) {
        try {
            // Works like the ObservableBoolean overload, but is chosen when the bound value is a
            // ValueCallback2<Boolean>, which is called on each focus change.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    try {
                        if (StringUtil.isNoEmpty(edit_focus_change)) {
                            edit_focus_change.call(hasFocus);
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }


    @BindingAdapter("on_focus_change")
    public static void setOnFocusChange(@NonNull EditText editText, Function1<Boolean, Unit> focusChange) {
        try {
            // Kotlin function variant. A null function is tolerated, and focus changes are then
            // ignored.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (focusChange != null) {
                        focusChange.invoke(hasFocus);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 绑定设置软件盘监听
     *
     * @param editText
     * @param editorAction
     */
    @BindingAdapter("editorAction")
    public static void setEditorAction(@NonNull EditText editText, TextView.OnEditorActionListener editorAction) {
        // Passing null leaves the view with no editor-action listener.
        editText.setOnEditorActionListener(editorAction);
    }

    /**
     * 绑定更改EditText内容操作
     *
     * @param editText
     * @param content
     */
    @BindingAdapter("edit_content")
    public static void editContent(@NonNull final EditText editText, @NonNull final ObservableField<String> content) {
        try {
            // The callback holds the view only weakly, since content keeps a strong reference to
            // the callback and may outlive the layout.
            final WeakReference<EditText> viewRef = new WeakReference<>(editText);
            Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    EditText view = viewRef.get();
                    // Stops updates once the view has been collected, or once a later edit_content
                    // binding on the same view has replaced this callback in CONTENT_CALLBACKS.
                    // Removing itself here is the only cleanup this callback gets.
                    if (view == null || CONTENT_CALLBACKS.get(view) != this) {
                        sender.removeOnPropertyChangedCallback(this);
                        return;
                    }
                    // Only changes made after binding are pushed; the value content holds at bind
                    // time is not written to the view. setText also runs the view's TextWatchers,
                    // including those from edit_text_observable and edit_text_change.
                    view.setText(content.get());
                }
            };
            // Replacing the map entry is what retires an older callback for this view.
            CONTENT_CALLBACKS.put(editText, callback);
            content.addOnPropertyChangedCallback(callback);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * 绑定更改EditText 设置密码和非密码模式
     *
     * @param editText
     * @param bool
     */
    @BindingAdapter("password")
    public static void setPassword(@NonNull final EditText editText, boolean bool) {
        // true selects the visible-password variation, so the text is shown. false selects the
        // password variation, so it is masked. Both keep the text class.
        int inputType = bool ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT;
        editText.setInputType(inputType);
    }

    /**
     * 更改EditText get 内容change
     *
     * @param editText
     * @param content
     */
    @BindingAdapter("edit_text_observable")
    public static void getContent(@NonNull final EditText editText, final ObservableField<String> content) {
        // Data flows one way here, from view to field: every text change writes the full text into
        // content as a new String.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    // Unlike in edit_content, content may be null here, and changes are then
                    // ignored.
                    if (content != null) {
                        content.set(s.toString());
                    }
                } catch (Exception e) {
                    KLog.e(e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 绑定编辑框内容SpannableString变化
     *
     * @param editText
     * @param content
     */
    @BindingAdapter("edit_spannable_string")
    public static void setEditTextSpannableString(@NonNull final EditText editText, @NonNull ObservableField<SpannableString> content) {
        try {
            // Each call adds another callback that holds the EditText strongly and is not removed
            // here. Every change of the field replaces the view's text with the spannable.
            content.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    editText.setText(content.get());
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * EditText 删除按钮
     *
     * @param editText
     * @param deleteTrigger
     */
    @BindingAdapter("edit_text_delete")
    public static void setEditTextDelete(@NonNull EditText editText, ObservableInt deleteTrigger) {
        try {
            // The int's value is never read; any change acts as one backspace press. The caller
            // must set a different value each time, for example by incrementing it, because
            // ObservableInt notifies only when its value changes.
            deleteTrigger.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    try {
                        if (StringUtil.isNoEmpty(editText)) {
                            // Only a key-down DEL is dispatched, which the EditText handles like a
                            // backspace.
                            editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * EditText setSelection
     * 光标到当前位置
     */
    @BindingAdapter("edit_text_index")
    public static void setEditTextIndex(@NonNull EditText editText, ValueCallback2<Integer> index) {
        try {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reports the cursor start after every text change. For example, typing a
                    // third letter into an empty field gives 3.
                    if (StringUtil.isNoEmpty(index)) {
                        index.call(editText.getSelectionStart());
                    }
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * EditText setSelection
     * 光标到当前位置
     */
    @BindingAdapter("edit_text_index")
    public static void setEditTextIndex(@NonNull final EditText editText, ObservableInt index) {
        try {
            // Reads the cursor on touches. The predicate runs before the view handles the event,
            // so it sees the position from before the touch moves it. Returning false leaves the
            // touch unconsumed and emits nothing, so subscribe() serves only to install the touch
            // listener, replacing any earlier one.
            RxView.touches(editText, new Predicate<MotionEvent>() {
                @Override
                public boolean test(@io.reactivex.annotations.NonNull MotionEvent motionEvent) throws Exception {
                    try {
                        if (StringUtil.isNoEmpty(index)) {
                            index.set(editText.getSelectionStart());
                        }
                    } catch (Exception e) {
                        KLog.e(e);
                    }
                    return false;
                }
            }).subscribe();
        } catch (Exception e) {
            KLog.e(e);
        }
        try {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Text changes also update index, so the field follows typing as well as
                    // touches.
                    if (StringUtil.isNoEmpty(index))
                        index.set(editText.getSelectionStart());
                }
            });
        } catch (Exception e) {
            KLog.e(e);
        }
    }

}
