package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The answer of the face verification. No caller reads its fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FaceDetect {
}
