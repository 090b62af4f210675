/*
 * Keeps a most-recent-first list of viewed courses in shared preferences under the key
 * recent_click_course, and converts course detail beans into hot-course beans for list display.
 * recordHistory reads the stored list, puts the given course at the front and writes the whole
 * list back, while detailToHotList maps each usable element through detailToHot.
 */
package com.calberel.smy_basemodule.sharedpreferences;

import android.app.Activity;

import com.bratetra.basecomponet.common.bean.CourseDetailBean;
import com.bratetra.basecomponet.common.bean.HotCourseBean;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.ArrayList;
import java.util.List;

public class HistoryUtil {
    /**
     * A course already present, matched by id, has its first matching entry removed, so viewing it
     * again moves it to the front instead of adding a duplicate.
     */
    public static void recordHistory(Activity activity, CourseDetailBean course) {
        List<CourseDetailBean> result = null;
        result = (List<CourseDetailBean>) SharedPreference.getObject(activity, "recent_click_course");
        if (result == null) {
            result = new ArrayList<>();
        }
        for (int i = 0; i < result.size(); i++) {
            CourseDetailBean courseBean = result.get(i);
            if (courseBean.getId().equals(course.getId())) {
                result.remove(i);
                break;
            }
        }
        //最近浏览的20条数据
        if (result.size() == 20) {

            result.remove(result.get(result.size() - 1));
        }
        result.add(0, course);
        // A failed save is only printed, so the caller gets no signal that the history was not
        // stored.
        try {
            SharedPreference.saveObject(activity, result, "recent_click_course");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public List<HotCourseBean> detailToHotList(List<CourseDetailBean> list) {
        List<HotCourseBean> results = new ArrayList<HotCourseBean>();
        if (list == null) {
            return results;
        }
        for (CourseDetailBean bean : list) {
            // Null beans and beans without an id are skipped, so the result can be shorter than
            // the input, and a null input yields an empty list.
            if (bean == null || StringUtils.isEmpty(bean.getId())) {
                continue;
            }
            results.add(detailToHot(bean));
        }
        return results;
    }

    public HotCourseBean detailToHot(CourseDetailBean bean) {
        HotCourseBean hotCourseBean = new HotCourseBean();
        hotCourseBean.setId(bean.getId());
        hotCourseBean.setTitle(bean.getTitle());
        hotCourseBean.setCover_img(bean.getCover_img());
        hotCourseBean.setTags(bean.getTags());
        // The buyer total is turned into a string by concatenation.
        hotCourseBean.setHistory_buyer_total(bean.getHistory_buyer_total() + "");
        hotCourseBean.setAlbum_id(bean.getAlbum_id());
        hotCourseBean.setHas_groupon(bean.getHas_groupon());
        hotCourseBean.setShort_brief(bean.getShort_brief());
        hotCourseBean.setPrice_type(bean.getPrice_type());
        return hotCourseBean;
    }
}
