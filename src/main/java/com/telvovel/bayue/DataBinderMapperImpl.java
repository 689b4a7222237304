/*
 * Maps this module's layout resource ids to the binding classes that the data binding library
 * creates for them. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local
 * number. That number picks a switch case, and the root view's tag must match the case's expected
 * string before the binding is built. getLayoutId works the other way, from a tag string back to a
 * resource id, and convertBrIdToString turns a numeric variable id into its name. The static
 * tables are the only shared state, and each is filled once, when its class is initialized.
 */
package com.telvovel.bayue;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.databinding.ActivityLoginBindingImpl;
import com.telvovel.bayue.databinding.ActivityMainBindingImpl;
import com.telvovel.bayue.databinding.ActivityOpenVipBindingImpl;
import com.telvovel.bayue.databinding.ActivitySettingBindingImpl;
import com.telvovel.bayue.databinding.ActivitySplashBindingImpl;
import com.telvovel.bayue.databinding.ActivityWebBindingImpl;
import com.telvovel.bayue.databinding.ActivityWorldAttractionCityBindingImpl;
import com.telvovel.bayue.databinding.DialogFirstOpenBindingImpl;
import com.telvovel.bayue.databinding.DialogHttpProgressBindingImpl;
import com.telvovel.bayue.databinding.DialogNotPaymentBindingImpl;
import com.telvovel.bayue.databinding.DialogOpenVipSucceedBindingImpl;
import com.telvovel.bayue.databinding.DialogUserProtocolBindingImpl;
import com.telvovel.bayue.databinding.FragmentMineBindingImpl;
import com.telvovel.bayue.databinding.FragmentStreetBindingImpl;
import com.telvovel.bayue.databinding.FragmentVrHomeBindingImpl;
import com.telvovel.bayue.databinding.FragmentWorldAttractionBindingImpl;
import com.telvovel.bayue.databinding.ItemOpenVipPriceBindingImpl;
import com.telvovel.bayue.databinding.ItemStreetAttractionBindingImpl;
import com.telvovel.bayue.databinding.ItemVrHomeBindingImpl;
import com.telvovel.bayue.databinding.ItemWorldAttractionBindingImpl;
import com.telvovel.bayue.databinding.ItemWorldAttractionCityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's mapper. An instance answers for the 21 layouts listed here and names three
 * further mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 21 with no gaps. 0 is left unused because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats any value above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYOPENVIP = 3;

  private static final int LAYOUT_ACTIVITYSETTING = 4;

  private static final int LAYOUT_ACTIVITYSPLASH = 5;

  private static final int LAYOUT_ACTIVITYWEB = 6;

  private static final int LAYOUT_ACTIVITYWORLDATTRACTIONCITY = 7;

  private static final int LAYOUT_DIALOGFIRSTOPEN = 8;

  private static final int LAYOUT_DIALOGHTTPPROGRESS = 9;

  private static final int LAYOUT_DIALOGNOTPAYMENT = 10;

  private static final int LAYOUT_DIALOGOPENVIPSUCCEED = 11;

  private static final int LAYOUT_DIALOGUSERPROTOCOL = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTSTREET = 14;

  private static final int LAYOUT_FRAGMENTVRHOME = 15;

  private static final int LAYOUT_FRAGMENTWORLDATTRACTION = 16;

  private static final int LAYOUT_ITEMOPENVIPPRICE = 17;

  private static final int LAYOUT_ITEMSTREETATTRACTION = 18;

  private static final int LAYOUT_ITEMVRHOME = 19;

  private static final int LAYOUT_ITEMWORLDATTRACTION = 20;

  private static final int LAYOUT_ITEMWORLDATTRACTIONCITY = 21;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; capacity 21 matches the
   * number of puts below. A new layout needs an entry here, a case in getDataBinder and a tag
   * entry in InnerLayoutIdLookup, or the lookups disagree.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Runs once, when the class is first initialized, so the table is complete before any
    // getDataBinder call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_open_vip, LAYOUT_ACTIVITYOPENVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.activity_world_attraction_city, LAYOUT_ACTIVITYWORLDATTRACTIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.dialog_first_open, LAYOUT_DIALOGFIRSTOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.dialog_http_progress, LAYOUT_DIALOGHTTPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.dialog_not_payment, LAYOUT_DIALOGNOTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.dialog_open_vip_succeed, LAYOUT_DIALOGOPENVIPSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.dialog_user_protocol, LAYOUT_DIALOGUSERPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.fragment_street, LAYOUT_FRAGMENTSTREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.fragment_vr_home, LAYOUT_FRAGMENTVRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.fragment_world_attraction, LAYOUT_FRAGMENTWORLDATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.item_open_vip_price, LAYOUT_ITEMOPENVIPPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.item_street_attraction, LAYOUT_ITEMSTREETATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.item_vr_home, LAYOUT_ITEMVRHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.item_world_attraction, LAYOUT_ITEMWORLDATTRACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.telvovel.bayue.R.layout.item_world_attraction_city, LAYOUT_ITEMWORLDATTRACTIONCITY);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.activity_main looks up to 2
   * and selects the LAYOUT_ACTIVITYMAIN case. With the tag "layout/activity_main_0" it returns a
   * new ActivityMainBindingImpl; a tag ending in "_1" instead throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the layout id is not in this table, so every check is skipped and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before the switch, so a known layout with an untagged root fails with
      // RuntimeException rather than the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Here localizedLayoutId is always one of the values put in the static block, 1 to 21, so
      // each value reaches exactly one case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          // The literal's equals is used, so a tag that is not an equal String never matches and
          // reaches the throw below. Every case follows this pattern with its own layout name.
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOPENVIP: {
          if("layout/activity_open_vip_0".equals(tag)) {
            return new ActivityOpenVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORLDATTRACTIONCITY: {
          if("layout/activity_world_attraction_city_0".equals(tag)) {
            return new ActivityWorldAttractionCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_world_attraction_city is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTOPEN: {
          if("layout/dialog_first_open_0".equals(tag)) {
            return new DialogFirstOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_open is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHTTPPROGRESS: {
          if("layout/dialog_http_progress_0".equals(tag)) {
            return new DialogHttpProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_http_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTPAYMENT: {
          if("layout/dialog_not_payment_0".equals(tag)) {
            return new DialogNotPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_not_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOPENVIPSUCCEED: {
          if("layout/dialog_open_vip_succeed_0".equals(tag)) {
            return new DialogOpenVipSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_open_vip_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERPROTOCOL: {
          if("layout/dialog_user_protocol_0".equals(tag)) {
            return new DialogUserProtocolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTREET: {
          if("layout/fragment_street_0".equals(tag)) {
            return new FragmentStreetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_street is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVRHOME: {
          if("layout/fragment_vr_home_0".equals(tag)) {
            return new FragmentVrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vr_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORLDATTRACTION: {
          if("layout/fragment_world_attraction_0".equals(tag)) {
            return new FragmentWorldAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_world_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENVIPPRICE: {
          if("layout/item_open_vip_price_0".equals(tag)) {
            return new ItemOpenVipPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_vip_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTREETATTRACTION: {
          if("layout/item_street_attraction_0".equals(tag)) {
            return new ItemStreetAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_street_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVRHOME: {
          if("layout/item_vr_home_0".equals(tag)) {
            return new ItemVrHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vr_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDATTRACTION: {
          if("layout/item_world_attraction_0".equals(tag)) {
            return new ItemWorldAttractionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_attraction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORLDATTRACTIONCITY: {
          if("layout/item_world_attraction_city_0".equals(tag)) {
            return new ItemWorldAttractionCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_world_attraction_city is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since every switch case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant. A null or empty array returns null. For a known layout, only the first
   * view's tag is checked for null, and then null is returned, so none of these 21 layouts gets a
   * binding from this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; a null element at that index would throw NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder. For example, "layout/fragment_mine_0" yields
   * R.layout.fragment_mine, while null or any unlisted tag yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here initializes it, so its HashMap is built only when a tag
    // lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, since returning a null Integer directly as int would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 through 6 return their names; for example, 4 gives "item". Any other id returns null, as
   * SparseArray.get does for a missing key. The first call initializes InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 equals the three mappers added below. Each call creates a new list and new mapper
    // instances, and the list keeps the order of the adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.common.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the id-to-name table is built on the first convertBrIdToString call rather
   * than when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". Ids 1 to 6 name the variables in alphabetical order, so a new name
      // inserted among them would shift the later ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "data");
      sKeys.put(3, "holder");
      sKeys.put(4, "item");
      sKeys.put(5, "payConfig");
      sKeys.put(6, "userInfo");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Each key has the
   * "layout/<name>_0" form that getDataBinder compares against, so the keys and the switch strings
   * must stay identical.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each entry pairs one tag string with the same resource id that INTERNAL_LAYOUT_ID_LOOKUP
      // uses as its key for that layout.
      sKeys.put("layout/activity_login_0", com.telvovel.bayue.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.telvovel.bayue.R.layout.activity_main);
      sKeys.put("layout/activity_open_vip_0", com.telvovel.bayue.R.layout.activity_open_vip);
      sKeys.put("layout/activity_setting_0", com.telvovel.bayue.R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", com.telvovel.bayue.R.layout.activity_splash);
      sKeys.put("layout/activity_web_0", com.telvovel.bayue.R.layout.activity_web);
      sKeys.put("layout/activity_world_attraction_city_0", com.telvovel.bayue.R.layout.activity_world_attraction_city);
      sKeys.put("layout/dialog_first_open_0", com.telvovel.bayue.R.layout.dialog_first_open);
      sKeys.put("layout/dialog_http_progress_0", com.telvovel.bayue.R.layout.dialog_http_progress);
      sKeys.put("layout/dialog_not_payment_0", com.telvovel.bayue.R.layout.dialog_not_payment);
      sKeys.put("layout/dialog_open_vip_succeed_0", com.telvovel.bayue.R.layout.dialog_open_vip_succeed);
      sKeys.put("layout/dialog_user_protocol_0", com.telvovel.bayue.R.layout.dialog_user_protocol);
      sKeys.put("layout/fragment_mine_0", com.telvovel.bayue.R.layout.fragment_mine);
      sKeys.put("layout/fragment_street_0", com.telvovel.bayue.R.layout.fragment_street);
      sKeys.put("layout/fragment_vr_home_0", com.telvovel.bayue.R.layout.fragment_vr_home);
      sKeys.put("layout/fragment_world_attraction_0", com.telvovel.bayue.R.layout.fragment_world_attraction);
      sKeys.put("layout/item_open_vip_price_0", com.telvovel.bayue.R.layout.item_open_vip_price);
      sKeys.put("layout/item_street_attraction_0", com.telvovel.bayue.R.layout.item_street_attraction);
      sKeys.put("layout/item_vr_home_0", com.telvovel.bayue.R.layout.item_vr_home);
      sKeys.put("layout/item_world_attraction_0", com.telvovel.bayue.R.layout.item_world_attraction);
      sKeys.put("layout/item_world_attraction_city_0", com.telvovel.bayue.R.layout.item_world_attraction_city);
    }
  }
}
