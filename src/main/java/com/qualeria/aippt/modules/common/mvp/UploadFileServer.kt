/*
 * Declares the two upload steps: a form POST sends the file format and upload type to get an OSS
 * token, and a multipart POST sends the file.
 */
package com.qualeria.aippt.modules.common.mvp

import com.qualeria.aippt.model.OSSFileModel
import com.qualeria.aippt.model.OSSTokenModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface UploadFileServer {


    @FormUrlEncoded
    @POST("api/app/v1_0_0/upload/oss/token")
    fun uploadOSSToken(@Field("format") format: String, @Field("upload_type") uploadType: String): LiveDataCall<OSSTokenModel>
    @POST
    fun uploadOSSFile(@Url fullUrl: String, @Body requestBody: MultipartBody) : LiveDataCall<OSSFileModel>
}
