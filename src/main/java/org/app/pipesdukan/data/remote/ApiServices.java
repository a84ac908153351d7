/*
 * Declares the client's HTTP endpoints as a Retrofit interface. Each method only builds a Call,
 * and nothing goes over the network until the caller runs execute or enqueue on it. The app
 * component gets the instance from a factory fed by its single Retrofit provider, so every Call
 * shares that Retrofit's base URL, OkHttp client and converters. The seven methods without an
 * Authorization parameter (user types, pincode, login, register, OTP request and verify, app
 * version) can run before a token exists; every other method takes one. A Call object runs once; a
 * retry needs clone().
 */
package org.app.pipesdukan.data.remote;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.SalesStockResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.RecentStocksResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.StocksSummaryResponse;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceRequestModel;
import org.app.pipesdukan.ui.main.growbiz.sales.InvoiceResponse;
import org.app.pipesdukan.ui.main.growbiz.sales.SalesBrandResponse;
import org.app.pipesdukan.ui.main.home.createEstimate.json.CreateEstimateProductModel;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateRequest;
import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimateResponse;
import org.app.pipesdukan.ui.main.mall.AppMediaData;
import org.app.pipesdukan.ui.model.AddCompanyProfileRequest;
import org.app.pipesdukan.ui.model.AddRetailerProfileRequest;
import org.app.pipesdukan.ui.model.AddServiceCenterRequest;
import org.app.pipesdukan.ui.model.AddSupplierRequest;
import org.app.pipesdukan.ui.model.BaseProfileSubmitResponse;
import org.app.pipesdukan.ui.model.BaseResponse;
import org.app.pipesdukan.ui.model.BrandsResponse;
import org.app.pipesdukan.ui.model.BusinessProfileResponse;
import org.app.pipesdukan.ui.model.CategoriesSubCategoriesResponse;
import org.app.pipesdukan.ui.model.CommentRequest;
import org.app.pipesdukan.ui.model.ContactSyncRequest;
import org.app.pipesdukan.ui.model.CreatePostRequest;
import org.app.pipesdukan.ui.model.CreatePostResponse;
import org.app.pipesdukan.ui.model.DeviceInfo;
import org.app.pipesdukan.ui.model.FcmTokenUpdate;
import org.app.pipesdukan.ui.model.FilterRequest;
import org.app.pipesdukan.ui.model.FollowRequestModel;
import org.app.pipesdukan.ui.model.FollowResponse;
import org.app.pipesdukan.ui.model.ForceUpdateResponse;
import org.app.pipesdukan.ui.model.GroupIdList;
import org.app.pipesdukan.ui.model.HashtagFollowResponse;
import org.app.pipesdukan.ui.model.Hashtags;
import org.app.pipesdukan.ui.model.ImeiUpdateResponse;
import org.app.pipesdukan.ui.model.LoginRequest;
import org.app.pipesdukan.ui.model.LoginResponse;
import org.app.pipesdukan.ui.model.MyNetworkSubscriptionResponse;
import org.app.pipesdukan.ui.model.MyPurchaseImeisResponse;
import org.app.pipesdukan.ui.model.NetworkUserResponse;
import org.app.pipesdukan.ui.model.OTPRequest;
import org.app.pipesdukan.ui.model.OnBoardUserAddResponse;
import org.app.pipesdukan.ui.model.PostalCodeResponse;
import org.app.pipesdukan.ui.model.ProductBrandsResponse;
import org.app.pipesdukan.ui.model.ProductModelResponse;
import org.app.pipesdukan.ui.model.ProductResultResponse;
import org.app.pipesdukan.ui.model.RegisterRequest;
import org.app.pipesdukan.ui.model.RegisterResponse;
import org.app.pipesdukan.ui.model.RequestOtpModel;
import org.app.pipesdukan.ui.model.RoleListModel;
import org.app.pipesdukan.ui.model.SearchProductRequest;
import org.app.pipesdukan.ui.model.SelectFilterTypeResponse;
import org.app.pipesdukan.ui.model.SuggestionResponse;
import org.app.pipesdukan.ui.model.UpdateImeiRequest;
import org.app.pipesdukan.ui.model.UpdateUserDetail;
import org.app.pipesdukan.ui.model.UserAddressRequest;
import org.app.pipesdukan.ui.model.UserPersonalizeResponse;
import org.app.pipesdukan.ui.model.UserProfileResponse;
import org.app.pipesdukan.ui.model.UserTypeRequest;
import org.app.pipesdukan.ui.model.UserTypesResponse;
import org.app.pipesdukan.ui.model.VerifyOTPRequest;
import org.app.pipesdukan.ui.model.VerifyOTPResponse;

