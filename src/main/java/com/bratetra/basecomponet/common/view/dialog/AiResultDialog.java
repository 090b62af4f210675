/*
 * Shows one recognition result as a bottom sheet: name, scrollable description, a picture pager
 * whose last page is an add-picture tile, free-listen audio controls and action buttons.
 * updateView fills the views from a RecognizeResultBean and then either starts the audio or shows
 * an earphone prompt, depending on headset state and two static flags shared by all instances.
 * Audio progress arrives as EventBus AudioEvents; the dialog registers in the constructor and
 * unregisters in onDismiss, which also stops the carousel timer and pauses playing free-listen
 * audio. updateView writes into views and an adapter that initView creates in onCreate, so it must
 * be called after the dialog has been shown.
 */
package com.bratetra.basecomponet.common.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.google.gson.Gson;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.RecognizeResultBean;
import com.bratetra.basecomponet.common.bean.RecognizeTextResponse;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.eventbean.ContinueGuideEvent;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.widget.CircleIndicatorViewPager;
import com.bratetra.basecomponet.common.view.widget.CustomSeekBar;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.bratetra.basecomponet.showBigPhoto.PhotoDetailActivity;
import com.bratetra.basecomponet.showBigPhoto.PicBean;
import com.bratetra.basecomponet.umeng.ShareDialog;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 识别结果弹框，带提交修改、添加图片、继续导览和分享
 */
public class AiResultDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener,DialogInterface.OnDismissListener {
    /**
     * Static, so it outlives one dialog: set when the user picks playback in the earphone prompt,
     * after which later results auto-play even without a headset.
     */
    static boolean isPlayBtnClick=false;
    /**
     * Also static; the first updateView without a wired headset shows the earphone prompt and
     * clears this, so later results skip the prompt.
     */
    static boolean isfirstin = true;
    private TextView tv_correct;//提交修改
    private TextView tv_continue;//继续导览
    private TextView tv_addpic;//添加图片
    private TextView tv_share_exhibit;//分享展品
    private Activity activity;
    private TextView exhi_name,exhi_desc;//展品/展厅名称描述、展品描述
    ShareInfoAll shareInfoAll_exhi;
    ImageView btn_close;
    ImageView iv_play_btn;
    /**
     * Caller-supplied mode: 0 and 2 let close and continue also finish the host activity when
     * result_size is at most 1, and 2 routes sharing to the listener.
     */
    int from = 0;
    CustomSeekBar seekbar;
    RecognizeTextResponse recognizeResponse_text;
    RecognizeResultBean bean;
    private CircleIndicatorViewPager viewPager;
    private SpotPageAdapter spotPageadapter;
    private MainImageLoader imageLoader ;
    /**
     * Backing list for the pager; updateView clears and refills it in place, so the adapter reads
     * the current result's pictures.
     */
    private List<PicBean> pics = new ArrayList<PicBean>();

    /**
     * Compared with 1 in the close and continue handlers; at its default of 0 that test passes.
     */
    int result_size;
    OnUserOperateListener listener;

