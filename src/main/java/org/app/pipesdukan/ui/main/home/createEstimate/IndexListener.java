/*
 * Single-method callback that delivers one int, passed under the name quantity.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

public interface IndexListener {
    public void onIndexSelected(int quantity);
}
