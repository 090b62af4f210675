/*
 * Builds a bottom-anchored share sheet whose entries (WeChat, Moments, Weibo, QQ, Douyin, share
 * card, cancel) are shown or hidden by the show type and the build-wide
 * BaseApplicationOld.APP_VEST value, then routes each tap to ShareUtil. Callers create it with
 * plain title, link, image and description values, and optionally a ShareBean. Before show(), they
 * may call setShareInfoAll and setShare_card_url, because show() and the click handlers read those
 * fields. onCreate inflates the layout and binds views. show() then adjusts visibility. Each share
 * handler picks its content in a fixed order: the ShareBean image first, then per-channel
 * ShareInfoAll data, then the plain fields.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ShareBean;
import com.bratetra.basecomponet.common.bean.ShareInfoAll;
import com.bratetra.basecomponet.common.eventbean.ActivityEvent;
import com.bratetra.basecomponet.common.eventbean.ShareJJYEvent;
import com.bratetra.basecomponet.common.utils.CheckAppUtil;
import com.bratetra.basecomponet.common.utils.ScreenUtil;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.base.BaseApplicationOld;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShareDialog extends Dialog {
    /**
     * Values for showType. They pick the branch in show(), and TYPE_JJYJM also changes what the
     * card entry does when tapped.
     */
    public static final int JUST_SHARE = 301;//只分享
    public static final int SHARE_COLLECT = 302;//分享收藏
    public static final int JUST_COLLECT = 303;//只收藏
    public static final int SHARE_COURSE = 304;
    public static final int SHARE_COLLECT_SPOT_DETAIL = 305;//景点详情页，有分享和分享名片
    public static final int ZDY_SHARE = 306;//自定义渠道
    public static final int ALL = 300;//都有
    public static final int SHARE_INVITE_FRIEND= 310;//分享邀新
    public static final int TYPE_JJYJM= 311;//蒋介石故居分享二维码

    private Activity activity;
    private String title;//分享标题
    private String picUrl;//分享图片url
    private String linkUrl;//分享链接
    private String desc;//分享描述
    /**
     * One of the constants above, or any other int, which leaves the default layout. initView also
     * checks for 15.
     */
    private int showType;
    /**
     * Set to 15 in initView when showType is 15, otherwise it keeps whatever setCollectType
     * stored.
     */
    private int collectType;

    private View shareToWeiXin;
    private View shareToCircleFriend;
    private View shareToSina;
    private View shareToQQ;
    private View shareToDouyin;

    private View ll_share_to_card;

    private LinearLayout ll_share_dialog_cancel;
    private LinearLayout mShareLl;
    private TextView shareTv;
    private LinearLayout ll_other;
    private LinearLayout ll_report_error;
    private ImageView iv_collect;
    /**
     * Per-channel share content (wechat, wechat_moments, qq, weibo, mini_program). It takes
     * priority over the plain title, link, desc and picUrl fields in every share handler.
     */
    private ShareInfoAll shareInfoAll;

    /**
     * Set only by the seven-argument constructor. A content_type of "image" makes every share
     * handler send its image_url instead of a link, and ZDY_SHARE reads its channel list.
     */
    private ShareBean mShareBean;

    private int scenicId;
    /**
     * Opened through an ActivityEvent when the card entry is tapped. An empty value hides that
     * entry for ALL and SHARE_COLLECT_SPOT_DETAIL.
     */
    private String share_card_url;

    public void setShare_card_url(String share_card_url) {
        this.share_card_url = share_card_url;
    }

    public int getCollectType() {
        return collectType;
    }

    public void setCollectType(int collectType) {
        this.collectType = collectType;
    }

    public int getScenicId() {
        return scenicId;
    }

    public void setScenicId(int scenicId) {
        this.scenicId = scenicId;
    }

    public void setShareInfoAll(ShareInfoAll shareInfoAll) {
        this.shareInfoAll = shareInfoAll;
    }

    public ShareDialog(Activity activity, int showType, String title,
                       String picUrl, String linkUrl, String desc) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
        this.title = title;
        this.picUrl = picUrl;
        this.linkUrl = linkUrl;
        // An empty or null description falls back to the title, e.g. title "Lake" with desc ""
        // gives desc "Lake".
        this.desc = desc == null || desc.equals("") ? this.title : desc;
        this.showType = showType;
        XLog.i("ycc","gaoashoa=="+title+"###"+linkUrl+"##"+showType);
    }


    public ShareDialog(Activity activity, int showType, String title,
                       String picUrl, String linkUrl, String desc,ShareBean shareBean) {
        super(activity, R.style.shareDialog);
        this.activity = activity;
        this.title = title;
        this.picUrl = picUrl;
        this.linkUrl = linkUrl;
        this.desc = desc == null || desc.equals("") ? this.title : desc;
        this.showType = showType;
        // Same defaults as the six-argument constructor, plus the bean that drives image sharing
        // and custom channels.
        this.mShareBean = shareBean;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        DisplayMetrics dm = ScreenUtil.getDisplayMetrics(activity);
        // Must run after setContentView, because initView looks up views in the inflated layout.
        initView(dm);

        setClickListen();
    }

    private void setClickListen() {
        shareToDouyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video share page through ARouter with isWeb=true. Unlike the other
                // entries, it does not dismiss the dialog first.
                ARouter.getInstance().build("/narration/path/PunchClockVideoShareActivity").withBoolean("isWeb",true).navigation();
            }
        });
        shareToWeiXin.setOnClickListener(v -> {
            // Each share handler dismisses before checking the install state, so the sheet closes
            // even when only a toast follows.
            dismiss();

            if (!CheckAppUtil.isWxInstall(activity)) {
                ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
                return;
            }


            // Image content wins over everything else. The first ShareUtil argument is the channel
            // code this handler passes for WeChat: 1 here, 2 for Moments, 3 for QQ and 6 for
            // Weibo.
            if (this.mShareBean!=null&&this.mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(this.mShareBean.getContent_type())&&this.mShareBean.getContent_type().equals("image")){
                ShareUtil.shareImage(activity, 1, "", this.mShareBean.getImage_url());

            }else if (ShareUtil.mShareBean==null&&this.shareInfoAll!=null&&this.shareInfoAll.getMini_program()!=null){
                ShareBean shareBean=new ShareBean();
                List<String> channel=new ArrayList<>();
                // The single mini-program channel string becomes a one-element channel list.
                channel.add(this.shareInfoAll.getMini_program().getChanel());

                shareBean.setChannel(channel);
                shareBean.setIs_product_miniprogram(this.shareInfoAll.getMini_program().getIs_product_miniprogram());
                shareBean.setAppid(this.shareInfoAll.getMini_program().getAppid());
                shareBean.setTag_id(this.shareInfoAll.getMini_program().getTag_id());
                shareBean.setIcon(this.shareInfoAll.getMini_program().getIcon());
                shareBean.setMiniprogram_page_url(this.shareInfoAll.getMini_program().getUrl());
                ShareUtil.mShareBean=shareBean;
                ShareUtil.shareUrl(activity, "", 1, this.shareInfoAll.getMini_program().getTitle(),
                        this.shareInfoAll.getMini_program().getUrl(), this.shareInfoAll.getMini_program().getDesc(),this.shareInfoAll.getMini_program().getIcon());
            }else if (this.shareInfoAll!=null&&this.shareInfoAll.getWechat().getAudio()!=null){
                ShareUtil.shareUrl(activity, "audio", 1, this.shareInfoAll.getWechat().getTitle(),
                        this.shareInfoAll.getWechat().getUrl(), this.shareInfoAll.getWechat().getDesc(), this.shareInfoAll.getWechat().getIcon());
            }else {
                if (this.shareInfoAll!=null){
                    ShareUtil.shareUrl(activity, "album", 1, this.shareInfoAll.getWechat().getTitle(),
                            this.shareInfoAll.getWechat().getUrl(), this.shareInfoAll.getWechat().getDesc(), this.shareInfoAll.getWechat().getIcon());
                }else{

                    // With no image of its own, it borrows the icon of the static ShareUtil bean.
                    // Assigning the field keeps that icon for later taps as well.
                    if (picUrl == null || picUrl.isEmpty()) {
                        if (ShareUtil.mShareBean != null && ShareUtil.mShareBean.getIcon() != null) {
                            picUrl = ShareUtil.mShareBean.getIcon();
                        }
                    }
                    ShareUtil.shareUrl(activity, "", 1, title, linkUrl, desc, picUrl);
                }
            }

        });

        shareToCircleFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates to the public shareToCircleFriend so that callers outside the sheet
                // can trigger the same Moments share.
                shareToCircleFriend();
            }
        });

        shareToSina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (!CheckAppUtil.isWeiboInstall(activity)) {
                    ToastUtil.showLongToast(activity, "尚未安装微博，请安装微博后再试");
                    return;
                }
                if (ShareDialog.this.mShareBean!=null&&ShareDialog.this.mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(ShareDialog.this.mShareBean.getContent_type())&&ShareDialog.this.mShareBean.getContent_type().equals("image")){
                    ShareUtil.shareImage(activity, 6, "", ShareDialog.this.mShareBean.getImage_url());
                }else {
                    // With ShareInfoAll present, the audio and non-audio weibo cases both send an
                    // image share with the weibo title, icon and description and an empty link.
                    if (shareInfoAll!=null&&shareInfoAll.getWeibo().getAudio()!=null){//带音频的图片分享
                        ShareUtil.shareImage(activity, 6, ShareDialog.this.shareInfoAll.getWeibo().getTitle(), "", ShareDialog.this.shareInfoAll.getWeibo().getIcon(), ShareDialog.this.shareInfoAll.getWeibo().getDesc());
                    }else if (shareInfoAll!=null){//不带音频的图片分享
                        ShareUtil.shareImage(activity, 6, ShareDialog.this.shareInfoAll.getWeibo().getTitle(), "", ShareDialog.this.shareInfoAll.getWeibo().getIcon(), ShareDialog.this.shareInfoAll.getWeibo().getDesc());
                    }else{
                        XLog.i("ycc","Gaojwla"+picUrl);
                        // Without an image it sends a link share; with an image it sends an image
                        // share that carries the link, e.g. picUrl "" leads to shareUrl, and a
                        // non-empty picUrl leads to shareImage.
                        if (picUrl==null||picUrl.equals("")){
                            ShareUtil.shareUrl(activity, "", 6, title, linkUrl, desc, picUrl);
                        }else{
                            ShareUtil.shareImage(activity, 6, title, linkUrl, picUrl, desc);
                        }

                    }
                }
            }
        });

        shareToQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

                if (!CheckAppUtil.isQQInstall(activity)) {
                    ToastUtil.showLongToast(activity, "尚未安装QQ，请安装QQ后再试");
                    return;
                }
                if (ShareDialog.this.mShareBean!=null&&ShareDialog.this.mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(ShareDialog.this.mShareBean.getContent_type())&&ShareDialog.this.mShareBean.getContent_type().equals("image")){
                    ShareUtil.shareImage(activity, 3, "", ShareDialog.this.mShareBean.getImage_url());
                }else if (shareInfoAll!=null&&shareInfoAll.getQq().getAudio()!=null){
                    ShareUtil.shareUrl(activity, "audio", 3, ShareDialog.this.shareInfoAll.getQq().getTitle(),
                            ShareDialog.this.shareInfoAll.getQq().getUrl(), ShareDialog.this.shareInfoAll.getQq().getDesc(), ShareDialog.this.shareInfoAll.getQq().getIcon());
                }else if (shareInfoAll!=null){
                    ShareUtil.shareUrl(activity, "album", 3, ShareDialog.this.shareInfoAll.getQq().getTitle(),
                            ShareDialog.this.shareInfoAll.getQq().getUrl(), ShareDialog.this.shareInfoAll.getQq().getDesc(), ShareDialog.this.shareInfoAll.getQq().getIcon());
                }else{
                    ShareUtil.shareUrl(activity, "", 3, title, linkUrl, desc, picUrl);
                }
            }
        });

    }

    /**
     * Turns the dialog window into a full-width sheet at the bottom of the screen: no decor
     * padding, width set to the display width from onCreate, and a transparent background so the
     * layout draws its own shape.
     */
    private void initView(DisplayMetrics dm) {
        Window dialogWindow = getWindow();
        View decorView = dialogWindow.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dm.widthPixels;
        dialogWindow.setAttributes(lp);//设置窗口的属性信息
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        shareToWeiXin = findViewById(R.id.ll_share_to_weixin);
        shareToCircleFriend = findViewById(R.id.ll_share_to_friend_circle);
        shareToSina = findViewById(R.id.ll_share_to_sina);
        shareToQQ = findViewById(R.id.ll_share_to_qq);
        shareToDouyin = findViewById(R.id.ll_share_douyin);

        ll_share_to_card = findViewById(R.id.ll_share_to_card);
        // Both branches end by dismissing the dialog. The subscribers to these EventBus events
        // live outside this class.
        ll_share_to_card.setOnClickListener(v -> {
            // TYPE_JJYJM posts its own event instead of opening the card page.
            if (showType==TYPE_JJYJM){
                //蒋介石故居专门
                EventBus.getDefault().post(new ShareJJYEvent());
            }else {
                // The card page travels as param2 of an "open" WebActivity event, with param1 left
                // empty.
                ActivityEvent event=new ActivityEvent("open", "WebActivity");
                event.setParam1("");
                event.setParam2(share_card_url);
                EventBus.getDefault().post(event);

            }

            dismiss();

        });

        // Vest values 6 and 63 drop the QQ entry at creation. ZDY_SHARE checks the same values
        // again, because show() may make QQ visible for a "qq" channel.
        if (BaseApplicationOld.APP_VEST==6 || BaseApplicationOld.APP_VEST==63){
            shareToQQ.setVisibility(View.GONE);
        }


        ll_share_dialog_cancel = (LinearLayout) findViewById(R.id.ll_share_dialog_cancel);
        ll_share_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mShareLl = (LinearLayout) findViewById(R.id.ll_share);
        shareTv = (TextView) findViewById(R.id.tv_share);
        ll_other = (LinearLayout) findViewById(R.id.ll_other);
        iv_collect = (ImageView) findViewById(R.id.iv_collect);
        // Show type 15 forces collectType to 15 and overrides any earlier setCollectType call.
        if (showType == 15) {
            collectType = 15;
        }
        ll_report_error = (LinearLayout) findViewById(R.id.ll_report_error);
    }

    @Override
    public void show() {
        // super.show() creates the dialog on the first call, so the views bound in onCreate exist
        // before the visibility changes below. Because these changes run on every show(), values
        // set between calls take effect.
        super.show();

        // Weibo stays visible only for vest values 1 and 2, unless a case below makes it visible
        // again.
        if (BaseApplicationOld.APP_VEST != 1 && BaseApplicationOld.APP_VEST != 2) {
            shareToSina.setVisibility(View.GONE);
        }


        // Douyin starts hidden for every show type; only a "douyin" channel under ZDY_SHARE
        // reveals it.
        shareToDouyin.setVisibility(View.GONE);
        switch (showType) {
            case ALL:
                if (StringUtils.isEmpty(share_card_url)){
                    ll_share_to_card.setVisibility(View.GONE);
                }else{
                    ll_share_to_card.setVisibility(View.VISIBLE);
                }
                break;
            case JUST_COLLECT:
                mShareLl.setVisibility(View.GONE);
                shareTv.setVisibility(View.GONE);
                break;
            case JUST_SHARE:
                ll_other.setVisibility(View.GONE);
                break;
            case SHARE_COLLECT_SPOT_DETAIL:
                if (StringUtils.isEmpty(share_card_url)){
                    ll_share_to_card.setVisibility(View.GONE);
                }else{
                    ll_share_to_card.setVisibility(View.VISIBLE);
                }
                // INVISIBLE rather than GONE keeps the report entry's space in the layout.
                ll_report_error.setVisibility(View.INVISIBLE);
                break;
            case SHARE_COURSE:
                ll_other.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                //显示title
                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }
                try {
                    // A null shareInfoAll throws here and lands in the catch, so Moments is hidden
                    // only when share info is set and has no wechat_moments block.
                    if (shareInfoAll.getWechat_moments() == null) {
                        shareToCircleFriend.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // 未设置分享信息时保留朋友圈入口
                }


                break;
            case ZDY_SHARE:
                // Custom mode hides every entry first, then reveals one entry for each listed
                // channel, e.g. ["wechat","douyin"] shows WeChat and Douyin. Both "miniprogram"
                // and "wechat" map to the WeChat entry.
                ll_other.setVisibility(View.GONE);
                shareToWeiXin.setVisibility(View.GONE);
                shareToCircleFriend.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                shareToDouyin.setVisibility(View.GONE);
                if (mShareBean.getChannel() != null&&this.mShareBean.getChannel().size() > 0){
                    mShareBean.getChannel().toString();
                    for (int i=0;i<mShareBean.getChannel().size();i++){
                        if (mShareBean.getChannel().get(i).equals("miniprogram")||mShareBean.getChannel().get(i).equals("wechat")){
                            shareToWeiXin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("douyin")){
                            shareToDouyin.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("qq")){
                            if (BaseApplicationOld.APP_VEST == 6 || BaseApplicationOld.APP_VEST == 63) {
                                shareToQQ.setVisibility(View.GONE);
                            }else{
                                shareToQQ.setVisibility(View.VISIBLE);
                            }

                        }
                        if (mShareBean.getChannel().get(i).equals("weibo")){
                            shareToSina.setVisibility(View.VISIBLE);
                        }
                        if (mShareBean.getChannel().get(i).equals("wechat_moments")){
                            shareToCircleFriend.setVisibility(View.VISIBLE);
                        }
                    }

                }



                break;
            case SHARE_INVITE_FRIEND:
                ll_other.setVisibility(View.GONE);
                shareToSina.setVisibility(View.GONE);
                shareToQQ.setVisibility(View.GONE);
                if (title != null && !title.equals("")) {
                    shareTv.setText(title);
                }

                break;
            case TYPE_JJYJM:
                // The card entry is forced visible whatever share_card_url holds, because in this
                // mode its tap posts ShareJJYEvent and does not open the URL.
                ll_share_to_card.setVisibility(View.VISIBLE);
                ll_other.setVisibility(View.GONE);

        }
        // These vest checks run after the switch, so they override whatever any case made visible,
        // including channels revealed under ZDY_SHARE.
        if (BaseApplicationOld.APP_VEST == 556 || BaseApplicationOld.APP_VEST == 557) {
            shareToWeiXin.setVisibility(View.GONE);
        }
        if (BaseApplicationOld.APP_VEST == 2222 || BaseApplicationOld.APP_VEST == 2223 || BaseApplicationOld.APP_VEST == 2225) {
            shareToDouyin.setVisibility(View.GONE);
            shareToQQ.setVisibility(View.GONE);
            shareToSina.setVisibility(View.GONE);
        }

        // Vest 2224 keeps QQ but drops Douyin and Weibo.
        if (BaseApplicationOld.APP_VEST == 2224) {
            shareToDouyin.setVisibility(View.GONE);
            shareToSina.setVisibility(View.GONE);

        }

    }
    /**
     * Mirrors the WeChat handler on channel 2, minus the mini-program branch and the icon
     * fallback. Image bean first, then moments audio or album from ShareInfoAll, then the plain
     * fields.
     */
    public void shareToCircleFriend(){
        dismiss();
        if (!CheckAppUtil.isWxInstall(activity)) {
            ToastUtil.showLongToast(activity, "尚未安装微信，请安装微信后再试");
            return;
        }

        if (this.mShareBean!=null&&this.mShareBean.getContent_type()!=null&&!StringUtils.isEmpty(this.mShareBean.getContent_type())&&this.mShareBean.getContent_type().equals("image")){
            ShareUtil.shareImage(activity, 2, "", this.mShareBean.getImage_url());
        }else if (this.shareInfoAll!=null&&this.shareInfoAll.getWechat_moments().getAudio()!=null){
            ShareUtil.shareUrl(activity, "audio", 2, this.shareInfoAll.getWechat_moments().getTitle(),
                    this.shareInfoAll.getWechat_moments().getUrl(), this.shareInfoAll.getWechat_moments().getDesc(), this.shareInfoAll.getWechat_moments().getIcon());
        }else{
            if (this.shareInfoAll!=null){
                ShareUtil.shareUrl(activity, "album", 2, this.shareInfoAll.getWechat_moments().getTitle(),
                        this.shareInfoAll.getWechat_moments().getUrl(), this.shareInfoAll.getWechat_moments().getDesc(), this.shareInfoAll.getWechat_moments().getIcon());
            }else{

                ShareUtil.shareUrl(activity, "", 2, title, linkUrl, desc, picUrl);
            }

        }
    }

}
