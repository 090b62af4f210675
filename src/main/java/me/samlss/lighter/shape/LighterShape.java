/*
 * Defines a highlight shape that supplies its outline path and view rectangle, and draws itself on
 * a canvas.
 */
package me.samlss.lighter.shape;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class LighterShape {

    public abstract Path getShapePath();

    public abstract void onDraw(Canvas canvas);

    public abstract RectF getViewRect();
}
