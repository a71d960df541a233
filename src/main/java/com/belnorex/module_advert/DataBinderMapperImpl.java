/*
 * Resolves the advert module's views to bindings. A layout resource id is turned into a local
 * constant, then the root view's tag is checked before the matching binding is built. getLayoutId
 * does the reverse lookup from tag to layout. collectDependencies lists the mappers of the
 * libraries this module uses, so their layouts resolve as well. The two name tables sit in holder
 * classes and are built on first use.
 */
package com.belnorex.module_advert;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_advert.databinding.AdActivityLauncherBindingImpl;
import com.belnorex.module_advert.databinding.AdActivityTabBindingImpl;
import com.belnorex.module_advert.databinding.AdDialogInterceptBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the advert module's layouts and root tags to their binding classes; other layouts answer null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ADACTIVITYLAUNCHER = 1;

  private static final int LAYOUT_ADACTIVITYTAB = 2;

  private static final int LAYOUT_ADDIALOGINTERCEPT = 3;

  /**
   * SparseIntArray.get returns 0 for an unknown id, which is why the local constants start at 1
   * and the check below tests > 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_activity_launcher, LAYOUT_ADACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_activity_tab, LAYOUT_ADACTIVITYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ad_dialog_intercept, LAYOUT_ADDIALOGINTERCEPT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Root views of these layouts carry a tag such as layout/ad_activity_tab_0. A missing tag
      // throws here instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADACTIVITYLAUNCHER: {
          // Only the _0 tag is accepted. Any other tag on this layout throws, with the received
          // value in the message.
          if ("layout/ad_activity_launcher_0".equals(tag)) {
            return new AdActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ADACTIVITYTAB: {
          if ("layout/ad_activity_tab_0".equals(tag)) {
            return new AdActivityTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_activity_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ADDIALOGINTERCEPT: {
          if ("layout/ad_dialog_intercept_0".equals(tag)) {
            return new AdDialogInterceptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ad_dialog_intercept is invalid. Received: " + tag);
        }
      }
    }
    // Layouts outside this module fall through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a view array, no layout here is handled: a null or empty array gives null at once, and
    // otherwise the answer is null after the tag check on the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Maps a root tag back to its layout; for example, layout/ad_dialog_intercept_0 gives
    // R.layout.ad_dialog_intercept, while null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the variable name for ids 0 to 2 and null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The mappers for the base adapters, the quick-adapter library and the base module, so views
    // from those layouts resolve too.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested class is initialised on first access, so this table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }
  }

  /**
   * Built lazily in the same way, on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/ad_activity_launcher_0", R.layout.ad_activity_launcher);
      sKeys.put("layout/ad_activity_tab_0", R.layout.ad_activity_tab);
      sKeys.put("layout/ad_dialog_intercept_0", R.layout.ad_dialog_intercept);
    }
  }
}
