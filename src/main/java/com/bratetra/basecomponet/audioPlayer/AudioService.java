/*
 * Runs a background Android service that owns one shared ExoAudioPlayer and plays explanation
 * audio beans handed to it through start intents. onStartCommand reads the action, speed and bean
 * extras, handles seeks, speed changes and previous/next requests directly, and otherwise picks a
 * bean (from the intent, the last media-button bean, or a queued list read once from MMKV) and
 * calls setMediaPlayer. setMediaPlayer either toggles, plays or pauses the loaded track when the
 * file name in its URL matches, or loads the new URL and persists the bean as the last played
 * voice. A handler loop saves the playing position every 800 ms and posts PLAY_PLAYING events, and
 * completion either walks the queued scenic list or moves to the next entry of the playing list.
 * Much of the player state sits in static fields, so it is shared by every service instance in the
 * process and setPlaySpeed can run without one.
 */
package com.bratetra.basecomponet.audioPlayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calberel.smy_comlibrary.json.GsonUtil;
import com.bratetra.basecomponet.audioPlayer.audio.AudioEvent;
import com.bratetra.basecomponet.audioPlayer.audio.AudioPlayManager;
import com.bratetra.basecomponet.audioPlayer.audio.ExoAudioPlayer;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.mmkv.MainMMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Driven only through start intents, since onBind throws; from Android O on it runs in the
 * foreground.
 */
public class AudioService extends Service {
    /**
     * Broadcast ids, as strings, of each bean handed to playback in this process; both adding
     * sites check contains first, so each id appears once.
     */
    public static ArrayList<String> audioPlayed = new ArrayList();
    /**
     * Parent id, as a string, of a speed request that did not match the loaded audio;
     * onStartCommand hands speed_wait_toset to setPlaySpeed once a bean with this parent id
     * arrives, then resets both.
     */
    public static String ID_wait_toset = "";
    public static final String KEY_AUDIO_TO_BE_PLAYED = "audioData";
    public static final String KEY_FROM_MEDIA_BUTTON = "media_button";
    public static final String PLAYING_AUDIO_LIST = "playing_audio_list";
    /**
     * Holds the last speed applied by setPlaySpeed (after its 2 to 1.75 mapping), or the raw
     * requested speed when a speed intent arrives with no player.
     */
    public static float CUR_SPEED = 1.0f;
    public static int status = -1;
    /**
     * True while playback is paused because focus was lost; only this case makes AUDIOFOCUS_GAIN
     * restart the player.
     */
    public static boolean stopBySystem = false;
    /**
     * Bean last received through KEY_AUDIO_TO_BE_PLAYED; media-button intents replay it and
     * completion reads its scenic id.
     */
    public static ExplainAudioBean cur_audio = null;
    /**
     * Overwritten by each start intent's "id" extra, and null when the extra is absent;
     * setPlaySpeed compares it with the loaded bean's parent id.
     */
    public static String setSpeed_ID = "";
    /**
     * Ordered queue read from MMKV; while non-empty, a start intent plays its first entry (unless
     * serial_play_change is set) and completion walks it through playNextScenicAudio.
     */
    public static List<ExplainAudioBean> scenicAudioBeans = null;
    public static float speed_wait_toset = 1.0f;
    /**
     * The single player, created lazily by setMediaPlayer and set to null after a completion that
     * advances and in onDestroy, so the next play builds a fresh instance with a new listener.
     */
    public static ExoAudioPlayer mMediaPlayer;
    private static ExplainAudioBean explainAudioBean;
    /**
     * Ids of the previously played bean; setPreData copies them onto the next bean before
     * overwriting them with that bean's ids.
     */
    private static int preAudioBroadcastId;
    private static int preAudioBuildingId;
    private static int preAudioParentId;
    private static int preAudioSpotId;

    public static ExoAudioPlayer getmMediaPlayer() {
        return mMediaPlayer;
    }

