/*
 * Runnable that reports a failed token request. If a listener was given, it is notified with the
 * parsed error code and a message carrying the owner's errorDetail. It then always queues and
 * uploads an error record tagged with the trace ID and the owner's sessionId.
 */
package app.login;

import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * token错误回调
 *
 **/
public final class GetTokenErrorRunnable implements Runnable {
    @Override
    public final void run() {
        UnicomAuthClient owner = this.owner;
        QuickLoginListener listener = this.listener;
        String errorCode = this.errorCode;
        if (listener != null) {
            int code = report.ReportUtils.parseCode(errorCode);
            String message = "\u8054\u901a getToken [error]" + owner.errorDetail;
            listener.onGetTokenError(this.requestId, code, message);
        }
        // This runs even when no listener was supplied, so every failure is recorded.
        int code = report.ReportUtils.parseCode(errorCode);
        report.ErrorReporter.getInstance().addError(code, "apiErr", "RETURN_DATA_ERROR", "cuGetToken", traceId, owner.sessionId, this.extraInfo);
        report.ErrorReporter.getInstance().upload();
    }

    /**
     * All values are captured at construction, but the owner's errorDetail and sessionId are read
     * later, when run executes.
     */
    public GetTokenErrorRunnable(UnicomAuthClient owner, QuickLoginTokenListener quickLoginTokenListener, String requestId, String errorCode, String traceId, String extraInfo) {
        this.owner = owner;
        this.listener = quickLoginTokenListener;
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.traceId = traceId;
        this.extraInfo = extraInfo;
    }

    public final UnicomAuthClient owner;
    public final QuickLoginTokenListener listener;
    public final String extraInfo;
    public final String traceId;
    public final String requestId;
    public final String errorCode;
}
