/*
 * Exposes int values read from R.id under the same names, so callers can write ResourceIds.x
 * wherever R.id.x would otherwise appear. Each field is public, static and final, and its only
 * initializer reads the field of the same name in R.id. R has no import, so Java resolves it to a
 * type R in this same package, org.app.pipesdukan. No initializer reads another field of this
 * class, so the order of the lines does not change any value. If R.id loses or renames a field,
 * the matching line here stops compiling until it is edited to match.
 */
package org.app.pipesdukan;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one. An instance would carry no data, because every member is static.
 */
public final class ResourceIds {

  /**
   * Sets the pattern for every line below: the field name and the R.id name are the same. A text
   * search for either form therefore finds the pair. If R.id.ALT is a compile-time constant, this
   * field is one too, and it can serve as a switch case label. Otherwise it gets its value when
   * ResourceIds is first initialized, and a case label would not compile.
   */
  public static final int ALT = R.id.ALT;

  public static final int BOTTOM_END = R.id.BOTTOM_END;

  public static final int BOTTOM_START = R.id.BOTTOM_START;

  /**
   * Names keep the exact spelling and case of their R.id source, which is why this mixed-case name
   * sits among all-capital ones such as CTRL. Java names are case-sensitive, so writing
   * ResourceIds.brandFragment would fail to compile.
   */
  public static final int BrandFragment = R.id.BrandFragment;

  public static final int CTRL = R.id.CTRL;

  public static final int FUNCTION = R.id.FUNCTION;

  public static final int META = R.id.META;

  /**
   * This field is separate from the lower-case look-alikes further down, such as
   * mySalesPurchaseBrandFragment and mySalesWarrantyBrandFragment. Each of them reads its own R.id
   * field, so one cannot stand in for another.
   */
  public static final int MySalesBrandFragment = R.id.MySalesBrandFragment;

  public static final int MySalesProductFragment = R.id.MySalesProductFragment;

  public static final int MyStocksDetailFragment = R.id.MyStocksDetailFragment;

  public static final int MyStocksLandingFragment = R.id.MyStocksLandingFragment;

  public static final int MyStocksProductFragment = R.id.MyStocksProductFragment;

  /**
   * This name also appears as text inside action_OTPFragment_to_loginFragment and
   * action_global_OTPFragment. Those are separate fields with separate R.id sources, and no value
   * here is computed from another field.
   */
  public static final int OTPFragment = R.id.OTPFragment;

  public static final int ProductFragment = R.id.ProductFragment;

  public static final int SHIFT = R.id.SHIFT;

  public static final int SYM = R.id.SYM;

  public static final int SalesBrandFragment = R.id.SalesBrandFragment;

  public static final int SalesProductFragment = R.id.SalesProductFragment;

  public static final int TOP_END = R.id.TOP_END;

  public static final int TOP_START = R.id.TOP_START;

  /**
   * This name and the one on the next declaration differ only in their last word. Picking the
   * wrong one still compiles and silently yields the other R.id value, so check the suffix when
   * wiring a caller.
   */
  public static final int UploadInvoiceFragmentMyPurchase = R.id.UploadInvoiceFragmentMyPurchase;

  public static final int UploadInvoiceFragmentMyStocks = R.id.UploadInvoiceFragmentMyStocks;

  public static final int WarrantyProductFragment = R.id.WarrantyProductFragment;

  /**
   * The leading underscore keeps this a legal Java identifier, since only a lone underscore is
   * reserved. The name can therefore stay identical to its R.id source.
   */
  public static final int _dynamic = R.id._dynamic;

  /**
   * This field stands apart from the numbered custom-action run that follows, even though it
   * shares the accessibility_ prefix. It has its own R.id source.
   */
  public static final int accessibility_action_clickable_span = R.id.accessibility_action_clickable_span;

  /**
   * The custom-action fields cover every suffix from 0 to 31, but they are listed in string order,
   * so _10 through _19 come before _2. The suffix is only part of the name. To pick one by number,
   * a caller needs its own array or switch over these fields, because the class offers no indexed
   * form.
   */
  public static final int accessibility_custom_action_0 = R.id.accessibility_custom_action_0;

  public static final int accessibility_custom_action_1 = R.id.accessibility_custom_action_1;

  public static final int accessibility_custom_action_10 = R.id.accessibility_custom_action_10;

  public static final int accessibility_custom_action_11 = R.id.accessibility_custom_action_11;

  public static final int accessibility_custom_action_12 = R.id.accessibility_custom_action_12;

  public static final int accessibility_custom_action_13 = R.id.accessibility_custom_action_13;

  public static final int accessibility_custom_action_14 = R.id.accessibility_custom_action_14;

  public static final int accessibility_custom_action_15 = R.id.accessibility_custom_action_15;

  public static final int accessibility_custom_action_16 = R.id.accessibility_custom_action_16;

  public static final int accessibility_custom_action_17 = R.id.accessibility_custom_action_17;

  public static final int accessibility_custom_action_18 = R.id.accessibility_custom_action_18;

  public static final int accessibility_custom_action_19 = R.id.accessibility_custom_action_19;

  public static final int accessibility_custom_action_2 = R.id.accessibility_custom_action_2;

  public static final int accessibility_custom_action_20 = R.id.accessibility_custom_action_20;

  public static final int accessibility_custom_action_21 = R.id.accessibility_custom_action_21;

  public static final int accessibility_custom_action_22 = R.id.accessibility_custom_action_22;

  public static final int accessibility_custom_action_23 = R.id.accessibility_custom_action_23;

  public static final int accessibility_custom_action_24 = R.id.accessibility_custom_action_24;

  public static final int accessibility_custom_action_25 = R.id.accessibility_custom_action_25;

  public static final int accessibility_custom_action_26 = R.id.accessibility_custom_action_26;

  public static final int accessibility_custom_action_27 = R.id.accessibility_custom_action_27;

  public static final int accessibility_custom_action_28 = R.id.accessibility_custom_action_28;

  public static final int accessibility_custom_action_29 = R.id.accessibility_custom_action_29;

  public static final int accessibility_custom_action_3 = R.id.accessibility_custom_action_3;

  public static final int accessibility_custom_action_30 = R.id.accessibility_custom_action_30;

  public static final int accessibility_custom_action_31 = R.id.accessibility_custom_action_31;

  public static final int accessibility_custom_action_4 = R.id.accessibility_custom_action_4;

  public static final int accessibility_custom_action_5 = R.id.accessibility_custom_action_5;

  public static final int accessibility_custom_action_6 = R.id.accessibility_custom_action_6;

  public static final int accessibility_custom_action_7 = R.id.accessibility_custom_action_7;

  public static final int accessibility_custom_action_8 = R.id.accessibility_custom_action_8;

  /**
   * This field closes the custom-action run. Adding suffix 32 would take a new R.id entry plus a
   * new line here, because nothing in this class derives one custom-action field from another.
   */
  public static final int accessibility_custom_action_9 = R.id.accessibility_custom_action_9;

  /**
   * The digit joins the word with no underscore, so this field belongs to no numbered run. It
   * reads only R.id.action0.
   */
  public static final int action0 = R.id.action0;

  /**
   * The action_ names below embed other field names as text, here BrandFragment. Their values
   * still come only from R.id, so renaming BrandFragment here leaves this field unchanged, and the
   * reverse also holds.
   */
  public static final int action_BrandFragment_to_ProductFragment3 = R.id.action_BrandFragment_to_ProductFragment3;

  public static final int action_MySalesBrandFragment_to_MySalesProductFragment = R.id.action_MySalesBrandFragment_to_MySalesProductFragment;

  public static final int action_MyStocksProductFragment_to_UploadInvoiceFragmentMyStocks = R.id.action_MyStocksProductFragment_to_UploadInvoiceFragmentMyStocks;

  public static final int action_OTPFragment_to_loginFragment = R.id.action_OTPFragment_to_loginFragment;

  /**
   * The trailing digit is part of this identifier only. A caller that builds names by string, for
   * example through reflection, has to match it exactly.
   */
  public static final int action_ProductFragment_to_UploadInvoiceFragment2 = R.id.action_ProductFragment_to_UploadInvoiceFragment2;

  public static final int action_SalesBrandFragment_to_SalesProductFragment = R.id.action_SalesBrandFragment_to_SalesProductFragment;

  public static final int action_SalesBrandFragment_to_selectProductModelFragment = R.id.action_SalesBrandFragment_to_selectProductModelFragment;

  /**
   * Several fields below share the action_bar prefix with different endings, each a separate int.
   * A prefix search returns all of them, and only the full name selects the intended value.
   */
  public static final int action_bar = R.id.action_bar;

  public static final int action_bar_activity_content = R.id.action_bar_activity_content;

  public static final int action_bar_container = R.id.action_bar_container;

  public static final int action_bar_root = R.id.action_bar_root;

  public static final int action_bar_spinner = R.id.action_bar_spinner;

  public static final int action_bar_subtitle = R.id.action_bar_subtitle;

  public static final int action_bar_title = R.id.action_bar_title;

  /**
   * Each action_..._to_... name is one field with one R.id source. If the name of either screen in
   * the text changes in R.id, this line needs its own edit.
   */
  public static final int action_businessProfileFragment_to_editBusinessProfileFragment = R.id.action_businessProfileFragment_to_editBusinessProfileFragment;

  public static final int action_carSanitariesFragment_to_selectSanitaryTypeFragment = R.id.action_carSanitariesFragment_to_selectSanitaryTypeFragment;

  public static final int action_container = R.id.action_container;

  public static final int action_context_bar = R.id.action_context_bar;

  public static final int action_createEstimateFragment_to_createEstimateProductFragment = R.id.action_createEstimateFragment_to_createEstimateProductFragment;

  public static final int action_divider = R.id.action_divider;

  public static final int action_feedsFragment_to_growbizFragment2 = R.id.action_feedsFragment_to_growbizFragment2;

  public static final int action_feedsFragment_to_homeFragment2 = R.id.action_feedsFragment_to_homeFragment2;

  public static final int action_feedsFragment_to_networkFragment2 = R.id.action_feedsFragment_to_networkFragment2;

  /**
   * This name and the next differ only by a trailing 2. Both exist because their R.id sources are
   * separate, so code that handles both must name each one.
   */
  public static final int action_global_OTPFragment = R.id.action_global_OTPFragment;

  public static final int action_global_OTPFragment2 = R.id.action_global_OTPFragment2;

  public static final int action_global_companyOrBrandDetailFragment = R.id.action_global_companyOrBrandDetailFragment;

  public static final int action_global_landingFragment2 = R.id.action_global_landingFragment2;

  public static final int action_global_loginFragment = R.id.action_global_loginFragment;

  public static final int action_global_selectBusinessTypeFragment = R.id.action_global_selectBusinessTypeFragment;

  public static final int action_growbizFragment_to_feedsFragment = R.id.action_growbizFragment_to_feedsFragment;

  public static final int action_growbizFragment_to_homeFragment2 = R.id.action_growbizFragment_to_homeFragment2;

  public static final int action_growbizFragment_to_networkFragment2 = R.id.action_growbizFragment_to_networkFragment2;

  /**
   * The homeFragment, feedsFragment, growbizFragment and networkFragment names recur across many
   * action_ fields in this stretch. Each combination is a separate constant, and this class holds
   * no table that links them.
   */
  public static final int action_homeFragment_to_carSanitariesFragment = R.id.action_homeFragment_to_carSanitariesFragment;

  public static final int action_homeFragment_to_feedsFragment = R.id.action_homeFragment_to_feedsFragment;

  public static final int action_homeFragment_to_growbizFragment = R.id.action_homeFragment_to_growbizFragment;

  public static final int action_homeFragment_to_networkFragment = R.id.action_homeFragment_to_networkFragment;

  public static final int action_image = R.id.action_image;

  public static final int action_landingFragment2_to_OTPFragment = R.id.action_landingFragment2_to_OTPFragment;

  public static final int action_loginFragment_to_selectBusinessTypeFragment = R.id.action_loginFragment_to_selectBusinessTypeFragment;

  public static final int action_menu_divider = R.id.action_menu_divider;

  public static final int action_menu_presenter = R.id.action_menu_presenter;

  public static final int action_mode_bar = R.id.action_mode_bar;

  public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;

  public static final int action_mode_close_button = R.id.action_mode_close_button;

  public static final int action_mySalesPurchaseBrandFragment_to_mySalesPurchaseProductFragment = R.id.action_mySalesPurchaseBrandFragment_to_mySalesPurchaseProductFragment;

  public static final int action_mySalesWarrantyBrandFragment_to_mySalesWarrantyProductFragment = R.id.action_mySalesWarrantyBrandFragment_to_mySalesWarrantyProductFragment;

  public static final int action_networkFragment_to_feedsFragment2 = R.id.action_networkFragment_to_feedsFragment2;

  public static final int action_networkFragment_to_growbizFragment2 = R.id.action_networkFragment_to_growbizFragment2;

  public static final int action_networkFragment_to_homeFragment2 = R.id.action_networkFragment_to_homeFragment2;

  public static final int action_productTypeSearchResultFragment2_to_productDetailsFragment2 = R.id.action_productTypeSearchResultFragment2_to_productDetailsFragment2;

  public static final int action_profileFragment_to_businessProfileFragment = R.id.action_profileFragment_to_businessProfileFragment;

  public static final int action_profileFragment_to_editProfileFragment = R.id.action_profileFragment_to_editProfileFragment;

  public static final int action_searchProductFragment_to_productDetailsFragment = R.id.action_searchProductFragment_to_productDetailsFragment;

  /**
   * This name and the next differ only by a trailing 2. Mixing them up compiles, then yields the
   * other R.id value.
   */
  public static final int action_selectBusinessTypeFragment_to_companyOrBrandDetailFragment = R.id.action_selectBusinessTypeFragment_to_companyOrBrandDetailFragment;

  public static final int action_selectBusinessTypeFragment_to_companyOrBrandDetailFragment2 = R.id.action_selectBusinessTypeFragment_to_companyOrBrandDetailFragment2;

  public static final int action_smartSanitaryFinderFragment1_to_smartSanitaryFinderFragment2 = R.id.action_smartSanitaryFinderFragment1_to_smartSanitaryFinderFragment2;

  public static final int action_smartSanitaryFinderFragment2_to_productTypeSearchResultFragment = R.id.action_smartSanitaryFinderFragment2_to_productTypeSearchResultFragment;

  public static final int action_text = R.id.action_text;

  /**
   * Short lower-case names such as actions, add and all become static fields here. If a caller
   * uses a static import of ResourceIds.* and also declares a local variable with the same name,
   * the local shadows the imported field, so the qualified ResourceIds form is needed there.
   */
  public static final int actions = R.id.actions;

