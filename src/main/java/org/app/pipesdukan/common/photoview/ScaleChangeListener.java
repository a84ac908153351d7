package org.app.pipesdukan.common.photoview;

/**
 * Told each time a zoomable view's scale changes, with the change factor and its focus point.
 */
public interface ScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
