/*
 * Callback passing the clicked position together with a RecyclerView and an image view.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public interface EstimateItemClickListener {
  void onItemClick(int position, RecyclerView recyclerView, AppCompatImageView imageView);
}
