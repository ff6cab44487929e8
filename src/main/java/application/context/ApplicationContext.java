/*
 * Lazily builds components through their no-arg constructors and caches one per class, except
 * @Prototype types, which are built anew on every request.
 */
package application.context;

import application.context.annotation.Prototype;

import java.util.HashMap;
import java.util.Map;

public class ApplicationContext {
    private static final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * get a component, new on each call for a @Prototype
     */
    public static synchronized <T> T getComponent(Class<T> type) {
        try {
            // synchronized keeps two callers from both building and caching the same singleton.
            if (components.containsKey(type))
                return type.cast(components.get(type));
            T component = type.getDeclaredConstructor().newInstance();
            if (!type.isAnnotationPresent(Prototype.class))
                components.put(type, component);
            return component;
        }
        catch (ReflectiveOperationException e) {
            // A missing or failing constructor surfaces as an unchecked exception.
            throw new IllegalStateException(e);
        }
    }
}
