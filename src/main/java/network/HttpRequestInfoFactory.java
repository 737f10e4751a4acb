/*
 * Supplies the network library with a new HttpRequestInfo on each create call, through its
 * BaseHttpRequestInfo.ICreate factory interface.
 */
package network;

import com.bytedance.frameworks.baselib.network.http.BaseHttpRequestInfo;
import com.bytedance.ttnet.http.HttpRequestInfo;

public final class HttpRequestInfoFactory implements BaseHttpRequestInfo.ICreate {
    @Override
    public final BaseHttpRequestInfo create() {
        return new HttpRequestInfo();
    }
}
