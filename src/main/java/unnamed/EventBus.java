package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

	private final Map<Object, List<Method>> listeners = new LinkedHashMap<>();

	public void register(Object listener) {
		if (listeners.containsKey(listener))
			return;
		List<Method> handlers = new ArrayList<>();
		for (Class<?> c = listener.getClass(); c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1) {
					m.setAccessible(true);
					handlers.add(m);
				}
			}
		}
		listeners.put(listener, handlers);
	}

	public void unregister(Object listener) {
		listeners.remove(listener);
	}

	/** Calls every registered handler whose parameter type accepts the event, in registration order. */
	public void post(Object event) {
		for (Map.Entry<Object, List<Method>> e : new ArrayList<>(listeners.entrySet())) {
			for (Method m : e.getValue()) {
				// a handler that switched its module off during this post gets no more of it
				if (!listeners.containsKey(e.getKey()) || !m.getParameterTypes()[0].isInstance(event))
					continue;
				try {
					m.invoke(e.getKey(), event);
				} catch (InvocationTargetException ex) {
					if (ex.getCause() instanceof RuntimeException)
						throw (RuntimeException) ex.getCause();
					throw new IllegalStateException(ex.getCause());
				} catch (IllegalAccessException ex) {
					throw new IllegalStateException(ex);
				}
			}
		}
	}
}
