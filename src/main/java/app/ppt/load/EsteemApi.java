package app.ppt.load;

import com.qualeria.aippt.model.AppScoreModel;
import com.qualeria.aippt.model.base.BaseModel;

import app.livedata.BaseRequestLiveData;

import ra.c_2;

import sa.f_2;
import sa.t_2;

/**
 * Every call sends windows_type, and the callers shown here always pass 1.
 */
public interface EsteemApi {
    @f_2("api/app/v1_0_0/esteem/config/info")
    c_2<AppScoreModel> fetchEsteemConfig(@t_2("windows_type") int i);

    @f_2("api/app/v1_0_0/esteem/info")
    c_2<AppScoreModel.Report> fetchEsteemInfo(@t_2("windows_type") int i);

    @f_2("api/app/v1_0_0/esteem/create")
    BaseRequestLiveData<BaseModel<String>> createEsteem(@t_2("windows_type") int i);
}
