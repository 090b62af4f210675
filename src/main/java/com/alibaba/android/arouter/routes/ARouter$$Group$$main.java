/*
 * Registers the four activity routes of the "main" group, mapping each mixed-case "/main/path/..."
 * key to a RouteMeta with default parameter, priority and extra values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.project.ui.activity.GuideActivityKotlin;
import com.calberel.project.ui.activity.GuiderLoginActivity;
import com.calberel.project.ui.activity.LauncherActivityKotlin;
import com.calberel.project.ui.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key GuideActivity resolves to GuideActivityKotlin, while LauncherActivityKotlin keeps
    // its suffix in the key. Callers must use the key as written, not the class name.
    atlas.put("/main/path/GuideActivity", RouteMeta.build(RouteType.ACTIVITY, GuideActivityKotlin.class, "/main/path/guideactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/path/GuiderLoginActivity", RouteMeta.build(RouteType.ACTIVITY, GuiderLoginActivity.class, "/main/path/guiderloginactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/path/LauncherActivityKotlin", RouteMeta.build(RouteType.ACTIVITY, LauncherActivityKotlin.class, "/main/path/launcheractivitykotlin", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/path/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/path/mainactivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
