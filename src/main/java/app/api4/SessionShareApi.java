package app.api4;

import D7.d_2;

import app.net.H_2;
import app.net.K_2;

import ra.L_2;

import sa.a_2;
import sa.f_2;
import sa.p_2;
import sa.s_2;

public interface SessionShareApi {

    /**
     * Update and read use the same session share path, keyed by the same session_id.
     */
    @p_2("api/agent_ppt/sessions/{session_id}/share")
    Object updateSessionShare(
            @s_2("session_id") String sessionId,
            @a_2 H_2 requestBody,
            d_2<? super L_2<K_2>> continuation
    );

    @f_2("api/agent_ppt/sessions/{session_id}/share")
    Object getSessionShare(
            @s_2("session_id") String sessionId,
            d_2<? super L_2<K_2>> continuation
    );
}
