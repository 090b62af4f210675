/*
 * Compound audio button that shows a rotating cover picture, a round progress ring, a loading GIF
 * and a play/pause icon from the inflated layout_audio_manager. The XML constructor reads btnType,
 * which decides whether the white play/pause icons and a thicker ring are used. initPlaying then
 * sets buttonType and resets the ring to empty. After that, update is called repeatedly with the
 * player status, position and duration to switch the views. buttonType decides whether playing and
 * paused states reload the cover picture.
 */
package com.bratetra.narration.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_comlibrary.utils.SizeUtils;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.audioPlayer.AutoRotateImageView;
import com.bratetra.basecomponet.audioPlayer.GifView;
import com.bratetra.basecomponet.audioPlayer.RoundProgressBar;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

public class AudioPlayButton2 extends RelativeLayout {
    public  static  final int TYPE_LIST_BTN=1;//音频播放列表按钮
    public  static  final int TYPE_MAIN_BTN=2;//解说首页和详情页面按钮
    public  static  final int TYPE_DETAIL_BTN=3;//最近播放和购买列表按钮
    private GifView mGifView;

    private AutoRotateImageView audioPic;

    private RoundProgressBar progressBar;

    private ImageView stateIcon,iv_list_btn,iv_mb;
    /**
     * Stays TYPE_DETAIL_BTN until initPlaying sets another type.
     */
    private int buttonType = TYPE_DETAIL_BTN;//最近播放和购买列表按钮
    public AudioPlayButton2(Context context) {
        super(context);
        initView(context);
    }

