/*
 * Shows one narration point as a list row and handles taps and playback events for it. setData
 * binds the name, cover, duration, tags, lock overlay and an optional hall header. A tap on the
 * card runs itemClick, which does one of three things: posts a search or lock event, plays or
 * toggles this point's audio through AudioPlayManager, or queues the list's audio starting at this
 * point. It then usually opens the SpotPlayActivity route. Registered rows receive each AudioEvent
 * from EventBus and redraw their highlight and play icon. setData must run before any click or
 * audio event, because both read bean.
 */
package com.calberel.smy_basemodule.widght.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.utils.Constants;
import com.calberel.smy_basemodule.widght.adapter.SpotAdapter;
import com.calberel.smy_basemodule.widght.adapter.SpotsRvAdapter;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.eventbean.LockSpotClickEvent;
import com.bratetra.basecomponet.common.eventbean.SearchScenicClickEvent;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.ex.SmyContextKt;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The row is built with either a SpotAdapter or a SpotsRvAdapter, and the other field stays null.
 * Most branches below test the two for null to tell which list owns the row.
 */
public class SpotItem extends LinearLayout {

    /**
     * Shown only while an audio event names this row's point, and hidden again by any event for
     * another point.
     */
    View bg_view_selected;
    ImageView iv_play;
    TextView tv_name;
    ImageView iv_cover;
    View view_gray_bg;
    View greenView;
    TextView tv_duration;
    TextView tv_status;
    TextView tv_must_listen_tag;
    TextView tv_trial_tag;
    ImageView iv_lock;
    Context context;
    CardView layout_main;
    /**
     * Set only by setData with a non-null argument. It stays null until then.
     */
    BroadCastPointBean bean;
    SpotAdapter adapter;
    SpotsRvAdapter adapter2;
    LinearLayout hall_layout; //博物馆线上版：博物馆人文景点和历史文物线展示


    TextView tv_hall_name;
    TextView tv_spot_count;
    /**
     * The list position from setData. The must-listen hall header uses it to read the previous
     * bean from adapter2.
     */
    private int mPos=0;



    /**
     * The parent id passed to every play call and sent as the "id" route extra. It stays 0 with
     * the SpotAdapter constructor.
     */
    int parent_id;

    /**
     * Lets a row that is not playing skip resetting its icon when another point's event arrives.
     */
    private int play_btn_status = 0;//0为未播放或暂停，1为正在播放

    /**
     * The layout's static play drawable, captured before any GIF replaces it. Pause and end events
     * restore it.
     */
    private Drawable playIcon;

    public SpotItem(@NonNull Context context, SpotAdapter adapter) {
        super(context);
        this.context = context;
        this.adapter = adapter;
        // Registers at construction, so a row can receive audio events before it is attached.
        // onAttachedToWindow only registers again if this row is not registered.
        EventBus.getDefault().register(this);
        initView();
    }

    public SpotItem(@NonNull Context context, SpotsRvAdapter adapter2, int parent_id) {
        super(context);
        this.context = context;
        this.adapter2 = adapter2;
        this.parent_id = parent_id;
        EventBus.getDefault().register(this);
        initView();
    }
    /**
     * Sent as the smy_is_scenic route extra. It is false unless the four-argument constructor is
     * used.
     */
    private boolean isScenic=false;

    public SpotItem(@NonNull Context context, SpotsRvAdapter adapter2, int parent_id,boolean isScenic) {
        super(context);
        this.context = context;
        this.adapter2 = adapter2;
        this.parent_id = parent_id;
        this.isScenic=isScenic;
        EventBus.getDefault().register(this);
        initView();
    }

