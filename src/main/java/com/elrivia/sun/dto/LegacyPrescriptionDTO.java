/*
 * Reads a prescription message body with Jackson through snake_case getters and setters that match
 * the JSON keys. The appointment block becomes four strings. Each drug entry becomes a
 * Prescription, which declares no properties, so with ignoreUnknown every key inside an entry is
 * skipped.
 */
package com.elrivia.sun.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * Body of a type 99 prescription message (the older format).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LegacyPrescriptionDTO {

    /**
     * Bound to the appointment_info key through the getAppointment_info and setAppointment_info
     * names.
     */
    private AppointmentInfoEntity appointment_info;
    private List<Prescription> drug;

    public AppointmentInfoEntity getAppointment_info() {
        return appointment_info;
    }

    public void setAppointment_info(AppointmentInfoEntity appointment_info) {
        this.appointment_info = appointment_info;
    }

    public List<Prescription> getDrug() {
        return drug;
    }

    public void setDrug(List<Prescription> drug) {
        this.drug = drug;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class AppointmentInfoEntity {
        private String record_name;
        private String relation;
        /**
         * Kept as the raw string from the message; nothing here parses it.
         */
        private String book_time;
        private String display_type;

        public String getRecord_name() {
            return record_name;
        }

        public void setRecord_name(String record_name) {
            this.record_name = record_name;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getBook_time() {
            return book_time;
        }

        public void setBook_time(String book_time) {
            this.book_time = book_time;
        }

        public String getDisplay_type() {
            return display_type;
        }

        public void setDisplay_type(String display_type) {
            this.display_type = display_type;
        }
    }

    /**
     * Has no fields, so each list element deserialises to an empty instance, and only the count of
     * drugs survives.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Prescription {
    }
}
