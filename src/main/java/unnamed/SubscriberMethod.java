/*
 * Describes one EventBus subscriber method with its thread mode, event type, priority and sticky
 * flag. Equality compares a text key built lazily from the method and event type, not the fields
 * themselves.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Lazily built key compared in equals */
    public String methodId;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Builds the key once under the object's lock: method onEvent in class x.Foo taking x.Ev gives
     * "x.Foo#onEvent(x.Ev".
     */
    public final synchronized void buildKey() {
        if (methodId == null) {
            StringBuilder builder = new StringBuilder(64);
            Class<?> parent = method.getDeclaringClass();
            builder.append(parent.getName()).append('#');
            builder.append(method.getName());
            builder.append('(').append(eventType.getName());
            methodId = builder.toString();
        }
    }

    @Override
    public boolean equals(Object target) {
        if (target == this) {
            return true;
        } else if (target instanceof SubscriberMethod) {
            // Either key may still be null, so both sides build theirs first; thread mode,
            // priority and sticky take no part in the comparison.
            buildKey();
            SubscriberMethod com = (SubscriberMethod) target;
            com.buildKey();
            return methodId.equals(com.methodId);
        } else {
            return false;
        }
    }

    /**
     * Equal keys imply the same declaring class and method name, which is what Method.hashCode
     * combines, so equal objects hash alike.
     */
    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