    private void itemClick() {
        try{XLog.i("SpotItem","AudioService bean getScenic_id="+bean.getScenic_id()+"--bean getId="+bean.getId());}catch (Exception e){}


        // In a locked list, only points with can_listen == 1 may play. Any other point posts a
        // LockSpotClickEvent. The return keeps the unlocked path below from running.
        if (isLockFunction()) {
            if (bean.getCan_listen() == 1) {
                // In AI scenic-search lists, a tap only hands the bean to whoever listens for
                // SearchScenicClickEvent. Nothing is played here.
                if (adapter2 != null && adapter2.getFrom() == SpotsRvAdapter.FROM_SCENIC_SEARCH_AI) {
                    SearchScenicClickEvent event = new SearchScenicClickEvent();
                    event.setBroadCastPointBean(bean);
                    EventBus.getDefault().post(event);
                } else {
                    // FROM_SPOT_PLAY means the list is already on the play page, so "toggle"
                    // pauses or resumes there. Other lists first open the page, then send "play".
                    if (adapter2 != null && adapter2.getFrom() == SpotsRvAdapter.FROM_SPOT_PLAY) {
                        AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, 0, bean.getScenic_name(), bean);
                    } else {
                        gotoSpotPlay();
                        AudioPlayManager.play((Activity) context, "play", 0, parent_id, 0, bean.getScenic_name(), bean);
                    }
                }
            } else {
                LockSpotClickEvent event = new LockSpotClickEvent();
                EventBus.getDefault().post(event);
            }
            return;
        }

        if (adapter2 != null && adapter2.getFrom() == SpotsRvAdapter.FROM_SCENIC_SEARCH_AI) {
            SearchScenicClickEvent event = new SearchScenicClickEvent();
            event.setBroadCastPointBean(bean);
            EventBus.getDefault().post(event);
            return;
        }

