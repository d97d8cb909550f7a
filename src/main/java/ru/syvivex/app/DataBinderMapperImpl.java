/*
 * Picks the binding class to build for a layout and maps tag strings and numeric ids back to
 * names. A layout resource id is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string then decides which binding class is built.
 * InnerLayoutIdLookup turns tag strings back into R.layout ids, and InnerBrLookup turns numeric
 * binding ids into property names. All three tables are private, filled only in static
 * initializers and only read afterward. A layout with a sw600dp variant shares one layout id and
 * one local number, but each variant has its own tag and binding class.
 */
package ru.syvivex.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.syvivex.app.databinding.ActivityApprovedOrderBindingImpl;
import ru.syvivex.app.databinding.ActivityArticleBindingImpl;
import ru.syvivex.app.databinding.ActivityBonusCardBindingImpl;
import ru.syvivex.app.databinding.ActivityDetailOrderBindingImpl;
import ru.syvivex.app.databinding.ActivityDetailedDrugDescriptionBindingImpl;
import ru.syvivex.app.databinding.ActivityDrugBindingImpl;
import ru.syvivex.app.databinding.ActivityDrugBindingSw600dpImpl;
import ru.syvivex.app.databinding.ActivityFeedbackBindingImpl;
import ru.syvivex.app.databinding.ActivityFiltersBindingImpl;
import ru.syvivex.app.databinding.ActivityJivoSiteBindingImpl;
import ru.syvivex.app.databinding.ActivityListBindingImpl;
import ru.syvivex.app.databinding.ActivityLocationDrugStoreBindingImpl;
import ru.syvivex.app.databinding.ActivityProfileBindingImpl;
import ru.syvivex.app.databinding.ActivityPromotionBindingImpl;
import ru.syvivex.app.databinding.ActivitySignInBindingImpl;
import ru.syvivex.app.databinding.DetailDescriptionItemBindingImpl;
import ru.syvivex.app.databinding.DrugCardBindingImpl;
import ru.syvivex.app.databinding.DrugCardBindingSw600dpImpl;
import ru.syvivex.app.databinding.FragmentCartBindingImpl;
import ru.syvivex.app.databinding.FragmentCartBindingSw600dpImpl;
import ru.syvivex.app.databinding.FragmentPasswordRecoveryFirstBindingImpl;
import ru.syvivex.app.databinding.FragmentPasswordRecoverySecondBindingImpl;
import ru.syvivex.app.databinding.FragmentSignUpFirstBindingImpl;
import ru.syvivex.app.databinding.FragmentSignUpSecondBindingImpl;
import ru.syvivex.app.databinding.FragmentViewPagerBindingImpl;
import ru.syvivex.app.databinding.ItemOrderBindingImpl;
import ru.syvivex.app.databinding.ListItemArticleBindingImpl;
import ru.syvivex.app.databinding.ListItemCartOrderBindingImpl;
import ru.syvivex.app.databinding.ListItemCategoryBindingImpl;
import ru.syvivex.app.databinding.ListItemDetailedDrugDescriptionBindingImpl;
import ru.syvivex.app.databinding.ListItemDrugBindingImpl;
import ru.syvivex.app.databinding.ListItemDrugstoreBindingImpl;
import ru.syvivex.app.databinding.ListItemManufacturerFilterBindingImpl;
import ru.syvivex.app.databinding.ListItemOrderBindingImpl;
import ru.syvivex.app.databinding.ListItemOrderDrugBindingImpl;
import ru.syvivex.app.databinding.ListItemPromotionBindingImpl;
import ru.syvivex.app.databinding.ListItemSearchDrugBindingImpl;
import ru.syvivex.app.databinding.ListItemSubcategoriesBindingImpl;

