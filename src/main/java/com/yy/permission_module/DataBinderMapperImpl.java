/*
 * Resolves this module's data-binding layouts for the androidx data-binding runtime. A layout id
 * is first translated through INTERNAL_LAYOUT_ID_LOOKUP, and only a positive local id leads on to
 * checking the root view's tag, whose exact text picks the binding class. Binding-variable ids 0
 * to 2 map back to their names through InnerBrLookup, matching BR. collectDependencies hands the
 * runtime three further mappers, from the base-adapters library, com.chad.library and
 * com.belnorex.base, for layouts this mapper does not know.
 */
package com.yy.permission_module;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.permission_module.databinding.ActivityPermissionsBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps activity_permissions to its binding class; other layouts answer null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPERMISSIONS = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than
    // activity_permissions falls through to the null return; local ids therefore start at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only this exact tag selects ActivityPermissionsBindingImpl; a root carrying any other
      // non-null tag throws instead of being bound.
      if ("layout/activity_permissions_0".equals(tag)) {
        return new ActivityPermissionsBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // A known layout inflated with several roots only has its first root's tag checked, and the
    // method still answers null.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/activity_permissions_0".equals(tag) ? R.layout.activity_permissions : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }
  }
}
