/*
 * Registers two route groups, "Comment" and "dest", by class. Keys are case-sensitive, so a path's
 * group segment must match this capitalization exactly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$smy_destination implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("Comment", ARouter$$Group$$Comment.class);
    routes.put("dest", ARouter$$Group$$dest.class);
  }
}
