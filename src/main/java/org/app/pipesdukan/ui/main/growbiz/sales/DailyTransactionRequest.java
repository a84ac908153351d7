/*
 * Carries the fields of one daily transaction as a value object: retailer, scheme, brand, product
 * and category identifiers, amounts kept as text, a sell-in count, and lists of Imei, Products and
 * existing IMEI id strings. Instances come from the full constructor, or from the mask
 * constructor, which swaps chosen arguments for null or 0. The no-argument constructor passes
 * through the mask constructor with every bit set. Reads go through getters, and copy builds a new
 * instance from scratch. The equals, hashCode and toString methods all cover the same 22 fields,
 * so a field added to one must be added to all.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products;

public final class DailyTransactionRequest {
  private String schemeId;

  private String criteriaType;

  private String retailerName;

  /**
   * The constructor stores the given list reference as is, so the caller and this object share it.
   */
  private List<Imei> imeis;

  private String retailerId;

  private String dailyTransactionId;

  /**
   * This field and the other totals and prices are held as String, so this class neither checks
   * nor parses any number format.
   */
  private String totalSelloutAmount;

  private String schemeName;

  private String retailerTypeId;

  private String primaryName;

  private String brandId;

  private String brandName;

  private String transactionDate;

  private String productId;

  private String totalSellInAmount;

  private String targetAchievementPrice;

  private String userGroupId;

  private String totalProfitAmount;

  /**
   * The Products element type comes from the myPurchase package.
   */
  private List<Products> products;

  /**
   * The only primitive field: it can't be null, and its default is 0 where every other field
   * defaults to null.
   */
  private int sellInCount;

  /**
   * Plain id strings, separate from the Imei objects in imeis; either list can be null.
   */
  private List<String> existingImeiIdList;

  private String categoryId;

  public DailyTransactionRequest() {
    // Mask 4194303 is 2^22 - 1, so all 22 low bits are set, one per parameter. Every argument
    // passed here is therefore replaced: each object field becomes null and sellInCount becomes 0.
    // The final null fills the marker slot.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0, null, null, 4194303, null);
  }

  /**
   * Assigns each argument to its field in order, with no null checks and no copying of lists.
   * Because most parameters are String, swapping two arguments still compiles, so keep this order
   * in step with copy and the mask constructor.
   */
  public DailyTransactionRequest(String schemeId, String criteriaType,
      String retailerName, List<Imei> imeis,
      String retailerId, String dailyTransactionId,
      String totalSelloutAmount, String schemeName,
      String retailerTypeId, String primaryName, String brandId,
      String brandName, String transactionDate,
      String productId, String totalSellInAmount,
      String targetAchievementPrice, String userGroupId,
      String totalProfitAmount, List<Products> products, int sellInCount,
      List<String> existingImeiIdList, String categoryId) {
    this.schemeId = schemeId;
    this.criteriaType = criteriaType;
    this.retailerName = retailerName;
    this.imeis = imeis;
    this.retailerId = retailerId;
    this.dailyTransactionId = dailyTransactionId;
    this.totalSelloutAmount = totalSelloutAmount;
    this.schemeName = schemeName;
    this.retailerTypeId = retailerTypeId;
    this.primaryName = primaryName;
    this.brandId = brandId;
    this.brandName = brandName;
    this.transactionDate = transactionDate;
    this.productId = productId;
    this.totalSellInAmount = totalSellInAmount;
    this.targetAchievementPrice = targetAchievementPrice;
    this.userGroupId = userGroupId;
    this.totalProfitAmount = totalProfitAmount;
    this.products = products;
    this.sellInCount = sellInCount;
    this.existingImeiIdList = existingImeiIdList;
    this.categoryId = categoryId;
  }

  // Default-argument constructor: each set bit of mask selects the default for the matching parameter.
  public DailyTransactionRequest(String schemeId, String criteriaType, String retailerName, List imeis, String retailerId, String dailyTransactionId,
                                 String totalSelloutAmount, String schemeName, String retailerTypeId, String primaryName, String brandId, String brandName,
                                 String transactionDate, String productId, String totalSellInAmount, String targetAchievementPrice, String userGroupId, String totalProfitAmount,
                                 List products, int sellInCount, List existingImeiIdList, String categoryId, int mask, DefaultConstructorMarker marker) {
    // Bit k (value 2^k) belongs to the parameter at position k, counting from 0. For example, mask
    // 1|8 = 9 nulls schemeId and imeis and keeps the rest. Bit 524288 (2^19) resets sellInCount to
    // 0 rather than null. The char literal in the targetAchievementPrice test widens to an int and
    // serves as that parameter's bit. The marker argument is not read.
    this((mask & 1) != 0 ? (String)null : schemeId,
            (mask & 2) != 0 ? (String)null : criteriaType, (mask & 4) != 0 ? (String)null : retailerName,
            (mask & 8) != 0 ? (List)null : imeis, (mask & 16) != 0 ? (String)null : retailerId,
            (mask & 32) != 0 ? (String)null : dailyTransactionId, (mask & 64) != 0 ? (String)null : totalSelloutAmount,
            (mask & 128) != 0 ? (String)null : schemeName, (mask & 256) != 0 ? (String)null : retailerTypeId,
            (mask & 512) != 0 ? (String)null : primaryName, (mask & 1024) != 0 ? (String)null : brandId,
            (mask & 2048) != 0 ? (String)null : brandName, (mask & 4096) != 0 ? (String)null : transactionDate,
            (mask & 8192) != 0 ? (String)null : productId, (mask & 16384) != 0 ? (String)null : totalSellInAmount,
            (mask & '耀') != 0 ? (String)null : targetAchievementPrice, (mask & 65536) != 0 ? (String)null : userGroupId,
            (mask & 131072) != 0 ? (String)null : totalProfitAmount, (mask & 262144) != 0 ? (List)null : products,
            (mask & 524288) != 0 ? 0 : sellInCount, (mask & 1048576) != 0 ? (List)null : existingImeiIdList,
            (mask & 2097152) != 0 ? (String)null : categoryId);
  }


  public final String getCriteriaType() {
    return this.criteriaType;
  }


  public final String getRetailerName() {
    return this.retailerName;
  }


  /**
   * Returns the stored list itself, not a copy, so changes made through it also change this
   * object's equals and hashCode results.
   */
  public final List<Imei> getImeis() {
    return this.imeis;
  }


  public final String getRetailerId() {
    return this.retailerId;
  }


  public final String getDailyTransactionId() {
    return this.dailyTransactionId;
  }


  /**
   * Returns the stored text as is; a caller that needs a number must parse it and handle null or
   * malformed values.
   */
  public final String getTotalSelloutAmount() {
    return this.totalSelloutAmount;
  }


  public final String getSchemeName() {
    return this.schemeName;
  }


  public final String getRetailerTypeId() {
    return this.retailerTypeId;
  }


  public final String getPrimaryName() {
    return this.primaryName;
  }


  public final String getBrandId() {
    return this.brandId;
  }


  public final String getBrandName() {
    return this.brandName;
  }


  public final String getTransactionDate() {
    return this.transactionDate;
  }


  public final String getProductId() {
    return this.productId;
  }


  public final String getTotalSellInAmount() {
    return this.totalSellInAmount;
  }


  public final String getTargetAchievementPrice() {
    return this.targetAchievementPrice;
  }


  public final String getUserGroupId() {
    return this.userGroupId;
  }


  public final String getTotalProfitAmount() {
    return this.totalProfitAmount;
  }


  /**
   * Returns the shared list reference, as getImeis does.
   */
  public final List<Products> getProducts() {
    return this.products;
  }


  /**
   * Returns 0 both when the default was applied and when 0 was passed, so the two cases can't be
   * told apart.
   */
  public final int getSellInCount() {
    return this.sellInCount;
  }


  /**
   * Returns the shared list reference, as getImeis does.
   */
  public final List<String> getExistingImeiIdList() {
    return this.existingImeiIdList;
  }


  public final String getCategoryId() {
    return this.categoryId;
  }


  public final String getSchemeId() {
    return this.schemeId;
  }


  /**
   * Builds a new instance from the arguments alone and does not read this object's fields. Every
   * field must be passed, including unchanged ones, and the lists are handed over by reference.
   */
  public final DailyTransactionRequest copy(String schemeId, String criteriaType,
                                            String retailerName, List<Imei> imeis,
                                            String retailerId, String dailyTransactionId,
                                            String totalSelloutAmount, String schemeName,
                                            String retailerTypeId, String primaryName,
                                            String brandId, String brandName,
                                            String transactionDate, String productId,
                                            String totalSellInAmount, String targetAchievementPrice,
                                            String userGroupId, String totalProfitAmount,
                                            List<Products> products, int sellInCount,
                                            List<String> existingImeiIdList, String categoryId) {
    return new DailyTransactionRequest(schemeId, criteriaType, retailerName, imeis, retailerId, dailyTransactionId, totalSelloutAmount,
            schemeName, retailerTypeId, primaryName, brandId, brandName, transactionDate, productId, totalSellInAmount, targetAchievementPrice,
            userGroupId, totalProfitAmount, products, sellInCount, existingImeiIdList, categoryId);
  }

  @Override
  public String toString() {
    // Lists are rendered by their own toString, and null fields print as null.
    return "DialyTransactionRequest(schemeId=" + this.schemeId + ", criteriaType=" + this.criteriaType + ", retailerName=" + this.retailerName + ", imeis=" + this.imeis + ", retailerId=" + this.retailerId + ", dailyTransactionId=" + this.dailyTransactionId + ", totalSelloutAmount=" + this.totalSelloutAmount + ", schemeName=" + this.schemeName + ", retailerTypeId=" + this.retailerTypeId + ", primaryName=" + this.primaryName + ", brandId=" + this.brandId + ", brandName=" + this.brandName + ", transactionDate=" + this.transactionDate + ", productId=" + this.productId + ", totalSellInAmount=" + this.totalSellInAmount + ", targetAchievementPrice=" + this.targetAchievementPrice + ", userGroupId=" + this.userGroupId + ", totalProfitAmount=" + this.totalProfitAmount + ", products=" + this.products + ", sellInCount=" + this.sellInCount + ", existingImeiIdList=" + this.existingImeiIdList + ", categoryId=" + this.categoryId + ")";
  }


  @Override
  public int hashCode() {
    // Folds the 22 fields left to right as result = result * 31 + h, with h = 0 for a null field;
    // int overflow wraps silently. An instance from the no-argument constructor has every h equal
    // to 0, so its hash is 0. If only categoryId is set, the hash is just its hashCode, because it
    // is added last.
    int result = this.schemeId != null ? this.schemeId.hashCode() : 0;
    result = result * 31 + (this.criteriaType != null ? this.criteriaType.hashCode() : 0);
    result = result * 31 + (this.retailerName != null ? this.retailerName.hashCode() : 0);
    // A list's hash depends on its elements in order, under the List.hashCode contract.
    result = result * 31 + (this.imeis != null ? this.imeis.hashCode() : 0);
    result = result * 31 + (this.retailerId != null ? this.retailerId.hashCode() : 0);
    result = result * 31 + (this.dailyTransactionId != null ? this.dailyTransactionId.hashCode() : 0);
    result = result * 31 + (this.totalSelloutAmount != null ? this.totalSelloutAmount.hashCode() : 0);
    result = result * 31 + (this.schemeName != null ? this.schemeName.hashCode() : 0);
    result = result * 31 + (this.retailerTypeId != null ? this.retailerTypeId.hashCode() : 0);
    result = result * 31 + (this.primaryName != null ? this.primaryName.hashCode() : 0);
    result = result * 31 + (this.brandId != null ? this.brandId.hashCode() : 0);
    result = result * 31 + (this.brandName != null ? this.brandName.hashCode() : 0);
    result = result * 31 + (this.transactionDate != null ? this.transactionDate.hashCode() : 0);
    result = result * 31 + (this.productId != null ? this.productId.hashCode() : 0);
    result = result * 31 + (this.totalSellInAmount != null ? this.totalSellInAmount.hashCode() : 0);
    result = result * 31 + (this.targetAchievementPrice != null ? this.targetAchievementPrice.hashCode() : 0);
    result = result * 31 + (this.userGroupId != null ? this.userGroupId.hashCode() : 0);
    result = result * 31 + (this.totalProfitAmount != null ? this.totalProfitAmount.hashCode() : 0);
    result = result * 31 + (this.products != null ? this.products.hashCode() : 0);
    // sellInCount is added as its own value, since an int needs no hashing.
    result = result * 31 + this.sellInCount;
    result = result * 31 + (this.existingImeiIdList != null ? this.existingImeiIdList.hashCode() : 0);
    result = result * 31 + (this.categoryId != null ? this.categoryId.hashCode() : 0);
    return result;
  }


  @Override
  public boolean equals(Object o) {
    // The same reference returns true at once. Otherwise the other object must be a
    // DailyTransactionRequest, which null fails, and all 22 fields must match.
    if (this != o) {
              if (o instanceof DailyTransactionRequest) {
                DailyTransactionRequest other = (DailyTransactionRequest)o;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so
                // lists compare element by element in order. The && chain stops at the first
                // mismatch, and sellInCount is compared with ==.
                if (Intrinsics.areEqual(this.schemeId, other.schemeId) && Intrinsics.areEqual(this.criteriaType, other.criteriaType) && Intrinsics.areEqual(this.retailerName, other.retailerName) && Intrinsics.areEqual(this.imeis, other.imeis) && Intrinsics.areEqual(this.retailerId, other.retailerId) && Intrinsics.areEqual(this.dailyTransactionId, other.dailyTransactionId) && Intrinsics.areEqual(this.totalSelloutAmount, other.totalSelloutAmount) && Intrinsics.areEqual(this.schemeName, other.schemeName) && Intrinsics.areEqual(this.retailerTypeId, other.retailerTypeId) && Intrinsics.areEqual(this.primaryName, other.primaryName) && Intrinsics.areEqual(this.brandId, other.brandId) && Intrinsics.areEqual(this.brandName, other.brandName) && Intrinsics.areEqual(this.transactionDate, other.transactionDate) && Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.totalSellInAmount, other.totalSellInAmount) && Intrinsics.areEqual(this.targetAchievementPrice, other.targetAchievementPrice) && Intrinsics.areEqual(this.userGroupId, other.userGroupId) && Intrinsics.areEqual(this.totalProfitAmount, other.totalProfitAmount) && Intrinsics.areEqual(this.products, other.products) && this.sellInCount == other.sellInCount && Intrinsics.areEqual(this.existingImeiIdList, other.existingImeiIdList) && Intrinsics.areEqual(this.categoryId, other.categoryId)) {
                  return true;
                }
              }

      return false;
    } else {
      return true;
    }
  }
}
