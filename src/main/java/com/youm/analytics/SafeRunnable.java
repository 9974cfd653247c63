/*
 * Runs the subclass's runSafely body and prints any Throwable it throws instead of letting it
 * escape run.
 */
package com.youm.analytics;

public abstract class SafeRunnable implements Runnable {
    public abstract void runSafely();

    @Override
    public void run() {
        try {
            runSafely();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
