/*
 * Supplies zoomable image pages for the image viewer. Each holder loads, through a Fresco
 * controller, the URL string that ItemDescriptions produces for its position, and records whether
 * its image is currently zoomed. The adapter keeps every holder it creates in a set, so isZoomed
 * and resetZoom can find the holder last bound to a given position. The page count is the size of
 * the item list. When shared request and hierarchy builders are supplied, they are reconfigured on
 * every bind. The final image's dimensions are passed to the view so that zooming works from the
 * real image size.
 */
package org.app.pipesdukan.utils.imageviewerutil;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.HashSet;

import org.app.pipesdukan.common.photoview.ScaleChangeListener;

class ImagePagerAdapter extends BaseImageAdapter<ImagePagerAdapter.ImageViewHolder> {
    private Context context;
    private ImageViewerDialog.ItemDescriptions<?> descriptions;
    private ImageRequestBuilder uriProvider;
    private GenericDraweeHierarchyBuilder hierarchyProvider;
    /**
     * Every holder created goes into this set and none is ever removed. Lookups scan it by each
     * holder's last bound position.
     */
    private HashSet<ImageViewHolder> holders;

    /**
     * Passed to setEnabled on every new ZoomableImageView.
     */
    private boolean enabled;

    ImagePagerAdapter(Context context,
                      ImageViewerDialog.ItemDescriptions<?> descriptions,
                      ImageRequestBuilder uriProvider,
                      GenericDraweeHierarchyBuilder hierarchyProvider,
                      boolean enabled) {
        this.context = context;
        this.descriptions = descriptions;
        holders = new HashSet<>();
        this.uriProvider = uriProvider;
        this.hierarchyProvider = hierarchyProvider;
        this.enabled = enabled;
    }

    private BaseControllerListener<ImageInfo> createListener(final ZoomableImageView imageView) {
        return new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                super.onFinalImageSet(id, imageInfo, animatable);
                // If no image info arrives, the view keeps whatever image size it had before.
                if (imageInfo == null) {
                    return;
                }
                imageView.setImageSize(imageInfo.getWidth(), imageInfo.getHeight());
            }
        };
    }

    @Override
    public void bind(ImageViewHolder imageViewHolder, int position) {
        imageViewHolder.bind(position);
    }

    @Override
    public ImageViewHolder createViewHolder(ViewGroup viewGroup, int position) {
        ImageView imageView = new ZoomableImageView(context);
        imageView.setEnabled(enabled);
        ImageViewHolder imageViewHolder = new ImageViewHolder(imageView);
        holders.add(imageViewHolder);
        return imageViewHolder;
    }

    @Override
    public int getCount() {
        return descriptions.getItems().size();
    }

    /**
     * This is a linear scan. A position with no bound holder, such as a page not yet created,
     * returns false.
     */
    boolean isZoomed(int position) {
        for (ImageViewHolder holder : holders) {
            if (holder.position == position) {
                return holder.zoomed;
            }
        }
        return false;
    }

    /**
     * Only the first holder found with this position is reset. A position with no holder does
     * nothing.
     */
    void resetZoom(int position) {
        for (ImageViewHolder holder : holders) {
            if (holder.position == position) {
                holder.resetScale();
                break;
            }
        }
    }

    class ImageViewHolder extends BaseImageViewHolder implements ScaleChangeListener {
        private ZoomableImageView imageView;
        /**
         * Starts at -1 until the first bind, so an unbound holder never matches a non-negative
         * page position.
         */
        private int position = -1;
        private boolean zoomed;

        ImageViewHolder(View view) {
            super(view);
            imageView = (ZoomableImageView) view;
        }

        private void loadImage(String url) {
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(url);
            // Passing the previous controller lets Fresco reuse it when the holder is rebound,
            // instead of always starting from a new one.
            builder.setOldController(imageView.getController());
            builder.setControllerListener(createListener(imageView));
            // The shared request builder is changed on every call, so its source is set
            // immediately before build. The resulting request is given to the controller builder
            // alongside the URI set above.
            if (uriProvider != null) {
                uriProvider.setSource(Uri.parse(url));
                builder.setImageRequest(uriProvider.build());
            }
            imageView.setController(builder.build());
        }

        private void applyHierarchy() {
            if (hierarchyProvider != null) {
                // Sets FIT_CENTER on the shared builder every time, replacing any scale type the
                // caller gave, and then builds a separate hierarchy for this view.
                hierarchyProvider.setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                imageView.setHierarchy(hierarchyProvider.build());
            }
        }

        @Override
        public void onScaleChange(float scaleFactor, float focusX, float focusY) {
            // The image counts as zoomed only when its scale is above 1. For example, 1.5 after a
            // pinch sets zoomed, and a scale of exactly 1.0 clears it.
            zoomed = imageView.getScale() > 1;
        }

        /**
         * The position is stored first so that isZoomed and resetZoom match this holder. The image
         * is then styled and loaded, and this holder registers itself as the scale listener.
         */
        void bind(int position) {
            this.position = position;
            applyHierarchy();
            loadImage(descriptions.getDescription(position));
            imageView.setOnScaleChangeListener(this);
        }

        void resetScale() {
            // Animates the image back to scale 1. The zoomed flag changes only when onScaleChange
            // is called.
            imageView.setScale(1f, true);
        }
    }
}
