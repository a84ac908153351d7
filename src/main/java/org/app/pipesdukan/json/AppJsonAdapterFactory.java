/*
 * Chooses a JSON adapter for a requested type by comparing the type's raw class against a fixed
 * set of model classes and constructing the adapter paired with the match. Moshi calls create with
 * the requested type, its qualifier annotations and itself. The method gives up at once when any
 * qualifier is present. Otherwise it reduces the type to its raw class and walks one long
 * if/else-if chain of identity comparisons, where a match builds a fresh adapter and no match
 * leaves the result null. The class holds no fields, so the single instance exposed as a static
 * field serves every caller with no shared state between calls.
 */
package org.app.pipesdukan.json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateProductResponseJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModelJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateDiscountsJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimatePriceJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProductsJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateTaxesJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.ProductColorsJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.ProductPriceJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.ProductsJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.SeriesJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.SubSeriesJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequestJsonAdapter;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSeriesJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSubSeriesJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.CategoryJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.MyPurchaseBrandSeriesJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductBrandJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductBrandResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.mySales.SalesStockResponseAdapter;
import org.app.pipesdukan.ui.main.growbiz.mySales.StockHistoryAdapter;
import org.app.pipesdukan.ui.main.growbiz.mySales.StocksByMonthAdapter;
import org.app.pipesdukan.ui.main.growbiz.mySales.TotalStocksAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.BrandsJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.ImeiHistoryJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksProductResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.ProductHistoryJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.RecentStocksResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.SeriesHistoryJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.StocksByMonthJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.myStocks.StocksSummaryResponseJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.DailyTransactionRequestJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.ImeiJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceBuyerModelJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceItemsModelAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceRequestModelAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceResponseAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceRetailerModelAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponseAdapter;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandsItemAdapter;
import org.app.pipesdukan.ui.main.growbiz.warranty.MyPurchaseBrandJsonAdapter;
import org.app.pipesdukan.ui.main.growbiz.warranty.MyPurchaseImeisAdapter;
import org.app.pipesdukan.ui.main.growbiz.warranty.MyPurchaseResponseAdapter;
import org.app.pipesdukan.ui.main.growbiz.warranty.MyPurchaseSeriesAdapter;
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyBrandsItemAdapter;
import org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyProductResponseJsonAdapter;
import org.app.pipesdukan.ui.main.mall.MallDataJsonAdapter;
import org.app.pipesdukan.ui.main.mall.ComponentDataJsonAdapter;
import org.app.pipesdukan.ui.main.mall.ComponentsMapJsonAdapter;
import org.app.pipesdukan.ui.main.network.models.BrandInfoJsonAdapter;
import org.app.pipesdukan.ui.main.network.models.FeedJsonAdapter;
import org.app.pipesdukan.ui.main.network.models.InvoiceRecordJsonAdapter;
import org.app.pipesdukan.ui.main.network.models.RecentActivityJsonAdapter;
import org.app.pipesdukan.ui.main.network.models.SuggestionJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiAcidIndicatorJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiActivationDetailsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiAddCompanyProfileRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiAddRetailerProfileRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiAddServiceCenterRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiAddSupplierRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiBaseProfileSubmitResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiBaseResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiBrandIdJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiBrandModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiBrandsResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiBusinessProfileResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCategoriesSubCategoriesResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiColorDiscountJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCommentRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCompanyProfileJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCompanyProfileResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiContactSyncRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCreatePostRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCreatePostResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiCurrentCapacityJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiDPModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiDeviceInfoJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiDummyPostModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFcmTokenUpdateJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFilterRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFilterValueJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFiltersJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFollowRequestModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFollowResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiFollowUserJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiForceUpdateModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiForceUpdateResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiGroupIdListJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiHashtagFollowResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiHashtagsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiImagesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiImeiUpdateResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiImeisJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiIndustryIdJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLayoutValueJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLoginRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLoginResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLowHighDpValueJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLowHighMopValueJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLowHighMrpValueJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiLowHighNlcValueJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMOPModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMRPModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMeasurementJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMyNetworkSubscriptionResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMyPurchaseBrandJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMyPurchaseImeisJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMyPurchaseImeisResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMyPurchaseResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiMyPurchaseSeriesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiNLCModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiNetworkUserResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiNotificationDataJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiOEMRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiOTPRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiOemResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiOnBoardUserAddResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiPageableJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiPersonalizeResponseDtoJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiPostOfficeResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiPostalCodeResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductBrandJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductBrandsResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductCategoriesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductColorJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductDiscountJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductMediaJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductModelListJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductModelResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductModelsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductOemJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductPriceJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductPriceToBeShowJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductPricingsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductPropertiesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductResultJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductResultResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductSizingJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductTypeJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProductWarrantyJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiProfileStrengthJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiPurchaseDetailsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRegisterRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRegisterResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRequestOtpDataJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRequestOtpModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRetailerProfileJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRetailerProfileModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRetailerProfileResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRoleListModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiRolesModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSaleDetailsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSearchProductRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSegmentBrandJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSegmentJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSegmentResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSelectFilterTypeJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSelectFilterTypeResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSeriesModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiServiceCenterProfileJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiServiceCenterProfileResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSmartFinderProductCategoriesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSortJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSubCategoriesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSubscriptionsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSuggestionResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSupplierProfileJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiSupplierProfileResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiTypeJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiTypeRoleIdModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUpdateImeiRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUpdateImeiSerialNosJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUpdateSalesImeisJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUpdateSalesJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUpdateUserDetailJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserAddressJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserAddressRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserGroupsJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserIdModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserIndustryJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserLogInModelJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserPersonalizeResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserPostResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserProfileResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserTypeJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserTypeRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiUserTypesResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiVerifyOTPDataJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiVerifyOTPRequestJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiVerifyOTPResponseJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiVideosJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiVisibleToUserJsonAdapter;
import org.app.pipesdukan.ui.model.KotshiWarrantyJsonAdapter;

