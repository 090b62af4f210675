/*
 * Marker for the locked state, built from one of two layouts depending on whether its type equals
 * MORE_TYPE. Touching its view stores the marker in the static
 * SubsamplingScaleImageView.touchBasemarker field without consuming the event, so the view's
 * normal touch handling still runs. The lock-click listener is kept in the base class field for
 * other code to invoke. The title text lives in a tv_title view that the title methods look up on
 * each call.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;

/**
 * 锁定状态的Marker
 */
public class LockMarker extends BaseMarker {

    private boolean touchMarker = false;
    private boolean is_thailand;
    private View lockMarkerView;
    private Context context;
    private BaseMarker baseMarker;
    private SubsamplingScaleImageView subScaleImageView;


    public LockMarker(Context context, SubsamplingScaleImageView scaleImageView,
                      String makerType, OnLockMarkerClickListener listener) {
        this.context = context;
        // Gives the anonymous touch listener a reference to this marker.
        this.baseMarker = this;
        this.subScaleImageView = scaleImageView;
        // makerType must be non-null, as equals is called on it next.
        setMarkerType(makerType);

        // An exact match with the current static MORE_TYPE picks the "more" layout; any other
        // string uses the plain lock layout.
        if (makerType.equals(MORE_TYPE)){
            lockMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_marker_lock_more, null);
        }else {
            lockMarkerView = LayoutInflater.from(context).inflate(R.layout.layout_marker_lock, null);
        }

        // The tag lets other code find this view by tag.
        lockMarkerView.setTag("lockMarkerView");
        lockMarkerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                SubsamplingScaleImageView.touchBasemarker = baseMarker;
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            }
        });
        // Stored in the inherited field; this class never calls it.
        this.listener = listener;
        this.marker_type = MARKER_LOCK;
    }

    @Override
    public View getRootView() {
        if (lockMarkerView != null) {
            return lockMarkerView;
        }
        return null;
    }

    @Override
    public View getInfoView() {
        return null;
    }

    public void setPointTitle(String message){
        if (lockMarkerView == null){
            return;
        }
        // Both layouts must contain tv_title, otherwise setText throws on a null view.
        TextView tv_title = lockMarkerView.findViewById(R.id.tv_title);
        tv_title.setText(message);
    }

    public TextView getPointTitle(){
        if (lockMarkerView == null){
            return null;
        }
        TextView tv_title = lockMarkerView.findViewById(R.id.tv_title);
        return tv_title;
    }


    @Override
    protected void remove(RelativeLayout parentLayout) {
        if (lockMarkerView != null && parentLayout != null) {
            parentLayout.removeView(lockMarkerView);
        }
    }

    public View getLockMarkerView() {
        return lockMarkerView;
    }


    public void setVisible(boolean flag) {
        if (flag) {
            lockMarkerView.setVisibility(View.VISIBLE);
        } else {
            lockMarkerView.setVisibility(View.GONE);
        }

    }

    //锁定弹窗的点击回调
    public interface OnLockMarkerClickListener {
        /**
         * Invoked by whoever holds the marker's listener field when the locked marker is clicked.
         */
        void onLockMarkerClick();
    }


}
