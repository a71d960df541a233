/*
 * Resolves this module's layouts to their binding classes for the Android data binding library. A
 * static table turns each R.layout id into an internal code from 1 to 9. getDataBinder switches on
 * that code, checks that the root view's tag names the same layout, and builds the matching
 * binding. getLayoutId goes the other way, from tag text to layout id, and convertBrIdToString
 * turns binding variable ids into names. collectDependencies returns the mappers of other modules,
 * so the library can also look up layouts that belong to them.
 */
package com.jalmenia.trans;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalmenia.trans.databinding.ActivityHadCollectInfoBindingImpl;
import com.jalmenia.trans.databinding.ActivityLauncherBindingImpl;
import com.jalmenia.trans.databinding.ActivityMainBindingImpl;
import com.jalmenia.trans.databinding.ActivityProtocolBindingImpl;
import com.jalmenia.trans.databinding.ActivitySteerBindingImpl;
import com.jalmenia.trans.databinding.ActivtiySettingBindingImpl;
import com.jalmenia.trans.databinding.DialogProtocolBindingImpl;
import com.jalmenia.trans.databinding.FragmentSteer1BindingImpl;
import com.jalmenia.trans.databinding.FragmentSteer2BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYHADCOLLECTINFO = 1;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 4;

  private static final int LAYOUT_ACTIVITYSTEER = 5;

  private static final int LAYOUT_ACTIVTIYSETTING = 6;

  private static final int LAYOUT_DIALOGPROTOCOL = 7;

  private static final int LAYOUT_FRAGMENTSTEER1 = 8;

  private static final int LAYOUT_FRAGMENTSTEER2 = 9;

  /**
   * Capacity 9 matches the nine entries put in by the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_had_collect_info, LAYOUT_ACTIVITYHADCOLLECTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_steer, LAYOUT_ACTIVITYSTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activtiy_setting, LAYOUT_ACTIVTIYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steer1, LAYOUT_FRAGMENTSTEER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_steer2, LAYOUT_FRAGMENTSTEER2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, fails the check below, and the call returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a listed layout, a root view with no tag is an error rather than a "no binding"
      // result, so this throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one code with one exact tag string and one binding class. Adding a layout
      // means adding a constant, a table entry, a case here and an InnerLayoutIdLookup entry
      // together.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHADCOLLECTINFO: {
          if ("layout/activity_had_collect_info_0".equals(tag)) {
            return new ActivityHadCollectInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_had_collect_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          // Example: activity_main maps to code 3, and the tag must equal "layout/activity_main_0"
          // exactly. Any other tag throws IllegalArgumentException with the received tag in the
          // message.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTEER: {
          if ("layout/activity_steer_0".equals(tag)) {
            return new ActivitySteerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_steer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTIYSETTING: {
          if ("layout/activtiy_setting_0".equals(tag)) {
            return new ActivtiySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activtiy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTOCOL: {
          if ("layout/dialog_protocol_0".equals(tag)) {
            return new DialogProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEER1: {
          if ("layout/fragment_steer1_0".equals(tag)) {
            return new FragmentSteer1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steer1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEER2: {
          if ("layout/fragment_steer2_0".equals(tag)) {
            return new FragmentSteer2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_steer2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in the table, since codes 1 to 9 all have a case that returns or
    // throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null at once. Otherwise only the first
   * view's tag is checked, and the method throws if that tag is missing; in every other case it
   * returns null, so no layout here is bound this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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

  /**
   * Maps a root tag to its R.layout id, for example "layout/activity_main_0" to
   * R.layout.activity_main. A null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 2 give the names of the BR constants; any other id gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of new mapper instances on every call; its capacity of 8 equals the number
   * of mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.belnorex.base.DataBinderMapperImpl());
    result.add(new com.belnorex.login_vip_module.DataBinderMapperImpl());
    result.add(new com.belnorex.module_advert.DataBinderMapperImpl());
    result.add(new com.belnorex.module_mine.DataBinderMapperImpl());
    result.add(new com.belnorex.module_translate.DataBinderMapperImpl());
    result.add(new com.yy.permission_module.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the array is filled on the first convertBrIdToString call, not when
   * the outer class loads.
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
   * Keys must match the tag strings that getDataBinder compares against, so that getLayoutId and
   * getDataBinder agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_had_collect_info_0", com.jalmenia.trans.R.layout.activity_had_collect_info);
      sKeys.put("layout/activity_launcher_0", com.jalmenia.trans.R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", com.jalmenia.trans.R.layout.activity_main);
      sKeys.put("layout/activity_protocol_0", com.jalmenia.trans.R.layout.activity_protocol);
      sKeys.put("layout/activity_steer_0", com.jalmenia.trans.R.layout.activity_steer);
      sKeys.put("layout/activtiy_setting_0", com.jalmenia.trans.R.layout.activtiy_setting);
      sKeys.put("layout/dialog_protocol_0", com.jalmenia.trans.R.layout.dialog_protocol);
      sKeys.put("layout/fragment_steer1_0", com.jalmenia.trans.R.layout.fragment_steer1);
      sKeys.put("layout/fragment_steer2_0", com.jalmenia.trans.R.layout.fragment_steer2);
    }
  }
}
