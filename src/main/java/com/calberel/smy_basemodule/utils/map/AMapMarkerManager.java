/*
 * Drives one map marker's icon from audio events. The constructor takes the first broadcast point
 * of the marker's ScenicSpotsBean as poi, and picks a layout family from the marker title.
 * onEventMainThread compares each event's current and previous building and spot ids with
 * buildingId and poi, then calls startMarkerPlay or stopMarkerPlay: the first snapshots three or
 * four inflated views into frames, the second swaps in one built view. isPlaying is the state both
 * paths share, so repeated events do not redo work. setRouteMode, setUnLock and setMarkerNumber
 * only affect icons built after they are called, so callers set them before matching events
 * arrive.
 */
package com.calberel.smy_basemodule.utils.map;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.calberel.smy_basemodule.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.utils.MathUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps one AMap marker's icon in step with audio playback: an animated icon set while its spot
 * plays, a single static icon after. Each instance registers itself on the default EventBus when
 * constructed, until its screen is destroyed or the map removes its marker.
 */
public class AMapMarkerManager {

    /**
     * The marker whose icon and info window are changed; its attached object and title are read
     * again every time an icon is built, not only in the constructor.
     */
    private Marker marker;

    private LayoutInflater inflater;
    /**
     * Checked first in both startMarkerPlay and stopMarkerPlay, so when true the route layout wins
     * over the title-based markerType.
     */
    private boolean isRouteMode;
    /**
     * Read only for markers titled "试听": false puts that text on the label view, true hides the
     * label.
     */
    private boolean isUnLock;

    /**
     * Null when the spot has no broadcast points, and then every audio event is ignored; its
     * scenic spot id is what events are matched against.
     */
    public BroadCastPointBean poi = null;

    //起 终 1 2 3 4 5等
    private String markerNumber;
    /**
     * Either "normal" or "more"; "more" selects the room-map layout with the extra label view
     * instead of the plain marker layout.
     */
    private String markerType = "normal";

    private int parentId;
    /**
     * Compared with both the current and the previous building id of each audio event, so a spot
     * id alone never matches across buildings.
     */
    private int buildingId;

    private Activity activity;

