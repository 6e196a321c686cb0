/*
 * Turns this module's Android layout resource ids and root-view tag strings into data binding
 * objects, and lists the binding mappers of the library modules it depends on. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 29. That number picks a
 * switch case, which checks the root view's tag against the expected "layout/<name>_0" string
 * before building the binding. getLayoutId goes the other way through InnerLayoutIdLookup, from
 * tag string to resource id, and convertBrIdToString turns binding variable ids into names through
 * InnerBrLookup. Every table is static and filled by a static initializer, so all instances share
 * it and no setup call is needed before use.
 */
package com.calviria.removal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calviria.removal.databinding.ActivityChangePhoneBindingImpl;
import com.calviria.removal.databinding.ActivityChooseFileBindingImpl;
import com.calviria.removal.databinding.ActivityMainBindingImpl;
import com.calviria.removal.databinding.ActivityQrCodeBindingImpl;
import com.calviria.removal.databinding.ActivitySearchNewDeviceBindingImpl;
import com.calviria.removal.databinding.ActivitySearchOldDeviceBindingImpl;
import com.calviria.removal.databinding.ActivitySendandreceivBindingImpl;
import com.calviria.removal.databinding.ActivityVipBindingImpl;
import com.calviria.removal.databinding.DialogAdBindingImpl;
import com.calviria.removal.databinding.DialogPermissionBindingImpl;
import com.calviria.removal.databinding.EmptyFileActivityBindingImpl;
import com.calviria.removal.databinding.FragmentHomeBindingImpl;
import com.calviria.removal.databinding.FragmentMineBindingImpl;
import com.calviria.removal.databinding.FragmentRecordBindingImpl;
import com.calviria.removal.databinding.FragmentRecordDetailBindingImpl;
import com.calviria.removal.databinding.ItemPriceBindingImpl;
import com.calviria.removal.databinding.ItemSampleBindingImpl;
import com.calviria.removal.databinding.ItemTransFileBindingImpl;
import com.calviria.removal.databinding.ItemTransRecordBindingImpl;
import com.calviria.removal.databinding.LoginActivityBindingImpl;
import com.calviria.removal.databinding.MineItemBindingImpl;
import com.calviria.removal.databinding.SelectImageActivityBindingImpl;
import com.calviria.removal.databinding.SelectImageDetailActivityBindingImpl;
import com.calviria.removal.databinding.SelectItemMergeBindingImpl;
import com.calviria.removal.databinding.SelectVideoActivityBindingImpl;
import com.calviria.removal.databinding.SendActivityBindingImpl;
import com.calviria.removal.databinding.SendItemMergeBindingImpl;
import com.calviria.removal.databinding.TransErroBindingImpl;
import com.calviria.removal.databinding.TransSuccessBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the hooks of the androidx DataBinderMapper base type. Every method is final and reads
 * only the static tables below, so an instance carries no state of its own and any number of
 * instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The "> 0"
   * tests in both getDataBinder overloads depend on 0 meaning "not one of this module's layouts",
   * so no constant may be given the value 0.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEFILE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYQRCODE = 4;

  private static final int LAYOUT_ACTIVITYSEARCHNEWDEVICE = 5;

  private static final int LAYOUT_ACTIVITYSEARCHOLDDEVICE = 6;

  private static final int LAYOUT_ACTIVITYSENDANDRECEIV = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_DIALOGAD = 9;

  private static final int LAYOUT_DIALOGPERMISSION = 10;

  private static final int LAYOUT_EMPTYFILEACTIVITY = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTRECORD = 14;

  private static final int LAYOUT_FRAGMENTRECORDDETAIL = 15;

  private static final int LAYOUT_ITEMPRICE = 16;

  private static final int LAYOUT_ITEMSAMPLE = 17;

  private static final int LAYOUT_ITEMTRANSFILE = 18;

  private static final int LAYOUT_ITEMTRANSRECORD = 19;

  private static final int LAYOUT_LOGINACTIVITY = 20;

  private static final int LAYOUT_MINEITEM = 21;

  private static final int LAYOUT_SELECTIMAGEACTIVITY = 22;

  private static final int LAYOUT_SELECTIMAGEDETAILACTIVITY = 23;

  private static final int LAYOUT_SELECTITEMMERGE = 24;

  private static final int LAYOUT_SELECTVIDEOACTIVITY = 25;

  private static final int LAYOUT_SENDACTIVITY = 26;

  private static final int LAYOUT_SENDITEMMERGE = 27;

  private static final int LAYOUT_TRANSERRO = 28;

  private static final int LAYOUT_TRANSSUCCESS = 29;

  // Maps resource layout ids to the local ids used in getDataBinder
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Runs once when the class loads, before any method can read the table. The initial capacity
    // of 29 matches the 29 puts. For example, R.layout.activity_main is stored with the value 3,
    // which later selects the LAYOUT_ACTIVITYMAIN case. A layout added here needs a matching
    // constant, a switch case and an InnerLayoutIdLookup entry, or the lookups fall out of step.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_choose_file, LAYOUT_ACTIVITYCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_search_new_device, LAYOUT_ACTIVITYSEARCHNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_search_old_device, LAYOUT_ACTIVITYSEARCHOLDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_sendandreceiv, LAYOUT_ACTIVITYSENDANDRECEIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.dialog_ad, LAYOUT_DIALOGAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.empty_file_activity, LAYOUT_EMPTYFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.fragment_record_detail, LAYOUT_FRAGMENTRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.item_price, LAYOUT_ITEMPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.item_sample, LAYOUT_ITEMSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.item_trans_file, LAYOUT_ITEMTRANSFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.item_trans_record, LAYOUT_ITEMTRANSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.select_image_activity, LAYOUT_SELECTIMAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.select_image_detail_activity, LAYOUT_SELECTIMAGEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.select_item_merge, LAYOUT_SELECTITEMMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.select_video_activity, LAYOUT_SELECTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.send_activity, LAYOUT_SENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.send_item_merge, LAYOUT_SENDITEMMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.trans_erro, LAYOUT_TRANSERRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calviria.removal.R.layout.trans_success, LAYOUT_TRANSSUCCESS);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not put in the static block, such as a layout owned by another module, reads back as
    // 0. It then skips the whole block and ends at the final return null, so this mapper does not
    // claim that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout id is known to be one of this module's. A missing
      // tag throws at once instead of returning null, because a known layout whose root has no tag
      // cannot be checked against its expected string.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws. Control reaches the return null after
      // the switch only when localizedLayoutId matches no case, and the block above already rules
      // that out for the 29 values in the table.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          // Only the variant tag ending in "_0" is accepted. Trace: a view inflated from
          // activity_main maps to 3 and must carry the tag "layout/activity_main_0". Then
          // ActivityMainBindingImpl is built on that view. Any other tag, for example one ending
          // in "_1", throws IllegalArgumentException, and the message includes the tag that was
          // received.
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new ActivityChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFILE: {
          if ("layout/activity_choose_file_0".equals(tag)) {
            return new ActivityChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWDEVICE: {
          if ("layout/activity_search_new_device_0".equals(tag)) {
            return new ActivitySearchNewDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHOLDDEVICE: {
          if ("layout/activity_search_old_device_0".equals(tag)) {
            return new ActivitySearchOldDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_old_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDANDRECEIV: {
          if ("layout/activity_sendandreceiv_0".equals(tag)) {
            return new ActivitySendandreceivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendandreceiv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAD: {
          if ("layout/dialog_ad_0".equals(tag)) {
            return new DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFILEACTIVITY: {
          if ("layout/empty_file_activity_0".equals(tag)) {
            return new EmptyFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_file_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORD: {
          if ("layout/fragment_record_0".equals(tag)) {
            return new FragmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDDETAIL: {
          if ("layout/fragment_record_detail_0".equals(tag)) {
            return new FragmentRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRICE: {
          if ("layout/item_price_0".equals(tag)) {
            return new ItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_price is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSAMPLE: {
          if ("layout/item_sample_0".equals(tag)) {
            return new ItemSampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sample is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSFILE: {
          if ("layout/item_trans_file_0".equals(tag)) {
            return new ItemTransFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTRANSRECORD: {
          if ("layout/item_trans_record_0".equals(tag)) {
            return new ItemTransRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_trans_record is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // mine_item is one of three layouts whose binding constructor takes an array of root
            // views. A single root is therefore wrapped in a one-element array, so the same
            // constructor serves both this overload and the View[] overload further down.
            return new MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIMAGEACTIVITY: {
          if ("layout/select_image_activity_0".equals(tag)) {
            return new SelectImageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTIMAGEDETAILACTIVITY: {
          if ("layout/select_image_detail_activity_0".equals(tag)) {
            return new SelectImageDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_image_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMMERGE: {
          if ("layout/select_item_merge_0".equals(tag)) {
            // Like mine_item, select_item_merge wraps its single root view in an array to reach
            // the constructor that the multi-view overload also uses.
            return new SelectItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTVIDEOACTIVITY: {
          if ("layout/select_video_activity_0".equals(tag)) {
            return new SelectVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACTIVITY: {
          if ("layout/send_activity_0".equals(tag)) {
            return new SendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDITEMMERGE: {
          if ("layout/send_item_merge_0".equals(tag)) {
            // send_item_merge is the third and last array-built layout in this switch. Its tag
            // check matches the one in the View[] overload, so either entry point yields the same
            // binding class.
            return new SendItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for send_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSERRO: {
          if ("layout/trans_erro_0".equals(tag)) {
            return new TransErroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trans_erro is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSSUCCESS: {
          if ("layout/trans_success_0".equals(tag)) {
            return new TransSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trans_success is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A null result means the
    // view belongs to no layout known here, and no tag check is made.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This is what makes the views[0] access
    // below free of an index or null-array exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Tags on the other views in the array are never read,
      // so the first element must be the one that carries the layout tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the three layouts built from view arrays have cases here. Any of the other 26 known
      // layout ids passes the "> 0" test, finds no case, and falls through to return null even
      // though the view has a tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMMERGE: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new SelectItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDITEMMERGE: {
          if ("layout/send_item_merge_0".equals(tag)) {
            return new SendItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for send_item_merge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first access that initializes InnerLayoutIdLookup. Until then its
    // table is not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing HashMap entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so any id outside 0 to 18 yields
    // null rather than an exception. For example, 17 gives "viewModel" and 19 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 matches the eight mappers added below. A new list of new mapper instances
    // is built on every call, in the order listed, so callers never share the returned list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welsalia.base.DataBinderMapperImpl());
    result.add(new com.welsalia.common.DataBinderMapperImpl());
    result.add(new com.welsalia.qqlogin.DataBinderMapperImpl());
    result.add(new com.welsalia.statistics.DataBinderMapperImpl());
    result.add(new com.welsalia.topon.DataBinderMapperImpl());
    result.add(new com.welsalia.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class, so its table is built only when sKeys is first read, which is in
   * convertBrIdToString. The 19 ids run from 0 to 18 with no gaps. The names appear in ASCII
   * order, which is why "onItemClickListener" comes before "onclick" and "viewModel" before
   * "viewmoddle".
   */
  public static final class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all", the only entry that does not look like a variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "imageName");
      sKeys.put(2, "imgRs");
      sKeys.put(3, "item");
      sKeys.put(4, "loadMoreState");
      sKeys.put(5, "name");
      sKeys.put(6, "onClickBack");
      sKeys.put(7, "onClickCancel");
      sKeys.put(8, "onClickClose");
      sKeys.put(9, "onClickConfirm");
      sKeys.put(10, "onClickJump");
      sKeys.put(11, "onItemClickListener");
      sKeys.put(12, "onclick");
      sKeys.put(13, "page");
      sKeys.put(14, "position");
      sKeys.put(15, "title");
      sKeys.put(16, "url");
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewmoddle");
    }
  }

  /**
   * Holds the same 29 layouts as INTERNAL_LAYOUT_ID_LOOKUP, but keyed by the tag string, not the
   * resource id. Each key must be exactly the string that getDataBinder compares the root tag
   * with. If one side changes without the other, getLayoutId and getDataBinder stop agreeing on a
   * layout.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each value is the R.layout resource id itself, not a local number from 1 to 29. That is
      // why getLayoutId's result can be handed back to getDataBinder, which looks it up again in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_change_phone_0", com.calviria.removal.R.layout.activity_change_phone);
      sKeys.put("layout/activity_choose_file_0", com.calviria.removal.R.layout.activity_choose_file);
      sKeys.put("layout/activity_main_0", com.calviria.removal.R.layout.activity_main);
      sKeys.put("layout/activity_qr_code_0", com.calviria.removal.R.layout.activity_qr_code);
      sKeys.put("layout/activity_search_new_device_0", com.calviria.removal.R.layout.activity_search_new_device);
      sKeys.put("layout/activity_search_old_device_0", com.calviria.removal.R.layout.activity_search_old_device);
      sKeys.put("layout/activity_sendandreceiv_0", com.calviria.removal.R.layout.activity_sendandreceiv);
      sKeys.put("layout/activity_vip_0", com.calviria.removal.R.layout.activity_vip);
      sKeys.put("layout/dialog_ad_0", com.calviria.removal.R.layout.dialog_ad);
      sKeys.put("layout/dialog_permission_0", com.calviria.removal.R.layout.dialog_permission);
      sKeys.put("layout/empty_file_activity_0", com.calviria.removal.R.layout.empty_file_activity);
      sKeys.put("layout/fragment_home_0", com.calviria.removal.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.calviria.removal.R.layout.fragment_mine);
      sKeys.put("layout/fragment_record_0", com.calviria.removal.R.layout.fragment_record);
      sKeys.put("layout/fragment_record_detail_0", com.calviria.removal.R.layout.fragment_record_detail);
      sKeys.put("layout/item_price_0", com.calviria.removal.R.layout.item_price);
      sKeys.put("layout/item_sample_0", com.calviria.removal.R.layout.item_sample);
      sKeys.put("layout/item_trans_file_0", com.calviria.removal.R.layout.item_trans_file);
      sKeys.put("layout/item_trans_record_0", com.calviria.removal.R.layout.item_trans_record);
      sKeys.put("layout/login_activity_0", com.calviria.removal.R.layout.login_activity);
      sKeys.put("layout/mine_item_0", com.calviria.removal.R.layout.mine_item);
      sKeys.put("layout/select_image_activity_0", com.calviria.removal.R.layout.select_image_activity);
      sKeys.put("layout/select_image_detail_activity_0", com.calviria.removal.R.layout.select_image_detail_activity);
      sKeys.put("layout/select_item_merge_0", com.calviria.removal.R.layout.select_item_merge);
      sKeys.put("layout/select_video_activity_0", com.calviria.removal.R.layout.select_video_activity);
      sKeys.put("layout/send_activity_0", com.calviria.removal.R.layout.send_activity);
      sKeys.put("layout/send_item_merge_0", com.calviria.removal.R.layout.send_item_merge);
      sKeys.put("layout/trans_erro_0", com.calviria.removal.R.layout.trans_erro);
      sKeys.put("layout/trans_success_0", com.calviria.removal.R.layout.trans_success);
    }
  }
}
