/*
 * Fills a caller-supplied atlas map with the 44 activity routes of the user group, one Map.put per
 * route. Each key is a path of the form /User/path/ followed by the target's simple class name.
 * Each value is a RouteMeta built from RouteType.ACTIVITY, the target activity class, the same
 * path lowercased, the group name "user" and identical trailing arguments. The class keeps no
 * state, so every call to loadInto adds the same entries and replaces any values the map already
 * held under those keys. Routes from the login, coupon, order, wallet, message, mine, feedback,
 * guide_center and my_service packages all share this one group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_user.ui.activity.coupon.AvailableCouponsActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponActivity;
import com.calberel.smy_user.ui.activity.coupon.CouponRecordActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackActivity;
import com.calberel.smy_user.ui.activity.feedback.FeedbackHistoryActivity;
import com.calberel.smy_user.ui.activity.feedback.SelectLocationActivity;
import com.calberel.smy_user.ui.activity.guide_center.ChangePlanActivity;
import com.calberel.smy_user.ui.activity.guide_center.CreatePlanActivity;
import com.calberel.smy_user.ui.activity.guide_center.EditResultActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideCenterActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideCertificationActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuideLineCourseActivity;
import com.calberel.smy_user.ui.activity.guide_center.GuiderInfoSettingsActivity;
import com.calberel.smy_user.ui.activity.guide_center.PlanTimeActivity;
import com.calberel.smy_user.ui.activity.login.CodeLoginActivity;
import com.calberel.smy_user.ui.activity.login.FindPasswordActivity;
import com.calberel.smy_user.ui.activity.login.ForgetPassActivity;
import com.calberel.smy_user.ui.activity.login.LoginActivity;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.calberel.smy_user.ui.activity.login.PhoneSignInActivity;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New;
import com.calberel.smy_user.ui.activity.message.MessageActivity_New_second;
import com.calberel.smy_user.ui.activity.mine.ChangeNicknameActivity;
import com.calberel.smy_user.ui.activity.mine.ChangePasswordActivity;
import com.calberel.smy_user.ui.activity.mine.MyAlbumActivity;
import com.calberel.smy_user.ui.activity.mine.PersonalSettingsActivity;
import com.calberel.smy_user.ui.activity.mine.SettingActivity;
import com.calberel.smy_user.ui.activity.my_service.CollectionActivity;
import com.calberel.smy_user.ui.activity.my_service.CommentActivity;
import com.calberel.smy_user.ui.activity.my_service.DownloadActivity;
import com.calberel.smy_user.ui.activity.my_service.FabulousActivity;
import com.calberel.smy_user.ui.activity.my_service.FollowGuideActivity;
import com.calberel.smy_user.ui.activity.my_service.HistoryActivity;
import com.calberel.smy_user.ui.activity.my_service.SingleTypeDownloadListActivity;
import com.calberel.smy_user.ui.activity.my_service.TwoLevelDownloadActivity;
import com.calberel.smy_user.ui.activity.order.CountOrderActivity;
import com.calberel.smy_user.ui.activity.order.GoldSayOrderActivity;
import com.calberel.smy_user.ui.activity.order.OrderActivity;
import com.calberel.smy_user.ui.activity.order.OrderCityActivity;
import com.calberel.smy_user.ui.activity.order.OrderDetailActivity;
import com.calberel.smy_user.ui.activity.order.OrderListActivity;
import com.calberel.smy_user.ui.activity.wallet.MineWalletActivity;
import com.calberel.smy_user.ui.activity.wallet.PaymentActivity;
import com.calberel.smy_user.ui.activity.wallet.RechargeRecordActivity;

import java.util.Map;

/**
 * Implements IRouteGroup and has no fields. All state lives in the atlas the caller owns, so an
 * instance can be used any number of times with the same result.
 */
