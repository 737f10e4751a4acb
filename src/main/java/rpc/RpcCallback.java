package rpc;

/** Receives the parsed result of an RpcCall, or the error that stopped it. */
public interface RpcCallback {
    void onResult(RpcCall call, Object result);

    void onError(RpcCall call, Throwable error);
}
