package org.app.pipesdukan.utils.imageviewerutil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import org.app.pipesdukan.common.photoview.ScaleChangeListener;

/**
 * Drawee view that shows its image fitted to the view and lets the user pinch it between scale 1
 * and MAX_SCALE and drag it while zoomed. The drag is kept so the image never leaves a gap it
 * could fill. When disabled it neither zooms nor drags.
 */
class ZoomableImageView extends SimpleDraweeView {
    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private float scale = 1f;
    private int imageWidth;
    private int imageHeight;
    private ScaleChangeListener scaleChangeListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector dragDetector;

    ZoomableImageView(Context context) {
        super(context);
        getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                applyScale(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        dragDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scale <= 1f) {
                    return false;
                }
                matrix.postTranslate(-distanceX, -distanceY);
                keepInBounds();
                invalidate();
                return true;
            }
        });
    }

    /**
     * The loaded image's size, from which the fitted image's place in the view is worked out.
     */
    void setImageSize(int width, int height) {
        imageWidth = width;
        imageHeight = height;
        keepInBounds();
        invalidate();
    }

    float getScale() {
        return scale;
    }

    /**
     * Scales about the view's centre, over a short animation when animate is set.
     */
    void setScale(float target, boolean animate) {
        if (!animate) {
            applyScale(target, getWidth() / 2f, getHeight() / 2f);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(scale, target);
        animator.addUpdateListener(animation ->
                applyScale((float) animation.getAnimatedValue(), getWidth() / 2f, getHeight() / 2f));
        animator.start();
    }

    void setOnScaleChangeListener(ScaleChangeListener scaleChangeListener) {
        this.scaleChangeListener = scaleChangeListener;
    }

    private void applyScale(float target, float focusX, float focusY) {
        float factor = Math.max(1f, Math.min(MAX_SCALE, target)) / scale;
        scale *= factor;
        matrix.postScale(factor, factor, focusX, focusY);
        keepInBounds();
        invalidate();
        if (scaleChangeListener != null) {
            scaleChangeListener.onScaleChange(factor, focusX, focusY);
        }
    }

    /**
     * A scaled image side smaller than the view is centred; a larger one is moved so that no gap
     * shows at its edges.
     */
    private void keepInBounds() {
        RectF image = new RectF(0, 0, getWidth(), getHeight());
        if (imageWidth > 0 && imageHeight > 0) {
            float fit = Math.min(getWidth() / (float) imageWidth, getHeight() / (float) imageHeight);
            float w = imageWidth * fit;
            float h = imageHeight * fit;
            image.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        }
        matrix.mapRect(image);
        matrix.postTranslate(shift(image.left, image.right, getWidth()), shift(image.top, image.bottom, getHeight()));
    }

    private static float shift(float start, float end, float size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        return end < size ? size - end : 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        dragDetector.onTouchEvent(event);
        // While zoomed, drags move the image instead of turning the page.
        getParent().requestDisallowInterceptTouchEvent(scale > 1f);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(saved);
    }
}
