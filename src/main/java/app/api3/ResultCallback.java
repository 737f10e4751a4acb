/*
 * A callback that receives either a CallModel on success or a failure message.
 */
package app.api3;

import com.qualeria.aippt.model.CallModel;

public interface ResultCallback {
    void onSuccess(CallModel result);
    void onFailure(String message);
}
