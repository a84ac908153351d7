/*
 * Holds the three views of one estimate list row so a RecyclerView adapter can bind data without
 * repeated lookups. The views are found once in the constructor and exposed through getters; the
 * holder itself sets no text or listeners.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import org.app.pipesdukan.ResourceIds;

public final class EstimateViewHolder extends RecyclerView.ViewHolder {
  private final AppCompatTextView estimateCreatedOnTextView;

  private final AppCompatTextView estimateNameTextView;

  private final LinearLayout userEstimateLayout;

  /**
   * Looks up two text views and a layout by id inside the given row view. Each cast assumes the
   * view with that id has the expected type, otherwise a ClassCastException is thrown. An id
   * absent from the row leaves the field null.
   */
  public EstimateViewHolder(View view) {
    super(view);
    AppCompatTextView textView = (AppCompatTextView)view.findViewById(ResourceIds.estimateNameTv);
    this.estimateNameTextView = textView;
    textView = (AppCompatTextView)view.findViewById(ResourceIds.estimateCreatedOnTv);
    this.estimateCreatedOnTextView = textView;
    this.userEstimateLayout = (LinearLayout)view.findViewById(ResourceIds.userEstimateItemLt);
  }

  public final AppCompatTextView getEstimateCreatedOnTextView() {
    return this.estimateCreatedOnTextView;
  }

  public final AppCompatTextView getEstimateNameTextView() {
    return this.estimateNameTextView;
  }

  public final LinearLayout getUserEstimateLayout() {
    return this.userEstimateLayout;
  }
}
