/*
 * Callback for a click on a list item, given its position together with a RecyclerView and an
 * image view.
 */
package org.app.pipesdukan.ui.main.growbiz.myPurchase;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public interface ItemClickListener {
   void onItemClick(int position, RecyclerView recyclerView, AppCompatImageView imageView);
}
