/*
 * Callback that receives a selected Products object from the myPurchase package.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

public interface SalesPurchaseSelectionListener {
    void onPurchaseSelected(org.app.pipesdukan.ui.main.growbiz.myPurchase.Products id);
}
