/*
 * Renders one museum spot as a list row showing its name, icon, must-listen tag, lock overlay and
 * listened mark, and turns taps and playback events into row state. setData fills the row from a
 * BroadCastPointBean and a ScenicDetailBean, and the three-argument form also keeps the sibling
 * list that a tap uses for continuous play. A tap on an unlocked spot either plays a queue
 * starting at this spot or plays this spot alone, then opens the spot play screen. A tap on a
 * locked spot only posts a LockSpotClickEvent. The row subscribes to EventBus, so AudioEvent posts
 * switch its play icon and selected highlight as its spot plays, pauses or ends.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.AudioUtil;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.InsideScenicBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.RoundStrokeBackgroundColorSpan;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.imageload.GlideWrapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 博物馆展示内容的，每个item的layout
 */
public class MuseumSpotItem extends LinearLayout {

    /**
     * Both beans are set by setData, and the click handler returns early while either is still
     * null.
     */
    ScenicDetailBean scenicDetailBean;
    BroadCastPointBean broadCastPointBean;
    View bg_view_selected;
    ImageView iv_spot;
    TextView tv_spot_name;
    ImageView iv_play;
    TextView tv_must_listen;
    FrameLayout layout_main;
    TextView tv_listened;

    /**
     * Read by setData and by the click handler, so call setUnlock before setData. When true, the
     * trial label is not shown and the continuous-play queue includes locked spots.
     */
    boolean unlock;
    public void setUnlock(boolean unlock) {
        this.unlock = unlock;
    }

    private Activity activity;
    /**
     * Registers with EventBus at once, so the row gets AudioEvents even before it is attached.
     * isGuiderItem picks which flag the click handler sets on the spot bean.
     */
    public MuseumSpotItem(Activity activity, boolean isGuiderItem) {
        super(activity);
        this.activity = activity;
        imageLoader = new MainImageLoader(this.activity,this.activity.getClass().getName());
        this.isGuiderItem = isGuiderItem;
        EventBus.getDefault().register(this);
        initView();
    }
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers after a detach and reattach. The isRegistered check is needed because
        // EventBus throws if the same subscriber registers twice, which would happen on the first
        // attach after the constructor's registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // After detaching, a removed row no longer changes its views when playback events arrive.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
    /**
     * Lets rows that no longer match the playing spot restore the plain icon only when they were
     * showing the playing animation.
     */
    private int play_btn_status=0;//0-正常，1-播放中
    private Drawable playIcon;
    private MainImageLoader imageLoader;
    ImageView iv_lock;
    View iv_lock_bg;

