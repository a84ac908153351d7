package org.app.pipesdukan.data.remote;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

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
 * Thin pass-through to ApiServices. Every method returns the Call unexecuted, so the caller
 * decides whether to enqueue or execute it, and each Call runs at most once. Arguments go through
 * in the order received, except in searchProduct.
 */
public final class ApiDataSource {

    /**
     * Set once in the constructor and shared by every request.
     */
    private final ApiServices apiServices;

    public ApiDataSource(ApiServices apiServices) {
        this.apiServices = apiServices;
    }

    /**
     * Sends no access token, like the pincode lookup, login, registration, OTP and force-update
     * calls.
     */
    public Call<UserTypesResponse> fetchUserTypes() {
        return apiServices.getUserTypes();
    }

    /**
     * The pincode is forwarded without any length or digit check.
     */
    public Call<PostalCodeResponse> fetchAddressByPincode(String pincode) {
        return apiServices.getAddressDetailsFromPincode(pincode);
    }

    public Call<BrandResponse> fetchBrandPurchases(String token, int i2, int i3) {
        return apiServices.getBrand(token, i2, i3);
    }

    public Call<ProductsBrandResponse> fetchProductsByBrand(String token, int i2, boolean z, boolean z2) {
        return apiServices.getProductsBrand(token, i2, z, z2);
    }

    public Call<CreatePostResponse> sendPostLike(String token, long j2) {
        return apiServices.sendPostLike(token, j2);
    }

    /**
     * Comments come back as a list of CommentRequest, the same type commentPost sends as its body.
     */
    public Call<List<CommentRequest>> fetchComments(String token, long j2, int i2) {
        return apiServices.getComments(token, j2, i2);
    }

    public Call<HashtagFollowResponse> followHashTag(String token, String hashTagId) {
        return apiServices.followHashTag(token, hashTagId);
    }

    public Call<MyPurchaseImeisResponse> fetchStocks(String token, String brandId, String criteriaType) {
        return apiServices.getStocks(token, brandId, criteriaType);
    }

