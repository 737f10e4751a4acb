/*
 * Turns a model into load data according to kind, pairing a DataFetcher wrapping the model, or the
 * URL model itself for kind 0, with the fetcher that reads the data. Kind 0 reads a URL model
 * through OkHttpFetcher and a client, kind 1 a byte array through ByteBufferFetcher, kind 2 a
 * string through HttpDataFetcher mode 1, and any other kind a File through HttpDataFetcher mode 2.
 */
package app.loader;

import app.cache.Options;
import app.glide.loader.ByteBufferFetcher;
import app.glide.loader.LoadData;
import app.glide.loader.LoaderOptions;
import app.glide.loader.ModelLoader;
import app.glide.loader.UrlModel;
import app.key.DataFetcher;
import app.resolver.HttpDataFetcher;

import java.io.File;

import okhttp3.OkHttpClient;

public final class MultiModelLoader implements ModelLoader {
    public final int kind;
    /**
     * Cast in buildLoadData to OkHttpClient for kind 0 and to LoaderOptions for every other kind,
     * so the caller must pass the matching type.
     */
    public final Object config;

    public MultiModelLoader(int kind, Object config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public final boolean handles(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                // Only kind 2 filters models: a string such as "data:image/png;base64,..." is
                // accepted, and any model whose text does not start with "data:image" is declined.
                return obj.toString().startsWith("data:image");
            default:
                return true;
        }
    }

    @Override
    public final LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        switch (this.kind) {
            case 0:
                UrlModel urlModel = (UrlModel) obj;
                return new LoadData(urlModel, new OkHttpFetcher((OkHttpClient) this.config, urlModel));
            case 1:
                byte[] bArr = (byte[]) obj;
                return new LoadData(new DataFetcher(bArr), new ByteBufferFetcher(bArr, 1, (LoaderOptions) this.config));
            case 2:
                return new LoadData(new DataFetcher(obj), new HttpDataFetcher(1, obj.toString(), (LoaderOptions) this.config));
            default:
                File file = (File) obj;
                return new LoadData(new DataFetcher(file), new HttpDataFetcher(2, file, (LoaderOptions) this.config));
        }
    }
}
