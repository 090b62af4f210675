/*
 * Holds the single instance of the scenic store and the key strings other code uses with it; it
 * adds no methods of its own beyond get() and the id. Most keys end with an underscore, while
 * ScenicInfoEntity, CourseOrder, HomeDTO, RECORD_PATH and the two offline tip keys do not.
 * Changing any string here means entries saved under the old text are no longer found through the
 * constant.
 */
package com.calberel.smy_basemodule.mmkv;

import com.bratetra.basecomponet.mmkv.BaseMMKV;

public class ScenicMMKV extends BaseMMKV {
    public static final String CodeDialog_SHOWED = "CodeDialog_SHOWED_";
    public static final String OFFLINE_TIP = "offline_tip";
    public static final String OFFLINE_DIALOG_TIP = "offline_dialog_tip";

    public static final String ClassDetailEntity = "ClassDetailEntity_";
    public static final String ClassComponentBean = "ClassComponentBean_";
    public static final String ScenicHomeEntity = "ScenicHomeEntity_";
    /**
     * No trailing underscore, unlike ScenicHomeEntity_ and the other entity keys around it; keep
     * that difference when adding or renaming keys, since stored data is found by the exact text.
     */
    public static final String ScenicInfoEntity = "ScenicInfoEntity";
    public static final String MoreClockListEntity = "MoreClockListEntity_";
    public static final String TripSignStatusEntity = "TripSignStatusEntity_";
    public static final String TripDetailEntity = "TripDetailEntity_";
    public static final String TripMemberEntity = "TripMemberEntity_";
    public static final String ScenicDownloadEntity = "ScenicDownloadEntity_";
    public static final String SpotsDetailEntity = "SpotsDetailEntity_";
    public static final String ShowDetailEntity = "ShowDetailEntity_";
    public static final String CourseOrder = "CourseOrder";
    public static final String RecordTime = "RecordTime_";
    public static final String ScenicGuideEntity = "ScenicGuideEntity_";
    public static final String MuseumDetailEntity = "MuseumDetailEntity_";
    public static final String ScenicExplainCateListEntity = "ScenicExplainCateListEntity_";
    public static final String ScenicExplainSearchListEntity = "ScenicExplainSearchListEntity_";
    public static final String HomeDTO = "HomeDTO";
    public static final String ScenicMustTravelEntity = "ScenicMustTravelEntity_";
    public static final String BowenListEntity = "BowenListEntity_";
    public static final String ScenicDetailEntity = "ScenicDetailEntity_";
    public static final String ScenicDataEntity = "ScenicDataEntity_";
    public static final String CityScenicDownloadEntity = "CityScenicDownloadEntity_";
    public static final String SingleScenicDownloadEntity = "SingleScenicDownloadEntity_";
    public static final String SingleTypeScenicDownloadEntity = "SingleTypeScenicDownloadEntity_";
    public static final String CounterScenicDownloadEntity = "CounterScenicDownloadEntity_";
    public static final String RECORD_PATH = "record_path";

    private static ScenicMMKV sInstance = null;
    private static final String TAG = "ScenicMMKV";

    private ScenicMMKV() {
    }

    public static ScenicMMKV get() {
        if (sInstance == null) {
            synchronized (ScenicMMKV.class) {
                if (sInstance == null) {
                    sInstance = new ScenicMMKV();
                }
            }
        }
        return sInstance;
    }


    /**
     * Returns TAG, the id the base class receives for this store.
     */
    @Override
    protected String getMmapID() {
        return TAG;
    }
}
