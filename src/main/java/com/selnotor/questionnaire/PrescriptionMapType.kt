/*
 * Jackson type token for converting a prescription into a HashMap.
 */
package com.selnotor.questionnaire

import com.fasterxml.jackson.core.type.TypeReference
import java.util.HashMap

class PrescriptionMapType : TypeReference<HashMap<String, Any?>>()
