/*
 * Holds public observable ints and strings for data binding; the ints start at 0 and the strings
 * at null, and each set call notifies bound views.
 */
package com.elrivia.sun.entity;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class QuestionScaleEntity {
    public ObservableInt is_select=new ObservableInt();
    public ObservableInt un_select=new ObservableInt();
    public ObservableInt show_all=new ObservableInt();
    public ObservableField<String> button=new ObservableField<>();
    public ObservableField<String> finish_text=new ObservableField<>();
}
