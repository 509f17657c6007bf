/*
 * Retrofit callback for string responses that only logs each outcome, failure or response, at
 * error level with the request URL.
 */
package channel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import stark.common.basic.utils.LogUtil;

public class LoggingCallback implements Callback<String> {

    @Override
    public void onFailure(Call<String> call, Throwable error) {
        LogUtil.e("onFailure", error.toString(), call.request().url());
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        LogUtil.e("onResponse", response.toString(), call.request().url());
    }
}
