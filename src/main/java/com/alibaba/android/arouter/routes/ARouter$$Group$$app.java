/*
 * Fills the router's map with the three activity routes of the app group; each entry pairs a path
 * key with a RouteMeta built from the activity class, path, group name and declared extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.jalmenia.trans.activity.HadCollectInfoActivity;
import com.jalmenia.trans.activity.MainActivity;
import com.jalmenia.trans.activity.ProtocolActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps the mixed-case hadCollectInfo while the path stored in RouteMeta is all
    // lowercase.
    atlas.put("/app/hadCollectInfo", RouteMeta.build(RouteType.ACTIVITY, HadCollectInfoActivity.class, "/app/hadcollectinfo", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/protocol_activity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/app/protocol_activity", "app", new HashMap<String, Integer>(){{put("jumpType", 3); }}, -1, Integer.MIN_VALUE));
  }
}
