package com.elrivia.sun.event;

import com.elrivia.sun.entity.Questions;

import java.util.List;

/**
 * Posted after the doctor added questions to an appointment, with the questions the server returned.
 */
public class DoctorQuestionsAddedEvent implements io.ganguo.library.core.event.Event {

    private final long appointmentId;
    private final List<Questions> questions;

    public DoctorQuestionsAddedEvent(long appointmentId, List<Questions> questions) {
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