    private void initView() {
        LayoutInflater.from(activity).inflate(R.layout.item_museum_spot, this, true);
        bg_view_selected=findViewById(R.id.bg_view_selected);
        iv_spot= (ImageView) findViewById(R.id.iv_spot);
        iv_lock= (ImageView) findViewById(R.id.iv_lock);
        iv_lock_bg=findViewById(R.id.iv_lock_bg);
        iv_play=findViewById(R.id.iv_play);
        // Captures the layout's own icon before any GIF is loaded into iv_play, so it can be
        // restored when playback pauses, ends or moves to another spot.
        playIcon=iv_play.getDrawable();
        tv_spot_name=findViewById(R.id.tv_spot_name);
        tv_must_listen=findViewById(R.id.tv_must_listen);
        tv_listened=findViewById(R.id.tv_listened);
        layout_main=findViewById(R.id.layout_main);
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scenicDetailBean == null || broadCastPointBean == null) {
                    return;
                }
                // Marks the shared bean with where the tap came from before playback receives it.
                if(!isGuiderItem){
                    broadCastPointBean.setIs_museum_online("1");
                }else{
                    broadCastPointBean.setFromGuider(true);
                }
                // A locked spot starts no playback and opens no screen; it only posts the event.
                if (broadCastPointBean.isLock()) {
                    LockSpotClickEvent event = new LockSpotClickEvent();
                    EventBus.getDefault().post(event);
                } else {
                    if (scenicDetailBean == null || broadCastPointBean == null) {
                        return;
                    }
                    // spotId holds the scenic detail's id, not the spot's. It is the key for the
                    // audio lookup and the id passed to SpotPlayActivity.
                    int spotId = scenicDetailBean.getId();
                    if (broadCastPointBean != null) {
                        // Continuous play needs the per-scenic preference and a sibling list. Only
                        // the three-argument setData supplies that list, so rows filled by the
                        // two-argument form always fall through to single play.
                        if (SPUtil.getContinuouslyPlay(activity, scenicDetailBean.getId()) && insideScenicBeanList != null) {
                            XLog.e("Serial-----------", "");
                            ArrayList<ExplainAudioBean> scenicAudioList = new ArrayList<>();
                            ArrayList<BroadCastPointBean> broadCastPointBeanArrayList = new ArrayList<>();
                            for (InsideScenicBean insideScenicBean :insideScenicBeanList) {
                                // When unlock is true every spot is queued. Otherwise locked spots
                                // are skipped, so they never reach the audio list.
                                if(unlock){
                                    broadCastPointBeanArrayList.addAll(insideScenicBean.getBroadCastPointBeans());
                                }else{
                                    for (BroadCastPointBean broadCastPointBean : insideScenicBean.getBroadCastPointBeans()) {
                                        if(broadCastPointBean.isLock()){
                                        }else{
                                            broadCastPointBeanArrayList.add(broadCastPointBean);
                                        }
                                    }
                                }
                            }
                            scenicAudioList.addAll(AudioPlayManager.getScenicAudioList(broadCastPointBeanArrayList, scenicDetailBean.getId(), 0, scenicDetailBean.getName(), 0));
                            // 从当前点击的讲解点开始连续播放，之前的条目移除
                            Iterator iter = scenicAudioList.iterator();
                            // This trims the queue so it starts at the tapped spot. For example,
                            // with a queue [A, B, C, D] and C tapped, A and B are removed and
                            // playback gets [C, D]. If the tapped spot has no entry, every item is
                            // removed and nothing plays, but navigation below still runs.
                            while (iter.hasNext()) {
                                ExplainAudioBean explainAudioBean = (ExplainAudioBean) iter.next();
                                // Here broadCastPointBean is the tapped spot's field, because the
                                // loop variable of the same name is out of scope.
                                if (explainAudioBean.getBroadcastId() == broadCastPointBean.getId()) {
                                    // The loop breaks right after handing over the list, so the
                                    // iterator is not used again once playback has it.
                                    AudioPlayManager.playScenicAudioList(activity, scenicAudioList);
                                    break;
                                } else {
                                    iter.remove();
                                }
                            }

                        } else {
                            // Single play starts only when an audio bean exists and its URL is
                            // neither empty nor the player's empty-URL marker. Otherwise nothing
                            // plays, but the screen still opens.
                            AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), spotId);
                            if (audioBean != null) {
                                if (!TextUtils.isEmpty(audioBean.getAudio_url()) && !audioBean.getAudio_url().equals(AudioPlayManager.AUDIO_URL_EMPTY)) {

                                    AudioPlayManager.play(activity,
                                            "play",
                                            0,
                                            spotId,
                                            0,
                                            scenicDetailBean.getName(),
                                            broadCastPointBean);

                                }
                            }
                        }
                    }
                    // Runs on every unlocked tap, whether or not audio was started.
                    AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                            .withString("id",spotId+"")
                            .navigation(activity);
                }
            }
        });

    }
    /**
     * Fills the row but leaves insideScenicBeanList as it was, and unlike the three-argument form
     * it also refreshes the listened mark. A null spot leaves the row entirely unchanged.
     */
    public void setData(BroadCastPointBean broadCastPointBean,ScenicDetailBean scenicDetailBean){
        if(broadCastPointBean!=null){
            this.broadCastPointBean=broadCastPointBean;
            this.scenicDetailBean=scenicDetailBean;
            // The name is drawn one of three ways, in this order of priority: a highlighted search
            // match, a trial label in front of the name, or the plain name.
            if(broadCastPointBean.isSearchResult()){
                if(Constants.cur_spot_search_keyword!=null){
                    //有搜索结果时,标注关键字搜索结果
                    String name=broadCastPointBean.getName();
                    try{
                        // For example, with the name "Bronze Hall" and the keyword "Hall", start
                        // is 7 and characters 7 to 11 are colored. If the keyword is absent,
                        // indexOf returns -1, setSpan throws, and the catch shows the plain name.
                        int start=name.indexOf(Constants.cur_spot_search_keyword);
                        SpannableString style = new SpannableString(name);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#40C17F")), start, start+Constants.cur_spot_search_keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_spot_name.setText(style);
                    }catch (Exception e){
                        e.printStackTrace();
                        tv_spot_name.setText(broadCastPointBean.getName());
                    }

                }else{
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            } else if(broadCastPointBean.getCan_listen()==1&&!unlock){
                int color1 = Color.parseColor("#FBAE30");
                int color2 = Color.parseColor("#FBAE30");
                String shiTing="试听";
                String shiTingName=shiTing+broadCastPointBean.getName();
                SpannableString style =new SpannableString(shiTingName);
                // Both spans cover only the two-character prefix: a rounded stroked background,
                // and a size of 11 dp (the true argument makes the size dip-based). The name
                // itself keeps the TextView's style.
                Object span=new RoundStrokeBackgroundColorSpan(color1,color2,5);
                style.setSpan(span,0,shiTing.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan=new AbsoluteSizeSpan(11,true);
                style.setSpan(sizeSpan,0,shiTing.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_spot_name.setText(style);
            }
            else{
                tv_spot_name.setText(broadCastPointBean.getName());
            }
            String url=broadCastPointBean.getIcon_url();
            // A null URL skips loading, so iv_spot keeps whatever it showed before.
            if(url!=null){
                imageLoader.displaySquareImageViewRound(url,iv_spot,3);
            }
            if(broadCastPointBean.isMustLis()){
                tv_must_listen.setVisibility(VISIBLE);
            }else{
                tv_must_listen.setVisibility(GONE);
            }
            // On a locked spot the lock icon and its backdrop replace the play button, matching
            // the click handler's branch that only posts an event.
            if (broadCastPointBean.isLock()) {
                iv_lock.setVisibility(VISIBLE);
                iv_lock_bg.setVisibility(VISIBLE);
                iv_play.setVisibility(GONE);
            } else {
                iv_lock.setVisibility(GONE);
                iv_lock_bg.setVisibility(GONE);
                iv_play.setVisibility(VISIBLE);
            }
            initListenState();
        }
    }
    private void initListenState() {
        //展示是否已听过
        try {
            // audioPlayed is checked by the id's string form, so the id is converted by
            // concatenation. Any exception is printed and the mark keeps its current visibility.
            if (AudioService.audioPlayed.contains("" + broadCastPointBean.getId())) {
               tv_listened.setVisibility(VISIBLE);
            } else {
                tv_listened.setVisibility(GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * With sticky set to false, only events posted while the row is registered arrive. MAIN
     * delivery lets the handler touch views directly.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(com.bratetra.basecomponet.audioPlayer.audio.AudioEvent audioEvent) {
        dealAudioEvent(audioEvent);
    }
    private List<InsideScenicBean> insideScenicBeanList;
    boolean isGuiderItem;
    public void dealAudioEvent(AudioEvent event) {
        // Each row receives every AudioEvent and reacts by comparing the event's broadcast id with
        // its own spot id.
        if (event.getExplainAudioBean().getBroadcastId() == broadCastPointBean.getId()) {

            if (event.getCode()== AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                GlideWrapper.loadImageGIF(R.mipmap.audioplaying,iv_play);
            }
            // Pause and end reset the status flag and restore the play icon.
            if (event.getCode() == AudioEvent.PLAY_PAUSE||event.getCode()== AudioEvent.PLAY_END) {
                play_btn_status = 0;
                iv_play.setImageDrawable(playIcon);
            }
            // The matching row shows the selected highlight for any event code, including pause
            // and end.
            bg_view_selected.setVisibility(VISIBLE);
        } else {
            // Non-matching rows restore the plain icon only if they were showing the animation,
            // and always hide the highlight. Tapping spot B therefore clears the row of A, which
            // was playing.
            if (play_btn_status != 0) {
                play_btn_status = 0;
                iv_play.setImageDrawable(playIcon);
            }
            bg_view_selected.setVisibility(GONE);
        }
        // Runs after every event, so the listened mark appears as soon as AudioService has
        // recorded the spot.
        initListenState();
    }
    /**
     * Stores the sibling list even when the spot is null. It does not call initListenState, so the
     * listened mark first updates on the next AudioEvent.
     */
    public void setData(BroadCastPointBean broadCastPointBean, ScenicDetailBean scenicDetailBean,List<InsideScenicBean> insideScenicBeanList) {
        this.insideScenicBeanList=insideScenicBeanList;
        if (broadCastPointBean != null) {
            this.broadCastPointBean = broadCastPointBean;
            this.scenicDetailBean = scenicDetailBean;
            if(broadCastPointBean.isSearchResult()){
                if(Constants.cur_spot_search_keyword!=null){
                    //有搜索结果时,标注关键字搜索结果
                    String name=broadCastPointBean.getName();
                    try{
                        int start=name.indexOf(Constants.cur_spot_search_keyword);
                        SpannableString style = new SpannableString(name);
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#40C17F")), start, start+Constants.cur_spot_search_keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_spot_name.setText(style);
                    }catch (Exception e){
                        e.printStackTrace();
                        tv_spot_name.setText(broadCastPointBean.getName());
                    }

                }else{
                    tv_spot_name.setText(broadCastPointBean.getName());
                }
            } else if(broadCastPointBean.getCan_listen()==1&&!unlock){
                int color1 = Color.parseColor("#FBAE30");
                int color2 = Color.parseColor("#FBAE30");
                String shiTing="试听";
                String shiTingName=shiTing+broadCastPointBean.getName();
                SpannableString style =new SpannableString(shiTingName);
                Object span=new RoundStrokeBackgroundColorSpan(color1,color2,5);
                style.setSpan(span,0,shiTing.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                AbsoluteSizeSpan sizeSpan=new AbsoluteSizeSpan(11,true);
                style.setSpan(sizeSpan,0,shiTing.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_spot_name.setText(style);
            }
            else{
                tv_spot_name.setText(broadCastPointBean.getName());
            }
            String url = broadCastPointBean.getIcon_url();
            if (url != null) {
                imageLoader.displaySquareImageViewRound(url,iv_spot,3);
            }
            if (broadCastPointBean.isMustLis()) {
                tv_must_listen.setVisibility(VISIBLE);
            } else {
                tv_must_listen.setVisibility(GONE);
            }
            if (broadCastPointBean.isLock()) {
                iv_lock.setVisibility(VISIBLE);
                iv_lock_bg.setVisibility(VISIBLE);
                iv_play.setVisibility(GONE);
            } else {
                iv_lock.setVisibility(GONE);
                iv_lock_bg.setVisibility(GONE);
                iv_play.setVisibility(VISIBLE);
            }
        }
    }
}
