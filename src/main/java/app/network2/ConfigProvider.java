/*
 * Supplies a NetworkConfig through its single getConfig method.
 */
package app.network2;

public interface ConfigProvider {
    NetworkConfig getConfig();
}