  public static final int activationDateTv = R.id.activationDateTv;

  public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;

  public static final int add = R.id.add;

  /**
   * The add_ names (add_plus, add_quantity_btn, add_txt) and plain add are four distinct fields.
   * The shared prefix does not group them in code.
   */
  public static final int add_plus = R.id.add_plus;

  public static final int add_quantity_btn = R.id.add_quantity_btn;

  public static final int add_txt = R.id.add_txt;

  /**
   * The addexternallink_, addoptions_ and addphoto_ names run together with no separators inside.
   * Copy them exactly, because a differently split spelling such as add_photo_view matches no
   * field here.
   */
  public static final int addexternallink_imageview = R.id.addexternallink_imageview;

  public static final int addexternallink_textview = R.id.addexternallink_textview;

  public static final int addoptions_textview = R.id.addoptions_textview;

  public static final int addphoto_imageview = R.id.addphoto_imageview;

  public static final int addphoto_recyclerview = R.id.addphoto_recyclerview;

  public static final int addphoto_textview = R.id.addphoto_textview;

  public static final int addphoto_view = R.id.addphoto_view;

  /**
   * The adjust names are copied the same way as every other field. Whatever meaning they carry
   * lives with R.id, and this class adds no grouping or lookup among them.
   */
  public static final int adjustNothing = R.id.adjustNothing;

  public static final int adjustPan = R.id.adjustPan;

  public static final int adjustResize = R.id.adjustResize;

  public static final int adjustUnspecified = R.id.adjustUnspecified;

  public static final int adjust_height = R.id.adjust_height;

  public static final int adjust_width = R.id.adjust_width;

  public static final int alertTitle = R.id.alertTitle;

  public static final int alert_message = R.id.alert_message;

  public static final int alert_negative = R.id.alert_negative;

  public static final int alert_positive = R.id.alert_positive;

  public static final int alert_title = R.id.alert_title;

  /**
   * Plain words such as all, always and async are exposed as fields. They are easy to shadow with
   * a local variable of the same name when imported statically.
   */
  public static final int all = R.id.all;

  public static final int always = R.id.always;

  public static final int amount_textview = R.id.amount_textview;

  public static final int amt_tv = R.id.amt_tv;

  public static final int appBarLayout = R.id.appBarLayout;

  /**
   * The number in names such as appCompatImageView2 is part of the identifier, not a count or an
   * index, and no field computes it.
   */
  public static final int appCompatImageView2 = R.id.appCompatImageView2;

  public static final int appLogoIv = R.id.appLogoIv;

  public static final int applyFilter = R.id.applyFilter;

  /**
   * arrow_down_iv, arrow_iv and arrow_right_iv are three independent fields. arrowright1_imageview
   * and arrowright2_imageview, spelled without underscores, are two more.
   */
  public static final int arrow_down_iv = R.id.arrow_down_iv;

  public static final int arrow_iv = R.id.arrow_iv;

  public static final int arrow_right_iv = R.id.arrow_right_iv;

  public static final int arrowright1_imageview = R.id.arrowright1_imageview;

  public static final int arrowright2_imageview = R.id.arrowright2_imageview;

  public static final int askaquestion_group = R.id.askaquestion_group;

  public static final int askaquestion_imageview = R.id.askaquestion_imageview;

  public static final int aspect_frame = R.id.aspect_frame;

  public static final int async = R.id.async;

  public static final int auto = R.id.auto;

  /**
   * backgroundView and barView are both fields whose names end in View. That ending belongs to the
   * identifier only, and the type of each field is still int.
   */
  public static final int backgroundView = R.id.backgroundView;

  public static final int barView = R.id.barView;

  public static final int barrier = R.id.barrier;

  public static final int beginning = R.id.beginning;

  public static final int bid_tv = R.id.bid_tv;

  public static final int bidsonly_tv = R.id.bidsonly_tv;

  public static final int blocking = R.id.blocking;

  /**
   * The blue, green, maroon and yellow prefixed fields in this list each come in amt, circle and
   * model forms. They are still separate constants with no shared structure in this class.
   */
  public static final int blueamt_tv = R.id.blueamt_tv;

  public static final int bluecircle_v = R.id.bluecircle_v;

  public static final int bluemodel_tv = R.id.bluemodel_tv;

  /**
   * Short position words such as bottom, top, left, right, start and end all appear as fields. Any
   * of them can be shadowed by a local variable of the same name when imported statically.
   */
  public static final int bottom = R.id.bottom;

  /**
   * Names ending in Fragment are plain int fields here. This class holds no object of any other
   * type.
   */
  public static final int bottomSheetFilterFragment = R.id.bottomSheetFilterFragment;

  public static final int bottomhr_view = R.id.bottomhr_view;

  /**
   * brandItem, brandNameTv, brandSeriesRv, brandTv and the brand_ forms below differ in case and
   * separators. Each resolves to its own R.id field, so a near-miss in spelling fails to compile
   * rather than matching a neighbour.
   */
  public static final int brandItem = R.id.brandItem;

  public static final int brandNameTv = R.id.brandNameTv;

  public static final int brandSeriesRv = R.id.brandSeriesRv;

  public static final int brandTv = R.id.brandTv;

  public static final int brand_list_spinner = R.id.brand_list_spinner;

  public static final int brand_recyclerView = R.id.brand_recyclerView;

  public static final int brand_spinner = R.id.brand_spinner;

  public static final int brandlogo_iv = R.id.brandlogo_iv;

  public static final int brandname_textview = R.id.brandname_textview;

  /**
   * The browser_actions_ names are copied one by one like all others, and no prefix-based lookup
   * exists in this class.
   */
  public static final int browser_actions_header_text = R.id.browser_actions_header_text;

  public static final int browser_actions_menu_item_icon = R.id.browser_actions_menu_item_icon;

  public static final int browser_actions_menu_item_text = R.id.browser_actions_menu_item_text;

  public static final int browser_actions_menu_items = R.id.browser_actions_menu_items;

  public static final int browser_actions_menu_view = R.id.browser_actions_menu_view;

  /**
   * The btn camel-case names and the btn_ underscore names are separate fields. btnShare and
   * btnShareInvoice, for instance, read different R.id entries.
   */
  public static final int btnEditRetailerDetails = R.id.btnEditRetailerDetails;

  public static final int btnGenerateInvoice = R.id.btnGenerateInvoice;

  public static final int btnShare = R.id.btnShare;

  public static final int btnShareInvoice = R.id.btnShareInvoice;

  public static final int btn_invite = R.id.btn_invite;

  public static final int btn_my_sales_view_all = R.id.btn_my_sales_view_all;

  public static final int btn_post = R.id.btn_post;

  public static final int btn_update_purchase_sales = R.id.btn_update_purchase_sales;

  public static final int btn_update_sales = R.id.btn_update_sales;

  public static final int btn_update_warranty = R.id.btn_update_warranty;

  public static final int btn_view_stocks = R.id.btn_view_stocks;

  public static final int businessProfileFragment = R.id.businessProfileFragment;

  /**
   * The numbered button fields are separate identifiers whose numbers are not contiguous. Code
   * cannot step through them by arithmetic.
   */
  public static final int button2 = R.id.button2;

  public static final int button4 = R.id.button4;

  public static final int button6 = R.id.button6;

  public static final int button7 = R.id.button7;

  public static final int buttonPanel = R.id.buttonPanel;

  public static final int cancel = R.id.cancel;

  public static final int cancelViewBtn = R.id.cancelViewBtn;

  public static final int cancel_action = R.id.cancel_action;

  public static final int cancel_button = R.id.cancel_button;

  public static final int carSanitariesFragment = R.id.carSanitariesFragment;

  /**
   * card5 and cardView5 are two different fields despite the similar names, and each reads its own
   * R.id source.
   */
  public static final int card5 = R.id.card5;

  /**
   * The cardView suffixes listed here skip some numbers, for example going from 2 to 4. They are
   * listed in string order, so cardView10 through cardView18 precede cardView2.
   */
  public static final int cardView = R.id.cardView;

  public static final int cardView10 = R.id.cardView10;

  public static final int cardView11 = R.id.cardView11;

  public static final int cardView12 = R.id.cardView12;

  public static final int cardView13 = R.id.cardView13;

  public static final int cardView14 = R.id.cardView14;

  public static final int cardView15 = R.id.cardView15;

  public static final int cardView16 = R.id.cardView16;

  public static final int cardView17 = R.id.cardView17;

  public static final int cardView18 = R.id.cardView18;

  public static final int cardView2 = R.id.cardView2;

  public static final int cardView4 = R.id.cardView4;

  public static final int cardView5 = R.id.cardView5;

  public static final int cardView6 = R.id.cardView6;

  public static final int cardView7 = R.id.cardView7;

  public static final int cardView8 = R.id.cardView8;

  public static final int cardView9 = R.id.cardView9;

  /**
   * catNumberTv and catalogNoTv are two separate fields despite their similar wording. Swapping
   * one for the other compiles without error and gives the other value.
   */
  public static final int catNumberTv = R.id.catNumberTv;

  public static final int catalogNoTv = R.id.catalogNoTv;

  public static final int categoryIv = R.id.categoryIv;

  public static final int cbMoveToSellOut = R.id.cbMoveToSellOut;

  /**
   * cb_filter_value, cb_followers, cb_iv and cb_user_type share only a prefix. cbMoveToSellOut, in
   * camel case, is another unrelated field.
   */
  public static final int cb_filter_value = R.id.cb_filter_value;

  public static final int cb_followers = R.id.cb_followers;

  public static final int cb_iv = R.id.cb_iv;

  public static final int cb_user_type = R.id.cb_user_type;

  /**
   * center and its variants with suffixes are distinct fields. center_horizontal and
   * center_vertical in particular differ only after the underscore.
   */
  public static final int center = R.id.center;

  public static final int centerCrop = R.id.centerCrop;

  public static final int centerInside = R.id.centerInside;

  public static final int center_horizontal = R.id.center_horizontal;

  public static final int center_vertical = R.id.center_vertical;

  /**
   * ch_pie_chart and, further down, piechart are two separate fields. Which one a caller needs
   * depends on which R.id entry it refers to, not on this class.
   */
  public static final int ch_pie_chart = R.id.ch_pie_chart;

  public static final int chains = R.id.chains;

  /**
   * checkbox, checkbox_view and checked are three independent constants. A caller comparing an int
   * against one of them gets a match only for that exact R.id value.
   */
  public static final int checkbox = R.id.checkbox;

  public static final int checkbox_view = R.id.checkbox_view;

  public static final int checked = R.id.checked;

  public static final int chip = R.id.chip;

  public static final int chip_group = R.id.chip_group;

  public static final int chooseyourmodel_edittext = R.id.chooseyourmodel_edittext;

  public static final int chronometer = R.id.chronometer;

  /**
   * The circleImageView suffixes 2 to 4 and the bare name are four fields. The bare one has no
   * implicit number 1.
   */
  public static final int circleImageView = R.id.circleImageView;

  public static final int circleImageView2 = R.id.circleImageView2;

  public static final int circleImageView3 = R.id.circleImageView3;

  public static final int circleImageView4 = R.id.circleImageView4;

  /**
   * The cl_ prefixed names are copied individually. Adding a new cl_ entry to R.id does not add a
   * field here until a line is written for it.
   */
  public static final int cl_bg = R.id.cl_bg;

  public static final int cl_business_detail = R.id.cl_business_detail;

  public static final int cl_business_photo_card = R.id.cl_business_photo_card;

  public static final int cl_item_view = R.id.cl_item_view;

  public static final int cl_my_sale_purchase = R.id.cl_my_sale_purchase;

  public static final int cl_my_sale_warranty = R.id.cl_my_sale_warranty;

  public static final int cl_my_sales_sales = R.id.cl_my_sales_sales;

  public static final int cl_product_item = R.id.cl_product_item;

  public static final int cl_sanitary_model = R.id.cl_sanitary_model;

  public static final int cl_shop_photo_card = R.id.cl_shop_photo_card;

  public static final int cl_update_purchase = R.id.cl_update_purchase;

  public static final int cl_update_sales = R.id.cl_update_sales;

  public static final int clear_text = R.id.clear_text;

  public static final int clip_horizontal = R.id.clip_horizontal;

  public static final int clip_vertical = R.id.clip_vertical;

  public static final int close_estimate_dialog = R.id.close_estimate_dialog;

  public static final int close_popup = R.id.close_popup;

  public static final int collapseActionView = R.id.collapseActionView;

  public static final int color_name = R.id.color_name;

  public static final int comment_et_layout = R.id.comment_et_layout;

  public static final int comment_imageview = R.id.comment_imageview;

  public static final int comment_iv = R.id.comment_iv;

  public static final int comment_message = R.id.comment_message;

  public static final int comment_msg_view = R.id.comment_msg_view;

  public static final int comment_textview = R.id.comment_textview;

  public static final int comment_tv = R.id.comment_tv;

  public static final int comment_user_pic = R.id.comment_user_pic;

  public static final int comments_rv = R.id.comments_rv;

  public static final int companyOrBrandDetailFragment = R.id.companyOrBrandDetailFragment;

  public static final int confirm_button = R.id.confirm_button;

  /**
   * This name must stay spelled exactly as its R.id source. Correcting its spelling in only one
   * place breaks compilation, because the initializer names the R.id field directly.
   */
  public static final int constols_btns = R.id.constols_btns;

  /**
   * The constraintLayout run goes from 2 to 5, besides the bare name. Each is a separate field.
   */
  public static final int constraintLayout = R.id.constraintLayout;

  public static final int constraintLayout2 = R.id.constraintLayout2;

  public static final int constraintLayout3 = R.id.constraintLayout3;

  public static final int constraintLayout4 = R.id.constraintLayout4;

  public static final int constraintLayout5 = R.id.constraintLayout5;

  public static final int container = R.id.container;

  public static final int content = R.id.content;

  public static final int contentPanel = R.id.contentPanel;

  public static final int content_tv = R.id.content_tv;

  public static final int controls_quantity = R.id.controls_quantity;

  public static final int coordinator = R.id.coordinator;

  public static final int count_tv = R.id.count_tv;

  /**
   * This field, the one after it and createEstimateFragment below carry overlapping text. They are
   * three separate ints, and none is built from another.
   */
  public static final int createEstimate01Fragment = R.id.createEstimate01Fragment;

  public static final int createEstimate01_to_createEstimate = R.id.createEstimate01_to_createEstimate;

  public static final int createEstimateFragment = R.id.createEstimateFragment;

  public static final int createEstimateFragmentNestedScrollview = R.id.createEstimateFragmentNestedScrollview;