/**
 * The server's REST API. Paths are relative to the base URL; the access token goes in the
 * Authorization header, ids in the path, flags and paging in the query, request models as bodies.
 */
public interface ApiServices {

    /**
     * The path has no leading slash, so Retrofit resolves it under the base URL's own path rather
     * than replacing that path; the same holds for every endpoint here.
     */
    @GET("user-types")
    Call<UserTypesResponse> getUserTypes();

    /**
     * The pincode is URL-encoded into the path segment; for example "a b" becomes pincode/a%20b.
     * Retrofit rejects a null path value with IllegalArgumentException when the Call is created,
     * before any request.
     */
    @GET("pincode/{pincode}")
    Call<PostalCodeResponse> getAddressDetailsFromPincode(@Path("pincode") String pincode);

    /**
     * Both paging values are primitives, so both are always sent, even as 0. For example
     * getBrand(t, 2, 20) requests brands?pageIndex=2&pageSize=20. The token string goes into the
     * header verbatim; any scheme prefix must already be part of it.
     */
    @GET("brands")
    Call<BrandResponse> getBrand(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * productChannelId fills the path; the two boolean flags are always appended as true or false
     * query values, in declaration order.
     */
    @GET("brands/{productChannelId}/products")
    Call<ProductsBrandResponse> getProductsBrand(@Header("Authorization") String token, @Path("productChannelId") int productChannelId, @Query("isPoc") boolean isPoc, @Query("isSupplier") boolean isSupplier);

    @POST("posts/{postId}/like")
    Call<CreatePostResponse> sendPostLike(@Header("Authorization") String token, @Path("postId") long postId);

    /**
     * The response is a bare JSON list rather than a wrapper object; commentType travels as an int
     * query value.
     */
    @GET("posts/{postId}/comments")
    Call<List<CommentRequest>> getComments(@Header("Authorization") String token, @Path("postId") long postId, @Query("commentType") int commentType);

    /**
     * Follows with POST on the same path that unFollowHashTag later hits with DELETE; the id is a
     * String in both.
     */
    @POST("hashtags/{hashTagId}/follow")
    Call<HashtagFollowResponse> followHashTag(@Header("Authorization") String token, @Path("hashTagId") String hashTagId);

    @GET("stocks")
    Call<MyPurchaseImeisResponse> getStocks(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("criteriaType") String criteriaType);

    /**
     * Four optional String filters; any left null is dropped from the URL, and none is formatted
     * or checked here. Shares its response type with getBrandProductsOnCriteriaType.
     */
    @GET("my-purchase")
    Call<BrandProductResponse> getMyPurchase(@Header("Authorization") String token, @Query("periodFrom") String periodFrom, @Query("periodTo") String periodTo, @Query("dateOn") String dateOn, @Query("criteriaType") String criteriaType);

    /**
     * groupByMonth is primitive and therefore always sent; the two date strings go exactly as the
     * caller formats them.
     */
    @GET("my-sales")
    Call<MySalesResponse> getMySales(@Header("Authorization") String token, @Query("dateFrom") String dateFrom, @Query("dateTo") String dateTo, @Query("groupByMonth") boolean groupByMonth);

    /**
     * The type string is dropped if null, but the five show flags after it are primitives and
     * always appear, in declaration order.
     */
    @GET("users/{userId}")
    Call<UserProfileResponse> getUserDetails(@Header("Authorization") String token, @Path("userId") String userId, @Query("type") String type, @Query("showProfile") boolean showProfile, @Query("showNetworkProfile") boolean showNetworkProfile, @Query("showOrgMember") boolean showOrgMember, @Query("showAddress") boolean showAddress, @Query("showEstimates") boolean showEstimates);

    /**
     * PUT of the UserAddressRequest body, serialized by the Retrofit converter, to the address
     * path of the given user id.
     */
    @PUT("users/{userId}/address")
    Call<BaseResponse> updateUserAddress(@Header("Authorization") String token, @Path("userId") String userId, @Body UserAddressRequest userAddressRequest);

    /**
     * The list itself is the body, so the converter writes it as one array; an empty list still
     * makes a request.
     */
    @POST("contacts/sync")
    Call<BaseResponse> syncContact(@Header("Authorization") String token, @Body List<ContactSyncRequest> contactSyncRequest);

    /**
     * No typed model fixes the keys of this body map; whatever entries the caller puts in are
     * converted and sent as they are.
     */
    @POST("network/subscribe")
    Call<MyNetworkSubscriptionResponse> subscribeToMyNetwork(@Header("Authorization") String token, @Body Map<String, String> subscribeMap);

    /**
     * The parameter is named authorization but fills the same Authorization header as the token
     * parameters elsewhere.
     */
    @POST("growbiz/invoice")
    Call<InvoiceResponse> generateGrowBizInvoice(@Header("Authorization") String authorization, @Body InvoiceRequestModel invoiceRequestModel);

    /**
     * Same estimates path as getUserEstimates: POST here sends a request body, GET there reads
     * with query flags.
     */
    @POST("estimates")
    Call<UserEstimateResponse> saveOrUpdateUserEstimate(@Header("Authorization") String token, @Body UserEstimateRequest userEstimateRequest);

    /**
     * This and the next three profile calls share BaseProfileSubmitResponse and differ only in
     * path and body model.
     */
    @POST("profile/company")
    Call<BaseProfileSubmitResponse> addCompanyProfile(@Header("Authorization") String token, @Body AddCompanyProfileRequest addCompanyProfileRequest);

    @POST("profile/retailer")
    Call<BaseProfileSubmitResponse> addRetailerProfile(@Header("Authorization") String token, @Body AddRetailerProfileRequest addRetailerProfileRequest);

    @POST("profile/service-center")
    Call<BaseProfileSubmitResponse> addServiceCenterProfile(@Header("Authorization") String token, @Body AddServiceCenterRequest addServiceCenterRequest);

    @POST("profile/supplier-distributor")
    Call<BaseProfileSubmitResponse> addSupplierDistributorProfile(@Header("Authorization") String token, @Body AddSupplierRequest addSupplierRequest);

    /**
     * One type, CommentRequest, serves both as the request body and as the response.
     */
    @POST("posts/comments")
    Call<CommentRequest> commentPost(@Header("Authorization") String token, @Body CommentRequest commentRequest);

    /**
     * CreatePostResponse is also what sendPostLike returns and what getPost lists.
     */
    @POST("posts")
    Call<CreatePostResponse> createPost(@Header("Authorization") String token, @Body CreatePostRequest createPostRequest);

    @POST("devices")
    Call<BaseResponse> sendDeviceInfo(@Header("Authorization") String token, @Body DeviceInfo deviceInfo);

    /**
     * Fixed path with no user id segment, unlike updateUserAddress; the body holds the token
     * update.
     */
    @PUT("users/fcm-token")
    Call<BaseResponse> updateFcmToken(@Header("Authorization") String token, @Body FcmTokenUpdate fcmTokenUpdate);

    /**
     * Query order follows declaration order: ten fetch flags, then pageIndex and pageSize, then
     * two image flags, with the FilterRequest as body. Because most arguments share the boolean
     * type, swapping two at a call site compiles and silently sends the wrong flags.
     */
    @POST("products/filter")
    Call<ProductResultResponse> getProductSearchResult(@Header("Authorization") String token, @Body FilterRequest filterRequest, @Query("fetchTrending") boolean fetchTrending, @Query("fetchRecommended") boolean fetchRecommended, @Query("fetchNew") boolean fetchNew, @Query("fetchPoc") boolean fetchPoc, @Query("fetchSupplier") boolean fetchSupplier, @Query("fetchStar") boolean fetchStar, @Query("fetchLatest") boolean fetchLatest, @Query("fetchOldest") boolean fetchOldest, @Query("fetchRand") boolean fetchRand, @Query("fetchBestSellingProducts") boolean fetchBestSellingProducts, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("fetchProductChannelImages") boolean fetchProductChannelImages, @Query("fetchProductImages") boolean fetchProductImages);

    /**
     * The followed target travels in the body here, while unFollowUser puts the user id in the
     * path.
     */
    @POST("users/follow")
    Call<FollowResponse> followUser(@Header("Authorization") String token, @Body FollowRequestModel followRequestModel);

    @PUT("imeis")
    Call<ImeiUpdateResponse> updateImei(@Header("Authorization") String token, @Body UpdateImeiRequest updateImeiRequest);

    /**
     * PUT on users without an id segment; only the body says what changes.
     */
    @PUT("users")
    Call<BaseResponse> updateUserDetails(@Header("Authorization") String token, @Body UpdateUserDetail updateUserDetail);

    /**
     * Sends a UserTypeRequest body and reads an OnBoardUserAddResponse.
     */
    @POST("users/onboard")
    Call<OnBoardUserAddResponse> onBoardUserWithAddress(@Header("Authorization") String token, @Body UserTypeRequest userTypeRequest);

    /**
     * A null id is left out of the query; isProduct, as a primitive, is always sent.
     */
    @GET("products/brands")
    Call<ProductBrandsResponse> getProductBrands(@Header("Authorization") String token, @Query("isProduct") boolean isProduct, @Query("id") String id);

    /**
     * Eight query values, all primitives, so every one appears in every request;
     * categoryIdHashCode goes as a plain decimal int.
     */
    @GET("products")
    Call<ProductsResponse> getProducts(@Header("Authorization") String token, @Query("isPurchaseStats") boolean isPurchaseStats, @Query("isProductChannelImage") boolean isProductChannelImage, @Query("page") int page, @Query("pageSize") int pageSize, @Query("startIndex") int startIndex, @Query("endIndex") int endIndex, @Query("categoryIdHashCode") int categoryIdHashCode);

    @POST("products/personalized")
    Call<UserPersonalizeResponse> getUserPersonalizeProduct(@Header("Authorization") String token, @Query("isUserPersonalize") boolean isUserPersonalize, @Query("isProductChannelImage") boolean isProductChannelImage, @Body GroupIdList groupIdList);

    /**
     * Eight query values after the token, all primitives and so all always present, in this order.
     */
    @GET("estimates/products")
    Call<CreateEstimateProductModel> getCreateEstimateProducts(@Header("Authorization") String token, @Query("byDefault") boolean byDefault, @Query("productChannelImages") boolean productChannelImages, @Query("isPersonalize") boolean isPersonalize, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("start") int start, @Query("end") int end, @Query("categoryId") int categoryId);

    /**
     * Seven boolean flags then paging; with no nullable parameter, the URL always carries all nine
     * keys.
     */
    @GET("estimates")
    Call<UserEstimateResponse> getUserEstimates(@Header("Authorization") String token, @Query("orderDetailsOnly") boolean orderDetailsOnly, @Query("showImeisOnly") boolean showImeisOnly, @Query("isProductImage") boolean isProductImage, @Query("isProductChannelImage") boolean isProductChannelImage, @Query("showImeisOnlyWithEstimates") boolean showImeisOnlyWithEstimates, @Query("isUnInvoiced") boolean isUnInvoiced, @Query("showProductsOnly") boolean showProductsOnly, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("categories")
    Call<CategoriesSubCategoriesResponse> getCategoriesSubCategories(@Header("Authorization") String token, @Query("getTrending") boolean getTrending, @Query("getRecommended") boolean getRecommended, @Query("getNew") boolean getNew, @Query("getPoc") boolean getPoc, @Query("getSupplier") boolean getSupplier, @Query("getStar") boolean getStar, @Query("getLatest") boolean getLatest, @Query("getOldest") boolean getOldest, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Nine boolean filter-type flags, every one present in the query on every call.
     */
    @GET("filters/types")
    Call<SelectFilterTypeResponse> getFilterType(@Header("Authorization") String token, @Query("isBrand") boolean isBrand, @Query("isCategory") boolean isCategory, @Query("isSubCategory") boolean isSubCategory, @Query("isPercentageType") boolean isPercentageType, @Query("isPercentage") boolean isPercentage, @Query("isDiscountMultiple") boolean isDiscountMultiple, @Query("isDiscountOffOn") boolean isDiscountOffOn, @Query("isDiscountOption") boolean isDiscountOption, @Query("isImeiDiscountOption") boolean isImeiDiscountOption);

    /**
     * Twenty-six query parameters, twenty-four booleans plus pageIndex and pageSize, precede the
     * SearchProductRequest body. Shares ProductResultResponse with getProductSearchResult.
     */
    @POST("products/search")
    Call<ProductResultResponse> searchProduct(@Header("Authorization") String token, @Query("eBikeShops") boolean eBikeShops, @Query("isPoc") boolean isPoc, @Query("isSupplier") boolean isSupplier, @Query("isStar") boolean isStar, @Query("isNew") boolean isNew, @Query("isAll") boolean isAll, @Query("isRecommended") boolean isRecommended, @Query("isWithProductsOnly") boolean isWithProductsOnly, @Query("isProductStockInfo") boolean isProductStockInfo, @Query("isTrending") boolean isTrending, @Query("isNonTrending") boolean isNonTrending, @Query("isLatest") boolean isLatest, @Query("isAscending") boolean isAscending, @Query("isDescending") boolean isDescending, @Query("isName") boolean isName, @Query("isSellingPrice") boolean isSellingPrice, @Query("isPurchasePrice") boolean isPurchasePrice, @Query("isDiscount") boolean isDiscount, @Query("isCommission") boolean isCommission, @Query("isDealerTypeDiscount") boolean isDealerTypeDiscount, @Query("isPercentage") boolean isPercentage, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("isOrganisationName") boolean isOrganisationName, @Query("isProductChannelMedia") boolean isProductChannelMedia, @Query("isProductMedia") boolean isProductMedia, @Body SearchProductRequest searchProductRequest);

    /**
     * Body only, no token header, so it can run on a fresh install.
     */
    @POST("login")
    Call<LoginResponse> verifyLogin(@Body LoginRequest loginRequest);

    @POST("register")
    Call<RegisterResponse> registerMobileUser(@Body RegisterRequest registerRequest);

    @POST("otp/verify")
    Call<VerifyOTPResponse> verifyOTP(@Body VerifyOTPRequest verifyOTPRequest);

    /**
     * isBaseUri is primitive and always sent; no token is needed.
     */
    @GET("app/version")
    Call<ForceUpdateResponse> getForceUpdate(@Query("isBaseUri") boolean isBaseUri);

    /**
     * Combines a query flag and a body in one unauthenticated POST.
     */
    @POST("otp/request")
    Call<RequestOtpModel> requestOtp(@Query("isRegistration") boolean isRegistration, @Body OTPRequest otpRequest);

    @GET("app-media")
    Call<AppMediaData> getAppMedia(@Header("Authorization") String token);

    /**
     * Paging keys here are page and pageCount, not pageIndex and pageSize, so each endpoint's
     * names must be kept as declared.
     */
    @GET("hashtags/suggestions")
    Call<List<Hashtags>> getHashTagSuggestions(@Header("Authorization") String token, @Query("page") int page, @Query("pageCount") int pageCount);

    /**
     * criteriaType is the only filter; a null value leaves the query string empty.
     */
    @GET("brand-products")
    Call<BrandProductResponse> getBrandProductsOnCriteriaType(@Header("Authorization") String token, @Query("criteriaType") String criteriaType);

    /**
     * Both String parameters are optional in the URL: a null value is omitted.
     */
    @GET("stocks/summary")
    Call<StocksSummaryResponse> getStocksSummary(@Header("Authorization") String token, @Query("orderBy") String orderBy, @Query("criteriaType") String criteriaType);

    /**
     * Four String parameters, each dropped from the query when null.
     */
    @GET("sales/brands")
    Call<SalesBrandResponse> getSalesBrand(@Header("Authorization") String token, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("orderBy") String orderBy, @Query("criteriaType") String criteriaType);

    /**
     * A null brand is omitted while isProduct is always sent.
     */
    @GET("products/models")
    Call<ProductModelResponse> getProductModels(@Header("Authorization") String token, @Query("isProduct") boolean isProduct, @Query("brand") String brand);

    /**
     * Unpaged, unlike getBrand, which pages the brands path.
     */
    @GET("brands/all")
    Call<BrandsResponse> getBrands(@Header("Authorization") String token);

    @GET("stocks/recent")
    Call<RecentStocksResponse> getRecentStocks(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * userId is URL-encoded into the path; null throws when the Call is created.
     */
    @GET("users/{userId}/business-profile")
    Call<BusinessProfileResponse> getBussinessProfile(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * The same four optional filters as getMyPurchase, sent to a different path with a different
     * response type.
     */
    @GET("stocks/history")
    Call<SalesStockResponse> getUserStocksOnCriteriaType(@Header("Authorization") String token, @Query("periodFrom") String periodFrom, @Query("periodTo") String periodTo, @Query("dateOn") String dateOn, @Query("criteriaType") String criteriaType);

    /**
     * The user id goes in the query here rather than the path, so a null value is simply dropped.
     */
    @GET("network/me")
    Call<NetworkUserResponse> getNetworkUser(@Header("Authorization") String token, @Query("userId") String userId);

    @GET("network/suggestions")
    Call<SuggestionResponse> getSuggestions(@Header("Authorization") String token, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Bare list of FollowResponse, the same element type getFollowings returns.
     */
    @GET("users/{userId}/followers")
    Call<List<FollowResponse>> getFollowers(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Uses page and pageSize keys for paging.
     */
    @GET("posts")
    Call<List<CreatePostResponse>> getPost(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize);

    @GET("users/{userId}/followings")
    Call<List<FollowResponse>> getFollowings(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * typeId fills the path segment of the role list.
     */
    @GET("user-types/{typeId}/roles")
    Call<RoleListModel> getRolesLisDetails(@Header("Authorization") String token, @Path("typeId") String typeId);

    /**
     * A null name is omitted; the response type is the one getSuggestions also returns.
     */
    @GET("network/users")
    Call<SuggestionResponse> searchNetworkUser(@Header("Authorization") String token, @Query("name") String name);

    /**
     * DELETE with no body; the hashtag id exists only in the path.
     */
    @DELETE("hashtags/{hashtagId}/follow")
    Call<BaseResponse> unFollowHashTag(@Header("Authorization") String token, @Path("hashtagId") String hashtagId);

    /**
     * Same DELETE pattern on the user follow path, mirroring followUser's POST with a body.
     */
    @DELETE("users/{userId}/follow")
    Call<BaseResponse> unFollowUser(@Header("Authorization") String token, @Path("userId") String userId);
}
