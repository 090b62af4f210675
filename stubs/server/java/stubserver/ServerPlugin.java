package stubserver;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Host part: before each test's (and the start command's) Application is created, the server
 * stand-in runs with its seed data and only that, and the system property tourguide.host names
 * it, so the app reaches this server and no outside host. Registered in
 * src/test/resources/META-INF/services/org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin.
 */
public class ServerPlugin implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            GuideServer.shared().reset();
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the server stand-in", e);
        }
    }
}
