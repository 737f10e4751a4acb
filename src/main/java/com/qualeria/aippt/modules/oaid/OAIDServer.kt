/*
 * Retrofit GET endpoint whose response body is read as a map of strings to strings.
 */
package com.qualeria.aippt.modules.oaid

import retrofit2.Call
import retrofit2.http.GET

interface OAIDServer {

    @GET("/api/app/v1_0_0/ocpc/aoid")
    fun requestOAIDCert(): Call<HashMap<String, String>>
}
