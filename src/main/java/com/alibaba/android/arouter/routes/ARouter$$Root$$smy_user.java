/*
 * Binds the group "User", capitalized, to ARouter$$Group$$User. A path whose group segment is
 * lowercase "user" will not match this key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$smy_user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("User", ARouter$$Group$$User.class);
  }
}
