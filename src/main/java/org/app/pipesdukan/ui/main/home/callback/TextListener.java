/*
 * Callback through which an implementer receives one string of text.
 */
package org.app.pipesdukan.ui.main.home.callback;

public interface TextListener {
    void onText(String text);
}
