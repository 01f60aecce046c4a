/*
 * Holds the list of chosen gene test packages for one question and shows it through a lazily
 * created adapter filled from datas. Records come in through addRecord, either directly, in bulk,
 * or from the web page opened by clickAdd, which sends a JSON record back through a Messenger.
 * Each record becomes an ItemTextInput row that keeps questions.answerCount in step and drops
 * itself when it reports removal. saveAnswer turns the adapter's rows back into answer entries.
 * Calling adapter(context) first matters: without it, inserts reach no adapter, saveAnswer returns
 * nothing, and the removal callback still reads the adapter.
 */
package com.elrivia.sun.vm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrivia.sun.BR;
import com.elrivia.sun.entity.AnswerList;
import com.elrivia.sun.entity.AppointmentOrderDetail;
import com.elrivia.sun.entity.GeneQuestionOption;
import com.elrivia.sun.entity.Questions;
import com.elrivia.sun.event.ActionEvent;
import com.elrivia.sun.UserSession;
import com.elrivia.sun.ui.adapter.SimpleAdapter;
import com.elrivia.sun.ui.adapter.core.SortedListAdapter;
import com.elrivia.sun.util.JacksonUtils;
import com.elrivia.sun.web.CommonWebActivity;
import com.selnotor.util.AppUrls;

