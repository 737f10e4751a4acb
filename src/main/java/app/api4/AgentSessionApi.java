package app.api4;

import D7.d_2;

import app.net.K_2;

import ra.L_2;

import sa.b_2;
import sa.f_2;
import sa.s_2;
import sa.t_2;

import z7.k_2;

public interface AgentSessionApi {

    /**
     * Paging uses cursor, limit and tail, not page numbers as the other list endpoints do.
     */
    @f_2("api/agent_ppt/workspace/sessions")
    Object listAgentSessions(
            @t_2("cursor") String cursor,
            @t_2("limit") int limit,
            @t_2("tail") boolean tail,
            d_2<? super L_2<K_2>> continuation
    );

    @b_2("api/agent_ppt/sessions/{session_id}")
    Object deleteAgentSession(
            @s_2("session_id") String sessionId,
            d_2<? super L_2<k_2>> continuation
    );
}
