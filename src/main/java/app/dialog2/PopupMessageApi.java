/*
 * Retrofit endpoint that fetches the operation popup message as live data wrapping a BenefitModel.
 */
package app.dialog2;

import com.qualeria.aippt.model.BenefitModel;
import com.qualeria.aippt.model.base.BaseModel;

import app.livedata.BaseRequestLiveData;

public interface PopupMessageApi {
    @retrofit2.http.GET("api/app/v1_0_0/operation/popup/message")
    BaseRequestLiveData<BaseModel<BenefitModel>> fetchPopupMessage();
}
