/*
 * Decides what a punch-in tap leads to. A user who is not logged in goes to the login route, a
 * member (is_passport of 1) to a web page, and anyone else to a guide page. isPassport reads
 * membership from two stores in turn.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;

public class ClockManager {

    private Activity activity;


    private int jump_type = 0;//跳转状态，0 常规跳转，1，登录后跳转

    public ClockManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * Uses the cached UserCenterDto first and consults the saved AccountInfoBean only when that
     * value is not 1, so a 1 from either store wins. Returns 0 when neither store holds data.
     */
    public int isPassport() {
        UserCenterDto data_saved = (UserCenterDto) UserMMKV.get().getObject("UserCenterDto");
        int isPassport = 0;
        if (data_saved != null) {
            isPassport = data_saved.getMember_data().getIs_passport();
        }
        if (isPassport != 1) {
            AccountInfoBean userInfo = SharedPreference.getUserInfo();
            if (userInfo != null) {
                isPassport = userInfo.getIs_passport();
            }
        }

        return isPassport;
    }


    public void punchClock(String sid, String sname) {
        if (!SmuserManager.isLogin()) {
            jump_type = 1;
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            return;
        }

        if (isPassport()==1) {//如果是会员，直接打开网页
            // The query is built by plain concatenation; for example, sid 12 and sname Louvre
            // append ?id=12&name=Louvre to the badge-list address.
            String url = H5URLMMKV.get().getBadge_list() + "?id=" + sid + "&name=" + sname;
            WebActivity.open(activity, "", url,0);
        } else {
            AppRouter.getInstance().build("/narration/path/PunchClockGuideActivity").navigation();

        }
    }
}
