// Stand-in for io.ganguo.library.core.event.EventBus (ganguo base library, not served): the app-wide bus.
// post delivers an event, on the main thread, to every registered object's methods annotated with Otto's
// @Subscribe whose one parameter accepts it.
package io.ganguo.library.core.event;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EventBus {

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final Map<Object, List<Method>> subscribers = new LinkedHashMap<>();

    public static void register(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1 && !m.isBridge()) {
                    m.setAccessible(true);
                    methods.add(m);
                }
            }
        }
        if (methods.isEmpty()) {
            return;
        }
        synchronized (subscribers) {
            subscribers.put(new Key(subscriber), methods);
        }
    }

    public static void unregister(Object subscriber) {
        synchronized (subscribers) {
            subscribers.remove(new Key(subscriber));
        }
    }

    public static void post(Object event) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(event);
        } else {
            main.post(() -> dispatch(event));
        }
    }

    private static void dispatch(Object event) {
        List<Map.Entry<Object, List<Method>>> targets;
        synchronized (subscribers) {
            targets = new ArrayList<>(subscribers.entrySet());
        }
        for (Map.Entry<Object, List<Method>> target : targets) {
            Object subscriber = ((Key) target.getKey()).subscriber;
            for (Method m : target.getValue()) {
                if (!m.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                synchronized (subscribers) {
                    if (!subscribers.containsKey(target.getKey())) {
                        break;
                    }
                }
                try {
                    m.invoke(subscriber, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
                }
            }
        }
    }

    /**
     * Registered objects are told apart by identity, not by their equals.
     */
    private static final class Key {
        final Object subscriber;

        Key(Object subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key && ((Key) o).subscriber == subscriber;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(subscriber);
        }
    }
}
