/*
 * Carries questionnaire request state: whether to submit, which request it is, whether it is tied
 * to an order, and a questionnaire type. The four constructors each take one more argument than
 * the last and repeat the assignments rather than delegating. The hash code, order id and invite
 * code are filled only through setters or the widest constructor, otherwise keeping their initial
 * values.
 */
package com.elrivia.sun.event;

public class QuestionnaireEvent implements io.ganguo.library.core.event.Event {

    private boolean submit;//提交还是保存
    private int what;//用于区分哪个请求
    private boolean hasOrder;//是否和订单关联的问卷
    /**
     * Constructors without a type argument keep "doctor".
     */
    private String questionnaireType = "doctor";
    private int evHashCode = 0;//事件的hashCode
    /**
     * Boxed Long, so setOrderId(null) is accepted and getOrderId then returns null; unboxing that
     * result into a long would throw.
     */
    private Long orderId = 0L;
    private String evInviteCode = "";

    public int getEvHashCode() {
        return evHashCode;
    }


    public String getEvInviteCode() {
        return evInviteCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public String getQuestionnaireType() {
        return questionnaireType;
    }


    public int getWhat() {
        return what;
    }

    public boolean isHasOrder() {
        return hasOrder;
    }

    public boolean isSubmit() {
        return submit;
    }

    public void setEvHashCode(int evHashCode) {
        this.evHashCode = evHashCode;
    }


    public void setEvInviteCode(String evInviteCode) {
        this.evInviteCode = evInviteCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.questionnaireType = questionnaireType;
    }

    /**
     * hasOrder stays false and questionnaireType stays "doctor".
     */
    public QuestionnaireEvent(boolean submit, int what) {
        this.submit = submit;
        this.what = what;
    }

    public QuestionnaireEvent(boolean submit, int what, boolean hasOrder) {
        this.submit = submit;
        this.what = what;
        this.hasOrder = hasOrder;
    }

    public QuestionnaireEvent(boolean submit, int what, boolean hasOrder, String questionnaireType) {
        this.submit = submit;
        this.what = what;
        this.hasOrder = hasOrder;
        this.questionnaireType = questionnaireType;
    }

    /**
     * The only constructor that sets the invite code; the others leave it empty.
     */
    public QuestionnaireEvent(boolean submit, int what, boolean hasOrder, String questionnaireType, String inviteCode) {
        this.submit = submit;
        this.what = what;
        this.hasOrder = hasOrder;
        this.questionnaireType = questionnaireType;
        this.evInviteCode = inviteCode;
    }
}
