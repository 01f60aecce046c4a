package com.elrivia.sun.net.callback;

import com.elrivia.sun.dto.ApiDTO;

/**
 * {@link ApiCallback} that also calls {@link #handleResponse(Object)} with null
 * when a successful response carries no data.
 */
public abstract class SimpleApiCallback<T> extends ApiCallback<T> {

    /**
     * Status 200 with null data still reaches handleResponse, with null.
     */
    @Override
    protected void handleApi(ApiDTO<T> response) {
        handleResponse(null);
    }
}