    /**
     * Created in onCreate; requestAudioFocus and abandonAudioFocus pass this same object, so a
     * request must come after onCreate.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener;
    /**
     * Tracks whether focus is held, so requestAudioFocus and abandonAudioFocus each reach the
     * system only when the state changes.
     */
    private boolean mAudioFocus = false;
    private int playPosition = 0;
    /**
     * Kept from the last intent that carried PLAYING_AUDIO_LIST; intents without it leave the
     * previous list, which preNextAudio navigates.
     */
    private PlayingAudioList playingAudioList;
    /**
     * Built with the no-argument Handler constructor, so messages run on the looper of the thread
     * that creates the service, which for a Service is the main thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Progress is recorded only while actually playing; the bean comes from the player,
            // which setMediaPlayer keeps pointed at the current bean.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                ExplainAudioBean playingBean = mMediaPlayer.getExplainAudioBean();
                // This saved snapshot is what onPrepared reads back for FM audio to resume near
                // where playback stopped.
                playingBean.setPosition(mMediaPlayer.getCurrentPosition());
                playingBean.setDuration(mMediaPlayer.getDuration());
                playingBean.setTimeStamp(System.currentTimeMillis());
                String voiceInfo = new Gson().toJson(playingBean);
                SharedPreference.setLastPlayedVoice(voiceInfo);
                SharedPreference.setPreExplainAudioBean(playingBean);
                sendMsg(AudioEvent.PLAY_PLAYING, playingBean);
            }
            // Reschedules itself every time, so the loop keeps ticking every 800 ms even while
            // paused until onDestroy clears the queue; the message code is never inspected.
            Message message = Message.obtain();
            message.what = 9090;
            handler.sendMessageDelayed(message, 800);
        }
    };
    private AudioManager vAudioManager;
    private String playAction = "";
    private float speed = -1f;
    private boolean isSerialPlayChange = false;


    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        XLog.i("AudioService", "onCreate");
        // Starts the progress loop; even with zero delay the message is queued and handled after
        // onCreate returns, not run inline.
        Message message = Message.obtain();
        message.what = 9090;
        handler.sendMessageDelayed(message, 0);

        afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {

                switch (focusChange) {
                    // Only a gain after a system-caused pause resumes playback; after a user pause
                    // stopBySystem stays false, so regaining focus does not restart audio.
                    case AudioManager.AUDIOFOCUS_GAIN:
                        mAudioFocus = true;
                        if (stopBySystem) {
                            stopBySystem = false;
                            requestAudioFocus();
                            if (mMediaPlayer != null) {
                                mMediaPlayer.start();
                            }
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                        XLog.i("ycc", "se566ty99==222");
                        mAudioFocus = true;
                        break;
                    case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                        XLog.i("ycc", "se566ty99==333");
                        mAudioFocus = true;
                        break;
                    // Each loss kind, including the one that allows ducking, pauses through
                    // stopAudio, which also posts PLAY_PAUSE.
                    case AudioManager.AUDIOFOCUS_LOSS:
                        XLog.i("ycc", "se566ty99==444");
                        mAudioFocus = false;
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            stopBySystem = true;
                            stopAudio();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        XLog.i("ycc", "se566ty99==555");
                        mAudioFocus = false;
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            stopBySystem = true;
                            stopAudio();
                        }
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        mAudioFocus = false;
                        XLog.i("ycc", "se566ty99==666");
                        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                            stopBySystem = true;
                            stopAudio();
                        }
                        break;
                }
            }
        };
        super.onCreate();
        vAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // NotificationChannel exists only on O and later; older versions skip the channel and the
        // foreground start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //第一个参数：创建的channel id，第二个参数channel name，第三个参数设置运行等级
            NotificationChannel channel = new NotificationChannel("1", "audioPlaying", NotificationManager.IMPORTANCE_HIGH);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            // 设置一个Id，唯一即可
            Notification notification = new Notification.Builder(getApplicationContext(), "1")
                    .build();

            startForeground(1, notification);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        XLog.i("AudioService", "onDestroy");
        // Removes pending loop messages; without this the handler would keep rescheduling itself
        // after the service is destroyed.
        handler.removeCallbacksAndMessages(null);
        abandonAudioFocus();
        if (mMediaPlayer != null) {
            // The static player is stopped, released and nulled so any later service instance
            // starts from a new player.
            mMediaPlayer.stop(true);
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Dispatches in a fixed order: null intent, seek actions, speed changes, previous/next, then
     * choosing and playing a bean; every early branch returns super's default result.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service; nothing is played in
        // that case.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        XLog.i("onStartCommand", intent.toString());
        playAction = intent.getStringExtra("playAction");
        speed = intent.getFloatExtra("speed", -1f);
        // When the intent has no "id" extra this becomes null, which setPlaySpeed treats as
        // matching any loaded audio.
        setSpeed_ID = intent.getStringExtra("id");
        boolean continuous = intent.getBooleanExtra("continuous", false);
        if (playAction == null) {
            playAction = "";
        }
        // An intent without a speed and without the continuous flag drops any queued scenic list
        // before a new one may be read below; speed-only intents keep it.
        if (speed == -1 && scenicAudioBeans != null && !continuous) {
            scenicAudioBeans.clear();
        }
        XLog.i("AudioService", "onStartCommand playAction ==" + playAction);
        XLog.i("AudioService", "onStartCommand mMediaPlayer ==" + mMediaPlayer);
        if (mMediaPlayer != null) {
            // Seeks need an existing player and move 15000 ms, e.g. at 40 s pre15s targets 25 s
            // and next15s targets 55 s.
            if (playAction.equals("pre15s")) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() - 15000);
                return super.onStartCommand(intent, flags, startId);
            } else if (playAction.equals("next15s")) {
                mMediaPlayer.seekTo(mMediaPlayer.getCurrentPosition() + 15000);
                return super.onStartCommand(intent, flags, startId);
            }
            XLog.i("AudioService", "onStartCommand speed ==" + speed);
            // A speed extra other than -1 makes this a speed-only request: setPlaySpeed applies or
            // parks it and the command ends.
            if (speed != -1) {
                setPlaySpeed(speed);
                return super.onStartCommand(intent, flags, startId);
            }
        } else {
            // With no player the speed is only stored in CUR_SPEED, without the 2 to 1.75 mapping
            // that setPlaySpeed does.
            if (speed != -1) {
                CUR_SPEED = speed;
                return super.onStartCommand(intent, flags, startId);

            }
        }
        // Previous/next step through playingAudioList with autoNext false, unlike completion,
        // which passes true.
        if (playAction.equals("pre")) {
            preNextAudio(false, "pre");
            return super.onStartCommand(intent, flags, startId);
        } else if (playAction.equals("next")) {
            preNextAudio(false, "next");
            return super.onStartCommand(intent, flags, startId);
        }
        PlayingAudioList tmpPlayingAudioList = (PlayingAudioList) intent.getSerializableExtra(PLAYING_AUDIO_LIST);
        if (tmpPlayingAudioList != null) {
            playingAudioList = tmpPlayingAudioList;
        }
        XLog.i("AudioService", "playingAudioList==" + playingAudioList);


        // Media-button intents replay cur_audio; otherwise a bean in the intent replaces both
        // explainAudioBean and cur_audio, and with neither the previous explainAudioBean stays
        // selected.
        if (intent.getBooleanExtra(KEY_FROM_MEDIA_BUTTON, false)) {
            if (cur_audio != null) {
                explainAudioBean = cur_audio;
            }
        } else {
            if (intent.getParcelableExtra(KEY_AUDIO_TO_BE_PLAYED) != null) {

                explainAudioBean = intent.getParcelableExtra(KEY_AUDIO_TO_BE_PLAYED);
                XLog.i("AudioService", "explainAudioBean==" + explainAudioBean);
                cur_audio = explainAudioBean;
            }

        }
        isSerialPlayChange = intent.getBooleanExtra("serial_play_change", false);
        // The queued list is read and then cleared in MMKV, so each stored list is consumed by one
        // start command.
        String audioListString = (String) (MainMMKV.get().getObject("smy_audio_list"));
        MainMMKV.get().saveObject("smy_audio_list", null);
        XLog.i("AudioService", "scenicAudioBeansString==" + audioListString);
        if (audioListString != null) {
            scenicAudioBeans = GsonUtil.fromJson(audioListString, new TypeToken<List<ExplainAudioBean>>() {
            }.getType());
            XLog.i("AudioService", "scenicAudioBeans==" + scenicAudioBeans);
        }
        // A non-empty queue replaces the bean chosen above with its first entry; with
        // serial_play_change set, the queue is only installed and nothing starts, the first entry
        // being taken just when no bean exists yet.
        if (scenicAudioBeans != null && scenicAudioBeans.size() > 0) {
            XLog.i("AudioService", "scenicAudioBeans=" + scenicAudioBeans.size());
            if (isSerialPlayChange) {
                if (explainAudioBean == null) {
                    explainAudioBean = scenicAudioBeans.get(0);
                }
                return super.onStartCommand(intent, flags, startId);
            }
            explainAudioBean = scenicAudioBeans.get(0);
        }


        if (explainAudioBean == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Hands a parked speed to setPlaySpeed once a bean with the matching parent id is
        // selected, e.g. 1.5 parked for parent 12 is passed on when a parent-12 bean arrives, then
        // the pending values reset to empty and 1.0; at this point the player still holds the
        // previous bean, since setMediaPlayer runs later.
        if (ID_wait_toset != null) {
            if (ID_wait_toset.equals(explainAudioBean.getParentId() + "") && mMediaPlayer != null) {
                setPlaySpeed(speed_wait_toset);
                ID_wait_toset = "";
                speed_wait_toset = 1.0f;
            }
        }
        // FM and free-listen course audio request normal speed when a player exists.
        if (explainAudioBean.getType() == ExplainAudioBean.FM_TYPE ||
                explainAudioBean.getType() == AudioPlayManager.TYPE_COURSE_FREE_LISTEN
        ) {
            if (mMediaPlayer != null) {
                setPlaySpeed(1f);
            }
        }
        try {
            if (!audioPlayed.contains(explainAudioBean.getBroadcastId() + "")) {
                audioPlayed.add(explainAudioBean.getBroadcastId() + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        XLog.i("AudioService", "gaobbsty==" + explainAudioBean.getBroadcastId());
        setMediaPlayer();

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Plays the entry after the one whose broadcast id matches the current bean; cnt is the
     * 1-based position, so reaching the size means the current bean is last or absent and the
     * queue is cleared. E.g. with 3 entries and the current at index 1, cnt is 2 at the match and
     * index 2 plays; with the current at index 2, cnt hits 3 first and the queue empties.
     * Returning right after clear() keeps the for-each iterator from advancing over the changed
     * list.
     */
    private void playNextScenicAudio() {

        int cnt = 0;
        for (ExplainAudioBean scenicAudioBean : scenicAudioBeans) {
            cnt = cnt + 1;
            if (cnt >= scenicAudioBeans.size()) {
                scenicAudioBeans.clear();
                return;
            }
            if (explainAudioBean.getBroadcastId() == scenicAudioBean.getBroadcastId()) {
                explainAudioBean = scenicAudioBeans.get(cnt);
                setMediaPlayer();
                break;
            }
        }
    }

