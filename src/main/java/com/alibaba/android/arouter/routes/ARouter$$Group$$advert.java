/*
 * Registers the two activity routes of the advert group into a caller-supplied map, keyed by path,
 * when ARouter loads this group through the IRouteGroup interface.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.module_advert.ui.AdvertLauncherActivity;
import com.belnorex.module_advert.ui.AdvertTabActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$advert implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The launcher route declares one extra, router_param_ad_launcher_intent, tagged with type
    // code 3 in an anonymous HashMap.
    atlas.put("/advert/launcher", RouteMeta.build(RouteType.ACTIVITY, AdvertLauncherActivity.class, "/advert/launcher", "advert", new HashMap<String, Integer>(){{put("router_param_ad_launcher_intent", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/advert/tab", RouteMeta.build(RouteType.ACTIVITY, AdvertTabActivity.class, "/advert/tab", "advert", null, -1, Integer.MIN_VALUE));
  }
}
