/*
 * Receives each JSON config that a registry dispatches to its listeners.
 */
package com.youm.analytics.onlineconfig;

import org.json.JSONObject;

public interface ConfigListener {
    void onConfigReceived(JSONObject config);
}
