/*
 * Stand-in for ByteDance baselib network (com.bytedance.frameworks.baselib.network, in-house; not published to any registry).
 * Network-wide hooks; no command listener is set here.
 */
package com.bytedance.frameworks.baselib.network.http;

import java.util.List;

public class NetworkParams {
    /** Gets the values of a response header that carries server commands. */
    public interface CommandListener {
        String getHeaderKey();

        void onCommandReceived(List<String> commands);
    }

    private static volatile CommandListener commandListener;

    public static CommandListener getCommandListener() {
        return commandListener;
    }
}
