package org.app.pipesdukan.utils.imageviewerutil;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * The image viewer's content: a pager of zoomable images with an optional overlay on top. A tap
 * fades the overlay in or out; a vertical fling on an unzoomed image closes the viewer when
 * swiping is enabled.
 */
class ImagePager extends FrameLayout {
    private final MultiTouchViewPager pager;
    private ImagePagerAdapter adapter;
    private ImageRequestBuilder uriProvider;
    private GenericDraweeHierarchyBuilder hierarchyProvider;
    private boolean zoomEnabled = true;
    private boolean swipeEnabled = true;
    private ImageViewerCallbacks callbacks;
    private View overlayView;
    private final GestureDetector gestureDetector;

    ImagePager(Context context) {
        super(context);
        pager = new MultiTouchViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (overlayView != null) {
                    ViewFadeAnimator.fadeToggle(overlayView);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (swipeEnabled && callbacks != null && !isZoomed()
                        && Math.abs(velocityY) > 2 * Math.abs(velocityX)) {
                    callbacks.onDismiss();
                    return true;
                }
                return false;
            }
        });
    }

    void setUriProvider(ImageRequestBuilder uriProvider) {
        this.uriProvider = uriProvider;
    }

    void setHierarchyProvider(GenericDraweeHierarchyBuilder hierarchyProvider) {
        this.hierarchyProvider = hierarchyProvider;
    }

    void setZoomEnabled(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    void setImageViewerCallbacks(ImageViewerCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    /**
     * A null view leaves the current overlay in place.
     */
    void setOverlayView(View view) {
        if (view != null) {
            addView(view);
            overlayView = view;
        }
    }

    /**
     * 0 means no layout; any other id is inflated as the overlay.
     */
    void setOverlayResId(int overlayResId) {
        if (overlayResId != 0) {
            setOverlayView(LayoutInflater.from(getContext()).inflate(overlayResId, this, false));
        }
    }

    /**
     * Left, top, right and bottom padding around the images.
     */
    void setPadding(int[] padding) {
        pager.setPadding(padding[0], padding[1], padding[2], padding[3]);
    }

    void setItems(ImageViewerDialog.ItemDescriptions<?> descriptions, int startPosition) {
        adapter = new ImagePagerAdapter(getContext(), descriptions, uriProvider, hierarchyProvider, zoomEnabled);
        pager.setAdapter(adapter);
        pager.setCurrentItem(startPosition);
    }

    /**
     * The listener is told of the current page at once, as the page the viewer opens on.
     */
    void addOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
        listener.onPageSelected(pager.getCurrentItem());
    }

    boolean isZoomed() {
        return adapter != null && adapter.isZoomed(pager.getCurrentItem());
    }

    void resetZoom() {
        if (adapter != null) {
            adapter.resetZoom(pager.getCurrentItem());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }
}
