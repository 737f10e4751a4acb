/*
 * Declares the conversion endpoints. Six form POSTs each submit a job and get back a string map
 * inside BaseModel; the image jobs send image_urls and the PDF jobs send file_url. checkResult
 * fetches one job's result, passing its parameter as the id query. convertRemainTime fetches a
 * string-to-int map of remaining counts.
 */
package com.qualeria.aippt.modules.convert.mvp

import com.qualeria.aippt.model.ConvertModel
import com.qualeria.aippt.model.base.BaseModel
import com.qualeria.aippt.net.livedata.LiveDataCall
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ConvertServer {


    /**
     * image_urls travels as one string, and a null value makes Retrofit leave the field out.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/image_pdf/submit")
    fun image2Pdf(@Field("image_urls") imageUrls: String?): LiveDataCall<BaseModel<HashMap<String, String>>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/image_word/submit")
    fun image2Word(@Field("image_urls") imageUrls: String?): LiveDataCall<BaseModel<HashMap<String, String>>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/image_excel/submit")
    fun image2Excel(@Field("image_urls") imageUrls: String?): LiveDataCall<BaseModel<HashMap<String, String>>>


    /**
     * The PDF is named by one file_url string, and a null value leaves the field out.
     */
    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/pdf_image/submit")
    fun pdf2Image(@Field("file_url") fileUrl: String?): LiveDataCall<BaseModel<HashMap<String, String>>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/pdf_excel/submit")
    fun pdf2Excel(@Field("file_url") fileUrl: String?): LiveDataCall<BaseModel<HashMap<String, String>>>

    @FormUrlEncoded
    @POST("api/app/v1_0_0/convert/pdf_word/submit")
    fun pdf2Word(@Field("file_url") fileUrl: String?): LiveDataCall<BaseModel<HashMap<String, String>>>

    /**
     * 查询任务结果
     * @param page 任务id
     */
    @GET("api/app/v1_0_0/convert/result")
    fun checkResult(@Query("id") page: String?): LiveDataCall<BaseModel<ConvertModel>>

    /**
     * 查询剩余次数
     */
    @GET("api/app/v1_0_0/convert/remain")
    fun convertRemainTime(): LiveDataCall<BaseModel<HashMap<String, Int>>>


}
