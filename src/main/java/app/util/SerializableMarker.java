/*
 * Empty class whose only role is being Serializable; it holds nothing.
 */
package app.util;

import java.io.Serializable;

public final class SerializableMarker implements Serializable {
}
