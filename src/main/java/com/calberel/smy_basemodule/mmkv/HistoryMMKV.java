/*
 * Keeps recently viewed lists for scenic spots, museums, FM audio and courses, each an ArrayList
 * of FabulousDto.Items saved under its own key. Every add method loads the list for its key or
 * starts an empty one, builds an item from the given bean, drops stored entries with the same
 * identity, puts the new item at index 0 and saves the whole list back, so the newest view comes
 * first. The type codes set on items (5, 6, 2, 8) tell the kinds apart inside the shared item
 * class.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.CourseDetailEntity;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.basecomponet.common.bean.FmAudioItemBean;
import com.bratetra.basecomponet.common.bean.ScenicDetailBean;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

import java.util.ArrayList;

public class HistoryMMKV extends BaseMMKV {


    public static final String HistoryFM = "HistoryFM";
    public static final String HistoryCourse = "HistoryCourse";
    public static final String HistoryScenic = "HistoryScenic";
    public static final String HistoryMuseum = "HistoryMuseum";
    private static HistoryMMKV sInstance = null;
    private static final String TAG = "HistoryMMKV";

    private HistoryMMKV() {
    }

    public static HistoryMMKV get() {
        if (sInstance == null) {
            synchronized (HistoryMMKV.class) {
                if (sInstance == null) {
                    sInstance = new HistoryMMKV();
                }
            }
        }
        return sInstance;
    }

    public void addHistoryScenicMuseum(ScenicDetailBean scenicDetailBean) {
        FabulousDto.Items items = new FabulousDto.Items();
        String key = "";
        // Online museums (flag "1") go to HistoryMuseum as type 6; any other flag value goes to
        // HistoryScenic as type 5. The flag must be non-null or equals throws.
        if (scenicDetailBean.getIs_museum_online().equals("1")) {
            items.setType(6);
            key = HistoryMuseum;
        } else {
            items.setType(5);
            key = HistoryScenic;
        }

        ArrayList<FabulousDto.Items> list = (ArrayList<FabulousDto.Items>) get().getObject(key);
        if (list == null) {
            list = new ArrayList<>();
        }

        items.setId(scenicDetailBean.getId());
        items.setImg_url(scenicDetailBean.getIntro_pic_id());
        items.setTitle(scenicDetailBean.getName());
        // Country and city must both be present; the city's name is stored in the province field.
        items.setCountry_name(scenicDetailBean.getCountry().getName());
        items.setProvince_name(scenicDetailBean.getCity().getName());
        items.setBpots_cnt(scenicDetailBean.getBpots_cnt());

        // Entries are matched by int id; e.g. with [id 3, id 7] stored and id 7 added again, id 7
        // is removed here and re-inserted at the front, giving [7, 3].
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == scenicDetailBean.getId()) {
                list.remove(list.get(i));
            }
        }

        list.add(0, items);
        get().saveObject(key, list);
    }

    public void addHistoryFM(FmAlbumItemBean fmAlbumItemBean, FmProgramDto fmProgramDto) {
        ArrayList<FabulousDto.Items> list = (ArrayList<FabulousDto.Items>) get().getObject(HistoryFM);
        if (list == null) {
            list = new ArrayList<>();
        }
        FabulousDto.Items items = new FabulousDto.Items();
        items.setAlbum_id("" + fmAlbumItemBean.getId());
        items.setAudio_id("" + fmProgramDto.getAudio_detail().getId());
        // Needs at least one image on the audio detail; the first image's address becomes the
        // thumbnail.
        items.setImg_url(fmProgramDto.getAudio_detail().getImgs().get(0).getImg_url());
        items.setType(2);
        items.setAlbum_title(fmAlbumItemBean.getTitle());
        items.setTitle(fmProgramDto.getAudio_detail().getTitle());
        // Tags are copied into an array only when present and non-empty; otherwise the item keeps
        // no tags.
        if (fmProgramDto.getAudio_detail().getTags() != null && fmProgramDto.getAudio_detail().getTags().size() > 0) {
            String[] tags = new String[fmProgramDto.getAudio_detail().getTags().size()];
            for (int i = 0; i < fmProgramDto.getAudio_detail().getTags().size(); i++) {
                tags[i] = fmProgramDto.getAudio_detail().getTags().get(i).getTag();
            }
            items.setTags(tags);
        }

        // FM entries are matched by audio id as a string, so two programs from the same album stay
        // as separate entries.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getAudio_id().equals("" + fmProgramDto.getAudio_detail().getId())) {
                list.remove(list.get(i));
            }
        }

        list.add(0, items);
        get().saveObject(HistoryFM, list);
    }

    public void addHistoryCourse(CourseDetailEntity courseDetailEntity) {
        FabulousDto.Items items = new FabulousDto.Items();
        items.setType(8);
        ArrayList<FabulousDto.Items> list = (ArrayList<FabulousDto.Items>) get().getObject(HistoryCourse);
        if (list == null) {
            list = new ArrayList<>();
        }
        // The course id arrives as a string and must parse as an int, or parseInt throws before
        // anything is saved.
        items.setId(Integer.parseInt(courseDetailEntity.getDetail_info().getId()));
        items.setImg_url(courseDetailEntity.getDetail_info().getCover_img());
        items.setTitle(courseDetailEntity.getDetail_info().getTitle());
        items.setTags(courseDetailEntity.getDetail_info().getTags());

        for (int i = 0; i < list.size(); i++) {
            // The stored int id is turned back into a string for the match, e.g. stored 12 becomes
            // "12" and equals a course id "12".
            if (courseDetailEntity.getDetail_info().getId().equals("" + list.get(i).getId())) {
                list.remove(list.get(i));
            }
        }

        list.add(0, items);
        get().saveObject(HistoryCourse, list);
    }

    @Override
    protected String getMmapID() {
        return TAG;
    }
}
