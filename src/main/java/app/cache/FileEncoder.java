/*
 * Contract for writing a data object to a file under the given options, returning a boolean
 * result.
 */
package app.cache;

import java.io.File;

public interface FileEncoder {
    boolean encode(Object data, File file, Options options);
}
