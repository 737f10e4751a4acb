package loader;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.ModelLoader;

/**
 * A load from the source: the load that is running now, what it may cache, and where its data or
 * failure goes.
 */
public class SourceLoader {
    public ModelLoader.LoadData<?> activeLoad;
    public Helper helper;
    public Object pendingData;
    public Callback callback;
    public Key originalKey;

    public static class Helper {
        public DiskCacheStrategy cacheStrategy;
    }

    public interface Callback {
        void reschedule();

        void onFetcherReady(Key sourceKey, Object data, DataFetcher<?> fetcher, DataSource dataSource, Key attemptedKey);

        void onFetcherFailed(Key attemptedKey, Exception e, DataFetcher<?> fetcher, DataSource dataSource);
    }
}
