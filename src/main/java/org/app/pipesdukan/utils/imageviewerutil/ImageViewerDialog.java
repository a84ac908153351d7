/*
 * Shows a list of items as a swipeable image viewer inside an AlertDialog. ImageViewerBuilder
 * collects the options and wraps the items in ItemDescriptions, which turns each item into the
 * image URL string the pages load. build() passes the builder to the dialog, and the constructor
 * immediately configures an ImagePager and creates the AlertDialog. show() displays the dialog
 * only when there are items. The back key first undoes zoom before it closes the viewer. Page
 * changes and dismissal are forwarded to optional listeners read from the builder.
 */
package org.app.pipesdukan.utils.imageviewerutil;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.List;

public class ImageViewerDialog implements ImageViewerCallbacks, DialogInterface.OnKeyListener {

    private AlertDialog dialog;
    private ImagePager pager;
    /**
     * The builder is kept after construction, and show() and both listeners read it when they run.
     * A listener set on the same builder after build() therefore still takes effect.
     */
    private ImageViewerBuilder builder;

    protected ImageViewerDialog(ImageViewerBuilder builder) {
        this.builder = builder;
        setUpDialog();
    }

    private void setUpDialog() {
        pager = new ImagePager(builder.context);
        pager.setUriProvider(builder.uriProvider);
        pager.setHierarchyProvider(builder.hierarchyProvider);
        pager.setZoomEnabled(builder.zoomEnabled);
        pager.setSwipeEnabled(builder.swipeEnabled);
        pager.setImageViewerCallbacks(this);
        pager.setBackgroundColor(builder.backgroundColor);
        pager.setOverlayView(builder.overlayView);
        pager.setOverlayResId(builder.overlayResId);
        pager.setPadding(builder.padding);
        pager.setItems(builder.adapter, builder.startPosition);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The listener is read at every page change, so it may be null, and it may be set
                // after the dialog is built.
                if (builder.pageChangeListener != null)
                    builder.pageChangeListener.onPageSelected(position);
            }
        });

        AlertDialog.Builder ab = new AlertDialog.Builder(builder.context, getThemeResId());
        ab.setView(pager);
        ab.setOnKeyListener(this);
        dialog = ab.create();

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs for every dismissal, including cancel() from the back key and onDismiss()
                // from the pager callbacks, because cancelling a dialog also dismisses it.
                if (builder.dismissListener != null)
                    builder.dismissListener.onDismiss();
            }
        });
    }

    /**
     * fullscreen defaults to true and picks the theme that also hides the status bar. Both themes
     * are translucent and have no title bar.
     */
    private int getThemeResId() {
        return builder.fullscreen ? android.R.style.Theme_Translucent_NoTitleBar_Fullscreen : android.R.style.Theme_Translucent_NoTitleBar;
    }

    /**
     * With an empty list nothing is shown, but the constructor has already built the pager and the
     * dialog.
     */
    public void show() {
        if (!builder.adapter.getItems().isEmpty())
            dialog.show();
    }

    @Override
    public void onDismiss() {
        dialog.dismiss();
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back first resets a zoomed image, otherwise closes the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            if (pager.isZoomed())
                pager.resetZoom();
            else dialog.cancel();
        }
        // Returning true for every key, including the ACTION_DOWN of back, consumes it and stops
        // the dialog's default back handling. Only the ACTION_UP branch above acts on back.
        return true;
    }

    /**
     * Turns items into strings. getDescription(i) formats items.get(i), and a position outside the
     * list throws IndexOutOfBoundsException. With no formatter, toString is used, so a
     * List<String> of URLs yields each URL unchanged.
     */
    static class ItemDescriptions<T> {

        private List<T> items;

        private ItemFormatter<T> formatter;

        ItemDescriptions(List<T> items) {
            this.items = items;
        }

        String getDescription(int position) {
            return describe(items.get(position));
        }

        String describe(T item) {
            if (formatter == null) {
                return item.toString();
            }
            return formatter.format(item);
        }

        public List<T> getItems() {
            return items;
        }
    }

    public interface PageChangeListener {
        void onPageSelected(int position);
    }

    public interface ItemFormatter<T> {
        String format(T item);
    }

    public interface DismissListener {
        void onDismiss();
    }

    /**
     * Defaults are a black background, zero padding on all four sides, fullscreen, zoom and swipe
     * enabled, and start position 0. Each setter returns the builder so calls can be chained.
     */
    public static class ImageViewerBuilder<T> {
        private ItemDescriptions<T> adapter;
        private Context context;
        private int startPosition;
        private ImageRequestBuilder uriProvider;
        private GenericDraweeHierarchyBuilder hierarchyProvider;
        private int backgroundColor = Color.BLACK;
        private int[] padding = new int[4];
        private boolean fullscreen = true;
        private boolean zoomEnabled = true;
        private boolean swipeEnabled = true;
        private View overlayView;
        private int overlayResId;
        private PageChangeListener pageChangeListener;
        private DismissListener dismissListener;

        /**
         * The item list is stored by reference, not copied, so later changes to it are visible to
         * the viewer and to show()'s empty check.
         */
        public ImageViewerBuilder(Context context, List<T> items) {
            this.context = context;
            adapter = new ItemDescriptions<>(items);
        }

        public ImageViewerBuilder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public ImageViewerBuilder setOverlayView(View overlayView) {
            this.overlayView = overlayView;
            return this;
        }

        public ImageViewerBuilder setPageChangeListener(PageChangeListener pageChangeListener) {
            this.pageChangeListener = pageChangeListener;
            return this;
        }

        public ImageViewerBuilder setSwipeEnabled(boolean swipeEnabled) {
            this.swipeEnabled = swipeEnabled;
            return this;
        }

        /**
         * Each call builds a new dialog and pager from the builder's current settings.
         */
        public ImageViewerDialog build() {
            return new ImageViewerDialog(this);
        }

        public ImageViewerBuilder setStartPosition(int startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public ImageViewerBuilder setZoomEnabled(boolean zoomEnabled) {
            this.zoomEnabled = zoomEnabled;
            return this;
        }

        /**
         * Returns the dialog even when show() displayed nothing because the list was empty.
         */
        public ImageViewerDialog showDialog() {
            ImageViewerDialog dialog = build();
            dialog.show();
            return dialog;
        }

        public ImageViewerBuilder setFullscreen(boolean fullscreen) {
            this.fullscreen = fullscreen;
            return this;
        }
    }

}
