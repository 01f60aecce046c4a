/*
 * Groups data-binding observables for a questionnaire screen. Calling set on any field notifies
 * the views bound to it, which update without a rebind. The ObservableInt fields start at 0 and
 * the ObservableField strings start null.
 */
package com.elrivia.sun.entity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ScaleQuestionnaireEntity {
    public ObservableInt tvSubmitVisibility = new ObservableInt();
    public ObservableInt tvSendRefillVisibility = new ObservableInt();//重新发送按钮
    public ObservableInt is_select = new ObservableInt();
    public ObservableInt un_select = new ObservableInt();
    public ObservableInt show_all = new ObservableInt();

    public ObservableField<String> submitButtonText = new ObservableField<>();
    public ObservableField<String> sendRefillButtonText = new ObservableField<>();
    public ObservableField<String> finish_text = new ObservableField<>();
}
