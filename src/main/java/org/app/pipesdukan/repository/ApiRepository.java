/*
 * Declares the app's server calls as Retrofit Call objects, so nothing is sent when a method
 * returns; the caller starts each request with execute or enqueue and reads the typed body from
 * the response. A Call runs only once, so a retry needs clone. Most methods take the session token
 * first, while login, registration, OTP, force-update, postal-code and user-type lookups take
 * none. Many list calls page with an index and a size, and many pass a long row of positional
 * booleans, so callers and implementations must keep the declared order.
 */
package org.app.pipesdukan.repository;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandProductResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.BrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsBrandResponse;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.ProductsResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.RecentStocksResponse;
import org.app.pipesdukan.ui.main.growbiz.myStocks.StocksSummaryResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.MySalesResponse;
import org.app.pipesdukan.ui.main.growbiz.mySales.SalesStockResponse;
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
 * The calls the view models make to the server; ApiRepositoryImpl forwards each to ApiDataSource.
 */
public interface ApiRepository {

    /**
     * Takes a numeric post id, whereas the follow and unfollow calls take their ids as strings.
     */
    Call<CreatePostResponse> getPost(String token, long postId);

    /**
     * commentType is a plain int; the reply is a bare list of CommentRequest, the same type
     * addComment sends and receives.
     */
    Call<List<CommentRequest>> getComments(String token, long postId, int commentType);

    Call<HashtagFollowResponse> followHashtag(String token, String hashTagId);

    /**
     * criteriaType is a string here and in the purchase summary, purchase-by-criteria, stock and
     * sales calls.
     */
    Call<MyPurchaseImeisResponse> getPurchaseImeis(String token, String brandId, String criteriaType);

    /**
     * Dates go as strings, so their format is whatever the caller builds; getSalesReportDetails
     * takes the same five parameters in the same order.
     */
    Call<BrandProductResponse> getPurchaseSummary(String token, String periodFrom, String periodTo, String dateOn, String criteriaType);

    Call<MySalesResponse> getSalesReport(String token, String mobile, String orderUid, boolean showDeliveryStatus);

    /**
     * Five booleans follow the type string; swapping two of them still compiles, so the declared
     * order is the only guard.
     */
    Call<UserProfileResponse> getUserProfile(String accessToken, String userId, String type, boolean showProfile, boolean showNetworkProfile, boolean showOrgMember, boolean showAddress, boolean showEstimates);

    Call<BaseResponse> updateUserAddress(String token, String userid, UserAddressRequest userAddressRequest);

    Call<BaseResponse> syncContacts(String token, List<ContactSyncRequest> contactSyncRequest);

    /**
     * Takes a string map rather than a typed request, so the caller chooses the keys.
     */
    Call<MyNetworkSubscriptionResponse> subscribeNetwork(String token, Map<String, String> subscribeMap);

    /**
     * The token parameter is named authorization here.
     */
    Call<InvoiceResponse> createInvoice(String authorization, InvoiceRequestModel invoiceRequestModel);

    Call<UserEstimateResponse> createEstimate(String token, UserEstimateRequest userEstimateRequest);

    /**
     * All four add-profile calls reply with BaseProfileSubmitResponse, so their results can be
     * handled alike.
     */
    Call<BaseProfileSubmitResponse> addCompanyProfile(String accessToken, AddCompanyProfileRequest addCompanyProfileRequest);

    Call<BaseProfileSubmitResponse> addRetailerProfile(String accessToken, AddRetailerProfileRequest addRetailerProfileRequest);

    Call<BaseProfileSubmitResponse> addServiceCenter(String accessToken, AddServiceCenterRequest addServiceCenterRequest);

    Call<BaseProfileSubmitResponse> addSupplier(String accessToken, AddSupplierRequest addSupplierRequest);

    Call<CommentRequest> addComment(String token, CommentRequest commentRequest);

    /**
     * Replies with CreatePostResponse, the type getPost and getPosts also return.
     */
    Call<CreatePostResponse> createPost(String token, CreatePostRequest createPostRequest);

    Call<BaseResponse> registerDevice(String accessToken, DeviceInfo deviceInfo);

    /**
     * The first parameter is named url where its neighbours take a token.
     */
    Call<BaseResponse> updateFcmToken(String url, FcmTokenUpdate fcmTokenUpdate);

    /**
     * Ten fetch flags come between the filter body and the paging pair, then two image flags;
     * unlike searchProducts, the body comes second rather than last.
     */
    Call<ProductResultResponse> filterProducts(String accessToken, FilterRequest filterRequest, boolean fetchTrending, boolean fetchRecommended, boolean fetchNew, boolean fetchPoc, boolean fetchSupplier, boolean fetchStar, boolean fetchLatest, boolean fetchOldest, boolean fetchRand, boolean fetchBestSellingProducts, int pageIndex, int pageSize, boolean fetchProductChannelImages, boolean fetchProductImages);

    Call<FollowResponse> followUser(String token, FollowRequestModel followRequestModel);

    Call<ImeiUpdateResponse> updateImei(String accessToken, UpdateImeiRequest updateImeiRequest);

    Call<BaseResponse> updateUserDetail(String accessToken, UpdateUserDetail updateUserDetail);

    Call<OnBoardUserAddResponse> addOnBoardUser(String accessToken, UserTypeRequest userTypeRequest);

    /**
     * A flag plus a string id; getProductModels has the same shape with a brand string.
     */
    Call<ProductBrandsResponse> getProductBrands(String accessToken, boolean isProduct, String id);

    /**
     * Takes both page and pageSize and startIndex and endIndex, plus an int named
     * categoryIdHashCode.
     */
    Call<ProductsResponse> getPurchaseStats(String token, boolean isPurchaseStats, boolean isProductChannelImage, int page, int pageSize, int startIndex, int endIndex, int categoryIdHashCode);

