/*
 * Supplies the router with the input and record translation activities of the translate group,
 * putting one RouteMeta per path into the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.belnorex.module_translate.activity.InputTranslateActivity;
import com.belnorex.module_translate.activity.RecordTranslateActivity;

import java.util.Map;

public class ARouter$$Group$$translate implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/translate/input", RouteMeta.build(RouteType.ACTIVITY, InputTranslateActivity.class, "/translate/input", "translate", null, -1, Integer.MIN_VALUE));
    // Neither route declares extras, so null is passed where other groups give a parameter-type
    // map.
    atlas.put("/translate/record", RouteMeta.build(RouteType.ACTIVITY, RecordTranslateActivity.class, "/translate/record", "translate", null, -1, Integer.MIN_VALUE));
  }
}
