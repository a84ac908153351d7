/*
 * Callback for a click on an item at a given position, passing along a RecyclerView and an
 * AppCompatImageView.
 */
package org.app.pipesdukan.ui.main.growbiz.myStocks;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public interface StockItemClickListener {
    void onItemClick(int position,RecyclerView v, AppCompatImageView viewRoot);
}
