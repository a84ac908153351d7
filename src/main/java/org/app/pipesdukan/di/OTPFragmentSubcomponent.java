/*
 * Dagger Android injector for OTPFragment, created through its nested AndroidInjector.Factory
 * Builder.
 */
package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.onboard.otp.OTPFragment;

public interface OTPFragmentSubcomponent extends AndroidInjector<OTPFragment> {

    interface Builder extends AndroidInjector.Factory<OTPFragment> {
    }
    
}
