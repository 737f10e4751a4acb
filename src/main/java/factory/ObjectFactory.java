package factory;

import java.lang.reflect.Type;

/** Names the type a factory makes (getType()). */
public interface ObjectFactory {
    Type getType();
}