  public static final int createEstimateProductFragment = R.id.createEstimateProductFragment;

  public static final int createPostFragment = R.id.createPostFragment;

  public static final int create_estimate = R.id.create_estimate;

  public static final int create_estimate_btn = R.id.create_estimate_btn;

  public static final int create_post_graph = R.id.create_post_graph;

  public static final int createbid_textview = R.id.createbid_textview;

  public static final int createnew_cv = R.id.createnew_cv;

  public static final int createpoll_textview = R.id.createpoll_textview;

  public static final int createview_tv = R.id.createview_tv;

  public static final int currentStateIv = R.id.currentStateIv;

  public static final int currentStateTv = R.id.currentStateTv;

  public static final int custom = R.id.custom;

  public static final int customPanel = R.id.customPanel;

  public static final int customerNameEd = R.id.customerNameEd;

  public static final int customerPhoneNumberEd = R.id.customerPhoneNumberEd;

  /**
   * Some fields have very short, common names such as cut, date and done. They are still ordinary
   * int fields, and with a static import they clash with any same-named local variable in a
   * caller.
   */
  public static final int cut = R.id.cut;

  /**
   * The cv_ names are copied one to one. cv_my_sale_product_item and cv_my_stock_product_item
   * differ in a single word, so check that word when choosing between them.
   */
  public static final int cv_brand_item = R.id.cv_brand_item;

  public static final int cv_ce = R.id.cv_ce;

  public static final int cv_my_sale_product_item = R.id.cv_my_sale_product_item;

  public static final int cv_my_stock_product_item = R.id.cv_my_stock_product_item;

  public static final int cv_my_stocks_recent_activity_item = R.id.cv_my_stocks_recent_activity_item;

  public static final int cv_post_image_bg = R.id.cv_post_image_bg;

  public static final int cv_warranty_product_item = R.id.cv_warranty_product_item;

  /**
   * The pairs dark and light, and off and on further down, are independent fields. This class
   * enforces no relation between their values.
   */
  public static final int dark = R.id.dark;

  public static final int date = R.id.date;

  /**
   * dateTitle, date_edittext, date_picker, date_picker_actions, date_textview and date_tv all
   * differ after the date prefix. Each reads a different R.id source.
   */
  public static final int dateTitle = R.id.dateTitle;

  public static final int date_edittext = R.id.date_edittext;

  public static final int date_picker = R.id.date_picker;

  public static final int date_picker_actions = R.id.date_picker_actions;

  public static final int date_textview = R.id.date_textview;

  public static final int date_tv = R.id.date_tv;

  public static final int decor_content_parent = R.id.decor_content_parent;

  public static final int default_activity_button = R.id.default_activity_button;

  public static final int delete_comment = R.id.delete_comment;

  /**
   * The design_ names are mirrored exactly. If a library that supplies them drops one from R.id,
   * the matching line here will fail to compile.
   */
  public static final int design_bottom_sheet = R.id.design_bottom_sheet;

  public static final int design_menu_item_action_area = R.id.design_menu_item_action_area;

  public static final int design_menu_item_action_area_stub = R.id.design_menu_item_action_area_stub;

  public static final int design_menu_item_text = R.id.design_menu_item_text;

  public static final int design_navigation_view = R.id.design_navigation_view;

  /**
   * detailBottomSheetRv and the later bottom-sheet names such as myPurchaseBottomSheetRecyclerView
   * are unrelated constants. Sharing a word does not link them.
   */
  public static final int detailBottomSheetRv = R.id.detailBottomSheetRv;

  public static final int details_group = R.id.details_group;

  public static final int details_tv = R.id.details_tv;

  public static final int dialog_button = R.id.dialog_button;

  public static final int dimensions = R.id.dimensions;

  public static final int direct = R.id.direct;

  public static final int disableHome = R.id.disableHome;

  public static final int discount = R.id.discount;

  public static final int discount_txt = R.id.discount_txt;

  public static final int dismissView = R.id.dismissView;

  public static final int dismiss_iv = R.id.dismiss_iv;

  /**
   * distributorNameTv, distributor_textview, distributor_tv, distributorly,
   * distributorname_textview and distributorname_tv differ mostly in case and separators. A wrong
   * variant compiles and yields the wrong value.
   */
  public static final int distributorNameTv = R.id.distributorNameTv;

  public static final int distributor_textview = R.id.distributor_textview;

  public static final int distributor_tv = R.id.distributor_tv;

  public static final int distributorly = R.id.distributorly;

  public static final int distributorname_textview = R.id.distributorname_textview;

  public static final int distributorname_tv = R.id.distributorname_tv;

  /**
   * divider here is separate from action_divider, action_menu_divider and group_divider. Each
   * reads its own R.id field.
   */
  public static final int divider = R.id.divider;

  public static final int done = R.id.done;

  /**
   * doneViewBtn, done_button and done, along with view_done_btn further down, are four separate
   * fields. Pick by exact name.
   */
  public static final int doneViewBtn = R.id.doneViewBtn;

  public static final int done_button = R.id.done_button;

  public static final int downarrow_imageview = R.id.downarrow_imageview;

  public static final int dropdown_menu = R.id.dropdown_menu;

  /**
   * editBusinessProfileFragment and editProfileFragment differ by one word. The action_ fields
   * earlier that mention them are separate constants.
   */
  public static final int editBusinessProfileFragment = R.id.editBusinessProfileFragment;

  public static final int editIv = R.id.editIv;

  public static final int editProfileFragment = R.id.editProfileFragment;

  public static final int editSellOutPrice = R.id.editSellOutPrice;

  /**
   * editText6 and editText7 carry numbers only as part of their names, and no field computes
   * either one.
   */
  public static final int editText6 = R.id.editText6;

  public static final int editText7 = R.id.editText7;

  public static final int edit_comment = R.id.edit_comment;

  public static final int edit_iv = R.id.edit_iv;

  public static final int edit_query = R.id.edit_query;

  /**
   * el_more_details and el_products share a prefix only, and the class groups nothing by prefix.
   */
  public static final int el_more_details = R.id.el_more_details;

  public static final int el_products = R.id.el_products;

  public static final int end = R.id.end;

  public static final int end_padder = R.id.end_padder;

  public static final int enterAlways = R.id.enterAlways;

  public static final int enterAlwaysCollapsed = R.id.enterAlwaysCollapsed;

  public static final int enterSelloutPrice = R.id.enterSelloutPrice;

  /**
   * The estimate prefixed names, in camel case and snake case, form a long family. Each name is
   * copied singly, so renaming one in R.id requires renaming exactly that line.
   */
  public static final int estimateBottomDialog = R.id.estimateBottomDialog;

  public static final int estimateCreatedOnTv = R.id.estimateCreatedOnTv;

  public static final int estimateNameTv = R.id.estimateNameTv;

  public static final int estimateTotalPrice = R.id.estimateTotalPrice;

  public static final int estimateTotalQuantity = R.id.estimateTotalQuantity;

  public static final int estimate_discount = R.id.estimate_discount;

  public static final int estimate_discount_apply_btn = R.id.estimate_discount_apply_btn;

  public static final int estimate_discount_edit_text = R.id.estimate_discount_edit_text;

  public static final int estimate_no_of_model = R.id.estimate_no_of_model;

  public static final int estimate_product_card = R.id.estimate_product_card;

  public static final int estimate_product_color_edit = R.id.estimate_product_color_edit;

  public static final int estimate_product_discount = R.id.estimate_product_discount;

  /**
   * estimate_product_discount and estimate_product_discount_1 are distinct. The trailing _1 does
   * not mark a second element of any array.
   */
  public static final int estimate_product_discount_1 = R.id.estimate_product_discount_1;

  public static final int estimate_product_name = R.id.estimate_product_name;

  public static final int estimate_product_name_edit = R.id.estimate_product_name_edit;

  public static final int estimate_product_price = R.id.estimate_product_price;

  public static final int estimate_product_price_edit = R.id.estimate_product_price_edit;

  public static final int estimate_product_price_quantity = R.id.estimate_product_price_quantity;

  public static final int estimate_product_quantity_add = R.id.estimate_product_quantity_add;

  public static final int estimate_product_quantity_edit = R.id.estimate_product_quantity_edit;

  public static final int estimate_product_quantity_minus = R.id.estimate_product_quantity_minus;

  public static final int estimate_product_update_btn = R.id.estimate_product_update_btn;

  public static final int estimate_save_btn = R.id.estimate_save_btn;

  public static final int estimate_save_new_btn = R.id.estimate_save_new_btn;

  public static final int estimate_share_btn = R.id.estimate_share_btn;

  /**
   * The et_ names run alphabetically through this stretch. Each one is an int copied from R.id,
   * not an object of any other type.
   */
  public static final int et_add_link = R.id.et_add_link;

  public static final int et_address = R.id.et_address;

  public static final int et_brand_type = R.id.et_brand_type;

  public static final int et_business_desc = R.id.et_business_desc;

  public static final int et_country = R.id.et_country;

  public static final int et_designation = R.id.et_designation;

  public static final int et_distributor_name = R.id.et_distributor_name;

  public static final int et_distributor_number = R.id.et_distributor_number;

  public static final int et_email = R.id.et_email;

  public static final int et_gst = R.id.et_gst;

  public static final int et_industry = R.id.et_industry;

  public static final int et_invoice_number = R.id.et_invoice_number;

  public static final int et_mobile = R.id.et_mobile;

  public static final int et_name = R.id.et_name;

  public static final int et_outlet_name = R.id.et_outlet_name;

  public static final int et_phone_number = R.id.et_phone_number;

  public static final int et_post = R.id.et_post;

  public static final int et_role = R.id.et_role;

  /**
   * et_search and et_search_user differ only by the trailing _user, and using the shorter name by
   * mistake still compiles.
   */
  public static final int et_search = R.id.et_search;

  public static final int et_search_user = R.id.et_search_user;

  public static final int et_state = R.id.et_state;

  public static final int exitUntilCollapsed = R.id.exitUntilCollapsed;

  /**
   * The exo_ names are mirrored like every other field. None of them is read by code in this
   * class, which only exposes them.
   */
  public static final int exo_artwork = R.id.exo_artwork;

  public static final int exo_buffering = R.id.exo_buffering;

  public static final int exo_content_frame = R.id.exo_content_frame;

  public static final int exo_controller = R.id.exo_controller;

  public static final int exo_controller_placeholder = R.id.exo_controller_placeholder;

  public static final int exo_duration = R.id.exo_duration;

  public static final int exo_error_message = R.id.exo_error_message;

  public static final int exo_ffwd = R.id.exo_ffwd;

  public static final int exo_next = R.id.exo_next;

  public static final int exo_overlay = R.id.exo_overlay;

  public static final int exo_pause = R.id.exo_pause;

  public static final int exo_play = R.id.exo_play;

  public static final int exo_position = R.id.exo_position;

  public static final int exo_prev = R.id.exo_prev;

  public static final int exo_progress = R.id.exo_progress;

  public static final int exo_repeat_toggle = R.id.exo_repeat_toggle;

  public static final int exo_rew = R.id.exo_rew;

  public static final int exo_shuffle = R.id.exo_shuffle;

  public static final int exo_shutter = R.id.exo_shutter;

  public static final int exo_subtitles = R.id.exo_subtitles;

  public static final int exo_track_selection_view = R.id.exo_track_selection_view;

  public static final int exo_volume_off = R.id.exo_volume_off;

  public static final int exo_volume_up = R.id.exo_volume_up;

  /**
   * expandIv, expandLayout, expand_activities_button, expandableListView, expandarrow,
   * expanded_menu and expandlayout are all separate fields.
   */
  public static final int expandIv = R.id.expandIv;

  /**
   * This field and expandlayout below differ only in the case of one letter. Java treats them as
   * different names, so a caller typing the wrong case silently gets the other R.id value.
   */
  public static final int expandLayout = R.id.expandLayout;

  public static final int expand_activities_button = R.id.expand_activities_button;

  public static final int expandableListView = R.id.expandableListView;

  public static final int expandarrow = R.id.expandarrow;

  public static final int expanded_menu = R.id.expanded_menu;

  public static final int expandlayout = R.id.expandlayout;

  public static final int explore_view = R.id.explore_view;

  /**
   * Single-word fields such as fade, fill and fit are plain ints. With a static import, a caller's
   * local variable of the same name hides them.
   */
  public static final int fade = R.id.fade;

  public static final int feed_view = R.id.feed_view;

  public static final int feedsFragment = R.id.feedsFragment;

  public static final int feedsSearchEt = R.id.feedsSearchEt;

  public static final int fill = R.id.fill;

  public static final int fill_horizontal = R.id.fill_horizontal;

  public static final int fill_vertical = R.id.fill_vertical;

  public static final int filled = R.id.filled;

  /**
   * filter_chip, filter_iv and filter_recyclerView differ from iv_filter and iv_filter_btn only in
   * word order. Each is its own constant.
   */
  public static final int filter_chip = R.id.filter_chip;

  public static final int filter_iv = R.id.filter_iv;

  public static final int filter_recyclerView = R.id.filter_recyclerView;

  public static final int fit = R.id.fit;

  /**
   * fitBottomStart, fitCenter, fitEnd, fitStart, fitToContents and fitXY extend the plain fit
   * name. The class groups none of them.
   */
  public static final int fitBottomStart = R.id.fitBottomStart;

  public static final int fitCenter = R.id.fitCenter;

  public static final int fitEnd = R.id.fitEnd;

  public static final int fitStart = R.id.fitStart;

  public static final int fitToContents = R.id.fitToContents;

  public static final int fitXY = R.id.fitXY;

  public static final int fixed = R.id.fixed;

  public static final int fixed_height = R.id.fixed_height;

  public static final int fixed_width = R.id.fixed_width;

  public static final int focusCrop = R.id.focusCrop;

  /**
   * follow_button, follow_user_iv, follower_view, the followers_ fields and the following_ fields
   * look alike but read different R.id sources.
   */
  public static final int follow_button = R.id.follow_button;

  public static final int follow_user_iv = R.id.follow_user_iv;

  public static final int follower_view = R.id.follower_view;

  public static final int followers_tabitem = R.id.followers_tabitem;

  public static final int followers_tv = R.id.followers_tv;

  /**
   * The followersfollowinghashtags_ names have no inner separators. Copy them exactly when
   * referencing them.
   */
  public static final int followersfollowinghashtags_cardview = R.id.followersfollowinghashtags_cardview;

  public static final int followersfollowinghashtags_recyclerview = R.id.followersfollowinghashtags_recyclerview;

  public static final int followersfollowinghashtags_tablayout = R.id.followersfollowinghashtags_tablayout;

  public static final int following_tabitem = R.id.following_tabitem;

