/*
 * Keeps one store with ID "VideoMMKV" that records a completion status string for each course.
 */
package com.bratetra.basecomponet.mmkv;

public class VideoMMKV extends BaseMMKV {

    private static final String TAG = "VideoMMKV";
    private static VideoMMKV sInstance;

    public static final String course_tag="course_";//存储完成学习状态（lessonID）
    public static final String isFist = "isFist";//是否 APP第一次运行
    public static VideoMMKV get() {
        if (sInstance == null) {
            synchronized (VideoMMKV.class) {
                if (sInstance == null) {
                    sInstance = new VideoMMKV();
                }
            }
        }
        return sInstance;
    }

    private VideoMMKV() {

    }

    @Override
    protected String getMmapID() {
        return TAG;
    }


    /**
     * The key is course_ plus the ID, so ID "42" becomes "course_42", and the status is stored as
     * given. getCourseCompleted returns "0" when nothing is stored for that ID.
     */
    public void setCourseCompleted(String courseId,String status) {
        mmkv.encode(course_tag+courseId, status);
    }

    public String getCourseCompleted(String courseId) {
        return mmkv.decodeString(course_tag+courseId,"0");
    }




}
