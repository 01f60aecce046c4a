/*
 * Integer codes for medical record item types, kept on a runtime-retained annotation and running 0
 * to 6 in declaration order.
 */
package com.selnotor.familyshop.adapter.itemType

@Retention(AnnotationRetention.RUNTIME)
annotation class FamilyMedicalRecordType {
    companion object MedicalRecordTypeConstants {
        const val None = 0
        const val Title = 1
        const val RecordInfo = 2
        const val Diagnosis = 3
        const val Prescribe = 4
        const val Instruct = 5
        const val Time = 6
    }
}
