/*
 * Maps layout resource ids to the data-binding classes for this app's 26 layouts, for the AndroidX
 * data binding runtime. A static SparseIntArray turns a resource id into a local number from 1 to
 * 26. getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string, and builds the matching binding class. The reverse direction, from tag
 * string to resource id, goes through the lazily loaded InnerLayoutIdLookup map, and InnerBrLookup
 * turns binding variable ids into names. collectDependencies returns the base adapters library's
 * mapper as this one's sole dependency.
 */
package com.pribelix.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pribelix.app.databinding.ActivityAppBackupBindingImpl;
import com.pribelix.app.databinding.ActivityAppInfoBindingImpl;
import com.pribelix.app.databinding.ActivityAppSettingBindingImpl;
import com.pribelix.app.databinding.ActivityEditAdviceBindingImpl;
import com.pribelix.app.databinding.ActivityEditMemoBindingImpl;
import com.pribelix.app.databinding.ActivityInputBindingImpl;
import com.pribelix.app.databinding.ActivityLicenseBindingImpl;
import com.pribelix.app.databinding.ActivityYashoPagerBindingImpl;
import com.pribelix.app.databinding.AdviceItemBindingImpl;
import com.pribelix.app.databinding.FragmentCheckListBindingImpl;
import com.pribelix.app.databinding.FragmentFortuneBindingImpl;
import com.pribelix.app.databinding.FragmentInputRecordBindingImpl;
import com.pribelix.app.databinding.FragmentMemoListBindingImpl;
import com.pribelix.app.databinding.FragmentMultiChartBindingImpl;
import com.pribelix.app.databinding.FragmentNotificationBindingImpl;
import com.pribelix.app.databinding.FragmentRecordBindingImpl;
import com.pribelix.app.databinding.FragmentRecordTabBindingImpl;
import com.pribelix.app.databinding.FragmentSimpleInputRecordBindingImpl;
import com.pribelix.app.databinding.FragmentYashoBindingImpl;
import com.pribelix.app.databinding.InputRecordAddItemBindingImpl;
import com.pribelix.app.databinding.InputRecordItemBindingImpl;
import com.pribelix.app.databinding.ItemRecordBindingImpl;
import com.pribelix.app.databinding.MemoItemBindingImpl;
import com.pribelix.app.databinding.MemoStickeyHeaderItemBindingImpl;
import com.pribelix.app.databinding.NotificationItemBindingImpl;
import com.pribelix.app.databinding.SimpleInputRecordItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup table, the switch and InnerLayoutIdLookup must stay in step. A layout added to
 * INTERNAL_LAYOUT_ID_LOOKUP but missing from the switch falls through to null, and one missing
 * from InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout. Each constant must be unique, or two layouts
   * would share one switch case.
   */
  private static final int LAYOUT_ACTIVITYAPPBACKUP = 1;

  private static final int LAYOUT_ACTIVITYAPPINFO = 2;

  private static final int LAYOUT_ACTIVITYAPPSETTING = 3;

  private static final int LAYOUT_ACTIVITYEDITADVICE = 4;

  private static final int LAYOUT_ACTIVITYEDITMEMO = 5;

  private static final int LAYOUT_ACTIVITYINPUT = 6;

  private static final int LAYOUT_ACTIVITYLICENSE = 7;

  private static final int LAYOUT_ACTIVITYYASHOPAGER = 8;

  private static final int LAYOUT_ADVICEITEM = 9;

  private static final int LAYOUT_FRAGMENTCHECKLIST = 10;

  private static final int LAYOUT_FRAGMENTFORTUNE = 11;

  private static final int LAYOUT_FRAGMENTINPUTRECORD = 12;

  private static final int LAYOUT_FRAGMENTMEMOLIST = 13;

  private static final int LAYOUT_FRAGMENTMULTICHART = 14;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 15;

  private static final int LAYOUT_FRAGMENTRECORD = 16;

  private static final int LAYOUT_FRAGMENTRECORDTAB = 17;

  private static final int LAYOUT_FRAGMENTSIMPLEINPUTRECORD = 18;

  private static final int LAYOUT_FRAGMENTYASHO = 19;

  private static final int LAYOUT_INPUTRECORDADDITEM = 20;

  private static final int LAYOUT_INPUTRECORDITEM = 21;

  private static final int LAYOUT_ITEMRECORD = 22;

  private static final int LAYOUT_MEMOITEM = 23;

  private static final int LAYOUT_MEMOSTICKEYHEADERITEM = 24;

  private static final int LAYOUT_NOTIFICATIONITEM = 25;

  private static final int LAYOUT_SIMPLEINPUTRECORDITEM = 26;

  /**
   * Keyed by R.layout resource id and valued by the local numbers above. The capacity of 26
   * matches the number of put calls below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Runs once when the class is initialized, so the table is filled before any getDataBinder
    // call reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_backup, LAYOUT_ACTIVITYAPPBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_info, LAYOUT_ACTIVITYAPPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_advice, LAYOUT_ACTIVITYEDITADVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_memo, LAYOUT_ACTIVITYEDITMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license, LAYOUT_ACTIVITYLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yasho_pager, LAYOUT_ACTIVITYYASHOPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advice_item, LAYOUT_ADVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_check_list, LAYOUT_FRAGMENTCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fortune, LAYOUT_FRAGMENTFORTUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_record, LAYOUT_FRAGMENTINPUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_memo_list, LAYOUT_FRAGMENTMEMOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_chart, LAYOUT_FRAGMENTMULTICHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record_tab, LAYOUT_FRAGMENTRECORDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_input_record, LAYOUT_FRAGMENTSIMPLEINPUTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yasho, LAYOUT_FRAGMENTYASHO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_record_add_item, LAYOUT_INPUTRECORDADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_record_item, LAYOUT_INPUTRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memo_item, LAYOUT_MEMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.memo_stickey_header_item, LAYOUT_MEMOSTICKEYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.simple_input_record_item, LAYOUT_SIMPLEINPUTRECORDITEM);
  }

  /**
   * Builds the binding for a single inflated root view. Example: layoutId R.layout.memo_item maps
   * to 23, the view's tag must equal "layout/memo_item_0", and a MemoItemBindingImpl is returned.
   * A layoutId not in the table maps to 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not in the table, so the whole block is skipped and nothing about
    // the view is checked.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and only compared with equals, so a tag of another type, such
      // as an Integer, simply fails the match instead of causing a cast error.
      final Object tag = view.getTag();
      // A null tag is reported before the switch with a plain RuntimeException, distinct from the
      // IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Cases run 1 to 26 in the same order as the constants; the order has no effect on
        // matching.
        case  LAYOUT_ACTIVITYAPPBACKUP: {
          // The expected string sits on the left of equals. Each layout accepts only its single
          // "_0" tag, so a root view carrying any other suffix is rejected.
          if ("layout/activity_app_backup_0".equals(tag)) {
            return new ActivityAppBackupBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between a layout and its binding
          // class can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for activity_app_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPINFO: {
          if ("layout/activity_app_info_0".equals(tag)) {
            return new ActivityAppInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new ActivityAppSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADVICE: {
          if ("layout/activity_edit_advice_0".equals(tag)) {
            return new ActivityEditAdviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_advice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITMEMO: {
          if ("layout/activity_edit_memo_0".equals(tag)) {
            return new ActivityEditMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUT: {
          if ("layout/activity_input_0".equals(tag)) {
            return new ActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLICENSE: {
          if ("layout/activity_license_0".equals(tag)) {
            return new ActivityLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_license is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYASHOPAGER: {
          if ("layout/activity_yasho_pager_0".equals(tag)) {
            return new ActivityYashoPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yasho_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVICEITEM: {
          if ("layout/advice_item_0".equals(tag)) {
            return new AdviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHECKLIST: {
          if ("layout/fragment_check_list_0".equals(tag)) {
            return new FragmentCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORTUNE: {
          if ("layout/fragment_fortune_0".equals(tag)) {
            return new FragmentFortuneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fortune is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINPUTRECORD: {
          if ("layout/fragment_input_record_0".equals(tag)) {
            return new FragmentInputRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_input_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMOLIST: {
          if ("layout/fragment_memo_list_0".equals(tag)) {
            return new FragmentMemoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_memo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTICHART: {
          if ("layout/fragment_multi_chart_0".equals(tag)) {
            return new FragmentMultiChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDTAB: {
          if ("layout/fragment_record_tab_0".equals(tag)) {
            return new FragmentRecordTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEINPUTRECORD: {
          if ("layout/fragment_simple_input_record_0".equals(tag)) {
            return new FragmentSimpleInputRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_input_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYASHO: {
          if ("layout/fragment_yasho_0".equals(tag)) {
            return new FragmentYashoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_yasho is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTRECORDADDITEM: {
          if ("layout/input_record_add_item_0".equals(tag)) {
            return new InputRecordAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_record_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTRECORDITEM: {
          if ("layout/input_record_item_0".equals(tag)) {
            return new InputRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECORD: {
          if ("layout/item_record_0".equals(tag)) {
            return new ItemRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMOITEM: {
          if ("layout/memo_item_0".equals(tag)) {
            return new MemoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MEMOSTICKEYHEADERITEM: {
          if ("layout/memo_stickey_header_item_0".equals(tag)) {
            return new MemoStickeyHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for memo_stickey_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONITEM: {
          if ("layout/notification_item_0".equals(tag)) {
            return new NotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLEINPUTRECORDITEM: {
          if ("layout/simple_input_record_item_0".equals(tag)) {
            return new SimpleInputRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for simple_input_record_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every matched case either returns or
    // throws.
    return null;
  }

  /**
   * Variant for layouts whose root is made of several views. It returns null for a null or empty
   * array before it consults the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view method; 0 skips straight to returning
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag throws just as in the single-view
      // method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every layout in this mapper the method ends by returning
      // null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: it turns a tag such as "layout/item_record_0" into
   * R.layout.item_record. Both a null tag and an unknown tag give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that class's static block, so the map
    // is built on the first getLayoutId call and not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key; mapping that null to 0 avoids an unboxing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id: 0 gives "_all", 1 gives "record", and any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with one fresh base adapters mapper on each call; the list capacity of 1
   * matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding variable names, indexed by variable id. Because it is a separate class, it
   * is filled only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // "record" at id 1 is the only named variable known to this mapper, next to "_all" at id 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "record");
    }
  }

  /**
   * Holder for the tag-to-resource-id map used by getLayoutId. Its 26 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP, and each tag is "layout/" plus the layout name plus "_0".
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Keys must match the tags checked in getDataBinder exactly. A tag accepted there but absent
      // here makes getLayoutId return 0.
      sKeys.put("layout/activity_app_backup_0", R.layout.activity_app_backup);
      sKeys.put("layout/activity_app_info_0", R.layout.activity_app_info);
      sKeys.put("layout/activity_app_setting_0", R.layout.activity_app_setting);
      sKeys.put("layout/activity_edit_advice_0", R.layout.activity_edit_advice);
      sKeys.put("layout/activity_edit_memo_0", R.layout.activity_edit_memo);
      sKeys.put("layout/activity_input_0", R.layout.activity_input);
      sKeys.put("layout/activity_license_0", R.layout.activity_license);
      sKeys.put("layout/activity_yasho_pager_0", R.layout.activity_yasho_pager);
      sKeys.put("layout/advice_item_0", R.layout.advice_item);
      sKeys.put("layout/fragment_check_list_0", R.layout.fragment_check_list);
      sKeys.put("layout/fragment_fortune_0", R.layout.fragment_fortune);
      sKeys.put("layout/fragment_input_record_0", R.layout.fragment_input_record);
      sKeys.put("layout/fragment_memo_list_0", R.layout.fragment_memo_list);
      sKeys.put("layout/fragment_multi_chart_0", R.layout.fragment_multi_chart);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_record_0", R.layout.fragment_record);
      sKeys.put("layout/fragment_record_tab_0", R.layout.fragment_record_tab);
      sKeys.put("layout/fragment_simple_input_record_0", R.layout.fragment_simple_input_record);
      sKeys.put("layout/fragment_yasho_0", R.layout.fragment_yasho);
      sKeys.put("layout/input_record_add_item_0", R.layout.input_record_add_item);
      sKeys.put("layout/input_record_item_0", R.layout.input_record_item);
      sKeys.put("layout/item_record_0", R.layout.item_record);
      sKeys.put("layout/memo_item_0", R.layout.memo_item);
      sKeys.put("layout/memo_stickey_header_item_0", R.layout.memo_stickey_header_item);
      sKeys.put("layout/notification_item_0", R.layout.notification_item);
      sKeys.put("layout/simple_input_record_item_0", R.layout.simple_input_record_item);
    }
  }
}
