package com.wanjian.cockroach;

/**
 * Stand-in for Cockroach (crash interceptor, not served). install() hands every uncaught
 * exception to the given handler instead of letting it end the process. Exceptions on the main
 * thread still stop its looper here (the original keeps the main loop alive by re-entering
 * Looper.loop(), which a test host can't).
 */
public final class Cockroach {

    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private static boolean installed;

    private Cockroach() {
    }

    public static synchronized void install(final ExceptionHandler handler) {
        if (installed) {
            return;
        }
        installed = true;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (handler != null) {
                    handler.handlerException(t, e);
                }
            }
        });
    }
}
