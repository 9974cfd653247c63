/*
 * Keeps registered listeners and hands each dispatched config to all of them on the calling
 * thread, in registration order.
 */
package com.youm.analytics.onlineconfig;

import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class ConfigRegistry {
    /**
     * Copy-on-write iteration lets listeners register during a dispatch, but a listener registered
     * twice is called twice, and one that throws skips the rest.
     */
    private final CopyOnWriteArrayList<ConfigListener> listeners = new CopyOnWriteArrayList<>();

    public void register(ConfigListener listener) {
        listeners.add(listener);
    }

    public void dispatch(JSONObject config) {
        for (ConfigListener listener : listeners) {
            listener.onConfigReceived(config);
        }
    }
}