    /**
     * Created with the no-argument Handler constructor, so it runs on the looper of the thread
     * that built this instance. Its only job is message 3, posted by showMarkerInfoWindow, which
     * closes the info window if it is still open.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == 3) {
                if (marker.isInfoWindowShown()) {
                    marker.hideInfoWindow();
                }
            }
        }
    };

    /**
     * If LayoutInflater.from fails, inflater stays null and both icon builders return at once. The
     * marker then keeps whatever icon it had, while the info window can still open.
     */
    public AMapMarkerManager(Activity activity, int parentId, int buildingId, Marker marker) {
        try {
            inflater = LayoutInflater.from(activity);
        }catch (Exception e) {
            e.printStackTrace();
        }
        this.activity = activity;
        this.marker = marker;
        this.parentId = parentId;
        this.buildingId = buildingId;
        // Registration happens before poi is known, so a marker without broadcast points is
        // registered too and just returns early on each event.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The bus lets this marker go when its screen is destroyed, so the screen is not kept.
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY && EventBus.getDefault().isRegistered(AMapMarkerManager.this)) {
                        EventBus.getDefault().unregister(AMapMarkerManager.this);
                    }
                }
            });
        }
        // Only the first entry of the broadcast point list is used. A spot with three points is
        // matched by the scenic spot id of point 0 alone.
        if (marker.getObject() instanceof ScenicSpotsBean) {
            ScenicSpotsBean scenicSpotsBean = (ScenicSpotsBean) marker.getObject();
            XLog.i("ycc", "asdfasdfa==" + scenicSpotsBean.getName());
            List<BroadCastPointBean> content = scenicSpotsBean.getBroadcast_points();
            if (content != null && content.size() > 0) {
                BroadCastPointBean contentBean = content.get(0);
                poi = contentBean;
            }
        }
        // Either of these two titles makes startMarkerPlay and stopMarkerPlay use the room-map
        // layout with the label view.
        if (marker.getTitle().equals("更多") || marker.getTitle().equals("试听")) {
            markerType = "more";
        }
    }

    public String getMarkerNumber() {
        return markerNumber;
    }

    public void setMarkerNumber(String markerNumber) {
        this.markerNumber = markerNumber;
    }

    public boolean isRouteMode() {
        return isRouteMode;
    }

    public void setRouteMode(boolean routeMode) {
        isRouteMode = routeMode;
    }

    public boolean isUnLock() {
        return isUnLock;
    }

    public void setUnLock(boolean unLock) {
        isUnLock = unLock;
    }


    /**
     * Runs on the main thread, so it never overlaps the icon builders or the handler. The first
     * block only stops an animation this marker is already running. Example: this marker is spot 7
     * in building 2 and is playing; an event reports previous spot 7, building 2 and current spot
     * 9. The first block stops the animation, and the second block skips because 9 is not 7.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(AudioEvent event) {
        if (poi == null) {
            return;
        }

        // isPlaying is required here, so a marker that never animated is not rebuilt when the
        // player leaves its spot.
        if (isPlaying && event.getExplainAudioBean().getPreAudioBuildingId() == buildingId && event.getExplainAudioBean().getPreAudioSpotId() == poi.getScenic_spot_id()) {
            //当前播放位置在切换在非指定景点时，替换回原来的样式。
            if (event.getExplainAudioBean().getSpotId() != event.getExplainAudioBean().getPreAudioSpotId()
                    || event.getExplainAudioBean().getBuildingId() != event.getExplainAudioBean().getPreAudioBuildingId()) {
                stopMarkerPlay();
            }

        }
        // The second block handles the current spot. Example: if the player later reports spot 7
        // again at 96% of the track, isPlaying is true and 0.96 > 0.95, so the icon turns static.
        // At 40% with isPlaying false, the animation starts and the window opens.
        if (event.getExplainAudioBean().getBuildingId() == buildingId) {
            if (event.getExplainAudioBean().getSpotId() == poi.getScenic_spot_id()) {
                // The isPlaying guard stops repeated events for the same spot from rebuilding the
                // frames and reopening the info window each time.
                // A track already past the end threshold does not start the animation again.
                if (!isPlaying && !isNearEnd()) {
                    startMarkerPlay();
                    showMarkerInfoWindow();
                } else if (isPlaying) {
                    // This repeats the isNearEnd test inline. With no player instance the
                    // animation keeps running.
                    ExoAudioPlayer mMediaPlayer = AudioService.mMediaPlayer;
                    if (mMediaPlayer != null && MathUtil.div(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration(), 2) > 0.95) {
                        stopMarkerPlay();
                    }
                }
            }
        }

    }

    /**
     * Every call posts its own delayed message, so two calls 1 s apart give two hide attempts. The
     * second finds the window already closed unless something reopened it.
     */
    private void showMarkerInfoWindow() {
        XLog.i("ycc", "gjowogoaogllalg==adgq");
        marker.showInfoWindow();

        // Message.obtain reuses a pooled message; the what value 3 is the only code the handler
        // acts on.
        Message message = Message.obtain();
        message.what = 3;
        handler.sendMessageDelayed(message, 4500);
    }

    /**
     * False when no player exists, so a missing player never blocks the animation from starting.
     */
    private boolean isNearEnd() {
        ExoAudioPlayer mMediaPlayer = AudioService.mMediaPlayer;
        return mMediaPlayer != null && MathUtil.div(mMediaPlayer.getCurrentPosition(), mMediaPlayer.getDuration(), 2) > 0.95;
    }

    /**
     * Set true in each start branch before any frame is built, and false in each stop branch. The
     * early return at the top of either method leaves it unchanged, so with no inflater the next
     * matching event tries again.
     */
    private boolean isPlaying = false;

    //开始播放动态marker
    private void startMarkerPlay() {
        // Activity is needed only for resource colours, but both are checked together so a missing
        // one skips the whole rebuild.
        if (inflater == null || activity == null) {
            return;
        }
        // Route mode builds three frames from the route layout with the index text hidden. No
        // period is set in this branch, unlike the other two.
        if (isRouteMode) {
            isPlaying = true;
            ArrayList<BitmapDescriptor> list = new ArrayList<>();
            View RouteView = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView textView = RouteView.findViewById(R.id.tv_title);
            // Failures while setting the title are printed and the frame is still added, so the
            // marker animates without a name instead of not at all.
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView markerImage = RouteView.findViewById(R.id.markerImage);
            markerImage.setImageResource(R.mipmap.ic_route_yellow_gif1);
            TextView indexText = RouteView.findViewById(R.id.indexText);
            indexText.setVisibility(View.GONE);
            // fromView turns the inflated view into a bitmap descriptor here, so later changes to
            // the view would not reach the marker.
            list.add(BitmapDescriptorFactory.fromView(RouteView));

            View RouteView2 = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView textView2 = RouteView2.findViewById(R.id.tv_title);
            try {
                textView2.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView markerImage2 = RouteView2.findViewById(R.id.markerImage);
            markerImage2.setImageResource(R.mipmap.ic_route_yellow_gif2);
            TextView indexText2 = RouteView2.findViewById(R.id.indexText);
            indexText2.setVisibility(View.GONE);
            list.add(BitmapDescriptorFactory.fromView(RouteView2));

            View RouteView3 = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView textView3 = RouteView3.findViewById(R.id.tv_title);
            try {
                textView3.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ImageView markerImage3 = RouteView3.findViewById(R.id.markerImage);
            markerImage3.setImageResource(R.mipmap.ic_route_yellow_gif3);
            TextView indexText3 = RouteView3.findViewById(R.id.indexText);
            indexText3.setVisibility(View.GONE);
            list.add(BitmapDescriptorFactory.fromView(RouteView3));

            // Replacing the icon list is what starts the frame animation; the frames show in list
            // order.
            marker.setIcons(list);
            return;
        }
        // Four frames using the room-map layout. Each frame repeats the title, the blue index
        // taken from the marker's ScenicSpotsBean, and the label rule for the listening title.
        if (markerType.equals("more")) {
            isPlaying = true;
            ArrayList<BitmapDescriptor> list = new ArrayList<>();
            View markerView = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView textView = markerView.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText = markerView.findViewById(R.id.indexText);
            // The cast assumes the marker object is a ScenicSpotsBean, which holds whenever poi
            // was taken from it in the constructor.
            indexText.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));

            TextView imageView = markerView.findViewById(R.id.imageView);
            // The label view is only touched for this title. For a "更多" marker it keeps whatever
            // the layout defines.
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    imageView.setText("试听");
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }

            ImageView markerImage = markerView.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage.setImageResource(R.mipmap.ic_route_yellow_gif1);
            } else {
                // Outside route mode the four frames cycle through marker_11 to marker_14.
                markerImage.setImageResource(R.mipmap.marker_11);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView));


            View markerView2 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView textView2 = markerView2.findViewById(R.id.tv_title);
            try {
                textView2.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText2 = markerView2.findViewById(R.id.indexText);
            indexText2.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText2.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            TextView imageView2 = markerView2.findViewById(R.id.imageView);
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    imageView2.setText("试听");
                } else {
                    imageView2.setVisibility(View.GONE);
                }
            }
            ImageView markerImage2 = markerView2.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage2.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                markerImage2.setImageResource(R.mipmap.marker_12);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView2));

            View markerView3 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView textView3 = markerView3.findViewById(R.id.tv_title);
            try {
                textView3.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText3 = markerView3.findViewById(R.id.indexText);
            indexText3.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText3.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            TextView imageView3 = markerView3.findViewById(R.id.imageView);
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    imageView3.setText("试听");
                } else {
                    imageView3.setVisibility(View.GONE);
                }
            }
            ImageView markerImage3 = markerView3.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage3.setImageResource(R.mipmap.ic_route_yellow_gif3);
            } else {
                markerImage3.setImageResource(R.mipmap.marker_13);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView3));

            View markerView4 = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView textView4 = markerView4.findViewById(R.id.tv_title);
            try {
                textView4.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText4 = markerView4.findViewById(R.id.indexText);
            indexText4.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText4.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            TextView imageView4 = markerView4.findViewById(R.id.imageView);
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    imageView4.setText("试听");
                } else {
                    imageView4.setVisibility(View.GONE);
                }
            }
            ImageView markerImage4 = markerView4.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage4.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                markerImage4.setImageResource(R.mipmap.marker_14);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView4));
            XLog.i("ycc", "asdafrwqw==444");
            marker.setIcons(list);
            // Gives the four-frame animation a period of 10; the same call ends the plain branch
            // below.
            marker.setPeriod(10);

        } else {
            isPlaying = true;
            ArrayList<BitmapDescriptor> list = new ArrayList<>();
            View markerView = inflater.inflate(R.layout.layout_marker, null);
            TextView textView = markerView.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText = markerView.findViewById(R.id.indexText);
            // The index comes from the ScenicSpotsBean attached to the marker, not from
            // markerNumber, which is only used in route mode.
            indexText.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage = markerView.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage.setImageResource(R.mipmap.ic_route_yellow_gif1);
            } else {
                markerImage.setImageResource(R.mipmap.marker_11);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView));


            View markerView2 = inflater.inflate(R.layout.layout_marker, null);
            TextView textView2 = markerView2.findViewById(R.id.tv_title);
            try {
                textView2.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText2 = markerView2.findViewById(R.id.indexText);
            indexText2.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText2.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage2 = markerView2.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage2.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                markerImage2.setImageResource(R.mipmap.marker_12);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView2));

            View markerView3 = inflater.inflate(R.layout.layout_marker, null);
            TextView textView3 = markerView3.findViewById(R.id.tv_title);
            try {
                textView3.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText3 = markerView3.findViewById(R.id.indexText);
            indexText3.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText3.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage3 = markerView3.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage3.setImageResource(R.mipmap.ic_route_yellow_gif3);
            } else {
                markerImage3.setImageResource(R.mipmap.marker_13);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView3));

            View markerView4 = inflater.inflate(R.layout.layout_marker, null);
            TextView textView4 = markerView4.findViewById(R.id.tv_title);
            try {
                textView4.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText4 = markerView4.findViewById(R.id.indexText);
            indexText4.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
            indexText4.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
            ImageView markerImage4 = markerView4.findViewById(R.id.markerImage);
            if (isRouteMode) {
                markerImage4.setImageResource(R.mipmap.ic_route_yellow_gif2);
            } else {
                markerImage4.setImageResource(R.mipmap.marker_14);
            }
            list.add(BitmapDescriptorFactory.fromView(markerView4));
            marker.setIcons(list);
            // Without this call, the four-frame list would animate at the marker's current period.
            marker.setPeriod(10);
        }
    }

    //停止播放动态marker
    private void stopMarkerPlay() {
        // The same guard as startMarkerPlay. Returning here keeps isPlaying true, so a later event
        // for this spot can still try to stop the animation.
        if (inflater == null || activity == null) {
            return;
        }
        // The route-mode stop icon shows markerNumber on a grey background. Example: markerNumber
        // "3" gives grey with "3". "起" and "终" replace the background with the start or end image
        // and hide the number. A null markerNumber leaves the grey background with empty text.
        if (isRouteMode) {
            isPlaying = false;
            View view = inflater.inflate(R.layout.layout_marker_route_type, null);
            TextView indexText = view.findViewById(R.id.indexText);
            ImageView markerImage = view.findViewById(R.id.markerImage);


            indexText.setText(markerNumber);
            indexText.setVisibility(View.VISIBLE);
            indexText.setTextColor(Color.parseColor("#999999"));
            markerImage.setImageResource(R.mipmap.ic_route_content_gray_bg);
            if (markerNumber != null) {
                if (markerNumber.equals("起")) {
                    indexText.setVisibility(View.GONE);
                    markerImage.setImageResource(R.mipmap.ic_route_start_point_bg);

                } else if (markerNumber.equals("终")) {
                    indexText.setVisibility(View.GONE);
                    markerImage.setImageResource(R.mipmap.ic_route_end_yellow);
                }
            }

            // A single setIcon replaces the frame list, which ends the animation.
            marker.setIcon(BitmapDescriptorFactory.fromView(view));

            return;
        }
        // Outside route mode the stop icon keeps the title and the blue index, and switches the
        // image to the played icon.
        isPlaying = false;
        View markerView;
        if (markerType.equals("more")) {
            markerView = inflater.inflate(R.layout.layout_marker_room_map, null);
            TextView textView = markerView.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText = markerView.findViewById(R.id.indexText);
            ImageView markerImage = markerView.findViewById(R.id.markerImage);
            if (isRouteMode) {
                indexText.setText(markerNumber);
                indexText.setVisibility(View.VISIBLE);
                indexText.setTextColor(Color.parseColor("#999999"));
                markerImage.setImageResource(R.mipmap.ic_route_content_gray_bg);
                if (markerNumber != null) {
                    if (markerNumber.equals("起")) {
                        indexText.setVisibility(View.GONE);
                        markerImage.setImageResource(R.mipmap.ic_route_start_point_bg);

                    } else if (markerNumber.equals("终")) {
                        indexText.setVisibility(View.GONE);
                        markerImage.setImageResource(R.mipmap.ic_route_end_yellow);
                    }
                }
            } else {
                // The index is read from the attached ScenicSpotsBean, as in startMarkerPlay, so
                // the static and animated icons show the same number.
                indexText.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
                indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
                markerImage.setImageResource(R.mipmap.icon_marker_played);
            }
            TextView imageView = markerView.findViewById(R.id.imageView);
            // The label rule matches startMarkerPlay, so a listening marker keeps its label state
            // when it stops.
            if (marker.getTitle().equals("试听")) {
                if (!isUnLock) {
                    imageView.setText("试听");
                } else {
                    imageView.setVisibility(View.GONE);
                }
            }
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        } else {
            markerView = inflater.inflate(R.layout.layout_marker, null);
            TextView textView = markerView.findViewById(R.id.tv_title);
            try {
                textView.setText(poi.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            TextView indexText = markerView.findViewById(R.id.indexText);
            ImageView markerImage = markerView.findViewById(R.id.markerImage);
            if (isRouteMode) {
                indexText.setText(markerNumber);
                indexText.setVisibility(View.VISIBLE);
                indexText.setTextColor(Color.parseColor("#999999"));
                markerImage.setImageResource(R.mipmap.ic_route_content_gray_bg);
                if (markerNumber != null) {
                    if (markerNumber.equals("起")) {
                        indexText.setVisibility(View.GONE);
                        markerImage.setImageResource(R.mipmap.ic_route_start_point_bg);

                    } else if (markerNumber.equals("终")) {
                        indexText.setVisibility(View.GONE);
                        markerImage.setImageResource(R.mipmap.ic_route_end_yellow);
                    }
                }
            } else {
                indexText.setText(String.valueOf(((ScenicSpotsBean) marker.getObject()).getIndex()));
                indexText.setTextColor(activity.getResources().getColor(R.color.color_blue_marker));
                markerImage.setImageResource(R.mipmap.icon_marker_played);
            }
            marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        }
    }

    public Marker getMarker() {
        return marker;
    }

    /**
     * The handler, the event handler and both icon builders read this field, so after a swap every
     * later change goes to the new marker.
     */
    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public BroadCastPointBean getPoi() {
        return poi;
    }

    /**
     * Replacing poi changes which scenic spot id events are matched against. Setting it to null
     * makes the event handler ignore everything.
     */
    public void setPoi(BroadCastPointBean poi) {
        this.poi = poi;
    }
}
