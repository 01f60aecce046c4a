package com.elrivia.sun.event;

import com.elrivia.sun.entity.Questions;

import java.util.List;

/**
 * Posted after questions were sent to the patient of an appointment, with the questions the server returned.
 */
public class PatientQuestionsSentEvent implements io.ganguo.library.core.event.Event {

    private final long appointmentId;
    private final List<Questions> questions;

    public PatientQuestionsSentEvent(long appointmentId, List<Questions> questions) {
        this.appointmentId = appointmentId;
        this.questions = questions;
    }

    public long getAppointmentId() {
        return appointmentId;
    }

    public List<Questions> getQuestions() {
        return questions;
    }
}
