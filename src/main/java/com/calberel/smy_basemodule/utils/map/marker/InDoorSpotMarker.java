/*
 * Marker for an indoor scenic spot, inflated from a room layout that shows the spot's index and a
 * must-listen tip. The constructor registers the marker on the default EventBus, so every
 * AudioEvent reaches onEventMainThread until remove unregisters it. Each event is matched against
 * this marker's parent, building and first broadcast point to start the icon animation when its
 * audio begins. The animation ends when audio moves on to another spot or the track nears its end.
 * isPlaying is the shared flag that decides whether an event starts or may stop the animation.
 */
package com.calberel.smy_basemodule.utils.map.marker;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.MathUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InDoorSpotMarker extends BaseMarker implements View.OnClickListener {

    private ImageView markerIcon;
    private Activity activity;
    private TextView numTV;
    private TextView tipTv;
    private View indoorMarkerView;

    private ScenicDetailBean scenicDetailBean;
    //父景点ID
    private int parentId;
    //建筑id
    private int buildingId;
    //景点ID
    private int spotId;
    /**
     * The first broadcast point of the spot, or null when the spot has none; a null value makes
     * the marker ignore audio events.
     */
    public BroadCastPointBean poi;
    /**
     * Set by startAnimation and cleared by endAnimation, so a repeated event for a playing spot
     * checks progress instead of restarting.
     */
    private boolean isPlaying = false;

    /**
     * This hides BaseMarker.countryId. The constructor sets both fields, so getCountryId()
     * returns the same value as this one.
     */
    int countryId;

    /**
     * scenicDetailBean and its country must be non-null, and so must scenicSp, or construction
     * fails.
     */
    public InDoorSpotMarker(Activity activity, int parentId, int buildingId, int spotId, ScenicSpotsBean scenicSp
            , ScenicDetailBean scenicDetailBean) {
        this.activity = activity;
        this.parentId = parentId;
        this.buildingId = buildingId;
        this.spotId = spotId;
        this.scenicSpotsBean = scenicSp;

        this.scenicDetailBean = scenicDetailBean;
        super.countryId = countryId = scenicDetailBean.getCountry().getId();

        // Inflated without a parent, so its layout params apply only once a caller adds the view
        // to a layout.
        indoorMarkerView = LayoutInflater.from(activity).inflate(R.layout.layout_marker_room, null);
        markerIcon = (ImageView) indoorMarkerView.findViewById(R.id.markerImage);
        numTV = (TextView) indoorMarkerView.findViewById(R.id.indexText);
        // String.valueOf makes setText show the number instead of looking the int up as a string
        // resource.
        numTV.setText(String.valueOf(scenicSp.getIndex()));
        tipTv = (TextView) indoorMarkerView.findViewById(R.id.imageView);

        //更多/必听
        if (scenicSp.getMust_listen() == 1) {
            // Only a must_listen value of 1 changes the tip; any other value leaves the layout's
            // own text.
            tipTv.setText("更多/必听");
        }
        indoorMarkerView.setOnClickListener(this);

        // EventBus throws if a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        List<BroadCastPointBean> list = scenicSp.getBroadcast_points();
        // A null or empty list leaves poi null.
        if (null!= list && list.size() > 0) {
            poi = list.get(0);
        }
    }

    @Override
    public void onClick(View v) {
        if (scenicSpotsBean.getInside_type() == 2) {
        }

    }

    @Override
    public View getRootView() {
        return indoorMarkerView;
    }

    @Override
    public View getInfoView() {
        // Indoor markers have no info window.
        return null;
    }

    @Override
    protected void remove(RelativeLayout parentLayout) {
        if (indoorMarkerView != null && parentLayout != null) {
            parentLayout.removeView(indoorMarkerView);
        }
        // Unregistering here is the only place the bus releases this marker; without remove it
        // keeps receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public int getSpotId() {
        return spotId;
    }

    public void setSpotId(int spotId) {
        this.spotId = spotId;
    }

    //根据音频播放状态切换marker动画
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent audioEvent) {
        //没有播报点的景点不参与播放状态切换
        if (poi == null) {
            return;
        }
        //如果当前景点正在播放，切换到下一个景点，则将此景点的播放状态改为停止
        if (isPlaying && audioEvent.getExplainAudioBean().getPreAudioParentId() == parentId
                && audioEvent.getExplainAudioBean().getPreAudioBuildingId() == buildingId
                && (audioEvent.getExplainAudioBean().getPreAudioSpotId()) == poi.getScenic_spot_id()
                && audioEvent.getExplainAudioBean().getSpotId() != audioEvent.getExplainAudioBean().getPreAudioSpotId()) {
            endAnimation();
        }

        // The event's current audio is this marker's spot: start if idle, otherwise possibly end.
        if (audioEvent.getExplainAudioBean().getParentId() == parentId
                && audioEvent.getExplainAudioBean().getBuildingId() == buildingId
                && (audioEvent.getExplainAudioBean().getSpotId()) == poi.getScenic_spot_id()) {
            if (!isPlaying) {
                startAnimation();
            } else {
                // The shared static player may be null, in which case a repeat event leaves the
                // animation running.
                if (AudioService.mMediaPlayer != null) {
                    double playPosition = MathUtil.
                            div(AudioService.mMediaPlayer.getCurrentPosition(),
                                    AudioService.mMediaPlayer.getDuration(), 2);
                    // Compares the MathUtil.div value of current position and duration with 0.95,
                    // so only an event near the end of the track ends the animation.
                    if (playPosition > 0.95) {
                        endAnimation();
                    }
                }
            }
        }

    }

    @Override
    public void endAnimation() {
        isPlaying = false;
        Drawable drawable = markerIcon.getDrawable();
        // The icon may still be the played image rather than an animation, so it is stopped only
        // when it is an AnimationDrawable.
        if (drawable != null && drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable != null) animationDrawable.stop();
        }
        // The played icon replaces the animation; numTV keeps the blue colour set by
        // startAnimation.
        markerIcon.setImageResource(R.mipmap.icon_marker_played);
        markerIcon.postInvalidate();

    }

    @Override
    public void startAnimation() {
        isPlaying = true;
        markerIcon.setImageResource(R.drawable.marker_anim_drawable);
        // The cast relies on marker_anim_drawable being an animation drawable; any other resource
        // type throws here.
        AnimationDrawable animationDrawable = (AnimationDrawable) markerIcon.getDrawable();
        animationDrawable.start();
        numTV.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
    }

    /**
     * GONE, not INVISIBLE, so a hidden marker also takes no layout space.
     */
    public void setVisible(boolean flag) {
        if (flag) {
            indoorMarkerView.setVisibility(View.VISIBLE);
        } else {
            indoorMarkerView.setVisibility(View.GONE);
        }
    }

}
