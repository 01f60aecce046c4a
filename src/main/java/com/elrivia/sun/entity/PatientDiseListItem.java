package com.elrivia.sun.entity;

/**
 * A chronic disease of the insurance picker (AppointmentModule.toGetChronicDiseList): code and name.
 */
public class PatientDiseListItem {
    public String code;
    public String name;
}
