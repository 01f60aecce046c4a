package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Body of a server call that no screen makes yet; no caller reads or fills its fields.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultImPatient {
}
