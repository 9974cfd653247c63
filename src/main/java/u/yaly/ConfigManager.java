/*
 * Keeps one shared config source per process and forwards each ConfigSource call to a replaceable
 * delegate, which starts as a DefaultConfigSource on the application context. requestConfig,
 * refresh and clearCache are queued on TaskExecutor, while fetchConfig runs on the caller's
 * thread.
 */
package u.yaly;

import android.content.Context;

import com.youm.analytics.SafeRunnable;
import com.youm.analytics.TaskExecutor;
import com.youm.analytics.onlineconfig.ConfigListener;
import com.youm.analytics.onlineconfig.ConfigRegistry;

public final class ConfigManager implements ConfigSource {
    private static ConfigManager instance;

    private ConfigSource delegate;
    private Context appContext;

    private ConfigManager(Context context) {
        appContext = context.getApplicationContext();
        delegate = new DefaultConfigSource(appContext);
    }

    public static ConfigManager getInstance(Context context) {
        // The context only matters on the first call: a null context before then returns null, and
        // later contexts are ignored.
        if (instance == null && context != null) {
            instance = new ConfigManager(context);
        }
        return instance;
    }

    public void setDelegate(ConfigSource configSource) {
        this.delegate = configSource;
    }

    // The delegate is registered as the registry's listener.
    public void registerWith(ConfigRegistry registry) {
        // Nothing is registered for a null registry or a non-listener delegate, and a delegate set
        // later is not registered automatically.
        if (registry != null && this.delegate instanceof ConfigListener) {
            registry.register((ConfigListener) this.delegate);
        }
    }

    @Override
    public void requestConfig(final ConfigCallback callback) {
        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public void runSafely() {
                // The delegate field is read when the task runs, so a setDelegate call made before
                // then redirects it.
                delegate.requestConfig(callback);
            }
        });
    }

    @Override
    public void fetchConfig(ConfigCallback callback) {
        this.delegate.fetchConfig(callback);
    }

    @Override
    public void refresh() {
        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public void runSafely() {
                delegate.refresh();
            }
        });
    }

    @Override
    public void clearCache() {
        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public void runSafely() {
                delegate.clearCache();
            }
        });
    }
}
