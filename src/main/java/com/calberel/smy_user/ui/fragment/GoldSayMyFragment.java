/*
 * Builds the account screen: it wires click handlers, watches three view-model results and paints
 * the profile header, VIP card, red-dot badges and an advertisement banner from them. Data arrives
 * in two steps: onResume first repaints from objects cached in UserMMKV, and then, for a logged-in
 * user, initData asks UserViewModel for fresh user-center, product-list and VIP-discount data.
 * Their SUCCESS results flow into refreshUserCenter, refreshProductList and the renewal-popup
 * logic. EventBus messages for recharge, account info and two MessageEvent ids re-run initData.
 * The renewal popup is gated per phone number by SPUtils keys and by an in-memory flag, and the
 * lifecycle hooks report visit counts and dwell time to Umeng.
 */
package com.calberel.smy_user.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.calberel.smy_basemodule.base.BaseFragmentEx;
import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.calberel.smy_basemodule.dto.UserCenterDto;
import com.calberel.smy_basemodule.dto.VipRenewDiscount;
import com.calberel.smy_basemodule.dto.VipRenewSuccessEvent;
import com.calberel.smy_basemodule.mmkv.H5URLMMKV;
import com.calberel.smy_basemodule.model.ImpressionResponse;
import com.calberel.smy_basemodule.ui.dialog.ScoreDialog;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.calberel.smy_basemodule.widght.VipRenewPopupView;
import com.calberel.smy_basemodule.widght.dialog.DialogInputActivecode;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.calberel.smy_comlibrary.event.MessageEvent;
import com.calberel.smy_user.R;
import com.calberel.smy_user.databinding.UserFragmentMyGoldSayBinding;
import com.calberel.smy_user.ui.activity.message.KefuActivity;
import com.calberel.smy_user.ui.activity.tool.MoneyActivity;
import com.calberel.smy_user.ui.activity.tool.TranslateActivity;
import com.calberel.smy_user.ui.activity.tool.WeatherActivity;
import com.calberel.smy_user.ui.dialog.DialogMemberPay;
import com.calberel.smy_user.ui.dialog.VipDialog;
import com.calberel.smy_user.viewmodel.UserFactory;
import com.calberel.smy_user.viewmodel.UserViewModel;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.AdvertisementBean;
import com.bratetra.basecomponet.common.bean.Member_vipBean;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own View.OnClickListener, so most views share the single onClick(View)
 * dispatcher; tvVipQy, tvKthy, imgNews and guideCenterTv get their own lambdas or anonymous
 * listeners instead.
 */