  public static final int following_tv = R.id.following_tv;

  public static final int following_view = R.id.following_view;

  public static final int forever = R.id.forever;

  /**
   * fragment and frame_layout are generic names that are easy to shadow with a caller's local
   * variable under a static import.
   */
  public static final int fragment = R.id.fragment;

  public static final int frame_layout = R.id.frame_layout;

  public static final int ghost_view = R.id.ghost_view;

  /**
   * This field's name ends in _tag, but it is an int like every other field, and its value comes
   * only from R.id.
   */
  public static final int glide_custom_view_target_tag = R.id.glide_custom_view_target_tag;

  public static final int gone = R.id.gone;

  public static final int greenamt_tv = R.id.greenamt_tv;

  /**
   * greencircle_v and greencircle_view are two fields, the same split seen for yellowcircle_v and
   * yellowcircle_view further down. Choose by exact suffix.
   */
  public static final int greencircle_v = R.id.greencircle_v;

  public static final int greencircle_view = R.id.greencircle_view;

  public static final int greenmodel_tv = R.id.greenmodel_tv;

  /**
   * group, group2 and groups are three separate ints despite their near-identical names.
   */
  public static final int group = R.id.group;

  public static final int group2 = R.id.group2;

  public static final int group_color_view = R.id.group_color_view;

  public static final int group_comment = R.id.group_comment;

  public static final int group_divider = R.id.group_divider;

  public static final int group_like = R.id.group_like;

  public static final int group_share = R.id.group_share;

  public static final int groups = R.id.groups;

  /**
   * grow_biz_schemes_chart uses grow_biz with an underscore, while growbizFragment and
   * growbiz_view do not. A search for one spelling misses the other.
   */
  public static final int grow_biz_schemes_chart = R.id.grow_biz_schemes_chart;

  public static final int growbizFragment = R.id.growbizFragment;

  public static final int growbiz_view = R.id.growbiz_view;

  /**
   * The guideline run ends at suffix 3, and each guideline field is independent.
   */
  public static final int guideline = R.id.guideline;

  public static final int guideline2 = R.id.guideline2;

  public static final int guideline3 = R.id.guideline3;

  public static final int hashtag_view = R.id.hashtag_view;

  public static final int hashtags_tabitem = R.id.hashtags_tabitem;

  public static final int hashtags_tv = R.id.hashtags_tv;

  public static final int headerLayout = R.id.headerLayout;

  public static final int heading_ll = R.id.heading_ll;

  public static final int headings_linearlayout = R.id.headings_linearlayout;

  public static final int hideable = R.id.hideable;

  /**
   * home, homeAsUp, homeFragment and home_navigation_graph share a prefix. Only the exact name
   * yields the intended value.
   */
  public static final int home = R.id.home;

  public static final int homeAsUp = R.id.homeAsUp;

  public static final int homeFragment = R.id.homeFragment;

  public static final int home_navigation_graph = R.id.home_navigation_graph;

  /**
   * hr1 through hr4 are four separate fields with no array form. The same holds for vr1 and vr2
   * further down.
   */
  public static final int hr1 = R.id.hr1;

  public static final int hr2 = R.id.hr2;

  public static final int hr3 = R.id.hr3;

  public static final int hr4 = R.id.hr4;

  /**
   * ic_edit_address is copied like the rest, and the ic_ prefix has no effect in this class.
   */
  public static final int ic_edit_address = R.id.ic_edit_address;

  public static final int icon = R.id.icon;

  public static final int icon_group = R.id.icon_group;

  public static final int icon_only = R.id.icon_only;

  public static final int ifRoom = R.id.ifRoom;

  /**
   * image, imageButton and the imageView family are unrelated as far as this class goes. Each
   * reads only its own R.id source.
   */
  public static final int image = R.id.image;

  public static final int imageButton = R.id.imageButton;

  /**
   * The imageView suffixes listed are not a complete run of numbers: after imageView59 the next is
   * imageView62, and after imageView80 comes imageView84. Building names from numbers would reach
   * names that are not declared, so refer to each field directly.
   */
  public static final int imageView = R.id.imageView;

  public static final int imageView10 = R.id.imageView10;

  public static final int imageView11 = R.id.imageView11;

  public static final int imageView12 = R.id.imageView12;

  public static final int imageView13 = R.id.imageView13;

  public static final int imageView14 = R.id.imageView14;

  public static final int imageView17 = R.id.imageView17;

  public static final int imageView18 = R.id.imageView18;

  public static final int imageView19 = R.id.imageView19;

  public static final int imageView2 = R.id.imageView2;

  public static final int imageView20 = R.id.imageView20;

  public static final int imageView21 = R.id.imageView21;

  public static final int imageView22 = R.id.imageView22;

  public static final int imageView23 = R.id.imageView23;

  public static final int imageView24 = R.id.imageView24;

  public static final int imageView25 = R.id.imageView25;

  public static final int imageView26 = R.id.imageView26;

  public static final int imageView27 = R.id.imageView27;

  public static final int imageView28 = R.id.imageView28;

  public static final int imageView29 = R.id.imageView29;

  public static final int imageView3 = R.id.imageView3;

  public static final int imageView30 = R.id.imageView30;

  public static final int imageView31 = R.id.imageView31;

  public static final int imageView32 = R.id.imageView32;

  public static final int imageView33 = R.id.imageView33;

  public static final int imageView34 = R.id.imageView34;

  public static final int imageView35 = R.id.imageView35;

  public static final int imageView36 = R.id.imageView36;

  public static final int imageView37 = R.id.imageView37;

  public static final int imageView38 = R.id.imageView38;

  public static final int imageView39 = R.id.imageView39;

  public static final int imageView4 = R.id.imageView4;

  public static final int imageView40 = R.id.imageView40;

  public static final int imageView41 = R.id.imageView41;

  public static final int imageView42 = R.id.imageView42;

  public static final int imageView43 = R.id.imageView43;

  public static final int imageView44 = R.id.imageView44;

  public static final int imageView45 = R.id.imageView45;

  public static final int imageView46 = R.id.imageView46;

  public static final int imageView47 = R.id.imageView47;

  public static final int imageView48 = R.id.imageView48;

  public static final int imageView49 = R.id.imageView49;

  public static final int imageView5 = R.id.imageView5;

  public static final int imageView50 = R.id.imageView50;

  public static final int imageView51 = R.id.imageView51;

  public static final int imageView52 = R.id.imageView52;

  public static final int imageView53 = R.id.imageView53;

  public static final int imageView54 = R.id.imageView54;

  public static final int imageView55 = R.id.imageView55;

  public static final int imageView56 = R.id.imageView56;

  public static final int imageView57 = R.id.imageView57;

  public static final int imageView58 = R.id.imageView58;

  public static final int imageView59 = R.id.imageView59;

  public static final int imageView6 = R.id.imageView6;

  public static final int imageView62 = R.id.imageView62;

  public static final int imageView63 = R.id.imageView63;

  public static final int imageView64 = R.id.imageView64;

  public static final int imageView65 = R.id.imageView65;

  public static final int imageView66 = R.id.imageView66;

  public static final int imageView67 = R.id.imageView67;

  public static final int imageView68 = R.id.imageView68;

  public static final int imageView69 = R.id.imageView69;

  public static final int imageView7 = R.id.imageView7;

  public static final int imageView70 = R.id.imageView70;

  public static final int imageView71 = R.id.imageView71;

  public static final int imageView72 = R.id.imageView72;

  public static final int imageView73 = R.id.imageView73;

  public static final int imageView74 = R.id.imageView74;

  public static final int imageView75 = R.id.imageView75;

  public static final int imageView76 = R.id.imageView76;

  public static final int imageView77 = R.id.imageView77;

  public static final int imageView78 = R.id.imageView78;

  public static final int imageView79 = R.id.imageView79;

  public static final int imageView8 = R.id.imageView8;

  public static final int imageView80 = R.id.imageView80;

  public static final int imageView84 = R.id.imageView84;

  public static final int imageView85 = R.id.imageView85;

  public static final int imageView87 = R.id.imageView87;

  public static final int imageView88 = R.id.imageView88;

  public static final int imageView89 = R.id.imageView89;

  public static final int imageView9 = R.id.imageView9;

  public static final int imageView92 = R.id.imageView92;

  public static final int imageView93 = R.id.imageView93;

  /**
   * image_iv and imageexplore_view sit after the numbered imageView run in this list. They are
   * unrelated to it.
   */
  public static final int image_iv = R.id.image_iv;

  public static final int imageexplore_view = R.id.imageexplore_view;

  /**
   * imei, imeiColorHolder and imeiTextView are three fields. ivImeiColor and rvImeiList elsewhere
   * are further separate ones.
   */
  public static final int imei = R.id.imei;

  public static final int imeiColorHolder = R.id.imeiColorHolder;

  public static final int imeiTextView = R.id.imeiTextView;

  public static final int include2 = R.id.include2;

  public static final int info = R.id.info;

  public static final int instock_tv = R.id.instock_tv;

  public static final int invisible = R.id.invisible;

  /**
   * invoice, invoiceFragment, invoiceNumberTv, invoiceToolbar, invoiceTv, invoice_graph and the
   * other invoice_ forms are all independent ints.
   */
  public static final int invoice = R.id.invoice;

  public static final int invoiceFragment = R.id.invoiceFragment;

  public static final int invoiceNumberTv = R.id.invoiceNumberTv;

  public static final int invoiceToolbar = R.id.invoiceToolbar;

  public static final int invoiceTv = R.id.invoiceTv;

  public static final int invoice_graph = R.id.invoice_graph;

  public static final int invoice_imageview = R.id.invoice_imageview;

  public static final int invoice_textview = R.id.invoice_textview;

  public static final int invoice_tv = R.id.invoice_tv;

  public static final int invoicenumber_textview = R.id.invoicenumber_textview;

  public static final int invoicenumber_tv = R.id.invoicenumber_tv;

  public static final int italic = R.id.italic;

  public static final int item_cv = R.id.item_cv;

  public static final int item_rv = R.id.item_rv;

  public static final int item_touch_helper_previous_elevation = R.id.item_touch_helper_previous_elevation;

  /**
   * The iv camel-case names are separate from the long iv_ underscore family that follows, even
   * where the words match.
   */
  public static final int ivExpandArrow = R.id.ivExpandArrow;

  public static final int ivImeiColor = R.id.ivImeiColor;

  /**
   * This name must match its R.id source letter for letter. Any change in spelling has to happen
   * in both places together.
   */
  public static final int ivWatsapShare = R.id.ivWatsapShare;

  /**
   * The iv_ family is long, and several members differ by one word, for example iv_back_btn_brand
   * and iv_back_btn_business. A wrong pick compiles and yields the other value.
   */
  public static final int iv_apply = R.id.iv_apply;

  public static final int iv_back = R.id.iv_back;

  public static final int iv_back_btn_brand = R.id.iv_back_btn_brand;

  public static final int iv_back_btn_business = R.id.iv_back_btn_business;

  public static final int iv_back_btn_otp = R.id.iv_back_btn_otp;

  public static final int iv_back_login = R.id.iv_back_login;

  public static final int iv_back_product_fragment = R.id.iv_back_product_fragment;

  public static final int iv_back_sales_product_fragment = R.id.iv_back_sales_product_fragment;

  public static final int iv_back_upload_invoice = R.id.iv_back_upload_invoice;

  public static final int iv_biz_card_image = R.id.iv_biz_card_image;

  public static final int iv_business_profile = R.id.iv_business_profile;

  public static final int iv_business_profile_pic = R.id.iv_business_profile_pic;

  public static final int iv_calender_btn = R.id.iv_calender_btn;

  public static final int iv_ce_btn = R.id.iv_ce_btn;

  public static final int iv_close = R.id.iv_close;

  public static final int iv_color = R.id.iv_color;

  public static final int iv_create_post = R.id.iv_create_post;

  public static final int iv_customer_name = R.id.iv_customer_name;

  public static final int iv_des_bg = R.id.iv_des_bg;

  public static final int iv_discount_btn_above_minus = R.id.iv_discount_btn_above_minus;

  public static final int iv_discount_btn_above_plus = R.id.iv_discount_btn_above_plus;

  public static final int iv_edit_business_profile = R.id.iv_edit_business_profile;

  public static final int iv_edit_profile = R.id.iv_edit_profile;

  public static final int iv_edit_profile_pic = R.id.iv_edit_profile_pic;

  public static final int iv_explore = R.id.iv_explore;

  public static final int iv_feed = R.id.iv_feed;

  public static final int iv_filter = R.id.iv_filter;

  /**
   * iv_filter and iv_filter_btn differ only by the trailing _btn, which is easy to miss when
   * reading call sites.
   */
  public static final int iv_filter_btn = R.id.iv_filter_btn;

  public static final int iv_growbiz = R.id.iv_growbiz;

  public static final int iv_growbiz_view_all_btn = R.id.iv_growbiz_view_all_btn;

  public static final int iv_help_support = R.id.iv_help_support;

  public static final int iv_mall = R.id.iv_mall;

  public static final int iv_my_purchase_back = R.id.iv_my_purchase_back;

  public static final int iv_my_sales_back = R.id.iv_my_sales_back;

  public static final int iv_my_sales_details_back = R.id.iv_my_sales_details_back;

  public static final int iv_my_sales_img = R.id.iv_my_sales_img;

  public static final int iv_my_sales_warranty_img = R.id.iv_my_sales_warranty_img;

  public static final int iv_my_stocks_landing_back = R.id.iv_my_stocks_landing_back;

  public static final int iv_my_stocks_product_back = R.id.iv_my_stocks_product_back;

  public static final int iv_network = R.id.iv_network;

  /**
   * iv_play_btn, iv_post_img and iv_posted_image differ in small ways. Each still reads its own
   * R.id entry.
   */
  public static final int iv_play_btn = R.id.iv_play_btn;

  public static final int iv_post_img = R.id.iv_post_img;

  public static final int iv_posted_image = R.id.iv_posted_image;

  public static final int iv_product_image = R.id.iv_product_image;

  public static final int iv_product_img = R.id.iv_product_img;

  public static final int iv_profile = R.id.iv_profile;

  public static final int iv_profile_pic = R.id.iv_profile_pic;

  public static final int iv_quantity_bg = R.id.iv_quantity_bg;

  public static final int iv_quantity_btn_minus = R.id.iv_quantity_btn_minus;

  public static final int iv_quantity_btn_plus = R.id.iv_quantity_btn_plus;

  public static final int iv_remove_filter = R.id.iv_remove_filter;

  public static final int iv_role_bg = R.id.iv_role_bg;

  public static final int iv_shop_image = R.id.iv_shop_image;

