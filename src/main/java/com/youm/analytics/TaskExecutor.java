/*
 * Hands every submitted task to one shared background thread, so tasks run one at a time in
 * submission order.
 */
package com.youm.analytics;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
