package com.google.android.filament.utils;

import java.nio.ByteBuffer;

/** Stand-in (Filament, not served): makes lights and sky boxes from KTX files; nothing is decoded. */
public class KTXLoader {
    public static IndirectLight createIndirectLight(Engine engine, ByteBuffer buffer) {
        return new IndirectLight();
    }

    public static Skybox createSkybox(Engine engine, ByteBuffer buffer) {
        return new Skybox();
    }
}
