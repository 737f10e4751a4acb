package app.network2;

import app.common.RequestTypeKey;
import app.ui.SharedStateHolder;

import com.bytedance.ttnet.config.h_2;

public abstract class NetworkFactory {

    /**
     * One shared instance, passed to every handler this factory creates.
     */
    public static final h_2 melveRenConfig = new h_2(2);

    /**
     * The int is wrapped in a RequestTypeKey before reaching the handler.
     */
    public static SharedStateHolder createRequestHandler(int requestType, ContentCheckCallback content) {
        return new SharedStateHolder(new RequestTypeKey(requestType), content, melveRenConfig);
    }
}
