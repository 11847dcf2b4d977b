// Stand-in for MPAndroidChart's Legend. The stand-in BarChart draws no legend; the app only
// switches it off.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
