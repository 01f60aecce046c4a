package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An uploaded picture as the upload and ID-card endpoints answer it. No caller reads its fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Photo {
}
