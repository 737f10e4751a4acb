/*
 * Builds SharedStateHolder instances from a thread-synchronized object pool, the caller's factory
 * and a shared resetter that does nothing.
 */
package app.network2;

import androidx.core.util.Pools;
import app.ui.SharedStateHolder;

import com.bumptech.glide.util.pool.FactoryPools;

public abstract class NetworkFactory {

    public static final FactoryPools.Resetter melveRenConfig = object -> { };

    public static SharedStateHolder createRequestHandler(int requestType, FactoryPools.Factory content) {
        // requestType becomes the pool's maximum size and must be positive.
        return new SharedStateHolder(new Pools.SynchronizedPool(requestType), content, melveRenConfig);
    }
}
