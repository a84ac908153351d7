// Stand-in for MPAndroidChart (com.github.mikephil.charting, served only off Maven Central): a pie chart's
// data set.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(dataSet);
    }

    public PieDataSet getDataSet() {
        return getDataSets().get(0);
    }
}
