/*
 * Static helpers that turn scenic-area, broadcast-point, guide and FM-item data into audio beans
 * and hand them to AudioService through intents. Each playback entry point builds an
 * ExplainAudioBean, a PlayingAudioList or a JSON list saved in MMKV. It then starts the service
 * with extras such as playAction, audioData, playing_audio_list or speed, using
 * startForegroundService on API 26 and above and startService below that. The getPre* methods
 * first look in SharedPreference for the last bean saved for a country and building, and fall back
 * to the matching getIntro* builder. When a point has several audio versions, AudioUtil picks one
 * from the user's saved voice preference for the scenic id.
 */
package com.bratetra.basecomponet.audioPlayer.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.bratetra.basecomponet.audioPlayer.AudioService;
import com.bratetra.basecomponet.audioPlayer.PlayingAudioList;
import com.bratetra.basecomponet.common.bean.AudioBean;
import com.bratetra.basecomponet.common.bean.BroadCastPointBean;
import com.bratetra.basecomponet.common.bean.ExplainAudioBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.GuiderBean;
import com.bratetra.basecomponet.common.bean.PlayingAudioBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.common.bean.ScenicSpotsBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailBean;
import com.bratetra.basecomponet.common.tips.MyAudioTips;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.mmkv.MainMMKV;

import java.util.ArrayList;
import java.util.List;

public class AudioPlayManager {
    public static boolean hadTipDataUsed=false;
    /**
     * Sentinel audio URL. The broadcast-point play overload without isOnlyContinue substitutes it
     * when a point has no usable track, so the service still receives a bean with a non-empty URL.
     */
    public static String AUDIO_URL_EMPTY="empty";
    public static int TYPE_COURSE_FREE_LISTEN=777;//课程免费列表
    public static int TYPE_AI_FREE_LISTEN=888;//ai免费列表
    /**
     * Compared with the trailing id argument of the first play overload. On a match, that method
     * looks for a downloaded copy of the track before using the remote URL.
     */
    public static int FMAUDIO_TYPE=9999;

