/*
 * Registers the settings and steer activities under the mine group in the router's path map;
 * neither route declares extras, so both pass null for the parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmenia.trans.SteerActivity;
import com.jalmenia.trans.activity.SettingActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/setting_activity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/setting_activity", "mine", null, -1, Integer.MIN_VALUE));
    // SteerActivity is imported from the app's root package, not its activity package.
    atlas.put("/mine/steer_activity", RouteMeta.build(RouteType.ACTIVITY, SteerActivity.class, "/mine/steer_activity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
