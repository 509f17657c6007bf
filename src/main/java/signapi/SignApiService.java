/*
 * Retrofit interface: the @Url argument replaces the base on each call, and the raw body comes
 * back unparsed.
 */
package signapi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The signature site: a form post that answers with an HTML page linking the image.
 */
public interface SignApiService {
    @POST
    Call<ResponseBody> createSignature(@Url String url, @Body RequestBody body);
}
