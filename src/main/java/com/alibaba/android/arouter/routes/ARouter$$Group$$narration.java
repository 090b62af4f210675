/*
 * Registers the narration group's 28 activity routes into the shared path-to-RouteMeta table. Each
 * put keys a mixed-case "/narration/path/..." string to a RouteMeta holding the target activity,
 * the lowercased path, the group name "narration" and default parameter, priority and extra
 * values. The narration root maps that group name to this class, so the router can find it and
 * call loadInto when a narration path is first requested. After that, navigation is a map lookup
 * on the exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.bratetra.narration.ui.activity.AiActivity;
import com.bratetra.narration.ui.activity.BowenActivity;
import com.bratetra.narration.ui.activity.CodeActivity;
import com.bratetra.narration.ui.activity.ListGuideActivity;
import com.bratetra.narration.ui.activity.MoreClockScenicActivity;
import com.bratetra.narration.ui.activity.MuseumDetailActivity;
import com.bratetra.narration.ui.activity.PictureGridActivity;
import com.bratetra.narration.ui.activity.PlantRecognizeActivity;
import com.bratetra.narration.ui.activity.PlayNavigateActivity;
import com.bratetra.narration.ui.activity.PunchClockEditInfoActivity;
import com.bratetra.narration.ui.activity.PunchClockGuideActivity;
import com.bratetra.narration.ui.activity.PunchClockHistoryActivity;
import com.bratetra.narration.ui.activity.PunchClockMoodActivity;
import com.bratetra.narration.ui.activity.PunchClockShareActivity;
import com.bratetra.narration.ui.activity.PunchClockShareDialogActivity;
import com.bratetra.narration.ui.activity.PunchClockVideoShareActivity;
import com.bratetra.narration.ui.activity.PunchClockWordTemplateActivity;
import com.bratetra.narration.ui.activity.ScenicCommentActivity;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.bratetra.narration.ui.activity.ScenicGuideActivity;
import com.bratetra.narration.ui.activity.ScenicHomeActivity2;
import com.bratetra.narration.ui.activity.ShowActivity;
import com.bratetra.narration.ui.activity.ShowListActivity;
import com.bratetra.narration.ui.activity.SimpleVideoPlayerActivity;
import com.bratetra.narration.ui.activity.SpotPlayActivity;
import com.bratetra.narration.ui.activity.StampActivity;
import com.bratetra.narration.ui.add_explain_picture.AddPictureActivity;
import com.bratetra.narration.ui.combined_package.CombinedExplanationPackageActivity;

import java.util.Map;

/**
 * Stateless: loadInto only writes into the caller's map, so repeated calls rewrite the same 28
 * keys.
 */
