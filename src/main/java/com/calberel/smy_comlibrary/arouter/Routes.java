/*
 * Holds the route path strings used with the router wrapper, grouped by feature into nested
 * interfaces. Each nested interface defines a GROUP prefix of the form "/name/path", and every
 * route in it is that prefix plus a slash and a screen name, so Main.MainActivity becomes
 * "/main/path/MainActivity". Interface fields are implicitly public, static and final. Each one is
 * built only from string literals and other such constants, so every value is a compile-time
 * constant that can appear in annotation attributes as well as in calls to build. Routes are
 * looked up by exact string, so a path here must match its target's registered path character for
 * character.
 */
package com.calberel.smy_comlibrary.arouter;

/**
 * An interface with no methods, used only as a namespace; a class that implemented it would
 * inherit all of its members, nested groups included.
 */
public interface Routes {

    /**
     * A bare word without the leading slash that every route string carries, so it is not itself a
     * route, and it sits outside every nested group.
     */
    String PATH = "path";

    /**
     * Nested interfaces are implicitly static, so constants are reached as
     * Routes.Main.MainActivity with no instance involved.
     */
    interface Main {

        /**
         * ARouter takes the first path segment as the default group, so every route below falls in
         * group "main"; the "/path" segment belongs to each full path, not to the group name.
         */
        String GROUP = "/main/path";

        /**
         * Concatenation happens at compile time, so this constant is exactly
         * "/main/path/MainActivity".
         */
        String MainActivity = GROUP + "/MainActivity";
        String GuideActivity = GROUP + "/GuideActivity";
        String LauncherActivityKotlin = GROUP + "/LauncherActivityKotlin";

        String GuiderLoginActivity = GROUP + "/GuiderLoginActivity";

    }

    interface User {

        /**
         * Capitalized, so these routes begin "/User/path" and their group is "User"; a lowercase
         * "/user/path" string would not match them.
         */
        String GROUP = "/User/path";

        /**
         * Unlike its neighbours, named in the _PATH style, yet its value follows the same GROUP
         * plus screen pattern: "/User/path/LoginActivity".
         */
        String LOGIN_PATH = GROUP + "/LoginActivity";
        String LoginNewActivity = GROUP + "/LoginNewActivity";
        String CodeLoginActivity = GROUP + "/CodeLoginActivity";
        String PersonalSettingsActivity = GROUP + "/PersonalSettingsActivity";
        String FeedbackActivity = GROUP + "/FeedbackActivity";
        String FeedbackHistoryActivity = GROUP + "/FeedbackHistoryActivity";
        String ChangePasswordActivity = GROUP + "/ChangePasswordActivity";
        String ForgetPassActivity = GROUP + "/ForgetPassActivity";
        /**
         * This and the next constant differ only by the "_second" suffix, so they are two separate
         * routes; neither path nests under the other.
         */
        String MessageActivity_New_second = GROUP + "/MessageActivity_New_second";
        String MessageActivity_New = GROUP + "/MessageActivity_New";
        String CountOrderActivity = GROUP + "/CountOrderActivity";
        String OrderActivity = GROUP + "/OrderActivity";
        //我的订单
        String OrderListActivity = GROUP + "/OrderListActivity";
        String EditResultActivity = GROUP + "/EditResultActivity";
        String CommentActivity = GROUP + "/CommentActivity";
        String CollectionActivity = GROUP + "/CollectionActivity";
        String DownloadActivity = GROUP + "/DownloadActivity";
        //二级下载
        String TwoLevelDownloadActivity = GROUP + "/TwoLevelDownloadActivity";
        String FollowGuideActivity = GROUP + "/FollowGuideActivity";
        String GuideLineCourseActivity = GROUP + "/GuideLineCourseActivity";
        String OrderDetailActivity = GROUP + "/OrderDetailActivity";
        String SettingActivity = GROUP + "/SettingActivity";
        //赴约计划
        String CreatePlanActivity = GROUP + "/CreatePlanActivity";
        String PlanTimeActivity = GROUP + "/PlanTimeActivity";
        String ChangePlanActivity = GROUP + "/ChangePlanActivity";
        String ChangeNicknameActivity = GROUP + "/ChangeNicknameActivity";
        String SingleTypeDownloadListActivity = GROUP + "/SingleTypeDownloadListActivity";
        String AvailableCouponsActivity = GROUP + "/AvailableCouponsActivity";
        String FindPasswordActivity = GROUP + "/FindPasswordActivity";
        String RechargeRecordActivity = GROUP + "/RechargeRecordActivity";
        String MyAlbumActivity = GROUP + "/MyAlbumActivity";
        String FabulousActivity = GROUP + "/FabulousActivity";
        String CouponRecordActivity = GROUP + "/CouponRecordActivity";
        String HistoryActivity = GROUP + "/HistoryActivity";
        String CouponActivity = GROUP + "/CouponActivity";
        String MineWalletActivity = GROUP + "/MineWalletActivity";
        String PaymentActivity = GROUP + "/PaymentActivity";

