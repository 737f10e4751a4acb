/*
 * Contract for turning one Glide resource into another, given cache options.
 */
package app.buffer;

import app.cache.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transformer {

  Resource transform(Resource input, Options options);
}