    public AudioPlayButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // btnType is read before initView because initView styles the icon and ring from it; the
        // attribute defaults to 0 and the TypedArray must be recycled after use.
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, R.styleable.AudioPlayButton);
        btnType = attributeArray.getInteger(R.styleable.AudioPlayButton_btnType, 0);
        attributeArray.recycle();
        initView(context);
    }

    public int getPlayStatus() {
        return playStatus;
    }

    public void setPlayStatus(int playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Last status recorded by update or setPlayStatus; this class only stores it for callers.
     */
    private int playStatus;


    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    private String imageUrl;
    private int position;
    private int duration;

    /**
     * Stores the arguments, then picks one branch by status; a status matching none of the four
     * AudioEvent values only updates the fields. Only TYPE_DETAIL_BTN and TYPE_MAIN_BTN reload the
     * cover while playing, so a TYPE_LIST_BTN button keeps its picture.
     */
    public void update(int status,String imgUrl,int currentPosition,int totalDuration){
        position = currentPosition;
        duration = totalDuration;
        imageUrl = imgUrl;
        playStatus = status;
        XLog.i("ycc","gaogoapplpoi=="+buttonType+"###"+status+"###"+position+"###"+duration);

        // Loading shows the GIF over the cover and starts rotation, but leaves the ring as it was.
        if (status == AudioEvent.PLAY_LOADING){
            mGifView.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(imgUrl,audioPic, DisplayImageOption.getCircleImageOptions());
            audioPic.start();
        } else if (status == AudioEvent.PLAY_PLAYING){
            progressBar.setVisibility(View.VISIBLE);
            stateIcon.setVisibility(View.GONE);
            progressBar.setProgress(position);
            progressBar.setMax(duration);
            mGifView.setVisibility(View.GONE);
            if(buttonType == AudioPlayButton2.TYPE_DETAIL_BTN){
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                }
                ImageLoader.getInstance().displayImage(imgUrl,audioPic, DisplayImageOption.getCircleImageOptions());
                audioPic.start();
            }
            else if(buttonType == AudioPlayButton2.TYPE_MAIN_BTN){
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_pause_white_main);
                }
                ImageLoader.getInstance().displayImage(imgUrl,audioPic, DisplayImageOption.getCircleImageOptions());
                audioPic.start();
            }
        }else if(status == AudioEvent.PLAY_PAUSE){
            // A pause within 1500 of the end is shown as an empty ring, e.g. duration 60000 and
            // position 59000 exceed 58500, so progress becomes 0 of 1.
            if(position>duration-1500){
                position = 0;
                duration = 1;
            }

            progressBar.setProgress(position);
            progressBar.setMax(duration);
            progressBar.setProgress(position);
            progressBar.setMax(duration);
            progressBar.setVisibility(View.VISIBLE);
            audioPic.stop();
            stateIcon.setVisibility(View.GONE);
            mGifView.setVisibility(View.GONE);
            if(buttonType == AudioPlayButton2.TYPE_DETAIL_BTN){
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }
                ImageLoader.getInstance().displayImage(imgUrl,audioPic, DisplayImageOption.getCircleImageOptions());
            }
            else if(buttonType == AudioPlayButton2.TYPE_MAIN_BTN){
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }
            }
        }else if(status == AudioEvent.PLAY_END){
            // A finished track shows a full ring, 1 of 1, and stops the rotation.
            progressBar.setProgress(1);
            progressBar.setMax(1);
            audioPic.stop();
            if(buttonType == AudioPlayButton2.TYPE_DETAIL_BTN){
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }
            }
            else if(buttonType == AudioPlayButton2.TYPE_MAIN_BTN){
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }
            }
            ImageLoader.getInstance().displayImage(imgUrl,audioPic, DisplayImageOption.getCircleImageOptions());
        }
    }


    /**
     * Inflates with attachToRoot true, so the child views sit directly inside this layout and
     * findViewById finds them. When btnType is 1, the white play icon is shown, the GIF is hidden
     * and the ring is widened to 3 dp.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_audio_manager,this,true);
        mGifView = (GifView) findViewById(R.id.gif_dling);
        mGifView.setMovieResource(R.mipmap.loading);
        audioPic=findViewById(R.id.iv_audio_pic);
        stateIcon=findViewById(R.id.iv_start_btn);
        iv_list_btn=findViewById(R.id.iv_list_btn);
        iv_mb=findViewById(R.id.iv_mb);
        progressBar = findViewById(R.id.round_progress_bar);
        if(btnType == 1){
            stateIcon.setImageResource(R.mipmap.icon_play_white_main);
            mGifView.setVisibility(INVISIBLE);
            progressBar.setRoundWidth(SizeUtils.dp2px(3));
        }
    }
    /**
     * 0 by default, and set only from the XML attribute; the value 1 selects the white play/pause
     * icon style.
     */
    int btnType = 0;
    /**
     * Every type resets the ring to 0 of 1 and hides the GIF. The main type also hides the list
     * button and loads the cover with the green circle options. The list type hides the state icon
     * and iv_mb and loads no picture.
     */
    public void initPlaying(int type,String imgurl){
        this.buttonType = type;
        mGifView.setVisibility(INVISIBLE);
        switch (type){
            case TYPE_DETAIL_BTN:
                progressBar.setMax(1);
                progressBar.setProgress(0);
               ImageLoader.getInstance().displayImage(imgurl,audioPic,DisplayImageOption.getCircleImageOptions());
               if(btnType == 1){
                   stateIcon.setImageResource(R.mipmap.icon_play_white_main);
               }
                XLog.i("ycc","baoioaoo32iowa88=="+imgurl);
                break;
            case TYPE_MAIN_BTN:
                iv_list_btn.setVisibility(GONE);
                progressBar.setMax(1);
                progressBar.setProgress(0);
                ImageLoader.getInstance().displayImage(imgurl,audioPic,DisplayImageOption.getCircleImageOptionsGreen());
                if(btnType == 1){
                    stateIcon.setImageResource(R.mipmap.icon_play_white_main);
                }
                break;
            case TYPE_LIST_BTN:
                progressBar.setMax(1);
                progressBar.setProgress(0);
                stateIcon.setVisibility(GONE);
                iv_mb.setVisibility(GONE);
                break;
        }
    }
}