    /**
     * Needs explainAudioBean set, because setPreData dereferences it first. Builds the player and
     * its listener on first use, requests focus, then either acts on the loaded track per
     * playAction or loads the new URL and persists the bean.
     */
    private void setMediaPlayer() {
        setPreData();
        try {
            if (explainAudioBean != null) {
                if (!audioPlayed.contains(explainAudioBean.getBroadcastId() + "")) {
                    audioPlayed.add(explainAudioBean.getBroadcastId() + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener is attached only when the player is created; a completion that advances
        // nulls the player, so the next call builds a new one with a fresh listener.
        if (mMediaPlayer == null) {
            mMediaPlayer = new ExoAudioPlayer(getApplicationContext());
            mMediaPlayer.setExplainAudioBean(explainAudioBean);
            mMediaPlayer.setListener(new ExoAudioPlayer.Listener() {
                @Override
                public void onCompletion() {
                    // Records the finished broadcast as complete under its scenic id, posts
                    // MusicPlayCompleteEvent, then advances only if playback had progressed.
                    if (mMediaPlayer == null) {
                        return;
                    }
                    XLog.i("AudioService", "isReply:" + isSerialPlayChange);
                    int scenicId = 0;
                    int broaldcastId = 0;
                    // explainAudioBean is checked after cur_audio, so its ids win when both have a
                    // positive scenic id; with neither, the record is stored under scenic id 0 and
                    // broadcast id 0.
                    if (cur_audio != null) {
                        if (cur_audio.getScenic_id() > 0) {
                            scenicId = cur_audio.getScenic_id();
                            broaldcastId = cur_audio.getBroadcastId();
                            XLog.i("AudioService", "cur_audio.getScenic_id():" + cur_audio.getScenic_id());

                        }
                        XLog.i("AudioService", "cur_audio getBroadcastId:" + cur_audio.getBroadcastId());
                    }
                    if (explainAudioBean != null) {
                        if (explainAudioBean.getScenic_id() > 0) {
                            scenicId = explainAudioBean.getScenic_id();
                            broaldcastId = explainAudioBean.getBroadcastId();
                            XLog.i("AudioService", "explainAudioBean.getScenic_id():" + explainAudioBean.getScenic_id());
                        }
                        XLog.i("AudioService", "explainAudioBean getBroadcastId:" + explainAudioBean.getBroadcastId());
                    }
                    // Completion records are a JSON map from broadcast id to true, keyed by
                    // "AudioCompletion" plus the scenic id, e.g. "AudioCompletion5" holding
                    // {"31":true}; an existing map is read, extended and written back.
                    String completeJson = SPUtils.getInstance().getString("AudioCompletion" + scenicId, null);
                    if (completeJson == null) {
                        Map<Integer, Boolean> completeMap = new HashMap<>();
                        completeMap.put(broaldcastId, true);
                        SPUtils.getInstance().put("AudioCompletion" + scenicId, GsonUtils.toJson(completeMap));
                    } else {
                        HashMap<Integer, Boolean> completeMap = GsonUtils.fromJson(completeJson, new TypeToken<HashMap<Integer, Boolean>>() {
                        }.getType());
                        completeMap.put(broaldcastId, true);
                        SPUtils.getInstance().put("AudioCompletion" + scenicId, GsonUtils.toJson(completeMap));

                    }
                    XLog.i("AudioService", "mMediaPlayer.broadCastId():" + broaldcastId);
                    // The flag tells subscribers whether a scenic queue is still waiting to
                    // continue.
                    EventBus.getDefault().post(new MusicPlayCompleteEvent(scenicAudioBeans != null && scenicAudioBeans.size() > 0));
                    XLog.i("AudioService", "scenicAudioBeans=" + scenicAudioBeans);
                    // Advancing happens only when the reported position is above 0; otherwise the
                    // player is kept and nothing more follows.
                    if (mMediaPlayer.getCurrentPosition() > 0) {
                        sendMsg(AudioEvent.PLAY_END, explainAudioBean);
                        if (scenicAudioBeans != null &&
                                scenicAudioBeans.size() > 0
                        ) {
                            XLog.i("AudioService", "onCompletion playNextScenicAudio");
                            // The player is released and nulled before advancing so setMediaPlayer
                            // creates a new one; only this branch removes the listener first.
                            mMediaPlayer.removeListener();
                            mMediaPlayer.release();
                            mMediaPlayer.setUrl(null);
                            abandonAudioFocus();
                            mMediaPlayer=null;
                            playNextScenicAudio();
                        } else {
                            XLog.i("AudioService", "onCompletion preNextAudio");
                            mMediaPlayer.release();
                            mMediaPlayer.setUrl(null);
                            abandonAudioFocus();
                            mMediaPlayer=null;
                            // Without a queue, playback moves to the next playingAudioList entry
                            // flagged as autoNext.
                            preNextAudio(true, "next");

                        }
                    }

                }

                @Override
                public void onPrepared() {
                    mMediaPlayer.start();
                    int buildingId = explainAudioBean.getBuildingId();
                    int preBroadcastId;
                    if (explainAudioBean.getType() == ExplainAudioBean.SCENIC_TYPE) {
                        preBroadcastId = explainAudioBean.getBroadcastId();
                    } else {
                        preBroadcastId = 0;
                    }
                    ExplainAudioBean preExplainAudioBean = null;
                    XLog.i("AudioService", "getPreExplainAudioBean");
                    if (explainAudioBean.getType() == ExplainAudioBean.FM_TYPE) {
                        preExplainAudioBean = SharedPreference.getLastPlayedVoice();
                        XLog.i("AudioService", "giaokskk==222==" + preExplainAudioBean.getPosition() + "###" + preExplainAudioBean.getDuration());

                    }

                    int seekTo = 0;
                    if (preExplainAudioBean != null && preExplainAudioBean.getBroadcastId() == explainAudioBean.getBroadcastId()) {

                        // FM audio resumes only if the last saved voice has the same broadcast id
                        // and stopped more than 3 s before its end, e.g. 60000 of 180000 resumes
                        // at 60 s while 178000 of 180000 starts from 0.
                        if (preExplainAudioBean.getPosition() < preExplainAudioBean.getDuration() - 3000) {
                            seekTo = preExplainAudioBean.getPosition();
                        }

                    }
                    if (explainAudioBean.getType() == AudioPlayManager.TYPE_AI_FREE_LISTEN) {
                        seekTo = 0;
                    }

                    mMediaPlayer.seekTo(seekTo);
                }
            });
        }
        // Focus is requested on both the reuse and the new-load path.
        requestAudioFocus();
        try {
            // The player's bean is updated before the URL check, so the progress loop reports the
            // new bean either way.
            mMediaPlayer.setExplainAudioBean(explainAudioBean);
            mMediaPlayer.setBroadcastId(explainAudioBean.getBroadcastId());
            if (mMediaPlayer.getUrl() != null) {
                XLog.e("AudioService", mMediaPlayer.getUrl() + "--------" + explainAudioBean.getAudioUrl());
            }

            try {
                // Two URLs count as the same track when the parts from their last '/' match, e.g.
                // a remote ".../a/x.mp3" and a local "/cache/x.mp3"; a URL without '/' makes
                // substring(-1) throw, and the inner catch then falls through to a fresh load.
                if (mMediaPlayer.getUrl() != null && mMediaPlayer.getUrl().substring(mMediaPlayer.getUrl().lastIndexOf("/")).equals(explainAudioBean.getAudioUrl().substring(explainAudioBean.getAudioUrl().lastIndexOf("/")))) {
                    XLog.e("AudioService", "serv889==111==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                    // On the same track, toggle flips between pause and play, play restarts and
                    // persists the bean, and stop pauses; any other action changes nothing.
                    if (playAction.equals("toggle")) {
                        if (mMediaPlayer.isPlaying()) {
                            XLog.e("AudioService", "serva45==111==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                            sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                            mMediaPlayer.pause();
                            abandonAudioFocus();
                        } else {
                            XLog.e("AudioService", "serva45==222==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                            explainAudioBean.setTimeStamp(System.currentTimeMillis());
                            String voiceInfo = new Gson().toJson(explainAudioBean);
                            SharedPreference.setLastPlayedVoice(voiceInfo);
                            SharedPreference.setPreExplainAudioBean(explainAudioBean);
                            sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
                            mMediaPlayer.start();
                        }
                    } else if (playAction.equals("play")) {
                        XLog.e("AudioService", "serva45==333==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                        explainAudioBean.setTimeStamp(System.currentTimeMillis());
                        String voiceInfo = new Gson().toJson(explainAudioBean);
                        SharedPreference.setLastPlayedVoice(voiceInfo);
                        SharedPreference.setPreExplainAudioBean(explainAudioBean);
                        sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);
                        mMediaPlayer.start();
                    }
                    if (playAction.equals("stop")) {
                        XLog.e("AudioService", "serva45==333==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId());
                        sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
                        mMediaPlayer.pause();
                        abandonAudioFocus();
                    }
                    // Returning keeps the loaded track and its position instead of preparing the
                    // URL again.
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            XLog.e("ycc", "serv889==222==" + explainAudioBean.getBroadcastId() + "###" + explainAudioBean.getPreAudioBroadcastId() + "###" + explainAudioBean.getAudioUrl());
            mMediaPlayer.setUrl(explainAudioBean.getAudioUrl());
            mMediaPlayer.setImage_url(explainAudioBean.getIconUrl());
            mMediaPlayer.setName(explainAudioBean.getName());
            mMediaPlayer.setType(explainAudioBean.getType());
            mMediaPlayer.setScenic_id(explainAudioBean.getBuildingId());
            mMediaPlayer.setSpot_id(explainAudioBean.getSpotId());
            mMediaPlayer.setAudioId(explainAudioBean.getAudioId());
            mMediaPlayer.prepare();
            // If the last saved voice is the same broadcast with the same name, its position and
            // duration carry into the new bean, so the record saved below keeps the resume point
            // instead of resetting it.
            ExplainAudioBean preExplainAudioBean = SharedPreference.getLastPlayedVoice();
            if (preExplainAudioBean != null && preExplainAudioBean.getBroadcastId() == explainAudioBean.getBroadcastId() && preExplainAudioBean.getName().equals(explainAudioBean.getName())) {
                explainAudioBean.setPosition(preExplainAudioBean.getPosition());
                explainAudioBean.setDuration(preExplainAudioBean.getDuration());
            }
            explainAudioBean.setTimeStamp(System.currentTimeMillis());
            String voiceInfo = new Gson().toJson(explainAudioBean);
            SharedPreference.setLastPlayedVoice(voiceInfo);
            SharedPreference.setPreExplainAudioBean(explainAudioBean);
            sendMsg(AudioEvent.PLAY_PLAYING, explainAudioBean);

            SharedPreference.saveLastPlayAudio();
        } catch (Exception e) {
            // Any exception on the load path is reported as PLAY_ERROR rather than propagating out
            // of onStartCommand.
            sendMsg(AudioEvent.PLAY_ERROR, explainAudioBean);
            e.printStackTrace();

        }
    }

    /**
     * Steps one entry back or forward from the playingAudioList entry whose id equals the current
     * broadcast id, builds an FM-type bean for it and plays it. E.g. ids [4, 9, 7] with current 9:
     * pre plays 4, next plays 7. With no match the index ends at the list size, so next shows the
     * end toast and pre lands on the last entry.
     */
    private void preNextAudio(boolean autoNext, String playAction) {
        XLog.i("preNextAudio", "gbbghswx==111");
        // Falls back to the bean the player holds when the static one is null.
        if (explainAudioBean == null) {
            if (mMediaPlayer != null) {
                explainAudioBean = mMediaPlayer.getExplainAudioBean();
            }

        }
        XLog.i("preNextAudio", "explainAudioBean==" + explainAudioBean);
        XLog.i("preNextAudio", "playingAudioList==" + playingAudioList);
        if (playingAudioList != null) {
            XLog.i("preNextAudio", "playingAudioList.getAudioPlayList()==" + playingAudioList.getAudioPlayList());
        }
        // Without a current bean or a non-empty list the call does nothing.
        if (explainAudioBean != null && playingAudioList != null && playingAudioList.getAudioPlayList() != null && playingAudioList.getAudioPlayList().size() >= 1) {
            XLog.i("preNextAudio", "gbbghswx==222");


            int length = playingAudioList.getAudioPlayList().size();
            ExplainAudioBean newExplainAudioBean = null;
            int index = 0;
            for (PlayingAudioBean scenicAudioBean : playingAudioList.getAudioPlayList()) {
                if (scenicAudioBean.getId() == explainAudioBean.getBroadcastId()) {
                    break;
                }
                index = index + 1;
            }
            XLog.i("ycc", "gbbghswx==333");
            if (playAction.equals("pre")) {
                // At either end a short toast is shown and playback is left as it is.
                if (index == 0) {
                    ToastUtils.showShort("第一首了");
                    return;

                }

                index--;
            }
            XLog.i("ycc", "gbbghswx==444");
            if (playAction.equals("next")) {
                if (index >= length - 1) {
                    ToastUtils.showShort("最后一首了");
                    return;
                }
                index++;
            }
            XLog.i("ycc", "gbbghswx==555");
            String iconUrl = explainAudioBean.getIconUrl();
            PlayingAudioBean playingAudioBean = playingAudioList.getAudioPlayList().get(index);
             // Only the entry's URL, id and parent id are copied; the image URL is added below
             // when present.
             newExplainAudioBean = new ExplainAudioBean("",
                "",
                "",
                playingAudioBean.getAudioUrl(),
                playingAudioBean.getId(),
                playingAudioBean.getParentId(),
                0,
                AudioPlayManager.FMAUDIO_TYPE,
                playingAudioBean.getId());

            if (playingAudioList.getAudioPlayList().get(index).getImg_url() != null) {
                newExplainAudioBean.setIconUrl(playingAudioList.getAudioPlayList().get(index).getImg_url());
            }
            newExplainAudioBean.setAutoNext(autoNext);

            // A locally stored copy found by FileUtil replaces the remote URL.
            if (FileUtil.checkAudio(playingAudioList.getAudioPlayList().get(index).getParentId(), playingAudioList.getAudioPlayList().get(index).getId(), playingAudioList.getAudioPlayList().get(index).getAudioUrl())) {
                String audioPath = FileUtil.getAudioPath(playingAudioList.getAudioPlayList().get(index).getParentId(),
                        playingAudioList.getAudioPlayList().get(index).getId(),
                        playingAudioList.getAudioPlayList().get(index).getAudioUrl());
                XLog.i("ycc", "Gaowllgw==222==" + audioPath);
                newExplainAudioBean.setAudioUrl(audioPath);
            }
            explainAudioBean = newExplainAudioBean;
            // Stored on the field because setMediaPlayer reads playAction from there, not from a
            // parameter.
            this.playAction = playAction;
            setMediaPlayer();
        }
    }

    /**
     * Posts an AudioEvent on the default EventBus; the progress loop and the play, pause, end and
     * error paths all report through here.
     */
    public void sendMsg(int key, ExplainAudioBean explainAudioBean) {
        AudioEvent msgEvent = new AudioEvent();
        msgEvent.setCode(key);
        msgEvent.setExplainAudioBean(explainAudioBean);
        EventBus.getDefault().post(msgEvent);
    }

    /**
     * Chains ids: the bean receives the previous bean's parent, building, spot and broadcast ids,
     * then becomes the previous one. E.g. playing broadcast 3 then 8 gives bean 8 a previous
     * broadcast id of 3, and the first bean in a process gets 0s. Calling it again for the same
     * bean, as a toggle does, makes its previous ids its own.
     */
    private void setPreData() {
        explainAudioBean.setPreAudioParentId(preAudioParentId);
        explainAudioBean.setPreAudioBuildingId(preAudioBuildingId);
        explainAudioBean.setPreAudioSpotId(preAudioSpotId);
        explainAudioBean.setPreAudioBroadcastId(preAudioBroadcastId);
        preAudioParentId = explainAudioBean.getParentId();
        preAudioBuildingId = explainAudioBean.getBuildingId();
        preAudioSpotId = explainAudioBean.getSpotId();
        preAudioBroadcastId = explainAudioBean.getBroadcastId();
    }

    /**
     * Pauses only while playing, so repeated focus-loss callbacks post at most one PLAY_PAUSE.
     */
    private void stopAudio() {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {

            sendMsg(AudioEvent.PLAY_PAUSE, explainAudioBean);
            mMediaPlayer.pause();
            abandonAudioFocus();
        }


    }


    /**
     * Asks for transient focus on the music stream; the flag is set only on a granted result, so a
     * refused request is tried again on the next play.
     */
    private void requestAudioFocus() {
        if (!mAudioFocus) {
            int result = vAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocus = true;
            }
        }
    }

    private void abandonAudioFocus() {
        // Releases focus and clears the flag only while it is held, so overlapping calls from
        // pause, completion and destroy reach the system at most once.
        if (mAudioFocus) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            audioManager.abandonAudioFocus(afChangeListener);
            mAudioFocus = false;
        }
    }


    /**
     * Being static, it is callable without a service instance. If setSpeed_ID names a parent other
     * than the loaded bean's, the speed is parked in speed_wait_toset and ID_wait_toset and false
     * is returned. With no player, the first try fails silently and the second returns false.
     */
    public static boolean setPlaySpeed(float speed) {

        try {
            ExplainAudioBean explainAudioBean = mMediaPlayer.getExplainAudioBean();
            if (explainAudioBean != null) {
                if (setSpeed_ID != null && !setSpeed_ID.equals(explainAudioBean.getParentId() + "")) {
                    speed_wait_toset = speed;
                    ID_wait_toset = setSpeed_ID;
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        XLog.e("setPlaySpeedFloat", speed + "");
        // E.g. a request for 2 is applied as 1.75 and CUR_SPEED becomes 1.75; other values pass
        // through unchanged.
        if (speed == 2) {
            speed = 1.75f;
        }
        try {
            mMediaPlayer.setSpeed(speed);
            CUR_SPEED = speed;
        } catch (Exception e) {
            Log.e("BitmapUtils", "setPlaySpeed: ", e);
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
