// Stand-in for MPAndroidChart's XAxis: the horizontal axis, whose labels the stand-in BarChart
// draws below the bars, turned by the rotation angle.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    private float labelRotationAngle;

    public enum XAxisPosition {
        BOTTOM
    }

    /** BOTTOM is the only position offered, and where the chart draws the labels. */
    public void setPosition(XAxisPosition position) {
    }

    public void setLabelRotationAngle(float angle) {
        labelRotationAngle = angle;
    }

    public float getLabelRotationAngle() {
        return labelRotationAngle;
    }
}
