/*
 * Callback interface through which an implementer receives a selected int position.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

public interface SanitaryPositionListener {
  void onPositionSelected(int position);
}
