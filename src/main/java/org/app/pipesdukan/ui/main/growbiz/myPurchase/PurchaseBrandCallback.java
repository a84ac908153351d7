/*
 * Single-method callback that hands over brand, series, model and IMEI strings.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

public interface PurchaseBrandCallback {
  void onFormSubmitted(String brandId, String brandName, String seriesName, String modelId, String imeiId);
}
