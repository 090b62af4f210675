/*
 * Adds the comment group's one activity route to the atlas map passed into loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_destination.ui.activity.CommentDetailsActivity;

import java.util.Map;

public class ARouter$$Group$$Comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups must use the mixed-case key exactly as written, because the path stored inside is
    // its lowercased form and the group is "comment".
    atlas.put("/Comment/path/CommentDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, CommentDetailsActivity.class, "/comment/path/commentdetailsactivity", "comment", null, -1, Integer.MIN_VALUE));
  }
}
