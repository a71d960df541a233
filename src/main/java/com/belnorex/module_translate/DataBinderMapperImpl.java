/*
 * Maps this module's data-binding layouts to their generated binding classes. A layout resource id
 * is first turned into a local constant (1–4), and then the root view's tag is checked against the
 * expected "layout/<name>_0" string before the matching binding is built. It also converts tags
 * back to layout ids and BR ids to names, and lists six dependency mappers for the other modules
 * and libraries.
 */
package com.belnorex.module_translate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belnorex.module_translate.databinding.ActivityInputTranslateBindingImpl;
import com.belnorex.module_translate.databinding.ActivityRecordTranslateBindingImpl;
import com.belnorex.module_translate.databinding.DialogRecordBindingImpl;
import com.belnorex.module_translate.databinding.DialogTranslateResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINPUTTRANSLATE = 1;

  private static final int LAYOUT_ACTIVITYRECORDTRANSLATE = 2;

  private static final int LAYOUT_DIALOGRECORD = 3;

  private static final int LAYOUT_DIALOGTRANSLATERESULT = 4;

  /**
   * SparseIntArray.get returns 0 for keys it lacks, which is why the local constants start at 1
   * and callers test for a value above 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_translate, LAYOUT_ACTIVITYINPUTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_translate, LAYOUT_ACTIVITYRECORDTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record, LAYOUT_DIALOGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_translate_result, LAYOUT_DIALOGTRANSLATERESULT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the lookup skip all checks and fall through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root is treated as an error, not as "not mine".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINPUTTRANSLATE: {
          // Only the _0 tag variant is accepted. Any other tag on a known layout throws, and the
          // message shows the received tag.
          if ("layout/activity_input_translate_0".equals(tag)) {
            return new ActivityInputTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDTRANSLATE: {
          if ("layout/activity_record_translate_0".equals(tag)) {
            return new ActivityRecordTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORD: {
          if ("layout/dialog_record_0".equals(tag)) {
            return new DialogRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSLATERESULT: {
          if ("layout/dialog_translate_result_0".equals(tag)) {
            return new DialogTranslateResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_translate_result is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked. This overload returns null in every
    // case that does not throw.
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
    // A null or unknown tag yields 0, the same value SparseIntArray uses for "absent".
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 or 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
    result.add(new com.belnorex.module_mine.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: its map is built only when getLayoutId first touches it, under Java's
   * class-initialisation rules.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The four layout ids here are taken from com.belnorex.module_mine.R, while the lookup above
     * uses this module's R.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_input_translate_0", com.belnorex.module_mine.R.layout.activity_input_translate);
      sKeys.put("layout/activity_record_translate_0", com.belnorex.module_mine.R.layout.activity_record_translate);
      sKeys.put("layout/dialog_record_0", com.belnorex.module_mine.R.layout.dialog_record);
      sKeys.put("layout/dialog_translate_result_0", com.belnorex.module_mine.R.layout.dialog_translate_result);
    }
  }

  private static class InnerBrLookup {
    /**
     * The keys match the constants in BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickHandler");
      sKeys.put(2, "handler");
    }
  }
}
