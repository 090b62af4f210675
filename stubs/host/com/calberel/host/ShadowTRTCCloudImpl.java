package com.calberel.host;

import android.content.Context;

import com.tencent.liteav.trtc.TRTCCloudImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Host part (Robolectric shadow) standing in for TRTC, Tencent's real-time audio and video
 * (com.tencent.liteav:LiteAVSDK_TRTC: its engine is native and can't load on the JVM).
 * TRTCCloud.sharedInstance gives a cloud object that is connected to nothing: creating it sets
 * up no engine, and the calls the app makes on it (volume reports, muting a remote user) have
 * no effect, as with no one in the room.
 */
@Implements(value = TRTCCloudImpl.class, isInAndroidSdk = false)
public class ShadowTRTCCloudImpl {

    @Implementation
    protected void __constructor__(Context context, boolean isMainInstance) {
    }

    @Implementation
    protected void enableAudioVolumeEvaluation(int intervalMs) {
    }

    @Implementation
    protected void muteRemoteAudio(String userId, boolean mute) {
    }
}
