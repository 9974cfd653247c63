/*
 * Stores configs pushed by a registry in a pending slot and serves only the last refreshed one, so
 * a received config reaches requestConfig and fetchConfig only after refresh, and both call back
 * synchronously.
 */
package u.yaly;

import android.content.Context;

import com.youm.analytics.onlineconfig.ConfigListener;

import org.json.JSONObject;

final class DefaultConfigSource implements ConfigSource, ConfigListener {
    private JSONObject received = new JSONObject();
    private JSONObject current = new JSONObject();

    DefaultConfigSource(Context context) {
    }

    @Override
    public void onConfigReceived(JSONObject config) {
        // Only the pending slot changes, so callbacks keep seeing the old config until refresh
        // runs.
        received = config;
    }

    @Override
    public void requestConfig(ConfigCallback callback) {
        callback.onConfig(current);
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        callback.onConfig(current);
    }

    @Override
    public void refresh() {
        // Shares the pending object rather than copying it, so both slots then point to the same
        // config.
        current = received;
    }

    @Override
    public void clearCache() {
        received = new JSONObject();
        current = new JSONObject();
    }
}
