package application.context;

import application.context.annotation.Prototype;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates the components and keeps their one instance.
 */
public class ApplicationContext {
    private static final Map<Class<?>, Object> components = new HashMap<>();

    /**
     * get the one instance of a component, or a new one for a @Prototype
     * @param type class of the component
     * @return its instance
     */
    public static synchronized <T> T getComponent(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            }
            catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (!type.isAnnotationPresent(Prototype.class))
                components.put(type, component);
        }
        return type.cast(component);
    }
}
