/*
 * Builds a facility marker in code as a vertical layout: a hidden one-line name tip above an icon
 * loaded from the point's URL. A tap shows its tip and makes it the shared selected marker of
 * PlaneNavigateManager, hiding the earlier selection's tip when that marker is also a PoisMarker.
 * It has no info window, so it is removed as a single view.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberel.smy_basemodule.utils.map.MarkersManager;
import com.calberel.smy_basemodule.utils.map.PlaneNavigateManager;
import com.bratetra.basecomponet.common.bean.MarkersBean;

/**
 * A facility (toilet, ticket office, …) on a plane map: its icon, and its name in a tip above
 * it while it is the selected marker.
 */
public class PoisMarker extends BaseMarker implements View.OnClickListener {
    private final MarkersBean.ScenicPointData scenicPoint;
    private final MarkersManager markersManager;
    private final TextView tipTv;

    public PoisMarker(Context context, MarkersBean.ScenicPointData scenicPoint, MarkersManager markersManager) {
        this.scenicPoint = scenicPoint;
        this.markersManager = markersManager;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity keeps the icon at the foot of the view with the tip above it.
        layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        tipTv = new TextView(context);
        tipTv.setText(scenicPoint.getName());
        tipTv.setTextSize(11);
        tipTv.setTextColor(Color.WHITE);
        tipTv.setBackgroundColor(Color.parseColor("#CC333333"));
        tipTv.setSingleLine(true);
        tipTv.setVisibility(View.GONE);
        layout.addView(tipTv);
        ImageView icon = new ImageView(context);
        // Height 0 with weight 1 gives the icon whatever height the tip leaves.
        layout.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // Using the application context ties the image load to the app rather than to a screen.
        Glide.with(context.getApplicationContext()).load(scenicPoint.getIcon_pic_url()).into(icon);
        layout.setOnClickListener(this);
        rootView = layout;
    }

    public MarkersBean.ScenicPointData getScenicPoint() {
        return scenicPoint;
    }

    @Override
    public void onClick(View v) {
        // Other marker kinds in the shared selection are left as they are, and tapping the
        // selected marker again keeps its tip shown.
        if (PlaneNavigateManager.planeSelectMarker instanceof PoisMarker && PlaneNavigateManager.planeSelectMarker != this) {
            ((PoisMarker) PlaneNavigateManager.planeSelectMarker).hideTipTV();
        }
        PlaneNavigateManager.planeSelectMarker = this;
        tipTv.setVisibility(View.VISIBLE);
    }

    public void hideTipTV() {
        tipTv.setVisibility(View.GONE);
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public View getInfoView() {
        return null;
    }

    @Override
    protected void remove(RelativeLayout parentLayout) {
        if (parentLayout != null) {
            parentLayout.removeView(rootView);
        }
    }
}
