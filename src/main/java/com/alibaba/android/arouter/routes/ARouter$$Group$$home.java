/*
 * Registers the sixteen activity routes of the "home" group into the route table passed in, keyed
 * by path. Each put pairs a mixed-case "/home/path/..." key with a RouteMeta holding the target
 * activity class, the lowercased path and the group name "home". ARouter loads a group's table the
 * first time a path in it is requested. After that, opening a screen is a map lookup on the exact
 * key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_homepage.ui.activity.AllBaoActivity;
import com.calberel.smy_homepage.ui.activity.AllWorkOrderActivity;
import com.calberel.smy_homepage.ui.activity.BaoGalleryActivity;
import com.calberel.smy_homepage.ui.activity.BaoListByTypeActivity;
import com.calberel.smy_homepage.ui.activity.BaoTypeActivity;
import com.calberel.smy_homepage.ui.activity.EventListActivity;
import com.calberel.smy_homepage.ui.activity.GoldSayProductActivity;
import com.calberel.smy_homepage.ui.activity.PaintingGalleryActivity;
import com.calberel.smy_homepage.ui.activity.TripDetailActivity;
import com.calberel.smy_homepage.ui.activity.VideoDetailsNewActivity;
import com.calberel.smy_homepage.ui.activity.VideoDetailsNewActivity2;
import com.calberel.smy_homepage.ui.activity.VideoNewActivity;
import com.calberel.smy_homepage.ui.activity.WorkOrderDetailActivity;
import com.calberel.smy_homepage.ui.activity.jq.HomeCardHistoryActivity;
import com.calberel.smy_homepage.ui.activity.jq.SmyTripAgreementActivity;
import com.calberel.smy_homepage.ui.activity.jq.SmyTripSignActivity;

import java.util.Map;

/**
 * Holds no state. Each loadInto call writes the same sixteen keys, so calling it again on one map
 * only replaces those entries with fresh ones of equal content.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The RouteMeta.build arguments are, in order: route kind (an activity to start), target
    // class, lowercased path, group, a map of injectable parameter types (null, so none are
    // declared), priority -1 and extra flags Integer.MIN_VALUE, which are the library's unset
    // defaults. Lookup is case-sensitive on the key, so callers must spell
    // "/home/path/AllWorkOrderActivity" exactly, not the lowercase form.
    atlas.put("/home/path/AllWorkOrderActivity", RouteMeta.build(RouteType.ACTIVITY, AllWorkOrderActivity.class, "/home/path/allworkorderactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/BaoGalleryActivity", RouteMeta.build(RouteType.ACTIVITY, BaoGalleryActivity.class, "/home/path/baogalleryactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/BaoListByTypeActivity", RouteMeta.build(RouteType.ACTIVITY, BaoListByTypeActivity.class, "/home/path/baolistbytypeactivity", "home", null, -1, Integer.MIN_VALUE));
    // The key says BaoListNewActivity but the target is AllBaoActivity, so navigating to this path
    // opens AllBaoActivity.
    atlas.put("/home/path/BaoListNewActivity", RouteMeta.build(RouteType.ACTIVITY, AllBaoActivity.class, "/home/path/baolistnewactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/BaoTypeActivity", RouteMeta.build(RouteType.ACTIVITY, BaoTypeActivity.class, "/home/path/baotypeactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/EventListActivity", RouteMeta.build(RouteType.ACTIVITY, EventListActivity.class, "/home/path/eventlistactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/GoldSayProductActivity", RouteMeta.build(RouteType.ACTIVITY, GoldSayProductActivity.class, "/home/path/goldsayproductactivity", "home", null, -1, Integer.MIN_VALUE));
    // HomeCardHistoryActivity and the two SmyTrip activities come from the jq subpackage, yet
    // their keys use the same prefix. The path carries no package name, so moving a class changes
    // only the import.
    atlas.put("/home/path/HomeCardHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, HomeCardHistoryActivity.class, "/home/path/homecardhistoryactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/PaintingGalleryActivity", RouteMeta.build(RouteType.ACTIVITY, PaintingGalleryActivity.class, "/home/path/paintinggalleryactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/SmyTripAgreementActivity", RouteMeta.build(RouteType.ACTIVITY, SmyTripAgreementActivity.class, "/home/path/smytripagreementactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/SmyTripSignActivity", RouteMeta.build(RouteType.ACTIVITY, SmyTripSignActivity.class, "/home/path/smytripsignactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/TripDetailActivity", RouteMeta.build(RouteType.ACTIVITY, TripDetailActivity.class, "/home/path/tripdetailactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/VideoDetailsNewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsNewActivity.class, "/home/path/videodetailsnewactivity", "home", null, -1, Integer.MIN_VALUE));
    // This key differs from the line above only by the trailing 2, and it opens a different class.
    atlas.put("/home/path/VideoDetailsNewActivity2", RouteMeta.build(RouteType.ACTIVITY, VideoDetailsNewActivity2.class, "/home/path/videodetailsnewactivity2", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/VideoNewActivity", RouteMeta.build(RouteType.ACTIVITY, VideoNewActivity.class, "/home/path/videonewactivity", "home", null, -1, Integer.MIN_VALUE));
    atlas.put("/home/path/WorkOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderDetailActivity.class, "/home/path/workorderdetailactivity", "home", null, -1, Integer.MIN_VALUE));
  }
}