import io.ganguo.library.core.event.EventBus;
import io.ganguo.library.util.ConvertUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ItemAddGene extends BaseItem {

    public AppointmentOrderDetail appointment;
    private Context context;
    public boolean onlyRead;
    public Questions questions;

    public ArrayList<BaseItem> datas = new ArrayList<>();

    public boolean gene_box_send;

    private SimpleAdapter<BaseItem, ViewDataBinding> simpleAdapter;
    /**
     * Registered on the adapter only when it is already set at the moment the adapter is first
     * created.
     */
    private RecyclerView.AdapterDataObserver observer;

    @Override
    public HashMap<String, Object> toJson(SortedListAdapter adapter) {
        return null;
    }


    /**
     * Colours the first ten characters red and characters 11 to 15 cyan, leaving the space at
     * index 10 unstyled, then returns the tip's visibility from isShowDetail.
     */
    public int geneRecordTip(TextView textView){
        SpannableStringBuilder builder = new SpannableStringBuilder("该患者有基因检测记录 查看详情>");

        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#EB3636"));
        ForegroundColorSpan cyanSpan = new ForegroundColorSpan(Color.parseColor("#26BFBF"));

        builder.setSpan(redSpan, 0, 10, 18);
        builder.setSpan(cyanSpan, 11, 16, 18);

        textView.setText(builder);
        return isShowDetail ? View.VISIBLE : View.GONE;
    }
    private boolean isShowDetail = false;

    public void setShowDetail(boolean showDetail) {
        isShowDetail = showDetail;
    }

    public boolean isShowDetail() {
        return isShowDetail;
    }

    public View.OnClickListener geneHistory() {
        return view -> {
            if (appointment != null) {
                CommonWebActivity.start(view.getContext(), AppUrls.geneDoctorHistoryDetectionHTML(appointment.getRecord_id()), "", false, false);
            }
        };
    }

    /**
     * Creates the adapter once and returns that same instance afterwards, but stores the latest
     * context on every call; that context's hash tags the refresh events posted on add and
     * removal.
     */
    public SimpleAdapter adapter(Context context) {
        this.context = context;
        if (simpleAdapter == null) {
            simpleAdapter = new SimpleAdapter<>();
            simpleAdapter.setData(datas);
            simpleAdapter.onFinishLoadMore(true);
            if (observer != null) {
                simpleAdapter.registerAdapterDataObserver(observer);
            }
        }

        return simpleAdapter;
    }


    /**
     * Ignores null records. Example: with two rows already present, the new row is numbered 3 in
     * its title, gets position 3, answerCount becomes 3, and the adapter is told of an insert at
     * index 2.
     */
    public void addRecord(GeneQuestionOption record) {

        if (record == null) {
            return;
        }

        if (datas != null) {
            questions.answerCount = datas.size() + 1;
            questions.notifyChange();

            ItemTextInput object = new ItemTextInput(2131559164, "检测套餐" + (datas.size() + 1) + ":");
            object.setInput(String.valueOf(record.getService_id()));
            object.setResult(record.getService_name());

            // Read-only mode disables editing, and showred is on only while gene_box_send is
            // false.
            object.setEnabled(!onlyRead);
            object.setShowred(!gene_box_send);
            object.setPosition(datas.size() + 1);
            object.setImage(record.getImage_url());
            object.setPaid(record.isPaid());
            object.setMessage(record.getMessage());
            object.setPrice(record.getPrice());

            object.setGene(true);

            // When the row reports removal it is taken out of datas, the count drops, and every
            // row the adapter holds is renumbered from 1, so removing the first of three rows
            // leaves titles 1 and 2.
            object.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // data-binding property id signalling that this entry was removed
                    if (propertyId == BR.removed) {
                        datas.remove(object);
                        questions.answerCount = datas.size();
                        questions.notifyChange();
                        if (simpleAdapter.size() > 0) {
                            for (int i = 0; i < simpleAdapter.size(); i++) {
                                BaseItem obj = simpleAdapter.get(i);
                                obj.setTitle("检测套餐 " + (i + 1) + ":");
                            }
                        }

                        if (UserSession.isDoctor()) {
                            EventBus.post(new ActionEvent(context != null ? context.hashCode() : (questions != null ? questions.getEvHashCode() : 0), "RefreshDrugGeneSelect", ""));
                        }
                    }
                }
            });
            datas.add(object);
            if (simpleAdapter != null) {
                simpleAdapter.notifyItemInserted(datas.size() - 1);
            }

            // For doctors, a refresh event is keyed by the context's hash, falling back to the
            // questions' event hash and then to 0, the same as on removal.
            if (UserSession.isDoctor()) {
                EventBus.post(new ActionEvent(context != null ? context.hashCode() : (questions != null ? questions.getEvHashCode() : 0), "RefreshDrugGeneSelect", ""));
            }

        }
    }

    public void addRecords(List<GeneQuestionOption> records) {

        if (records == null) {
            return;
        }

        for (int i = 0; i < records.size(); i++) {
            addRecord(records.get(i));
        }
    }

    public boolean isEmpty() {
        return datas.isEmpty();
    }

    /**
     * Acts only when there are rows and an adapter exists; without an adapter, datas is left
     * untouched.
     */
    public void clear() {
        if (datas.size() > 0 && simpleAdapter != null) {
            datas.clear();
            simpleAdapter.notifyDataSetChanged();
        }
    }

    public void importJoinData(List<GeneQuestionOption> geneSelect) {
        if (geneSelect != null && geneSelect.size() > 0) {

            for (int i = 0; i < geneSelect.size(); i++) {
                addRecord(geneSelect.get(i));
            }

        }
    }

    /**
     * Builds one answer per adapter row, so the list is empty before adapter is called; every row
     * must be an ItemTextInput. The input text is converted to the service id, the fields are
     * serialised to JSON, and answer_id is set to -1.
     */
    public ArrayList<AnswerList> saveAnswer() {
        ArrayList<AnswerList> answerList = new ArrayList<>();

        if (simpleAdapter != null) {
            for (int i = 0; i < simpleAdapter.size(); i++) {
                ItemTextInput input = (ItemTextInput) simpleAdapter.get(i);
                AnswerList next = new AnswerList();
                GeneQuestionOption questionOption = new GeneQuestionOption();
                questionOption.setService_name(input.getResult());
                questionOption.setService_id(ConvertUtils.toInt(input.getInput()));
                questionOption.setTitle(input.getTitle());
                questionOption.setImage_url(input.getImage());
                questionOption.setPrice(input.getPrice());
                next.setAnswer_content(JacksonUtils.toJson(questionOption));
                next.setAnswer_id(-1L);
                answerList.add(next);
            }
        }
        return answerList;
    }


    /**
     * Joins the current service ids with commas, so rows 12 and 15 give "12,15" for the
     * recommendation page URL. It hands that page a Messenger whose handler adds any record sent
     * back, and it needs appointment to be set.
     */
    public void clickAdd(Context context) {
        ArrayList<String> service_ids = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        if (simpleAdapter != null) {
            for (int i = 0; i < simpleAdapter.size(); i++) {
                ItemTextInput input = (ItemTextInput) simpleAdapter.get(i);
                service_ids.add(input.getInput());
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(input.getInput());
            }
        }
        Intent intent = CommonWebActivity.makeIntent(context, AppUrls.geneRecommendListUrlHTML(appointment.getRecord_id(), "case", ids.toString()), "", false, false);
        intent.putExtra("HANDLER", new Messenger(new Handler(new RecordMessageHandler(this))));
        context.startActivity(intent);
    }

    /**
     * Accepts one record at most. After a message is handled the item reference is cleared, so
     * later messages return early. A message with what 1 whose DATA fails to parse returns before
     * clearing, which leaves the handler able to take another message.
     */
    private class RecordMessageHandler implements Handler.Callback {
        private ItemAddGene item;

        RecordMessageHandler(ItemAddGene item) {
            this.item = item;
        }

        @Override
        public boolean handleMessage(Message msg) {

            if (item == null) {
                return false;
            }

            if (msg.what == 1) {
                String data = msg.getData().getString("DATA");
                GeneQuestionOption questionOption = JacksonUtils.fromJson(data, GeneQuestionOption.class);
                if (questionOption != null) {
                    item.addRecord(questionOption);
                } else {
                    return false;
                }
            }


            item = null;
            return false;
        }
    }
}
