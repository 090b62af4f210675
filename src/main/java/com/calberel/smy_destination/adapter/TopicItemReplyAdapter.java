/*
 * Shows a list of topic replies, each with an avatar, an audio clip length, a tappable audio bar
 * whose width grows with that length, and an upvote count with a like state. Tapping the audio bar
 * goes through playHelp, which marks only that reply as playing, starts the row animation and the
 * audio, and posts a STOP_AUDIO message for the clip length; the handler then calls playHelp on
 * the stored row again, which stops it. Tapping the like icon flips the like state and count on
 * the model and reports the reply id to ImpressionManager. When the user is not logged in, the
 * adapter stores the row, opens login, and the EventBus subscriber replays the click once an
 * AccountInfoBean arrives. The context must be an Activity, because the toast and audio calls cast
 * it.
 */
package com.calberel.smy_destination.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.dto.Topic;
import com.calberel.smy_basemodule.manager.ImpressionManager;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_destination.R;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.common.base.MyUtils;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicItemReplyAdapter extends RecyclerView.Adapter<TopicItemReplyAdapter.ViewHolder> {

    private Context context;

    /**
     * Replaced as a whole by setTopic_list; getItemCount treats null as empty, but the other
     * methods index into it directly.
     */
    private List<Topic.Result.Items.Reply_list> topic_list = new ArrayList<>();

    int oldid = 0;

    /**
     * Reassigned on every onCreateViewHolder, so like clicks report through whichever instance was
     * created last.
     */
    private ImpressionManager mImpressionManager;

    /**
     * Row image and list position of the last audio tap, kept so the delayed STOP_AUDIO message
     * knows which reply to toggle off.
     */
    private ImageView currentPlayIv;

    private int currentPosition;

    private static final int STOP_AUDIO = 1;

    /**
     * Set to 1 while a like click waits for login; onEventMainThread clears it back to 0 after an
     * account event.
     */
    int jump_type = 0;

    @SuppressLint("HandlerLeak")
    private final Handler handler = new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The message fires after the clip length, while the reply is still flagged playing,
            // so this playHelp call takes its stop path.
            if(msg.what == STOP_AUDIO){
                if(currentPlayIv != null){
                    playHelp(currentPosition,currentPlayIv);
                }
            }
        }
    };
    public TopicItemReplyAdapter(Context mContext){
        // Registering here lets onEventMainThread receive AccountInfoBean events for the deferred
        // like.
        EventBus.getDefault().register(this);
        this.context = mContext;
    }

    public List<Topic.Result.Items.Reply_list> getTopic_list() {
        return topic_list;
    }

    public void setTopic_list(List<Topic.Result.Items.Reply_list> topic_list) {
        // Keeps the caller's list object itself, then redraws every row.
        this.topic_list = topic_list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topic_list==null?0:topic_list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.topic_reply_item,parent,false);
        // A new ImpressionManager is made for each created holder and overwrites the shared field.
        mImpressionManager=new ImpressionManager(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final Topic.Result.Items.Reply_list reply =  topic_list.get(position);
        ImageLoader.getInstance().displayImage(reply.getHeaderimg(),holder.imgHead, DisplayImageOption.getCircleImageOptions());
        // Clip length is shown with a trailing apostrophe, e.g. 12 gives "12'".
        holder.tv_time.setText(reply.getAudio_time()+"'");
        holder.tvDzs.setText(""+reply.getUpvote_cnt());
        if(reply.getIs_like() == 0){
            holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_color_95));
        }
        else{
            holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
        }
        // The playing flag lives on the reply model, so a recycled row shows the right animation
        // state after notifyDataSetChanged.
        if(reply.isPlaying()){
            startAnimation(holder.iv_audio);
        }else{
            stopAnimation(holder.iv_audio);
        }

        ViewGroup.LayoutParams lp = holder.layout_audio.getLayoutParams();
        // width() gives 2 dp per second plus 50 dp, e.g. a 10 second clip gets a 70 dp wide bar.
        lp.width = width(reply.getAudio_time());
        holder.layout_audio.setLayoutParams(lp);
        // The position captured at bind time is stored with the image view so the STOP_AUDIO
        // handler can later toggle the same row.
        holder.layout_audio.setOnClickListener(v -> {
            currentPlayIv = holder.iv_audio;
            currentPosition = position;
            playHelp(position,currentPlayIv);
        });


        holder.iv_dianzan.setOnClickListener(v -> {

            // Without login the click is deferred: the holder and reply id are stored so
            // onEventMainThread can replay it after login.
            if(!SmuserManager.isLogin()){
                ToastUtil.showLongToast((Activity)context,R.string.please_login_first);
                AppRouter.getInstance().build("/User/path/LoginNewActivity")
                        .navigation();
                jump_type=1;
                tmpHolder =holder;
                tmpReplyId = reply.getId();
                return;
            }

            // Liking raises the count by one and marks the reply liked, e.g. 4 becomes 5, and the
            // colour and animation change at once without a rebind.
            if(topic_list.get(position).getIs_like() == 0){
                holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_wheel_checked));
                holder.iv_dianzan.setBackgroundResource(R.drawable.animation_dianzan);
                AnimationDrawable anim = (AnimationDrawable) holder.iv_dianzan.getBackground();
                anim.start();
                topic_list.get(position).setUpvote_cnt(topic_list.get(position).getUpvote_cnt()+1);
                int zan = topic_list.get(position).getUpvote_cnt();
                holder.tvDzs.setText(""+zan);
                topic_list.get(position).setIs_like(1);
            }else{
                holder.tvDzs.setTextColor(context.getResources().getColor(R.color.text_color_95));
                holder.iv_dianzan.setBackgroundResource(R.drawable.animation_canceldianzan);
                AnimationDrawable anim = (AnimationDrawable) holder.iv_dianzan.getBackground();
                anim.start();
                topic_list.get(position).setIs_like(0);
                // The count is only lowered while above zero, so it never goes negative, but the
                // like flag is cleared either way.
                if(reply.getUpvote_cnt() > 0) {
                    topic_list.get(position).setUpvote_cnt(topic_list.get(position).getUpvote_cnt() - 1);
                    int zan = topic_list.get(position).getUpvote_cnt();
                    holder.tvDzs.setText(""+zan);
                }
            }

            // The reply id is reported after both liking and unliking.
            mImpressionManager.setLikes(reply.getId());
        });


        // The last row gets 60 dp bottom padding instead of 10 dp; the id check compares the reply
        // with the last list element.
        if(position == getItemCount() - 1 && reply.getId().equals(topic_list.get(getItemCount()-1).getId())){
            holder.ctl_parent.setPadding((int)MyUtils.dp2px(context,15),(int)MyUtils.dp2px(context,10),(int)MyUtils.dp2px(context,19),(int)MyUtils.dp2px(context,60));
        }else{
            holder.ctl_parent.setPadding((int)MyUtils.dp2px(context,15),(int)MyUtils.dp2px(context,10),(int)MyUtils.dp2px(context,19),(int)MyUtils.dp2px(context,10));
        }
    }

    /**
     * Converts a clip length in seconds to a pixel width: 2 dp per second plus a 50 dp base, so 0
     * seconds still gives 50 dp.
     */
    private int width(int time){
        int width = 2 * time + 50;
        return (int)MyUtils.dp2px(context,width);
    }

    /**
     * Toggles playback for one reply. The stop path clears the flag, the animation, the audio and
     * any pending STOP_AUDIO. The start path flags only this reply and starts audio with a timer.
     * The reply id must parse as an int, or Integer.parseInt throws.
     */
    private void playHelp(int position,ImageView iv){
        Topic.Result.Items.Reply_list reply = topic_list.get(position);
        if(reply.isPlaying()){
            topic_list.get(position).setPlaying(false);
            stopAnimation(iv);
            stopAudio(Integer.parseInt(reply.getId()), reply.getAudio_url());
            handler.removeMessages(STOP_AUDIO);
        }else{
            dataChange(position);
            startAnimation(iv);
            playAudio(Integer.parseInt(reply.getId()), reply.getAudio_url());
            // Rebinding every row makes the rows that dataChange just cleared drop their playing
            // animation.
            notifyDataSetChanged();
            int time = reply.getAudio_time() * 1000;
            // Any earlier timer is removed first so only one stop is pending, e.g. a 12 second
            // clip gets a 12000 ms delay.
            handler.removeMessages(STOP_AUDIO);
            handler.sendEmptyMessageDelayed(STOP_AUDIO, time);
        }
    }

    /**
     * Leaves exactly one reply flagged as playing, the one at position, and clears every other.
     */
    private void dataChange(int position){
        for(int i = 0 ; i< topic_list.size();i++){
            if(position == i ){
                topic_list.get(i).setPlaying(true);
            }else{
                topic_list.get(i).setPlaying(false);
            }
        }
    }

    //播放音频
    public void playAudio(int type , String url){
        // Sends a "play" command carrying the reply id and url, then starts a background thread
        // that polls every 50 ms until AudioService reports a media player.
        AudioPlayManager.play((Activity) context,"play",5,5,5,-100,type,"","","","",url,AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
        Thread thread = new Thread(){
            @Override
            public void run() {
                try {
                    while (AudioService.getmMediaPlayer() == null){
                        Thread.sleep(50);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    //停止播放音频
    public void stopAudio(int type , String url){
        // Same call as playAudio but with the "stop" action.
        AudioPlayManager.play((Activity) context,"stop",5,5,5,-100,type,"","","","",url,AudioPlayManager.TYPE_COURSE_FREE_LISTEN);
    }



    private ImageView imageView;       //上次点击的ImageView

    //开始播放动画
    public void startAnimation(ImageView newImg){

        imageView=newImg;
        // Swaps in the animated drawable and starts it; the cast requires audio_anim_drawable to
        // be an AnimationDrawable.
        imageView.setImageResource(R.drawable.audio_anim_drawable);
        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
    }

    //停止播放动画
    public void stopAnimation(ImageView oldImg){
        // A null view is ignored so callers can pass an unset image.
        if(oldImg==null){
            return;
        }
        Drawable drawable = oldImg.getDrawable();
        if(drawable != null && drawable instanceof AnimationDrawable){
            AnimationDrawable anim = (AnimationDrawable) drawable;
            if(drawable != null){
                anim.stop();
            }
        }

        // The view always ends on the static audio_gif3 frame, whether or not an animation was
        // running.
        oldImg.setImageResource(R.mipmap.audio_gif3);
        oldImg.postInvalidate();
    }

    /**
     * Row and reply id saved by a like click made while logged out, used by onEventMainThread to
     * replay that click.
     */
    ViewHolder tmpHolder;
    String tmpReplyId;
    @Subscribe
    public void onEventMainThread(AccountInfoBean infoBean){
        try {
            if (infoBean != null) {
                if (jump_type != 0) {
                    if (jump_type == 1) {
                        // The click is replayed only if the holder is still bound to the same
                        // reply; a recycled holder showing another reply is skipped.
                        int pos = tmpHolder.getAdapterPosition();
                        if (pos != RecyclerView.NO_POSITION && pos < topic_list.size()
                                && topic_list.get(pos).getId().equals(tmpReplyId)) {
                            tmpHolder.iv_dianzan.performClick();
                        }
                    }
                    // Any pending jump is cleared after the first account event, so later events
                    // do not replay the click again.
                    jump_type = 0;
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed so a failed replay does not reach the event
            // bus.
            e.printStackTrace();
        }
    }

    /**
     * Caches one reply row's views, looked up once when the holder is created.
     */
    class ViewHolder  extends RecyclerView.ViewHolder{
        View view;
        ImageView iv_dianzan,imgHead,iv_audio;
        ConstraintLayout ctl_parent;
        TextView tvDzs,tv_time;
        LinearLayout layout_audio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            iv_dianzan =  itemView.findViewById(R.id.iv_dianzan);
            imgHead = itemView.findViewById(R.id.imgHead);
            iv_audio = itemView.findViewById(R.id.iv_audio);
            ctl_parent = itemView.findViewById(R.id.ctl_parent);
            tvDzs = itemView.findViewById(R.id.tvDzs);
            tv_time = itemView.findViewById(R.id.tv_time);
            layout_audio = itemView.findViewById(R.id.layout_audio);
        }
    }
}
