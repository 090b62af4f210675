package com.calberel.host;

import android.content.Context;

import com.tencent.liteav.trtc.TRTCCloudImpl;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Host part (Robolectric shadow) standing in for TRTC, Tencent's real-time audio and video
 * (com.tencent.liteav:LiteAVSDK_TRTC: its engine is native and can't load on the JVM).
 * TRTCCloud.sharedInstance gives a cloud object connected to nothing: creating it sets up no
 * engine, entering a room fails (the listeners hear onEnterRoom with -1, as when the room
 * can't be reached), and the other calls made on it (listeners, volume reports, muting a
 * remote user, releasing it) have no further effect.
 */
@Implements(value = TRTCCloudImpl.class, isInAndroidSdk = false)
public class ShadowTRTCCloudImpl {

    static final long ERR_ENTER_ROOM = -1;

    private final List<TRTCCloudListener> listeners = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context, boolean isMainInstance) {
    }

    /** TRTCCloud.destroySharedInstance: forget the shared instance. */
    @Implementation
    protected static void a() {
        ReflectionHelpers.setStaticField(TRTCCloudImpl.class, "b", null);
    }

    @Implementation
    protected void addListener(TRTCCloudListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Implementation
    protected void removeListener(TRTCCloudListener listener) {
        listeners.remove(listener);
    }

    @Implementation
    protected void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        for (TRTCCloudListener listener : new ArrayList<>(listeners)) {
            listener.onEnterRoom(ERR_ENTER_ROOM);
        }
    }

    @Implementation
    protected void enableAudioVolumeEvaluation(int intervalMs) {
    }

    @Implementation
    protected void muteRemoteAudio(String userId, boolean mute) {
    }
}