public class ARouter$$Group$$narration implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Entries are sorted alphabetically by key, so AddPictureActivity comes first even though it
    // lives in the add_explain_picture package. The path carries no package, so moving a class
    // changes only the import and class literal, not the key callers use. The null argument means
    // no injectable parameter types are declared for this screen.
    atlas.put("/narration/path/AddPictureActivity", RouteMeta.build(RouteType.ACTIVITY, AddPictureActivity.class, "/narration/path/addpictureactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/AiActivity", RouteMeta.build(RouteType.ACTIVITY, AiActivity.class, "/narration/path/aiactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/BowenActivity", RouteMeta.build(RouteType.ACTIVITY, BowenActivity.class, "/narration/path/bowenactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/CodeActivity", RouteMeta.build(RouteType.ACTIVITY, CodeActivity.class, "/narration/path/codeactivity", "narration", null, -1, Integer.MIN_VALUE));
    // CombinedExplanationPackageActivity comes from the combined_package package but shares the
    // "/narration/path/" prefix. The key is the camel-case name, while the stored path is its
    // lowercased form, "/narration/path/combinedexplanationpackageactivity".
    atlas.put("/narration/path/CombinedExplanationPackageActivity", RouteMeta.build(RouteType.ACTIVITY, CombinedExplanationPackageActivity.class, "/narration/path/combinedexplanationpackageactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ListGuideActivity", RouteMeta.build(RouteType.ACTIVITY, ListGuideActivity.class, "/narration/path/listguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/MoreClockScenicActivity", RouteMeta.build(RouteType.ACTIVITY, MoreClockScenicActivity.class, "/narration/path/moreclockscenicactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/MuseumDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MuseumDetailActivity.class, "/narration/path/museumdetailactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PictureGridActivity", RouteMeta.build(RouteType.ACTIVITY, PictureGridActivity.class, "/narration/path/picturegridactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PlantRecognizeActivity", RouteMeta.build(RouteType.ACTIVITY, PlantRecognizeActivity.class, "/narration/path/plantrecognizeactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PlayNavigateActivity", RouteMeta.build(RouteType.ACTIVITY, PlayNavigateActivity.class, "/narration/path/playnavigateactivity", "narration", null, -1, Integer.MIN_VALUE));
    // This key and the seven after it share the PunchClock prefix, and each points to its own
    // class. Renaming a class without changing its key leaves callers working, but renaming the
    // key breaks every caller that spells the old path.
    atlas.put("/narration/path/PunchClockEditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockEditInfoActivity.class, "/narration/path/punchclockeditinfoactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockGuideActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockGuideActivity.class, "/narration/path/punchclockguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockHistoryActivity.class, "/narration/path/punchclockhistoryactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockMoodActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockMoodActivity.class, "/narration/path/punchclockmoodactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockShareActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockShareActivity.class, "/narration/path/punchclockshareactivity", "narration", null, -1, Integer.MIN_VALUE));
    // This route is registered as RouteType.ACTIVITY like the rest, so the router starts
    // PunchClockShareDialogActivity as an activity. The word Dialog in its name changes nothing in
    // how this table routes to it.
    atlas.put("/narration/path/PunchClockShareDialogActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockShareDialogActivity.class, "/narration/path/punchclocksharedialogactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockVideoShareActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockVideoShareActivity.class, "/narration/path/punchclockvideoshareactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/PunchClockWordTemplateActivity", RouteMeta.build(RouteType.ACTIVITY, PunchClockWordTemplateActivity.class, "/narration/path/punchclockwordtemplateactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicCommentActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicCommentActivity.class, "/narration/path/sceniccommentactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicDetailActivity.class, "/narration/path/scenicdetailactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ScenicGuideActivity", RouteMeta.build(RouteType.ACTIVITY, ScenicGuideActivity.class, "/narration/path/scenicguideactivity", "narration", null, -1, Integer.MIN_VALUE));
    // The key keeps the trailing 2 of ScenicHomeActivity2, and this group has no key without the
    // suffix. A request for "/narration/path/ScenicHomeActivity" therefore finds no entry here.
    atlas.put("/narration/path/ScenicHomeActivity2", RouteMeta.build(RouteType.ACTIVITY, ScenicHomeActivity2.class, "/narration/path/scenichomeactivity2", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShowActivity", RouteMeta.build(RouteType.ACTIVITY, ShowActivity.class, "/narration/path/showactivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/ShowListActivity", RouteMeta.build(RouteType.ACTIVITY, ShowListActivity.class, "/narration/path/showlistactivity", "narration", null, -1, Integer.MIN_VALUE));
    // Like every entry here, this route has priority -1 and extra flags Integer.MIN_VALUE, the
    // values the library uses when none are set.
    atlas.put("/narration/path/SimpleVideoPlayerActivity", RouteMeta.build(RouteType.ACTIVITY, SimpleVideoPlayerActivity.class, "/narration/path/simplevideoplayeractivity", "narration", null, -1, Integer.MIN_VALUE));
    atlas.put("/narration/path/SpotPlayActivity", RouteMeta.build(RouteType.ACTIVITY, SpotPlayActivity.class, "/narration/path/spotplayactivity", "narration", null, -1, Integer.MIN_VALUE));
    // Map.put replaces any existing value. If another loader writes a key with the same spelling
    // into this map, whichever call runs later decides which activity opens.
    atlas.put("/narration/path/StampActivity", RouteMeta.build(RouteType.ACTIVITY, StampActivity.class, "/narration/path/stampactivity", "narration", null, -1, Integer.MIN_VALUE));
  }
}
