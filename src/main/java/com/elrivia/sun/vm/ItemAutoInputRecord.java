/*
 * Backs one diagnosis input row. Typing into the bound field fetches diagnosis suggestions from
 * the AutoComplete service and lists them in a PopupWindow under the view. A separate route opens
 * SelectDiagnosisActivity and takes the chosen Diagnosis back through a Messenger.
 * afterInputChanged feeds showDropDown, which builds or refreshes the popup in initPopupWindow,
 * and that starts getRecordList; the request refills the shared list field the adapter reads, so
 * rows appear only once the callback notifies the adapter. dismissDialog and showDropDown share
 * the dismissByUser flag, and the row also keeps a doubt flag, a diagnosis id and a
 * custom-diagnosis flag.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.elrivia.sun.AppContext;
import com.elrivia.sun.BR;
import com.elrivia.sun.R;
import com.elrivia.sun.dto.PageDTO;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.QuestionnaireSearchList;
import com.elrivia.sun.event.QuestionnaireResultEvent;
import com.elrivia.sun.module.AutoComplete;
import com.elrivia.sun.network.ApiClient;
import com.elrivia.sun.net.callback.SimpleApiCallback;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.util.StringUtil;
import com.tendcloud.dot.DotOnItemClickListener;
import com.selnotor.medicalRecord.SelectDiagnosisActivity;
import com.selnotor.medicalRecord.model.Diagnosis;
import com.selnotor.util.EditTextUtil;

import io.ganguo.library.core.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ItemAutoInputRecord extends  ItemTextInput2{
    /**
     * Set by dismissDialog; the next showDropDown or showDropDown2 call only clears it and
     * returns, so exactly one reopen is swallowed after a manual close.
     */
    public boolean dismissByUser = false;
    public RecordAdapter mAdapter;
    ListView mListView;
    /**
     * Suggestion strings shared with every RecordAdapter built here; getRecordList clears and
     * refills this same instance when a response arrives.
     */
    List<String> list = new ArrayList<>();
    private int size = 0;
    public PopupWindow popupWindow;
    private final EditTextUtil mEditTextUtil = new EditTextUtil();
    /**
     * Field initializers run after the super constructor, so this starts as the initial result;
     * afterInputChanged compares new text with it to skip unchanged input.
     */
    private String before = getResult();

    private AdapterView.OnItemClickListener listener;
    private int layout_n;
    private RecyclerView layout_recyclerView;

    /**
     * Exposes recordCount under the name n.
     */
    public int getN() {
        return recordCount;
    }

    public void setN(int n) {
        this.recordCount = n;
    }

    private int recordCount;

    public RecyclerView getLayout_recyclerView() {
        return layout_recyclerView;
    }

    public void setLayout_recyclerView(RecyclerView layout_recyclerView) {
        this.layout_recyclerView = layout_recyclerView;
    }



    public int getLayout_n() {
        return layout_n;
    }

    public void setLayout_n(int layout_n) {
        this.layout_n = layout_n;
    }

    public SimpleAdapter<ItemAutoInputRecord, ViewDataBinding> getSimpleAdapter() {
        return simpleAdapter;
    }

    public void setSimpleAdapter(SimpleAdapter<ItemAutoInputRecord,ViewDataBinding> simpleAdapter) {
        this.simpleAdapter = simpleAdapter;
    }

    private SimpleAdapter<ItemAutoInputRecord,ViewDataBinding> simpleAdapter;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private RecyclerView recyclerView;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
    private int search_key_id;


    public int getSearch_key_id() {
        return search_key_id;
    }

    public AppointmentOrderDetail getAppointment() {
        return appointment;
    }

    public void setAppointment(AppointmentOrderDetail appointment) {
        this.appointment = appointment;
    }

    private AppointmentOrderDetail appointment;

    public void setSearch_key_id(int search_key_id) {
        this.search_key_id = search_key_id;
    }

    public ItemAutoInputRecord(int id, String question, String result) {
        super(id, question, result);
    }

    /**
     * An existing popup's list view still holds the old listener, so it is rewired here and the
     * popup closed; a popup not yet built picks up the stored listener in initPopupWindow.
     */
    public void setListener(AdapterView.OnItemClickListener listener) {
        this.listener = listener;
        if (popupWindow != null) {
            popupWindow.dismiss();
            mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(this.listener));
        }
    }

    public List<String> getRecordList(String key) {
        // Returns the list field at once, before the request completes; the callback later
        // replaces its contents in place, so an adapter holding this reference sees the new rows
        // after notifyDataSetChanged.
        ApiClient.of(AutoComplete.class).getDiagnosis(key).enqueue(new SimpleApiCallback<PageDTO<QuestionnaireSearchList>>() {
            @Override
            protected void handleResponse(PageDTO<QuestionnaireSearchList> response) {
                List<String> values = new ArrayList<>();
                if (!response.getList().isEmpty()) {
                    for (QuestionnaireSearchList bean : response.getList()) {
                        values.add(bean.getValue());
                    }
                }
                // Cleared before refilling so old suggestions never mix with new ones; an empty
                // response leaves the list empty and closes the popup instead.
                list.clear();

                if (values.size() > 0) {
                    list.addAll(values);
                } else {
                    popupWindow.dismiss();
                }


                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        return list;
    }

    public void showDropDown(View view) {
        if (dismissByUser) {
            dismissByUser = false;
            return;
        }

        // initPopupWindow starts a new suggestion request for the current result on every call,
        // even when the popup is already showing.
        initPopupWindow(view);
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(view);
        }
    }

    public boolean showDropDown2(View view) {
        if (dismissByUser) {
            dismissByUser = false;
            return false;
        }

        initPopupWindow(view);
        // Dismissing before showing again makes the popup reattach under the given view each time,
        // unlike showDropDown, which leaves a visible popup where it is; the return value is false
        // on every path.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        popupWindow.showAsDropDown(view);
        return false;
    }

    private void initPopupWindow(View view) {
        // The first call inflates the layout and configures the window once; later calls keep the
        // window and list view but swap in a fresh adapter over the same list field.
        if (popupWindow == null) {
            //自定义布局
            View customView = LayoutInflater.from(view.getContext())
                    .inflate(R.layout.layout_popupwindow_normal_autocompletetextview, null);
            mListView = customView.findViewById(R.id.lv_autocompletetextview);
            mAdapter = new ItemAutoInputRecord.RecordAdapter(view.getContext(), getRecordList(getResult()));

            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            // Width is the display width minus 200 pixels and height a fixed 500 pixels; a
            // 1080-pixel-wide display gives an 880 by 500 popup.
            popupWindow = new PopupWindow(customView, wm.getDefaultDisplay().getWidth() - 200, 500);
            // A background drawable is set together with outside touchable so that a tap outside
            // the popup closes it.
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
            //设置点击外部关闭popupwindow
            popupWindow.setOutsideTouchable(true);

            mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(listener));

            // INPUT_METHOD_NEEDED with ADJUST_RESIZE keeps the soft keyboard usable while the
            // popup is up, so the user can keep typing into the field beneath it.
            popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            mAdapter = new ItemAutoInputRecord.RecordAdapter(view.getContext(), getRecordList(getResult()));
            mListView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requires the popup to exist; marks the close as manual so the next drop-down request is
     * ignored.
     */
    public void dismissDialog() {
        popupWindow.dismiss();
        dismissByUser = true;
    }

    /**
     * Renders each suggestion string as a one-line text row; because getItem returns null, a click
     * listener must take the text from the list by position.
     */
    class RecordAdapter extends BaseAdapter {
        Context context;
        List<String> list;

        public RecordAdapter(Context context, List<String> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        RecordViewHolder holder;

        /**
         * When the list view passes a recycled convertView, the row and its holder are reused
         * through the view tag.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                holder = new RecordViewHolder();
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, null);
                holder.tv_name = convertView.findViewById(android.R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (RecordViewHolder) convertView.getTag();
            }
            holder.tv_name.setText(list.get(position));
            return convertView;
        }

        class RecordViewHolder {
            TextView tv_name;
        }
    }





    /**
     * Builds the display text from the result, adding a space and the fixed label in value when
     * the doubt flag is set: result "A" with doubtCheck true gives "A (待确诊)". Any exception while
     * building yields an empty builder.
     */
    public SpannableStringBuilder getItemRAotuRecordText() {
        String result = getResult();
        try {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(result);
            if (getDoubtCheck()) {
                String value = "(待确诊)";
                spannableStringBuilder.append(" " + value);
            }


            return spannableStringBuilder;
        } catch (Exception e) {
            e.printStackTrace();
            return new SpannableStringBuilder("");
        }
    }

    /**
     * A result containing a quoted "diagnosis" key is parsed as a JSON object, and only that
     * field's string follows the title; otherwise the raw result is appended. With title "T:",
     * {"diagnosis":"X"} gives "T:X".
     */
    public String getItemImportDiagnosisRecordText() {
        String result = getResult();
        if (StringUtil.isNoEmpty(result) && result.contains("\"diagnosis\"")) {
            return getTitle() + JSON.parseObject(result).getString("diagnosis");
        }
        return getTitle() + result;
    }

    /**
     * Keeps the field height in step with its line count. After a change to non-empty text, it
     * hands the drop-down opening to EditTextUtil with a delay of 500; clearing the field never
     * opens it.
     */
    public void afterInputChanged(Editable s, View itemView) {
        final String text = s.toString();
        //根据行数调整输入框高度
        if (itemView instanceof EditText) {
            EditText editText = (EditText) itemView;
            int lineCount = editText.getLineCount();
            if (lineCount > 0) {
                // Each line counts as 15 density-scaled units plus 0.5, truncated after
                // multiplying, then dp2px(22) is added; with density 2 and three lines, 3 × 30.5 =
                // 91.5 becomes 91 pixels before the padding.
                int lineHeight = (int) (lineCount * (AppContext.instance.getScreenDensity() * 15 + .5f));
                editText.setHeight(lineHeight + AppContext.instance.dp2px(22));
            }
        }


        if (!TextUtils.equals(before, text) && !TextUtils.isEmpty(text)) {
            // Updated before scheduling so a repeated callback with the same text does not queue
            // another opening.
            before = text;
            mEditTextUtil.scheduledAfterTextChanged(500, () -> {
                showDropDown(itemView);
                return null;
            });
        }
    }

    /**
     * Starts the diagnosis picker and passes a Messenger over a Handler built on the calling
     * thread's Looper, so the picker can send its choice back to DiagnosisHandler. The calling
     * thread, such as the main thread, therefore needs a Looper.
     */
    public void addDiagnosisPage(View view, TextView result) {
        Intent intent = new Intent(view.getContext(), SelectDiagnosisActivity.class);
        if (appointment != null) {
            intent.putExtra("record_id", appointment.getRecord_id());
        }

        long itemId = getPosition();
        // Only the item at position 1 asks the picker to check the patient's insurance.
        if (itemId == 1) {
            intent.putExtra("is_need_check_patient_insurance", true);
        }


        DiagnosisHandler handler = new DiagnosisHandler(result);
        intent.putExtra("HANDLER", new Messenger(new Handler(handler)));
        view.getContext().startActivity(intent);
    }

    private class DiagnosisHandler implements Handler.Callback {
        private TextView item;

        DiagnosisHandler(TextView item) {
            this.item = item;
        }

        /**
         * Acts only on what 1 carrying a "DATA" string that Jackson parses into a Diagnosis with a
         * name; other messages, a null target view or a failed parse change nothing. Returning
         * false lets the Handler's own handleMessage run too.
         */
        @Override
        public boolean handleMessage(Message msg) {
            if (item == null) {
                return false;
            }

            if (msg.what == 1) {
                Bundle data = msg.getData();
                String json = data.getString("DATA");
                Diagnosis diagnosis = JacksonUtils.fromJson(json, Diagnosis.class);
                if (diagnosis == null) {
                    return false;
                }

                if (diagnosis.getName() == null) {
                    return false;
                }


                replaceDiagnosis(diagnosis);
            }

            return false;
        }
    }

    /**
     * The custom flag is copied only when type is non-empty, so customDiagnosis can stay null.
     * Then the name becomes the result, the id is stored and a QuestionnaireResultEvent carrying
     * the name is posted.
     */
    public void replaceDiagnosis(Diagnosis diagnosis){
        if (diagnosis == null) return;
        if (diagnosis.getName() == null) return;
        if (StringUtil.isNoEmpty(diagnosis.getType())) {
            setCustomDiagnosis(diagnosis.isCustomDiagnosis());
        }

        setResult(diagnosis.getName());
        setDiagnosisId(diagnosis.getId());
        EventBus.post(new QuestionnaireResultEvent(diagnosis.getName()));
    }

    /**
     * Needs setSimpleAdapter to have been called; disabled rows are left in place. Observers of
     * the removed property are notified before the row leaves the adapter.
     */
    public void removeThis() {
        if (!isEnabled()) {
            return;
        }
        notifyPropertyChanged(BR.removed);
        simpleAdapter.removeItem(this);
        simpleAdapter.notifyDataSetChanged();
        notifyChange();
    }

    private boolean doubtCheck;
    private long diagnosisId;
    /**
     * Boxed so it stays null until replaceDiagnosis sees a diagnosis with a non-empty type.
     */
    private Boolean customDiagnosis;

    public boolean getDoubtCheck() {
        return doubtCheck;
    }

    public void setDoubtCheck(boolean doubtCheck) {
        this.doubtCheck = doubtCheck;
    }

    public long getDiagnosisId() {
        return diagnosisId;
    }

    public void setDiagnosisId(long diagnosisId) {
        this.diagnosisId = diagnosisId;
    }

    public Boolean getCustomDiagnosis() {
        return customDiagnosis;
    }

    public void setCustomDiagnosis(boolean customDiagnosis) {
        this.customDiagnosis = customDiagnosis;
    }

    /**
     * notifyChange makes observers re-read every property, including the text from
     * getItemRAotuRecordText that depends on this flag.
     */
    public void changeDoubtCheck() {
        setDoubtCheck(!doubtCheck);
        notifyChange();
    }
}