/**
 * Instances hold no state of their own. Every method reads the static tables, so any number of
 * instances give identical answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 and run without gaps to 35, because SparseIntArray.get returns 0 for
   * a missing key. getDataBinder reads 0 as "not one of these layouts", so no constant may be 0 or
   * negative. Each value must also be unique, since it selects exactly one switch case.
   */
  private static final int LAYOUT_ACTIVITYAPPROVEDORDER = 1;

  private static final int LAYOUT_ACTIVITYARTICLE = 2;

  private static final int LAYOUT_ACTIVITYBONUSCARD = 3;

  private static final int LAYOUT_ACTIVITYDETAILORDER = 4;

  private static final int LAYOUT_ACTIVITYDETAILEDDRUGDESCRIPTION = 5;

  /**
   * activity_drug has a default and a sw600dp variant. Both map to this one number, and the tag
   * decides which binding class is built.
   */
  private static final int LAYOUT_ACTIVITYDRUG = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFILTERS = 8;

  private static final int LAYOUT_ACTIVITYJIVOSITE = 9;

  private static final int LAYOUT_ACTIVITYLIST = 10;

  private static final int LAYOUT_ACTIVITYLOCATIONDRUGSTORE = 11;

  private static final int LAYOUT_ACTIVITYPROFILE = 12;

  private static final int LAYOUT_ACTIVITYPROMOTION = 13;

  private static final int LAYOUT_ACTIVITYSIGNIN = 14;

  private static final int LAYOUT_DETAILDESCRIPTIONITEM = 15;

  /**
   * drug_card also covers two tag variants under one number, as does fragment_cart below.
   */
  private static final int LAYOUT_DRUGCARD = 16;

  private static final int LAYOUT_FRAGMENTCART = 17;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERYFIRST = 18;

  private static final int LAYOUT_FRAGMENTPASSWORDRECOVERYSECOND = 19;

  private static final int LAYOUT_FRAGMENTSIGNUPFIRST = 20;

  private static final int LAYOUT_FRAGMENTSIGNUPSECOND = 21;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 22;

  private static final int LAYOUT_ITEMORDER = 23;

  private static final int LAYOUT_LISTITEMARTICLE = 24;

  private static final int LAYOUT_LISTITEMCARTORDER = 25;

  private static final int LAYOUT_LISTITEMCATEGORY = 26;

  private static final int LAYOUT_LISTITEMDETAILEDDRUGDESCRIPTION = 27;

  private static final int LAYOUT_LISTITEMDRUG = 28;

  private static final int LAYOUT_LISTITEMDRUGSTORE = 29;

  private static final int LAYOUT_LISTITEMMANUFACTURERFILTER = 30;

  private static final int LAYOUT_LISTITEMORDER = 31;

  private static final int LAYOUT_LISTITEMORDERDRUG = 32;

  private static final int LAYOUT_LISTITEMPROMOTION = 33;

  private static final int LAYOUT_LISTITEMSEARCHDRUG = 34;

  /**
   * This is the highest value. A new layout needs a constant above it, a put in the static block,
   * a case in getDataBinder and a tag in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LISTITEMSUBCATEGORIES = 35;

  /**
   * The keys are R.layout ids, which are large, scattered ints, so a sparse map is used rather
   * than an array indexed by id. Capacity 35 equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here makes
    // getDataBinder return null for it, even though a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_approved_order, LAYOUT_ACTIVITYAPPROVEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_article, LAYOUT_ACTIVITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bonus_card, LAYOUT_ACTIVITYBONUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_order, LAYOUT_ACTIVITYDETAILORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_drug_description, LAYOUT_ACTIVITYDETAILEDDRUGDESCRIPTION);
    // One entry serves both activity_drug variants, because both share R.layout.activity_drug.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drug, LAYOUT_ACTIVITYDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jivo_site, LAYOUT_ACTIVITYJIVOSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_drug_store, LAYOUT_ACTIVITYLOCATIONDRUGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_promotion, LAYOUT_ACTIVITYPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_description_item, LAYOUT_DETAILDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drug_card, LAYOUT_DRUGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart, LAYOUT_FRAGMENTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery_first, LAYOUT_FRAGMENTPASSWORDRECOVERYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_recovery_second, LAYOUT_FRAGMENTPASSWORDRECOVERYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_first, LAYOUT_FRAGMENTSIGNUPFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_second, LAYOUT_FRAGMENTSIGNUPSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_pager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_article, LAYOUT_LISTITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cart_order, LAYOUT_LISTITEMCARTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category, LAYOUT_LISTITEMCATEGORY);
    // The resource name ends in an underscore, so its tag in getDataBinder and InnerLayoutIdLookup
    // carries a double underscore before _0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_detailed_drug_description_, LAYOUT_LISTITEMDETAILEDDRUGDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_drug, LAYOUT_LISTITEMDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_drugstore, LAYOUT_LISTITEMDRUGSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_manufacturer_filter, LAYOUT_LISTITEMMANUFACTURERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_order_drug, LAYOUT_LISTITEMORDERDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_promotion, LAYOUT_LISTITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_search_drug, LAYOUT_LISTITEMSEARCHDRUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subcategories, LAYOUT_LISTITEMSUBCATEGORIES);
  }

  /**
   * Builds the binding for a single root view. It maps layoutId to its local number and returns
   * null if the layout isn't one of these. Otherwise it demands a non-null tag and matches the tag
   * string to pick the class. Example: R.layout.drug_card maps to 16. A tag of
   * "layout-sw600dp/drug_card_0" yields DrugCardBindingSw600dpImpl, and "layout/drug_card_0"
   * yields DrugCardBindingImpl. Any other tag throws IllegalArgumentException naming the tag
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the whole block and reaches return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these, so a view of any other
      // layout may have no tag without error.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException instead of returning null. Callers can therefore
      // tell an untagged view of a known layout apart from a layout this method does not handle.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, and each of the 35 local numbers has a
      // case. Control leaves the switch only if a number without a case is ever added.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAPPROVEDORDER: {
          // equals is called on the string literal, so a null-safe match is made against any tag
          // object. A tag that is not a String just fails the match and reaches the throw, rather
          // than causing a ClassCastException.
          if ("layout/activity_approved_order_0".equals(tag)) {
            return new ActivityApprovedOrderBindingImpl(component, view);
          }
          // The message carries the received tag so a mismatched view can be found. For example, a
          // view tagged "layout/activity_article_0" passed with activity_approved_order's id lands
          // here.
          throw new IllegalArgumentException("The tag for activity_approved_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYARTICLE: {
          if ("layout/activity_article_0".equals(tag)) {
            return new ActivityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBONUSCARD: {
          if ("layout/activity_bonus_card_0".equals(tag)) {
            return new ActivityBonusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bonus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILORDER: {
          if ("layout/activity_detail_order_0".equals(tag)) {
            return new ActivityDetailOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDDRUGDESCRIPTION: {
          if ("layout/activity_detailed_drug_description_0".equals(tag)) {
            return new ActivityDetailedDrugDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_drug_description is invalid. Received: " + tag);
        }
        // Two tags are accepted here. They are different strings, so the order of the two checks
        // does not change the result.
        case  LAYOUT_ACTIVITYDRUG: {
          if ("layout/activity_drug_0".equals(tag)) {
            return new ActivityDrugBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_drug_0".equals(tag)) {
            return new ActivityDrugBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERS: {
          if ("layout/activity_filters_0".equals(tag)) {
            return new ActivityFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJIVOSITE: {
          if ("layout/activity_jivo_site_0".equals(tag)) {
            return new ActivityJivoSiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jivo_site is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIST: {
          if ("layout/activity_list_0".equals(tag)) {
            return new ActivityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCATIONDRUGSTORE: {
          if ("layout/activity_location_drug_store_0".equals(tag)) {
            return new ActivityLocationDrugStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_drug_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOTION: {
          if ("layout/activity_promotion_0".equals(tag)) {
            return new ActivityPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNIN: {
          if ("layout/activity_sign_in_0".equals(tag)) {
            return new ActivitySignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILDESCRIPTIONITEM: {
          if ("layout/detail_description_item_0".equals(tag)) {
            return new DetailDescriptionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_description_item is invalid. Received: " + tag);
        }
        // Here the sw600dp tag is tested first, the reverse of activity_drug. Because the strings
        // differ, either order picks the same class.
        case  LAYOUT_DRUGCARD: {
          if ("layout-sw600dp/drug_card_0".equals(tag)) {
            return new DrugCardBindingSw600dpImpl(component, view);
          }
          if ("layout/drug_card_0".equals(tag)) {
            return new DrugCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for drug_card is invalid. Received: " + tag);
        }
        // Follows the same two-variant rule as drug_card, choosing FragmentCartBindingSw600dpImpl
        // or FragmentCartBindingImpl by tag.
        case  LAYOUT_FRAGMENTCART: {
          if ("layout-sw600dp/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_cart_0".equals(tag)) {
            return new FragmentCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRECOVERYFIRST: {
          if ("layout/fragment_password_recovery_first_0".equals(tag)) {
            return new FragmentPasswordRecoveryFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDRECOVERYSECOND: {
          if ("layout/fragment_password_recovery_second_0".equals(tag)) {
            return new FragmentPasswordRecoverySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_recovery_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPFIRST: {
          if ("layout/fragment_sign_up_first_0".equals(tag)) {
            return new FragmentSignUpFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_first is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSECOND: {
          if ("layout/fragment_sign_up_second_0".equals(tag)) {
            return new FragmentSignUpSecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up_second is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_view_pager_0".equals(tag)) {
            return new FragmentViewPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMARTICLE: {
          if ("layout/list_item_article_0".equals(tag)) {
            return new ListItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCARTORDER: {
          if ("layout/list_item_cart_order_0".equals(tag)) {
            return new ListItemCartOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cart_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMCATEGORY: {
          if ("layout/list_item_category_0".equals(tag)) {
            return new ListItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDETAILEDDRUGDESCRIPTION: {
          // The double underscore comes from the resource name ending in an underscore. The tag
          // must match it character for character, as in InnerLayoutIdLookup.
          if ("layout/list_item_detailed_drug_description__0".equals(tag)) {
            return new ListItemDetailedDrugDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_detailed_drug_description_ is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRUG: {
          if ("layout/list_item_drug_0".equals(tag)) {
            return new ListItemDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMDRUGSTORE: {
          if ("layout/list_item_drugstore_0".equals(tag)) {
            return new ListItemDrugstoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_drugstore is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMANUFACTURERFILTER: {
          if ("layout/list_item_manufacturer_filter_0".equals(tag)) {
            return new ListItemManufacturerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_manufacturer_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDER: {
          if ("layout/list_item_order_0".equals(tag)) {
            return new ListItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMORDERDRUG: {
          if ("layout/list_item_order_drug_0".equals(tag)) {
            return new ListItemOrderDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_order_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPROMOTION: {
          if ("layout/list_item_promotion_0".equals(tag)) {
            return new ListItemPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSEARCHDRUG: {
          if ("layout/list_item_search_drug_0".equals(tag)) {
            return new ListItemSearchDrugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_drug is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSUBCATEGORIES: {
          if ("layout/list_item_subcategories_0".equals(tag)) {
            return new ListItemSubcategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_subcategories is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller this
    // mapper has no binding for that layout.
    return null;
  }

  /**
   * Handles a layout given as several root views, reading the tag from the first one only. A null
   * or empty array returns null before any lookup. For a known layout with a tagged first view,
   * the switch below has no case, so the result is null. An untagged first view of a known layout
   * still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same mapping as the single-view method, with 0 meaning the layout is not one of
    // these.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the other views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, or 0 when the tag is null or unknown. Both
   * variant tags of a layout give the same id. For example, "layout/fragment_cart_0" and
   * "layout-sw600dp/fragment_cart_0" each return R.layout.fragment_cart.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once without touching the map.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which the next line turns into 0. Unboxing it directly would throw
    // a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its property name, for example 6 to "drug" and 19 to "viewModel".
   * Ids outside 0 to 19 are not stored. SparseArray.get then returns null, which is passed back
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares the base adapters mapper from the data binding library as the only mapper this one
   * depends on. A new list and a new mapper instance are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for binding ids. Being a nested class, it is initialised on the
   * first read of sKeys in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is "_all". Taken as strings, all twenty names are in sorted order, with ids assigned
      // in that order.
      sKeys.put(0, "_all");
      sKeys.put(1, "article");
      sKeys.put(2, "bonusCard");
      sKeys.put(3, "category");
      sKeys.put(4, "detailedDescriptionDescription");
      sKeys.put(5, "detailedDesctiptionTitle");
      sKeys.put(6, "drug");
      // "drugStore" and "drugstore" differ only in case and are separate ids, 7 and 8. A lookup
      // returns exactly the stored spelling.
      sKeys.put(7, "drugStore");
      sKeys.put(8, "drugstore");
      sKeys.put(9, "favoriteViewModel");
      sKeys.put(10, "filterFromServer");
      sKeys.put(11, "isBonusCardActivated");
      sKeys.put(12, "isShowFavorite");
      sKeys.put(13, "item");
      sKeys.put(14, "manufacture");
      sKeys.put(15, "order");
      sKeys.put(16, "promotion");
      sKeys.put(17, "serverCart");
      sKeys.put(18, "user");
      sKeys.put(19, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout table behind getLayoutId, loaded on first use like InnerBrLookup. It
   * has 38 tags for 35 layouts, because activity_drug, drug_card and fragment_cart each also have
   * a sw600dp tag. These strings must match the ones getDataBinder compares against. Otherwise a
   * tag could resolve to a layout id here and still fail to bind there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 38 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      sKeys.put("layout/activity_approved_order_0", R.layout.activity_approved_order);
      sKeys.put("layout/activity_article_0", R.layout.activity_article);
      sKeys.put("layout/activity_bonus_card_0", R.layout.activity_bonus_card);
      sKeys.put("layout/activity_detail_order_0", R.layout.activity_detail_order);
      sKeys.put("layout/activity_detailed_drug_description_0", R.layout.activity_detailed_drug_description);
      sKeys.put("layout/activity_drug_0", R.layout.activity_drug);
      // This is a second key for the same layout id. getLayoutId does not tell the variants apart;
      // only getDataBinder does.
      sKeys.put("layout-sw600dp/activity_drug_0", R.layout.activity_drug);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_filters_0", R.layout.activity_filters);
      sKeys.put("layout/activity_jivo_site_0", R.layout.activity_jivo_site);
      sKeys.put("layout/activity_list_0", R.layout.activity_list);
      sKeys.put("layout/activity_location_drug_store_0", R.layout.activity_location_drug_store);
      sKeys.put("layout/activity_profile_0", R.layout.activity_profile);
      sKeys.put("layout/activity_promotion_0", R.layout.activity_promotion);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/detail_description_item_0", R.layout.detail_description_item);
      sKeys.put("layout-sw600dp/drug_card_0", R.layout.drug_card);
      sKeys.put("layout/drug_card_0", R.layout.drug_card);
      sKeys.put("layout-sw600dp/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_cart_0", R.layout.fragment_cart);
      sKeys.put("layout/fragment_password_recovery_first_0", R.layout.fragment_password_recovery_first);
      sKeys.put("layout/fragment_password_recovery_second_0", R.layout.fragment_password_recovery_second);
      sKeys.put("layout/fragment_sign_up_first_0", R.layout.fragment_sign_up_first);
      sKeys.put("layout/fragment_sign_up_second_0", R.layout.fragment_sign_up_second);
      sKeys.put("layout/fragment_view_pager_0", R.layout.fragment_view_pager);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/list_item_article_0", R.layout.list_item_article);
      sKeys.put("layout/list_item_cart_order_0", R.layout.list_item_cart_order);
      sKeys.put("layout/list_item_category_0", R.layout.list_item_category);
      sKeys.put("layout/list_item_detailed_drug_description__0", R.layout.list_item_detailed_drug_description_);
      sKeys.put("layout/list_item_drug_0", R.layout.list_item_drug);
      sKeys.put("layout/list_item_drugstore_0", R.layout.list_item_drugstore);
      sKeys.put("layout/list_item_manufacturer_filter_0", R.layout.list_item_manufacturer_filter);
      sKeys.put("layout/list_item_order_0", R.layout.list_item_order);
      sKeys.put("layout/list_item_order_drug_0", R.layout.list_item_order_drug);
      sKeys.put("layout/list_item_promotion_0", R.layout.list_item_promotion);
      sKeys.put("layout/list_item_search_drug_0", R.layout.list_item_search_drug);
      sKeys.put("layout/list_item_subcategories_0", R.layout.list_item_subcategories);
    }
  }
}
