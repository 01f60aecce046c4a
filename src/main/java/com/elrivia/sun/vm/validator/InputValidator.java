package com.elrivia.sun.vm.validator;

/**
 * A rule on the text of an input row; errorMsg is shown while the text breaks it.
 */
public interface InputValidator {

    boolean isValid(String s);

    String errorMsg();
}
