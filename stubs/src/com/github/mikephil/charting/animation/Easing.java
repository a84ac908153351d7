// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only off Maven Central): the easing
// option the app passes to animateY.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear,
        EaseInOutQuad
    }
}
