// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only off Maven Central): a line chart's
// data sets.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
