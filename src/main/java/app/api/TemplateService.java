package app.api;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.TemplateElementModel;
import com.qualeria.aippt.model.TemplateModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * The template catalogue: the filter elements (purpose, colour, style, sort), a filtered page of
 * templates, the recommendations for a suit and one suit's detail.
 */
public interface TemplateService {
    @GET("api/app/v1_0_0/template_component/aippt/suit/element")
    BaseRequestLiveData<TemplateElementModel> getFilterOptions();

    @GET("api/app/v1_0_0/template_component/aippt/suit/list")
    BaseRequestLiveData<PageResult<TemplateModel>> search(@QueryMap Map<String, Object> params);

    @GET("api/app/v1_0_0/template_component/aippt/suit/recommend")
    BaseRequestLiveData<ArrayList<TemplateModel>> getRecommendTemplates(@QueryMap Map<String, Object> params);

    @GET("api/app/v1_0_0/template_component/aippt/suit/detail")
    BaseRequestLiveData<TemplateModel> getSuit(@QueryMap Map<String, Object> params);
}
