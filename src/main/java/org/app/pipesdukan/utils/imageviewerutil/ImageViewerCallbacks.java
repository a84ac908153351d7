package org.app.pipesdukan.utils.imageviewerutil;

/**
 * Lets the pager close the viewer that hosts it.
 */
interface ImageViewerCallbacks {
    void onDismiss();
}
