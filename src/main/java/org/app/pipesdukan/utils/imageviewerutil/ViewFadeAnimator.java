/*
 * Toggles a view between visible and gone with an alpha fade that lasts the system double-tap
 * timeout.
 */
package org.app.pipesdukan.utils.imageviewerutil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewConfiguration;

final class ViewFadeAnimator {
    static void fadeToggle(final View view) {
        final boolean hide = view.getVisibility() == View.VISIBLE;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", hide ? 1F : 0F, hide ? 0F : 1F);
        animator.setDuration(ViewConfiguration.getDoubleTapTimeout());

        // A view being hidden stays visible until its fade to 0 ends and only then becomes GONE. A
        // view being shown is made visible first and then fades in from 0. An INVISIBLE view
        // counts as hidden, so it fades in.
        if (hide) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            view.setVisibility(View.VISIBLE);
        }

        animator.start();
    }
}