        String OrderCityActivity = GROUP + "/OrderCityActivity";
        String SelectLocationActivity = GROUP + "/SelectLocationActivity";
        String GoldSayOrderActivity = GROUP + "/GoldSayOrderActivity";
        String PhoneSignInActivity = GROUP + "/PhoneSignInActivity";
        String GuiderInfoSettingsActivity = GROUP + "/GuiderInfoSettingsActivity";
        String GuideCenterActivity = GROUP + "/GuideCenterActivity";
        String GuideCertificationActivity = GROUP + "/GuideCertificationActivity";

    }

    interface Home {

        /**
         * Group "home"; every constant below resolves under "/home/path/".
         */
        String GROUP = "/home/path";

        /**
         * Same trailing name as User.DownloadActivity, but the different GROUP keeps the two paths
         * apart: "/home/path/DownloadActivity" versus "/User/path/DownloadActivity".
         */
        String DownloadActivity_PATH = GROUP + "/DownloadActivity";
        String VideoDetailsNewActivity = GROUP + "/VideoDetailsNewActivity";
        /**
         * The "2" suffix makes this a separate route string, not a parameter or variant of the
         * path above.
         */
        String VideoDetailsNewActivity2 = GROUP + "/VideoDetailsNewActivity2";
        String GoldSayProductActivity = GROUP + "/GoldSayProductActivity";
        String WorkOrderDetailActivity = GROUP + "/WorkOrderDetailActivity";
        String SmyTripSignActivity = GROUP + "/SmyTripSignActivity";
        String PaintingGalleryActivity = GROUP + "/PaintingGalleryActivity";
        String SmyTripAgreementActivity = GROUP + "/SmyTripAgreementActivity";
        String VideoNewActivity = GROUP + "/VideoNewActivity";
        String EventListActivity = GROUP + "/EventListActivity";
        String BaoGalleryActivity = GROUP + "/BaoGalleryActivity";
        String BaoListNewActivity = GROUP + "/BaoListNewActivity";
        String BaoListByTypeActivity = GROUP + "/BaoListByTypeActivity";
        String HomeCardHistoryActivity = GROUP + "/HomeCardHistoryActivity";
        String BaoTypeActivity = GROUP + "/BaoTypeActivity";
        String AllWorkOrderActivity = GROUP + "/AllWorkOrderActivity";
        String TripDetailActivity = GROUP + "/TripDetailActivity";

    }

    interface Guide {

        /**
         * Routes here start "/guide/path", so their group is "guide"; Main.GuideActivity is a
         * different path in group "main" despite the similar name.
         */
        String GROUP = "/guide/path";

        String AuthUserWebActivity = GROUP + "/AuthUserWebActivity";
        String AllTradeActivity = GROUP + "/AllTradeActivity";
        String GuiderCourseLibraryActivity = GROUP + "/GuiderCourseLibraryActivity";
        String AllCourseActivity = GROUP + "/AllCourseActivity";
        String TradeWebActivity = GROUP + "/TradeWebActivity";
        String GuiderRetailDataActivity = GROUP + "/GuiderRetailDataActivity";
        String GuiderRetailQrCodeActivity = GROUP + "/GuiderRetailQrCodeActivity";
        String GuiderRetailOrderActivity = GROUP + "/GuiderRetailOrderActivity";
        String GuiderRetailCustomerActivity = GROUP + "/GuiderRetailCustomerActivity";
        String SimpleWebActivity = GROUP + "/SimpleWebActivity";
        String GuideRankActivity = GROUP + "/GuideRankActivity";
        String GuideCenterAllEvaluationActivity = GROUP + "/GuideCenterAllEvaluationActivity";

    }

    interface Narration {

        /**
         * Group "narration"; for example PunchClockShareActivity resolves to
         * "/narration/path/PunchClockShareActivity".
         */
        String GROUP = "/narration/path";

