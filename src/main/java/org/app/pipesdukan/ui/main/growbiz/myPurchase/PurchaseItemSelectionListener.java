/*
 * Listener interface whose one method receives the chosen Imei.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import org.app.pipesdukan.ui.main.growbiz.sales.Imei;

public interface PurchaseItemSelectionListener {

	void onItemSelected(Imei imei);

}
