package com.elrivia.sun;

/**
 * The build's constants. FLAVOR picks the side ("patient" or "doctor"); the build sets it with
 * -Dapp.flavor, patient when unset.
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(System.getProperty("app.debug", "false"));
    public static final String APPLICATION_ID = "com.elrivia.sun";
    public static final String BUILD_TYPE = DEBUG ? "debug" : "release";
    public static final String FLAVOR = System.getProperty("app.flavor", "patient");
    public static final int VERSION_CODE = 5231;
    public static final String VERSION_NAME = "5.2.31";
}
