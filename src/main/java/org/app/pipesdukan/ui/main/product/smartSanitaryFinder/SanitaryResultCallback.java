/*
 * Callback interface that delivers a gallery flag together with position and type strings.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

public interface SanitaryResultCallback {
  void onResult(boolean isGallery, String position, String type);
}
