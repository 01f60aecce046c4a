/*
 * Callback contract for a payment outcome, with one method for success and one for failure.
 */
package com.elrivia.sun.util;

public interface PayCallback {

    void onPaySuccess();

    void onPayFail();
    
}