    /**
     * The only call here that sends a GroupIdList body.
     */
    Call<UserPersonalizeResponse> personalizeUser(String accessToken, boolean isUserPersonalize, boolean isProductChannelImage, GroupIdList groupIdList);

    /**
     * Uses the same paging and start/end ints as getPurchaseStats, with a categoryId last.
     */
    Call<CreateEstimateProductModel> getEstimateList(String token, boolean byDefault, boolean productChannelImages, boolean isPersonalize, int pageIndex, int pageSize, int start, int end, int categoryId);

    /**
     * Seven booleans come before the paging pair.
     */
    Call<UserEstimateResponse> getEstimates(String token, boolean orderDetailsOnly, boolean showImeisOnly, boolean isProductImage, boolean isProductChannelImage, boolean showImeisOnlyWithEstimates, boolean isUnInvoiced, boolean showProductsOnly, int pageIndex, int pageSize);

    /**
     * Eight flags, the same as the first eight of filterProducts, then paging.
     */
    Call<CategoriesSubCategoriesResponse> getCategories(String token, boolean getTrending, boolean getRecommended, boolean getNew, boolean getPoc, boolean getSupplier, boolean getStar, boolean getLatest, boolean getOldest, int pageIndex, int pageSize);

    /**
     * Nine booleans and no paging.
     */
    Call<SelectFilterTypeResponse> getFilterTypes(String accessToken, boolean isBrand, boolean isCategory, boolean isSubCategory, boolean isPercentageType, boolean isPercentage, boolean isDiscountMultiple, boolean isDiscountOffOn, boolean isDiscountOption, boolean isImeiDiscountOption);

    /**
     * Twenty-two booleans precede the paging pair, then two media flags, with the search body
     * last.
     */
    Call<ProductResultResponse> searchProducts(String token, boolean eBikeShops, boolean isPoc, boolean isSupplier, boolean isStar, boolean isNew, boolean isAll, boolean isRecommended, boolean isWithProductsOnly, boolean isProductStockInfo, boolean isTrending, boolean isNonTrending, boolean isLatest, boolean isAscending, boolean isDescending, boolean isName, boolean isSellingPrice, boolean isPurchasePrice, boolean isDiscount, boolean isCommission, boolean isDealerTypeDiscount, boolean isPercentage, boolean isOrganisationName, int pageIndex, int pageSize, boolean isProductChannelMedia, boolean isProductMedia, SearchProductRequest searchProductRequest);

    /**
     * login, register and verifyOtp take only a request body and no token.
     */
    Call<LoginResponse> login(LoginRequest loginRequest);

    Call<RegisterResponse> register(RegisterRequest registerRequest);

    Call<VerifyOTPResponse> verifyOtp(VerifyOTPRequest verifyOTPRequest);

    /**
     * Takes a single boolean and no token.
     */
    Call<ForceUpdateResponse> checkForceUpdate(boolean isBaseUri);

    /**
     * The isRegistration flag comes before the body.
     */
    Call<RequestOtpModel> requestOtp(boolean isRegistration, OTPRequest otpRequest);

    Call<AppMediaData> getMall(String token);

    /**
     * Pages with page and pageCount and replies with a bare list; getPosts names its size
     * page_size.
     */
    Call<List<Hashtags>> getHashtags(String token, int page, int pageCount);

    Call<BrandProductResponse> getPurchaseByCriteria(String token, String criteriaType);

    /**
     * orderBy is a free string; getSalesList adds start and end date strings before it.
     */
    Call<StocksSummaryResponse> getStocks(String token, String orderBy, String criteriaType);

    Call<SalesBrandResponse> getSalesList(String token, String startDate, String endDate, String orderBy, String criteriaType);

    Call<ProductModelResponse> getProductModels(String accessToken, boolean isProduct, String brand);

    Call<BrandsResponse> getBrands(String accessToken);

    Call<RecentStocksResponse> getStockList(String token, int pageIndex, int pageSize);

    Call<BusinessProfileResponse> getBusinessProfile(String accessToken, String userId);

    Call<SalesStockResponse> getSalesReportDetails(String token, String periodFrom, String periodTo, String dateOn, String criteriaType);

    Call<NetworkUserResponse> getNetworkUsers(String token);

    Call<SuggestionResponse> getSuggestions(String token, int pageIndex, int pageSize);

    /**
     * getFollowing has the identical signature and reply type, so calling the wrong one still
     * compiles.
     */
    Call<List<FollowResponse>> getFollowers(String token, String userId);

    Call<List<CreatePostResponse>> getPosts(String token, int page, int page_size);

    Call<List<FollowResponse>> getFollowing(String token, String userId);

    Call<RoleListModel> getRoles(String accessToken, String typeId);

    /**
     * Same reply type as getSuggestions, but filtered by name instead of paged.
     */
    Call<SuggestionResponse> searchSuggestions(String token, String name);

    /**
     * Unfollowing replies with a plain BaseResponse, while followUser and followHashtag return
     * their own response types.
     */
    Call<BaseResponse> unfollowUser(String token, String userId);

    Call<BaseResponse> unfollowHashtag(String token, String hashTagId);

    /**
     * Needs no token, only the pincode string.
     */
    Call<PostalCodeResponse> getPostalCodeDetails(String pincode);

    /**
     * Takes no arguments at all.
     */
    Call<UserTypesResponse> getUserTypes();

    Call<BrandResponse> getPurchaseList(String token, int pageIndex, int pageSize);

    /**
     * Takes an int productChannelId and two flags, with no paging.
     */
    Call<ProductsBrandResponse> getPurchaseOrders(String token, int productChannelId, boolean isPoc, boolean isSupplier);
}
