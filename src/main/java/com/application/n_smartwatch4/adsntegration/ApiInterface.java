/*
 * Declares the single POST endpoint that sends a raw body and decodes the reply into AdsModel.
 */
package com.application.n_smartwatch4.adsntegration;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiInterface {
    /**
     * A relative path, resolved against the base URL given to ApiClient.
     */
    @POST("addmob_admin/api.php")
    Call<AdsModel> getAds(@Body RequestBody data);
}
