/*
 * Accepts a successful response of any type and ignores its body; the address item handler it
 * holds is set once, at construction.
 */
package com.elrivia.sun.ui.activity.patient;

import com.elrivia.sun.net.callback.SimpleApiCallback;

class EmptyResponseCallback extends SimpleApiCallback<Object> {
    final AddressChooseActivity.AddressItemHandler holder;

    EmptyResponseCallback(AddressChooseActivity.AddressItemHandler holder) {
        this.holder = holder;
    }

    @Override
    protected void handleResponse(Object data) {
    }
}
