/*
 * A single-method callback that receives a RecyclerView, an AppCompatImageView and an int; each
 * implementation decides what happens.
 */
package org.app.pipesdukan.ui.main.growbiz.sales;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

public interface OnBrandItemClickListener {
    void onItemClick(RecyclerView recyclerView, AppCompatImageView appCompatImageView, int i);
}
