/*
 * Single-method callback that hands a chosen UserEstimate to its implementer.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate;

public interface EstimateSelectListener {
    public void onEstimateSelected(UserEstimate userEstimate);
}
