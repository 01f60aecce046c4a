/*
 * Jackson type token so that convertValue yields a HashMap keyed by String.
 */
package com.elrivia.sun.ui.activity.doctor.medicalRecord.helper

import com.fasterxml.jackson.core.type.TypeReference

class PatientDrugCheckMapTypeReference : TypeReference<HashMap<String, Any>>()
