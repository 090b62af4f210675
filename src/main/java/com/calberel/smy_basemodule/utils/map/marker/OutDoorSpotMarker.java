/*
 * Builds the two views of one outdoor spot from data-binding layouts: a pin showing the spot's
 * index, and a hidden info window with its name, picture and play buttons. A tap on the pin closes
 * the info windows of the other markers on the scale image view and toggles its own, loading the
 * picture only when it opens. Either play button queues the explanation audio from this spot to
 * the end of the list and closes the window. setIconBlue and setIconGreen tint both the pin and
 * its index.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calberel.smy_basemodule.databinding.LayoutMarkerInfoBinding;
import com.calberel.smy_basemodule.databinding.OutdoorSpotMarkerLayoutBinding;
import com.calberel.smy_basemodule.utils.map.MarkersManager;
import com.calberel.smy_basemodule.utils.map.subscaleview.SubsamplingScaleImageView;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;

import java.util.ArrayList;

/**
 * A spot on an outdoor plane map: its number on a pin, and an info window (name, picture, play)
 * that a tap on the pin opens. Play starts the scenic audio list at this spot.
 */
public class OutDoorSpotMarker extends BaseMarker implements View.OnClickListener {
    private static final int BLUE = Color.parseColor("#3A7BF0");
    private static final int GREEN = Color.parseColor("#40C17F");

    private final Activity activity;
    private final int parentId;
    private final int pointId;
    private final MarkersManager markersManager;
    private final BroadCastPointBean broadCastPointBean;
    private final SubsamplingScaleImageView scaleImageView;
    private final ArrayList<ExplainAudioBean> explainAudioBeans;
    private final OutdoorSpotMarkerLayoutBinding markerBinding;
    private final LayoutMarkerInfoBinding infoBinding;
    private int position;
    private boolean fromMuseum;

    public OutDoorSpotMarker(Activity activity, int parentId, int pointId, ScenicSpotsBean spotsBean, MarkersManager markersManager,
                             BroadCastPointBean broadCastPointBean, SubsamplingScaleImageView scaleImageView,
                             ArrayList<ExplainAudioBean> explainAudioBeans) {
        this.activity = activity;
        this.parentId = parentId;
        this.pointId = pointId;
        this.scenicSpotsBean = spotsBean;
        this.markersManager = markersManager;
        this.broadCastPointBean = broadCastPointBean;
        this.scaleImageView = scaleImageView;
        this.explainAudioBeans = explainAudioBeans;
        // The scenic id is set to the parent's id, not the spot's own.
        this.scenicId = parentId;
        setSpot(spotsBean);
        this.marker_type = MARKER_OUT;

        LayoutInflater inflater = LayoutInflater.from(activity);
        markerBinding = OutdoorSpotMarkerLayoutBinding.inflate(inflater);
        rootView = markerBinding.getRoot();
        rootView.setOnClickListener(this);
        // Records this marker on the image view before the click is handled; returning false lets
        // the touch go on to the click listener.
        rootView.setOnTouchListener((v, event) -> {
            SubsamplingScaleImageView.touchBasemarker = this;
            return false;
        });
        markerBinding.indexText.setText(String.valueOf(spotsBean.getIndex()));

        infoBinding = LayoutMarkerInfoBinding.inflate(inflater);
        infoWindow = infoBinding.getRoot();
        // The info window starts hidden; the first tap shows it.
        infoWindow.setVisibility(View.GONE);
        infoBinding.nameText.setText(spotsBean.getName());
        infoBinding.introduceButton.setOnClickListener(v -> play());
        infoBinding.playVideoButton.setOnClickListener(v -> play());
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public void setFromMuseum(boolean fromMuseum) {
        this.fromMuseum = fromMuseum;
    }

    public TextView getPointTitle() {
        return markerBinding.indexText;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public View getInfoView() {
        return infoWindow;
    }

    @Override
    protected void remove(RelativeLayout parentLayout) {
        if (parentLayout != null) {
            parentLayout.removeView(rootView);
            parentLayout.removeView(infoWindow);
        }
    }

    public void setVisible(boolean visible) {
        rootView.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Hiding the pin also hides its window, which would otherwise stay on the map alone.
        if (!visible) {
            infoWindow.setVisibility(View.GONE);
        }
    }

    /** Marks the spot now playing. */
    public void setIconBlue() {
        // SRC_ATOP tints only the pixels the pin image draws, keeping its shape.
        markerBinding.markerImage.setColorFilter(BLUE, PorterDuff.Mode.SRC_ATOP);
        markerBinding.indexText.setTextColor(BLUE);
    }

    public void setIconGreen() {
        markerBinding.markerImage.setColorFilter(GREEN, PorterDuff.Mode.SRC_ATOP);
        markerBinding.indexText.setTextColor(GREEN);
    }

    /**
     * A tap opens this spot's info window and closes the others'.
     */
    @Override
    public void onClick(View v) {
        if (scaleImageView != null) {
            for (BaseMarker marker : scaleImageView.getMarkers()) {
                // Markers without an info window, such as PoisMarker, are skipped.
                if (marker != this && marker.getInfoView() != null) {
                    marker.dismissWindow();
                }
            }
        }
        // The tap toggles, so a second tap on the same pin closes the window.
        boolean show = infoWindow.getVisibility() != View.VISIBLE;
        infoWindow.setVisibility(show ? View.VISIBLE : View.GONE);
        // The picture is loaded on each opening, but not once the activity is finishing.
        if (show && !activity.isFinishing()) {
            Glide.with(activity).load(scenicSpotsBean.getThumbnail_id()).into(infoBinding.spotImage);
        }
        if (scaleImageView != null) {
            // Refreshes the image view's markers after the change of visibility.
            scaleImageView.refreshMarkers();
        }
    }

    /**
     * Plays the scenic audio list from this spot on.
     */
    private void play() {
        // With no audio list, nothing plays and the window stays open.
        if (explainAudioBeans == null) {
            return;
        }
        ArrayList<ExplainAudioBean> list = new ArrayList<>();
        boolean found = false;
        for (ExplainAudioBean bean : explainAudioBeans) {
            // found stays true after the first matching spot id, so the list is the tail from that
            // spot; spots 3, 5, 7 with this spot 5 give 5 and 7.
            found = found || bean.getSpotId() == scenicSpotsBean.getId();
            if (found) {
                list.add(bean);
            }
        }
        // When no entry matches, nothing plays, but the window still closes.
        if (!list.isEmpty()) {
            AudioPlayManager.playScenicAudioList(activity, list);
        }
        infoWindow.setVisibility(View.GONE);
    }
}
