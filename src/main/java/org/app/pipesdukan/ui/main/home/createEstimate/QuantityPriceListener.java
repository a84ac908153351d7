/*
 * Callback reporting a new double total price together with an int idx.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

public interface QuantityPriceListener {
    public void onQuantityPriceChanged(int idx, double totalPrice);
}
