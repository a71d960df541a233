/*
 * Adds the four activity routes of the login_vip group to the router map handed in by loadInto,
 * each built with the same trailing values -1 and Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.login_vip_module.activity.LoginActivity;
import com.belnorex.login_vip_module.activity.PayWebActivity;
import com.belnorex.login_vip_module.activity.PhoneLoginActivity;
import com.belnorex.login_vip_module.activity.VipActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$login_vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/login_vip/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login_vip/login", "login_vip", null, -1, Integer.MIN_VALUE));
    atlas.put("/login_vip/phone_login", RouteMeta.build(RouteType.ACTIVITY, PhoneLoginActivity.class, "/login_vip/phone_login", "login_vip", null, -1, Integer.MIN_VALUE));
    // Only the vip and web_pay routes declare an extra; here router_param_vip_type is registered
    // with type code 3.
    atlas.put("/login_vip/vip", RouteMeta.build(RouteType.ACTIVITY, VipActivity.class, "/login_vip/vip", "login_vip", new HashMap<String, Integer>(){{put("router_param_vip_type", 3); }}, -1, Integer.MIN_VALUE));
    // ROUTER_PARAM_URL carries type code 8, unlike the code 3 used by router_param_vip_type above.
    atlas.put("/login_vip/web_pay", RouteMeta.build(RouteType.ACTIVITY, PayWebActivity.class, "/login_vip/web_pay", "login_vip", new HashMap<String, Integer>(){{put("ROUTER_PARAM_URL", 8); }}, -1, Integer.MIN_VALUE));
  }
}
