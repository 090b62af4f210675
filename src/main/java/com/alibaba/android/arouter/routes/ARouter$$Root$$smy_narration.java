/*
 * Binds the group name "narration" to ARouter$$Group$$narration, whose loadInto fills in the
 * narration activity routes. The key matches the group string in those entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$smy_narration implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("narration", ARouter$$Group$$narration.class);
  }
}
