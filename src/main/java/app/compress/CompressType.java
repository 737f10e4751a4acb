/*
 * Compression choices: none, GZIP or Deflater.
 */
package app.compress;

public enum CompressType {
    NONE,
    GZIP,
    DEFLATER
}
