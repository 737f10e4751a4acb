/*
 * Glide data-fetcher generator that looks in the disk cache for an already decoded and transformed
 * resource. Each startNext call walks the pairs of source cache key and candidate resource class,
 * builds a cache key for each pair and probes the disk cache. On a hit it tries the model loaders
 * for the cached file until one can start a load, with this object as the load callback. The
 * indices are fields, so a later startNext resumes where the previous one stopped. Readiness and
 * failure go to the DataCacheCallback.
 */
package app.loader2;

import app.cache.Key;
import app.cache.Transformation;
import app.collection.LookupMap;
import app.glide.loader.LoadData;
import app.glide.loader.ModelLoader;
import app.glide.loader.ModelRegistry;
import app.net.HeadersBuilder;
import app.pool.ResourceClassCache;
import app.registry.Registry;
import app.stream.MultiClassKey;
import decoder.DecoderRegistry;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class CacheDataFetcher implements DataFetcherGenerator, DataFetcher.DataCallback {
    public final DecodeHelper helper;
    public final DataCacheCallback callback;
    /**
     * Index into the helper's cache keys; it advances once every resource class has been tried for
     * the current key.
     */
    public int keyIndex;
    /**
     * Starts at -1 so that the first increment in startNext lands on 0.
     */
    public int resourceClassIndex = -1;
    /**
     * Source key of the last disk-cache hit; onDataReady reports it instead of the derived cache
     * key.
     */
    public Key sourceKey;
    public List modelLoaders;
    public int modelLoaderIndex;
    /**
     * Declared volatile so a write in startNext is visible to cancel() when that is called from
     * another thread.
     */
    public volatile LoadData loadData;
    public File cacheFile;
    public DataCacheKey cacheKey;

    public CacheDataFetcher(DecodeHelper decodeHelper, DataCacheCallback dataCacheCallback) {
        this.helper = decodeHelper;
        this.callback = dataCacheCallback;
    }

    @Override
    public final boolean startNext() {
        ArrayList cacheKeys = this.helper.getCacheKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }
        DecodeHelper decodeHelper = this.helper;
        Registry registry = decodeHelper.glideContext.registry;
        Class dataClass = decodeHelper.model.getClass();
        Class resourceClass = decodeHelper.resourceClass;
        Class transcodeClass = decodeHelper.transcodeClass;
        ResourceClassCache pool = (ResourceClassCache) registry.resourceClassCache;

        // Takes the pooled lookup key and leaves null behind, so a concurrent caller allocates its
        // own key instead of mutating this one.
        MultiClassKey andSet = (MultiClassKey) ((AtomicReference) pool.keyRef).getAndSet(null);

        // Reuse the pooled lookup key when one is available
        MultiClassKey multiClassKey1;
        if (andSet != null) {
            andSet.first = dataClass;
            andSet.second = resourceClass;
            andSet.third = transcodeClass;
            multiClassKey1 = andSet;
        } else {
            multiClassKey1 = new MultiClassKey(dataClass, resourceClass, transcodeClass);
        }

        List cachedList;
        synchronized ((LookupMap) pool.cache) {
            cachedList = (List) ((LookupMap) pool.cache).getOrDefault(multiClassKey1, null);
        }

        ((AtomicReference) pool.keyRef).set(multiClassKey1);

        List localList;
        // On a cache miss, this gathers each resource class that some registered data class can be
        // decoded into and that has a transcoder to the transcode class, with no duplicates.
        if (cachedList == null) {
            localList = new ArrayList();
            ModelRegistry modelRegistry = (ModelRegistry) registry.modelLoaderRegistry;
            List registeredModels;
            synchronized (modelRegistry) {
                registeredModels = modelRegistry.loaderFactory.getDataClasses(dataClass);
            }
            for (int i4 = 0, size = registeredModels.size(); i4 < size; i4++) {
                List registeredResources = ((DecoderRegistry) registry.decoderRegistry).getResourceClasses((Class) registeredModels.get(i4), resourceClass);
                for (int i = 0, size2 = registeredResources.size(); i < size2; i++) {
                    Class resourceClass2 = (Class) registeredResources.get(i);
                    if (!((HeadersBuilder) registry.transcoderRegistry).findAssignableTypes(resourceClass2, transcodeClass).isEmpty() && !localList.contains(resourceClass2)) {
                        localList.add(resourceClass2);
                    }
                }
            }

            // The stored entry gets a new key because the pooled key is returned for reuse and
            // will be mutated by later lookups.
            ResourceClassCache classCache = (ResourceClassCache) registry.resourceClassCache;
            List unmodifiableList = Collections.unmodifiableList(localList);
            LookupMap cache = (LookupMap) classCache.cache;
            synchronized (cache) {
                ((LookupMap) classCache.cache).put(new MultiClassKey(dataClass, resourceClass, transcodeClass), unmodifiableList);
            }
        } else {
            localList = cachedList;
        }

        if (localList.isEmpty()) {
            // When no load path exists, a File transcode target only returns false; any other
            // target throws.
            if (!File.class.equals(this.helper.transcodeClass)) {
                throw new IllegalStateException("Failed to find any load path from " + this.helper.model.getClass() + " to " + this.helper.transcodeClass);
            }
            return false;
        }

        while (true) {
            List loaders = this.modelLoaders;
            if (loaders != null && this.modelLoaderIndex < loaders.size()) {
                this.loadData = null;
                boolean started = false;

                // Tries loaders in order until one builds load data for the cached file and has a
                // decoding path for its data class. If none does, this returns false with the
                // loaders used up, so the next call moves on to the next pair.
                while (!started && this.modelLoaderIndex < this.modelLoaders.size()) {
                    ModelLoader modelLoader = (ModelLoader) this.modelLoaders.get(this.modelLoaderIndex++);
                    File file = this.cacheFile;
                    DecodeHelper loaderHelper = this.helper;
                    this.loadData = modelLoader.buildLoadData(file, loaderHelper.width, loaderHelper.height, loaderHelper.options);
                    if (this.loadData != null && this.helper.getLoadPath(this.loadData.fetcher.getDataClass()) != null) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }

                return started;
            }

            // Pairs are visited key by key: with 2 keys and 3 classes the order is (k0,c0),
            // (k0,c1), (k0,c2), (k1,c0) and so on, and the method returns false after (k1,c2)
            // misses.
            ++this.resourceClassIndex;
            int index = this.resourceClassIndex;
            if (index >= localList.size()) {
                ++this.keyIndex;
                if (this.keyIndex >= cacheKeys.size()) {
                    return false;
                }

                this.resourceClassIndex = 0;
            }

            Key key = (Key) cacheKeys.get(this.keyIndex);
            Class candidateClass = (Class) localList.get(this.resourceClassIndex);
            Transformation transformation = this.helper.getTransformation(candidateClass);
            DecodeHelper current = this.helper;
            // The cache key combines the source key, signature, target size, transformation,
            // candidate class and options, so a change in any of these gives a miss.
            this.cacheKey = new DataCacheKey(current.glideContext.arrayPool, key, current.signature, current.width, current.height, transformation, candidateClass, current.options);
            this.cacheFile = current.diskCacheProvider.getDiskCache().get(this.cacheKey);
            // On a miss the loop moves to the next pair; on a hit the next pass enters the loader
            // branch above.
            if (this.cacheFile != null) {
                this.sourceKey = key;
                this.modelLoaders = this.helper.glideContext.registry.getModelLoaders(this.cacheFile);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public final void onDataReady(Object data) {
        this.callback.onDataFetcherReady(this.sourceKey, data, this.loadData.fetcher, 4, this.cacheKey);
    }

    @Override
    public final void cancel() {
        LoadData current = this.loadData;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override
    public final void onLoadFailed(Exception exception) {
        // Reports the derived cache key, not the source key.
        this.callback.onDataFetcherFailed(this.cacheKey, exception, this.loadData.fetcher, 4);
    }
}
