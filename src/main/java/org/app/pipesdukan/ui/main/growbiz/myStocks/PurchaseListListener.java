/*
 * Callback that receives a list of myPurchase Products and an int.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import java.util.List;
import org.app.pipesdukan.ui.main.growbiz.myPurchase.Products;

public interface PurchaseListListener {
    void onPurchaseList(List<Products> list, int i);
}
