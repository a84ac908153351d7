/*
 * Three callbacks for edit, delete and share actions, each receiving the UserEstimate concerned.
 */
package org.app.pipesdukan.ui.main.home.createEstimate;

import org.app.pipesdukan.ui.main.home.createEstimate.json.UserEstimate;

public interface EstimateActionListener {
  void onEstimateEdit(UserEstimate estimate);

  void onEstimateDelete(UserEstimate estimate);

  void onEstimateShare(UserEstimate estimate);
}
