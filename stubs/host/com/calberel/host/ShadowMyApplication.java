package com.calberel.host;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.bratetra.basecomponet.service.LocationService;
import com.calberel.project.ui.MyApplication;

import org.robolectric.Robolectric;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Host part (Robolectric shadow): a device creates the content providers that the manifest
 * declares before the Application's onCreate (utilcode's gives Utils the app, okdownload's gives
 * OkDownload its context); Robolectric creates none, so this does it, then runs the real
 * onCreate. It also gives bindings to the app's LocationService a binder, as a device does.
 */
@Implements(value = MyApplication.class, isInAndroidSdk = false)
public class ShadowMyApplication extends ShadowApplication {

    @RealObject
    private MyApplication app;

    @Implementation
    protected void onCreate() throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
            ContentProvider provider = (ContentProvider) Class.forName(info.name).getDeclaredConstructor().newInstance();
            provider.attachInfo(app, info);
        }
        reflector(Reflector.class, app).onCreate();
        // a device binds an activity to the app's own location service; Robolectric hands a binding the binder it is told of
        setComponentNameAndServiceForBindService(new ComponentName(app, LocationService.class),
                Robolectric.setupService(LocationService.class).onBind(null));
    }

    @ForType(MyApplication.class)
    interface Reflector {
        @Direct
        void onCreate();
    }
}
