/*
 * Builds the user's profile page: the header, the VIP card, red-dot badges, the follow and
 * guide-centre entries, an optional ad banner and a grid of shortcuts that open other screens or
 * web pages. initView wires the click listeners and the three LiveData observers on UserViewModel.
 * initData then fires the user-centre, product-list and VIP-discount requests, whose SUCCESS
 * results flow into refreshUserCenter, refreshProductList and the renewal popup. onResume repaints
 * from cached objects and re-requests when logged in, and several EventBus events re-run initData.
 * Most taps and the page's open and close times are reported to Umeng through MobclickAgent.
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
import com.calberel.smy_user.databinding.UserFragmentMyBinding;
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
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.DisplayUtil;
import com.bratetra.basecomponet.common.view.adapter.CommonAdvertisementAdapter;
import com.bratetra.basecomponet.imageload.GlideWrapper;
import com.bratetra.basecomponet.mmkv.MainMMKV;
import com.bratetra.basecomponet.mmkv.UserMMKV;
import com.bratetra.basecomponet.user.presenter.SmuserManager;
import com.bratetra.ex.SmyContextKt;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The binding and view-model types feed the base class. Implementing View.OnClickListener lets the
 * single onClick(View) below dispatch, by view id, every view registered with `this` in onClick().
 */
public class MyFragment extends BaseFragmentEx<UserFragmentMyBinding, UserViewModel> implements View.OnClickListener {
    /**
     * Created once in initView. It receives the product list through setMineDataBean and the
     * latest discount just before it is shown from the tvKthy button.
     */
    DialogMemberPay mDialogMemberPay;
    VipDialog mVipDialog;
    /**
     * Filled from member_data.url in refVIP. The tvVipQy text opens it only when it is non-empty,
     * and that text is visible only for VIP status 1.
     */
    public String intro_url;
    /**
     * Holds the XPopup wrapper of the renewal-discount popup so the VipRenewSuccessEvent handler
     * can dismiss it. It stays null until the popup is first built.
     */
    private BasePopupView vipRenewPopupView;
    /**
     * Guards against showing the renewal popup more than once per fragment instance. initData runs
     * on every logged-in resume and on several events, so the discount result can arrive many
     * times. This flag is never reset.
     */
    private boolean vipRenewShowed;
    ImpressionResponse data;
    int jump_type = 0;
    AccountInfoBean AccountInfoBean;
    /**
     * 0 means no visit is in progress. onStop reports dwell time only when this is non-zero, then
     * resets it.
     */
    long onStartTime = 0;//点开页面时间

    @Override
    public void onStart() {
        super.onStart();
        onStartTime = System.currentTimeMillis();
        HashMap<String, String> map = new HashMap<>();
        map.put("wd_click", "我的点击数");
        MobclickAgent.onEvent(getActivity(), "home_wd", map);
    }
    @Override
    public void onStop() {
        super.onStop();
        if (onStartTime != 0){
            HashMap<String, String> map = new HashMap<>();
            // Integer division truncates to whole seconds. For example, a start at 1,000 ms and a
            // stop at 8,500 ms gives 7,500 / 1000 = 7, reported as "7s".
            long times = (System.currentTimeMillis() - onStartTime) / 1000;
            map.put("wd_time", "我的停留时间 " + times + "s");
            MobclickAgent.onEvent(getActivity(), "home_wd", map);
            // Resetting prevents a second onStop without a new onStart from reporting the same
            // visit twice.
            onStartTime = 0L;
        }
    }

