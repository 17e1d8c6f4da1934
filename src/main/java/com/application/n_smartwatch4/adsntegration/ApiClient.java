/*
 * Builds one shared Retrofit instance on first use, taking its base URL from native code and using
 * a Gson converter so that replies become AdsModel objects.
 */
package com.application.n_smartwatch4.adsntegration;

import java.io.UnsupportedEncodingException;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static Retrofit retrofit = null;

    public static Retrofit getClient() throws UnsupportedEncodingException {

        // The base URL is read from CommonUtils.myapi() only once; later calls reuse the same
        // client.
        if (retrofit == null) {

            retrofit = new Retrofit.Builder().baseUrl(CommonUtils.myapi()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