        // With continuous play off for this parent_id, only this point's own audio is started.
        if(!SPUtil.getContinuouslyPlay(context,parent_id)){
            if (adapter2 != null && adapter2.getFrom() == SpotsRvAdapter.FROM_SPOT_PLAY) {
                AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, 0, bean.getScenic_name(), bean);
            } else {
                AudioPlayManager.play((Activity) context, "play", 0, parent_id, 0, bean.getScenic_name(), bean);
            }
        }else {
            // If the player's current URL equals this point's first audio URL, the point is
            // already loaded. The single-point call is then used, with a trailing true, instead of
            // rebuilding the queue.
            if (AudioService.mMediaPlayer != null && AudioService.mMediaPlayer.getUrl()!=null&&bean.getAudios().size()>0
                    && AudioService.mMediaPlayer.getUrl().equals(((AudioBean) bean.getAudios().get(0)).getAudio_url())) {
                if (adapter2 != null && adapter2.getFrom() == SpotsRvAdapter.FROM_SPOT_PLAY) {
                    AudioPlayManager.play((Activity) context, "toggle", 0, parent_id, 0, bean.getScenic_name(), bean,true);
                } else {
                    AudioPlayManager.play((Activity) context, "play", 0, parent_id, 0, bean.getScenic_name(), bean,true);
                }
            } else {
                // The queue comes from whichever adapter is set, so it lists every point of the
                // row's list in adapter order.
                ArrayList<ExplainAudioBean> list=new ArrayList<>();
                if(adapter!=null){
                    list.addAll(AudioPlayManager.getScenicAudioList((ArrayList) adapter.getBeans(), parent_id, 0,bean.getScenic_name(),0));
                }
                if(adapter2!=null){
                    list.addAll(AudioPlayManager.getScenicAudioList(adapter2.getBeans(), parent_id, 0,bean.getScenic_name(),0));
                }

                // 去掉本点之前的音频，从本点开始连续播放
                Iterator it = list.iterator();
                boolean isExits=false;
                // isExits flips to true at the first entry whose broadcast id matches this bean
                // and never flips back. Entries before it are removed and entries from it on are
                // kept. For ids [5, 7, 7, 9] and bean id 7, the queue becomes [7, 7, 9].
                while (it.hasNext()){
                    ExplainAudioBean explainAudioBean= (ExplainAudioBean) it.next();
                    if(explainAudioBean.getBroadcastId()==bean.getId()){
                        isExits=true;
                    }
                    if(!isExits){
                        it.remove();
                    }
                }

                // If no entry matched, nothing is queued, but the page is still opened below.
                if(isExits){//保证本点是在列表中
                    AudioPlayManager.playScenicAudioList((Activity) context, list);
                }
            }
        }
        // Reached after both continuous-play branches. gotoSpotPlay itself does nothing when the
        // list is already on the play page.
        gotoSpotPlay();

    }

    /**
     * True when whichever adapter is set reports is_lock.
     */
    private boolean isLockFunction() {
        boolean is_lock = false;
        if (adapter != null && adapter.isIs_lock()) {
            is_lock = true;
        } else if (adapter2 != null && adapter2.isIs_lock()) {
            is_lock = true;
        }
        return is_lock;
    }

    private void initView() {
        // With attachToRoot true, inflate returns this row as the root, so the lookups below
        // search the inflated children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_spot, this, true);

        bg_view_selected = view.findViewById(R.id.bg_view_selected);

        tv_duration = view.findViewById(R.id.tv_duration);
        iv_cover = view.findViewById(R.id.iv_cover);
        view_gray_bg = view.findViewById(R.id.view_gray_bg);
        greenView=view.findViewById(R.id.greenView);
        tv_name = view.findViewById(R.id.tv_name);

        tv_status = view.findViewById(R.id.tv_status);
        tv_trial_tag = view.findViewById(R.id.tv_trial_tag);
        tv_must_listen_tag = view.findViewById(R.id.tv_must_listen_tag);

        iv_play = view.findViewById(R.id.iv_play);
        // Read before any audio event can swap in the GIF, so it holds the static icon.
        playIcon = iv_play.getDrawable();

        iv_lock = view.findViewById(R.id.iv_lock);

        layout_main = view.findViewById(R.id.layout_main);

        //博物馆线上版：博物馆人文景点和历史文物线展示
        hall_layout = view.findViewById(R.id.hall_layout);
        tv_hall_name = view.findViewById(R.id.tv_hall_name);
        tv_spot_count = view.findViewById(R.id.tv_spot_count);


        //一个item的宽度为屏幕宽度减去15dp
        int widthPixels = MyUtils.getScreenMetrics(context).widthPixels;
        // A card is the screen width minus 15dp. On a 1080-pixel screen where 15dp is 45 pixels,
        // the card is 1035 pixels wide with wrapped height.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(widthPixels - DisplayUtil.dip2px(context, 15), ViewGroup.LayoutParams.WRAP_CONTENT);
        view.findViewById(R.id.layout_main).setLayoutParams(params);

        // The whole card is the tap target.
        layout_main.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick();
            }
        });
    }


    /**
     * 跳转到播放过程页面
     */
    public void gotoSpotPlay() {
        // No navigation happens when the list already lives on the play page.
        if (adapter2 == null || adapter2.getFrom() != SpotsRvAdapter.FROM_SPOT_PLAY) {
            // When the adapter has a route, the page also gets the adapter's full bean list as
            // route_data. Otherwise it gets only the id and the flag.
            if (adapter2 != null && adapter2.getRoute() != null) {
                AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                        .withString("id", parent_id + "")
                        .withParcelableArrayList("route_data", adapter2.getBeans())
                        .withBoolean("smy_is_scenic",isScenic)
                        .navigation(context);
            } else {
                AppRouter.getInstance().build("/narration/path/SpotPlayActivity")
                        .withBoolean("smy_is_scenic",isScenic)
                        .withString("id", parent_id + "").navigation(context);
            }
        }
    }

    /**
     * A null bean keeps the earlier bean and skips the binding below. The hall section still runs
     * against that earlier bean, inside its try.
     */
    public void setData(BroadCastPointBean bean,int pos) {
        mPos=pos;
        if (bean != null) {
            this.bean = bean;

            try {
                //命名带标号如1.1、1.2的讲解点显示绿色标记
                String name = bean.getName();
                XLog.i("SpotItem","name="+name);
                // Reads the characters just before and after the first '.'. "1.2" gives 1 and 2
                // and shows the marker, while "1.0" hides it. With no '.', or a leading '.', the
                // second substring throws and is caught, so greenView stays hidden. It also stays
                // hidden when the character before '.' is not a digit.
                greenView.setVisibility(View.INVISIBLE);
                String last=name.substring(name.indexOf(".")+1,name.indexOf(".")+2);
                String first=name.substring(name.indexOf(".")-1,name.indexOf("."));
                if(first.equals("1") ||first.equals("0") ||first.equals("2") ||first.equals("3") ||first.equals("4")
                        ||first.equals("5") ||first.equals("6") ||first.equals("7") ||first.equals("8") ||first.equals("9")){
                    if(last.equals("1")||last.equals("2")||last.equals("3")||last.equals("4")||last.equals("5")||last.equals("6")||last.equals("7")||last.equals("8")||last.equals("9")){
                        greenView.setVisibility(VISIBLE);
                    }else {
                        greenView.setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // indexOf gives the start of the colored span. For the name "East Gate" and the
            // keyword "Gate", start is 5 and characters 5 to 9 turn green. If the keyword is
            // absent, start is -1, setSpan throws, and the catch shows the plain name.
            if (bean.isSearchResult()) {//如果bean是从搜索进来的需要针对搜索关键字做个染色
                if (Constants.cur_spot_search_keyword != null) {//如果搜索分界面保存的关键字不为空，则做简单的染色
                    String name = bean.getName();
                    try {
                        int start = name.indexOf(Constants.cur_spot_search_keyword);
                        SpannableString spannableString = new SpannableString(name);
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#40C17F")), start, start + Constants.cur_spot_search_keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        tv_name.setText(spannableString);
                    } catch (Exception e) {
                        e.printStackTrace();
                        tv_name.setText(bean.getName() + "");
                    }
                } else {
                    tv_name.setText(bean.getName() + "");
                }
            } else {
                tv_name.setText(bean.getName() + "");
            }



            try{
                // A point listened to the end gets a grey name and the status label. A point only
                // found in AudioService.audioPlayed gets a grey name with no label. Any other
                // point gets a dark name. If a call here throws, the earlier colors stay.
                if(SmyContextKt.isListenComplete(context,bean.getScenic_id(),bean.getId())){//听完后的显示
                    tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    tv_status.setVisibility(VISIBLE);
                }else{
                    if(AudioService.audioPlayed.contains(bean.getId()+"")){
                        tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                    }else {
                        tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                    }
                    tv_status.setVisibility(View.GONE);
                }
            }catch (Exception e){

            }




            GlideWrapper.loadRounddedCornersImage(bean.getIcon_url(), iv_cover, 3);
            // A null duration string leaves the text view as it was.
            if (bean.getAudio_time_str() != null) {
                tv_duration.setText(bean.getAudio_time_str());
            }
            // The trial tag first follows can_listen. It is then hidden again when adapter2 is
            // unlocked, so it only stays up in locked SpotsRvAdapter lists or in SpotAdapter
            // lists.
            int can_listen = bean.getCan_listen();
            if (can_listen == 1) {
                tv_trial_tag.setVisibility(View.VISIBLE);
            } else {
                tv_trial_tag.setVisibility(View.GONE);
            }
            if (adapter2 != null && !adapter2.isIs_lock()) {//未锁定时不显示试听标签
                tv_trial_tag.setVisibility(View.GONE);
            }
            // The grey overlay and the lock replace the play icon only when the point is not
            // listenable and the active adapter is locked.
            if (can_listen == 1) { // 可试听时不显示锁
                view_gray_bg.setVisibility(View.GONE);
                iv_lock.setVisibility(View.GONE);
                iv_play.setVisibility(View.VISIBLE);
            } else {
                if (adapter != null && adapter.isIs_lock()) {
                    view_gray_bg.setVisibility(View.VISIBLE);
                    iv_lock.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.GONE);
                } else if (adapter2 != null && adapter2.isIs_lock()) {
                    view_gray_bg.setVisibility(View.VISIBLE);
                    iv_lock.setVisibility(View.VISIBLE);
                    iv_play.setVisibility(View.GONE);
                } else {
                    view_gray_bg.setVisibility(View.GONE);
                    iv_lock.setVisibility(View.GONE);
                    iv_play.setVisibility(View.VISIBLE);
                }
            }

            // Either must-listen flag on the bean shows the tag.
            if (bean.isMustLis() || bean.getMust_listen() == 1) {
                tv_must_listen_tag.setVisibility(VISIBLE);
            } else {
                tv_must_listen_tag.setVisibility(GONE);
            }
        }

        try {
            // The hall header appears only in online-museum SpotsRvAdapter lists. Every other row
            // hides it.
            if (adapter2 != null && adapter2.isIs_museum_online()) {//线上版博物馆：所有分类都显示展厅
                if (adapter2.isIs_must_listen_tab()) {
                    // On the must-listen tab, a header opens each run of rows with the same hall
                    // name. Halls A, A, B at positions 0, 1, 2 give headers on rows 0 and 2, and
                    // the count comes from the must-listen figure. A null hall name hides the
                    // header.
                    if(mPos==0){//第一个厅
                        hall_layout.setVisibility(VISIBLE);
                        tv_hall_name.setText(bean.getHall_name());
                        tv_spot_count.setText("(" + bean.getHall_spot_count_must_listen() + "\u4e2a\u8bb2\u89e3\u70b9)");
                    }else {//非第一个厅
                        BroadCastPointBean previousBean= adapter2.getBeans().get(mPos-1);
                        if (bean.getHall_name() != null && previousBean!=null&&!bean.getHall_name().equals(previousBean.getHall_name())) {
                            hall_layout.setVisibility(VISIBLE);
                            tv_hall_name.setText(bean.getHall_name());
                            tv_spot_count.setText("(" + bean.getHall_spot_count_must_listen() + "\u4e2a\u8bb2\u89e3\u70b9)");
                        } else {
                            hall_layout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Other tabs rely on the bean's own first-spot flag and a non-empty hall name,
                    // and show the hall's full count instead.
                    if (bean.getHall_name() != null && !bean.getHall_name().equals("") && bean.isFristSPot()) {
                        hall_layout.setVisibility(VISIBLE);
                        tv_hall_name.setText(bean.getHall_name());
                        tv_spot_count.setText("(" + bean.getHall_spot_count() + "\u4e2a\u8bb2\u89e3\u70b9)");
                    } else {
                        hall_layout.setVisibility(View.GONE);
                    }
                }
            } else {
                hall_layout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Runs on the main thread, and is not sticky, so a row only sees events posted while it is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventMainThread(AudioEvent event) {
        dealAudioEvent(event);
    }

    /**
     * EventBus throws if the same subscriber registers twice. The isRegistered check lets a row
     * that was detached and later reattached subscribe again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once detached, a row stops receiving audio events until it is attached again.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }


    /**
     * Highlights the row whose bean id equals the event's broadcast id, and resets any other row.
     */
    public void dealAudioEvent(AudioEvent event) {
        int id = event.getExplainAudioBean().getBroadcastId();
        int select_id = bean.getId();

        try{
            // A point whose name equals this escaped literal only reacts when its scenic id equals
            // the event's parent id. Events from any other parent are ignored.
            if(bean.getName().equals("\u7b80\u4ecb")){
                if(bean.getScenic_id()==event.getExplainAudioBean().getParentId()){
                    //属于当前景区的简介，继续处理
                }else {
                    return;
                }

            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A matching row is highlighted for any event code. The icon changes only on playing (GIF)
        // or on pause and end (static).
        if (id == select_id) { //当前播放的是本讲解点
            if (event.getCode() == AudioEvent.PLAY_PLAYING) {
                play_btn_status = 1;
                // Only PLAY_PLAYING swaps in the GIF. Pause and end reset the flag and restore
                // the static icon.
                GlideWrapper.loadImageGIF(R.mipmap.audioplaying, iv_play);
            }
            if (event.getCode() == AudioEvent.PLAY_PAUSE || event.getCode() == AudioEvent.PLAY_END) {
                play_btn_status = 0;
                iv_play.setImageDrawable(playIcon);
            }
            bg_view_selected.setVisibility(View.VISIBLE);
            tv_name.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            // A non-matching row resets its icon only if it was marked playing. It then drops the
            // highlight and reapplies the same listened colors as setData.
            if (play_btn_status != 0) {
                play_btn_status = 0;
                iv_play.setImageDrawable(playIcon);
            }

            bg_view_selected.setVisibility(View.GONE);
            tv_name.setTextColor(context.getResources().getColor(R.color.color_333333));

            //重置字体状态
            try{
                if(bean!=null){
                    if(SmyContextKt.isListenComplete(context,bean.getScenic_id(),bean.getId())){//听完后的显示
                        tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        tv_status.setVisibility(VISIBLE);
                    }else{
                        if(AudioService.audioPlayed.contains(bean.getId()+"")){
                            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
                        }else {
                            tv_name.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
                        }
                        tv_status.setVisibility(View.GONE);
                    }
                }
            }catch (Exception e){

            }
        }
    }
}
