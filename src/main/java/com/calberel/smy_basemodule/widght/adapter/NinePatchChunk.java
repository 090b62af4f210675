package com.calberel.smy_basemodule.widght.adapter;

import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads a bitmap's nine-patch chunk (Android's Res_png_9patch layout, native byte order): the
 * stretch divisions and the content padding.
 */
public class NinePatchChunk {
    public final Rect mPaddings = new Rect();
    public int[] mDivX;
    public int[] mDivY;
    public int[] mColor;

    public static NinePatchChunk deserialize(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.nativeOrder());
        if (buffer.get() == 0) {
            return null;
        }
        NinePatchChunk chunk = new NinePatchChunk();
        chunk.mDivX = new int[buffer.get()];
        chunk.mDivY = new int[buffer.get()];
        chunk.mColor = new int[buffer.get()];
        buffer.getInt(); // offset of the x divisions
        buffer.getInt(); // offset of the y divisions
        chunk.mPaddings.left = buffer.getInt();
        chunk.mPaddings.right = buffer.getInt();
        chunk.mPaddings.top = buffer.getInt();
        chunk.mPaddings.bottom = buffer.getInt();
        buffer.getInt(); // offset of the colours
        for (int i = 0; i < chunk.mDivX.length; i++) {
            chunk.mDivX[i] = buffer.getInt();
        }
        for (int i = 0; i < chunk.mDivY.length; i++) {
            chunk.mDivY[i] = buffer.getInt();
        }
        for (int i = 0; i < chunk.mColor.length; i++) {
            chunk.mColor[i] = buffer.getInt();
        }
        return chunk;
    }
}