    /**
     * Sends one bean under the audioData extra with the given action, then shows the volume tip.
     * Any exception from the tip is printed and swallowed, so a tip failure cannot escape after
     * the start request has already been issued.
     */
    public static void playAudio(Activity activity, ExplainAudioBean explainAudio, String action){
        Intent intent = new Intent(activity, AudioService.class);
        //继续播放类型
        intent.putExtra("playAction",action);
        ////设置音频数据对象
        intent.putExtra("audioData", explainAudio);
        XLog.i("ycc","gwogqoaogwx=="+new Gson().toJson(explainAudio));
        // From Android 8.0 (API 26), starting a service from the background with startService can
        // be refused, so startForegroundService is used there. Every start helper in this class
        // repeats this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        try {
            checkVolume(activity);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Same as the three-argument overload, but it also passes the continuous flag and skips both
     * the log line and the volume check.
     */
    public static void playAudio(Activity activity, ExplainAudioBean explainAudio, String action, boolean isOnlyContinue){
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("playAction",action);
        intent.putExtra("continuous", isOnlyContinue);
        intent.putExtra("audioData", explainAudio);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }


    /**
     * 检测音量,
     */
    public static void checkVolume(Activity activity) {
        // Exceptions thrown by MyAudioTips propagate to the caller, which is why playAudio wraps
        // this call.
        new MyAudioTips(activity).voiceTips();
    }

    public static void playAction(Activity activity,String action){
        // Sends only the action string, with no audioData extra.
        Intent intent = new Intent(activity, AudioService.class);
        //音频播放动作类型
        intent.putExtra("playAction",action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 设置播放队列的音频列表
     * @param playingAudioList
     */
    public static void setPlayList(Activity activity, PlayingAudioList playingAudioList){
        // Starts the service with only the playing_audio_list extra; no playAction is attached.
        Intent intent = new Intent(activity, AudioService.class);
        ////设置播放队列
        intent.putExtra("playing_audio_list", playingAudioList);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////

    /**
     * 播放音频对象
     */
    public static void play(Activity activity, String action, int country_id, int city_id, int scenic_id, int spot_id, int broadcastId, String scenicName, String title, String desc, String iconUrl, String audioUrl, int id) {
        // broadcastId is passed twice: once as the broadcast id and once in the last constructor
        // slot, which the other overload fills with bgmId.
        ExplainAudioBean explainAudio = new ExplainAudioBean(title, desc, iconUrl, audioUrl, broadcastId,spot_id,scenic_id,id,broadcastId);
        explainAudio.setParentId(city_id);
        explainAudio.setBuildingId(scenic_id);
        explainAudio.setScenicName(scenicName);
        explainAudio.setCountryId(country_id);
        XLog.i("ycc","Gaowllgw==111=="+broadcastId + "==" + audioUrl);
        // Only FM items (id equal to FMAUDIO_TYPE) are checked for a local copy. city_id and
        // broadcastId act as the album and item ids for the file lookup, the same pair
        // getPlayingAudioList passes to FileUtil.
        if(id== FMAUDIO_TYPE){
            boolean isExist= FileUtil.checkAudio(city_id, broadcastId, audioUrl);
            if(isExist){
                String audioPath=FileUtil.getAudioPath(city_id, broadcastId, audioUrl);
                XLog.i("ycc","Gaowllgw==222=="+audioPath);
                // Replaces the remote URL with the local path, so the service is given the
                // downloaded file.
                explainAudio.setAudioUrl(audioPath);
            }
        }
        playAudio(activity, explainAudio, action);
    }
    public static void play(Activity activity, String action, int country_id, int city_id, int scenic_id, int spot_id, int broadcastId, String scenicName, String title, String desc, String iconUrl, String audioUrl, int id, boolean isOnlyContinue, int bgmId) {
        // Variant that takes the last constructor argument from bgmId and forwards isOnlyContinue.
        // Unlike the overload above, it never substitutes a local file path.
        ExplainAudioBean explainAudio = new ExplainAudioBean(title, desc, iconUrl, audioUrl, broadcastId,spot_id,scenic_id,id,bgmId);
        explainAudio.setParentId(city_id);
        explainAudio.setBuildingId(scenic_id);
        explainAudio.setScenicName(scenicName);
        explainAudio.setCountryId(country_id);
        playAudio(activity, explainAudio, action, isOnlyContinue);
    }
    public static PlayingAudioList getPlayingAudioList(List<FmAudioItemBean> items){
        // Builds a play queue from FM items in their original order, one PlayingAudioBean per
        // item. It prefers a downloaded file over the remote URL whenever FileUtil reports that
        // the file exists. A null items list throws NullPointerException; an empty list yields an
        // empty queue.
        PlayingAudioList playingAudioList=new PlayingAudioList();
        List<PlayingAudioBean> playingAudioBeans=new ArrayList<>();
        for(FmAudioItemBean item:items){
            PlayingAudioBean playingAudioBean=new PlayingAudioBean();
            String audioUrl=item.getAudio_url();
            XLog.i("yfc","aogowogwuiwer=="+item.getAlbum_id()+"#"+item.getId()+"#"+item.getAudio_url());
            boolean isExist= FileUtil.checkAudio(item.getAlbum_id(), item.getId(), item.getAudio_url());
            if(isExist){
                audioUrl=FileUtil.getAudioPath(item.getAlbum_id(), item.getId(), item.getAudio_url());
            }
            playingAudioBean.setAudioUrl(audioUrl);
            playingAudioBean.setId(item.getId());
            playingAudioBean.setParentId(item.getAlbum_id());
            // An item with null or empty imgs throws inside this try. The catch leaves img_url
            // unset and the bean is still added, so missing artwork never drops a track from the
            // queue.
            try {
                List<FmAudioItemBean.ImgsItem> imgs =item.getImgs();
                playingAudioBean.setImg_url(imgs.get(0).getImg_url());
            } catch (Exception e) {
                e.printStackTrace();
            }
            playingAudioBeans.add(playingAudioBean);
        }
        playingAudioList.setAudioPlayList(playingAudioBeans);
        return playingAudioList;
    }

    /**
     * 播放讲解点音频对象
     */
    public static void play(Activity activity, String action, int country_id, int city_id, int scenic_id, String scenicName, BroadCastPointBean broadCastPointBean) {
        // A null point is ignored and the service is not started.
        if (broadCastPointBean == null) {
            return;
        }
        int pointScenicId = broadCastPointBean.getScenic_id();
        int spot_id = broadCastPointBean.getScenic_spot_id();
        // Chooses one track from the point's audios by the voice preference saved for the point's
        // own scenic id, not for the scenic_id argument.
        AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), pointScenicId);
        XLog.i("AudioPlay","audioBean="+audioBean);
        // A null bean, an empty URL and the sentinel itself all collapse to a fresh AudioBean
        // carrying the sentinel URL, so this overload always goes on to start the service.
        if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url()) || audioBean.getAudio_url().equals(AUDIO_URL_EMPTY)) {
            // 没有可用音频时使用空地址
            audioBean=new AudioBean();
            audioBean.setAudio_url(AUDIO_URL_EMPTY);
        } else {
            XLog.i("AudioPlay","audioBean Audio_id="+audioBean.getAudio_id());
        }
        // Replaces the point's audio list with just the chosen track. This mutates the caller's
        // bean, so later getAudios calls on it see a single entry.
        List<AudioBean> audioBeans=new ArrayList<>();
        audioBeans.add(audioBean);
        broadCastPointBean.setAudios(audioBeans);
        // The eighth argument is 1 for broadcast-point beans here, while the intro builders below
        // pass -1.
        ExplainAudioBean explainAudio = new ExplainAudioBean(broadCastPointBean.getName(),
                broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                audioBean.getAudio_url(), broadCastPointBean.getId(),
                spot_id, pointScenicId, 1, audioBean.getAudio_id());
        explainAudio.setParentId(city_id);
        explainAudio.setBuildingId(scenic_id);
        explainAudio.setScenicName(scenicName);
        explainAudio.setCountryId(country_id);
        explainAudio.setIs_museum_online(broadCastPointBean.getIs_museum_online());
        explainAudio.setFromGuider(broadCastPointBean.isFromGuider());
        explainAudio.setScenic_name(broadCastPointBean.getScenic_name());
        explainAudio.setScenic_id(broadCastPointBean.getScenic_id());
        playAudio(activity, explainAudio, action);
    }

