/*
 * Wraps the default EventBus in a lazily created singleton and makes register and unregister
 * idempotent, so repeated calls for the same subscriber neither throw nor register it twice.
 */
package utils;

import org.greenrobot.eventbus.EventBus;

public class EventBusHelper {

    private static EventBusHelper instance;

    private EventBus eventBus;

    private EventBusHelper() {
        eventBus = EventBus.getDefault();
    }

    public static EventBusHelper getInstance() {
        // The outer null test skips the lock once the instance exists; the inner test stops two
        // threads that both saw null from each creating one.
        if (null == instance) {
            synchronized (EventBusHelper.class) {
                if (null == instance) {
                    instance = new EventBusHelper();
                }
            }
        }
        return instance;
    }

    public void register(Object object) {
        if (!eventBus.isRegistered(object)) {
            eventBus.register(object);
        }
    }

    public void unregister(Object object) {
        if (eventBus.isRegistered(object)) {
            eventBus.unregister(object);
        }
    }
}
