package com.calberel.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import org.apache.httpcore.impl.bootstrap.HttpServer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Host part (Robolectric shadow): keeps each HTTP server that AndServer starts, so that
 * WebServerResetPlugin can end them all, as a device ends them with the app's process. AndServer
 * keeps only its last one: a second startup() before the first has its socket (MainActivity's
 * check asks for one while the first is still starting) leaves the first one running unreferenced,
 * holding port 18189 with the old test's files. Starting works as in the library.
 */
@Implements(value = HttpServer.class, isInAndroidSdk = false)
public class ShadowHttpServer {
    private static final List<HttpServer> STARTED = new ArrayList<>();

    @RealObject
    private HttpServer real;

    @Implementation
    protected void start() throws IOException {
        synchronized (STARTED) {
            STARTED.add(real);
        }
        reflector(HttpServerReflector.class, real).start();
    }

    /** Ends every server started since the last call (called by WebServerResetPlugin). */
    public static void shutdownAll() {
        List<HttpServer> all;
        synchronized (STARTED) {
            all = new ArrayList<>(STARTED);
            STARTED.clear();
        }
        for (HttpServer server : all) {
            server.shutdown(1, TimeUnit.SECONDS);
        }
    }

    @ForType(HttpServer.class)
    interface HttpServerReflector {
        @Direct
        void start() throws IOException;
    }
}
