package app.api;

import app.livedata.BaseRequestLiveData;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Log-in by scanning a web page's QR code: the scanned code with its status (2 = confirmed on the
 * phone).
 */
public interface ScanCodeApi {
    @FormUrlEncoded
    @POST("users/auth/scan")
    BaseRequestLiveData<Object> scanCode(@Field("scan_code") String scanCode, @Field("scan_status") int status);
}
