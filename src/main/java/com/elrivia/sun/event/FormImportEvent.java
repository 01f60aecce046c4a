/*
 * Carries form-import data in public mutable fields; each constructor fills a different subset and
 * leaves the rest at their defaults, 0 or a null list.
 */
package com.elrivia.sun.event;

import com.elrivia.sun.entity.ImportQuestions;

import java.util.ArrayList;

public class FormImportEvent implements io.ganguo.library.core.event.Event {

    public long formId;
    public long toId;
    public int type;
    public long prescription_template_id;
    public ArrayList<ImportQuestions> importQuestions;

    public FormImportEvent(long formId, long toId, int type) {
        this.formId = formId;
        this.toId = toId;
        this.type = type;
    }

    public FormImportEvent(ArrayList<ImportQuestions> importQuestions) {
        this.importQuestions = importQuestions;
    }

    public FormImportEvent(long toId, long prescription_template_id) {
        this.toId = toId;
        this.prescription_template_id = prescription_template_id;
        // This form always sets type to 1, while the list-only constructor leaves type at 0.
        this.type = 1;
    }

}
