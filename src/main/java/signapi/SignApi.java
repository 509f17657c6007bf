/*
 * Supplies the base URL and service interface to BaseApi, with one shared instance.
 */
package signapi;

import stark.common.basic.retrofit.BaseApi;

/**
 * The signature site's Retrofit service. Each call names its full URL (RequestUrlUtil.getUrl()),
 * so the base is only the one Retrofit requires.
 */
public class SignApi extends BaseApi<SignApiService> {
    /**
     * The shared instance callers use for createSignature.
     */
    public static final SignApi INSTANCE = new SignApi();

    @Override
    protected String getBaseUrl() {
        return "http://localhost/";
    }

    @Override
    protected Class<SignApiService> getApiClass() {
        return SignApiService.class;
    }
}
