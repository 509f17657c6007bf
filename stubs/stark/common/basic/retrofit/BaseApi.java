/*
 * Stand-in for the stark common library, which no registry serves: builds a Retrofit service once
 * and runs its calls, answering on the main thread.
 */
package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public abstract class BaseApi<S> {
    private S apiService;

    protected abstract String getBaseUrl();

    protected abstract Class<S> getApiClass();

    public synchronized S getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder().baseUrl(getBaseUrl())
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build().create(getApiClass());
        }
        return apiService;
    }

    public static <T> void handleObservable(LifecycleOwner owner, Call<T> call, IReqRetCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                callback.onResult(response.isSuccessful(), response.message(), response.body());
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onResult(false, t.getMessage(), null);
            }
        });
    }
}