/**
 * Maps each model class to its generated JSON adapter. Returns {@code null} for
 * annotated types and for classes without a known adapter.
 */

public final class AppJsonAdapterFactory extends NoOpHandler {
  /**
   * The one object of this class, reached through this static field because the constructor is
   * private. Since the factory has no fields, every Moshi builder that registers it gets identical
   * behaviour, and calls from different builders cannot influence each other through it.
   */
  public static final AppJsonAdapterFactory instance = new AppJsonAdapterFactory();

  /**
   * Private so that the static instance is the only object of this class; code that needs the
   * factory must read the field rather than construct a new one.
   */
  private AppJsonAdapterFactory() {
  }

  /**
   * The signature matches Moshi's JsonAdapter.Factory.create, and in Moshi a null return means
   * this factory offers nothing for the request, so the next registered factory is asked. Worked
   * example: create(User.class, empty set, moshi) passes the annotation check, gets User.class
   * back as the raw type, fails every comparison above the ui.model.User branch, and returns a new
   * KotshiUserJsonAdapter built with moshi.
   */
  @Override public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations,
      Moshi moshi) {
    // Any qualifier annotation makes the factory decline, even one that has nothing to do with
    // these models. A User field carrying a qualifier is therefore left to whatever factory or
    // adapter handles that qualifier. Without this check, the plain model adapter would be handed
    // out for qualified requests and the qualifier would be silently ignored.
    if (!annotations.isEmpty()) {
      // Returning before the raw-type lookup means a qualified request never constructs an adapter
      // here and never pays for the long chain of comparisons below.
      return null;
    }
    // Stays null unless exactly one branch below assigns it. That null is the "no adapter" answer
    // returned at the end, so a class missing from the chain is not served by this factory rather
    // than causing an error here.
    JsonAdapter<?> adapter = null;
    // Types.getRawType drops generic arguments, so a request for List<User> reduces to List.class,
    // matches nothing, and returns null; User only reaches its branch when it is requested on its
    // own. A plain Class comes back unchanged. Every comparison below uses ==, which matches the
    // exact class only, so a subclass of a listed model is not matched and also yields null.
    Class<?> rawType = (Class<?>) Types.getRawType(type);
    // The growbiz.myPurchase models come first. Class literals are written with full package names
    // throughout because several simple names, such as ProductBrand, Products, PurchaseSeries and
    // StocksByMonth, exist in more than one package, and importing one would hide the others.
    if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse.class) {
      adapter = new BrandProductResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse.class) {
      adapter = new BrandResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSeries.class) {
      adapter = new BrandSeriesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandSubSeries.class) {
      // BrandSubSeries gets an adapter built with no arguments, as do Category and
      // ProductBrandResponse below, while their neighbours receive moshi. Each argument list
      // follows that adapter class's own constructor. If an adapter gains or loses its Moshi
      // parameter, this line must change with it or the file will not compile.
      adapter = new BrandSubSeriesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.Category.class) {
      adapter = new CategoryJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.MyPurchaseBrandSeries.class) {
      // MyPurchaseBrandSeries and BrandSeries are separate classes with separate adapters. Both
      // receive moshi, so either can be served without any further setup from this factory.
      adapter = new MyPurchaseBrandSeriesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductBrand.class) {
      // This is the first of three ProductBrand classes in the chain; the others are in
      // createEstimate.json and ui.model. Here the imported ProductBrandJsonAdapter from
      // growbiz.myPurchase is used. The other two branches each construct a different adapter
      // class, so the package in the class literal decides which one is built.
      adapter = new ProductBrandJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductBrandResponse.class) {
      adapter = new ProductBrandResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrand.class) {
      adapter = new ProductsBrandJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponse.class) {
      adapter = new ProductsBrandResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsResponse.class) {
      adapter = new ProductsResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseSeries.class) {
      // PurchaseSeries, PurchaseSubSeries and Products from myPurchase are served by myPurchase
      // adapters whose simple names are SeriesJsonAdapter, SubSeriesJsonAdapter and
      // ProductsJsonAdapter. The imported classes with those simple names come from
      // createEstimate.json instead. The full package names here keep the two sets apart, and
      // writing the simple name would refer to the createEstimate.json adapter.
      adapter = new org.app.pipesdukan.ui.main.growbiz.myPurchase.SeriesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.PurchaseSubSeries.class) {
      // The myPurchase SubSeriesJsonAdapter takes no Moshi instance, unlike the SeriesJsonAdapter
      // one line above, even though both are named by full package path.
      adapter = new org.app.pipesdukan.ui.main.growbiz.myPurchase.SubSeriesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myPurchase.Products.class) {
      adapter = new org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponse.class) {
      adapter = new MySalesResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.mySales.SalesStockResponse.class) {
      // SalesStockResponse is the only mySales type besides MySalesResponse whose adapter receives
      // moshi. StockHistory, StocksByMonth and TotalStocks below are all built without arguments.
      adapter = new SalesStockResponseAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.mySales.StockHistory.class) {
      adapter = new StockHistoryAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.mySales.StocksByMonth.class) {
      // mySales.StocksByMonth and myStocks.StocksByMonth, a few branches below, are different
      // classes that share a simple name. This branch builds StocksByMonthAdapter and that one
      // builds StocksByMonthJsonAdapter. Identity comparison on the class objects keeps the two
      // apart.
      adapter = new StocksByMonthAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.mySales.TotalStocks.class) {
      adapter = new TotalStocksAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.Brands.class) {
      adapter = new BrandsJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.ImeiHistory.class) {
      adapter = new ImeiHistoryJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.MyStocksProductResponse.class) {
      adapter = new MyStocksProductResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.ProductHistory.class) {
      adapter = new ProductHistoryJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.RecentStocksResponse.class) {
      adapter = new RecentStocksResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.SeriesHistory.class) {
      adapter = new SeriesHistoryJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.StocksByMonth.class) {
      // This is the myStocks StocksByMonth. Because its class object differs from the mySales one
      // handled earlier, a request for it skips that branch and lands here.
      adapter = new StocksByMonthJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.myStocks.StocksSummaryResponse.class) {
      adapter = new StocksSummaryResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.DailyTransactionRequest.class) {
      adapter = new DailyTransactionRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.Imei.class) {
      // sales.Imei is distinct from warranty.PurchaseImei and from ui.model.Imeis, MyPurchaseImeis
      // and UpdateSalesImeis further down. Each of these classes has its own branch and its own
      // adapter, so editing one IMEI adapter leaves the others untouched.
      adapter = new ImeiJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.InvoiceBuyerModel.class) {
      adapter = new InvoiceBuyerModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.InvoiceItemsModel.class) {
      adapter = new InvoiceItemsModelAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.InvoiceRequestModel.class) {
      adapter = new InvoiceRequestModelAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.InvoiceResponse.class) {
      adapter = new InvoiceResponseAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.InvoiceRetailerModel.class) {
      adapter = new InvoiceRetailerModelAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponse.class) {
      adapter = new SalesBrandResponseAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandsItem.class) {
      adapter = new SalesBrandsItemAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseBrand.class) {
      adapter = new MyPurchaseBrandJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseImei.class) {
      adapter = new MyPurchaseImeisAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseResponse.class) {
      adapter = new MyPurchaseResponseAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.warranty.PurchaseSeries.class) {
      adapter = new MyPurchaseSeriesAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyBrandItem.class) {
      // WarrantyBrandItem is paired with WarrantyBrandsItemAdapter; the adapter's plural name does
      // not need to match the class name, because only the class literal is compared.
      adapter = new WarrantyBrandsItemAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.growbiz.warranty.WarrantyProductResponse.class) {
      adapter = new WarrantyProductResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.CreateEstimateProductResponse.class) {
      adapter = new CreateEstimateProductResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModel.class) {
      adapter = new CreateEstimateProductModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.Discounts.class) {
      // createEstimate.json.Discounts is served by EstimateDiscountsJsonAdapter. This class,
      // EstimatePrice, EstimateProducts and EstimateTaxes are all built without moshi.
      adapter = new EstimateDiscountsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.EstimatePrice.class) {
      adapter = new EstimatePriceJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProducts.class) {
      adapter = new EstimateProductsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateTaxes.class) {
      adapter = new EstimateTaxesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.ProductBrand.class) {
      // The second ProductBrand class, from createEstimate.json. Its adapter is written with a
      // full package name because the simple name ProductBrandJsonAdapter is already imported from
      // growbiz.myPurchase for the earlier branch. It is also built with no arguments, unlike the
      // myPurchase one.
      adapter = new org.app.pipesdukan.ui.main.home.createEstimate.json.ProductBrandJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.ProductColors.class) {
      adapter = new ProductColorsJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.ProductPrice.class) {
      // createEstimate.json.ProductPrice is not ui.model.ProductPrice, which is handled much
      // further down with a Kotshi adapter that receives moshi. This one uses the imported
      // ProductPriceJsonAdapter with no arguments.
      adapter = new ProductPriceJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.Products.class) {
      // This Products is the createEstimate.json class, so the unqualified, imported
      // ProductsJsonAdapter applies. The myPurchase Products branch above names its adapter in
      // full for that reason.
      adapter = new ProductsJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.Series.class) {
      // createEstimate.json.Series and SubSeries use the imported SeriesJsonAdapter and
      // SubSeriesJsonAdapter, both built without moshi, unlike the myPurchase SeriesJsonAdapter,
      // which takes it.
      adapter = new SeriesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.SubSeries.class) {
      adapter = new SubSeriesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate.class) {
      // UserEstimate, UserEstimateRequest and UserEstimateResponse all receive moshi. They are
      // distinct from ui.model.User and its related types, which come later under Kotshi adapters.
      adapter = new UserEstimateJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest.class) {
      adapter = new UserEstimateRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse.class) {
      adapter = new UserEstimateResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.mall.AppMediaData.class) {
      // mall.AppMediaData is served by MallDataJsonAdapter. Only the class literal decides the
      // match, so renaming either side means keeping this pairing in step by hand.
      adapter = new MallDataJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.mall.ComponentData.class) {
      // ComponentData is built without moshi, while ComponentsMap on the next branch receives it.
      adapter = new ComponentDataJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.mall.ComponentsMap.class) {
      adapter = new ComponentsMapJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.main.network.models.BrandInfo.class) {
      // Every network.models type (BrandInfo, Feed, InvoiceRecord, RecentActivity and Suggestion)
      // gets an adapter constructed with no arguments, so none of them receives the Moshi instance
      // from this factory.
      adapter = new BrandInfoJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.network.models.Feed.class) {
      adapter = new FeedJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.network.models.InvoiceRecord.class) {
      adapter = new InvoiceRecordJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.network.models.RecentActivity.class) {
      adapter = new RecentActivityJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.main.network.models.Suggestion.class) {
      adapter = new SuggestionJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.AcidIndicator.class) {
      // From here to the end, the chain covers the ui.model package, whose adapters carry a Kotshi
      // prefix. The branches run in roughly alphabetical order of class name. That order only
      // affects how many comparisons run before a match, because the classes are compared by
      // identity and the first match ends the chain.
      adapter = new KotshiAcidIndicatorJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ActivationDetails.class) {
      adapter = new KotshiActivationDetailsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.AddCompanyProfileRequest.class) {
      adapter = new KotshiAddCompanyProfileRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.AddRetailerProfileRequest.class) {
      adapter = new KotshiAddRetailerProfileRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.AddServiceCenterRequest.class) {
      adapter = new KotshiAddServiceCenterRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.AddSupplierRequest.class) {
      adapter = new KotshiAddSupplierRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.BaseProfileSubmitResponse.class) {
      adapter = new KotshiBaseProfileSubmitResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.BaseResponse.class) {
      // The adapter is built with neither moshi nor the requested type. A request for BaseResponse
      // therefore always yields the same kind of adapter, whatever type arguments the requested
      // type carried before getRawType removed them.
      adapter = new KotshiBaseResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.BrandId.class) {
      adapter = new KotshiBrandIdJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.BrandModel.class) {
      adapter = new KotshiBrandModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.BrandsResponse.class) {
      adapter = new KotshiBrandsResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.BusinessProfileResponse.class) {
      adapter = new KotshiBusinessProfileResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.CategoriesSubCategoriesResponse.class) {
      adapter = new KotshiCategoriesSubCategoriesResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ColorDiscount.class) {
      adapter = new KotshiColorDiscountJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.CommentRequest.class) {
      adapter = new KotshiCommentRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.CompanyProfile.class) {
      adapter = new KotshiCompanyProfileJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.CompanyProfileResponse.class) {
      adapter = new KotshiCompanyProfileResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ContactSyncRequest.class) {
      adapter = new KotshiContactSyncRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.CreatePostRequest.class) {
      adapter = new KotshiCreatePostRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.CreatePostResponse.class) {
      adapter = new KotshiCreatePostResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.CurrentCapacity.class) {
      adapter = new KotshiCurrentCapacityJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.DPModel.class) {
      adapter = new KotshiDPModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.DeviceInfo.class) {
      adapter = new KotshiDeviceInfoJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.DummyPostModel.class) {
      adapter = new KotshiDummyPostModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.FcmTokenUpdate.class) {
      adapter = new KotshiFcmTokenUpdateJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.FilterRequest.class) {
      // FilterRequest receives moshi, while FilterValue and Filters right after it are built bare.
      // Each branch mirrors its adapter's own constructor, not a rule shared across the group.
      adapter = new KotshiFilterRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.FilterValue.class) {
      adapter = new KotshiFilterValueJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.Filters.class) {
      adapter = new KotshiFiltersJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.FollowRequestModel.class) {
      adapter = new KotshiFollowRequestModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.FollowResponse.class) {
      adapter = new KotshiFollowResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.FollowUser.class) {
      adapter = new KotshiFollowUserJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ForceUpdateModel.class) {
      adapter = new KotshiForceUpdateModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ForceUpdateResponse.class) {
      adapter = new KotshiForceUpdateResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.GroupIdList.class) {
      adapter = new KotshiGroupIdListJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.HashtagFollowResponse.class) {
      adapter = new KotshiHashtagFollowResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Hashtags.class) {
      adapter = new KotshiHashtagsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.Images.class) {
      adapter = new KotshiImagesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ImeiUpdateResponse.class) {
      adapter = new KotshiImeiUpdateResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Imeis.class) {
      // ui.model.Imeis is its own class, separate from the sales and warranty IMEI types earlier
      // in the chain, and is served by KotshiImeisJsonAdapter with no arguments.
      adapter = new KotshiImeisJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.IndustryId.class) {
      adapter = new KotshiIndustryIdJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.LayoutValue.class) {
      adapter = new KotshiLayoutValueJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.LoginRequest.class) {
      adapter = new KotshiLoginRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.LoginResponse.class) {
      adapter = new KotshiLoginResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.LowHighDpValue.class) {
      // LowHighDpValue, LowHighMopValue, LowHighMrpValue and LowHighNlcValue are four distinct
      // classes, each with its own Kotshi adapter and none receiving moshi. Each one needs its own
      // branch here.
      adapter = new KotshiLowHighDpValueJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.LowHighMopValue.class) {
      adapter = new KotshiLowHighMopValueJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.LowHighMrpValue.class) {
      adapter = new KotshiLowHighMrpValueJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.LowHighNlcValue.class) {
      adapter = new KotshiLowHighNlcValueJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.MOPModel.class) {
      adapter = new KotshiMOPModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.MRPModel.class) {
      adapter = new KotshiMRPModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Measurement.class) {
      adapter = new KotshiMeasurementJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.MyNetworkSubscriptionResponse.class) {
      adapter = new KotshiMyNetworkSubscriptionResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.MyPurchaseBrand.class) {
      // ui.model.MyPurchaseBrand, MyPurchaseImeis, MyPurchaseResponse and MyPurchaseSeries are
      // separate from the warranty classes whose adapters share the MyPurchase naming. These use
      // the Kotshi-prefixed adapters; the unprefixed MyPurchase adapters imported from warranty
      // belong to the warranty branches, so the two families must not be swapped when editing.
      adapter = new KotshiMyPurchaseBrandJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.MyPurchaseImeis.class) {
      adapter = new KotshiMyPurchaseImeisJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.MyPurchaseImeisResponse.class) {
      adapter = new KotshiMyPurchaseImeisResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.MyPurchaseResponse.class) {
      adapter = new KotshiMyPurchaseResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.MyPurchaseSeries.class) {
      adapter = new KotshiMyPurchaseSeriesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.NLCModel.class) {
      adapter = new KotshiNLCModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.NetworkUserResponse.class) {
      adapter = new KotshiNetworkUserResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.NotificationData.class) {
      adapter = new KotshiNotificationDataJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.OEMRequest.class) {
      adapter = new KotshiOEMRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.OTPRequest.class) {
      adapter = new KotshiOTPRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.OemResponse.class) {
      adapter = new KotshiOemResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.OnBoardUserAddResponse.class) {
      adapter = new KotshiOnBoardUserAddResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.Pageable.class) {
      // Pageable and PersonalizeResponseDto receive moshi; PostOfficeResponse below does not,
      // while PostalCodeResponse does.
      adapter = new KotshiPageableJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.PersonalizeResponseDto.class) {
      adapter = new KotshiPersonalizeResponseDtoJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.PostOfficeResponse.class) {
      adapter = new KotshiPostOfficeResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.PostalCodeResponse.class) {
      adapter = new KotshiPostalCodeResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductBrand.class) {
      // The third ProductBrand class, from ui.model. It uses the imported
      // KotshiProductBrandJsonAdapter with no arguments. A request for either of the other two
      // ProductBrand classes never reaches this branch, because their class objects differ.
      adapter = new KotshiProductBrandJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ProductBrandsResponse.class) {
      adapter = new KotshiProductBrandsResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductCategories.class) {
      adapter = new KotshiProductCategoriesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductColor.class) {
      adapter = new KotshiProductColorJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductDiscount.class) {
      adapter = new KotshiProductDiscountJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ProductMedia.class) {
      adapter = new KotshiProductMediaJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductModelList.class) {
      adapter = new KotshiProductModelListJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductModelResponse.class) {
      adapter = new KotshiProductModelResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductModels.class) {
      adapter = new KotshiProductModelsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ProductOem.class) {
      adapter = new KotshiProductOemJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductPrice.class) {
      // ui.model.ProductPrice, separate from the createEstimate.json ProductPrice matched earlier,
      // is served by a Kotshi adapter that receives moshi.
      adapter = new KotshiProductPriceJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductPriceToBeShow.class) {
      adapter = new KotshiProductPriceToBeShowJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductPricings.class) {
      adapter = new KotshiProductPricingsJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductProperties.class) {
      adapter = new KotshiProductPropertiesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductResult.class) {
      adapter = new KotshiProductResultJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductResultResponse.class) {
      adapter = new KotshiProductResultResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductSizing.class) {
      adapter = new KotshiProductSizingJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ProductType.class) {
      adapter = new KotshiProductTypeJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ProductWarranty.class) {
      adapter = new KotshiProductWarrantyJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ProfileStrength.class) {
      adapter = new KotshiProfileStrengthJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.PurchaseDetails.class) {
      adapter = new KotshiPurchaseDetailsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.RegisterRequest.class) {
      adapter = new KotshiRegisterRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.RegisterResponse.class) {
      adapter = new KotshiRegisterResponseJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.RequestOtpData.class) {
      adapter = new KotshiRequestOtpDataJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.RequestOtpModel.class) {
      adapter = new KotshiRequestOtpModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.RetailerProfile.class) {
      // RetailerProfile, RetailerProfileModel and RetailerProfileResponse are three classes, each
      // with its own adapter taking moshi. The request for one does not resolve to another, even
      // though their names share a prefix.
      adapter = new KotshiRetailerProfileJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.RetailerProfileModel.class) {
      adapter = new KotshiRetailerProfileModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.RetailerProfileResponse.class) {
      adapter = new KotshiRetailerProfileResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.RoleListModel.class) {
      adapter = new KotshiRoleListModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.RolesModel.class) {
      adapter = new KotshiRolesModelJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SaleDetails.class) {
      adapter = new KotshiSaleDetailsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.SearchProductRequest.class) {
      adapter = new KotshiSearchProductRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.SegmentBrand.class) {
      adapter = new KotshiSegmentBrandJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.Segment.class) {
      // Segment is tested after SegmentBrand, breaking the alphabetical run. Identity comparison
      // makes the position harmless, since SegmentBrand.class can never equal Segment.class.
      adapter = new KotshiSegmentJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SegmentResponse.class) {
      adapter = new KotshiSegmentResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SelectFilterType.class) {
      adapter = new KotshiSelectFilterTypeJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SelectFilterTypeResponse.class) {
      adapter = new KotshiSelectFilterTypeResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SeriesModel.class) {
      adapter = new KotshiSeriesModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.ServiceCenterProfile.class) {
      adapter = new KotshiServiceCenterProfileJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.ServiceCenterProfileResponse.class) {
      adapter = new KotshiServiceCenterProfileResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SmartFinderProductCategories.class) {
      adapter = new KotshiSmartFinderProductCategoriesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Sort.class) {
      adapter = new KotshiSortJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.SubCategories.class) {
      adapter = new KotshiSubCategoriesJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.Subscriptions.class) {
      adapter = new KotshiSubscriptionsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.SuggestionResponse.class) {
      adapter = new KotshiSuggestionResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SupplierProfile.class) {
      adapter = new KotshiSupplierProfileJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.SupplierProfileResponse.class) {
      adapter = new KotshiSupplierProfileResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Type.class) {
      // The model class must be written as org.app.pipesdukan.ui.model.Type. The simple name Type
      // in this file refers to java.lang.reflect.Type, imported for the create signature, so an
      // unqualified Type.class would test for the reflection interface instead of this model.
      adapter = new KotshiTypeJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.TypeRoleIdModel.class) {
      adapter = new KotshiTypeRoleIdModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UpdateImeiRequest.class) {
      adapter = new KotshiUpdateImeiRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UpdateImeiSerialNos.class) {
      adapter = new KotshiUpdateImeiSerialNosJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UpdateSalesImeis.class) {
      adapter = new KotshiUpdateSalesImeisJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UpdateSales.class) {
      // UpdateSales receives moshi, while UpdateSalesImeis just above is built without it, even
      // though the two names are closely related.
      adapter = new KotshiUpdateSalesJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UpdateUserDetail.class) {
      adapter = new KotshiUpdateUserDetailJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserAddress.class) {
      adapter = new KotshiUserAddressJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserAddressRequest.class) {
      adapter = new KotshiUserAddressRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserGroups.class) {
      adapter = new KotshiUserGroupsJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserIdModel.class) {
      adapter = new KotshiUserIdModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserIndustry.class) {
      adapter = new KotshiUserIndustryJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.User.class) {
      // ui.model.User is tested after UserIndustry and before UserLogInModel. This is the branch
      // reached in the User.class example: every earlier comparison fails on identity, and this
      // one builds KotshiUserJsonAdapter with moshi.
      adapter = new KotshiUserJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UserLogInModel.class) {
      adapter = new KotshiUserLogInModelJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserPersonalizeResponse.class) {
      adapter = new KotshiUserPersonalizeResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UserPostResponse.class) {
      adapter = new KotshiUserPostResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UserProfileResponse.class) {
      adapter = new KotshiUserProfileResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UserRequest.class) {
      adapter = new KotshiUserRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserType.class) {
      adapter = new KotshiUserTypeJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.UserTypeRequest.class) {
      adapter = new KotshiUserTypeRequestJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.UserTypesResponse.class) {
      adapter = new KotshiUserTypesResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.VerifyOTPData.class) {
      // VerifyOTPData and VerifyOTPRequest are built without moshi, while VerifyOTPResponse
      // receives it.
      adapter = new KotshiVerifyOTPDataJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.VerifyOTPRequest.class) {
      adapter = new KotshiVerifyOTPRequestJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.VerifyOTPResponse.class) {
      adapter = new KotshiVerifyOTPResponseJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Videos.class) {
      adapter = new KotshiVideosJsonAdapter();
    } else if (rawType == org.app.pipesdukan.ui.model.VisibleToUser.class) {
      adapter = new KotshiVisibleToUserJsonAdapter(moshi);
    } else if (rawType == org.app.pipesdukan.ui.model.Warranty.class) {
      // This is the last branch. A class that matches none of the comparisons, including any
      // standard-library type or generic container such as List or Map, falls past here with the
      // adapter still null.
      adapter = new KotshiWarrantyJsonAdapter();
    }
    // Returns either the one adapter built above or null. A new adapter object is constructed on
    // each matching call, because the factory keeps none. Any reuse across calls is up to the
    // caller. Adding a model requires a branch here plus its import, otherwise requests for it
    // fall through to other factories.
    return adapter;
  }
}
