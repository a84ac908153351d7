/*
 * Single-method callback that hands one selected Imei to its implementer.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import org.app.pipesdukan.ui.main.growbiz.sales.Imei;

public interface PurchaseItemSelectionCallback {

	void onItemSelected(Imei imei);

}