    /**
     * Registering here pairs with the unregister in onDismiss.
     */
    public AiResultDialog(Activity context, int from) {
        super(context, R.style.weixinPayDialog);
        this.activity = context;
        this.from = from;
        EventBus.getDefault().register(this);
        audoManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is tagged with the host activity's class name.
        imageLoader = new MainImageLoader(activity, activity.getClass().getName());
        // Touching outside dismisses, which runs the same onDismiss cleanup as the close button.
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.ai_result_layout);
        initView(ScreenUtil.getDisplayMetrics(activity));
    }

    /**
     * Sizes the window to the full screen width at the bottom, routes every button to this
     * dialog's onClick, builds the pager adapter and starts the carousel timer.
     */
    private void initView(DisplayMetrics dm){
        Window window = this.getWindow();
        // Decor padding is given in raw pixels, not dp.
        window.getDecorView().setPadding(15, 0, 15, 0);
        window.setGravity(android.view.Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dm.widthPixels;
        window.setAttributes(wl);

        exhi_name = (TextView) findViewById(R.id.exhi_name);
        exhi_desc = (TextView) findViewById(R.id.exhi_desc);
        tv_share_exhibit = (TextView)findViewById(R.id.tv_share_exhibit);
        exhi_desc.setMovementMethod(ScrollingMovementMethod.getInstance());//设置可滑动
        tv_correct = (TextView)findViewById(R.id.tv_correct);
        tv_addpic = (TextView)findViewById(R.id.tv_addpic);
        tv_continue = (TextView)findViewById(R.id.tv_continue);
        btn_close= (ImageView)findViewById(R.id.btn_close);
        btn_close.setOnClickListener(this);
        tv_correct.setOnClickListener(this);
        tv_addpic.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        tv_share_exhibit.setOnClickListener(this);

        viewPager = (CircleIndicatorViewPager) findViewById(R.id.vp_gallery);
        spotPageadapter = new SpotPageAdapter();
        viewPager.setAdapter(spotPageadapter);

        // The dismiss listener is this dialog, so every way of closing goes through onDismiss.
        this.setOnDismissListener(this);
        this.setOnShowListener(this);

        iv_play_btn = (ImageView) findViewById(R.id.iv_play_btn);
        iv_play_btn.setOnClickListener(this);
        seekbar = (CustomSeekBar) findViewById(R.id.seekbar);

        // Dragging the bar seeks the player held by AudioService; with no player, the bar snaps
        // back to 0.
        seekbar.setProgressListener(new CustomSeekBar.IProgressListener() {
            @Override
            public void progress(int progress) {
                if( AudioService.mMediaPlayer== null) {
                    seekbar.progress(0);
                }
                else {
                    AudioService.mMediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onMove(String move) {

            }
        });
                // First tick after 1000 ms, then every 3500 ms; a TimerTask can be scheduled only
                // once, so this line must run only once per dialog.
                timer.schedule(task, 1000, 3500); // 1s后启动任务，每3.5s执行一次

        // isRunning gates the carousel; the touch listener below pauses it while a finger is on
        // the pager.
        isRunning = true;
        viewPager.setOnTouchListener(new View.OnTouchListener(){

            @Override
            public boolean onTouch(View v, MotionEvent event) {
             // Returning false leaves the event to the pager, so manual swiping still works; only
             // the auto-advance flag changes.
             switch(event.getAction()){

                 case MotionEvent.ACTION_DOWN:
                    isRunning = false;
                     break;
                 case MotionEvent.ACTION_UP:
                     isRunning = true;
                     break;
             }
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_close) {
            this.dismiss();
            // In mode 0 or 2 with at most one result, closing also finishes the host activity.
            if((from==0||from==2)&& result_size<=1)
                this.activity.finish();
        }
        else if (id == R.id.iv_play_btn){

            // "toggle" flips play and pause for this result's audio; scenic id and biz code are
            // parsed with Integer.parseInt, so non-numeric values throw NumberFormatException.
            if(bean!=null) {
                AudioPlayManager.play(activity, "toggle",
                        0,Integer.parseInt(bean.getScenic_id()),0,0, Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "",
                        bean.getPreview_url(), bean.getAudio_url(),AudioPlayManager.TYPE_AI_FREE_LISTEN);

            }
        }

        else if( id == R.id.tv_correct){
            if (listener != null)
                listener.onReportClick();
        }
        else if( id == R.id.tv_share_exhibit){
            // Mode 2 hands sharing to the listener; other modes open a share dialog only when the
            // result carried share info.
            if(from==2) {
                listener.onAIShareClick();
            } else{
                if(shareInfoAll_exhi!=null) {
                    ShareDialog shareDialog = new ShareDialog(activity, ShareDialog.JUST_SHARE, "", "", "", "");
                    shareDialog.setShareInfoAll(shareInfoAll_exhi);
                    shareDialog.show();
                }
            }
        }
        else if( id == R.id.tv_continue){
            this.dismiss();

            // Same rule as the close button: mode 0 or 2 with at most one result also finishes the
            // activity before the continue event is posted.
            if((from==0||from==2)&& result_size<=1)
                this.activity.finish();

            ContinueGuideEvent event = new ContinueGuideEvent();
            EventBus.getDefault().post(event);

        }
        else if( id == R.id.tv_addpic){
                onAddPicClick();
        }
    }

    /**
     * Without a login it routes to the login page; otherwise it opens the add-picture page titled
     * "scenic name-name", passing scenic id, biz code and a museum flag that is true only when
     * is_museum_online equals "1". The logged-in branch needs bean to be set.
     */
    private void onAddPicClick(){

        if (!SmuserManager.isLogin()) {
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);//登录
        } else {
            AppRouter.getInstance().build("/narration/path/AddPictureActivity")// 跳转到添加图片页
                    .withString("add_picture_title",bean.getScenic_name()+"-"+bean.getName())
                    .withString("scenic_id", 	bean.getScenic_id())
                    .withString("bpoi_id", bean.getBiz_code())
                    .withBoolean("is_museum", "1".equals(bean.is_museum_online))
                    .navigation(activity);
        }
    }

    public RecognizeTextResponse getRecognizeResponse_text() {
        return recognizeResponse_text;
    }

    public void setRecognizeResponse_text(RecognizeTextResponse recognizeResponse_text) {
        this.recognizeResponse_text = recognizeResponse_text;
    }

    /**
     * 刷新对应内容
     */
    public void updateView(RecognizeResultBean bean) {
        // Stores the bean that every later audio and add-picture call uses; the picture list is
        // replaced in place, and the refreshed adapter then has pics.size()+1 pages.
        this.bean = bean;
        exhi_name.setText(bean.getName());
        exhi_desc.setText(bean.getIntro());
        shareInfoAll_exhi = bean.getShare_info();
        pics.clear();
        pics.addAll(bean.getPics());
        spotPageadapter.notifyDataSetChanged();


        // With a wired headset the audio plays at once; without one, the first result shows the
        // earphone prompt, and later results auto-play only if the user chose playback in that
        // prompt.
        if(audoManager.isWiredHeadsetOn()){

            if(bean!=null) {
                AudioPlayManager.play(activity, "play",
                        0,Integer.parseInt(bean.getScenic_id()),0,0, Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "",
                        bean.getPreview_url(), bean.getAudio_url(),AudioPlayManager.TYPE_AI_FREE_LISTEN);

            }
        }
        else{

            if(isfirstin)
            {
                showEarPhoneDialog();
                isfirstin=false;

            }
            else
            if(isPlayBtnClick){
                if(bean!=null) {
                    AudioPlayManager.play(activity, "play",
                            0,Integer.parseInt(bean.getScenic_id()),0,0, Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "",
                            bean.getPreview_url(), bean.getAudio_url(),AudioPlayManager.TYPE_AI_FREE_LISTEN);

                }
            }


        }
    }
    /**
     * Set in the constructor and used here only to check for a wired headset.
     */
    private AudioManager audoManager;              // 音频管理器
    /**
     * Asks before playing over the speaker: confirm only closes the prompt, while cancel closes
     * it, starts playback and sets isPlayBtnClick so later results auto-play.
     */
    private void  showEarPhoneDialog(){

        BaseTipDialog baseTipDialog = new BaseTipDialog(activity,"博物馆需要安静，请戴上耳机进行收听，您确定要免提播放吗?","稍后收听","立即播放");
        baseTipDialog.setDialogInterface(new BaseTipDialog.DialogInterface() {
            @Override
            public void confirm() {
                baseTipDialog.dismiss();
            }

            @Override
            public void cancel() {
                baseTipDialog.dismiss();

                if(bean!=null) {
                    AudioPlayManager.play(activity, "play",
                            0,Integer.parseInt(bean.getScenic_id()),0,0, Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "",
                            bean.getPreview_url(), bean.getAudio_url(),AudioPlayManager.TYPE_AI_FREE_LISTEN);

                    isPlayBtnClick = true;

                }

            }
        });
        // Any exception from show() is printed and swallowed, and playback stays unstarted.
        try{
            baseTipDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public OnUserOperateListener getListener() {
        return listener;
    }

    public void setListener(OnUserOperateListener listener) {
        this.listener = listener;
    }


    /**
     * One ImageView per picture plus a trailing page; the trailing page loads no image and starts
     * the add-picture flow when tapped.
     */
    private class SpotPageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // For example, 3 pictures give 4 pages: positions 0 to 2 show pictures and 3 is the
            // add tile; with no pictures the only page is the add tile.
            return pics.size()+1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {


            ImageView ipic = new ImageView(activity);
            ipic.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Serializes the whole picture list each time a page is created, only for the log
            // line.
            XLog.i("ycc", "ssssipicc==222==" + position + "###" + new Gson().toJson(pics));
            if(position!=pics.size())
            imageLoader.displayImageViewNosize(pics.get(position).getPic_url(), ipic);

            ipic.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Any exception from navigation is printed and swallowed, so a bad tap leaves
                    // the dialog as it was.
                    try {
                        //最后一页为添加图片

                         if(position==pics.size()){
                            onAddPicClick();
                        } else {

                        //查看大图
                        if (pics != null && pics.size() > 0) {
                            Intent intent = new Intent(activity, PhotoDetailActivity.class);
                            // Passes the whole list with the tapped index so the detail screen can
                            // page through all pictures; the cast works because pics is an
                            // ArrayList.
                            intent.putExtra("photos", (Serializable) pics);
                            intent.putExtra("position", position);
                            activity.startActivity(intent);
                        }
                         }

                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            container.addView(ipic);
            return ipic;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((ImageView) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page, so a new result's
            // pictures replace the old pages.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            return view == object;
        }
    }

    /**
     * Cleanup order: stop and drop the carousel timer, leave EventBus, pause playing free-listen
     * audio, then tell the listener; the carousel cannot restart after this.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {

        timer.cancel();
        timer = null;
        task = null;
        isRunning=false;

        EventBus.getDefault().unregister(this);
        // Only audio of the free-listen type that is currently playing is toggled, which pauses
        // it; other audio types keep playing.
        if(AudioService.getmMediaPlayer()!=null && AudioService.getmMediaPlayer().isPlaying() &&
                AudioService.getmMediaPlayer().getExplainAudioBean().getType()==AudioPlayManager.TYPE_AI_FREE_LISTEN) {
            if(bean!=null) {
                AudioPlayManager.play(activity, "toggle",
                        0,Integer.parseInt(bean.getScenic_id()),0,0, Integer.parseInt(bean.getBiz_code()), bean.getScenic_name(), bean.getName(), "",
                        bean.getPreview_url(), bean.getAudio_url(),AudioPlayManager.TYPE_AI_FREE_LISTEN);

            }
        }
        if( listener!=null)
            listener.onCloseClick();

    }

    @Override
    public void onShow(DialogInterface dialog) {

    }


    @Subscribe(sticky = false,threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AudioEvent ae){
        // Events whose parent id, as a string, differs from this bean's scenic id are ignored; for
        // a match, the seek bar's max and position come from the AudioService player.
        int parentId = ae.getExplainAudioBean().getParentId();
        if (!bean.getScenic_id().equals(parentId + "")) return;//不是当前对象消息
        int currentPosition = AudioService.mMediaPlayer.getCurrentPosition();
        int duration = AudioService.mMediaPlayer.getDuration();
        seekbar.setMaxProgress((duration));
        seekbar.progress(currentPosition);
        updatePlayTool(ae.getCode(), ae.getExplainAudioBean());
    }


    /**
     * Only the playing state changes the icon, to the pause image; the other codes leave the icon
     * as it is.
     */
    public void updatePlayTool(int code, ExplainAudioBean audioBean) {
        if (code == AudioEvent.PLAY_PAUSE) {//暂停状态

        } else if (code == AudioEvent.PLAY_PLAYING) {//播放状态
            iv_play_btn.setImageResource(R.mipmap.ic_pause_jj);//暂停按钮
        } else if (code == AudioEvent.PLAY_LOADING) {//播放前加载

        } else if (code == AudioEvent.PLAY_END) {//播放结束

        }
    }

    /**
     * Callbacks to the host: onReportClick and onAIShareClick come from buttons, and onCloseClick
     * runs from onDismiss.
     */
    public interface OnUserOperateListener {

        /**
         * 提交修改
         */
        void onReportClick();
        /**
         * 分享
         */
        void onAIShareClick();

        /**
         * 关闭回调
         */
        void onCloseClick();

    }
    /**
     * Carousel flag: false before initView and after dismissal, and true while no finger is on the
     * pager.
     */
    private boolean isRunning = false;

    /**
     * Runs the carousel task on its own thread; onDismiss cancels and nulls it.
     */
    private Timer timer = new Timer();
    // 自动轮播图片
    TimerTask task = new TimerTask() {
        public void run() {
            if( viewPager!=null) {
                // Needs at least two pages; with no pictures only the add tile exists and nothing
                // turns.
                if (isRunning&&spotPageadapter.getCount()>1 ) {
                    // The timer runs on its own thread, so the page is turned on the main thread.
                    viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            int currItem = viewPager.getCurrentItem();
                            // Wraps around: with 4 pages, item 3 goes to (3 + 1) % 4 = 0.
                            viewPager.setCurrentItem((currItem + 1) % spotPageadapter.getCount());
                        }
                    });
                }
            }

        }
    };

}
