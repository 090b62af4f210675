package com.calberel.smy_basemodule.utils.map.subscaleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.calberel.smy_basemodule.utils.map.marker.BaseMarker;
import com.bratetra.basecomponet.common.bean.Route;
import com.bratetra.basecomponet.common.bean.RouteNode;

import java.util.ArrayList;
import java.util.List;

/**
 * The zoomable plane map (the served subsampling-scale-image-view) with the spot markers and
 * their info windows laid over it in the parent layout, kept on their image points (x, y) as the
 * map is moved and zoomed, and a route drawn through its nodes.
 */
public class SubsamplingScaleImageView extends com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView {
    /** The marker whose view was touched last. */
    public static BaseMarker touchBasemarker;

    private final List<BaseMarker> markers = new ArrayList<>();
    private final Paint routePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path routePath = new Path();
    private RelativeLayout parentLayout;
    private Route route;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        routePaint.setStyle(Paint.Style.STROKE);
        routePaint.setStrokeWidth(5 * getResources().getDisplayMetrics().density);
        routePaint.setStrokeCap(Paint.Cap.ROUND);
        routePaint.setColor(Color.parseColor("#40C17F"));
    }

    /**
     * The layout that holds this view; marker views are added to it.
     */
    public void setParentLayout(RelativeLayout parentLayout) {
        this.parentLayout = parentLayout;
    }

    public List<BaseMarker> getMarkers() {
        return markers;
    }

    public void addMarkers(BaseMarker marker) {
        markers.add(marker);
        attach(marker.getRootView(), (int) marker.getWidth(), (int) marker.getHeight());
        placeMarker(marker);
    }

    /**
     * Adds the info windows of the markers that have one (shown and hidden by the markers).
     */
    public void addInfoWindows() {
        for (BaseMarker marker : markers) {
            attach(marker.getInfoView(), (int) marker.getInfoWidth(), (int) marker.getInfoHeight());
        }
    }

    private void attach(View view, int width, int height) {
        if (view == null || parentLayout == null || view.getParent() != null) {
            return;
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                width > 0 ? width : RelativeLayout.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : RelativeLayout.LayoutParams.WRAP_CONTENT);
        parentLayout.addView(view, lp);
    }

    /**
     * Puts every marker back on its image point.
     */
    public void refreshMarkers() {
        for (BaseMarker marker : markers) {
            placeMarker(marker);
        }
    }

    public void delayRefresh(int delayMillis) {
        postDelayed(this::refreshMarkers, delayMillis);
    }

    /**
     * The marker's bottom centre sits on its point, its info window just above it.
     */
    private void placeMarker(BaseMarker marker) {
        if (!isReady()) {
            return;
        }
        PointF point = sourceToViewCoord(marker.getX(), marker.getY());
        if (point == null) {
            return;
        }
        float offsetX = getLeft();
        float offsetY = getTop();
        View root = marker.getRootView();
        if (root != null) {
            root.setX(offsetX + point.x - marker.getWidth() / 2f);
            root.setY(offsetY + point.y - marker.getHeight());
        }
        View info = marker.getInfoView();
        if (info != null) {
            info.setX(offsetX + point.x - marker.getInfoWidth() / 2f);
            info.setY(offsetY + point.y - marker.getHeight() - marker.getInfoHeight());
        }
    }

    /**
     * Takes every marker view and info window off the parent layout.
     */
    public void cleanAllMarkers() {
        for (BaseMarker marker : markers) {
            for (View view : new View[]{marker.getRootView(), marker.getInfoView()}) {
                if (view != null && parentLayout != null) {
                    parentLayout.removeView(view);
                }
            }
        }
        markers.clear();
        touchBasemarker = null;
    }

    /**
     * Drops what was drawn over the last image (the route), before another image is shown.
     */
    public void recycleBitmap() {
        route = null;
        invalidate();
    }

    public void addRoute(Route route) {
        this.route = route;
        invalidate();
    }

    public void removeRoute() {
        route = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isReady()) {
            return;
        }
        refreshMarkers();
        if (route == null || route.getNodes() == null) {
            return;
        }
        routePath.reset();
        boolean first = true;
        for (RouteNode node : route.getNodes()) {
            try {
                PointF p = sourceToViewCoord(Float.parseFloat(node.getLat()), Float.parseFloat(node.getLng()));
                if (p == null) {
                    continue;
                }
                if (first) {
                    routePath.moveTo(p.x, p.y);
                    first = false;
                } else {
                    routePath.lineTo(p.x, p.y);
                }
            } catch (NumberFormatException | NullPointerException ignored) {
                // a node without a point is left out of the line
            }
        }
        canvas.drawPath(routePath, routePaint);
    }
}