  public static final int iv_show_hide = R.id.iv_show_hide;

  public static final int iv_smart_nxt_btn = R.id.iv_smart_nxt_btn;

  public static final int iv_type_image = R.id.iv_type_image;

  public static final int iv_upload_invoice = R.id.iv_upload_invoice;

  public static final int iv_upload_invoice_add = R.id.iv_upload_invoice_add;

  public static final int iv_view_all_btn = R.id.iv_view_all_btn;

  public static final int iv_warranty_calender_btn = R.id.iv_warranty_calender_btn;

  /**
   * labeled and unlabeled, further down, are separate fields. This class does not tie their values
   * together.
   */
  public static final int labeled = R.id.labeled;

  public static final int landingFragment2 = R.id.landingFragment2;

  public static final int language_imageview = R.id.language_imageview;

  public static final int language_textview = R.id.language_textview;

  public static final int large = R.id.large;

  public static final int largeLabel = R.id.largeLabel;

  public static final int left = R.id.left;

  public static final int light = R.id.light;

  /**
   * like_imageview, like_iv, like_textview and like_tv come in pairs that differ only in suffix.
   * The same pattern repeats for comment_ and share_ names.
   */
  public static final int like_imageview = R.id.like_imageview;

  public static final int like_iv = R.id.like_iv;

  public static final int like_textview = R.id.like_textview;

  public static final int like_tv = R.id.like_tv;

  /**
   * line, line1, line3 and line_view are four fields, and the numbers in these names are not
   * contiguous.
   */
  public static final int line = R.id.line;

  public static final int line1 = R.id.line1;

  public static final int line3 = R.id.line3;

  public static final int line_view = R.id.line_view;

  public static final int listMode = R.id.listMode;

  public static final int list_item = R.id.list_item;

  public static final int livevideo_imageview = R.id.livevideo_imageview;

  public static final int livevideo_textview = R.id.livevideo_textview;

  public static final int ll_hashTag = R.id.ll_hashTag;

  public static final int loginFragment = R.id.loginFragment;

  public static final int lowerview = R.id.lowerview;

  /**
   * mainSalesLt is copied like the rest. The Lt ending means nothing in this class beyond being
   * part of the name.
   */
  public static final int mainSalesLt = R.id.mainSalesLt;

  public static final int mallLandingPageSubTextTv = R.id.mallLandingPageSubTextTv;

  public static final int mallLandingPageTextTv = R.id.mallLandingPageTextTv;

  public static final int mall_coming_soon_lt = R.id.mall_coming_soon_lt;

  public static final int mall_view = R.id.mall_view;

  /**
   * maroonamt_tv, marooncircle_v and maroonmodel_tv follow the same naming as the blue, green and
   * yellow groups. They remain separate constants.
   */
  public static final int maroonamt_tv = R.id.maroonamt_tv;

  public static final int marooncircle_v = R.id.marooncircle_v;

  public static final int maroonmodel_tv = R.id.maroonmodel_tv;

  public static final int masked = R.id.masked;

  public static final int media_actions = R.id.media_actions;

  /**
   * menu, menu_iv and menu_layout, along with action_menu_divider and action_menu_presenter, are
   * distinct fields.
   */
  public static final int menu = R.id.menu;

  public static final int menu_iv = R.id.menu_iv;

  public static final int menu_layout = R.id.menu_layout;

  public static final int message = R.id.message;

  public static final int middle = R.id.middle;

  public static final int mini = R.id.mini;

  /**
   * minusImageView and plusImageView, further down, are separate fields, and this class relates
   * them in no way.
   */
  public static final int minusImageView = R.id.minusImageView;

  /**
   * model_recycle_series, model_recyclerview, model_rv, model_textview, model_tv and modelitem_ll
   * are separate ints with similar names.
   */
  public static final int model_recycle_series = R.id.model_recycle_series;

  public static final int model_recyclerview = R.id.model_recyclerview;

  public static final int model_rv = R.id.model_rv;

  public static final int model_textview = R.id.model_textview;

  public static final int model_tv = R.id.model_tv;

  public static final int modelitem_ll = R.id.modelitem_ll;

  public static final int modelsavailable_textview = R.id.modelsavailable_textview;

  /**
   * The month_ names are copied singly, and any that disappear from R.id would stop this file from
   * compiling.
   */
  public static final int month_grid = R.id.month_grid;

  public static final int month_navigation_bar = R.id.month_navigation_bar;

  public static final int month_navigation_fragment_toggle = R.id.month_navigation_fragment_toggle;

  public static final int month_navigation_next = R.id.month_navigation_next;

  public static final int month_navigation_previous = R.id.month_navigation_previous;

  public static final int month_title = R.id.month_title;

  public static final int mopprice_textview = R.id.mopprice_textview;

  public static final int mopprice_tv = R.id.mopprice_tv;

  public static final int mrpTv = R.id.mrpTv;

  /**
   * The mtrl_ names are mirrored exactly, including those ending in _tag. All of them are ints.
   */
  public static final int mtrl_calendar_day_selector_frame = R.id.mtrl_calendar_day_selector_frame;

  public static final int mtrl_calendar_days_of_week = R.id.mtrl_calendar_days_of_week;

  public static final int mtrl_calendar_frame = R.id.mtrl_calendar_frame;

  public static final int mtrl_calendar_months = R.id.mtrl_calendar_months;

  public static final int mtrl_calendar_selection_frame = R.id.mtrl_calendar_selection_frame;

  public static final int mtrl_calendar_text_input_frame = R.id.mtrl_calendar_text_input_frame;

  public static final int mtrl_calendar_year_selector_frame = R.id.mtrl_calendar_year_selector_frame;

  public static final int mtrl_card_checked_layer_id = R.id.mtrl_card_checked_layer_id;

  public static final int mtrl_child_content_container = R.id.mtrl_child_content_container;

  public static final int mtrl_internal_children_alpha_tag = R.id.mtrl_internal_children_alpha_tag;

  public static final int mtrl_picker_fullscreen = R.id.mtrl_picker_fullscreen;

  public static final int mtrl_picker_header = R.id.mtrl_picker_header;

  public static final int mtrl_picker_header_selection_text = R.id.mtrl_picker_header_selection_text;

  public static final int mtrl_picker_header_title_and_selection = R.id.mtrl_picker_header_title_and_selection;

  public static final int mtrl_picker_header_toggle = R.id.mtrl_picker_header_toggle;

  public static final int mtrl_picker_text_input_date = R.id.mtrl_picker_text_input_date;

  public static final int mtrl_picker_text_input_range_end = R.id.mtrl_picker_text_input_range_end;

  public static final int mtrl_picker_text_input_range_start = R.id.mtrl_picker_text_input_range_start;

  public static final int mtrl_picker_title_text = R.id.mtrl_picker_title_text;

  public static final int multiply = R.id.multiply;

  /**
   * myPurchaseBottomSheetRecyclerView is separate from rv_my_sales_bottom_sheet and
   * detailBottomSheetRv, whatever their names suggest.
   */
  public static final int myPurchaseBottomSheetRecyclerView = R.id.myPurchaseBottomSheetRecyclerView;

  /**
   * mySalesFragment and the mySalesPurchase and mySalesWarranty names differ from the MySales
   * names above only in the case of the first letter. They are different fields.
   */
  public static final int mySalesFragment = R.id.mySalesFragment;

  public static final int mySalesPurchaseBrandFragment = R.id.mySalesPurchaseBrandFragment;

  public static final int mySalesPurchaseProductFragment = R.id.mySalesPurchaseProductFragment;

  public static final int mySalesWarrantyBrandFragment = R.id.mySalesWarrantyBrandFragment;

  public static final int mySalesWarrantyProductFragment = R.id.mySalesWarrantyProductFragment;

  public static final int myStocksDetailFragmentNestedScrollview = R.id.myStocksDetailFragmentNestedScrollview;

  public static final int my_sales_graph = R.id.my_sales_graph;

  public static final int my_stocks_graph = R.id.my_stocks_graph;

  /**
   * name, name_textview and name_tv, along with tv_name and user_name later, are independent. The
   * short name is easy to shadow under a static import.
   */
  public static final int name = R.id.name;

  public static final int name_textview = R.id.name_textview;

  public static final int name_tv = R.id.name_tv;

  /**
   * nav_controller_view_tag and nav_host_fragment share a prefix with the other nav_ names. This
   * class does not group them.
   */
  public static final int nav_controller_view_tag = R.id.nav_controller_view_tag;

  public static final int nav_host_fragment = R.id.nav_host_fragment;

  public static final int nav_product_result = R.id.nav_product_result;

  public static final int nav_profile_fragment = R.id.nav_profile_fragment;

  public static final int nav_search_product = R.id.nav_search_product;

  public static final int nav_smart_sanitary_finder = R.id.nav_smart_sanitary_finder;

  public static final int nav_view = R.id.nav_view;

  /**
   * navigation and the navigation_ names are separate fields, each reading its own R.id source.
   */
  public static final int navigation = R.id.navigation;

  public static final int navigation_explore = R.id.navigation_explore;

  public static final int navigation_feed = R.id.navigation_feed;

  public static final int navigation_growbiz = R.id.navigation_growbiz;

  public static final int navigation_header_container = R.id.navigation_header_container;

  public static final int navigation_network = R.id.navigation_network;

  public static final int nestedScrollView = R.id.nestedScrollView;

  public static final int networkFragment = R.id.networkFragment;

  public static final int network_view = R.id.network_view;

  public static final int never = R.id.never;

  /**
   * next_view, next_view_business_type and next_view_login differ only after next_view. Use the
   * exact suffix.
   */
  public static final int next_view = R.id.next_view;

  public static final int next_view_business_type = R.id.next_view_business_type;

  public static final int next_view_login = R.id.next_view_login;

  public static final int noEstimateFoundTv = R.id.noEstimateFoundTv;

  public static final int noScroll = R.id.noScroll;

  /**
   * Keep this spelling exactly as in R.id, because the initializer refers to that field by this
   * very name.
   */
  public static final int noStocskFoundCt = R.id.noStocskFoundCt;

  public static final int no_gravity = R.id.no_gravity;

  public static final int none = R.id.none;

  /**
   * nooffollowers_tv, nooffollowing_tv and noofhashtags_tv carry the noof prefix with no
   * separator. Copy them exactly.
   */
  public static final int nooffollowers_tv = R.id.nooffollowers_tv;

  public static final int nooffollowing_tv = R.id.nooffollowing_tv;

  public static final int noofhashtags_tv = R.id.noofhashtags_tv;

  public static final int noofsanitaries_textview = R.id.noofsanitaries_textview;

  public static final int normal = R.id.normal;

  public static final int notification_background = R.id.notification_background;

  public static final int notification_main_column = R.id.notification_main_column;

  public static final int notification_main_column_container = R.id.notification_main_column_container;

  /**
   * Generic words such as number, normal, one and none are declared as fields. Under a static
   * import they clash with any same-named locals in callers.
   */
  public static final int number = R.id.number;

  public static final int off = R.id.off;

  /**
   * This two-letter field, like up further down, holds only whatever int R.id.on contains, and the
   * class adds nothing else to it.
   */
  public static final int on = R.id.on;

  public static final int one = R.id.one;

  /**
   * open_estimate_dialog and open_estimate_dialog_2 are two fields. The trailing _2 is part of the
   * name only.
   */
  public static final int open_estimate_dialog = R.id.open_estimate_dialog;

  public static final int open_estimate_dialog_2 = R.id.open_estimate_dialog_2;

  public static final int option_textview = R.id.option_textview;

  public static final int outline = R.id.outline;

  public static final int packed = R.id.packed;

  /**
   * page_progress, progress_circular, progress_horizontal and progressBar are four separate fields
   * with overlapping words.
   */
  public static final int page_progress = R.id.page_progress;

  public static final int pager = R.id.pager;

  public static final int parallax = R.id.parallax;

  public static final int parent = R.id.parent;

  public static final int parentPanel = R.id.parentPanel;

  public static final int parent_matrix = R.id.parent_matrix;

  /**
   * password_toggle and pdf_page_container are copied the same way as the others, and no behaviour
   * here depends on them.
   */
  public static final int password_toggle = R.id.password_toggle;

  public static final int pdf_page_container = R.id.pdf_page_container;

  public static final int peekHeight = R.id.peekHeight;

  /**
   * perPcPriceTv and perStdPkgPriceTv differ in the middle of the name, and stdPkgTv further down
   * is another separate field.
   */
  public static final int perPcPriceTv = R.id.perPcPriceTv;

  public static final int perStdPkgPriceTv = R.id.perStdPkgPriceTv;

  public static final int percent = R.id.percent;

  public static final int pickDateIv = R.id.pickDateIv;

  /**
   * piechart here and ch_pie_chart above are two names with two R.id sources, and neither is an
   * alias of the other.
   */
  public static final int piechart = R.id.piechart;

  public static final int pin = R.id.pin;

  public static final int pinview = R.id.pinview;

  public static final int pkgInfoLt = R.id.pkgInfoLt;

  public static final int playerStatus = R.id.playerStatus;

  public static final int player_view = R.id.player_view;

  public static final int plusImageView = R.id.plusImageView;

  /**
   * The poll names all read separate R.id entries. pollitem_checkbox and pollitem_progressbar
   * differ only in their last word.
   */
  public static final int polldetails_textview = R.id.polldetails_textview;

  public static final int pollitem_checkbox = R.id.pollitem_checkbox;

  public static final int pollitem_progressbar = R.id.pollitem_progressbar;

  public static final int pollitempercent_textview = R.id.pollitempercent_textview;

  public static final int pollitems_recyclerview = R.id.pollitems_recyclerview;

  public static final int polllength_textview = R.id.polllength_textview;

  public static final int polllengthdays_textview = R.id.polllengthdays_textview;

  public static final int position_textview = R.id.position_textview;

  public static final int post_tv = R.id.post_tv;

  public static final int previnvoice_textview = R.id.previnvoice_textview;

  /**
   * price, priceTitle and price_textview are separate, as are tv_price_title and the
   * estimate_product_price names.
   */
  public static final int price = R.id.price;

  public static final int priceTitle = R.id.priceTitle;

  public static final int price_textview = R.id.price_textview;

  /**
   * The product camel-case and product_ snake-case names form a long family. productCV and
   * productDetailsCv differ in more than case, so check the whole name.
   */
  public static final int productBrandCl = R.id.productBrandCl;

  public static final int productBrandsSeriesRv = R.id.productBrandsSeriesRv;

  public static final int productCV = R.id.productCV;

  public static final int productCountTv = R.id.productCountTv;

  public static final int productDetailsCv = R.id.productDetailsCv;

