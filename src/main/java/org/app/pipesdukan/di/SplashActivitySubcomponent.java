package org.app.pipesdukan.di;

import org.app.pipesdukan.ui.main.splash.SplashActivity;

/**
 * Ties e.c.b_2 to SplashActivity; the nested Builder declares nothing extra.
 */
public interface SplashActivitySubcomponent extends e.c.b_2<SplashActivity> {

  interface Builder extends e.c.b_2.a_2<SplashActivity> {

  }


}
