package com.calberel.smy_basemodule.utils.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.TileOverlayOptions;
import com.amap.api.maps.model.UrlTileProvider;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * The user's place on an AMap map: the location icon, turned with the phone's heading when the
 * arrow is shown, and the Google tile layer for scenic areas outside China. The statics are the
 * auto-guide switch shared by the scenic screens.
 */
public class AMapManager implements SensorEventListener {
    /** Whether spots are played automatically as the user walks in (inside the scenic area). */
    public static boolean isAutoGuide = false;
    /** The user's own choice for auto guide: -1 none (follow the location), 1 on, 0 off. */
    public static int AutoGuide_by_user = -1;

    private static final String GOOGLE_TILE_URL = "https://mt%d.google.cn/vt/lyrs=m&hl=zh-CN&gl=cn&x=%d&y=%d&z=%d";

    private final Context context;
    private final AMap aMap;
    private boolean showArrow;
    private boolean mFirstFix;
    private BitmapDescriptor mLocationBitmap;
    private Marker locationMarker;
    private float heading;
    private Lifecycle lifecycle;

    public AMapManager(Context context, AMap aMap) {
        this.context = context.getApplicationContext();
        this.aMap = aMap;
        if (context instanceof LifecycleOwner) {
            lifecycle = ((LifecycleOwner) context).getLifecycle();
        }
    }

    public void setShowArrow(boolean showArrow) {
        this.showArrow = showArrow;
    }

    /**
     * Draws the location icon: a blue dot in a white ring, with a heading arrow when shown.
     */
    public void initHeadImg() {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.max(1, (int) (36 * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        float c = size / 2f;
        if (showArrow) {
            paint.setColor(Color.parseColor("#3A7BF0"));
            Path arrow = new Path();
            arrow.moveTo(c, 0);
            arrow.lineTo(c - size / 6f, size / 4f);
            arrow.lineTo(c + size / 6f, size / 4f);
            arrow.close();
            canvas.drawPath(arrow, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawCircle(c, c, size / 4f, paint);
        paint.setColor(Color.parseColor("#3A7BF0"));
        canvas.drawCircle(c, c, size / 5.5f, paint);
        mLocationBitmap = BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    public BitmapDescriptor getmLocationBitmap() {
        if (mLocationBitmap == null) {
            initHeadImg();
        }
        return mLocationBitmap;
    }

    /**
     * false makes the next location marker count as a first fix again.
     */
    public void setmFirstFix(boolean mFirstFix) {
        this.mFirstFix = mFirstFix;
    }

    /**
     * Starts following the phone's heading, which turns the location marker, until the map's
     * screen is destroyed.
     */
    public void startAutoNavigate() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            // The sensor lets go of this manager and its marker when the screen is destroyed.
            if (lifecycle != null) {
                lifecycle.addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            sensorManager.unregisterListener(AMapManager.this);
                        }
                    }
                });
            }
        }
    }

    /**
     * The location marker to turn (it changes when the map re-creates it).
     */
    public void onlocationChange(Marker marker) {
        if (marker == null) {
            return;
        }
        if (!mFirstFix || marker != locationMarker) {
            mFirstFix = true;
            locationMarker = marker;
        }
        turnMarker();
    }

    /**
     * Lays Google's map tiles over the map, for scenic areas that AMap doesn't draw.
     */
    public void showGoogleTile(AMap aMap, Context context) {
        UrlTileProvider provider = new UrlTileProvider(256, 256) {
            @Override
            public URL getTileUrl(int x, int y, int zoom) {
                try {
                    return new URL(String.format(Locale.US, GOOGLE_TILE_URL, (x + y) % 4, x, y, zoom));
                } catch (MalformedURLException e) {
                    return null;
                }
            }
        };
        aMap.addTileOverlay(new TileOverlayOptions().tileProvider(provider).diskCacheEnabled(true).memoryCacheEnabled(true));
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] rotation = new float[9];
        float[] orientation = new float[3];
        SensorManager.getRotationMatrixFromVector(rotation, event.values);
        SensorManager.getOrientation(rotation, orientation);
        heading = (float) Math.toDegrees(orientation[0]);
        turnMarker();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void turnMarker() {
        if (showArrow && locationMarker != null) {
            // AMap turns markers counter-clockwise, the compass heading runs clockwise.
            locationMarker.setRotateAngle(360 - heading);
        }
    }
}
