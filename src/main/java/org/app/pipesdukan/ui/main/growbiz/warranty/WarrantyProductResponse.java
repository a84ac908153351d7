/*
 * Value holder for a warranty stock summary, filled once through the constructor and read back
 * through getters, with no setters. It carries a status code and message, an item total, stock
 * quantity, two stock price totals, a count of stock older than a month, and a list of brand
 * items. equals, hashCode and toString each cover all eight fields. So two responses built from
 * equal values compare equal and hash alike.
 */
package org.app.pipesdukan.ui.main.growbiz.warranty;

import java.util.List;
import java.util.Objects;

public final class WarrantyProductResponse {
  private int status;

  private String message;

  /**
   * The boxed numeric fields may be null; equals matches two nulls, and hashCode counts a null as
   * 0.
   */
  private Integer total;

  private Integer totalStocksQty;

  private Double totalStocksPriceDop;

  private Double totalStocksPriceMrp;

  private Integer stocksMoreThanOneMonthInQty;

  private List<WarrantyBrandItem> brands;

  public WarrantyProductResponse(int status, String message, Integer total,
      Integer totalStocksQty, Double totalStocksPriceDop, Double totalStocksPriceMrp,
      Integer stocksMoreThanOneMonthInQty, List<WarrantyBrandItem> brands) {
    super();
    this.status = status;
    this.message = message;
    this.total = total;
    this.totalStocksQty = totalStocksQty;
    this.totalStocksPriceDop = totalStocksPriceDop;
    this.totalStocksPriceMrp = totalStocksPriceMrp;
    this.stocksMoreThanOneMonthInQty = stocksMoreThanOneMonthInQty;
    this.brands = brands;
  }

  /**
   * Returns the stored list itself, so changes a caller makes to it show up in this response.
   */
  public final List<WarrantyBrandItem> getBrands() {
    return this.brands;
  }

  public final String getMessage() {
    return this.message;
  }

  public final int getStatus() {
    return this.status;
  }

  public final Integer getStocksMoreThanOneMonthInQty() {
    return this.stocksMoreThanOneMonthInQty;
  }

  public final Integer getTotal() {
    return this.total;
  }

  /**
   * Same reference gives true, and null or another type gives false. Otherwise status is compared
   * with == and the other seven fields with Objects.equals. The two prices compare through
   * Double.equals, so NaN matches NaN while 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object other) {
    if(other != this) {
      if(other instanceof WarrantyProductResponse) {
        WarrantyProductResponse response = ((WarrantyProductResponse)other);
        if((this.status == response.status) && Objects.equals(this.message, response.message) && Objects.equals(this.total, response.total) && Objects.equals(this.totalStocksQty, response.totalStocksQty) && Objects.equals(this.totalStocksPriceDop, response.totalStocksPriceDop) && Objects.equals(this.totalStocksPriceMrp, response.totalStocksPriceMrp) && Objects.equals(this.stocksMoreThanOneMonthInQty, response.stocksMoreThanOneMonthInQty) && Objects.equals(this.brands, response.brands)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  public final Double getTotalStocksPriceDop() {
    return this.totalStocksPriceDop;
  }

  public final Double getTotalStocksPriceMrp() {
    return this.totalStocksPriceMrp;
  }

  public final Integer getTotalStocksQty() {
    return this.totalStocksQty;
  }

  /**
   * Folds the fields in declaration order as result = (result + fieldHash) * 31, with 0 for a null
   * field; the brand hash is added last without a multiply. Example: status 1 with every other
   * field null gives 31^7 = 27512614111, which wraps in int arithmetic to 1742810335.
   */
  @Override
  public int hashCode() {
    int result = this.status * 31;
    String str = this.message;
    int brandsHash = 0;
    result = (result + ((str != null) ? str.hashCode() : 0)) * 31;
    Integer num = this.total;
    result = (result + ((num != null) ? num.hashCode() : 0)) * 31;
    num = this.totalStocksQty;
    result = (result + ((num != null) ? num.hashCode() : 0)) * 31;
    Double d = this.totalStocksPriceDop;
    result = (result + ((d != null) ? d.hashCode() : 0)) * 31;
    d = this.totalStocksPriceMrp;
    result = (result + ((d != null) ? d.hashCode() : 0)) * 31;
    num = this.stocksMoreThanOneMonthInQty;
    result = (result + ((num != null) ? num.hashCode() : 0)) * 31;
    List<WarrantyBrandItem> list = this.brands;
    if(list != null) brandsHash = list.hashCode();
    return result + brandsHash;
  }

  /**
   * Null fields print as the text null, and the brand list prints through its own toString.
   */
  @Override
  public String toString() {
    return "WarrantyProductResponse(status=" + this.status + ", message=" + this.message + ", total=" + this.total + ", totalStocksQty=" + this.totalStocksQty + ", totalStocksPriceDop=" + this.totalStocksPriceDop + ", totalStocksPriceMrp=" + this.totalStocksPriceMrp + ", stocksMoreThanOneMonthInQty=" + this.stocksMoreThanOneMonthInQty + ", brands=" + this.brands + ")";
  }
}