  /**
   * productDetailsFragment and productDetailsFragment2 differ only by the trailing 2.
   * productTypeSearchResultFragment and its 2 variant follow the same pattern.
   */
  public static final int productDetailsFragment = R.id.productDetailsFragment;

  public static final int productDetailsFragment2 = R.id.productDetailsFragment2;

  public static final int productIMEITv = R.id.productIMEITv;

  public static final int productItem = R.id.productItem;

  public static final int productNameTv = R.id.productNameTv;

  public static final int productSelectionIv = R.id.productSelectionIv;

  public static final int productTypeSearchResultFragment = R.id.productTypeSearchResultFragment;

  public static final int productTypeSearchResultFragment2 = R.id.productTypeSearchResultFragment2;

  public static final int productView = R.id.productView;

  public static final int product_colors_recyclerview = R.id.product_colors_recyclerview;

  public static final int product_estimate_list = R.id.product_estimate_list;

  public static final int product_estimate_parent = R.id.product_estimate_parent;

  public static final int product_name = R.id.product_name;

  public static final int product_recyclerView = R.id.product_recyclerView;

  public static final int product_result_nav_graph = R.id.product_result_nav_graph;

  public static final int product_textview = R.id.product_textview;

  public static final int productsNestedScrollview = R.id.productsNestedScrollview;

  public static final int productsNumberTv = R.id.productsNumberTv;

  public static final int profileFragment = R.id.profileFragment;

  public static final int profile_navigation_graph = R.id.profile_navigation_graph;

  /**
   * The progress names are not in plain character order here: progressBar comes between
   * progress_horizontal and progress_circular. Don't rely on the position of a line to find a
   * name.
   */
  public static final int progress_horizontal = R.id.progress_horizontal;

  public static final int progressBar = R.id.progressBar;

  public static final int progress_circular = R.id.progress_circular;

  public static final int propic_imageview = R.id.propic_imageview;

  /**
   * The purchase camel-case and purchase_ snake-case names differ in separators and case.
   * purchase_iv and purchaseIv, for example, are two distinct fields.
   */
  public static final int purchaseAmountTv = R.id.purchaseAmountTv;

  public static final int purchaseCountTv = R.id.purchaseCountTv;

  public static final int purchaseDateTv = R.id.purchaseDateTv;

  public static final int purchaseIv = R.id.purchaseIv;

  public static final int purchaseProductNameTv = R.id.purchaseProductNameTv;

  public static final int purchaseToSalesTv = R.id.purchaseToSalesTv;

  public static final int purchase_graph = R.id.purchase_graph;

  public static final int purchase_iv = R.id.purchase_iv;

  public static final int purchase_textview = R.id.purchase_textview;

  public static final int purchase_tv = R.id.purchase_tv;

  public static final int purchase_view = R.id.purchase_view;

  public static final int purchasedate_textview = R.id.purchasedate_textview;

  public static final int purchasedate_tv = R.id.purchasedate_tv;

  public static final int purchasetosale_textview = R.id.purchasetosale_textview;

  /**
   * qtyTextView, qty_edittext, qty_textview and qty_tv are four separate ints.
   */
  public static final int qtyTextView = R.id.qtyTextView;

  public static final int qty_edittext = R.id.qty_edittext;

  public static final int qty_textview = R.id.qty_textview;

  public static final int qty_tv = R.id.qty_tv;

  public static final int question_recyclerview = R.id.question_recyclerview;

  /**
   * radio and radio_group are separate fields, as are the rb_ names that follow.
   */
  public static final int radio = R.id.radio;

  public static final int radio_group = R.id.radio_group;

  public static final int rb_all = R.id.rb_all;

  public static final int rb_followers = R.id.rb_followers;

  public static final int rb_hashtags = R.id.rb_hashtags;

  public static final int recentactivities_cv = R.id.recentactivities_cv;

  public static final int recentactivities_lv = R.id.recentactivities_lv;

  public static final int recentactivities_tv = R.id.recentactivities_tv;

  /**
   * recyclerView and recyclerView2 are two fields, and the bare name carries no implicit number 1.
   */
  public static final int recyclerView = R.id.recyclerView;

  public static final int recyclerView2 = R.id.recyclerView2;

  public static final int redcircle_view = R.id.redcircle_view;

  public static final int retailerDetailsCv = R.id.retailerDetailsCv;

  public static final int right = R.id.right;

  /**
   * right_icon and right_side differ from right and rightarrow_imageview. Each reads its own R.id
   * entry.
   */
  public static final int right_icon = R.id.right_icon;

  public static final int right_side = R.id.right_side;

  public static final int rightarrow_imageview = R.id.rightarrow_imageview;

  public static final int rlDatePicker = R.id.rlDatePicker;

  public static final int role_spinner = R.id.role_spinner;

  public static final int root = R.id.root;

  public static final int rounded = R.id.rounded;

  /**
   * rvImeiList and rvImeis have close names but read different R.id entries. Swapping them
   * compiles without any error.
   */
  public static final int rvImeiList = R.id.rvImeiList;

  public static final int rvImeis = R.id.rvImeis;

  public static final int rvTitle = R.id.rvTitle;

  /**
   * The rv_ names are copied one per line. rv_my_sales and rv_my_sales_bottom_sheet, for instance,
   * differ only by a suffix.
   */
  public static final int rv_brand_series = R.id.rv_brand_series;

  public static final int rv_ce_brands = R.id.rv_ce_brands;

  public static final int rv_color = R.id.rv_color;

  public static final int rv_create_estimate_products = R.id.rv_create_estimate_products;

  public static final int rv_filter_type = R.id.rv_filter_type;

  public static final int rv_filter_value = R.id.rv_filter_value;

  public static final int rv_my_sales = R.id.rv_my_sales;

  public static final int rv_my_sales_bottom_sheet = R.id.rv_my_sales_bottom_sheet;

  public static final int rv_my_stocks_products = R.id.rv_my_stocks_products;

  public static final int rv_my_stocks_recent_activities = R.id.rv_my_stocks_recent_activities;

  public static final int rv_product = R.id.rv_product;

  public static final int rv_user = R.id.rv_user;

  public static final int rv_userTypes = R.id.rv_userTypes;

  public static final int rv_warranty_products = R.id.rv_warranty_products;

  /**
   * sale_textview, sale_tv and the sales names, in camel and snake case, are independent
   * constants.
   */
  public static final int sale_textview = R.id.sale_textview;

  public static final int sale_tv = R.id.sale_tv;

  public static final int saledate_textview = R.id.saledate_textview;

  public static final int saledate_tv = R.id.saledate_tv;

  /**
   * salesAmountTv and salesAmountTv_title are separate fields. The same split exists for
   * warrantyAmountTv and warrantyAmountTv_title.
   */
  public static final int salesAmountTv = R.id.salesAmountTv;

  public static final int salesAmountTv_title = R.id.salesAmountTv_title;

  public static final int salesBrandProductCl = R.id.salesBrandProductCl;

  public static final int salesDateTv = R.id.salesDateTv;

  public static final int salesIv = R.id.salesIv;

  public static final int salesProductListRv = R.id.salesProductListRv;

  public static final int salesProductNameTv = R.id.salesProductNameTv;

  public static final int salesQuantityTv = R.id.salesQuantityTv;

  public static final int salesToWarrantyTv = R.id.salesToWarrantyTv;

  public static final int salesUploadInvoice = R.id.salesUploadInvoice;

  public static final int sales_graph = R.id.sales_graph;

  public static final int sales_iv = R.id.sales_iv;

  public static final int sales_tv = R.id.sales_tv;

  public static final int sales_view = R.id.sales_view;

  public static final int salessearch_cardview = R.id.salessearch_cardview;

  public static final int saletowarrantydays_textview = R.id.saletowarrantydays_textview;

  public static final int sanitariesinstock_tv = R.id.sanitariesinstock_tv;

  /**
   * The save_ names are ints like every other field here, despite their wording.
   */
  public static final int save_image_matrix = R.id.save_image_matrix;

  public static final int save_non_transition_alpha = R.id.save_non_transition_alpha;

  public static final int save_scale_type = R.id.save_scale_type;

  public static final int scale = R.id.scale;

  public static final int scan_imagebutton = R.id.scan_imagebutton;

  public static final int scanserialno_edittext = R.id.scanserialno_edittext;

  public static final int schedule_group = R.id.schedule_group;

  public static final int scheme_group = R.id.scheme_group;

  public static final int scheme_tv = R.id.scheme_tv;

  public static final int screen = R.id.screen;

  public static final int scroll = R.id.scroll;

  public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;

  public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;

  public static final int scrollView = R.id.scrollView;

  public static final int scrollable = R.id.scrollable;

  public static final int searchProductFragment = R.id.searchProductFragment;

  /**
   * searchView and searchView2 are two fields, and the many search_ names below are separate from
   * both.
   */
  public static final int searchView = R.id.searchView;

  public static final int searchView2 = R.id.searchView2;

  public static final int search_badge = R.id.search_badge;

  public static final int search_bar = R.id.search_bar;

  public static final int search_button = R.id.search_button;

  public static final int search_close_btn = R.id.search_close_btn;

  public static final int search_edit_frame = R.id.search_edit_frame;

  public static final int search_edittext = R.id.search_edittext;

  public static final int search_go_btn = R.id.search_go_btn;

  public static final int search_iv = R.id.search_iv;

  public static final int search_mag_icon = R.id.search_mag_icon;

  public static final int search_plate = R.id.search_plate;

  public static final int search_product = R.id.search_product;

  public static final int search_src_text = R.id.search_src_text;

  public static final int search_textview = R.id.search_textview;

  public static final int search_voice_btn = R.id.search_voice_btn;

  public static final int searchmodel_edittext = R.id.searchmodel_edittext;

  /**
   * The select names are copied singly, and selectDateLt is unrelated to date_picker.
   */
  public static final int selectBusinessTypeFragment = R.id.selectBusinessTypeFragment;

  public static final int selectDateLt = R.id.selectDateLt;

  public static final int selectProductModelFragment = R.id.selectProductModelFragment;

  public static final int selectSanitaryTypeFragment = R.id.selectSanitaryTypeFragment;

  public static final int select_dialog_listview = R.id.select_dialog_listview;

  public static final int selected = R.id.selected;

  /**
   * sellOutDateTv, sellOutPriceEd, selldate_textview, sellin_tv, selloutRecycle and the
   * editSellOutPrice and enterSelloutPrice names above differ in case. Each is its own field.
   */
  public static final int sellOutDateTv = R.id.sellOutDateTv;

  public static final int sellOutPriceEd = R.id.sellOutPriceEd;

  public static final int selldate_textview = R.id.selldate_textview;

  public static final int sellin_tv = R.id.sellin_tv;

  public static final int selloutRecycle = R.id.selloutRecycle;

  public static final int send_comment_msg = R.id.send_comment_msg;

  /**
   * The serial names share a prefix only. serialno_tv and srno_tv further down are separate
   * constants.
   */
  public static final int serial_tv = R.id.serial_tv;

  public static final int serialno_edittext = R.id.serialno_edittext;

  public static final int serialno_textview = R.id.serialno_textview;

  public static final int serialno_tv = R.id.serialno_tv;

  public static final int serialwise_recyclerview = R.id.serialwise_recyclerview;

  public static final int seriesListRv = R.id.seriesListRv;

  /**
   * seriesName, seriesNameTv, series_names and seriesnamee differ by case, suffix or extra
   * letters. Copy the exact name a caller needs.
   */
  public static final int seriesName = R.id.seriesName;

  public static final int seriesNameTv = R.id.seriesNameTv;

  public static final int series_cv = R.id.series_cv;

  public static final int series_names = R.id.series_names;

  public static final int series_rv = R.id.series_rv;

  public static final int seriesnamee = R.id.seriesnamee;

  /**
   * shareInvoiceBtn and btnShareInvoice above are two different fields whose words come in a
   * different order.
   */
  public static final int shareInvoiceBtn = R.id.shareInvoiceBtn;

  public static final int shareIv = R.id.shareIv;

  public static final int share_imageview = R.id.share_imageview;

  public static final int share_iv = R.id.share_iv;

  public static final int share_textview = R.id.share_textview;

  public static final int share_tv = R.id.share_tv;

  public static final int shortcut = R.id.shortcut;

  /**
   * showCustom, showHome and showTitle, along with disableHome and useLogo, are ordinary int
   * fields copied from R.id.
   */
  public static final int showCustom = R.id.showCustom;

  public static final int showHome = R.id.showHome;

  public static final int showTitle = R.id.showTitle;

  public static final int sideview = R.id.sideview;

  public static final int skipCollapsed = R.id.skipCollapsed;

  public static final int slide = R.id.slide;

  public static final int small = R.id.small;

  public static final int smallLabel = R.id.smallLabel;

  public static final int smartSanitaryFinderFragment1 = R.id.smartSanitaryFinderFragment1;

  public static final int smartSanitaryFinderFragment2 = R.id.smartSanitaryFinderFragment2;

  public static final int smart_sanitary_finder_nav_graph = R.id.smart_sanitary_finder_nav_graph;

  public static final int snackbar_action = R.id.snackbar_action;

  public static final int snackbar_text = R.id.snackbar_text;

  public static final int snap = R.id.snap;

  public static final int snapMargins = R.id.snapMargins;

  public static final int spacer = R.id.spacer;

  public static final int spherical_view = R.id.spherical_view;

  /**
   * spinner, spinner2, spinner6 and spinner7 have non-contiguous suffixes, so reach each one by
   * its exact name.
   */
  public static final int spinner = R.id.spinner;

  public static final int spinner2 = R.id.spinner2;

  public static final int spinner6 = R.id.spinner6;

  public static final int spinner7 = R.id.spinner7;

  public static final int split_action_bar = R.id.split_action_bar;

  public static final int spread = R.id.spread;

  public static final int spread_inside = R.id.spread_inside;

  /**
   * src_atop, src_in and src_over differ only after the underscore.
   */
  public static final int src_atop = R.id.src_atop;

  public static final int src_in = R.id.src_in;

  public static final int src_over = R.id.src_over;

  public static final int srno_textview = R.id.srno_textview;

  public static final int srno_tv = R.id.srno_tv;

  public static final int standard = R.id.standard;

  public static final int start = R.id.start;

  public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;

  public static final int status_textview = R.id.status_textview;

  public static final int status_tv = R.id.status_tv;

  /**
   * status_textview, status_tv, status_view and statuscolor_v, together with
   * status_bar_latest_event_content, are independent.
   */
  public static final int status_view = R.id.status_view;

  public static final int statuscolor_v = R.id.statuscolor_v;

  public static final int stdPkgTv = R.id.stdPkgTv;

