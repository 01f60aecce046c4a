/*
 * Carries either an int that tells events apart or a question with a system flag and a start view.
 */
package com.elrivia.sun.event;

import android.view.View;

import com.elrivia.sun.entity.Questions;

public class QuestionsEvent implements io.ganguo.library.core.event.Event {

    private int what; //分辨事件
    private Questions questions;
    private boolean isSystem;//是否系统消息
    private View startView;


    public View getStartView() {
        return startView;
    }

    public Questions getQuestions() {
        return questions;
    }

    public int getWhat() {
        return what;
    }

    public boolean isSystem() {
        return isSystem;
    }

    /**
     * questions and startView stay null; isSystem stays false.
     */
    public QuestionsEvent(int what) {
        this.what = what;
    }

    /**
     * what stays 0 here, so it cannot mark this form.
     */
    public QuestionsEvent(Questions data, boolean isSystem, View startView) {
        questions = data;
        this.isSystem = isSystem;
        this.startView = startView;
    }
}
