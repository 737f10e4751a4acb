package rpc;

/** A call whose raw HTTP response is parsed into its result. */
public interface RpcCall {
    Object parseResponse(okhttp3.Response response) throws Exception;
}