  /**
   * stockCountTv, stockValueTv and stockdaysly are separate from tv_value_of_total_stock and
   * valueoftotalstock_tv, even though the wording overlaps.
   */
  public static final int stockCountTv = R.id.stockCountTv;

  public static final int stockValueTv = R.id.stockValueTv;

  public static final int stockdaysly = R.id.stockdaysly;

  public static final int stretch = R.id.stretch;

  public static final int submenuarrow = R.id.submenuarrow;

  public static final int submit = R.id.submit;

  public static final int submit_area = R.id.submit_area;

  public static final int suggestion_cv = R.id.suggestion_cv;

  public static final int suggestions_gv = R.id.suggestions_gv;

  public static final int suggestionsforyou_textview = R.id.suggestionsforyou_textview;

  public static final int surface_view = R.id.surface_view;

  /**
   * tabLayout and tableLayout, further down, differ by a single letter. A slip between them
   * compiles and returns the other value.
   */
  public static final int tabLayout = R.id.tabLayout;

  public static final int tabLayout3 = R.id.tabLayout3;

  public static final int tabMode = R.id.tabMode;

  public static final int tableLayout = R.id.tableLayout;

  public static final int tableLayout4 = R.id.tableLayout4;

  public static final int tabs = R.id.tabs;

  /**
   * The tag_ names are ints copied from R.id. This class attaches no objects to them.
   */
  public static final int tag_accessibility_actions = R.id.tag_accessibility_actions;

  public static final int tag_accessibility_clickable_spans = R.id.tag_accessibility_clickable_spans;

  public static final int tag_accessibility_heading = R.id.tag_accessibility_heading;

  public static final int tag_accessibility_pane_title = R.id.tag_accessibility_pane_title;

  public static final int tag_screen_reader_focusable = R.id.tag_screen_reader_focusable;

  public static final int tag_transition_group = R.id.tag_transition_group;

  public static final int tag_unhandled_key_event_manager = R.id.tag_unhandled_key_event_manager;

  public static final int tag_unhandled_key_listeners = R.id.tag_unhandled_key_listeners;

  /**
   * test_checkbox_android_button_tint and test_checkbox_app_button_tint differ by one word in the
   * middle.
   */
  public static final int test_checkbox_android_button_tint = R.id.test_checkbox_android_button_tint;

  public static final int test_checkbox_app_button_tint = R.id.test_checkbox_app_button_tint;

  /**
   * text and text2 are separate fields, and the bare text is easy to shadow under a static import.
   */
  public static final int text = R.id.text;

  public static final int text2 = R.id.text2;

  public static final int textEnd = R.id.textEnd;

  public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;

  public static final int textSpacerNoTitle = R.id.textSpacerNoTitle;

  public static final int textStart = R.id.textStart;

  /**
   * The textView names are listed in string order, so textView100 through textView102 precede
   * textView11. The listed suffixes also skip numbers, for example going from 102 to 110. Look
   * each field up by its full name.
   */
  public static final int textView = R.id.textView;

  public static final int textView10 = R.id.textView10;

  public static final int textView100 = R.id.textView100;

  public static final int textView101 = R.id.textView101;

  public static final int textView102 = R.id.textView102;

  public static final int textView11 = R.id.textView11;

  public static final int textView110 = R.id.textView110;

  public static final int textView111 = R.id.textView111;

  public static final int textView112 = R.id.textView112;

  public static final int textView113 = R.id.textView113;

  public static final int textView114 = R.id.textView114;

  public static final int textView116 = R.id.textView116;

  public static final int textView117 = R.id.textView117;

  public static final int textView118 = R.id.textView118;

  public static final int textView12 = R.id.textView12;

  public static final int textView120 = R.id.textView120;

  public static final int textView121 = R.id.textView121;

  public static final int textView123 = R.id.textView123;

  public static final int textView124 = R.id.textView124;

  public static final int textView125 = R.id.textView125;

  public static final int textView126 = R.id.textView126;

  public static final int textView127 = R.id.textView127;

  public static final int textView13 = R.id.textView13;

  public static final int textView137 = R.id.textView137;

  public static final int textView139 = R.id.textView139;

  public static final int textView14 = R.id.textView14;

  public static final int textView140 = R.id.textView140;

  public static final int textView141 = R.id.textView141;

  public static final int textView142 = R.id.textView142;

  public static final int textView143 = R.id.textView143;

  public static final int textView144 = R.id.textView144;

  public static final int textView145 = R.id.textView145;

  public static final int textView146 = R.id.textView146;

  public static final int textView148 = R.id.textView148;

  public static final int textView15 = R.id.textView15;

  public static final int textView150 = R.id.textView150;

  public static final int textView16 = R.id.textView16;

  public static final int textView17 = R.id.textView17;

  public static final int textView18 = R.id.textView18;

  public static final int textView19 = R.id.textView19;

  public static final int textView2 = R.id.textView2;

  public static final int textView20 = R.id.textView20;

  public static final int textView21 = R.id.textView21;

  public static final int textView22 = R.id.textView22;

  public static final int textView23 = R.id.textView23;

  public static final int textView24 = R.id.textView24;

  public static final int textView25 = R.id.textView25;

  public static final int textView26 = R.id.textView26;

  public static final int textView27 = R.id.textView27;

  public static final int textView28 = R.id.textView28;

  public static final int textView29 = R.id.textView29;

  public static final int textView3 = R.id.textView3;

  public static final int textView30 = R.id.textView30;

  public static final int textView31 = R.id.textView31;

  public static final int textView32 = R.id.textView32;

  public static final int textView33 = R.id.textView33;

  public static final int textView34 = R.id.textView34;

  public static final int textView35 = R.id.textView35;

  public static final int textView36 = R.id.textView36;

  public static final int textView37 = R.id.textView37;

  public static final int textView38 = R.id.textView38;

  public static final int textView39 = R.id.textView39;

  public static final int textView4 = R.id.textView4;

  public static final int textView40 = R.id.textView40;

  public static final int textView41 = R.id.textView41;

  public static final int textView42 = R.id.textView42;

  public static final int textView43 = R.id.textView43;

  public static final int textView44 = R.id.textView44;

  public static final int textView45 = R.id.textView45;

  public static final int textView46 = R.id.textView46;

  public static final int textView47 = R.id.textView47;

  public static final int textView48 = R.id.textView48;

  public static final int textView49 = R.id.textView49;

  public static final int textView5 = R.id.textView5;

  public static final int textView50 = R.id.textView50;

  public static final int textView51 = R.id.textView51;

  public static final int textView52 = R.id.textView52;

  public static final int textView53 = R.id.textView53;

  public static final int textView54 = R.id.textView54;

  public static final int textView55 = R.id.textView55;

  public static final int textView56 = R.id.textView56;

  public static final int textView57 = R.id.textView57;

  public static final int textView58 = R.id.textView58;

  public static final int textView59 = R.id.textView59;

  public static final int textView6 = R.id.textView6;

  public static final int textView60 = R.id.textView60;

  public static final int textView61 = R.id.textView61;

  public static final int textView62 = R.id.textView62;

  public static final int textView63 = R.id.textView63;

  public static final int textView64 = R.id.textView64;

  public static final int textView65 = R.id.textView65;

  public static final int textView66 = R.id.textView66;

  public static final int textView67 = R.id.textView67;

  public static final int textView68 = R.id.textView68;

  public static final int textView69 = R.id.textView69;

  public static final int textView7 = R.id.textView7;

  public static final int textView70 = R.id.textView70;

  public static final int textView71 = R.id.textView71;

  public static final int textView72 = R.id.textView72;

  public static final int textView73 = R.id.textView73;

  public static final int textView74 = R.id.textView74;

  public static final int textView75 = R.id.textView75;

  public static final int textView76 = R.id.textView76;

  public static final int textView77 = R.id.textView77;

  public static final int textView78 = R.id.textView78;

  public static final int textView79 = R.id.textView79;

  public static final int textView8 = R.id.textView8;

  public static final int textView80 = R.id.textView80;

  public static final int textView81 = R.id.textView81;

  public static final int textView82 = R.id.textView82;

  public static final int textView83 = R.id.textView83;

  public static final int textView84 = R.id.textView84;

  public static final int textView85 = R.id.textView85;

  public static final int textView86 = R.id.textView86;

  public static final int textView87 = R.id.textView87;

  public static final int textView88 = R.id.textView88;

  public static final int textView89 = R.id.textView89;

  public static final int textView9 = R.id.textView9;

  public static final int textView90 = R.id.textView90;

  public static final int textView91 = R.id.textView91;

  public static final int textView92 = R.id.textView92;

  public static final int textView93 = R.id.textView93;

  public static final int textView94 = R.id.textView94;

  public static final int textView95 = R.id.textView95;

  public static final int textView96 = R.id.textView96;

  public static final int textView97 = R.id.textView97;

  public static final int textView98 = R.id.textView98;

  /**
   * text_input_end_icon and text_input_start_icon differ only in one word. The textinput_ names
   * without an underscore are separate fields.
   */
  public static final int text_input_end_icon = R.id.text_input_end_icon;

  public static final int text_input_start_icon = R.id.text_input_start_icon;

  public static final int text_view_days = R.id.text_view_days;

  public static final int textinput_counter = R.id.textinput_counter;

  public static final int textinput_error = R.id.textinput_error;

  public static final int textinput_helper_text = R.id.textinput_helper_text;

  public static final int texture_view = R.id.texture_view;

  public static final int time = R.id.time;

  /**
   * title is a short name that local variables commonly share. title_bar and title_template are
   * separate fields with longer names.
   */
  public static final int title = R.id.title;

  public static final int titleDividerNoCustom = R.id.titleDividerNoCustom;

  public static final int title_bar = R.id.title_bar;

  public static final int title_template = R.id.title_template;

  /**
   * The tl_ names read separate R.id entries. tl_my_stocks_product and tl_warranty_product, for
   * example, differ in their middle words.
   */
  public static final int tl_my_sales_options = R.id.tl_my_sales_options;

  public static final int tl_my_stocks_product = R.id.tl_my_stocks_product;

  public static final int tl_product_categories = R.id.tl_product_categories;

  public static final int tl_warranty_product = R.id.tl_warranty_product;

  /**
   * toolbar, toolbar_back and toolbar_title, plus invoiceToolbar and viewInvoiceToolbar, are
   * independent ints.
   */
  public static final int toolbar = R.id.toolbar;

  public static final int toolbar_back = R.id.toolbar_back;

  public static final int toolbar_title = R.id.toolbar_title;

  public static final int top = R.id.top;

  public static final int topPanel = R.id.topPanel;

  public static final int top_layout = R.id.top_layout;

  public static final int tophr_view = R.id.tophr_view;

  /**
   * totalAmountTv, totalImeisCount, total_price and total_quantity differ in case and separators.
   */
  public static final int totalAmountTv = R.id.totalAmountTv;

  public static final int totalImeisCount = R.id.totalImeisCount;

  public static final int total_price = R.id.total_price;

  public static final int total_quantity = R.id.total_quantity;

  public static final int touch_outside = R.id.touch_outside;

  public static final int transition_current_scene = R.id.transition_current_scene;

  public static final int transition_layout_save = R.id.transition_layout_save;

  public static final int transition_position = R.id.transition_position;

  public static final int transition_scene_layoutid_cache = R.id.transition_scene_layoutid_cache;

  public static final int transition_transform = R.id.transition_transform;

  /**
   * The tv camel-case names are separate from the tv_ snake-case names, even where the words
   * match. tvBrandName and tv_brand_name, for example, are two different fields.
   */
  public static final int tvBrandName = R.id.tvBrandName;

  public static final int tvDescription = R.id.tvDescription;

  public static final int tvInStock = R.id.tvInStock;

  public static final int tvInvoiceNumber = R.id.tvInvoiceNumber;

  public static final int tvProductCount = R.id.tvProductCount;

  public static final int tvPurchaseDate = R.id.tvPurchaseDate;

  public static final int tvTotalModels = R.id.tvTotalModels;

  public static final int tv_about_us = R.id.tv_about_us;

  public static final int tv_address = R.id.tv_address;

  public static final int tv_app_version = R.id.tv_app_version;

  public static final int tv_brand_model = R.id.tv_brand_model;

  public static final int tv_brand_name = R.id.tv_brand_name;

  public static final int tv_brand_title_lbl = R.id.tv_brand_title_lbl;

  public static final int tv_business_add = R.id.tv_business_add;

  public static final int tv_business_type_lbl = R.id.tv_business_type_lbl;

  public static final int tv_capacity = R.id.tv_capacity;

  public static final int tv_card_title_lbl = R.id.tv_card_title_lbl;

  public static final int tv_cat_no = R.id.tv_cat_no;

  public static final int tv_ce_content = R.id.tv_ce_content;

  public static final int tv_ce_title = R.id.tv_ce_title;

  public static final int tv_clear_all = R.id.tv_clear_all;

  public static final int tv_color_title = R.id.tv_color_title;

  public static final int tv_customer_name_title = R.id.tv_customer_name_title;

  public static final int tv_date = R.id.tv_date;

  public static final int tv_desc = R.id.tv_desc;

  public static final int tv_discount_title = R.id.tv_discount_title;

  public static final int tv_distributor = R.id.tv_distributor;

  public static final int tv_done = R.id.tv_done;

  public static final int tv_dp = R.id.tv_dp;

  public static final int tv_dp_value = R.id.tv_dp_value;

  /**
   * tv_edit_price and the editSellOutPrice and estimate_product_price_edit names are unrelated
   * fields.
   */
  public static final int tv_edit_price = R.id.tv_edit_price;

  public static final int tv_el_child_title = R.id.tv_el_child_title;

  public static final int tv_el_group_title = R.id.tv_el_group_title;

  public static final int tv_email = R.id.tv_email;

  public static final int tv_explore = R.id.tv_explore;

  public static final int tv_feed = R.id.tv_feed;

  public static final int tv_filter_name = R.id.tv_filter_name;

  public static final int tv_follow_btn = R.id.tv_follow_btn;

  public static final int tv_followers_value = R.id.tv_followers_value;

  public static final int tv_following_value = R.id.tv_following_value;

  public static final int tv_growbiz = R.id.tv_growbiz;

  public static final int tv_gst_lbl = R.id.tv_gst_lbl;

  public static final int tv_hashTag_value = R.id.tv_hashTag_value;

  public static final int tv_invoice = R.id.tv_invoice;

  public static final int tv_invoice_title = R.id.tv_invoice_title;

  public static final int tv_logout = R.id.tv_logout;

  public static final int tv_mall = R.id.tv_mall;

  public static final int tv_mobile = R.id.tv_mobile;

  public static final int tv_mobile_view = R.id.tv_mobile_view;

