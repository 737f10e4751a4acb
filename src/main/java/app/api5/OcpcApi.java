/*
 * Declares a Retrofit GET call that returns the response body as a string-to-string map.
 */
package app.api5;

import java.util.HashMap;

import retrofit2.Call;

import retrofit2.http.GET;

public interface OcpcApi {
    @GET("/api/app/v1_0_0/ocpc/aoid")
    Call<HashMap<String, String>> fetchAoid();
}