        String ScenicDetailActivity = GROUP + "/ScenicDetailActivity";
        String CombinedExplanationPackageActivity = GROUP + "/CombinedExplanationPackageActivity";
        String ScenicCommentActivity = GROUP + "/ScenicCommentActivity";
        String BowenActivity = GROUP + "/BowenActivity";
        String ListGuideActivity = GROUP + "/ListGuideActivity";
        String ScenicGuideActivity = GROUP + "/ScenicGuideActivity";
        String PunchClockGuideActivity = GROUP + "/PunchClockGuideActivity";
        String PunchClockHistoryActivity = GROUP + "/PunchClockHistoryActivity";
        String PunchClockMoodActivity = GROUP + "/PunchClockMoodActivity";
        String PunchClockWordTemplateActivity = GROUP + "/PunchClockWordTemplateActivity";
        String PunchClockEditInfoActivity = GROUP + "/PunchClockEditInfoActivity";
        String PunchClockShareActivity = GROUP + "/PunchClockShareActivity";
        /**
         * Differs from PunchClockShareActivity only by "Dialog" in the name, which gives a
         * distinct path.
         */
        String PunchClockShareDialogActivity = GROUP + "/PunchClockShareDialogActivity";
        String AddPictureActivity = GROUP + "/AddPictureActivity";
        String MoreClockScenicActivity = GROUP + "/MoreClockScenicActivity";
        String PictureGridActivity = GROUP + "/PictureGridActivity";
        String PlantRecognizeActivity = GROUP + "/PlantRecognizeActivity";
        String AiActivity = GROUP + "/AiActivity";
        String MuseumDetailActivity = GROUP + "/MuseumDetailActivity";
        String StampActivity = GROUP + "/StampActivity";
        String ShowListActivity = GROUP + "/ShowListActivity";
        /**
         * The trailing "2" is copied into the path: "/narration/path/ScenicHomeActivity2".
         */
        String ScenicHomeActivity2 = GROUP + "/ScenicHomeActivity2";
        String ShowActivity = GROUP + "/ShowActivity";
        String SpotPlayActivity = GROUP + "/SpotPlayActivity";
        String PunchClockVideoShareActivity = GROUP + "/PunchClockVideoShareActivity";
        String TICClassOfflineActivity = GROUP + "/TICClassOfflineActivity";
        String CodeActivity = GROUP + "/CodeActivity";
        String PlayNavigateActivity = GROUP + "/PlayNavigateActivity";
        String SimpleVideoPlayerActivity = GROUP + "/SimpleVideoPlayerActivity";


    }

    interface Dest {

        /**
         * Group "dest"; the path repeats each constant name as written, underscores included, e.g.
         * "/dest/path/Topic_ListActivity".
         */
        String GROUP = "/dest/path";

        /**
         * 目的地
         */
        String DestinationListActivity = GROUP + "/DestinationListActivity";
        String Topic_ListActivity = GROUP + "/Topic_ListActivity";
        String Topic_ItemActivity = GROUP + "/Topic_ItemActivity";
        /**
         * Shares the "Topic_ListActivity" ending with the constant two lines up, but the "My_"
         * prefix makes it a separate path.
         */
        String My_Topic_ListActivity = GROUP + "/My_Topic_ListActivity";
        String ScenicSpotActivity = GROUP + "/ScenicSpotActivity";
        String DiscriptionMapActivity = GROUP + "/DiscriptionMapActivity";

    }

    interface Video {

        /**
         * Group "video"; TopicDetailActivity here is "/video/path/TopicDetailActivity", a path
         * distinct from every topic route in Dest.
         */
        String GROUP = "/video/path";

        String VideoDetailActivity = GROUP + "/VideoDetailActivity";
        String VideoCateActivity = GROUP + "/VideoCateActivity";
        String VideoTopicActivity = GROUP + "/VideoTopicActivity";
        String TopicDetailActivity = GROUP + "/TopicDetailActivity";

    }

    interface Comment {

        /**
         * Capitalized like User, giving the group name "Comment" and paths such as
         * "/Comment/path/OwnerCommentActivity".
         */
        String GROUP = "/Comment/path";

        String OwnerCommentActivity = GROUP + "/OwnerCommentActivity";
        String AllMyCommentActivity = GROUP + "/AllMyCommentActivity";
        String CommentDetailsActivity = GROUP + "/CommentDetailsActivity";

    }

    interface Fm {

        /**
         * Group "fm"; each route resolves under "/fm/path/".
         */
        String GROUP = "/fm/path";

        String AlbumDetailsActivity = GROUP + "/AlbumDetailsActivity";
        String ProgramDetailsActivity = GROUP + "/ProgramDetailsActivity";
        String FmClassActivity = GROUP + "/FmClassActivity";
        String ProgramDownloadActivity = GROUP + "/ProgramDownloadActivity";
        /**
         * The name is used in the path exactly as written: "/fm/path/FMWHJDActivity".
         */
        String FMWHJDActivity = GROUP + "/FMWHJDActivity";

    }

    interface Course {

        /**
         * Group "course"; each route resolves under "/course/path/".
         */
        String GROUP = "/course/path";

        String ChapterDetailActivity = GROUP + "/ChapterDetailActivity";
        String RankListActivity = GROUP + "/RankListActivity";
        /**
         * Digits and capitals in the name carry into the path unchanged:
         * "/course/path/Rank5AListActivity", distinct from RankListActivity above.
         */
        String Rank5AListActivity = GROUP + "/Rank5AListActivity";
        String TeacherHomePageActivity = GROUP + "/TeacherHomePageActivity";
        String GoldSayGuiderPersonalPageActivity = GROUP + "/GoldSayGuiderPersonalPageActivity";
        String CoursePlayActivity = GROUP + "/CoursePlayActivity";
        String CourseCateActivity = GROUP + "/CourseCateActivity";

    }
}
