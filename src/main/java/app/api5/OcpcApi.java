package app.api5;

import java.util.HashMap;

import app.call.CancelHandle;

import app.route.GetPath;

public interface OcpcApi {
    /**
     * GET request whose response body is read as a string-to-string map.
     */
    @GetPath("/api/app/v1_0_0/ocpc/aoid")
    CancelHandle<HashMap<String, String>> fetchAoid();
}