public class GoldSayMyFragment extends BaseFragmentEx<UserFragmentMyGoldSayBinding, UserViewModel> implements
        View.OnClickListener {
    ImpressionResponse data;
    /**
     * Reassigned on every refreshUI from SharedPreference.getUserInfo(); the field carries exactly
     * the same name as its type.
     */
    AccountInfoBean AccountInfoBean;
    /**
     * Set by refreshProductList to the URL of the first entry in the VIP ad list; it stays
     * unchanged when that list is null or empty.
     */
    String lhhyUrl;
    /**
     * Filled from the member data in refVIP; the tvVipQy click opens it only when StringUtils
     * reports it non-empty.
     */
    public String intro_url;
    /**
     * Created at the start of initView; refreshProductList gives it the product bean, and the
     * tvKthy click gives it the current discount just before showing it.
     */
    DialogMemberPay mDialogMemberPay;
    VipDialog mVipDialog;
    int jump_type = 0;
    /**
     * Timestamp in milliseconds of the last onStart; zero means no visit is being timed, so onStop
     * reports at most one dwell time per start.
     */
    long onStartTime = 0;

    @Override
    public void onStart() {
        super.onStart();
        onStartTime = System.currentTimeMillis();
        Map<String, String> map = new HashMap<>();
        map.put("wd_click", "我的点击数");
        // Counts each time the page becomes visible, under the Umeng event home_wd.
        MobclickAgent.onEvent(getActivity(), "home_wd", map);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The guard stops a second onStop without a new onStart from reporting a stale or huge
        // duration.
        if (onStartTime != 0) {
            Map<String, String> map = new HashMap<>();
            // Integer division truncates to whole seconds; for example, a 4,900 ms visit is
            // reported as "4s".
            map.put("wd_time", "我的停留时间 " + (System.currentTimeMillis() - onStartTime)/1000 + "s");
            MobclickAgent.onEvent(getActivity(), "home_wd", map);
            onStartTime = 0;
        }
    }

    @Override
    protected boolean lazy() {
        return true;
    }

    /**
     * The pay dialog is created before initObserve registers the observers, because a product-list
     * result or a tvKthy click would otherwise reach a null mDialogMemberPay.
     */
    @Override
    protected void initView() {
        mDialogMemberPay = new DialogMemberPay(getActivity());
        //点击事件
        onClick();
        //监听改变
        initObserve();
        //Banner初始化
        initAdvertisementBanner();
        // Opens the guide centre through ARouter without a login callback; whether the entry is
        // visible at all is decided by is_teacher in refreshUserCenter.
        binding.guideCenterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/User/path/GuideCenterActivity").navigation();
            }
        });
    }

    /**
     * Reads the cached advertisement positions from MainMMKV and hands the items of the first
     * member_center entry to initBanner. If nothing is cached, the list is empty or no key
     * matches, initBanner is never called and both ivTask and adBanner keep their layout defaults.
     */
    private void initAdvertisementBanner() {
        Object object = MainMMKV.get().getObject("position_advertisement");
        if (object != null) {
            // The cached object is cast without a type check, so its elements are assumed to be
            // AdvertisementBean.
            List<AdvertisementBean> advertisementBeans = (List<AdvertisementBean>) object;
            if (advertisementBeans.size() > 0) {
                for (AdvertisementBean advertisementBean : advertisementBeans) {
                    // The loop stops at the first member_center match, so any later entry with the
                    // same key is ignored.
                    if (advertisementBean.getKey().equals("member_center")) {
                        List<AdvertisementBean.Item> banners = advertisementBean.getItems();
                        initBanner(banners);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A null or empty item list shows ivTask in the banner's place and hides the banner; otherwise
     * ivTask is hidden and the banner adapter is filled with the items.
     */
    private void initBanner(List<AdvertisementBean.Item> banners) {
        if (banners == null || banners.size() == 0) {
            binding.ivTask.setVisibility(View.VISIBLE);
            binding.adBanner.setVisibility(View.GONE);
            return;
        }
        binding.ivTask.setVisibility(View.GONE);
        Banner banner = binding.adBanner;
        banner.setAdapter(new CommonAdvertisementAdapter(banners));
        // A tap posts an ActivityEvent on EventBus to open WebActivity, with an empty first
        // parameter and the tapped item's jump string as the second.
        banner.setOnBannerListener((data, position) -> {
            ActivityEvent event = new ActivityEvent("open", "WebActivity");
            event.setParam1("");
            event.setParam2(((AdvertisementBean.Item) data).getJump_str());
            EventBus.getDefault().post(event);
        });
    }


    /**
     * Registers the shared dispatcher on each listed view; a view missing from this list never
     * reaches onClick(View) even if that method has a branch for its id.
     */
    private void onClick() {
        binding.ivHead.setOnClickListener(this);
        binding.tvName.setOnClickListener(this);
        binding.ivTask.setOnClickListener(this);
        binding.ivScenicOrder.setOnClickListener(this);
        binding.ivCourseOrder.setOnClickListener(this);
        binding.ivGoldOrder.setOnClickListener(this);
        binding.layoutSetting.setOnClickListener(this);
        binding.imgTq.setOnClickListener(this);
        binding.imgFy.setOnClickListener(this);
        binding.imgHl.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.layoutKefu.setOnClickListener(this);
        binding.imgSwhz.setOnClickListener(this);
        binding.imgPlAPP.setOnClickListener(this);
        binding.imgHelpCenter.setOnClickListener(this);
        binding.ImgSfsm.setOnClickListener(this);
        binding.fltRecharge.setOnClickListener(this);
        binding.fltCoupon.setOnClickListener(this);
        binding.fltActivateCode.setOnClickListener(this);
        binding.imgGz.setOnClickListener(this);
        binding.imgDz.setOnClickListener(this);
        binding.imgSc.setOnClickListener(this);
        binding.imgPl.setOnClickListener(this);
        binding.imgDownload.setOnClickListener(this);
        binding.imgHistory.setOnClickListener(this);
        binding.imgCz.setOnClickListener(this);
        binding.imgGift.setOnClickListener(this);
        binding.albumIb.setOnClickListener(this);
        binding.friendsIb.setOnClickListener(this);
        binding.tvVipQy.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(intro_url)) {
                openWebActivity(intro_url);
            }
        });
        binding.tvKthy.setOnClickListener(v -> {
            // vipRenewDiscount is set only by the get_vip_discount observer, so the dialog
            // receives null if that request has not yet succeeded.
            mDialogMemberPay.setVipRenewDiscount(vipRenewDiscount);
            mDialogMemberPay.show();
            Map<String, String> map = new HashMap<>();
            map.put("wode_kthy_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_kthy", map);
        });
        binding.imgNews.setOnClickListener(v -> {
            // The message-centre route goes through LoginNavigationCallbackImpl, and the analytics
            // event is logged whether or not navigation succeeds.
            AppRouter.getInstance()
                    .build("/User/path/MessageActivity_New")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> map = new HashMap<>();
            map.put("click", "右上角消息icon");
            MobclickAgent.onEvent(getActivity(), "wode-xxzx", map);
        });
    }

    /**
     * 用户中心接口返回的数据
     */
    private void refreshUserCenter(UserCenterDto userCenterDto) {
        // A null DTO is ignored. Any exception inside, such as getMember_data() returning null, is
        // caught and printed, which stops the remaining updates after the failing step without
        // crashing.
        if (userCenterDto != null) {
            try {
                // refVIP runs before refreshUI, so for a logged-out user refreshUI's login prompt
                // replaces the nickname that refVIP just wrote.
                refVIP(userCenterDto);
                refreshUI();
                refreshScenicRedPoint(userCenterDto.getMember_data().getShow_scenic_order_point());
                refreshCourseRedPoint(userCenterDto.getMember_data().getShow_course_order_point());
                refreshGiftRedPoint(userCenterDto.getMember_data().getReceive_num());
                // The count is turned into text because refreshMsgRedPoint parses a string; for
                // example, 5 becomes "5" and shows the dot.
                refreshMsgRedPoint("" + userCenterDto.getMember_data().getMsg_count());
                // Only is_teacher equal to 1 reveals the guide-centre entry; any other value uses
                // INVISIBLE, which keeps its layout space.
                if (userCenterDto.getMember_data().getIs_teacher() == 1) {
                    binding.guideCenterTv.setVisibility(View.VISIBLE);
                } else {
                    binding.guideCenterTv.setVisibility(View.INVISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取产品图
     */
    private void refreshProductList(Member_vipBean memberVipBean) {
        // Null input is skipped entirely; a failure while reading the ad list is caught, so the
        // dialog still receives the bean below.
        if (memberVipBean != null) {
            try {
                if (memberVipBean.getAd_vip_list() != null && memberVipBean.getAd_vip_list().size() > 0) {
                    // Only the first ad's URL is kept, read through an explicit cast to Ad_info.
                    lhhyUrl = ((Member_vipBean.Ad_info) memberVipBean.getAd_vip_list().get(0)).getUrl();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialogMemberPay.setMineDataBean(memberVipBean);
        }
    }

    /**
     * 监听改变
     */
    private void initObserve() {
        // Only SUCCESS is handled; other statuses fall through the switch without touching the UI,
        // and requireNonNull throws if a null Resource is emitted.
        viewModel.user_center.observe(this, listResource -> {
            switch (Objects.requireNonNull(listResource).status) {
                case SUCCESS:
                    refreshUserCenter(listResource.data);
                    break;
            }
        });

        // Same pattern as the user-center observer, feeding product data into the pay dialog.
        viewModel.product_list.observe(this, listResource -> {
            switch (Objects.requireNonNull(listResource).status) {
                case SUCCESS:
                    refreshProductList(listResource.data);
                    break;
            }
        });

        viewModel.get_vip_discount.observe(this, listResource -> {
            if (listResource.status == Resource.Status.SUCCESS) {
                vipRenewDiscount = listResource.data;
                // The popup needs three things: discount_status equal to 1, the per-account gate
                // in needShowVipRenewDialog, and no earlier showing in this fragment instance.
                // Repeated results from initData after the first showing therefore return early.
                if (vipRenewDiscount.getDiscount_status() == 1 && needShowVipRenewDialog()) {
                    if (vipRenewShowed) {
                        return;
                    }
                    vipRenewShowed = true;
                    final VipRenewPopupView vipRenewPopupView = new VipRenewPopupView(getActivity(), vipRenewDiscount);
                    // Tapping outside does not close the popup; the VipRenewSuccessEvent handler
                    // can dismiss it through this stored handle.
                    this.vipRenewPopupView = new XPopup.Builder(getActivity())
                            .dismissOnTouchOutside(false)
                            .asCustom(vipRenewPopupView);
                    this.vipRenewPopupView.show();
                    // Storing the show time under a key prefixed with the user's phone number
                    // starts the 24-hour quiet period for that account only.
                    SPUtils.getInstance().put(SharedPreference.getUserInfo().getTelephone() + "vip_renew_last_show_time", System.currentTimeMillis());
                }
            }
        });
    }

    /**
     * 是否需要显示vip续订弹框
     */
    private boolean needShowVipRenewDialog() {
        // Both keys are the phone number plus a fixed suffix, so each account on the device keeps
        // its own never-show flag and last-shown time.
        boolean never_show = SPUtils.getInstance().getBoolean(SharedPreference.getUserInfo().getTelephone() + "vip_renew_never_show");
        long last_show_time = SPUtils.getInstance().getLong(SharedPreference.getUserInfo().getTelephone() + "vip_renew_last_show_time");
        // 24*60*60*1000 is 86,400,000 ms. A popup last shown at time t becomes eligible again at t
        // plus 86,400,001 ms, and an account with no stored time gets the SPUtils default, which
        // lies far in the past, so it passes.
        boolean show_time = System.currentTimeMillis() - last_show_time > 24 * 60 * 60 * 1000;
        return !never_show && show_time;
    }

    /**
     * Handle on the shown renewal popup, kept so a renewal-success event can dismiss it.
     */
    private BasePopupView vipRenewPopupView;

    /**
     * Set when the popup is shown and never cleared here, which limits it to one showing per
     * fragment instance.
     */
    private boolean vipRenewShowed;
    /**
     * Latest discount from get_vip_discount; the tvKthy click reads it.
     */
    private VipRenewDiscount vipRenewDiscount;

    /**
     * VIP续订成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipRenewSuccessEvent event) {
        // The handle is null until the popup has been shown once, so a success event before then
        // does nothing.
        if (vipRenewPopupView != null) {
            vipRenewPopupView.dismiss();
        }
    }

    /**
     * 刷新景区红点
     */
    private void refreshScenicRedPoint(int scenic) {
        // Any positive count shows the dot; zero or a negative count hides it with GONE.
        if (scenic > 0) {
            binding.scenicRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.scenicRedPointView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新课程红点
     */
    private void refreshCourseRedPoint(int scenic) {
        // Same rule as the scenic dot, applied to the course-order count.
        if (scenic > 0) {
            binding.courseRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.courseRedPointView.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新消息红点
     */
    private void refreshMsgRedPoint(String msgCount) {
        // Null or empty text leaves the dot as it was, and non-numeric text is swallowed by the
        // catch, also leaving it unchanged; for example, "3" shows the dot and "0" hides it.
        if (msgCount != null && !msgCount.isEmpty()) {
            try {
                int unreadCount = Integer.parseInt(msgCount);
                if (unreadCount > 0) {
                    binding.msgRedPointView.setVisibility(View.VISIBLE);
                } else {
                    binding.msgRedPointView.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }
        }
    }

    //刷新礼品领取红点
    private void refreshGiftRedPoint(int msgCount) {
        // A positive receive count shows the gift dot; zero or a negative count hides it.
        if (msgCount > 0) {
            binding.giftRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.giftRedPointView.setVisibility(View.GONE);
        }
    }

    /**
     * VIP 状态描述
     */
    private void refVIP(UserCenterDto userCenterDto) {
        // The DTO is cached in MainMMKV under USER_INFO before any painting, so the stored copy is
        // updated even if a later field access throws.
        if (userCenterDto != null) {
            //保存用户数据
            MainMMKV.get().saveObject("USER_INFO", userCenterDto);
            // A null or empty level URL hides the level image; otherwise Glide loads it into the
            // now-visible view.
            String levelUrl = userCenterDto.getMember_data().getLevel_url();
            if (levelUrl == null || levelUrl.equals("")) {
                binding.ivLevel.setVisibility(View.GONE);
            } else {
                binding.ivLevel.setVisibility(View.VISIBLE);
                GlideWrapper.loadImage(levelUrl, binding.ivLevel);
            }
            // The certification badge shows only when is_certification equals 1.
            if (userCenterDto.getMember_data().getIs_certification() == 1) {
                binding.ivAuthenticateGuider.setVisibility(View.VISIBLE);
            } else {
                binding.ivAuthenticateGuider.setVisibility(View.GONE);
            }
            binding.tvName.setText(userCenterDto.getMember_data().getNick_name());
            GlideWrapper.loadRoundImage(userCenterDto.getMember_data().getHead_img(), binding.ivHead);
            binding.tvCoin.setText(userCenterDto.getMember_data().getOverage_money());
            binding.tvCoupon.setText(userCenterDto.getMember_data().getCoupon_count());
            //字体动态展示
            binding.imgVipLog.setVisibility(View.GONE);
            // The benefits link is hidden here and only the status 1 branch shows it again; the
            // badge is made visible so only status 0 hides it.
            binding.tvVipQy.setVisibility(View.GONE);
            binding.imgVipLog.setVisibility(View.VISIBLE);

            // Read for every status, so the tvVipQy link target follows the latest member data
            // even while the link is hidden.
            intro_url = userCenterDto.getMember_data().getUrl();
            int status = userCenterDto.getMember_data().getStatus();
            // The VIP flag is reset to false first and only status 1 sets it back to true. A
            // status other than 0, 1 or 2 leaves a non-VIP flag and the card texts from the
            // previous paint.
            MainMMKV.get().setISVIP(false);
            // Status 0 means not yet a member; the badge is hidden even though an icon is assigned
            // to it.
            if (status == 0) {
                //用户状未开通,去开通
                binding.imgVipLog.setVisibility(View.GONE);
                binding.imgVipLog.setImageResource(R.mipmap.icon_vipgq);
                binding.tvKthy.setText("开通会员");
                binding.tvVipTitle.setText("VIP限时优惠");
                binding.tvTime.setText("购买会员，VIP内容免费听");
            } else if (status == 1) {
                //用户已经开通,未过期
                binding.tvTime.setText("会员权益有效期至:" + userCenterDto.getMember_data().getEnd_time());
                // Status 1 is an active membership; it shows the end date, the renew label, the
                // benefits link and the active VIP icon.
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益畅享中");
                binding.tvVipQy.setVisibility(View.VISIBLE);
                binding.imgVipLog.setVisibility(View.VISIBLE);
                binding.imgVipLog.setImageResource(R.mipmap.icon_vip);
                MainMMKV.get().setISVIP(true);
            } else if (status == 2) {
                //用户已经开通,已经过期
                binding.imgVipLog.setImageResource(R.mipmap.icon_vipgq);
                // Status 2 is an expired membership; it keeps the badge visible with the expired
                // icon and offers renewal.
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益已过期");
                binding.tvTime.setText("续费立享VIP特权");
            }
        } else {
            //用户状未开通,去开通
            binding.imgVipLog.setVisibility(View.GONE);
            // With no DTO the card falls back to the not-yet-member texts.
            binding.tvVipQy.setVisibility(View.GONE);
            binding.tvKthy.setText("开通会员");
            binding.tvVipTitle.setText("VIP限时优惠");
            binding.tvTime.setText("购买会员，VIP内容免费听");
        }
    }

    /**
     * Pausing resets a visible banner to its first item and stops autoplay; onResume restarts it
     * under the same visibility check.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.adBanner.getVisibility() == View.VISIBLE) {
            binding.adBanner.setCurrentItem(0);
            binding.adBanner.stop();
        }
    }

    /**
     * Fires three independent requests; their results return through the observers in initObserve
     * in whatever order they finish.
     */
    @Override
    protected void initData() {
        viewModel.get_vip_discount();
        viewModel.user_center();
        viewModel.product_list();
    }

    /**
     * Sticky subscription: the most recent sticky-posted MessageEvent is also delivered on
     * registration, so one posted earlier still triggers a reload. Only ids 10015 and 40001
     * reload; all other ids are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent msg) {
        int eventId = msg.getEventId();
        if (eventId == 10015 || eventId == 40001) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent is) {
        // Only a successful recharge logs the payment analytics event and reloads; a false flag
        // does nothing.
        if (is.getIsRecharge()) {
            Map<String, String> map = new HashMap<>();
            map.put("pay_success", "付款成功次数");
            MobclickAgent.onEvent(getActivity(), "home_czhd2", map);
            initData();
        }
    }

    /**
     * Any AccountInfoBean posted on the bus reloads all three requests, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean accountInfoBean) {
        initData();
    }

    @Override
    protected boolean isEventBusOn() {
        return true;
    }

    @Override
    protected UserViewModel getViewModel() {
        // UserFactory builds the view model, and scoping the provider to this fragment gives one
        // UserViewModel per fragment instance.
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }

    @Override
    protected UserFragmentMyGoldSayBinding getBinding(LayoutInflater inflater, ViewGroup container,
                                                      Bundle savedInstanceState) {
        // Uses the one-argument inflate with the fragment's own inflater, so the container and
        // savedInstanceState arguments are unused.
        return UserFragmentMyGoldSayBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs on every onResume and after each user-center result. When logged out, it overwrites the
     * stored user info with an empty AccountInfoBean, shows the login prompt, hides the level and
     * certification badges and sets the name's top margin to 26dp; when logged in, the margin is
     * 11dp.
     */
    private void refreshUI() {
        AccountInfoBean = SharedPreference.getUserInfo();
        if (!SmuserManager.isLogin()) {
            SharedPreference.setUserInfo(new AccountInfoBean());
            binding.tvName.setText(R.string.login_and_sign);
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) binding.tvName.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dip2px(getActivity(), 26);
            binding.ivLevel.setVisibility(View.GONE);
            binding.ivAuthenticateGuider.setVisibility(View.GONE);
        } else {
            ConstraintLayout.LayoutParams layoutParams =
                    (ConstraintLayout.LayoutParams) binding.tvName.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dip2px(getActivity(), 11);
        }
        // The comment prompt stays visible while SharedPreference.isScored is false.
        if (!SharedPreference.isScored(getActivity())) {
            binding.tvCommentRight.setVisibility(View.VISIBLE);
        } else {
            binding.tvCommentRight.setVisibility(View.GONE);
        }
        try {
            // The first menu entry keyed home_gold_tour decides goldSyaFl's visibility, shown for
            // status 1 and hidden otherwise. If no entry matches, visibility is left alone, and a
            // null list or key is caught and printed.
            List<APPH5Dto.MenuInfo> list = H5URLMMKV.get().getApp_menu_title();
            if (!list.isEmpty()) {
                for (APPH5Dto.MenuInfo info : list) {
                    if (info.getKey().equals("home_gold_tour")) {
                        if (info.getStatus() == 1) {
                            binding.goldSyaFl.setVisibility(View.VISIBLE);
                        } else {
                            binding.goldSyaFl.setVisibility(View.GONE);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-applies AutoSize density from a 375-wide design on every resume, before any view is
        // repainted.
        AutoSize.autoConvertDensityBaseOnWidth(getActivity(), 375);
        refreshUI();
        // A logged-in user first sees the cached user-center and product data from UserMMKV, and
        // initData then fetches fresh values that overwrite it through the observers. A logged-out
        // user gets no request from here.
        if (SmuserManager.isLogin()) {
            UserCenterDto userCenterDto = (UserCenterDto) UserMMKV.get().getObject("UserCenterDto");
            if (userCenterDto != null) {
                refreshUserCenter(userCenterDto);
            }
            Member_vipBean memberVipBean = (Member_vipBean) UserMMKV.get().getObject("Member_vipBean");
            if (memberVipBean != null) {
                refreshProductList(memberVipBean);
            }
            initData();
        }

        // Autoplay restarts only for a visible banner, matching the stop in onPause.
        if (binding.adBanner.getVisibility() == View.VISIBLE) {
            binding.adBanner.start();
        }
    }

    /**
     * Dispatches on view id through an if-else chain, and ids without a branch do nothing. Routes
     * given LoginNavigationCallbackImpl go through that callback, while the feedback, gift card,
     * activation code, album and friends branches check SmuserManager.isLogin() themselves. Scenic
     * and course orders share OrderListActivity, with page_type 0 and 1 respectively.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The avatar and the name share a branch: logged-out users go to login and logged-in users
        // to personal settings. The analytics event is logged in both cases.
        if (id == R.id.iv_head || id == R.id.tvName) {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(getActivity());
            } else {
                AppRouter.getInstance()
                        .build("/User/path/PersonalSettingsActivity")
                        .navigation(getActivity(), new LoginNavigationCallbackImpl());
            }
            Map<String, String> map = new HashMap<>();
            map.put("click", "个人头像图片");
            MobclickAgent.onEvent(getActivity(), "wode-touxiang", map);
        } else if (id == R.id.ivTask) {
            //进入任务界面
            Map<String, String> map3 = new HashMap<>();
            // The task page URL comes from H5URLMMKV and is passed to openWebActivity without a
            // login check.
            map3.put("wode_flzx_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_flzx", map3);
            String task = H5URLMMKV.get().getMy_task();
            openWebActivity(task);
        } else if (id == R.id.ivScenicOrder) {
            // 景区订单
            AppRouter.getInstance()
                    .build("/User/path/OrderListActivity")
                    .withInt("page_type", 0)
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ivCourseOrder) {
            // 课程订单
            AppRouter.getInstance()
                    .build("/User/path/OrderListActivity")
                    .withInt("page_type", 1)
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.ivGoldOrder) {
            // 金牌解说
            AppRouter.getInstance()
                    .build("/User/path/GoldSayOrderActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.layoutSetting) {
            // 设置
            AppRouter.getInstance()
                    .build("/User/path/SettingActivity")
                    .navigation(getActivity());
            // Settings opens without a login callback, so it is reachable while logged out.
            Map<String, String> map1 = new HashMap<>();
            map1.put("click", "右上角设置icon");
            MobclickAgent.onEvent(getActivity(), "wode-shezhi", map1);
        } else if (id == R.id.imgHl) {

            // Exchange rate, weather and translate open local activities directly by Intent, with
            // no router or login step.
            Intent intent = new Intent(getActivity(), MoneyActivity.class);
            getActivity().startActivity(intent);

            Map<String, String> map4 = new HashMap<>();
            map4.put("click", "汇率");
            MobclickAgent.onEvent(getActivity(), "wode-gj-2", map4);

        } else if (id == R.id.imgTq) {
            Intent intent = new Intent(getActivity(), WeatherActivity.class);
            getActivity().startActivity(intent);
            Map<String, String> map5 = new HashMap<>();
            map5.put("click", "天气");
            MobclickAgent.onEvent(getActivity(), "wode-gj-1", map5);
        } else if (id == R.id.imgFy) {
            Intent intent = new Intent(getActivity(), TranslateActivity.class);
            getActivity().startActivity(intent);
            Map<String, String> map6 = new HashMap<>();
            map6.put("click", "翻译");
            MobclickAgent.onEvent(getActivity(), "wode-gj-3", map6);
        } else if (id == R.id.feedback) {
            // Feedback analytics are logged before the login check, so the count includes taps by
            // logged-out users who are redirected to login.
            Map<String, String> map7 = new HashMap<>();
            map7.put("click", "意见反馈");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-4", map7);
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(getActivity());
                return;
            }
            AppRouter.getInstance()
                    .build("/User/path/FeedbackActivity")
                    .navigation();
        } else if (id == R.id.layoutKefu) {
            // Customer service opens KefuActivity through the fragment's own startActivity,
            // without a login check.
            Intent intentKefu = new Intent(getActivity(), KefuActivity.class);
            startActivity(intentKefu);
            Map<String, String> mapKf = new HashMap<>();
            mapKf.put("click", "右上角联系客服icon");
            MobclickAgent.onEvent(getActivity(), "wode-lxkf", mapKf);
        } else if (id == R.id.imgSwhz) {
            // The business-cooperation URL from H5URLMMKV opens with no login check.
            String business = H5URLMMKV.get().getBusiness();
            openWebActivity(business);
            Map<String, String> mapBusiness = new HashMap<>();
            mapBusiness.put("click", "商务合作");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-1", mapBusiness);
        } else if (id == R.id.imgGift) {
            //个人中心-合作服务-我的礼品卡
            Map<String, String> map2 = new HashMap<>();
            // The gift-card click is counted before the login check; logged-out users get a toast
            // and the login page instead of the receive URL.
            map2.put("wode_fw_1_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_fw_1", map2);
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(getActivity());
                return;
            }
            String receive = H5URLMMKV.get().getReceive();
            openWebActivity(receive);
        } else if (id == R.id.imgPlAPP) {
            // The rating dialog opens for any user, logged in or not.
            ScoreDialog dialog = new ScoreDialog(getActivity());
            dialog.show();
            Map<String, String> mapPlAPP = new HashMap<>();
            mapPlAPP.put("click", "评价APP");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-5", mapPlAPP);
        } else if (id == R.id.imgHelpCenter) {
            // Help-centre and fee-description pages both open stored H5 URLs without a login
            // check.
            String helpCenter = H5URLMMKV.get().getHelp_center();
            openWebActivity(helpCenter);
            Map<String, String> mapHelpCenter = new HashMap<>();
            mapHelpCenter.put("click", "帮助中心");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-2", mapHelpCenter);
        } else if (id == R.id.ImgSfsm) {
            String payDesc = H5URLMMKV.get().getPay_desc();
            openWebActivity(payDesc);
            Map<String, String> mapPayDesc = new HashMap<>();
            mapPayDesc.put("click", "收费说明");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-3", mapPayDesc);
        } else if (id == R.id.fltCoupon) {
            // Coupons rely only on LoginNavigationCallbackImpl, with no explicit login check or
            // analytics.
            AppRouter.getInstance()
                    .build("/User/path/CouponActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.fltRecharge) {
            //个人中心-金币-点击充值
            Map<String, String> map = new HashMap<>();
            // The recharge tap is counted before routing to the wallet through the login callback.
            map.put("wode_cz_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_cz", map);
            AppRouter.getInstance()
                    .build("/User/path/MineWalletActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.imgGz) {
            //个人中心_关注 点击量
            AppRouter.getInstance()
                    .build("/User/path/FollowGuideActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            // Follow, like, collection, comment and download all route through
            // LoginNavigationCallbackImpl and then log a wode-fw analytics event.
            Map<String, String> mapTime = new HashMap<>();
            mapTime.put("click", "关注");
            MobclickAgent.onEvent(getActivity(), "wode-fw-7", mapTime);
        } else if (id == R.id.imgDz) {
            //个人中心_点赞
            AppRouter.getInstance()
                    .build("/User/path/FabulousActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> mapDz = new HashMap<>();
            mapDz.put("click", "点赞");
            MobclickAgent.onEvent(getActivity(), "wode-fw-6", mapDz);
        } else if (id == R.id.imgSc) {
            //个人中心_收藏
            AppRouter.getInstance()
                    .build("/User/path/CollectionActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> mapScc = new HashMap<>();
            mapScc.put("click", "收藏");
            MobclickAgent.onEvent(getActivity(), "wode-fw-4", mapScc);
        } else if (id == R.id.imgPl) {
            //个人中心_评论
            AppRouter.getInstance()
                    .build("/User/path/CommentActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> mapPl = new HashMap<>();
            mapPl.put("click", "评论");
            MobclickAgent.onEvent(getActivity(), "wode-fw-5", mapPl);
        } else if (id == R.id.imgDownload) {
            //个人中心_下载按钮 点击量
            AppRouter.getInstance()
                    .build("/User/path/DownloadActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            Map<String, String> mapHome = new HashMap<>();
            mapHome.put("click", "下载按钮");
            MobclickAgent.onEvent(getActivity(), "wode-fw-2", mapHome);
        } else if (id == R.id.imgHistory) {
            //个人中心_浏览记录 点击量
            AppRouter.getInstance()
                    .build("/User/path/HistoryActivity")
                    .navigation(getActivity());
            // Browsing history navigates without the login callback, unlike its neighbouring
            // service entries.
            Map<String, String> mapHistory = new HashMap<>();
            mapHistory.put("click", "浏览记录");
            MobclickAgent.onEvent(getActivity(), "wode-fw-3", mapHistory);
        } else if (id == R.id.fltActivateCode) {
            //个人中心-金币-点击激活码
            Map<String, String> map8 = new HashMap<>();
            // The activation-code tap is counted first; logged-out users are sent to login with a
            // toast, and logged-in users get the code input dialog.
            map8.put("wode_jhm_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_jhm", map8);
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(getActivity());
                return;
            }
            DialogInputActivecode dialogInputActivecode = new DialogInputActivecode(getActivity());
            dialogInputActivecode.show();
        } else if (id == R.id.imgCz) {
            // The creative-centre URL opens without a login check, and the tap is logged
            // afterwards.
            String creative = H5URLMMKV.get().getCreative_center();
            openWebActivity(creative);
            Map<String, String> map9 = new HashMap<>();
            map9.put("click", "创作中心");
            MobclickAgent.onEvent(getActivity(), "wode-fw-8", map9);
        } else if (id == R.id.albumIb) {
            // The album branch checks login itself and shows a toast, yet still passes the login
            // callback on navigation; it logs no analytics.
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(getActivity());
                return;
            }
            //我的相册
            AppRouter.getInstance()
                    .build("/User/path/MyAlbumActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (id == R.id.friendsIb) {
            // Logged-out users are sent to login with no toast here, unlike the album branch.
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                        .build("/User/path/LoginNewActivity")
                        .navigation(getActivity());
                return;
            }
            //我邀请的好友
            String url = H5URLMMKV.get().getTour_user_info_url();
            // The invited-friends page is the tour user-info URL from H5URLMMKV.
            openWebActivity(url);
        }
    }
}
