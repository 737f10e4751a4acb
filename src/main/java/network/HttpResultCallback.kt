package network

/**
 * The OkHttp call callback (onFailure(Call, IOException), onResponse(Call, Response)) that
 * TaggedDispatcher answers.
 */
typealias HttpResultCallback = okhttp3.Callback
