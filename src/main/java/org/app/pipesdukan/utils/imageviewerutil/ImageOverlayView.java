/*
 * Overlay for the image viewer. It inflates a layout holding a description text and a share
 * button, and shows URL-decoded description text. The share button is made invisible right after
 * inflation. Any exception during inflation is caught, which leaves descriptionView unassigned.
 */
package org.app.pipesdukan.utils.imageviewerutil;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.app.pipesdukan.R;

public class ImageOverlayView extends RelativeLayout {
    private TextView descriptionView;

    public ImageOverlayView(Context context) {
        super(context);
        inflateOverlay(context);
    }

    private void inflateOverlay(Context context) {
        try {
            View root = inflate(getContext(), R.layout.view_image_overlay, this);
            descriptionView = root.findViewById(R.id.tvDescription);
            root.findViewById(R.id.btnShare).setVisibility(INVISIBLE);

            root.findViewById(R.id.btnShare).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } catch (Exception ex) {
        }

    }

    /**
     * Decodes the text as URL-encoded UTF-8, so '+' becomes a space and %-escapes become
     * characters. For example, "Red+pipe%2C+2m" is shown as "Red pipe, 2m". A malformed escape
     * such as a lone '%' makes decode throw IllegalArgumentException, which this catch does not
     * handle.
     */
    public void setDescription(String description, boolean encoded) {
        try {
            if (!encoded)
                descriptionView.setText(URLDecoder.decode(description, "UTF-8"));
            else
                descriptionView.setText(URLDecoder.decode(description, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support. This branch therefore only
            // covers the checked exception that the decode signature declares.
            e.printStackTrace();
            descriptionView.setText("Post description not available.");
        }
    }

    public void setoverlayViewURL(Uri url) {
    }

    public void setShareText(String url) {
    }
}
