/*
 * Maps layout resource ids to binding classes, and maps tag strings back to layout ids.
 * getDataBinder takes a layout id and a root view and returns the result of the matching binding
 * class's static bind call, or null. getLayoutId turns a tag of the form "layout/<name>_0" into
 * that same layout id, or 0 when nothing matches. convertBrIdToString turns a small integer id
 * into a property name through a fixed array. The class keeps no per-call state; the only shared
 * data is the static name array in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.example.ajin.diudiu.R;
import com.example.ajin.diudiu.databinding.ActivityBalanceBinding;
import com.example.ajin.diudiu.databinding.ActivityBalanceListBinding;
import com.example.ajin.diudiu.databinding.ActivityBankListBinding;
import com.example.ajin.diudiu.databinding.ActivityBindingCardBinding;
import com.example.ajin.diudiu.databinding.ActivityChangePersonInformBinding;
import com.example.ajin.diudiu.databinding.ActivityChangePhoneBinding;
import com.example.ajin.diudiu.databinding.ActivityChangeShopAddressBinding;
import com.example.ajin.diudiu.databinding.ActivityChangeShopNameBinding;
import com.example.ajin.diudiu.databinding.ActivityClerkSetBinding;
import com.example.ajin.diudiu.databinding.ActivityClerkWorkBinding;
import com.example.ajin.diudiu.databinding.ActivityCustomerServiceBinding;
import com.example.ajin.diudiu.databinding.ActivityForgetPassBinding;
import com.example.ajin.diudiu.databinding.ActivityHomeBinding;
import com.example.ajin.diudiu.databinding.ActivityIncomeListBinding;
import com.example.ajin.diudiu.databinding.ActivityLanchBinding;
import com.example.ajin.diudiu.databinding.ActivityLoginBinding;
import com.example.ajin.diudiu.databinding.ActivityLoginChangePassBinding;
import com.example.ajin.diudiu.databinding.ActivityMaterialApplicationBinding;
import com.example.ajin.diudiu.databinding.ActivityMessageBinding;
import com.example.ajin.diudiu.databinding.ActivityOrderDetailBinding;
import com.example.ajin.diudiu.databinding.ActivityRegisterBinding;
import com.example.ajin.diudiu.databinding.ActivityRegisterNextBinding;
import com.example.ajin.diudiu.databinding.ActivitySetPaymentPassBinding;
import com.example.ajin.diudiu.databinding.ActivityShopAdminBinding;
import com.example.ajin.diudiu.databinding.ActivityShopSetBinding;
import com.example.ajin.diudiu.databinding.ActivityTransactionBinding;
import com.example.ajin.diudiu.databinding.ActivityTrunOverBinding;
import com.example.ajin.diudiu.databinding.ActivityWebViewBinding;
import com.example.ajin.diudiu.databinding.ActivityWithDrawalBinding;
import com.example.ajin.diudiu.databinding.DailogCodeBinding;
import com.example.ajin.diudiu.databinding.DialogHintBinding;
import com.example.ajin.diudiu.databinding.DialogMaterailBinding;
import com.example.ajin.diudiu.databinding.FmHomeOtherBinding;
import com.example.ajin.diudiu.databinding.FmHomeTodayBinding;
import com.example.ajin.diudiu.databinding.FmMyBinding;
import com.example.ajin.diudiu.databinding.FmReceivablesBinding;
import com.example.ajin.diudiu.databinding.FmRecyclerviewBinding;
import com.example.ajin.diudiu.databinding.ItemBalancefootBinding;
import com.example.ajin.diudiu.databinding.ItemBalanceheadBinding;
import com.example.ajin.diudiu.databinding.ItemBanklistBinding;
import com.example.ajin.diudiu.databinding.ItemBanklistFootBinding;
import com.example.ajin.diudiu.databinding.ItemChildMessageBinding;
import com.example.ajin.diudiu.databinding.ItemClerkBinding;
import com.example.ajin.diudiu.databinding.ItemHomeMessageBinding;
import com.example.ajin.diudiu.databinding.ItemIncomeHeadBinding;
import com.example.ajin.diudiu.databinding.ItemLineFootBinding;
import com.example.ajin.diudiu.databinding.ItemMaterialBinding;
import com.example.ajin.diudiu.databinding.ItemMessageBinding;
import com.example.ajin.diudiu.databinding.ItemMothWeekTrunBodyBinding;
import com.example.ajin.diudiu.databinding.ItemTodayIcomeBinding;
import com.example.ajin.diudiu.databinding.ItemTransactionBinding;
import com.example.applibrary.databinding.ActivityImgViewEnlargeBinding;
import com.example.applibrary.databinding.ActwebBinding;
import com.example.applibrary.databinding.DialogDatachoseBinding;
import com.example.applibrary.databinding.EmtyviewBinding;
import com.example.applibrary.databinding.FmimgenlargeBinding;

/**
 * Has no instance fields, so one instance can serve any number of lookups; every method reads only
 * its arguments and static data.
 */
