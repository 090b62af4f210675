package com.calberel.host;

import android.os.Bundle;

import com.amap.api.maps.MapView;
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host part (Robolectric shadow) standing in for the AMap map view's engine
 * (com.amap.api:navi-3dmap: a native OpenGL renderer that can't load on the JVM). The MapView
 * stays an ordinary, empty view (onCreate adds no map surface): its engine is replaced by one
 * that draws nothing and takes every call. getMap() still gives an AMap whose calls reach that
 * engine: settings are taken and answers are empty: 0, false, empty lists, interface-typed
 * answers that are again such engines, and AMap's own objects (UiSettings, Marker, Polyline,
 * CameraPosition ...) built around those engines and the options passed in. So code that sets
 * up a map, its markers and its camera runs; nothing is shown and no position is known.
 */
@Implements(value = MapView.class, isInAndroidSdk = false)
public class ShadowMapView extends ShadowViewGroup {

    private IMapFragmentDelegate delegate;

    @Implementation
    protected IMapFragmentDelegate getMapFragmentDelegate() {
        if (delegate == null) {
            delegate = nullObject(IMapFragmentDelegate.class);
        }
        return delegate;
    }

    @Implementation
    protected void onCreate(Bundle savedInstanceState) {
    }

    /** An implementation of the interface whose methods do nothing and answer empty values. */
    static <T> T nullObject(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, new Empty()));
    }

    /** The empty answer of the given type; args are the call's arguments, reused where they fit. */
    static Object emptyValue(Class<?> type, Object[] args, int depth) {
        if (type == boolean.class) {
            return false;
        } else if (type == int.class) {
            return 0;
        } else if (type == long.class) {
            return 0L;
        } else if (type == float.class) {
            return 0f;
        } else if (type == double.class) {
            return 0d;
        } else if (type == short.class) {
            return (short) 0;
        } else if (type == byte.class) {
            return (byte) 0;
        } else if (type == char.class) {
            return '\0';
        } else if (type == String.class) {
            return "";
        } else if (type.isInterface() && (type == List.class || type == Collection.class)) {
            return new ArrayList<>();
        } else if (type.isInterface()) {
            return nullObject(type);
        } else if (type == ArrayList.class) {
            return new ArrayList<>();
        }
        if (args != null) {
            for (Object arg : args) {
                if (type.isInstance(arg)) {
                    return arg;
                }
            }
        }
        if (depth > 2 || !type.getName().startsWith("com.amap.") || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            Object[] values = new Object[params.length];
            boolean filled = true;
            for (int i = 0; i < params.length && filled; i++) {
                values[i] = emptyValue(params[i], args, depth + 1);
                filled = values[i] != null;
            }
            if (filled) {
                try {
                    return constructor.newInstance(values);
                } catch (ReflectiveOperationException | RuntimeException notThisOne) {
                    // try the next constructor
                }
            }
        }
        return null;
    }

    private static class Empty implements InvocationHandler {
        private final Map<Class<?>, Object> engines = new HashMap<>();

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    default:
                        return "empty " + proxy.getClass().getInterfaces()[0].getSimpleName();
                }
            }
            Class<?> type = method.getReturnType();
            if (type == void.class) {
                return null;
            }
            if (type.isInterface() && type != List.class && type != Collection.class) {
                synchronized (engines) {
                    Object engine = engines.get(type);
                    if (engine == null) {
                        engine = nullObject(type);
                        engines.put(type, engine);
                    }
                    return engine;
                }
            }
            if (type == String.class) {
                return null;
            }
            return emptyValue(type, args, 0);
        }
    }
}
