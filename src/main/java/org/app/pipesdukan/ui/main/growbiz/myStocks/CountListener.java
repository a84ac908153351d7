/*
 * Single-method callback that is handed one int through onCount.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

public interface CountListener {
    void onCount(int i);
}
