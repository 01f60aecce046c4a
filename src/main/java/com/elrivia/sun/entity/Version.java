package com.elrivia.sun.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The latest app version as the version endpoint answers it. No caller reads its fields yet.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Version {
}
