package org.app.pipesdukan.di;

import dagger.android.AndroidInjector;
import org.app.pipesdukan.ui.main.splash.SplashActivity;

/**
 * Ties AndroidInjector to SplashActivity; the nested Builder declares nothing extra.
 */
public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

  interface Builder extends AndroidInjector.Factory<SplashActivity> {

  }


}
