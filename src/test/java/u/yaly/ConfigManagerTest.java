/*
 * Checks ConfigManager through singleton lookup, registry-fed configs appearing only after
 * refresh, clearCache emptying them, throwing callbacks, and delegate swapping.
 */
package u.yaly;

import static org.junit.Assert.*;

import android.content.*;

import com.youm.analytics.onlineconfig.ConfigRegistry;

import java.util.concurrent.*;

import org.json.JSONObject;
import org.junit.Test;

public class ConfigManagerTest {
    @Test(timeout = 5000)
    public void servesConfig() throws Exception {
        assertNull(ConfigManager.getInstance(null));
        // Returning the wrapper itself gives getInstance a non-null application context without a
        // running Android app.
        Context context = new ContextWrapper(null) {
            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        ConfigManager manager = ConfigManager.getInstance(context);
        // A different context yields the same instance, so the manager behaves as a process-wide
        // singleton.
        assertSame(manager, ConfigManager.getInstance(new ContextWrapper(null)));
        ConfigRegistry registry = new ConfigRegistry();
        manager.registerWith(registry);
        registry.dispatch(new JSONObject("{a:1}"));
        BlockingQueue<JSONObject> got = new LinkedBlockingQueue<>();
        // Clearing drops the {a:1} dispatched above, so the refresh has nothing pending and the
        // request yields an empty object.
        manager.clearCache();
        manager.refresh();
        manager.requestConfig(got::add);
        // take blocks until the callback fires, which allows delivery on another thread; the
        // five-second timeout bounds that wait.
        assertEquals(0, got.take().length());
        registry.dispatch(new JSONObject("{a:1}"));
        manager.refresh();
        // The later request must still be served after this callback throws.
        manager.requestConfig(config -> { throw new RuntimeException(); });
        manager.requestConfig(got::add);
        assertEquals(1, got.take().getInt("a"));
        manager.setDelegate(new DefaultConfigSource(context));
        manager.fetchConfig(got::add);
        // poll does not wait, so fetchConfig through the fresh delegate must deliver its empty
        // config before returning.
        assertEquals(0, got.poll().length());
        manager.setDelegate(manager);
        manager.registerWith(registry);
    }
}
