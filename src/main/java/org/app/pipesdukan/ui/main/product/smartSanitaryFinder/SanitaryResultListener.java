/*
 * Callback interface that delivers a camera flag, an image path string and a URL string.
 */
package org.app.pipesdukan.ui.main.product.smartSanitaryFinder;

public interface SanitaryResultListener {
  void onResult(boolean pickFromCamera, String imagePath, String url);
}
