/*
 * Adds the twelve activity routes of the guide group to the atlas map passed into loadInto. Each
 * key is /guide/path/ followed by the destination's simple class name, and each stored path is
 * that key lowercased. Every entry has group guide, a null parameter-type map, -1 and
 * Integer.MIN_VALUE. The classes come from several packages (course, trade, auth_user, web and the
 * ui root), and the group depends only on the key. Because put replaces on an equal key, calling
 * loadInto again leaves the map with the same twelve values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_guide.ui.GuideCenterAllEvaluationActivity;
import com.calberel.smy_guide.ui.GuideRankActivity;
import com.calberel.smy_guide.ui.GuiderCourseLibraryActivity;
import com.calberel.smy_guide.ui.GuiderRetailCustomerActivity;
import com.calberel.smy_guide.ui.GuiderRetailDataActivity;
import com.calberel.smy_guide.ui.GuiderRetailOrderActivity;
import com.calberel.smy_guide.ui.GuiderRetailQrCodeActivity;
import com.calberel.smy_guide.ui.auth_user.AuthUserWebActivity;
import com.calberel.smy_guide.ui.course.AllCourseActivity;
import com.calberel.smy_guide.ui.trade.AllTradeActivity;
import com.calberel.smy_guide.ui.trade.TradeWebActivity;
import com.calberel.smy_guide.ui.web.SimpleWebActivity;

import java.util.Map;

/**
 * A stateless IRouteGroup implementation; nothing is kept between calls.
 */
public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Example: /guide/path/AllCourseActivity maps to AllCourseActivity.class with stored path
    // /guide/path/allcourseactivity. A lookup with any other casing misses, since Map keys are
    // compared with equals.
    atlas.put("/guide/path/AllCourseActivity", RouteMeta.build(RouteType.ACTIVITY, AllCourseActivity.class, "/guide/path/allcourseactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/AllTradeActivity", RouteMeta.build(RouteType.ACTIVITY, AllTradeActivity.class, "/guide/path/alltradeactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/AuthUserWebActivity", RouteMeta.build(RouteType.ACTIVITY, AuthUserWebActivity.class, "/guide/path/authuserwebactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/GuideCenterAllEvaluationActivity", RouteMeta.build(RouteType.ACTIVITY, GuideCenterAllEvaluationActivity.class, "/guide/path/guidecenterallevaluationactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/GuideRankActivity", RouteMeta.build(RouteType.ACTIVITY, GuideRankActivity.class, "/guide/path/guiderankactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/GuiderCourseLibraryActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderCourseLibraryActivity.class, "/guide/path/guidercourselibraryactivity", "guide", null, -1, Integer.MIN_VALUE));
    // The four GuiderRetail routes (customer, data, order, QR code) are separate keys that share
    // only a prefix, so each lookup lands on exactly one class.
    atlas.put("/guide/path/GuiderRetailCustomerActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailCustomerActivity.class, "/guide/path/guiderretailcustomeractivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/GuiderRetailDataActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailDataActivity.class, "/guide/path/guiderretaildataactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/GuiderRetailOrderActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailOrderActivity.class, "/guide/path/guiderretailorderactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/GuiderRetailQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderRetailQrCodeActivity.class, "/guide/path/guiderretailqrcodeactivity", "guide", null, -1, Integer.MIN_VALUE));
    atlas.put("/guide/path/SimpleWebActivity", RouteMeta.build(RouteType.ACTIVITY, SimpleWebActivity.class, "/guide/path/simplewebactivity", "guide", null, -1, Integer.MIN_VALUE));
    // This is the final put. The atlas gains at most twelve new keys from this call, fewer if some
    // were already present.
    atlas.put("/guide/path/TradeWebActivity", RouteMeta.build(RouteType.ACTIVITY, TradeWebActivity.class, "/guide/path/tradewebactivity", "guide", null, -1, Integer.MIN_VALUE));
  }
}