    @Override
    protected void initView() {
        // The dialog must exist before the observers are registered, because refreshProductList
        // writes into it when product data arrives.
        mDialogMemberPay = new DialogMemberPay(getActivity());
        onClick();
        initObserve();
        initAdvertisementBanner();

        // 导游中心
        binding.guideCenterTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This entry's visibility is driven by member_data.is_teacher in
                // refreshUserCenter. The navigation here passes no callback or context.
                ARouter.getInstance()
                    .build("/User/path/GuideCenterActivity")
                    .navigation();
            }
        });
    }

    /**
     * Reads the cached ad positions stored under "position_advertisement" and hands the items of
     * the first entry keyed "member_center" to initBanner. If nothing is cached, the list is empty
     * or no entry matches, initBanner is not called, so ivTask and adBanner keep their
     * layout-defined visibility.
     */
    private void initAdvertisementBanner() {
        // 获取广告位数据
        Object object = MainMMKV.get().getObject("position_advertisement");
        if (object != null) {
            // The cast throws ClassCastException if the stored object is not a List. Elements are
            // treated as AdvertisementBean when iterated.
            List<AdvertisementBean> advertisementBeanList = (List<AdvertisementBean>) object;
            if (advertisementBeanList != null && advertisementBeanList.size() > 0) {
                for (AdvertisementBean advertisementBean : advertisementBeanList) {
                    if (advertisementBean.getKey().equals("member_center")) { // 会员中心广告位
                        List<AdvertisementBean.Item> itemArrayList = advertisementBean.getItems();
                        initBanner(itemArrayList);
                        // Only the first "member_center" position is used; later entries with the
                        // same key are ignored.
                        break;
                    }
                }
            }
        }
    }

    /**
     * A null or empty item list swaps the banner for the static task image (ivTask). Otherwise the
     * banner is shown, the task image is hidden, and a fresh adapter is bound to the items.
     */
    private void initBanner(List<AdvertisementBean.Item> itemArrayList) {
        if (itemArrayList == null || itemArrayList.size() == 0) {
            binding.ivTask.setVisibility(View.VISIBLE);
            binding.adBanner.setVisibility(View.GONE);
        } else {
            binding.ivTask.setVisibility(View.GONE);
            binding.adBanner.setVisibility(View.VISIBLE);
            Banner adBanner = binding.adBanner;
            CommonAdvertisementAdapter commonAdvertisementAdapter = new CommonAdvertisementAdapter(itemArrayList);
            adBanner.setAdapter(commonAdvertisementAdapter);
            // A tap does not open anything here. It posts an ActivityEvent ("open", "WebActivity")
            // carrying the item's jump_str as param2, with an empty param1, and leaves the opening
            // to whatever subscribes to ActivityEvent. This class has no handler for it.
            adBanner.setOnBannerListener((OnBannerListener<AdvertisementBean.Item>) (data, position) -> {
                ActivityEvent event = new ActivityEvent("open", "WebActivity");
                event.setParam1("");
                event.setParam2(data.getJump_str());
                EventBus.getDefault().post(event);
            });
        }
    }

    /**
     * Registers this fragment as the click listener for the shortcut views handled in
     * onClick(View). tvVipQy, tvKthy and imgNews get their own lambdas instead, and guideCenterTv
     * is wired in initView.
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

        binding.tvFollow.setOnClickListener(this);

        binding.tvVipQy.setOnClickListener(view -> {
            // intro_url is empty until the first user-centre result reaches refVIP, so taps before
            // that do nothing.
            if (!StringUtils.isEmpty(intro_url)) {
                openWebActivity(intro_url);
            }
        });
        binding.tvKthy.setOnClickListener(v -> {
            // Passes whatever the discount observer last stored. This is still null if the
            // discount request has not yet succeeded.
            mDialogMemberPay.setVipRenewDiscount(vipRenewDiscount);
            mDialogMemberPay.show();
            // 会员中心点击次数的统计
            HashMap<String, String> map = new HashMap<>();
            map.put("wode_kthy_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_kthy", map);

        });

        binding.imgNews.setOnClickListener(view -> {
            // Uses the same LoginNavigationCallbackImpl callback as the order, coupon and
            // collection entries, then records the tap.
            AppRouter.getInstance()
                .build("/User/path/MessageActivity_New")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "右上角消息icon");
            MobclickAgent.onEvent(getActivity(), "wode-xxzx", map);
        });
    }

    /**
     * Applies a user-centre result in a fixed order: refVIP fills the header and VIP card, then
     * refreshUI applies the login-dependent state. That order matters because, when logged out,
     * refreshUI replaces the nickname with the login prompt and hides the level badge,
     * certification badge and follow entry that refVIP may have just shown. Any exception, such as
     * a null member_data or follow, stops the remaining steps and is only printed.
     */
    private void refreshUserCenter(UserCenterDto dto) {
        try {
            XLog.i("MyFragment", "UserCenterDto=" + dto);
            if (dto != null) {
                refVIP(dto);
                refreshUI();
                refreshScenicRedPoint(dto.getMember_data().getShow_scenic_order_point());
                refreshCourseRedPoint(dto.getMember_data().getShow_course_order_point());
                refreshGiftRedPoint(dto.getMember_data().getReceive_num());
                // msg_count is turned into a string here and parsed back in refreshMsgRedPoint.
                refreshMsgRedPoint(dto.getMember_data().getMsg_count() + "");
                // The follow entry appears only for a logged-in user whose is_follow is not 1. A
                // value of 1 and the logged-out case both hide it.
                if (SmuserManager.isLogin()) {
                    if (dto.getFollow().getIs_follow() == 1) {
                        // 已关注，关注入口关闭掉
                        binding.rlFollow.setVisibility(View.GONE);
                    } else {
                        // 未关注
                        binding.rlFollow.setVisibility(View.VISIBLE);
                    }
                } else {
                    // 未登录
                    binding.rlFollow.setVisibility(View.GONE);
                }

                // whether to belong to teacher
                if (dto.getMember_data().getIs_teacher() == 1) {
                    // is teacher
                    binding.guideCenterTv.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the entry's space in the layout for
                    // non-teachers.
                    binding.guideCenterTv.setVisibility(View.INVISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the URL of the first ad_vip_list entry from the latest product list. It keeps its
     * previous value when the list is null or empty.
     */
    String lhhyUrl;
    /**
     * A null dto is ignored. If reading the ad list throws, the error is printed and the dto is
     * still passed to the member-pay dialog.
     */
    private void refreshProductList(Member_vipBean dto) {
        if (dto != null) {
            try {
                if (dto.getAd_vip_list() != null && dto.getAd_vip_list().size() > 0) {
                    lhhyUrl = dto.getAd_vip_list().get(0).getUrl();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            mDialogMemberPay.setMineDataBean(dto);
        }
    }

    /**
     * All three observers use this fragment as lifecycle owner and act only on SUCCESS. Any other
     * status leaves the views as they were.
     */
    private void initObserve() {
        viewModel.user_center.observe(this, (Resource<UserCenterDto> resource) -> {
            XLog.i("MyFragment", "resource.status=" + resource.status);
            switch (Objects.requireNonNull(resource).status) {
                case SUCCESS:
                    XLog.i("MyFragment", "resource.data=" + resource.data);
                    refreshUserCenter(resource.data);
                    break;
            }
        });

        viewModel.product_list.observe(this, (Resource<Member_vipBean> resource) -> {
            switch (Objects.requireNonNull(resource).status) {
                case SUCCESS:
                    refreshProductList(resource.data);
                    break;
            }
        });

        // The popup is shown only when the request succeeded, discount_status is 1,
        // needShowVipRenewDialog allows it, and it has not yet been shown by this instance. The
        // discount is stored first in every success, so the tvKthy dialog always gets the latest
        // value.
        viewModel.get_vip_discount.observe(this, (Resource<VipRenewDiscount> resource) -> {
            if (resource.status == Resource.Status.SUCCESS) {
                vipRenewDiscount = resource.data;
                if (vipRenewDiscount.getDiscount_status() == 1) {
                    if (needShowVipRenewDialog() && !vipRenewShowed) {
                        vipRenewShowed = true;
                        VipRenewPopupView vipRenewPopupView = new VipRenewPopupView(getActivity(), vipRenewDiscount);
                        // dismissOnTouchOutside(false) means outside taps cannot close it. It
                        // closes from its own controls or from the VipRenewSuccessEvent handler.
                        this.vipRenewPopupView = new XPopup.Builder(getActivity())
                                .dismissOnTouchOutside(false)
                                .asCustom(vipRenewPopupView);
                        this.vipRenewPopupView.show();
                        // 记录优惠对话框的展示时间
                        SPUtils.getInstance()
                                .put(SharedPreference.getUserInfo().getTelephone() + "vip_renew_last_show_time",
                                       System.currentTimeMillis());
                    }
                }
            }
        });
    }

    /**
     * Returns true when more than 86,400,000 ms (24 × 60 × 60 × 1000, within int range) have
     * passed since the last show and the per-account never-show flag is false. For example, a last
     * show at 1,000,000 ms and a current time of 90,000,000 ms gives 89,000,000 > 86,400,000, so
     * the popup may appear again.
     */
    private boolean needShowVipRenewDialog() {
        // 是否选择了不再展示
        boolean neverShow = SPUtils.getInstance()
                                           .getBoolean(SharedPreference.getUserInfo().getTelephone() + "vip_renew_never_show");
        long lastShowTime = SPUtils.getInstance()
                                              .getLong(SharedPreference.getUserInfo().getTelephone() + "vip_renew_last_show_time");
        // 距离上次展示时间超过一天
        return System.currentTimeMillis() - lastShowTime > 24 * 60 * 60 * 1000 && !neverShow;
    }

    /**
     * Latest successful discount result. It is read by the tvKthy click and passed to the renewal
     * popup when built.
     */
    private VipRenewDiscount vipRenewDiscount;
    /**
     * 续费成功
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VipRenewSuccessEvent event) {
        // Dismisses the popup if one was ever built. vipRenewShowed stays true, so this instance
        // will not show it again.
        if (vipRenewPopupView != null) {
            vipRenewPopupView.dismiss();
        }
    }

    // 景点红点
    private void refreshScenicRedPoint(int pointCount) {
        // Any positive count shows the dot; zero or negative hides it. The same rule applies to
        // the course and gift dots.
        if (pointCount > 0) {
            binding.scenicRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.scenicRedPointView.setVisibility(View.GONE);
        }
    }

    // 课程的红点刷新
    private void refreshCourseRedPoint(int pointCount) {
        if (pointCount > 0) {
            binding.courseRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.courseRedPointView.setVisibility(View.GONE);
        }
    }

    // 消息的红点刷新
    private void refreshMsgRedPoint(String msg) {
        // A null or empty string leaves the dot's current visibility unchanged. For example, "3"
        // shows the dot and "0" hides it. A non-numeric string throws NumberFormatException, which
        // is swallowed, also leaving the dot as it was.
        try {
            if (msg != null && !msg.isEmpty()) {
                int unreadCount = Integer.parseInt(msg);
                if (unreadCount > 0) {
                    binding.msgRedPointView.setVisibility(View.VISIBLE);
                } else {
                    binding.msgRedPointView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 领取礼包红点处理
     *
     * @param successNum 成功数量 >0 显示红点
     */
    private void refreshGiftRedPoint(int successNum) {
        if (successNum > 0) {
            binding.giftRedPointView.setVisibility(View.VISIBLE);
        } else {
            binding.giftRedPointView.setVisibility(View.GONE);
        }
    }

    /**
     * 优惠券数量
     */
    int couponCount = 0;

    /*
     * VIP信息
     */
    private void refVIP(UserCenterDto dto) {
        // Caches the dto in MainMMKV under "USER_INFO", then fills the level and certification
        // badges, name, avatar, balance, coupon count and coupon dot, and finally the VIP card
        // according to member_data.status.
        if (dto != null) {
            MainMMKV.get().saveObject("USER_INFO", dto);
            String level_url = dto.getMember_data().getLevel_url();
            // A null or empty level_url hides the badge instead of loading an empty image.
            if (level_url != null && !level_url.equals("")) {
                binding.ivLevel.setVisibility(View.VISIBLE);
                GlideWrapper.loadImage(level_url, binding.ivLevel);
            } else {
                binding.ivLevel.setVisibility(View.GONE);
            }
            if (dto.getMember_data().getIs_certification() == 1) {
                binding.ivAuthenticateGuider.setVisibility(View.VISIBLE);
            } else {
                binding.ivAuthenticateGuider.setVisibility(View.GONE);
            }
            //数据加载
            binding.tvName.setText(dto.getMember_data().getNick_name());
            GlideWrapper.loadRoundImage(dto.getMember_data().getHead_img(), binding.ivHead);
            binding.tvCoin.setText(dto.getMember_data().getOverage_money());

            binding.tvCoupon.setText(dto.getMember_data().getCoupon_count());

            if (dto.getMember_data().getNew_coupon_count() > 0) {
                binding.couponRedPointView.setVisibility(View.VISIBLE);
            } else {
                binding.couponRedPointView.setVisibility(View.GONE);
            }
            binding.imgVipLog.setVisibility(View.GONE);
            // tvVipQy starts hidden on every refresh and is revealed only in the status-1 branch.
            binding.tvVipQy.setVisibility(View.GONE);
            binding.imgVipLog.setVisibility(View.VISIBLE);
            intro_url = dto.getMember_data().getUrl();
            int status = dto.getMember_data().getStatus();
            // 重置会员信息
            MainMMKV.get().setISVIP(false);
            if (status == 0) {
                //非VIP
                binding.imgVipLog.setVisibility(View.GONE);
                binding.imgVipLog.setImageResource(R.mipmap.icon_vipgq);
                binding.tvKthy.setText("开通会员");
                binding.tvVipTitle.setText("VIP限时优惠");
                binding.tvTime.setText("购买会员，VIP内容免费听");
            } else if (status == 1) {
                //VIP
                binding.tvTime.setText("会员权益有效期至:" + dto.getMember_data().getEnd_time());
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益畅享中");
                binding.tvVipQy.setVisibility(View.VISIBLE);
                binding.imgVipLog.setVisibility(View.VISIBLE);
                binding.imgVipLog.setImageResource(R.mipmap.icon_vip);
                MainMMKV.get().setISVIP(true);
            } else if (status == 2) {
                //过期
                binding.imgVipLog.setImageResource(R.mipmap.icon_vipgq);
                binding.tvKthy.setText("立即续费");
                binding.tvVipTitle.setText("VIP权益已过期");
                binding.tvTime.setText("续费立享VIP特权");
            }
        } else {
            //非VIP
            binding.imgVipLog.setVisibility(View.GONE);
            binding.tvVipQy.setVisibility(View.GONE);
            binding.tvKthy.setText("开通会员");
            binding.tvVipTitle.setText("VIP限时优惠");
            binding.tvTime.setText("购买会员，VIP内容免费听");
        }
    }

    /**
     * A visible banner is rewound to its first item and stopped so it does not run while the page
     * is paused. onResume restarts it.
     */
    @Override
    public void onPause() {
        super.onPause();
        // pause banner
        if (binding.adBanner.getVisibility() == View.VISIBLE) {
            binding.adBanner.setCurrentItem(0);
            binding.adBanner.stop();
        }
    }

    /**
     * Only starts the three requests; their results arrive through the observers set up in
     * initObserve. It is called from onResume (logged in only) and from the event handlers, none
     * of which check login here.
     */
    @Override
    protected void initData() {
        // 获取会员续费优惠
        viewModel.get_vip_discount();
        // 获取个人中心相关信息
        viewModel.user_center();
        // 获取商品列表
        viewModel.product_list();
    }

    @Override
    protected UserViewModel getViewModel() {
        // The view model is scoped to this fragment through ViewModelProvider(this, …), with
        // UserFactory supplying its construction.
        return new ViewModelProvider(this, UserFactory.get(mContext)).get(UserViewModel.class);
    }

    @Override
    protected UserFragmentMyBinding getBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates through the fragment's own inflater, ignoring the passed inflater, container
        // and bundle. The single-argument inflate does not attach the view to a parent.
        return UserFragmentMyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean lazy() {
        return true;
    }

    /**
     * Sticky, so a matching MessageEvent posted before this fragment registered is still delivered
     * when it does. Only event ids 10015 and 40001 trigger a reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        int eventId = event.getEventId();
        if (eventId == 10015 || eventId == 40001) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent event) {
        // Only a successful recharge is counted and triggers a reload; other RechargeEvents are
        // ignored.
        if (event.getIsRecharge()) {
            // 付款成功次数的统计
            HashMap<String, String> map = new HashMap<>();
            map.put("pay_success", "付款成功次数");
            MobclickAgent.onEvent(getActivity(), "home_czhd2", map);
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AccountInfoBean event) {
        initData();
    }

    /**
     * Applies the state that depends on login and local flags rather than the server result. It is
     * called on every resume and after each user-centre refresh.
     */
    private void refreshUI() {
        AccountInfoBean = SharedPreference.getUserInfo();
        // 未登陆，设置默认
        if (!SmuserManager.isLogin()) {
            // When logged out, the stored user info is overwritten with an empty AccountInfoBean.
            // The name then shows the login prompt, with a 26 dp top margin instead of the
            // logged-in 11 dp.
            SharedPreference.setUserInfo(new AccountInfoBean());
            binding.tvName.setText(R.string.login_and_sign);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvName.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dip2px(getActivity(), 26);
            binding.ivLevel.setVisibility(View.GONE);
            binding.ivAuthenticateGuider.setVisibility(View.GONE);
            binding.rlFollow.setVisibility(View.GONE);
        } else {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvName.getLayoutParams();
            layoutParams.topMargin = DisplayUtil.dip2px(getActivity(), 11);
        }

        // The "rate the app" hint stays visible until SharedPreference reports that the user has
        // scored.
        if (!SharedPreference.isScored(getActivity())) { // 没有评论
            binding.tvCommentRight.setVisibility(View.VISIBLE);
        } else { // 已经评论过了
            binding.tvCommentRight.setVisibility(View.GONE);
        }
        try {
            // 金牌导游入口展示
            List<APPH5Dto.MenuInfo> result = H5URLMMKV.get().getApp_menu_title();
            // The first menu entry keyed "home_gold_tour" decides the gold-guide entry: status 1
            // shows it, any other value hides it. With no such entry, its visibility is untouched.
            // A null list throws and is only printed.
            if (!result.isEmpty()) {
                for (APPH5Dto.MenuInfo menuInfo : result) {
                    if (menuInfo.getKey().equals("home_gold_tour")) {
                        if (menuInfo.getStatus() == 1) {
                            // 显示
                            binding.goldSyaFl.setVisibility(View.VISIBLE);
                        } else {
                            // 隐藏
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

        // Density is recomputed against a width of 375 on every resume before views are refreshed.
        AutoSize.autoConvertDensityBaseOnWidth(getActivity(), 375.0F);
        refreshUI();

        // For a logged-in user, the objects cached in UserMMKV under "UserCenterDto" and
        // "Member_vipBean" are painted first so the page shows the last known values, and initData
        // then refreshes them. This class only reads those keys. Logged-out users get no requests
        // and keep the defaults set by refreshUI.
        if (SmuserManager.isLogin()) {
            UserCenterDto dto = (UserCenterDto) UserMMKV.get().getObject("UserCenterDto");
            if (dto != null) {
                refreshUserCenter(dto);
            }
            Member_vipBean product = (Member_vipBean) UserMMKV.get().getObject("Member_vipBean");
            if (product != null) {
                refreshProductList(product);
            }
            initData();
        }
        if (binding.adBanner.getVisibility() == View.VISIBLE) {
            // restart banner
            binding.adBanner.start();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id through an if-else chain. Entries that check login themselves send
        // logged-out users to LoginNewActivity and return early. Others pass
        // LoginNavigationCallbackImpl to navigation instead.
        if (v.getId() == R.id.iv_head || v.getId() == R.id.tvName) {
            // 当没有登录时,先去登录,否则就是直接去编辑页面
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
            } else {
                AppRouter.getInstance()
                    .build("/User/path/PersonalSettingsActivity")
                    .navigation(getActivity(), new LoginNavigationCallbackImpl());
            }

            // The avatar tap is recorded whether it led to login or to personal settings.
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "个人头像图片");
            MobclickAgent.onEvent(getActivity(), "wode-touxiang", map);

        } else if (v.getId() == R.id.ivTask) {
            HashMap<String, String> map = new HashMap<>();
            map.put("wode_flzx_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_flzx", map);
            openWebActivity(H5URLMMKV.get().getMy_task());

        } else if (v.getId() == R.id.ivScenicOrder) {
            //景点订单
            AppRouter.getInstance()
                .build("/User/path/OrderListActivity")
                .withInt("page_type", 0)
                .navigation(getActivity(), new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.ivCourseOrder) {
            //课程订单
            AppRouter.getInstance()
                .build("/User/path/OrderListActivity")
                .withInt("page_type", 1)
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (v.getId() == R.id.ivGoldOrder) {
            //金牌订单
            AppRouter.getInstance()
                .build("/User/path/GoldSayOrderActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (v.getId() == R.id.layoutSetting) {
            //设置
            AppRouter.getInstance()
                .build("/User/path/SettingActivity")
                .navigation(getActivity());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "右上角设置icon");
            MobclickAgent.onEvent(getActivity(), "wode-shezhi", map);

        } else if (v.getId() == R.id.imgHl) {
            //汇率
            Intent intent = new Intent(getActivity(), MoneyActivity.class);
            getActivity().startActivity(intent);
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "汇率");
            MobclickAgent.onEvent(getActivity(), "wode-gj-2", map);

        } else if (v.getId() == R.id.imgTq) {
            //天气
            Intent intent = new Intent(getActivity(), WeatherActivity.class);
            getActivity().startActivity(intent);

            HashMap<String, String> map = new HashMap<>();
            map.put("click", "天气");
            MobclickAgent.onEvent(getActivity(), "wode-gj-1", map);

        } else if (v.getId() == R.id.imgFy) {
            //翻译
            Intent intent = new Intent(getActivity(), TranslateActivity.class);
            getActivity().startActivity(intent);

            HashMap<String, String> map = new HashMap<>();
            map.put("click", "翻译");
            MobclickAgent.onEvent(getActivity(), "wode-gj-3", map);

        } else if (v.getId() == R.id.feedback) {
            //意见反馈
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "意见反馈");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-4", map);
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance().
                    build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
                return;
            }
            AppRouter.getInstance()
                .build("/User/path/FeedbackActivity")
                .navigation();
        } else if (v.getId() == R.id.layoutKefu) {
            //客服
            startActivity(new Intent(getActivity(), KefuActivity.class));
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "右上角联系客服icon");
            MobclickAgent.onEvent(getActivity(), "wode-lxkf", map);
        } else if (v.getId() == R.id.imgSwhz) {
            //商务合作
            openWebActivity(H5URLMMKV.get().getBusiness());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "商务合作");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-1", map);

        } else if (v.getId() == R.id.imgGift) {
            //领取礼包
            HashMap<String, String> map = new HashMap<>();
            map.put("wode_fw_1_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_fw_1", map);
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
                return;
            }
            openWebActivity(H5URLMMKV.get().getReceive());

        } else if (v.getId() == R.id.imgPlAPP) {
            //评价APP
            new ScoreDialog(getActivity()).show();
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "评价APP");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-5", map);

        } else if (v.getId() == R.id.imgHelpCenter) {
            //帮助中心
            openWebActivity(H5URLMMKV.get().getHelp_center());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "帮助中心");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-2", map);

        } else if (v.getId() == R.id.ImgSfsm) {
            //费用说明
            openWebActivity(H5URLMMKV.get().getPay_desc());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "收费说明");
            MobclickAgent.onEvent(getActivity(), "wode-hzfw-3", map);

        } else if (v.getId() == R.id.fltCoupon) {
            // 优惠券
            if (SmuserManager.isLogin()) {
                SPUtils.getInstance().put("smy_coupon", couponCount);
                binding.couponRedPointView.setVisibility(View.GONE);
            }
            AppRouter.getInstance()
                .build("/User/path/CouponActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.fltRecharge) {
            //充值
            HashMap<String, String> map = new HashMap<>();
            map.put("wode_cz_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_cz", map);
            AppRouter.getInstance()
                .build("/User/path/MineWalletActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.imgGz) {
            // 关注
            AppRouter.getInstance()
                .build("/User/path/FollowGuideActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "关注");
            MobclickAgent.onEvent(getActivity(), "wode-fw-7", map);
        } else if (v.getId() == R.id.imgDz) {
            // 点赞
            AppRouter.getInstance()
                .build("/User/path/FabulousActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "点赞");
            MobclickAgent.onEvent(getActivity(), "wode-fw-6", map);
        } else if (v.getId() == R.id.imgSc) {
            //收藏
            AppRouter.getInstance()
                .build("/User/path/CollectionActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "收藏");
            MobclickAgent.onEvent(getActivity(), "wode-fw-4", map);

        } else if (v.getId() == R.id.imgPl) {
            //评论
            AppRouter.getInstance()
                .build("/User/path/CommentActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "评论");
            MobclickAgent.onEvent(getActivity(), "wode-fw-5", map);

        } else if (v.getId() == R.id.imgDownload) {
            //离线下载
            AppRouter.getInstance()
                .build("/User/path/DownloadActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());

            HashMap<String, String> map = new HashMap<>();
            map.put("click", "下载按钮");
            MobclickAgent.onEvent(getActivity(), "wode-fw-2", map);

        } else if (v.getId() == R.id.imgHistory) {
            //浏览记录
            AppRouter.getInstance()
                .build("/User/path/HistoryActivity")
                .navigation(getActivity());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "浏览记录");
            MobclickAgent.onEvent(getActivity(), "wode-fw-3", map);

        } else if (v.getId() == R.id.fltActivateCode) {
            HashMap<String, String> map = new HashMap<>();
            map.put("wode_jhm_click", "点击数");
            MobclickAgent.onEvent(getActivity(), "wode_jhm", map);
            //激活码
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
                return;
            }
            new DialogInputActivecode(getActivity()).show();
        } else if (v.getId() == R.id.imgCz) {
            //创作中心
            openWebActivity(H5URLMMKV.get().getCreative_center());
            HashMap<String, String> map = new HashMap<>();
            map.put("click", "创作中心");
            MobclickAgent.onEvent(getActivity(), "wode-fw-8", map);
        } else if (v.getId() == R.id.albumIb) {
            if (!SmuserManager.isLogin()) {
                ToastUtil.showLongToast(com.calberel.smy_basemodule.R.string.please_login_first);
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
                return;
            }
            AppRouter.getInstance()
                .build("/User/path/MyAlbumActivity")
                .navigation(getActivity(), new LoginNavigationCallbackImpl());
        } else if (v.getId() == R.id.friendsIb) {
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
                return;
            }
            openWebActivity(H5URLMMKV.get().getTour_user_info_url());

        } else if (v.getId() == R.id.tv_follow) {
            // 关注
            if (!SmuserManager.isLogin()) {
                AppRouter.getInstance()
                    .build("/User/path/LoginNewActivity")
                    .navigation(getActivity());
                return;
            }
            // Nothing happens when no mini-program data is cached. requireActivity throws if the
            // fragment is detached at tap time.
            APPH5Dto.MenuInfo appH5Data = H5URLMMKV.get().getMiniProgramData();
            if (appH5Data != null) {
                SmyContextKt.jumpMiniProgram(requireActivity(), appH5Data.getMini_program_appid(),
                                             appH5Data.getMini_program_name(),
                                             appH5Data.getMini_program_url());
            }

        }

    }

    @Override
    protected boolean isEventBusOn() {
        // Kept true because this class declares @Subscribe handlers for MessageEvent,
        // RechargeEvent, AccountInfoBean and VipRenewSuccessEvent.
        return true;
    }
}
