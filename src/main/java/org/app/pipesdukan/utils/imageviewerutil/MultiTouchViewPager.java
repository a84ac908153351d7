/*
 * Also records whether paging is idle and exposes it through isPageIdle. Every disallow-intercept
 * request from a child is recorded in disallowIntercept. For multi-pointer events, dispatch lifts
 * that request for the duration of the call and then restores it. Interception itself declines
 * every multi-pointer event.
 */
package org.app.pipesdukan.utils.imageviewerutil;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that leaves multi pointer gestures to its child views and ignores the
 * IllegalArgumentException the base class may throw while handling touch events.
 */
class MultiTouchViewPager extends ViewPager {
    private boolean disallowIntercept;
    private boolean pageIdle = true;

    public MultiTouchViewPager(Context context) {
        super(context);
        setupPageListener();
    }

    public MultiTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPageListener();
    }

    private void setupPageListener() {
        addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is ViewPager.SCROLL_STATE_IDLE. Dragging and settling set the flag to
                // false.
                pageIdle = state == 0;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Example: a two-finger pinch arrives while a child holds disallow-intercept. The flag is
        // cleared for this dispatch and set back to true afterwards, whatever the child requested
        // during the call.
        if (event.getPointerCount() > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(event);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(event);
        }
    }

    public boolean isPageIdle() {
        return pageIdle;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int pointerCount = event.getPointerCount();
        // A multi-pointer gesture never starts a page drag, which leaves pinch zooming to the
        // child image.
        if(pointerCount > 1)
            return false;
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException ex) {
            return false;
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The flag is recorded before forwarding, so dispatchTouchEvent can tell that a child
        // asked to keep the touch stream.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }
}