public class ARouter$$Group$$User implements IRouteGroup {
  /**
   * loadInto only writes to atlas and returns nothing. The map must be non-null and must support
   * put. A null atlas throws NullPointerException at the first put, and a map whose put is
   * unsupported throws UnsupportedOperationException before any entry is added.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments, in order, are the route type, the destination class, the stored path and the
    // group. They are followed by a null parameter-type map, then -1 and Integer.MIN_VALUE in the
    // priority and extra slots, which are the same in every entry here. Example: key
    // /User/path/AvailableCouponsActivity yields stored path /user/path/availablecouponsactivity
    // in group user.
    atlas.put("/User/path/AvailableCouponsActivity", RouteMeta.build(RouteType.ACTIVITY, AvailableCouponsActivity.class, "/user/path/availablecouponsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ChangeNicknameActivity", RouteMeta.build(RouteType.ACTIVITY, ChangeNicknameActivity.class, "/user/path/changenicknameactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/user/path/changepasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ChangePlanActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePlanActivity.class, "/user/path/changeplanactivity", "user", null, -1, Integer.MIN_VALUE));
    // Map keys compare with equals, which is case-sensitive. A lookup of
    // /user/path/codeloginactivity, the stored path, would not find this entry; only
    // /User/path/CodeLoginActivity does.
    atlas.put("/User/path/CodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, CodeLoginActivity.class, "/user/path/codeloginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CollectionActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionActivity.class, "/user/path/collectionactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/user/path/commentactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CountOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CountOrderActivity.class, "/user/path/countorderactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CouponActivity", RouteMeta.build(RouteType.ACTIVITY, CouponActivity.class, "/user/path/couponactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CouponRecordActivity", RouteMeta.build(RouteType.ACTIVITY, CouponRecordActivity.class, "/user/path/couponrecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/CreatePlanActivity", RouteMeta.build(RouteType.ACTIVITY, CreatePlanActivity.class, "/user/path/createplanactivity", "user", null, -1, Integer.MIN_VALUE));
    // DownloadActivity, SingleTypeDownloadListActivity and TwoLevelDownloadActivity are three
    // separate routes. The order of the puts only matters for which value wins on a repeated key,
    // and no key repeats in this method.
    atlas.put("/User/path/DownloadActivity", RouteMeta.build(RouteType.ACTIVITY, DownloadActivity.class, "/user/path/downloadactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/EditResultActivity", RouteMeta.build(RouteType.ACTIVITY, EditResultActivity.class, "/user/path/editresultactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FabulousActivity", RouteMeta.build(RouteType.ACTIVITY, FabulousActivity.class, "/user/path/fabulousactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/user/path/feedbackactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FeedbackHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackHistoryActivity.class, "/user/path/feedbackhistoryactivity", "user", null, -1, Integer.MIN_VALUE));
    // FindPasswordActivity and ForgetPassActivity get separate keys and separate RouteMeta values,
    // so both stay reachable and neither put overwrites the other.
    atlas.put("/User/path/FindPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, FindPasswordActivity.class, "/user/path/findpasswordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/FollowGuideActivity", RouteMeta.build(RouteType.ACTIVITY, FollowGuideActivity.class, "/user/path/followguideactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/ForgetPassActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPassActivity.class, "/user/path/forgetpassactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GoldSayOrderActivity", RouteMeta.build(RouteType.ACTIVITY, GoldSayOrderActivity.class, "/user/path/goldsayorderactivity", "user", null, -1, Integer.MIN_VALUE));
    // GuideCenterActivity comes from the guide_center package yet sits in the user group. Its key
    // starts with /User and its group string is user, and the class's package plays no part in
    // either.
    atlas.put("/User/path/GuideCenterActivity", RouteMeta.build(RouteType.ACTIVITY, GuideCenterActivity.class, "/user/path/guidecenteractivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuideCertificationActivity", RouteMeta.build(RouteType.ACTIVITY, GuideCertificationActivity.class, "/user/path/guidecertificationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuideLineCourseActivity", RouteMeta.build(RouteType.ACTIVITY, GuideLineCourseActivity.class, "/user/path/guidelinecourseactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/GuiderInfoSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderInfoSettingsActivity.class, "/user/path/guiderinfosettingsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/HistoryActivity", RouteMeta.build(RouteType.ACTIVITY, HistoryActivity.class, "/user/path/historyactivity", "user", null, -1, Integer.MIN_VALUE));
    // LoginActivity and LoginNewActivity are distinct keys, so both routes coexist, and which one
    // is reached depends only on the key that is looked up.
    atlas.put("/User/path/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/path/loginactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/LoginNewActivity", RouteMeta.build(RouteType.ACTIVITY, LoginNewActivity.class, "/user/path/loginnewactivity", "user", null, -1, Integer.MIN_VALUE));
    // Lowercasing changes letters only, so the underscores survive: /User/path/MessageActivity_New
    // becomes /user/path/messageactivity_new. The next key, with _second appended, stays a
    // separate entry rather than a prefix match.
    atlas.put("/User/path/MessageActivity_New", RouteMeta.build(RouteType.ACTIVITY, MessageActivity_New.class, "/user/path/messageactivity_new", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MessageActivity_New_second", RouteMeta.build(RouteType.ACTIVITY, MessageActivity_New_second.class, "/user/path/messageactivity_new_second", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MineWalletActivity", RouteMeta.build(RouteType.ACTIVITY, MineWalletActivity.class, "/user/path/minewalletactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/MyAlbumActivity", RouteMeta.build(RouteType.ACTIVITY, MyAlbumActivity.class, "/user/path/myalbumactivity", "user", null, -1, Integer.MIN_VALUE));
    // The four Order keys share a prefix, but Map lookup is exact. /User/path/Order alone finds
    // none of them, and each full key resolves only to its own class.
    atlas.put("/User/path/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, OrderActivity.class, "/user/path/orderactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderCityActivity", RouteMeta.build(RouteType.ACTIVITY, OrderCityActivity.class, "/user/path/ordercityactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/user/path/orderdetailactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/user/path/orderlistactivity", "user", null, -1, Integer.MIN_VALUE));
    // PaymentActivity, MineWalletActivity and RechargeRecordActivity come from the wallet package.
    // Like every entry here they carry a null parameter-type map, so no per-parameter types are
    // recorded for these routes.
    atlas.put("/User/path/PaymentActivity", RouteMeta.build(RouteType.ACTIVITY, PaymentActivity.class, "/user/path/paymentactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PersonalSettingsActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalSettingsActivity.class, "/user/path/personalsettingsactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PhoneSignInActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneSignInActivity.class, "/user/path/phonesigninactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/PlanTimeActivity", RouteMeta.build(RouteType.ACTIVITY, PlanTimeActivity.class, "/user/path/plantimeactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/RechargeRecordActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeRecordActivity.class, "/user/path/rechargerecordactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/SelectLocationActivity", RouteMeta.build(RouteType.ACTIVITY, SelectLocationActivity.class, "/user/path/selectlocationactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/path/settingactivity", "user", null, -1, Integer.MIN_VALUE));
    atlas.put("/User/path/SingleTypeDownloadListActivity", RouteMeta.build(RouteType.ACTIVITY, SingleTypeDownloadListActivity.class, "/user/path/singletypedownloadlistactivity", "user", null, -1, Integer.MIN_VALUE));
    // This is the last of the 44 puts. Afterwards the atlas has grown by 44 entries, less one for
    // each key it already contained before the call.
    atlas.put("/User/path/TwoLevelDownloadActivity", RouteMeta.build(RouteType.ACTIVITY, TwoLevelDownloadActivity.class, "/user/path/twoleveldownloadactivity", "user", null, -1, Integer.MIN_VALUE));
  }
}
