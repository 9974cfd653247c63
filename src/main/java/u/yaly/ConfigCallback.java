/*
 * Receives the JSON config delivered by a ConfigSource request or fetch.
 */
package u.yaly;

import org.json.JSONObject;

public interface ConfigCallback {
    void onConfig(JSONObject config);
}
