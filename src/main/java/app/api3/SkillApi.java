/*
 * Declares agent_ppt read calls for agent modes, market and personal skill pages, and skill
 * prompts. Every method carries @ResponseFlag. getAgentModes repeats the getModes endpoint under a
 * second name.
 */
package app.api3;

import com.qualeria.aippt.model.AgentModesModel;
import com.qualeria.aippt.model.SkillPageModel;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

import app.livedata.BaseRequestLiveData;

import app.net2.ResponseFlag;

public interface SkillApi {
    @ResponseFlag
    @GET("api/agent_ppt/modes")
    BaseRequestLiveData<AgentModesModel> getModes();

    /**
     * Market skills are filtered by category and paged with cursor.
     */
    @ResponseFlag
    @GET("api/agent_ppt/skills/market")
    BaseRequestLiveData<SkillPageModel> getMarketSkills(@Query("category") String category, @Query("cursor") String cursor);

    /**
     * The user's own skills are paged by cursor alone.
     */
    @ResponseFlag
    @GET("api/agent_ppt/skills/my")
    BaseRequestLiveData<SkillPageModel> getMySkills(@Query("cursor") String cursor);

    /**
     * The reply is decoded straight into a string-to-string map.
     */
    @ResponseFlag
    @GET("api/agent_ppt/skills/prompts")
    BaseRequestLiveData<Map<String, String>> getSkillPrompts();

    /** = getModes (HomeAgentFragment). */
    @ResponseFlag
    @GET("api/agent_ppt/modes")
    BaseRequestLiveData<AgentModesModel> getAgentModes();
}
