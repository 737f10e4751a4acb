package app.buffer;

import app.cache.Options;

import app.loader2.Resource;

public interface Transformer {

  /**
   * Implementations may hand back the input itself, as the identity copier does.
   */
  Resource transform(Resource input, Options options);
}
