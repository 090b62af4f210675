/*
 * Reads one APPH5Dto object from a key-value store and hands out the page addresses and menu data
 * it carries. get() lazily builds the single instance, and every public getter calls getAPPH5Dto,
 * which reads the object afresh under KEYAPPH5Dto on each call, so nothing is cached in fields and
 * a newly saved object is seen at once. When nothing is stored, the string getters fall back to an
 * empty string, getApp_menu_title to a new empty list and getMiniProgramData to null. getMmapID
 * gives the base class this store's id.
 */
package com.calberel.smy_basemodule.mmkv;

import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.bratetra.basecomponet.mmkv.BaseMMKV;

import java.util.ArrayList;
import java.util.List;

public class H5URLMMKV extends BaseMMKV {

    /**
     * The only key read here; whatever is saved under it must be an APPH5Dto, or the cast in
     * getAPPH5Dto throws ClassCastException.
     */
    public static final String KEYAPPH5Dto = "KEYAPPH5Dto";

    /**
     * Set once by get() and then returned on every later call.
     */
    private static H5URLMMKV sInstance = null;
    private static final String TAG = "H5URLMMKV";

    private H5URLMMKV() {
    }

    /**
     * Double-checked creation: the unlocked test skips the lock once the instance exists, and the
     * second test inside the lock stops two threads that both saw null from each building one.
     */
    public static H5URLMMKV get() {
        if (sInstance == null) {
            synchronized (H5URLMMKV.class) {
                if (sInstance == null) {
                    sInstance = new H5URLMMKV();
                }
            }
        }
        return sInstance;
    }

    /**
     * Pattern shared by every string getter below: the empty string covers only a missing stored
     * object; when the object exists, whatever its field holds is returned unchanged.
     */
    public String getMember_vip_center() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getMember_vip_center();
        }
        return "";
    }

    public String getTour_exam_guide() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getTour_exam_guide();
        }
        return "";
    }

    public String getMy_task() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getMy_task();
        }
        return "";
    }

    public String getVR() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getVr();
        }
        return "";
    }

    public String getVRExhibition() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getVr_exhibition();
        }
        return "";
    }

    public String getManualOrder() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getManual_order();
        }
        return "";
    }

    public String getKd_license() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getKd_license();
        }
        return "";
    }

    public String getGuider_recruit() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getGuider_recruit();
        }
        return "";
    }

    public String getBusiness() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getBusiness();
        }
        return "";
    }

    public String getReceive() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getReceive_url();
        }
        return "";
    }

    public String getDefaultAudioUrl() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getDefault_audio_url();
        }
        return "";
    }

    public String getHelp() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getHelp();
        }
        return "";
    }

    public String getPay_desc() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getPay_desc();
        }
        return "";
    }

    public String getFeedback() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getFeedback();
        }
        return "";
    }

    public String getCreative_center() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getCreative_center();
        }
        return "";
    }

    public String getUser_agreement() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getUser_agreement();
        }
        return "";
    }

    public String getSecurity_center() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getSecurity_center();
        }
        return "";
    }

    public String getTour_auth_url() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getTour_auth_url();
        }
        return "";
    }

    /**
     * Follows the same pattern as the other getters despite lacking the get prefix, returning the
     * default_clock_share_mp4 field.
     */
    public String default_clock_share_mp4() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getDefault_clock_share_mp4();
        }
        return "";
    }

    public String getPrivacy_agreement() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getPrivacy_agreement();
        }
        return "";
    }

    public String getMember_vip_agreement() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getMember_vip_agreement();
        }
        return "";
    }

    public String getMember_vip_activity() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getMember_vip_activity();
        }
        return "";
    }

    public String getHelp_center() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getHelp_center();
        }
        return "";
    }

    public String getBadge_list() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getBadge_list();
        }
        return "";
    }

    public String getClock_share() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getClock_share();
        }
        return "";
    }

    public String getBadge_mp4() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getBadge_mp4();
        }
        return "";
    }

    public String getPassport_help_url() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getPassport_help_url();
        }
        return "";
    }

    public String getGuider_share() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getGuider_share();
        }
        return "";
    }

    public String getFootprint() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getFootprint();
        }
        return "";
    }

    public String getLevel_intro() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getLevel_intro();
        }
        return "";
    }

    public String getInterests_info_url() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getInterests_info_url();
        }
        return "";
    }

    public String getTour_user_info_url() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getTour_user_info_url();
        }
        return "";
    }

    public String getJq_jump_url() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getJq_jump_url();
        }
        return "";
    }

    /**
     * Returns the follow_official_account entry, and null rather than an empty value when nothing
     * is stored, so callers must check for null.
     */
    public APPH5Dto.MenuInfo getMiniProgramData() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getFollow_official_account();
        }
        return null;
    }

    /**
     * Falls back to a fresh ArrayList on each call, so adding to that fallback changes nothing
     * stored; when the object exists, its own list is returned.
     */
    public List<APPH5Dto.MenuInfo> getApp_menu_title() {
        APPH5Dto obj = getAPPH5Dto();
        if (obj != null) {
            return obj.getApp_menu_title();
        }
        return new ArrayList<>();
    }

    /**
     * Goes through get() rather than this; with a private constructor and get() as the only
     * creator, both refer to the same instance.
     */
    private APPH5Dto getAPPH5Dto() {
        return (APPH5Dto) get().getObject(KEYAPPH5Dto);
    }

    /**
     * Hands the base class this store's id; it is TAG, so renaming TAG changes the id the base
     * class receives.
     */
    @Override
    protected String getMmapID() {
        return TAG;
    }
}
