/*
 * Single-method callback that hands a chosen EstimateProducts entry to its implementer.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import org.app.pipesdukan.ui.main.home.createEstimate.json.EstimateProducts;

public interface ProductSelectListener {
    public void onProductSelected(EstimateProducts estimateProducts);
}
