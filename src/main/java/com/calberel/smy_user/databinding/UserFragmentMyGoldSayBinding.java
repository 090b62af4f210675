/*
 * Binds the views of the user_fragment_my_gold_say layout to typed final fields, so callers reach
 * each child without their own findViewById calls and casts. The inflate overloads inflate the
 * layout and pass its root to bind; callers that already hold a root call bind directly. bind
 * looks up each child id under that root and casts it to its declared type. Only when every lookup
 * succeeds does it pass the views to the private constructor; a missing id ends with a
 * NullPointerException naming the resource. The binding keeps no other state, and its fields are
 * set once and never reassigned.
 */
package com.calberel.smy_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calberel.smy_user.R;
import com.calberel.uiframework.widget.ImageTextBtn;
import com.youth.banner.Banner;

public final class UserFragmentMyGoldSayBinding implements ViewBinding {
    /**
     * The layout root is private and reached through getRoot, typed as ConstraintLayout; bind
     * casts the root to this type, so a layout whose top element is another class fails there with
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The field keeps the capital first letter of its id R.id.ImgSfsm, unlike the other fields,
     * because each field name follows its id as spelled in bind.
     */
    @NonNull
    public final ImageTextBtn ImgSfsm;

    /**
     * Typed as the Banner class imported from com.youth.banner, so callers use that library's API
     * on it directly without casting.
     */
    @NonNull
    public final Banner adBanner;

    @NonNull
    public final ImageTextBtn albumIb;

    @NonNull
    public final ConstraintLayout cltHead;

    @NonNull
    public final ConstraintLayout cltVip;

    /**
     * Declared as plain View, as are the other red point fields, because bind fetches them without
     * a cast; callers get only View methods unless they cast themselves.
     */
    @NonNull
    public final View courseRedPointView;

    @NonNull
    public final ImageTextBtn feedback;

    @NonNull
    public final FrameLayout fltActivateCode;

    @NonNull
    public final FrameLayout fltCoupon;

    @NonNull
    public final FrameLayout fltRecharge;

    @NonNull
    public final ImageTextBtn friendsIb;

    @NonNull
    public final View giftRedPointView;

    @NonNull
    public final View goldRedPointView;

    @NonNull
    public final FrameLayout goldSyaFl;

    /**
     * Typed ImageView despite its Tv suffix: bind casts this id to ImageView, so code that treats
     * it as a TextView would not compile.
     */
    @NonNull
    public final ImageView guideCenterTv;

    @NonNull
    public final ImageTextBtn imgCz;

    @NonNull
    public final ImageTextBtn imgDownload;

    @NonNull
    public final ImageTextBtn imgDz;

    @NonNull
    public final ImageTextBtn imgFy;

    @NonNull
    public final ImageTextBtn imgGift;

    @NonNull
    public final ImageTextBtn imgGz;

    @NonNull
    public final ImageTextBtn imgHelpCenter;

    @NonNull
    public final ImageTextBtn imgHistory;

    @NonNull
    public final ImageTextBtn imgHl;

    /**
     * Comes from id img_news; underscored ids become camelCase fields, as with iv_head, iv_level,
     * ll_main and tv_comment_right, so search the layout by the underscored name.
     */
    @NonNull
    public final ImageView imgNews;

    @NonNull
    public final ImageTextBtn imgPl;

    @NonNull
    public final ImageTextBtn imgPlAPP;

    @NonNull
    public final ImageTextBtn imgSc;

    @NonNull
    public final ImageTextBtn imgSwhz;

    @NonNull
    public final ImageTextBtn imgTq;

    @NonNull
    public final ImageView imgVipLog;

    @NonNull
    public final ImageView ivAuthenticateGuider;

    /**
     * Typed ImageTextBtn rather than ImageView despite the iv prefix, as are ivGoldOrder and
     * ivScenicOrder, because bind casts these ids to ImageTextBtn.
     */
    @NonNull
    public final ImageTextBtn ivCourseOrder;

    @NonNull
    public final ImageTextBtn ivGoldOrder;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageTextBtn ivScenicOrder;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final ImageView ivTask;

    @NonNull
    public final FrameLayout layoutKefu;

    @NonNull
    public final FrameLayout layoutSetting;

