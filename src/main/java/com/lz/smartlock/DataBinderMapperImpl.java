/*
 * Turns Android layout resource ids and root-view tags into the binding objects for this app's
 * layouts, and maps in the reverse direction. In getDataBinder, a layout resource id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * read, and the switch on that index picks which binding class to construct, so each layout needs
 * both a table entry and a case. getLayoutId maps a tag string back to a resource id, and
 * convertBrIdToString maps a numeric binding id to its property name. All tables are static,
 * filled once in static initializers and only read afterwards, so instances hold no state of their
 * own.
 */
package com.lz.smartlock;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.lz.smartlock.databinding.AccountManagementBindingImpl;
import com.lz.smartlock.databinding.AudioExpandedItemBindingImpl;
import com.lz.smartlock.databinding.AudioExpandedItemBindingV21Impl;
import com.lz.smartlock.databinding.AudioItemBindingImpl;
import com.lz.smartlock.databinding.AudioListBindingImpl;
import com.lz.smartlock.databinding.BaseCustomerToolbarBindingImpl;
import com.lz.smartlock.databinding.CheckListItemBindingImpl;
import com.lz.smartlock.databinding.ContactInfoBindingImpl;
import com.lz.smartlock.databinding.ContentCaptureBindingImpl;
import com.lz.smartlock.databinding.DividerBindingImpl;
import com.lz.smartlock.databinding.EditLockBindingImpl;
import com.lz.smartlock.databinding.FooterBindingImpl;
import com.lz.smartlock.databinding.HeaderBindingImpl;
import com.lz.smartlock.databinding.LockHeaderBindingImpl;
import com.lz.smartlock.databinding.LogListItemBindingImpl;
import com.lz.smartlock.databinding.LoginBindingImpl;
import com.lz.smartlock.databinding.LogsBindingImpl;
import com.lz.smartlock.databinding.LogsDetailBindingImpl;
import com.lz.smartlock.databinding.MainBindingImpl;
import com.lz.smartlock.databinding.MediaBindingImpl;
import com.lz.smartlock.databinding.ModifyPasswordBindingImpl;
import com.lz.smartlock.databinding.OnSiteRepairInfoBindingImpl;
import com.lz.smartlock.databinding.PhotoDetailBindingImpl;
import com.lz.smartlock.databinding.PhotoItemBindingImpl;
import com.lz.smartlock.databinding.PhotoListBindingImpl;
import com.lz.smartlock.databinding.RecyclerviewCommonBindingImpl;
import com.lz.smartlock.databinding.RegisterBindingImpl;
import com.lz.smartlock.databinding.ResetPasswordBindingImpl;
import com.lz.smartlock.databinding.SelectLockListBindingImpl;
import com.lz.smartlock.databinding.SettingItemBindingImpl;
import com.lz.smartlock.databinding.SettingListBindingImpl;
import com.lz.smartlock.databinding.SplashBindingImpl;
import com.lz.smartlock.databinding.StorageSpaceBindingImpl;
import com.lz.smartlock.databinding.StorageSpacePurchaseBindingImpl;
import com.lz.smartlock.databinding.TransferDeviceBindingImpl;
import com.lz.smartlock.databinding.UnlockRequestBindingImpl;
import com.lz.smartlock.databinding.UnlockRequestDetailBindingImpl;
import com.lz.smartlock.databinding.VersionUpdateBindingImpl;
import com.lz.smartlock.databinding.VideoCallBindingImpl;
import com.lz.smartlock.databinding.VideoCallOpenedBindingImpl;
import com.lz.smartlock.databinding.ViewCommonHeaderBindingImpl;
import com.lz.smartlock.databinding.ViewCommonToolbarBindingImpl;
import com.lz.smartlock.databinding.ViewSelectLockListBindingImpl;
import com.lz.smartlock.databinding.ViewTransferLockListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here goes through static tables, so any number of instances of this mapper behave
 * identically and need no setup beyond class loading.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indices run from 1 to 43 with no gaps and never use 0. SparseIntArray.get returns 0
   * for an absent key, so 0 can only mean "layout not handled here", and the check for a value
   * greater than 0 in getDataBinder depends on this.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTMANAGEMENT = 1;
  private static final int LAYOUT_ACTIVITYAUDIOLIST = 2;
  private static final int LAYOUT_ACTIVITYCONTACTINFO = 3;
  private static final int LAYOUT_ACTIVITYEDITLOCK = 4;
  private static final int LAYOUT_ACTIVITYLOGIN = 5;
  private static final int LAYOUT_ACTIVITYLOGS = 6;
  private static final int LAYOUT_ACTIVITYLOGSDETAIL = 7;
  private static final int LAYOUT_ACTIVITYMAIN = 8;
  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 9;
  private static final int LAYOUT_ACTIVITYONSITEREPAIRINFO = 10;
  private static final int LAYOUT_ACTIVITYPHOTODETAIL = 11;
  private static final int LAYOUT_ACTIVITYPHOTOLIST = 12;
  private static final int LAYOUT_ACTIVITYREGISTER = 13;
  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 14;
  private static final int LAYOUT_ACTIVITYSELECTLOCKLIST = 15;
  private static final int LAYOUT_ACTIVITYSPLASH = 16;
  private static final int LAYOUT_ACTIVITYSTORAGESPACE = 17;
  private static final int LAYOUT_ACTIVITYSTORAGESPACEPURCHASE = 18;
  private static final int LAYOUT_ACTIVITYTRANSFERDEVICE = 19;
  private static final int LAYOUT_ACTIVITYUNLOCKREQUESTDETAIL = 20;
  private static final int LAYOUT_ACTIVITYVERSIONUPDATE = 21;
  private static final int LAYOUT_ACTIVITYVIDEOCALLOPENED = 22;
  private static final int LAYOUT_BASECUSTOMERTOOLBAR = 23;
  private static final int LAYOUT_CONTENTCAPTURE = 24;
  private static final int LAYOUT_FRAGMENTMEDIA = 25;
  private static final int LAYOUT_FRAGMENTSETTINGLIST = 26;
  private static final int LAYOUT_FRAGMENTUNLOCKREQUESTLIST = 27;
  private static final int LAYOUT_FRAGMENTVIDEOCALL = 28;
  private static final int LAYOUT_ITEMAUDIO = 29;
  private static final int LAYOUT_ITEMAUDIOEXPANDED = 30;
  private static final int LAYOUT_ITEMCHECKLIST = 31;
  private static final int LAYOUT_ITEMDIVIDERSECTION = 32;
  private static final int LAYOUT_ITEMFOOTER = 33;
  private static final int LAYOUT_ITEMHEADER = 34;
  private static final int LAYOUT_ITEMLOG = 35;
  private static final int LAYOUT_ITEMPHOTO = 36;
  private static final int LAYOUT_ITEMSELECTORCOMMON = 37;
  private static final int LAYOUT_RECYCLERVIEWCOMMON = 38;
  private static final int LAYOUT_VIEWCOMMONHEADER = 39;
  private static final int LAYOUT_VIEWCOMMONTOOLBAR = 40;
  private static final int LAYOUT_VIEWDEVICELOCKHEADER = 41;
  private static final int LAYOUT_VIEWSELECTLOCKLIST = 42;
  /**
   * The highest index equals the number of layouts handled. A new layout takes the next unused
   * number, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and its tag string in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWTRANSFERLOCKLIST = 43;
  /**
   * Keys are R.layout resource ids and values are the local indices above. The 43 is only an
   * initial capacity, matching the 43 puts below; more entries would still be stored.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);
  static {
    // This block runs once when the class is initialised, so the table is complete before any
    // getDataBinder call reads it. For example, R.layout.activity_login is stored with the value
    // 5, which selects the LAYOUT_ACTIVITYLOGIN case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_management, LAYOUT_ACTIVITYACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_list, LAYOUT_ACTIVITYAUDIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_info, LAYOUT_ACTIVITYCONTACTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_lock, LAYOUT_ACTIVITYEDITLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logs, LAYOUT_ACTIVITYLOGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logs_detail, LAYOUT_ACTIVITYLOGSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onsite_repair_info, LAYOUT_ACTIVITYONSITEREPAIRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_detail, LAYOUT_ACTIVITYPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_list, LAYOUT_ACTIVITYPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_lock_list, LAYOUT_ACTIVITYSELECTLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_space, LAYOUT_ACTIVITYSTORAGESPACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_storage_space_purchase, LAYOUT_ACTIVITYSTORAGESPACEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transfer_device, LAYOUT_ACTIVITYTRANSFERDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unlock_request_detail, LAYOUT_ACTIVITYUNLOCKREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_version_update, LAYOUT_ACTIVITYVERSIONUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call_opened, LAYOUT_ACTIVITYVIDEOCALLOPENED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_customer_toolbar, LAYOUT_BASECUSTOMERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_capture, LAYOUT_CONTENTCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media, LAYOUT_FRAGMENTMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_list, LAYOUT_FRAGMENTSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_request_list, LAYOUT_FRAGMENTUNLOCKREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_call, LAYOUT_FRAGMENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio, LAYOUT_ITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_audio_expanded, LAYOUT_ITEMAUDIOEXPANDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_list, LAYOUT_ITEMCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider_section, LAYOUT_ITEMDIVIDERSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_footer, LAYOUT_ITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_log, LAYOUT_ITEMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selector_common, LAYOUT_ITEMSELECTORCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recyclerview_common, LAYOUT_RECYCLERVIEWCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_header, LAYOUT_VIEWCOMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_toolbar, LAYOUT_VIEWCOMMONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_device_lock_header, LAYOUT_VIEWDEVICELOCKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_lock_list, LAYOUT_VIEWSELECTLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transfer_lock_list, LAYOUT_VIEWTRANSFERLOCKLIST);
  }
  /**
   * Builds the binding for one inflated root view. It returns null when the layout id is unknown
   * here, and it throws when the view's tag is missing or does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields the default 0, which skips all the tag handling and falls through
    // to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids present in the table can give a positive index, and every positive index has a
    // matching case below.
    if(localizedLayoutId > 0) {
      // The tag on the root view names the layout variant that was inflated, in the form
      // "layout/<name>_0", and the switch uses it to check the view against the requested layout.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected for every known layout before the switch is reached, so no case
        // has to handle null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns a new binding or throws, so no path leaves the switch normally.
      // Trace: layoutId R.layout.activity_login gives index 5, the tag "layout/activity_login_0"
      // matches, and a new LoginBindingImpl is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTMANAGEMENT: {
          // Calling equals on the literal rather than on tag means a tag that is not a String just
          // fails the comparison instead of causing a cast error.
          if ("layout/activity_account_management_0".equals(tag)) {
            return new AccountManagementBindingImpl(component, view);
          }
          // A view inflated from a different layout, or tagged by other code, reaches this throw.
          // The message includes the actual tag so the mismatch can be traced.
          throw new IllegalArgumentException("The tag for activity_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOLIST: {
          if ("layout/activity_audio_list_0".equals(tag)) {
            return new AudioListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTINFO: {
          if ("layout/activity_contact_info_0".equals(tag)) {
            return new ContactInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITLOCK: {
          if ("layout/activity_edit_lock_0".equals(tag)) {
            return new EditLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGS: {
          if ("layout/activity_logs_0".equals(tag)) {
            return new LogsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logs is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGSDETAIL: {
          if ("layout/activity_logs_detail_0".equals(tag)) {
            return new LogsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logs_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONSITEREPAIRINFO: {
          if ("layout/activity_onsite_repair_info_0".equals(tag)) {
            return new OnSiteRepairInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onsite_repair_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTODETAIL: {
          if ("layout/activity_photo_detail_0".equals(tag)) {
            return new PhotoDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHOTOLIST: {
          if ("layout/activity_photo_list_0".equals(tag)) {
            return new PhotoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCKLIST: {
          if ("layout/activity_select_lock_list_0".equals(tag)) {
            return new SelectLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_lock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORAGESPACE: {
          if ("layout/activity_storage_space_0".equals(tag)) {
            return new StorageSpaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storage_space is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTORAGESPACEPURCHASE: {
          if ("layout/activity_storage_space_purchase_0".equals(tag)) {
            return new StorageSpacePurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_storage_space_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSFERDEVICE: {
          if ("layout/activity_transfer_device_0".equals(tag)) {
            return new TransferDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNLOCKREQUESTDETAIL: {
          if ("layout/activity_unlock_request_detail_0".equals(tag)) {
            return new UnlockRequestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unlock_request_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSIONUPDATE: {
          if ("layout/activity_version_update_0".equals(tag)) {
            return new VersionUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCALLOPENED: {
          if ("layout/activity_video_call_opened_0".equals(tag)) {
            return new VideoCallOpenedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call_opened is invalid. Received: " + tag);
        }
        case  LAYOUT_BASECUSTOMERTOOLBAR: {
          if ("layout/base_customer_toolbar_0".equals(tag)) {
            return new BaseCustomerToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_customer_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTCAPTURE: {
          if ("layout/content_capture_0".equals(tag)) {
            return new ContentCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIA: {
          if ("layout/fragment_media_0".equals(tag)) {
            return new MediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGLIST: {
          if ("layout/fragment_setting_list_0".equals(tag)) {
            return new SettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting_list is invalid. Received: " + tag);
        }
        // The binding class name here does not follow the layout name. When locating the class for
        // a layout, go by the tag string, not by the class name.
        case  LAYOUT_FRAGMENTUNLOCKREQUESTLIST: {
          if ("layout/fragment_unlock_request_list_0".equals(tag)) {
            return new UnlockRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unlock_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOCALL: {
          if ("layout/fragment_video_call_0".equals(tag)) {
            return new VideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUDIO: {
          if ("layout/item_audio_0".equals(tag)) {
            return new AudioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio is invalid. Received: " + tag);
        }
        // The two variants of this layout carry different tags. The tag beginning with
        // "layout-v21/" is checked first and yields the V21 binding class, and the plain "layout/"
        // tag yields the default class. A tag matching neither variant falls through to the throw.
        case  LAYOUT_ITEMAUDIOEXPANDED: {
          if ("layout-v21/item_audio_expanded_0".equals(tag)) {
            return new AudioExpandedItemBindingV21Impl(component, view);
          }
          // Both tags map to the same R.layout.item_audio_expanded id in InnerLayoutIdLookup, so
          // only the tag tells the two bindings apart.
          if ("layout/item_audio_expanded_0".equals(tag)) {
            return new AudioExpandedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_audio_expanded is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKLIST: {
          if ("layout/item_check_list_0".equals(tag)) {
            return new CheckListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIVIDERSECTION: {
          if ("layout/item_divider_section_0".equals(tag)) {
            return new DividerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_divider_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOOTER: {
          if ("layout/item_footer_0".equals(tag)) {
            return new FooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOG: {
          if ("layout/item_log_0".equals(tag)) {
            return new LogListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPHOTO: {
          if ("layout/item_photo_0".equals(tag)) {
            return new PhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
        }
        // The class chosen for item_selector_common is SettingItemBindingImpl. This pairing, like
        // the other name mismatches, is fixed only by this case.
        case  LAYOUT_ITEMSELECTORCOMMON: {
          if ("layout/item_selector_common_0".equals(tag)) {
            return new SettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selector_common is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERVIEWCOMMON: {
          if ("layout/recyclerview_common_0".equals(tag)) {
            return new RecyclerviewCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recyclerview_common is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONHEADER: {
          if ("layout/view_common_header_0".equals(tag)) {
            return new ViewCommonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMONTOOLBAR: {
          if ("layout/view_common_toolbar_0".equals(tag)) {
            return new ViewCommonToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_common_toolbar is invalid. Received: " + tag);
        }
        // view_device_lock_header is bound by LockHeaderBindingImpl. Renaming either the layout or
        // the class means updating this case and the tag entry together.
        case  LAYOUT_VIEWDEVICELOCKHEADER: {
          if ("layout/view_device_lock_header_0".equals(tag)) {
            return new LockHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_device_lock_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSELECTLOCKLIST: {
          if ("layout/view_select_lock_list_0".equals(tag)) {
            return new ViewSelectLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_select_lock_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSFERLOCKLIST: {
          if ("layout/view_transfer_lock_list_0".equals(tag)) {
            return new ViewTransferLockListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transfer_lock_list is invalid. Received: " + tag);
        }
      }
    }
    // Because every case returns or throws, this line is reached only when the index was 0, that
    // is, when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Variant for a layout whose root is given as several views. For the layouts in this table it
   * never returns a binding. It gives null, or throws when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched, so an index-out-of-bounds
    // error cannot occur there.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For known layouts only the first view's tag is checked, and only for null. Its value is not
    // compared with any expected string.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, including known layouts whose first view carries a
    // valid tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it was inflated from. It returns 0 for a
   * null or unknown tag, the same value SparseIntArray uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first so a null tag returns 0 directly rather than being looked up in
    // the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys initialises that holder class the first time, so its map
    // is built on the first call to getLayoutId rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test guards the unboxing of the Integer. Example: "layout/item_log_0" gives
    // R.layout.item_log, and "layout/unknown_0" gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding property id to its name through InnerBrLookup. Ids from 0 to 9 have
   * names; any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Example: 7 gives "bean", 0 gives "_all", and
    // 10 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding exactly one new instance of the baseAdapters mapper,
   * so callers may change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The dependency mapper is named by its full class name because it shares the simple name
    // DataBinderMapperImpl with this class.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table used only by convertBrIdToString. Its static block runs when
   * sKeys is first accessed.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys are the numeric property ids and values their names. 0 pairs with "_all", and the
      // other nine ids pair with individual property names.
      sKeys.put(0, "_all");
      sKeys.put(1, "specialWord");
      sKeys.put(2, "foldEvent");
      sKeys.put(3, "activityClass");
      sKeys.put(4, "name");
      sKeys.put(5, "checked");
      sKeys.put(6, "event");
      sKeys.put(7, "bean");
      sKeys.put(8, "expandEvent");
      // Ten entries are stored, keys 0 through 9. The 11 given to the constructor is only an
      // initial capacity.
      sKeys.put(9, "showSpecialWord");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId. It stores 44 entries, one for
   * each of the 43 layouts plus the extra "layout-v21/" tag of item_audio_expanded.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

    static {
      // Each key must equal, character for character, the tag that getDataBinder compares for that
      // layout. Otherwise getLayoutId and getDataBinder would disagree about which layout a view
      // came from.
      sKeys.put("layout/activity_account_management_0", com.lz.smartlock.R.layout.activity_account_management);
      sKeys.put("layout/activity_audio_list_0", com.lz.smartlock.R.layout.activity_audio_list);
      sKeys.put("layout/activity_contact_info_0", com.lz.smartlock.R.layout.activity_contact_info);
      sKeys.put("layout/activity_edit_lock_0", com.lz.smartlock.R.layout.activity_edit_lock);
      sKeys.put("layout/activity_login_0", com.lz.smartlock.R.layout.activity_login);
      sKeys.put("layout/activity_logs_0", com.lz.smartlock.R.layout.activity_logs);
      sKeys.put("layout/activity_logs_detail_0", com.lz.smartlock.R.layout.activity_logs_detail);
      sKeys.put("layout/activity_main_0", com.lz.smartlock.R.layout.activity_main);
      sKeys.put("layout/activity_modify_password_0", com.lz.smartlock.R.layout.activity_modify_password);
      sKeys.put("layout/activity_onsite_repair_info_0", com.lz.smartlock.R.layout.activity_onsite_repair_info);
      sKeys.put("layout/activity_photo_detail_0", com.lz.smartlock.R.layout.activity_photo_detail);
      sKeys.put("layout/activity_photo_list_0", com.lz.smartlock.R.layout.activity_photo_list);
      sKeys.put("layout/activity_register_0", com.lz.smartlock.R.layout.activity_register);
      sKeys.put("layout/activity_reset_password_0", com.lz.smartlock.R.layout.activity_reset_password);
      sKeys.put("layout/activity_select_lock_list_0", com.lz.smartlock.R.layout.activity_select_lock_list);
      sKeys.put("layout/activity_splash_0", com.lz.smartlock.R.layout.activity_splash);
      sKeys.put("layout/activity_storage_space_0", com.lz.smartlock.R.layout.activity_storage_space);
      sKeys.put("layout/activity_storage_space_purchase_0", com.lz.smartlock.R.layout.activity_storage_space_purchase);
      sKeys.put("layout/activity_transfer_device_0", com.lz.smartlock.R.layout.activity_transfer_device);
      sKeys.put("layout/activity_unlock_request_detail_0", com.lz.smartlock.R.layout.activity_unlock_request_detail);
      sKeys.put("layout/activity_version_update_0", com.lz.smartlock.R.layout.activity_version_update);
      sKeys.put("layout/activity_video_call_opened_0", com.lz.smartlock.R.layout.activity_video_call_opened);
      sKeys.put("layout/base_customer_toolbar_0", com.lz.smartlock.R.layout.base_customer_toolbar);
      sKeys.put("layout/content_capture_0", com.lz.smartlock.R.layout.content_capture);
      sKeys.put("layout/fragment_media_0", com.lz.smartlock.R.layout.fragment_media);
      sKeys.put("layout/fragment_setting_list_0", com.lz.smartlock.R.layout.fragment_setting_list);
      sKeys.put("layout/fragment_unlock_request_list_0", com.lz.smartlock.R.layout.fragment_unlock_request_list);
      sKeys.put("layout/fragment_video_call_0", com.lz.smartlock.R.layout.fragment_video_call);
      sKeys.put("layout/item_audio_0", com.lz.smartlock.R.layout.item_audio);
      // This key and the next both resolve to R.layout.item_audio_expanded. The reverse direction
      // is therefore many-to-one, and the variant cannot be recovered from the returned id.
      sKeys.put("layout-v21/item_audio_expanded_0", com.lz.smartlock.R.layout.item_audio_expanded);
      sKeys.put("layout/item_audio_expanded_0", com.lz.smartlock.R.layout.item_audio_expanded);
      sKeys.put("layout/item_check_list_0", com.lz.smartlock.R.layout.item_check_list);
      sKeys.put("layout/item_divider_section_0", com.lz.smartlock.R.layout.item_divider_section);
      sKeys.put("layout/item_footer_0", com.lz.smartlock.R.layout.item_footer);
      sKeys.put("layout/item_header_0", com.lz.smartlock.R.layout.item_header);
      sKeys.put("layout/item_log_0", com.lz.smartlock.R.layout.item_log);
      sKeys.put("layout/item_photo_0", com.lz.smartlock.R.layout.item_photo);
      sKeys.put("layout/item_selector_common_0", com.lz.smartlock.R.layout.item_selector_common);
      sKeys.put("layout/recyclerview_common_0", com.lz.smartlock.R.layout.recyclerview_common);
      sKeys.put("layout/view_common_header_0", com.lz.smartlock.R.layout.view_common_header);
      sKeys.put("layout/view_common_toolbar_0", com.lz.smartlock.R.layout.view_common_toolbar);
      sKeys.put("layout/view_device_lock_header_0", com.lz.smartlock.R.layout.view_device_lock_header);
      sKeys.put("layout/view_select_lock_list_0", com.lz.smartlock.R.layout.view_select_lock_list);
      // A later put with an existing key would replace the earlier value, so each tag string here
      // must appear only once.
      sKeys.put("layout/view_transfer_lock_list_0", com.lz.smartlock.R.layout.view_transfer_lock_list);
    }
  }
}
