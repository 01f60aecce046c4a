// Stand-in for com.welvilio.sdk.agent.engine.external.Retrofit2Instrumentation (the welvilio APM agent, which times
// Retrofit calls for its server). There is no APM server here: the call is enqueued as is.
package com.welvilio.sdk.agent.engine.external;

import retrofit2.Call;
import retrofit2.Callback;

public class Retrofit2Instrumentation {

    public static <T> void enqueue(Call<T> call, Callback<T> callback) {
        call.enqueue(callback);
    }
}
