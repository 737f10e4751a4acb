/*
 * Supplies one value on demand, typed only as Object.
 */
package app.animation;

public interface ValueProvider {
	Object getValue();
}
