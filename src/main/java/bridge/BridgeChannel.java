package bridge;

import org.json.JSONObject;

/** The channel back to the web page: send() posts one JSON message to it. */
public interface BridgeChannel {
    void send(JSONObject message);
}
