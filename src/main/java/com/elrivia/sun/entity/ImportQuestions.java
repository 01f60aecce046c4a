package com.elrivia.sun.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A question whose answers are imported from an earlier record: matched by question_id on the
 * patient side and by questionnaire_item_id on the doctor side.
 */
public class ImportQuestions implements Parcelable {
    private long question_id;
    private long questionnaire_item_id;
    private String type;
    private List<AnswerList> answer_list;

    public long getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(long question_id) {
        this.question_id = question_id;
    }

    public long getQuestionnaire_item_id() {
        return questionnaire_item_id;
    }

    public void setQuestionnaire_item_id(long questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<AnswerList> getAnswer_list() {
        return answer_list;
    }

    public void setAnswer_list(List<AnswerList> answer_list) {
        this.answer_list = answer_list;
    }

    private Questions question;

    public Questions getQuestion() {
        return question;
    }

    public void setQuestion(Questions question) {
        this.question = question;
    }

    private String import_draft_type;

    public String getImport_draft_type() {
        return import_draft_type;
    }

    public void setImport_draft_type(String import_draft_type) {
        this.import_draft_type = import_draft_type;
    }

    public ImportQuestions() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.question_id);
        dest.writeLong(this.questionnaire_item_id);
        dest.writeString(this.type);
        dest.writeTypedList(this.answer_list);
        dest.writeParcelable(this.question, flags);
        dest.writeString(this.import_draft_type);
    }

    protected ImportQuestions(Parcel in) {
        this.question_id = in.readLong();
        this.questionnaire_item_id = in.readLong();
        this.type = in.readString();
        this.answer_list = in.createTypedArrayList(AnswerList.CREATOR);
        this.question = in.readParcelable(Questions.class.getClassLoader());
        this.import_draft_type = in.readString();
    }

    public static final Parcelable.Creator<ImportQuestions> CREATOR = new Parcelable.Creator<ImportQuestions>() {
        @Override
        public ImportQuestions createFromParcel(Parcel source) {
            return new ImportQuestions(source);
        }

        @Override
        public ImportQuestions[] newArray(int size) {
            return new ImportQuestions[size];
        }
    };
}
