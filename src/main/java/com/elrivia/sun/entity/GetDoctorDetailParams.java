/*
 * Bundles a doctor id and a source code as public fields, with no accessors.
 */
package com.elrivia.sun.entity;

public class GetDoctorDetailParams {

    public long doctorId;
    public String sourceCode;
}
