package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Forge Mod Loader 1.7.10 (the host): only the members this mod calls. See the README.
 * {@link #register} subscribes every public {@link SubscribeEvent} method of an object (an object is
 * registered once; registering it again does nothing). {@link #post} calls, in priority order and
 * then registration order, every handler whose parameter type the event is an instance of.
 */
public class EventBus {

    private static final class Listener {
        final Object target;
        final Method method;
        final Class<?> eventType;
        final EventPriority priority;
        final boolean receiveCanceled;

        Listener(Object target, Method method, SubscribeEvent sub) {
            this.target = target;
            this.method = method;
            this.eventType = method.getParameterTypes()[0];
            this.priority = sub.priority();
            this.receiveCanceled = sub.receiveCanceled();
        }
    }

    private final Map<Object, List<Listener>> byTarget = new IdentityHashMap<Object, List<Listener>>();
    private final List<Listener> listeners = new ArrayList<Listener>();

    public void register(Object target) {
        if (byTarget.containsKey(target)) {
            return;
        }
        List<Listener> found = new ArrayList<Listener>();
        for (Method m : target.getClass().getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null) {
                continue;
            }
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent but does not take one Event");
            }
            m.setAccessible(true);
            found.add(new Listener(target, m, sub));
        }
        byTarget.put(target, found);
        listeners.addAll(found);
    }

    /** Delivers the event; returns true when the event is cancelable and was cancelled. */
    public boolean post(Event event) {
        List<Listener> snapshot = new ArrayList<Listener>(listeners);
        for (EventPriority priority : EventPriority.values()) {
            for (Listener l : snapshot) {
                if (l.priority != priority || !l.eventType.isInstance(event)) {
                    continue;
                }
                if (event.isCanceled() && !l.receiveCanceled) {
                    continue;
                }
                invoke(l, event);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static void invoke(Listener l, Event event) {
        try {
            l.method.invoke(l.target, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
