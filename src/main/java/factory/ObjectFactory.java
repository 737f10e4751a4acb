package factory;

import java.lang.reflect.Type;

/** Makes one object on request; getType() names the type it makes. */
public interface ObjectFactory {
    Object create();

    Type getType();
}
