/*
 * Contract for any component that can reload its content on request.
 */
package org.app.pipesdukan.ui.refresh;

public interface Refreshable {
    void refresh();
}
