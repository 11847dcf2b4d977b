// Stand-in for MPAndroidChart's Description. The stand-in BarChart draws no description text; the
// app only switches it off.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
