// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only off Maven Central): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
