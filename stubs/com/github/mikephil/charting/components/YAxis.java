// Stand-in for MPAndroidChart's YAxis: a vertical axis (the chart has one on the left and one on
// the right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT
    }
}