class DataBinderMapper {
  final static int TARGET_MIN_SDK = 15;

  public DataBinderMapper() {
  }

  /**
   * Picks a binding class by layout id and calls its static bind(View, DataBindingComponent),
   * passing the view and component through unchanged; this method never inspects either one. Each
   * case returns at once, so there is no fall-through. An id with no case, including 0 from
   * getLayoutId's no-match path, reaches the final return and yields null, so callers must check
   * the result before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires every case label to be a distinct compile-time constant, so each layout id
    // here maps to exactly one binding class, and a duplicated id would stop the class from
    // compiling. Adding a layout means adding a case here, a matching tag case in getLayoutId, and
    // an import for its binding class.
    switch(layoutId) {
      case  R.layout.activity_balance: {
        return ActivityBalanceBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_balance_list: {
        return ActivityBalanceListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_bank_list: {
        return ActivityBankListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_binding_card: {
        return ActivityBindingCardBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_change_person_inform: {
        return ActivityChangePersonInformBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_change_phone: {
        return ActivityChangePhoneBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_change_shop_address: {
        return ActivityChangeShopAddressBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_change_shop_name: {
        return ActivityChangeShopNameBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_clerk_set: {
        return ActivityClerkSetBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_clerk_work: {
        return ActivityClerkWorkBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_customer_service: {
        return ActivityCustomerServiceBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_forget_pass: {
        return ActivityForgetPassBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_home: {
        return ActivityHomeBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_income_list: {
        return ActivityIncomeListBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_lanch: {
        return ActivityLanchBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_login_change_pass: {
        return ActivityLoginChangePassBinding.bind(view, bindingComponent);
      }
      // The resource name keeps its double underscore while the binding class name drops it; the
      // tag compared in getLayoutId must use the resource spelling,
      // "activity_material__application_0".
      case  R.layout.activity_material__application: {
        return ActivityMaterialApplicationBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_message: {
        return ActivityMessageBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_order_detail: {
        return ActivityOrderDetailBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_register: {
        return ActivityRegisterBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_register_next: {
        return ActivityRegisterNextBinding.bind(view, bindingComponent);
      }
      // The resource name ends with an underscore, so its tag in getLayoutId ends in "__0": one
      // underscore from the name and one from the "_0" suffix.
      case  R.layout.activity_set__payment__pass_: {
        return ActivitySetPaymentPassBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_shop_admin: {
        return ActivityShopAdminBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_shop_set: {
        return ActivityShopSetBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_transaction: {
        return ActivityTransactionBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_trun_over: {
        return ActivityTrunOverBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_web_view: {
        return ActivityWebViewBinding.bind(view, bindingComponent);
      }
      case  R.layout.activity_with_drawal: {
        return ActivityWithDrawalBinding.bind(view, bindingComponent);
      }
      // The label keeps the resource's own spelling, "dailog_code", and getLayoutId must compare
      // against "layout/dailog_code_0" for the two methods to agree.
      case  R.layout.dailog_code: {
        return DailogCodeBinding.bind(view, bindingComponent);
      }
      case  R.layout.dialog_hint: {
        return DialogHintBinding.bind(view, bindingComponent);
      }
      case  R.layout.dialog_materail: {
        return DialogMaterailBinding.bind(view, bindingComponent);
      }
      case  R.layout.fm_home_other: {
        return FmHomeOtherBinding.bind(view, bindingComponent);
      }
      case  R.layout.fm_home_today: {
        return FmHomeTodayBinding.bind(view, bindingComponent);
      }
      case  R.layout.fm_my: {
        return FmMyBinding.bind(view, bindingComponent);
      }
      case  R.layout.fm_receivables: {
        return FmReceivablesBinding.bind(view, bindingComponent);
      }
      case  R.layout.fm_recyclerview: {
        return FmRecyclerviewBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_balancefoot: {
        return ItemBalancefootBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_balancehead: {
        return ItemBalanceheadBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_banklist: {
        return ItemBanklistBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_banklist_foot: {
        return ItemBanklistFootBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_child_message: {
        return ItemChildMessageBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_clerk: {
        return ItemClerkBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_home_message: {
        return ItemHomeMessageBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_income_head: {
        return ItemIncomeHeadBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_line_foot: {
        return ItemLineFootBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_material: {
        return ItemMaterialBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_message: {
        return ItemMessageBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_moth_week_trun_body: {
        return ItemMothWeekTrunBodyBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_today_icome: {
        return ItemTodayIcomeBinding.bind(view, bindingComponent);
      }
      case  R.layout.item_transaction: {
        return ItemTransactionBinding.bind(view, bindingComponent);
      }
      // From here on the binding classes come from the com.example.applibrary package, yet most of
      // the ids are read from this module's R class; only actweb below is named through the
      // library's R class.
      case  R.layout.activity_img_view_enlarge: {
        return ActivityImgViewEnlargeBinding.bind(view, bindingComponent);
      }
      // Named through the library's R class; as a case label it must still be a compile-time
      // constant distinct from every other id in this switch.
      case  com.example.applibrary.R.layout.actweb: {
        return ActwebBinding.bind(view, bindingComponent);
      }
      case  R.layout.dialog_datachose: {
        return DialogDatachoseBinding.bind(view, bindingComponent);
      }
      case  R.layout.emtyview: {
        return EmtyviewBinding.bind(view, bindingComponent);
      }
      case  R.layout.fmimgenlarge: {
        return FmimgenlargeBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any id without a case, including 0 and the ids of layouts that have no binding
    // class listed here.
    return null;
  }
  /**
   * Overload for a binding over several root views; there is no case for any layout, so it returns
   * null for every id and views array.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Resolves a tag to a layout id by switching on the tag's String.hashCode() and then confirming
   * with equals. This replaces a long chain of string comparisons with one hash and at most one
   * equals call. Every accepted tag has the form "layout/" + resource name + "_0", so a tag with
   * another suffix such as "layout/activity_login_1", or with another prefix, returns 0.
   */
  int getLayoutId(String tag) {
    // A null tag has no hash code to switch on, so it is answered with 0 before hashCode() would
    // throw a NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode() is fixed by the Java language specification, so each case constant below
    // is the hash of the string its branch compares against, and it stays the same across runs and
    // devices.
    final int code = tag.hashCode();
    // The compiler checks that the case constants are distinct, so two tags that shared a hash
    // would have to share one case holding two equals tests.
    switch(code) {
      case 2013163103: {
        // The equals check makes the match exact: an unrelated tag with the same hash fails it and
        // leaves through the break. For example, "layout/activity_register_0" selects this case,
        // equals succeeds, and R.layout.activity_register is returned.
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        // Breaking out of the switch rather than falling into the next case sends a failed equals
        // straight to the final return of 0.
        break;
      }
      case 2046880608: {
        if(tag.equals("layout/activity_change_shop_address_0")) {
          return R.layout.activity_change_shop_address;
        }
        break;
      }
      case -1414803295: {
        if(tag.equals("layout/activity_change_shop_name_0")) {
          return R.layout.activity_change_shop_name;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -95513041: {
        if(tag.equals("layout/activity_material__application_0")) {
          return R.layout.activity_material__application;
        }
        break;
      }
      case 1802930720: {
        if(tag.equals("layout/dailog_code_0")) {
          return R.layout.dailog_code;
        }
        break;
      }
      case -1652114155: {
        if(tag.equals("layout/activity_register_next_0")) {
          return R.layout.activity_register_next;
        }
        break;
      }
      case 1509509342: {
        if(tag.equals("layout/activity_order_detail_0")) {
          return R.layout.activity_order_detail;
        }
        break;
      }
      case -411842633: {
        if(tag.equals("layout/activity_clerk_work_0")) {
          return R.layout.activity_clerk_work;
        }
        break;
      }
      case -247798043: {
        if(tag.equals("layout/fm_home_today_0")) {
          return R.layout.fm_home_today;
        }
        break;
      }
      case 1415052387: {
        if(tag.equals("layout/item_line_foot_0")) {
          return R.layout.item_line_foot;
        }
        break;
      }
      case 385289168: {
        if(tag.equals("layout/activity_customer_service_0")) {
          return R.layout.activity_customer_service;
        }
        break;
      }
      case 1338150973: {
        if(tag.equals("layout/item_banklist_foot_0")) {
          return R.layout.item_banklist_foot;
        }
        break;
      }
      case 1832000866: {
        if(tag.equals("layout/activity_balance_0")) {
          return R.layout.activity_balance;
        }
        break;
      }
      case 1120504927: {
        if(tag.equals("layout/item_clerk_0")) {
          return R.layout.item_clerk;
        }
        break;
      }
      case -74982336: {
        if(tag.equals("layout/activity_change_person_inform_0")) {
          return R.layout.activity_change_person_inform;
        }
        break;
      }
      case 169251114: {
        if(tag.equals("layout/dialog_hint_0")) {
          return R.layout.dialog_hint;
        }
        break;
      }
      case 2042024424: {
        if(tag.equals("layout/item_transaction_0")) {
          return R.layout.item_transaction;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return R.layout.activity_message;
        }
        break;
      }
      case -518186608: {
        // The tag is the resource name plus "_0", so the trailing underscore of
        // activity_set__payment__pass_ produces "pass__0"; with one underscore fewer, this branch
        // would miss.
        if(tag.equals("layout/activity_set__payment__pass__0")) {
          return R.layout.activity_set__payment__pass_;
        }
        break;
      }
      case -2078015687: {
        if(tag.equals("layout/item_today_icome_0")) {
          return R.layout.item_today_icome;
        }
        break;
      }
      case -1419558098: {
        if(tag.equals("layout/item_child_message_0")) {
          return R.layout.item_child_message;
        }
        break;
      }
      case 378900679: {
        if(tag.equals("layout/activity_bank_list_0")) {
          return R.layout.activity_bank_list;
        }
        break;
      }
      case 603306488: {
        // Returns the id through the library's R class, the same constant that getDataBinder uses
        // for its ActwebBinding case, so a tag resolved here selects that binding there.
        if(tag.equals("layout/actweb_0")) {
          return com.example.applibrary.R.layout.actweb;
        }
        break;
      }
      case -1150605601: {
        if(tag.equals("layout/item_material_0")) {
          return R.layout.item_material;
        }
        break;
      }
      case 68874975: {
        if(tag.equals("layout/item_home_message_0")) {
          return R.layout.item_home_message;
        }
        break;
      }
      case 814008254: {
        if(tag.equals("layout/activity_clerk_set_0")) {
          return R.layout.activity_clerk_set;
        }
        break;
      }
      case 287976809: {
        if(tag.equals("layout/activity_forget_pass_0")) {
          return R.layout.activity_forget_pass;
        }
        break;
      }
      case -1054134256: {
        if(tag.equals("layout/activity_img_view_enlarge_0")) {
          return R.layout.activity_img_view_enlarge;
        }
        break;
      }
      case -243396876: {
        if(tag.equals("layout/fm_home_other_0")) {
          return R.layout.fm_home_other;
        }
        break;
      }
      case -1842127139: {
        if(tag.equals("layout/activity_balance_list_0")) {
          return R.layout.activity_balance_list;
        }
        break;
      }
      case -1262183666: {
        if(tag.equals("layout/activity_with_drawal_0")) {
          return R.layout.activity_with_drawal;
        }
        break;
      }
      case 544638088: {
        if(tag.equals("layout/emtyview_0")) {
          return R.layout.emtyview;
        }
        break;
      }
      case -1703472436: {
        if(tag.equals("layout/fmimgenlarge_0")) {
          return R.layout.fmimgenlarge;
        }
        break;
      }
      case -1204079147: {
        if(tag.equals("layout/activity_shop_set_0")) {
          return R.layout.activity_shop_set;
        }
        break;
      }
      case -1578136528: {
        if(tag.equals("layout/activity_login_change_pass_0")) {
          return R.layout.activity_login_change_pass;
        }
        break;
      }
      case 476103317: {
        if(tag.equals("layout/fm_receivables_0")) {
          return R.layout.fm_receivables;
        }
        break;
      }
      case 1131798394: {
        if(tag.equals("layout/activity_income_list_0")) {
          return R.layout.activity_income_list;
        }
        break;
      }
      case -1457836614: {
        if(tag.equals("layout/dialog_materail_0")) {
          return R.layout.dialog_materail;
        }
        break;
      }
      case -1940141848: {
        if(tag.equals("layout/fm_recyclerview_0")) {
          return R.layout.fm_recyclerview;
        }
        break;
      }
      case -1881166511: {
        if(tag.equals("layout/item_message_0")) {
          return R.layout.item_message;
        }
        break;
      }
      case 1058969188: {
        if(tag.equals("layout/activity_transaction_0")) {
          return R.layout.activity_transaction;
        }
        break;
      }
      case 1819722068: {
        if(tag.equals("layout/item_balancefoot_0")) {
          return R.layout.item_balancefoot;
        }
        break;
      }
      case 697109804: {
        if(tag.equals("layout/activity_web_view_0")) {
          return R.layout.activity_web_view;
        }
        break;
      }
      case 768857350: {
        if(tag.equals("layout/activity_binding_card_0")) {
          return R.layout.activity_binding_card;
        }
        break;
      }
      case 2939346: {
        if(tag.equals("layout/item_banklist_0")) {
          return R.layout.item_banklist;
        }
        break;
      }
      case -1129733285: {
        if(tag.equals("layout/activity_change_phone_0")) {
          return R.layout.activity_change_phone;
        }
        break;
      }
      case 1867312710: {
        if(tag.equals("layout/item_balancehead_0")) {
          return R.layout.item_balancehead;
        }
        break;
      }
      case -1853368111: {
        if(tag.equals("layout/dialog_datachose_0")) {
          return R.layout.dialog_datachose;
        }
        break;
      }
      case -603788030: {
        if(tag.equals("layout/activity_shop_admin_0")) {
          return R.layout.activity_shop_admin;
        }
        break;
      }
      case 293647131: {
        if(tag.equals("layout/activity_home_0")) {
          return R.layout.activity_home;
        }
        break;
      }
      case -1352612846: {
        if(tag.equals("layout/item_moth_week_trun_body_0")) {
          return R.layout.item_moth_week_trun_body;
        }
        break;
      }
      case 1996091328: {
        if(tag.equals("layout/item_income_head_0")) {
          return R.layout.item_income_head;
        }
        break;
      }
      case 316443586: {
        if(tag.equals("layout/activity_trun_over_0")) {
          return R.layout.activity_trun_over;
        }
        break;
      }
      case -631760124: {
        if(tag.equals("layout/activity_lanch_0")) {
          return R.layout.activity_lanch;
        }
        break;
      }
      case -1788125968: {
        if(tag.equals("layout/fm_my_0")) {
          return R.layout.fm_my;
        }
        break;
      }
    }
    // 0 means no layout. It is returned for a null tag, an unknown hash or a failed equals, and
    // Android never assigns 0 as a resource id, so it cannot be mistaken for a real layout.
    // getDataBinder has no case for 0, so passing it on yields null there.
    return 0;
  }

  /**
   * Turns a numeric id into a property name by indexing InnerBrLookup.sKeys directly, so an id is
   * simply the name's position in the array. With the twelve names below, id 0 gives "_all", id 4
   * gives "isWork" and id 11 gives "work".
   */
  String convertBrIdToString(int id) {
    // Guards both ends of the array: a negative id such as -1, or an id of 12 or more, returns
    // null instead of throwing ArrayIndexOutOfBoundsException. The upper bound reads the array's
    // length, so it follows the array if names are added or removed.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
          return null;
    }
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Holder class for the name table. Java initialises a class's static fields when the class is
   * first used, so the array is built on the first call to convertBrIdToString rather than when
   * DataBinderMapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The names are in sorted order, with "_all" first because '_' sorts before lowercase letters.
     * Because an id is a position here, inserting a name shifts every later entry, and any id
     * stored for those entries would then name a different property.
     */
    static String[] sKeys = new String[]{
            "_all"
          ,"act"
          ,"data"
          ,"fm"
          ,"isWork"
          ,"mdata"
          ,"nickname"
          ,"num"
          ,"password"
          ,"type"
          ,"username"
          ,"work"};
  }
}