    /**
     * 设置当前播放的音频倍速
     * @param activity
     * @param speed
     */
    public static void setSpeed(Activity activity, float speed, String audioFilePath) {
        // Sends the speed and the track's file path under the id key, without a playAction.
        Intent intent = new Intent(activity, AudioService.class);
        intent.putExtra("speed", speed);
        intent.putExtra("id", audioFilePath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////
    /**
     * 获取景区上一次播放的音频或者景区简介音频
     */
    public static ExplainAudioBean getPreAudio(int country_id, int bulid_id, ScenicDetailBean bean, ScenicDetailBean unlockedBean,int... type) {
        Log.e("lu", "parentId===" + country_id);
        Log.e("lu", "buildingId===" + bulid_id);
        // Looks up the last bean saved for this country and building; the country_id argument is
        // the one logged above as parentId.
        ExplainAudioBean audioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, country_id, bulid_id);
        boolean isPay = false;
        if (audioBean != null) {
            try {
                // Passing 1 as the optional type returns the saved bean directly and skips the
                // lock check below.
                if (type.length > 0 && type[0] == 1) {
                    return audioBean;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Walks the spots of the unlocked detail. If the spot owning the saved bean has a
            // locked first broadcast point, the saved bean is dropped for the intro audio.
            // Example: saved spotId 12 and spot 12's first point is locked, so isPay becomes true
            // and getIntroAudio(bean) is returned.
            if (unlockedBean != null) {
                List<ScenicSpotsBean> unlockedSptsBeans = unlockedBean.getMarkers().getSpots();
                for (ScenicSpotsBean sptsBean : unlockedSptsBeans) {
                    if (sptsBean.getId() == audioBean.getSpotId()) {
                        if (sptsBean.getBroadcast_points().size() > 0) {
                            if (sptsBean.getBroadcast_points().get(0).isLock()) {//如果有讲解点锁了
                                isPay = true;
                                break;
                            }
                        }
                    }
                }
            } else {
                isPay = false;
            }
            if (isPay) {//如果有收费的点
                audioBean = getIntroAudio(bean);
                return audioBean;
            } else {
                return audioBean;
            }
        } else {
            // No saved bean, so fall back to the intro audio, which may itself be null.
            audioBean = getIntroAudio(bean);
            return audioBean;
        }
    }

    /**
     * 获取景点上一次播放的音频或者景点的简介音频
     *
     * @param country_id
     * @param bulid_id
     * @param mainBroadCastPointBean
     * @return
     */
    public static ExplainAudioBean getPreAudio_Museum(int country_id, int bulid_id, BroadCastPointBean mainBroadCastPointBean, ScenicDetailBean detailBean) {
        // A saved bean always wins; only when none exists is the museum intro built from the main
        // broadcast point.
        ExplainAudioBean audioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, country_id, bulid_id);
        if (audioBean != null) {
            return audioBean;
        } else {
            return getIntroAudio_Museum(mainBroadCastPointBean, detailBean);
        }
    }

    public static ExplainAudioBean getIntroAudio_Museum(BroadCastPointBean mainBroadCastPointBean,
                                                    ScenicDetailBean scenicDetailBean) {
        String audio_url = null;
        int audio_id = 0;
        if (mainBroadCastPointBean == null) {
            return null;
        }
        // A null or empty audio list makes the first-audio read throw. The catch then uses the
        // point's own audio id field as the URL and sets the audio id to 0.
        try {
            audio_url = mainBroadCastPointBean.getAudios().get(0).getAudio_url();
            audio_id = mainBroadCastPointBean.getAudios().get(0).getAudio_id();
        } catch (Exception e) {
            audio_url = mainBroadCastPointBean.getAudio_id();
            audio_id = 0;
        }
        // The detail's id fills the broadcast, spot and scenic id slots, and the title is a fixed
        // string. A null scenicDetailBean throws here, outside the try.
        ExplainAudioBean bean = new ExplainAudioBean("简介",
                mainBroadCastPointBean.getIntro(), mainBroadCastPointBean.getIcon_url(),
                audio_url, scenicDetailBean.getId(), scenicDetailBean.getId(),
                scenicDetailBean.getId(), -1, audio_id);
        bean.setIs_museum_online(mainBroadCastPointBean.getIs_museum_online());
        return bean;
    }

    /**
     * 获取景区上一次播放的音频或者景区简介音频
     *
     * @param country_id
     * @param bulid_id
     * @param detailBean
     * @return
     */
    public static ExplainAudioBean getPreAudioNew(int country_id, int bulid_id, SpotsDetailBean detailBean) {
        Log.e("lu", "parentId===" + country_id);
        Log.e("lu", "buildingId===" + bulid_id);
        // Saved bean first, otherwise the intro built from the spot detail.
        ExplainAudioBean audioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, country_id, bulid_id);

        if (audioBean != null) {
            return audioBean;
        } else {
            return getIntroAudioNew(detailBean);
        }
    }

    /**
     * 获取景区简介音频
     */
    public static ExplainAudioBean getIntroAudioNew(SpotsDetailBean bean) {
        // Null detail or null point list gives null before anything is read.
        if (bean == null || bean.getBroadcast_points_list() == null) {
            return null;
        }
        // Takes the first point of the list and its first audio. An empty list, or a point without
        // audios, throws inside the try and yields null.
        try {
            BroadCastPointBean mainBroadCastPointBean = bean.getBroadcast_points_list().get(0);
            return new ExplainAudioBean(mainBroadCastPointBean.getName(),
                    mainBroadCastPointBean.getIntro(), mainBroadCastPointBean.getIcon_url(),
                    mainBroadCastPointBean.getAudios().get(0).getAudio_url(), bean.getId(), bean.getId(),
                    bean.getId(), -1, mainBroadCastPointBean.getAudios().get(0).getAudio_id());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取景区简介音频
     */
    public static ExplainAudioBean getIntroAudio(ScenicDetailBean bean) {
        if (bean == null) {
            return null;
        }
        BroadCastPointBean mainBroadCastPointBean = null;
        try {
            mainBroadCastPointBean = bean.getIntro_broadcast_point();
            // The dedicated intro point is kept only when its first audio has a non-empty URL;
            // otherwise the spots are scanned for a substitute.
            if (mainBroadCastPointBean != null && mainBroadCastPointBean.getAudios() != null
                    && mainBroadCastPointBean.getAudios().size() > 0 && !mainBroadCastPointBean.getAudios().get(0).getAudio_url().equals("")) {
            } else {
                List<ScenicSpotsBean> spotsBean = bean.getMarkers().getSpots();
                mainBroadCastPointBean = null;
                // The loop never breaks, so the last spot whose first point is unlocked is the one
                // chosen. If there is none, the point stays null, the getAudios call below throws,
                // and the catch returns null.
                for (ScenicSpotsBean spotsBean1 : spotsBean) {
                    if (spotsBean1.getBroadcast_points().size() > 0) {
                        if (!spotsBean1.getBroadcast_points().get(0).isLock()) {
                            mainBroadCastPointBean = spotsBean1.getBroadcast_points().get(0);
                        }
                    }
                }
            }
            // The detail's own id serves as the scenic id for the voice-preference lookup.
            AudioBean audioBean = AudioUtil.getAudioBean(mainBroadCastPointBean.getAudios(), bean.getId());

            // The eighth argument is -1, and the detail id fills both the spot and scenic slots.
            return new ExplainAudioBean(mainBroadCastPointBean.getName(),
                    mainBroadCastPointBean.getIntro(), mainBroadCastPointBean.getIcon_url(),
                    audioBean.getAudio_url(), mainBroadCastPointBean.getId(), bean.getId(),
                    bean.getId(), -1, audioBean.getAudio_id());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static ExplainAudioBean getPreAudio_Guider(int country_id, int bulid_id, BroadCastPointBean mainBroadCastPointBean,
                                                      GuiderBean unlockedBean) {
        // When the given point has no playable first audio, the guide's first broadcast point
        // replaces it.
        if (mainBroadCastPointBean != null) {
            if (mainBroadCastPointBean == null || mainBroadCastPointBean.getAudios() == null || mainBroadCastPointBean.getAudios().size() <= 0
                    || TextUtils.isEmpty(mainBroadCastPointBean.getAudios().get(0).getAudio_url())) {
                if (unlockedBean != null && unlockedBean.getBroadCastPointBeans() != null && unlockedBean.getBroadCastPointBeans().size() > 0) {
                    mainBroadCastPointBean = unlockedBean.getBroadCastPointBeans().get(0);
                }
            }

        }
        // The substitution above only matters when no saved bean exists, since a saved bean is
        // returned unchanged.
        ExplainAudioBean audioBean = SharedPreference.getPreExplainAudioBean(ExplainAudioBean.SCENIC_TYPE, country_id, bulid_id);
        if (audioBean != null) {
            return audioBean;
        } else {
            return getIntroAudio_guider(mainBroadCastPointBean, unlockedBean);
        }
    }

    public static ExplainAudioBean getIntroAudio_guider(BroadCastPointBean mainBroadCastPointBean,
                                                        GuiderBean guiderBean) {
        String audio_url = null;
        int audio_id = 0;
        if (mainBroadCastPointBean == null) {
            return null;
        }
        // Same fallback as the museum builder: on any failure reading the first audio, the point's
        // audio id field becomes the URL and the audio id becomes 0.
        try {
            audio_url = mainBroadCastPointBean.getAudios().get(0).getAudio_url();
            audio_id = mainBroadCastPointBean.getAudios().get(0).getAudio_id();
        } catch (Exception e) {
            audio_url = mainBroadCastPointBean.getAudio_id();
            audio_id = 0;
        }
        // The guide's string id is parsed as an int for the spot and scenic slots. A non-numeric
        // id throws NumberFormatException, and a null guiderBean throws NullPointerException.
        ExplainAudioBean bean = new ExplainAudioBean(mainBroadCastPointBean.getName(),
                mainBroadCastPointBean.getIntro(), mainBroadCastPointBean.getIcon_url(),
                audio_url, mainBroadCastPointBean.getId(), Integer.parseInt(guiderBean.getId()),
                Integer.parseInt(guiderBean.getId()), -1, audio_id);
        bean.setIs_museum_online(mainBroadCastPointBean.getIs_museum_online());
        bean.setFromGuider(mainBroadCastPointBean.isFromGuider());
        return bean;
    }


    /**
     * 获取景区所有音频列表
     */
    public static ArrayList<ExplainAudioBean> getScenicAudioList(ScenicDetailBean bean, int city_id, int scenic_id) {
        ArrayList<ExplainAudioBean> list = new ArrayList<>();

        // Locked spots are skipped entirely. In every other spot, each point with a playable
        // chosen track becomes one bean, in spot-then-point order.
        List<ScenicSpotsBean> spotsBeans = bean.getMarkers().getSpots();
        for (ScenicSpotsBean spotsBean : spotsBeans) {
            if (spotsBean.isLocked()) {
                continue;
            }
            List<BroadCastPointBean> broadCastPointBeans = spotsBean.getBroadcast_points();
            for (BroadCastPointBean broadCastPointBean : broadCastPointBeans) {
                int pointScenicId = broadCastPointBean.getScenic_id();
                int spot_id = broadCastPointBean.getScenic_spot_id();
                AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), pointScenicId);
                // getAudioBeans reorders the point's own list in place so the preferred voice
                // comes first. The copy below then becomes the point's new list, which keeps all
                // versions rather than only the chosen one.
                List<AudioBean> audioBeans=AudioUtil.getAudioBeans(broadCastPointBean.getAudios(),pointScenicId);
                if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url())) {
                    continue;
                }
                List<AudioBean> audioBeansCopy=new ArrayList<>();
                if(audioBeans!=null){
                    audioBeansCopy.addAll(audioBeans);
                }
                broadCastPointBean.setAudios(audioBeansCopy);
                ExplainAudioBean explainAudio = new ExplainAudioBean(broadCastPointBean.getName(),
                        broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                        audioBean.getAudio_url(), broadCastPointBean.getId(),
                        spot_id, pointScenicId, 1, audioBean.getAudio_id());
                XLog.i("ycc","gaowoiteiteamaaaopuu=="+new Gson().toJson(explainAudio));
                explainAudio.setParentId(city_id);
                explainAudio.setBuildingId(scenic_id);
                explainAudio.setScenicName(bean.getName());
                // The country id is set only when the detail carries a country.
                if (bean.getCountry() != null) {
                    explainAudio.setCountryId(bean.getCountry().getId());
                }
                list.add(explainAudio);
            }

        }

        return list;
    }
    /**
     * 获取景区所有音频列表
     */
    public static ArrayList<ExplainAudioBean> getScenicAudioList(ArrayList<BroadCastPointBean> broadCastPointBeans, int city_id, int scenic_id, String scenicName, int countryId) {
        // Flat-list variant. It skips points without a playable track, trims each point's audios
        // to the chosen one, and also sets scenic_id from the point.
        ArrayList<ExplainAudioBean> list = new ArrayList<>();

        for (BroadCastPointBean broadCastPointBean : broadCastPointBeans) {
            int pointScenicId = broadCastPointBean.getScenic_id();
            int spot_id = broadCastPointBean.getScenic_spot_id();
            AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), pointScenicId);
            if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url())) {
                continue;
            }
            List<AudioBean> audioBeans=new ArrayList<>();
            audioBeans.add(audioBean);
            broadCastPointBean.setAudios(audioBeans);
            ExplainAudioBean explainAudio = new ExplainAudioBean(broadCastPointBean.getName(),
                    broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                    audioBean.getAudio_url(), broadCastPointBean.getId(),
                    spot_id, pointScenicId, 1, audioBean.getAudio_id());
            explainAudio.setScenic_id(pointScenicId);
            explainAudio.setParentId(city_id);
            explainAudio.setBuildingId(scenic_id);
            explainAudio.setScenicName(scenicName);
            explainAudio.setCountryId(countryId);
            list.add(explainAudio);
        }

        return list;
    }
    /**
     * 播放音频对象
     */
    public static void playScenicAudioList(Activity activity, ArrayList<ExplainAudioBean> scenicAudioList) {
        XLog.i("playScenicAudioList","scenicAudioList="+scenicAudioList);
        Intent intent = new Intent(activity, AudioService.class);
        //继续播放类型
        intent.putExtra("playAction","continuous");

        // The list travels as JSON in MMKV under smy_audio_list rather than as an intent extra. It
        // is written before the service is started.
        MainMMKV.get().saveObject("smy_audio_list", GsonUtils.toJson(scenicAudioList));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
    }

    /**
     * 播放讲解点音频对象
     */
    public static void play(Activity activity, String action, int country_id, int city_id, int scenic_id, String scenicName, BroadCastPointBean broadCastPointBean,boolean isOnlyContinue) {
        // Unlike the other broadcast-point overload, a point without a playable track returns
        // without starting the service instead of falling back to the sentinel URL. No volume
        // check follows the start.
        if (broadCastPointBean == null) {
            return;
        }
        int pointScenicId = broadCastPointBean.getScenic_id();
        int spot_id = broadCastPointBean.getScenic_spot_id();
        AudioBean audioBean = AudioUtil.getAudioBean(broadCastPointBean.getAudios(), pointScenicId);
        if (audioBean == null || TextUtils.isEmpty(audioBean.getAudio_url())) {
            return;
        }
        List<AudioBean> audioBeans=new ArrayList<>();
        audioBeans.add(audioBean);
        broadCastPointBean.setAudios(audioBeans);
        ExplainAudioBean explainAudio = new ExplainAudioBean(broadCastPointBean.getName(),
                broadCastPointBean.getIntro(), broadCastPointBean.getIcon_url(),
                audioBean.getAudio_url(), broadCastPointBean.getId(),
                spot_id, pointScenicId, 1, audioBean.getAudio_id());
     XLog.i("ycc","gaowoiteiteamaaaopuu=="+new Gson().toJson(explainAudio));
        explainAudio.setParentId(city_id);
        explainAudio.setBuildingId(scenic_id);
        explainAudio.setScenicName(scenicName);
        explainAudio.setCountryId(country_id);
        explainAudio.setIs_museum_online(broadCastPointBean.getIs_museum_online());
        playAudio(activity, explainAudio, action,isOnlyContinue);
    }

}
