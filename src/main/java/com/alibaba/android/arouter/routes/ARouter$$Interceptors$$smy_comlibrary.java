/*
 * Registers one interceptor, LoginInterceptorImpl, under priority key 9 in the map the router uses
 * to run interceptors before navigation.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginInterceptorImpl;

import java.util.Map;

public class ARouter$$Interceptors$$smy_comlibrary implements IInterceptorGroup {
  @Override
  public void loadInto(Map<Integer, Class<? extends IInterceptor>> interceptors) {
    interceptors.put(9, LoginInterceptorImpl.class);
  }
}