    /**
     * A CardView found under id ll_main; bind casts to CardView, so changing that layout element
     * to another class breaks the cast at runtime rather than at compile time.
     */
    @NonNull
    public final CardView llMain;

    @NonNull
    public final View msgRedPointView;

    @NonNull
    public final ConstraintLayout rltHead;

    @NonNull
    public final View scenicRedPointView;

    /**
     * Each TextView field is cast only to TextView, so the layout may place any TextView subclass
     * under these ids without breaking bind.
     */
    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvCommentRight;

    @NonNull
    public final TextView tvCoupon;

    @NonNull
    public final TextView tvKthy;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvVipQy;

    @NonNull
    public final TextView tvVipTitle;

    /**
     * The constructor only stores the references it is given, because the checks happen in bind
     * before it runs. The arguments must match the fields one for one in order: many parameters
     * share a type, so a swapped pair would still compile and silently bind the wrong view.
     */
    private UserFragmentMyGoldSayBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageTextBtn ImgSfsm, @NonNull Banner adBanner, @NonNull ImageTextBtn albumIb,
            @NonNull ConstraintLayout cltHead, @NonNull ConstraintLayout cltVip,
            @NonNull View courseRedPointView, @NonNull ImageTextBtn feedback,
            @NonNull FrameLayout fltActivateCode, @NonNull FrameLayout fltCoupon,
            @NonNull FrameLayout fltRecharge, @NonNull ImageTextBtn friendsIb,
            @NonNull View giftRedPointView, @NonNull View goldRedPointView,
            @NonNull FrameLayout goldSyaFl, @NonNull ImageView guideCenterTv,
            @NonNull ImageTextBtn imgCz, @NonNull ImageTextBtn imgDownload,
            @NonNull ImageTextBtn imgDz, @NonNull ImageTextBtn imgFy, @NonNull ImageTextBtn imgGift,
            @NonNull ImageTextBtn imgGz, @NonNull ImageTextBtn imgHelpCenter,
            @NonNull ImageTextBtn imgHistory, @NonNull ImageTextBtn imgHl, @NonNull ImageView imgNews,
            @NonNull ImageTextBtn imgPl, @NonNull ImageTextBtn imgPlAPP,
            @NonNull ImageTextBtn imgSc, @NonNull ImageTextBtn imgSwhz, @NonNull ImageTextBtn imgTq,
            @NonNull ImageView imgVipLog, @NonNull ImageView ivAuthenticateGuider,
            @NonNull ImageTextBtn ivCourseOrder, @NonNull ImageTextBtn ivGoldOrder,
            @NonNull ImageView ivHead, @NonNull ImageView ivLevel,
            @NonNull ImageTextBtn ivScenicOrder, @NonNull ImageView ivSetting,
            @NonNull ImageView ivTask, @NonNull FrameLayout layoutKefu,
            @NonNull FrameLayout layoutSetting, @NonNull CardView llMain,
            @NonNull View msgRedPointView, @NonNull ConstraintLayout rltHead,
            @NonNull View scenicRedPointView, @NonNull TextView tvCoin,
            @NonNull TextView tvCommentRight, @NonNull TextView tvCoupon, @NonNull TextView tvKthy,
            @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvVipQy,
            @NonNull TextView tvVipTitle) {
        this.rootView = rootView;
        this.ImgSfsm = ImgSfsm;
        this.adBanner = adBanner;
        this.albumIb = albumIb;
        this.cltHead = cltHead;
        this.cltVip = cltVip;
        this.courseRedPointView = courseRedPointView;
        this.feedback = feedback;
        this.fltActivateCode = fltActivateCode;
        this.fltCoupon = fltCoupon;
        this.fltRecharge = fltRecharge;
        this.friendsIb = friendsIb;
        this.giftRedPointView = giftRedPointView;
        this.goldRedPointView = goldRedPointView;
        this.goldSyaFl = goldSyaFl;
        this.guideCenterTv = guideCenterTv;
        this.imgCz = imgCz;
        this.imgDownload = imgDownload;
        this.imgDz = imgDz;
        this.imgFy = imgFy;
        this.imgGift = imgGift;
        this.imgGz = imgGz;
        this.imgHelpCenter = imgHelpCenter;
        this.imgHistory = imgHistory;
        this.imgHl = imgHl;
        this.imgNews = imgNews;
        this.imgPl = imgPl;
        this.imgPlAPP = imgPlAPP;
        this.imgSc = imgSc;
        this.imgSwhz = imgSwhz;
        this.imgTq = imgTq;
        this.imgVipLog = imgVipLog;
        this.ivAuthenticateGuider = ivAuthenticateGuider;
        this.ivCourseOrder = ivCourseOrder;
        this.ivGoldOrder = ivGoldOrder;
        this.ivHead = ivHead;
        this.ivLevel = ivLevel;
        this.ivScenicOrder = ivScenicOrder;
        this.ivSetting = ivSetting;
        this.ivTask = ivTask;
        this.layoutKefu = layoutKefu;
        this.layoutSetting = layoutSetting;
        this.llMain = llMain;
        this.msgRedPointView = msgRedPointView;
        this.rltHead = rltHead;
        this.scenicRedPointView = scenicRedPointView;
        this.tvCoin = tvCoin;
        this.tvCommentRight = tvCommentRight;
        this.tvCoupon = tvCoupon;
        this.tvKthy = tvKthy;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvVipQy = tvVipQy;
        this.tvVipTitle = tvVipTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, not a wrapper, so its parent and layout
        // params are whatever inflate or the caller left them.
        return rootView;
    }

    @NonNull
    public static UserFragmentMyGoldSayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is inflated with no parent to resolve its
        // layout_ attributes against and stays detached; the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentMyGoldSayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true LayoutInflater
        // returns the parent instead of the inflated root, and bind needs the layout's own root.
        // The parent is still passed so the root's layout params are built for that parent type.
        View root = inflater.inflate(R.layout.user_fragment_my_gold_say, parent, false);
        if (attachToParent) {
            // Attaches by hand after inflation, which adds the root as the last child of parent;
            // attachToParent true requires a non-null parent.
            parent.addView(root);
        }
        // Lookups run after attaching, but findViewById searches only from root downward, so
        // attaching does not change which views bind can find.
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds every required id, not only a freshly inflated one. Each
     * lookup covers the root and its descendants and returns the first match, so a duplicated id
     * in the tree binds whichever view the search meets first.
     */
    @NonNull
    public static UserFragmentMyGoldSayBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        // The labeled block lets each failed check jump straight past the constructor call to the
        // error path below. id is reassigned before every lookup, so after a break it still holds
        // the id that failed.
        missingId: {
            id = R.id.ImgSfsm;
            // A view found under this id but of another class throws ClassCastException here
            // instead of the missing-view exception, since the cast runs before the null check.
            ImageTextBtn ImgSfsm = (ImageTextBtn) rootView.findViewById(id);
            if (ImgSfsm == null) {
                // Checks follow field order, so when several ids are absent only the first is
                // reported: with both adBanner and tvCoin missing, the message names adBanner and
                // tvCoin is never looked up.
                break missingId;
            }

            id = R.id.adBanner;
            Banner adBanner = (Banner) rootView.findViewById(id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.albumIb;
            ImageTextBtn albumIb = (ImageTextBtn) rootView.findViewById(id);
            if (albumIb == null) {
                break missingId;
            }

            id = R.id.cltHead;
            ConstraintLayout cltHead = (ConstraintLayout) rootView.findViewById(id);
            if (cltHead == null) {
                break missingId;
            }

            id = R.id.cltVip;
            ConstraintLayout cltVip = (ConstraintLayout) rootView.findViewById(id);
            if (cltVip == null) {
                break missingId;
            }

            id = R.id.courseRedPointView;
            // There is no cast for the red point views, so any view class under this id is
            // accepted and only its absence fails.
            View courseRedPointView = rootView.findViewById(id);
            if (courseRedPointView == null) {
                break missingId;
            }

            id = R.id.feedback;
            ImageTextBtn feedback = (ImageTextBtn) rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.fltActivateCode;
            FrameLayout fltActivateCode = (FrameLayout) rootView.findViewById(id);
            if (fltActivateCode == null) {
                break missingId;
            }

            id = R.id.fltCoupon;
            FrameLayout fltCoupon = (FrameLayout) rootView.findViewById(id);
            if (fltCoupon == null) {
                break missingId;
            }

            id = R.id.fltRecharge;
            FrameLayout fltRecharge = (FrameLayout) rootView.findViewById(id);
            if (fltRecharge == null) {
                break missingId;
            }

            id = R.id.friendsIb;
            ImageTextBtn friendsIb = (ImageTextBtn) rootView.findViewById(id);
            if (friendsIb == null) {
                break missingId;
            }

            id = R.id.giftRedPointView;
            View giftRedPointView = rootView.findViewById(id);
            if (giftRedPointView == null) {
                break missingId;
            }

            id = R.id.goldRedPointView;
            View goldRedPointView = rootView.findViewById(id);
            if (goldRedPointView == null) {
                break missingId;
            }

            id = R.id.goldSyaFl;
            FrameLayout goldSyaFl = (FrameLayout) rootView.findViewById(id);
            if (goldSyaFl == null) {
                break missingId;
            }

            id = R.id.guideCenterTv;
            ImageView guideCenterTv = (ImageView) rootView.findViewById(id);
            if (guideCenterTv == null) {
                break missingId;
            }

            id = R.id.imgCz;
            ImageTextBtn imgCz = (ImageTextBtn) rootView.findViewById(id);
            if (imgCz == null) {
                break missingId;
            }

            id = R.id.imgDownload;
            ImageTextBtn imgDownload = (ImageTextBtn) rootView.findViewById(id);
            if (imgDownload == null) {
                break missingId;
            }

            id = R.id.imgDz;
            ImageTextBtn imgDz = (ImageTextBtn) rootView.findViewById(id);
            if (imgDz == null) {
                break missingId;
            }

            id = R.id.imgFy;
            ImageTextBtn imgFy = (ImageTextBtn) rootView.findViewById(id);
            if (imgFy == null) {
                break missingId;
            }

            id = R.id.imgGift;
            ImageTextBtn imgGift = (ImageTextBtn) rootView.findViewById(id);
            if (imgGift == null) {
                break missingId;
            }

            id = R.id.imgGz;
            ImageTextBtn imgGz = (ImageTextBtn) rootView.findViewById(id);
            if (imgGz == null) {
                break missingId;
            }

            id = R.id.imgHelpCenter;
            ImageTextBtn imgHelpCenter = (ImageTextBtn) rootView.findViewById(id);
            if (imgHelpCenter == null) {
                break missingId;
            }

            id = R.id.imgHistory;
            ImageTextBtn imgHistory = (ImageTextBtn) rootView.findViewById(id);
            if (imgHistory == null) {
                break missingId;
            }

            id = R.id.imgHl;
            ImageTextBtn imgHl = (ImageTextBtn) rootView.findViewById(id);
            if (imgHl == null) {
                break missingId;
            }

            // The id is spelled with an underscore, while the local variable, the constructor
            // argument and the field all use imgNews.
            id = R.id.img_news;
            ImageView imgNews = (ImageView) rootView.findViewById(id);
            if (imgNews == null) {
                break missingId;
            }

            id = R.id.imgPl;
            ImageTextBtn imgPl = (ImageTextBtn) rootView.findViewById(id);
            if (imgPl == null) {
                break missingId;
            }

            id = R.id.imgPlAPP;
            ImageTextBtn imgPlAPP = (ImageTextBtn) rootView.findViewById(id);
            if (imgPlAPP == null) {
                break missingId;
            }

            id = R.id.imgSc;
            ImageTextBtn imgSc = (ImageTextBtn) rootView.findViewById(id);
            if (imgSc == null) {
                break missingId;
            }

            id = R.id.imgSwhz;
            ImageTextBtn imgSwhz = (ImageTextBtn) rootView.findViewById(id);
            if (imgSwhz == null) {
                break missingId;
            }

            id = R.id.imgTq;
            ImageTextBtn imgTq = (ImageTextBtn) rootView.findViewById(id);
            if (imgTq == null) {
                break missingId;
            }

            id = R.id.imgVipLog;
            ImageView imgVipLog = (ImageView) rootView.findViewById(id);
            if (imgVipLog == null) {
                break missingId;
            }

            id = R.id.iv_authenticate_guider;
            ImageView ivAuthenticateGuider = (ImageView) rootView.findViewById(id);
            if (ivAuthenticateGuider == null) {
                break missingId;
            }

            id = R.id.ivCourseOrder;
            ImageTextBtn ivCourseOrder = (ImageTextBtn) rootView.findViewById(id);
            if (ivCourseOrder == null) {
                break missingId;
            }

            id = R.id.ivGoldOrder;
            ImageTextBtn ivGoldOrder = (ImageTextBtn) rootView.findViewById(id);
            if (ivGoldOrder == null) {
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = (ImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = (ImageView) rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivScenicOrder;
            ImageTextBtn ivScenicOrder = (ImageTextBtn) rootView.findViewById(id);
            if (ivScenicOrder == null) {
                break missingId;
            }

            id = R.id.ivSetting;
            ImageView ivSetting = (ImageView) rootView.findViewById(id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.ivTask;
            ImageView ivTask = (ImageView) rootView.findViewById(id);
            if (ivTask == null) {
                break missingId;
            }

            id = R.id.layoutKefu;
            FrameLayout layoutKefu = (FrameLayout) rootView.findViewById(id);
            if (layoutKefu == null) {
                break missingId;
            }

            id = R.id.layoutSetting;
            FrameLayout layoutSetting = (FrameLayout) rootView.findViewById(id);
            if (layoutSetting == null) {
                break missingId;
            }

            // The cast to CardView runs before the null check, so a LinearLayout or other class
            // under ll_main throws ClassCastException rather than reaching the error path.
            id = R.id.ll_main;
            CardView llMain = (CardView) rootView.findViewById(id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.msgRedPointView;
            View msgRedPointView = rootView.findViewById(id);
            if (msgRedPointView == null) {
                break missingId;
            }

            id = R.id.rltHead;
            ConstraintLayout rltHead = (ConstraintLayout) rootView.findViewById(id);
            if (rltHead == null) {
                break missingId;
            }

            id = R.id.scenicRedPointView;
            View scenicRedPointView = rootView.findViewById(id);
            if (scenicRedPointView == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = (TextView) rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_comment_right;
            TextView tvCommentRight = (TextView) rootView.findViewById(id);
            if (tvCommentRight == null) {
                break missingId;
            }

            id = R.id.tvCoupon;
            TextView tvCoupon = (TextView) rootView.findViewById(id);
            if (tvCoupon == null) {
                break missingId;
            }

            id = R.id.tvKthy;
            TextView tvKthy = (TextView) rootView.findViewById(id);
            if (tvKthy == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvVipQy;
            TextView tvVipQy = (TextView) rootView.findViewById(id);
            if (tvVipQy == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means every earlier check passed,
            // so the constructor receives no null argument.
            id = R.id.tvVipTitle;
            TextView tvVipTitle = (TextView) rootView.findViewById(id);
            if (tvVipTitle == null) {
                break missingId;
            }

            // Casts the root without checking its class, so a root that is not a ConstraintLayout
            // throws ClassCastException here, and only after every child was found.
            return new UserFragmentMyGoldSayBinding((ConstraintLayout) rootView, ImgSfsm, adBanner,
                    albumIb, cltHead, cltVip, courseRedPointView, feedback, fltActivateCode,
                    fltCoupon, fltRecharge, friendsIb, giftRedPointView, goldRedPointView, goldSyaFl,
                    guideCenterTv, imgCz, imgDownload, imgDz, imgFy, imgGift, imgGz, imgHelpCenter,
                    imgHistory, imgHl, imgNews, imgPl, imgPlAPP, imgSc, imgSwhz, imgTq, imgVipLog,
                    ivAuthenticateGuider, ivCourseOrder, ivGoldOrder, ivHead, ivLevel, ivScenicOrder,
                    ivSetting, ivTask, layoutKefu, layoutSetting, llMain, msgRedPointView, rltHead,
                    scenicRedPointView, tvCoin, tvCommentRight, tvCoupon, tvKthy, tvName, tvTime,
                    tvVipQy, tvVipTitle);
        }
        // Reached only through a break. getResourceName turns the integer id back into a
        // package:type/entry string; for example, a missing tvCoin gives a name ending in
        // id/tvCoin, which is easier to match against the layout than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // Propagates as a NullPointerException to callers of bind and of both inflate overloads.
        // The views already found are dropped and no binding is returned, so callers never see a
        // partly filled object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
