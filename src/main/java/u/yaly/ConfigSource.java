/*
 * Contract for sources that deliver configs to callbacks, refresh them and clear cached state.
 */
package u.yaly;

public interface ConfigSource {
    void requestConfig(ConfigCallback callback);

    void fetchConfig(ConfigCallback callback);

    void refresh();

    void clearCache();
}
