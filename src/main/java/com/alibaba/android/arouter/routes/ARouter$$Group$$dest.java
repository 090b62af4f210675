/*
 * Adds the six activity routes of the dest group to the atlas map passed into loadInto. Keys start
 * with /dest/path/, each stored path is its key lowercased, and the group string is dest. The
 * class holds no state, so repeated calls put the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calberel.smy_destination.ui.activity.DestinationListActivity;
import com.calberel.smy_destination.ui.activity.DiscriptionMapActivity;
import com.calberel.smy_destination.ui.activity.My_Topic_ListActivity;
import com.calberel.smy_destination.ui.activity.ScenicSpotsActivity;
import com.calberel.smy_destination.ui.activity.Topic_ItemActivity;
import com.calberel.smy_destination.ui.activity.Topic_ListActivity;

import java.util.Map;

public class ARouter$$Group$$dest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dest/path/DestinationListActivity", RouteMeta.build(RouteType.ACTIVITY, DestinationListActivity.class, "/dest/path/destinationlistactivity", "dest", null, -1, Integer.MIN_VALUE));
    atlas.put("/dest/path/DiscriptionMapActivity", RouteMeta.build(RouteType.ACTIVITY, DiscriptionMapActivity.class, "/dest/path/discriptionmapactivity", "dest", null, -1, Integer.MIN_VALUE));
    atlas.put("/dest/path/My_Topic_ListActivity", RouteMeta.build(RouteType.ACTIVITY, My_Topic_ListActivity.class, "/dest/path/my_topic_listactivity", "dest", null, -1, Integer.MIN_VALUE));
    // The key and stored path say ScenicSpotActivity while the class is ScenicSpotsActivity. The
    // stored path is the key lowercased, not the class name, so callers must use
    // /dest/path/ScenicSpotActivity to reach this class.
    atlas.put("/dest/path/ScenicSpotActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicSpotsActivity.class, "/dest/path/scenicspotactivity", "dest", null, -1, Integer.MIN_VALUE));
    atlas.put("/dest/path/Topic_ItemActivity", RouteMeta.build(RouteType.ACTIVITY, Topic_ItemActivity.class, "/dest/path/topic_itemactivity", "dest", null, -1, Integer.MIN_VALUE));
    atlas.put("/dest/path/Topic_ListActivity", RouteMeta.build(RouteType.ACTIVITY, Topic_ListActivity.class, "/dest/path/topic_listactivity", "dest", null, -1, Integer.MIN_VALUE));
  }
}