  public static final int tv_model_name = R.id.tv_model_name;

  public static final int tv_models = R.id.tv_models;

  public static final int tv_mrp = R.id.tv_mrp;

  public static final int tv_mrp_value = R.id.tv_mrp_value;

  /**
   * The tv_my_ names differ in words deep inside the identifier, such as sale and sales or stock
   * and stocks. Check every word when choosing one.
   */
  public static final int tv_my_sale_product_cat_num = R.id.tv_my_sale_product_cat_num;

  public static final int tv_my_sale_product_date = R.id.tv_my_sale_product_date;

  public static final int tv_my_sale_product_name = R.id.tv_my_sale_product_name;

  public static final int tv_my_sale_warranty_arrow = R.id.tv_my_sale_warranty_arrow;

  public static final int tv_my_sale_warranty_products_title = R.id.tv_my_sale_warranty_products_title;

  public static final int tv_my_sale_warranty_title = R.id.tv_my_sale_warranty_title;

  public static final int tv_my_sales = R.id.tv_my_sales;

  public static final int tv_my_sales_sales_arrow = R.id.tv_my_sales_sales_arrow;

  public static final int tv_my_sales_sales_products_title = R.id.tv_my_sales_sales_products_title;

  public static final int tv_my_sales_sales_title = R.id.tv_my_sales_sales_title;

  public static final int tv_my_stock_brand = R.id.tv_my_stock_brand;

  public static final int tv_my_stock_product_cat_num = R.id.tv_my_stock_product_cat_num;

  public static final int tv_my_stock_product_name = R.id.tv_my_stock_product_name;

  public static final int tv_my_stocks_product_quantity = R.id.tv_my_stocks_product_quantity;

  public static final int tv_my_stocks_recent_activity_cat_num = R.id.tv_my_stocks_recent_activity_cat_num;

  public static final int tv_my_stocks_recent_activity_name = R.id.tv_my_stocks_recent_activity_name;

  public static final int tv_name = R.id.tv_name;

  public static final int tv_ncl = R.id.tv_ncl;

  public static final int tv_network = R.id.tv_network;

  public static final int tv_nlc_value = R.id.tv_nlc_value;

  public static final int tv_no_of_products = R.id.tv_no_of_products;

  public static final int tv_no_product = R.id.tv_no_product;

  public static final int tv_no_result = R.id.tv_no_result;

  public static final int tv_outlet_name = R.id.tv_outlet_name;

  public static final int tv_pastel = R.id.tv_pastel;

  public static final int tv_poll = R.id.tv_poll;

  public static final int tv_post_body = R.id.tv_post_body;

  public static final int tv_post_title = R.id.tv_post_title;

  public static final int tv_previous_invoice = R.id.tv_previous_invoice;

  public static final int tv_price_title = R.id.tv_price_title;

  public static final int tv_product_amount = R.id.tv_product_amount;

  public static final int tv_product_count = R.id.tv_product_count;

  public static final int tv_product_name = R.id.tv_product_name;

  public static final int tv_product_quantity = R.id.tv_product_quantity;

  public static final int tv_product_sub_name = R.id.tv_product_sub_name;

  public static final int tv_product_type = R.id.tv_product_type;

  public static final int tv_products_in_stock = R.id.tv_products_in_stock;

  public static final int tv_profile_lbl = R.id.tv_profile_lbl;

  public static final int tv_purchase = R.id.tv_purchase;

  public static final int tv_purchase_date = R.id.tv_purchase_date;

  public static final int tv_quantity = R.id.tv_quantity;

  public static final int tv_quantity_title = R.id.tv_quantity_title;

  public static final int tv_resend_otp_btn = R.id.tv_resend_otp_btn;

  public static final int tv_role_lbl = R.id.tv_role_lbl;

  public static final int tv_sales = R.id.tv_sales;

  public static final int tv_sales_date = R.id.tv_sales_date;

  public static final int tv_share_with = R.id.tv_share_with;

  public static final int tv_show_hide = R.id.tv_show_hide;

  public static final int tv_sizing = R.id.tv_sizing;

  public static final int tv_star_white = R.id.tv_star_white;

  public static final int tv_starwhite_value = R.id.tv_starwhite_value;

  public static final int tv_stocks_more_than_one_month = R.id.tv_stocks_more_than_one_month;

  public static final int tv_strength_value = R.id.tv_strength_value;

  public static final int tv_type_name = R.id.tv_type_name;

  public static final int tv_value_of_total_stock = R.id.tv_value_of_total_stock;

  public static final int tv_warranty = R.id.tv_warranty;

  public static final int tv_warranty_date = R.id.tv_warranty_date;

  public static final int tv_website = R.id.tv_website;

  public static final int tv_without_color_price = R.id.tv_without_color_price;

  /**
   * The txt names are copied singly. txtRetailerPhone1 and txtRetailerPhone2 differ only in the
   * final digit.
   */
  public static final int txtAmount = R.id.txtAmount;

  public static final int txtInvoiceNumber = R.id.txtInvoiceNumber;

  public static final int txtNotes = R.id.txtNotes;

  public static final int txtProductName = R.id.txtProductName;

  public static final int txtPurchaseDate = R.id.txtPurchaseDate;

  public static final int txtPurchasePrice = R.id.txtPurchasePrice;

  public static final int txtRetailerAddress = R.id.txtRetailerAddress;

  public static final int txtRetailerEmail = R.id.txtRetailerEmail;

  public static final int txtRetailerGSTN = R.id.txtRetailerGSTN;

  public static final int txtRetailerOutletName = R.id.txtRetailerOutletName;

  public static final int txtRetailerPhone1 = R.id.txtRetailerPhone1;

  public static final int txtRetailerPhone2 = R.id.txtRetailerPhone2;

  public static final int txtSellOutdate = R.id.txtSellOutdate;

  public static final int txtSelloutPrice = R.id.txtSelloutPrice;

  public static final int txtTitle = R.id.txtTitle;

  public static final int txt_date = R.id.txt_date;

  public static final int txt_size = R.id.txt_size;

  public static final int unchecked = R.id.unchecked;

  public static final int uniform = R.id.uniform;

  public static final int unlabeled = R.id.unlabeled;

  /**
   * This two-letter field holds only whatever int R.id.up contains, and the class gives it no
   * further meaning.
   */
  public static final int up = R.id.up;

  public static final int uparrow_imageview = R.id.uparrow_imageview;

  /**
   * updateStocks, updatestocks_cv and updatestocks_tv differ in case and suffix. Java treats each
   * as a different name.
   */
  public static final int updateStocks = R.id.updateStocks;

  public static final int update_button = R.id.update_button;

  public static final int update_group = R.id.update_group;

  public static final int update_tv = R.id.update_tv;

  public static final int updatestocks_cv = R.id.updatestocks_cv;

  public static final int updatestocks_tv = R.id.updatestocks_tv;

  /**
   * uploadInvoiceIv, uploadInvoiceTv, upload_invoice and iv_upload_invoice are four separate
   * constants.
   */
  public static final int uploadInvoiceIv = R.id.uploadInvoiceIv;

  public static final int uploadInvoiceTv = R.id.uploadInvoiceTv;

  public static final int upload_invoice = R.id.upload_invoice;

  public static final int upperview = R.id.upperview;

  public static final int useLogo = R.id.useLogo;

  public static final int useSavedTemplateInfoTv = R.id.useSavedTemplateInfoTv;

  public static final int userDetailsCv = R.id.userDetailsCv;

  /**
   * The user camel-case names and the user_ snake-case names are independent. userimage_iv,
   * userimg_iv and userimgtop_iv differ only in spelling.
   */
  public static final int userEmailAddressEd = R.id.userEmailAddressEd;

  public static final int userEstimateItemLt = R.id.userEstimateItemLt;

  public static final int userEstimateRv = R.id.userEstimateRv;

  public static final int userMobileNumberEd = R.id.userMobileNumberEd;

  public static final int userNameEd = R.id.userNameEd;

  public static final int userStocksTabLayout = R.id.userStocksTabLayout;

  public static final int user_comment = R.id.user_comment;

  public static final int user_comment_dot = R.id.user_comment_dot;

  public static final int user_comment_like = R.id.user_comment_like;

  public static final int user_comment_time = R.id.user_comment_time;

  public static final int user_name = R.id.user_name;

  public static final int user_pic = R.id.user_pic;

  public static final int userimage_iv = R.id.userimage_iv;

  public static final int userimg_iv = R.id.userimg_iv;

  public static final int userimgtop_iv = R.id.userimgtop_iv;

  public static final int valueoftotalstock_tv = R.id.valueoftotalstock_tv;

  public static final int verified_imageview = R.id.verified_imageview;

  public static final int verticalview = R.id.verticalview;

  public static final int video_view = R.id.video_view;

  /**
   * view and the numbered view fields are separate. Their suffixes are listed in string order and
   * skip numbers, for example going from 45 to 47. The bare name view is also easy to shadow under
   * a static import.
   */
  public static final int view = R.id.view;

  public static final int view10 = R.id.view10;

  public static final int view11 = R.id.view11;

  public static final int view12 = R.id.view12;

  public static final int view13 = R.id.view13;

  public static final int view14 = R.id.view14;

  public static final int view15 = R.id.view15;

  public static final int view16 = R.id.view16;

  public static final int view17 = R.id.view17;

  public static final int view18 = R.id.view18;

  public static final int view19 = R.id.view19;

  public static final int view2 = R.id.view2;

  public static final int view20 = R.id.view20;

  public static final int view21 = R.id.view21;

  public static final int view22 = R.id.view22;

  public static final int view23 = R.id.view23;

  public static final int view24 = R.id.view24;

  public static final int view25 = R.id.view25;

  public static final int view26 = R.id.view26;

  public static final int view27 = R.id.view27;

  public static final int view28 = R.id.view28;

  public static final int view29 = R.id.view29;

  public static final int view3 = R.id.view3;

  public static final int view30 = R.id.view30;

  public static final int view31 = R.id.view31;

  public static final int view32 = R.id.view32;

  public static final int view33 = R.id.view33;

  public static final int view34 = R.id.view34;

  public static final int view35 = R.id.view35;

  public static final int view36 = R.id.view36;

  public static final int view37 = R.id.view37;

  public static final int view38 = R.id.view38;

  public static final int view39 = R.id.view39;

  public static final int view4 = R.id.view4;

  public static final int view40 = R.id.view40;

  public static final int view41 = R.id.view41;

  public static final int view42 = R.id.view42;

  public static final int view43 = R.id.view43;

  public static final int view44 = R.id.view44;

  public static final int view45 = R.id.view45;

  public static final int view47 = R.id.view47;

  public static final int view48 = R.id.view48;

  public static final int view5 = R.id.view5;

  public static final int view6 = R.id.view6;

  public static final int view7 = R.id.view7;

  public static final int view8 = R.id.view8;

  public static final int view9 = R.id.view9;

  /**
   * viewInvoicePdfView, viewInvoiceToolbar, viewPager and the view_ snake-case names are unrelated
   * to the numbered view run above.
   */
  public static final int viewInvoicePdfView = R.id.viewInvoicePdfView;

  public static final int viewInvoiceToolbar = R.id.viewInvoiceToolbar;

  public static final int viewPager = R.id.viewPager;

  public static final int view_cancel_btn = R.id.view_cancel_btn;

  public static final int view_done_btn = R.id.view_done_btn;

  public static final int view_offset_helper = R.id.view_offset_helper;

  public static final int view_save_btn = R.id.view_save_btn;

  public static final int view_switcher = R.id.view_switcher;

  public static final int view_upload_invoice = R.id.view_upload_invoice;

  public static final int view_upload_warranty_card = R.id.view_upload_warranty_card;

  public static final int view_use_previous_invoice = R.id.view_use_previous_invoice;

  public static final int viewinvoice_textview = R.id.viewinvoice_textview;

  /**
   * viewstocks_g and viewstocks_tv are separate from btn_view_stocks. The shared words do not link
   * them.
   */
  public static final int viewstocks_g = R.id.viewstocks_g;

  public static final int viewstocks_tv = R.id.viewstocks_tv;

  public static final int visible = R.id.visible;

  public static final int volume_bar = R.id.volume_bar;

  public static final int vr1 = R.id.vr1;

  public static final int vr2 = R.id.vr2;

  public static final int vr_view = R.id.vr_view;

  /**
   * The warranty camel-case names and the warranty_ snake-case names differ in case and
   * separators. Each reads its own R.id field.
   */
  public static final int warrantyAmountTv = R.id.warrantyAmountTv;

  public static final int warrantyAmountTv_title = R.id.warrantyAmountTv_title;

  public static final int warrantyBottomSheetCl = R.id.warrantyBottomSheetCl;

  public static final int warrantyCountTv = R.id.warrantyCountTv;

  public static final int warrantyIv = R.id.warrantyIv;

  public static final int warrantyProductNameTv = R.id.warrantyProductNameTv;

  public static final int warrantyPurchaseDateTv = R.id.warrantyPurchaseDateTv;

  public static final int warrantyUpdateBtn = R.id.warrantyUpdateBtn;

  public static final int warranty_graph = R.id.warranty_graph;

  public static final int warranty_iv = R.id.warranty_iv;

  public static final int warranty_textview = R.id.warranty_textview;

  public static final int warranty_tv = R.id.warranty_tv;

  public static final int warranty_view = R.id.warranty_view;

  public static final int warrantydate_textview = R.id.warrantydate_textview;

  public static final int warrantydate_tv = R.id.warrantydate_tv;

  public static final int when_playing = R.id.when_playing;

  public static final int wide = R.id.wide;

  public static final int withText = R.id.withText;

  /**
   * wrap and wrap_content are two fields, and the second does not derive from the first.
   */
  public static final int wrap = R.id.wrap;

  public static final int wrap_content = R.id.wrap_content;

  public static final int yellowamt_tv = R.id.yellowamt_tv;

  public static final int yellowcircle_v = R.id.yellowcircle_v;

  public static final int yellowcircle_view = R.id.yellowcircle_view;

  public static final int yellowmodel_tv = R.id.yellowmodel_tv;

  /**
   * yourfeed_cardview and yourfeed_cv differ only in their suffix, and both read separate R.id
   * entries.
   */
  public static final int yourfeed_cardview = R.id.yourfeed_cardview;

  public static final int yourfeed_cv = R.id.yourfeed_cv;

  public static final int yourfeed_tv = R.id.yourfeed_tv;

  /**
   * This field is the last one declared. A new id can go on any line, because no initializer here
   * reads another field of this class. The file still fails to compile until R.id has a field with
   * the same name.
   */
  public static final int zoom = R.id.zoom;
}
