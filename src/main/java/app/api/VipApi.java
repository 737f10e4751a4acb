/*
 * Declares the Retrofit calls for VIP code exchange, exchange rules and the payment-recovery
 * popup, each returning a BaseRequestLiveData of a BaseModel-wrapped result. Code exchange comes
 * in two forms, both parsed into ExchangeGroupModel: a GET with the code in the query string and a
 * POST with it as a form field.
 */
package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.ExchangeGroupModel;
import com.qualeria.aippt.model.ExchangeRuleModel;
import com.qualeria.aippt.model.PaymentRecoveryStatusModel;
import com.qualeria.aippt.model.base.BaseModel;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getRecoveryPopupInfo and getPaymentRecoveryStatus build the same request, with the same path and
 * the same type query. reportRecoveryPopup sends its action argument under the form name type, and
 * its BaseModel<Object> leaves the payload untyped.
 */
public interface VipApi {
    /**
     * code兑换
     */
    @GET("api/app/v1_0_0/vip/exchange")
    BaseRequestLiveData<BaseModel<ExchangeGroupModel>> exchangeVipCode(@Query("code") String code);


    /**
     * 用户输入兑换码兑换VIP
     */
    @FormUrlEncoded
    @POST("api/vip/exchangeGroup")
    BaseRequestLiveData<BaseModel<ExchangeGroupModel>> exchangeGroupCode(@Field("code") String code);


    /**
     * 获取弹窗信息
     */
    @GET("api/user/payment_recovery_popup/info")
    BaseRequestLiveData<BaseModel<PaymentRecoveryStatusModel>> getRecoveryPopupInfo(@Query("type") int type);


    /**
     * 兑换挽回优惠弹窗里的vip
     */
    @FormUrlEncoded
    @POST("api/vip/exchangeGroupRecoveryPopup")
    BaseRequestLiveData<BaseModel<ExchangeGroupModel>> exchangeGroupRecovery(@Field("type") int type);

    /**
     * 兑换规则
     */
    @GET("api/vip/exchange/rule")
    BaseRequestLiveData<BaseModel<ExchangeRuleModel>> getExchangeRule(@Query("code") String code);

    /**
     * 上报弹窗事件
     */
    @FormUrlEncoded
    @POST("api/user/payment_recovery_popup/report")
    BaseRequestLiveData<BaseModel<Object>> reportRecoveryPopup(@Field("type") int action);


    /** = getRecoveryPopupInfo (JsBridge's retention coupon). */
    @GET("api/user/payment_recovery_popup/info")
    BaseRequestLiveData<BaseModel<PaymentRecoveryStatusModel>> getPaymentRecoveryStatus(@Query("type") int type);
}
