package app.api4;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.AppSubTypeWorkModel;
import com.qualeria.aippt.model.CertificationModel;
import com.qualeria.aippt.model.DesignCountModel;
import com.qualeria.aippt.model.WorkGenInfoModel;
import com.qualeria.aippt.model.WorksModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;

import sa.c_2;
import sa.e_2;
import sa.f_2;
import sa.o_2;
import sa.t_2;

public interface DesignApi {
    @f_2("api/design/count/v2")
    BaseRequestLiveData<DesignCountModel> getDesignCount();

    /**
     * All nine filters are parameters of every call. Only page and pageSize are boxed Integer; the
     * rest are ints or Strings.
     */
    @f_2("api/design/list/v2")
    BaseRequestLiveData<PageResult<WorksModel>> getDesignList(
            @t_2("order_by") int orderBy,
            @t_2("direction") String direction,
            @t_2("design_type") int designType,
            @t_2("generate_type") int generateType,
            @t_2("name") String name,
            @t_2("page") Integer page,
            @t_2("page_size") Integer pageSize,
            @t_2("user_design_type") int userDesignType,
            @t_2("is_show_marketing") int isShowMarketing
    );

    @e_2
    @o_2("api/app/v1_0_0/design/delete")
    BaseRequestLiveData<Object> deleteDesign(@c_2("user_design_id") int userDesignId);

    /**
     * Unlike getDesignList, paging here uses c_2 fields instead of t_2 query values.
     */
    @e_2
    @o_2("api/ai_talk/talk/list")
    BaseRequestLiveData<PageResult<WorksModel>> getTalkList(
            @c_2("page") Integer page,
            @c_2("page_size") Integer pageSize,
            @c_2("type") int talkType
    );

    /**
     * Talk endpoints are keyed by an int talk_id, and their results are untyped Object.
     */
    @f_2("/api/app/v1_0_0/ai_talk/talk/detail")
    BaseRequestLiveData<Object> getTalkDetail(@t_2("talk_id") int talkId);

    @e_2
    @o_2("/api/app/v1_0_0/ai_talk/talk/edit")
    BaseRequestLiveData<Object> editTalkTitle(
            @c_2("talk_id") int talkId,
            @c_2("title") String title
    );

    @e_2
    @o_2("api/app/v1_0_0/ai_talk/talk/delete")
    BaseRequestLiveData<Object> deleteTalk(@c_2("talk_id") int talkId);

    @f_2("/api/app/v1_0_0/ai/get/app_sub_type")
    BaseRequestLiveData<ArrayList<AppSubTypeWorkModel>> getAppSubTypes();

    @e_2
    @o_2("/api/app/v1_0_0/user/certification/task/create")
    BaseRequestLiveData<BaseModel<CertificationModel>> createCertificationTask(
            @c_2("type") int type,
            @c_2("platform") int platform
    );

    /**
     * This takes the same user_design_id as deleteDesign.
     */
    @f_2("/api/app/v1_0_0/design/nano/gen/info")
    BaseRequestLiveData<BaseModel<WorkGenInfoModel>> getNanoGenInfo(@t_2("user_design_id") int userDesignId);
}
