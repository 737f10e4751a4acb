package app.api4;

import app.net.H_2;

import app.livedata.BaseRequestLiveData;

import com.qualeria.aippt.model.ShareAgentHistoryPageModel;
import com.qualeria.aippt.model.ShareInfoModel;
import com.qualeria.aippt.model.UserViewModel;
import com.qualeria.aippt.model.base.BaseModel;
import com.qualeria.aippt.model.base.PageResult;

import java.util.ArrayList;
import java.util.Map;

import sa.a_2;
import sa.c_2;
import sa.e_2;
import sa.f_2;
import sa.o_2;
import sa.t_2;

public interface ShareApi {
    /**
     * These calls return BaseRequestLiveData rather than taking a continuation.
     */
    @o_2("api/app/v1_0_0/share/auth/update")
    BaseRequestLiveData<BaseModel<Object>> updateShareAuth(@a_2 H_2 requestBody);

    @o_2("/api/marketing/design/share/update")
    BaseRequestLiveData<BaseModel<Object>> updateMarketingShare(@a_2 H_2 requestBody);

    @o_2("api/app/v1_0_0/marketing/design/download/create")
    BaseRequestLiveData<BaseModel<String>> createDownloadTask(@a_2 H_2 requestBody);

    /**
     * Download and export results share one shape: string keys mapping to string lists, looked up
     * by task_key.
     */
    @f_2("api/app/v1_0_0/marketing/design/download/result")
    BaseRequestLiveData<BaseModel<Map<String, ArrayList<String>>>> getDownloadResult(@t_2("task_key") String taskKey);

    @f_2("api/fc/export/file/result")
    BaseRequestLiveData<BaseModel<Map<String, ArrayList<String>>>> getExportResult(@t_2("task_key") String taskKey);

    /**
     * design_id is an int here and in deleteShareViewUser, but a String in getShareInfo.
     */
    @f_2("api/app/v1_0_0/share/view/user")
    BaseRequestLiveData<PageResult<UserViewModel>> getShareViewUsers(
            @t_2("design_id") int designId,
            @t_2("page") Integer page,
            @t_2("page_size") Integer pageSize
    );

    @f_2("/api/app/v1_0_0/marketing/design/share/info")
    BaseRequestLiveData<ShareInfoModel> getShareInfo(@t_2("design_id") String designId);

    @f_2("/api/app/v1_0_0/user/invite/marketing/pointsTotal")
    BaseRequestLiveData<BaseModel<ShareInfoModel.PointsTotal>> getInvitePointsTotal();

    @f_2("/api/app/v1_0_0/user/invite/marketing/pointsList")
    BaseRequestLiveData<BaseModel<ShareAgentHistoryPageModel>> getInvitePointsList(
            @t_2("page") int page,
            @t_2("page_size") int pageSize
    );

    @e_2
    @o_2("api/app/v1_0_0/share/view/user/delete")
    BaseRequestLiveData<BaseModel<String>> deleteShareViewUser(
            @c_2("design_id") int designId,
            @c_2("user_id") int userId
    );

    @o_2("api/app/v1_0_0/share/info")
    BaseRequestLiveData<ShareInfoModel> fetchShareInfo(@a_2 H_2 requestBody);

    /**
     * format, edit and filesToZip are all sent as strings, alongside the int id.
     */
    @e_2
    @o_2("api/fc/export/file")
    BaseRequestLiveData<BaseModel<String>> createExportFile(
            @c_2("id") int id,
            @c_2("format") String format,
            @c_2("edit") String edit,
            @c_2("files_to_zip") String filesToZip
    );
}
