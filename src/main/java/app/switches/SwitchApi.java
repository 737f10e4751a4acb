package app.switches;

import com.qualeria.aippt.modules.switch_.model.SwitchStatusModel;

import app.livedata.BaseRequestLiveData;

import java.util.ArrayList;

import sa.f_2;
import sa.t_2;

/**
 * Both parameters are single strings, so types is sent as one value rather than a list.
 */
public interface SwitchApi {
    @f_2("api/app/v1_0_0/switch/status/list")
    BaseRequestLiveData<ArrayList<SwitchStatusModel>> fetchSwitchStatus(@t_2("platform") String str, @t_2("types") String str2);
}