    /**
     * Period and date values are forwarded as strings untouched. Their format is whatever the
     * service expects, with no checking here.
     */
    public Call<BrandProductResponse> fetchMyPurchase(String token, String periodFrom, String periodTo, String dateOn, String criteriaType) {
        return apiServices.getMyPurchase(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    public Call<MySalesResponse> fetchMySales(String token, String dateFrom, String dateTo, boolean z) {
        return apiServices.getMySales(token, dateFrom, dateTo, z);
    }

    /**
     * The five booleans are positional. Swapping two still compiles but sends different flags.
     */
    public Call<UserProfileResponse> fetchUserDetails(String accessToken, String userId, String type, boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        return apiServices.getUserDetails(accessToken, userId, type, z, z2, z3, z4, z5);
    }

    public Call<BaseResponse> updateUserAddress(String token, String userId, UserAddressRequest userAddressRequest) {
        return apiServices.updateUserAddress(token, userId, userAddressRequest);
    }

    /**
     * The whole contact list goes in one request body, with no batching at this layer.
     */
    public Call<BaseResponse> syncContacts(String token, List<ContactSyncRequest> contactSyncRequest) {
        return apiServices.syncContact(token, contactSyncRequest);
    }

    /**
     * This method adds and removes no entries in the map.
     */
    public Call<MyNetworkSubscriptionResponse> subscribeToMyNetwork(String token, Map<String, String> subscribeMap) {
        return apiServices.subscribeToMyNetwork(token, subscribeMap);
    }

    public Call<InvoiceResponse> generateInvoice(String authorization, InvoiceRequestModel invoiceRequestModel) {
        // Delegates to generateGrowBizInvoice. The token parameter is named authorization here but
        // is still the first argument.
        return apiServices.generateGrowBizInvoice(authorization, invoiceRequestModel);
    }

    public Call<UserEstimateResponse> saveUserEstimate(String token, UserEstimateRequest userEstimateRequest) {
        return apiServices.saveOrUpdateUserEstimate(token, userEstimateRequest);
    }

    public Call<BaseProfileSubmitResponse> addCompanyProfile(String accessToken, AddCompanyProfileRequest addCompanyProfileRequest) {
        return apiServices.addCompanyProfile(accessToken, addCompanyProfileRequest);
    }

    public Call<BaseProfileSubmitResponse> addRetailerProfile(String accessToken, AddRetailerProfileRequest addRetailerProfileRequest) {
        return apiServices.addRetailerProfile(accessToken, addRetailerProfileRequest);
    }

    public Call<BaseProfileSubmitResponse> addServiceCenterProfile(String accessToken, AddServiceCenterRequest addServiceCenterRequest) {
        return apiServices.addServiceCenterProfile(accessToken, addServiceCenterRequest);
    }

    public Call<BaseProfileSubmitResponse> addSupplierProfile(String accessToken, AddSupplierRequest addSupplierRequest) {
        // Delegates to addSupplierDistributorProfile on the service.
        return apiServices.addSupplierDistributorProfile(accessToken, addSupplierRequest);
    }

    /**
     * Returns the same CommentRequest type it sends as the body.
     */
    public Call<CommentRequest> commentPost(String token, CommentRequest commentRequest) {
        return apiServices.commentPost(token, commentRequest);
    }

    public Call<CreatePostResponse> createPost(String token, CreatePostRequest createPostRequest) {
        return apiServices.createPost(token, createPostRequest);
    }

    public Call<BaseResponse> sendDeviceInfo(String accessToken, DeviceInfo deviceInfo) {
        return apiServices.sendDeviceInfo(accessToken, deviceInfo);
    }

    public Call<BaseResponse> updateFcmToken(String token, FcmTokenUpdate fcmTokenUpdate) {
        return apiServices.updateFcmToken(token, fcmTokenUpdate);
    }

    /**
     * After the filter come ten flags, two ints, then two more flags. They must mirror
     * getProductSearchResult's order exactly.
     */
    public Call<ProductResultResponse> fetchProductSearchResult(String token, FilterRequest filterRequest, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, int i2, int i3, boolean z11, boolean z12) {
        return apiServices.getProductSearchResult(token, filterRequest, z, z2, z3, z4, z5, z6, z7, z8, z9, z10, i2, i3, z11, z12);
    }

    public Call<FollowResponse> followUser(String token, FollowRequestModel followRequestModel) {
        return apiServices.followUser(token, followRequestModel);
    }

    public Call<ImeiUpdateResponse> updateImei(String accessToken, UpdateImeiRequest request) {
        return apiServices.updateImei(accessToken, request);
    }

    public Call<BaseResponse> updateUserDetails(String accessToken, UpdateUserDetail updateUserDetail) {
        return apiServices.updateUserDetails(accessToken, updateUserDetail);
    }

    public Call<OnBoardUserAddResponse> onBoardUserWithAddress(String accessToken, UserTypeRequest userTypeRequest) {
        return apiServices.onBoardUserWithAddress(accessToken, userTypeRequest);
    }

    public Call<ProductBrandsResponse> fetchProductBrands(String token, boolean z, String str) {
        return apiServices.getProductBrands(token, z, str);
    }

    /**
     * Two flags then five ints, in the service's declared order.
     */
    public Call<ProductsResponse> fetchProducts(String token, boolean z, boolean z2, int i2, int i3, int i4, int i5, int i6) {
        return apiServices.getProducts(token, z, z2, i2, i3, i4, i5, i6);
    }

    /**
     * GroupIdList is sent as the body alongside two flags. No grouping happens at this layer.
     */
    public Call<UserPersonalizeResponse> fetchUserPersonalizedProducts(String token, boolean z, boolean z2, GroupIdList groupIdList) {
        return apiServices.getUserPersonalizeProduct(token, z, z2, groupIdList);
    }

    /**
     * Three flags then five ints, in the order getCreateEstimateProducts declares them.
     */
    public Call<CreateEstimateProductModel> fetchCreateEstimateProducts(String token, boolean z, boolean z2, boolean z3, int i2, int i3, int i4, int i5, int i6) {
        return apiServices.getCreateEstimateProducts(token, z, z2, z3, i2, i3, i4, i5, i6);
    }

    /**
     * Seven flags then two ints, passed straight through to getUserEstimates.
     */
    public Call<UserEstimateResponse> fetchUserEstimates(String token, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, int i2, int i3) {
        return apiServices.getUserEstimates(token, z, z2, z3, z4, z5, z6, z7, i2, i3);
    }

    /**
     * Eight flags then two ints. The order must match getCategoriesSubCategories.
     */
    public Call<CategoriesSubCategoriesResponse> fetchCategoriesSubCategories(String token, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, int i2, int i3) {
        return apiServices.getCategoriesSubCategories(token, z, z2, z3, z4, z5, z6, z7, z8, i2, i3);
    }

    /**
     * Nine positional flags. Only the token is not a boolean.
     */
    public Call<SelectFilterTypeResponse> fetchFilterType(String token, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9) {
        return apiServices.getFilterType(token, z, z2, z3, z4, z5, z6, z7, z8, z9);
    }

    /**
     * Every flag is a boolean, so a shifted argument still compiles. When editing, compare against
     * the service signature position by position.
     */
    public Call<ProductResultResponse> searchProduct(String token, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, boolean z20, boolean z21, boolean z22, int i2, int i3, boolean z23, boolean z24, SearchProductRequest searchProductRequest) {
        // The service takes the 22nd flag after the paging values
        return apiServices.searchProduct(token, z, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z12, z13, z14, z15, z16, z17, z18, z19, z20, z21, i2, i3, z22, z23, z24, searchProductRequest);
    }

    /**
     * Sends no access token; only the request body goes to the service.
     */
    public Call<LoginResponse> verifyLogin(LoginRequest loginRequest) {
        return apiServices.verifyLogin(loginRequest);
    }

    public Call<RegisterResponse> registerMobileUser(RegisterRequest registerRequest) {
        return apiServices.registerMobileUser(registerRequest);
    }

    public Call<VerifyOTPResponse> verifyOtp(VerifyOTPRequest verifyOTPRequest) {
        return apiServices.verifyOTP(verifyOTPRequest);
    }

    public Call<ForceUpdateResponse> fetchForceUpdate(boolean z) {
        return apiServices.getForceUpdate(z);
    }

    /**
     * Sends no access token. The flag is passed ahead of the OTP body.
     */
    public Call<RequestOtpModel> requestOtp(boolean z, OTPRequest otpRequest) {
        return apiServices.requestOtp(z, otpRequest);
    }

    public Call<AppMediaData> fetchAppMedia(String token) {
        return apiServices.getAppMedia(token);
    }

    public Call<List<Hashtags>> fetchHashTagSuggestions(String token, int i2, int i3) {
        return apiServices.getHashTagSuggestions(token, i2, i3);
    }

    /**
     * Unlike fetchMyPurchase, this takes only the criteria type, with no period or date.
     */
    public Call<BrandProductResponse> fetchBrandProductsByCriteria(String token, String criteriaType) {
        return apiServices.getBrandProductsOnCriteriaType(token, criteriaType);
    }

    /**
     * Takes the same arguments as fetchStocks but hits a different endpoint and returns a summary
     * type, so the two must not be swapped.
     */
    public Call<StocksSummaryResponse> fetchStocksSummary(String token, String brandId, String criteriaType) {
        return apiServices.getStocksSummary(token, brandId, criteriaType);
    }

    public Call<SalesBrandResponse> fetchSalesByBrand(String token, String periodFrom, String periodTo, String dateOn, String criteriaType) {
        return apiServices.getSalesBrand(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    public Call<ProductModelResponse> fetchProductModels(String token, boolean z, String brand) {
        return apiServices.getProductModels(token, z, brand);
    }

    public Call<BrandsResponse> fetchBrands(String accessToken) {
        return apiServices.getBrands(accessToken);
    }

    public Call<RecentStocksResponse> fetchRecentStocks(String token, int i2, int i3) {
        return apiServices.getRecentStocks(token, i2, i3);
    }

    public Call<BusinessProfileResponse> fetchBusinessProfile(String accessToken, String userId) {
        // Delegates to getBussinessProfile, spelled that way on the service.
        return apiServices.getBussinessProfile(accessToken, userId);
    }

    public Call<SalesStockResponse> fetchUserStocks(String token, String periodFrom, String periodTo, String dateOn, String criteriaType) {
        return apiServices.getUserStocksOnCriteriaType(token, periodFrom, periodTo, dateOn, criteriaType);
    }

    /**
     * Always sends an empty string as the second argument. Callers cannot supply one.
     */
    public Call<NetworkUserResponse> fetchNetworkUsers(String token) {
        return apiServices.getNetworkUser(token, "");
    }

    public Call<SuggestionResponse> fetchSuggestions(String token, int i2, int i3) {
        return apiServices.getSuggestions(token, i2, i3);
    }

    public Call<List<FollowResponse>> fetchFollowers(String token, String userId) {
        return apiServices.getFollowers(token, userId);
    }

    public Call<List<CreatePostResponse>> fetchPosts(String token, int i2, int i3) {
        return apiServices.getPost(token, i2, i3);
    }

    public Call<List<FollowResponse>> fetchFollowings(String token, String userId) {
        return apiServices.getFollowings(token, userId);
    }

    public Call<RoleListModel> fetchRolesDetails(String accessToken, String typeId) {
        // Delegates to getRolesLisDetails, spelled that way on the service.
        return apiServices.getRolesLisDetails(accessToken, typeId);
    }

    public Call<SuggestionResponse> searchNetworkUsers(String token, String name) {
        return apiServices.searchNetworkUser(token, name);
    }

    /**
     * Unfollow calls return BaseResponse, not the follow response types, so follow result handling
     * cannot be reused.
     */
    public Call<BaseResponse> unfollowHashTag(String token, String hashtagId) {
        return apiServices.unFollowHashTag(token, hashtagId);
    }

    public Call<BaseResponse> unfollowUser(String token, String userId) {
        return apiServices.unFollowUser(token, userId);
    }

}
