// Stands in for the mapper the data binding compiler writes into an app (it is in no artifact):
// DataBindingUtil creates it in its static initializer and asks it for the binding of a layout.
// The app has one data binding layout, layout_loading_ads_native (included in the onboarding
// screens); its root carries the tag "layout/layout_loading_ads_native_0".
package androidx.databinding;

import android.view.View;
import com.dalnolor.ovulation.periodcalendar.R;
import com.dalnolor.ovulation.periodcalendar.databinding.LayoutLoadingAdsNativeBindingImpl;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String LAYOUT_LOADING_ADS_NATIVE_TAG = "layout/layout_loading_ads_native_0";

    DataBinderMapperImpl() {
        addMapper(new DataBinderMapper() {
            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
                if (layoutId != R.layout.layout_loading_ads_native) {
                    return null;
                }
                Object tag = view.getTag();
                if (!LAYOUT_LOADING_ADS_NATIVE_TAG.equals(tag)) {
                    throw new IllegalArgumentException("The tag for layout_loading_ads_native is invalid. Received: " + tag);
                }
                return new LayoutLoadingAdsNativeBindingImpl(component, view);
            }

            @Override
            public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
                return null;
            }

            @Override
            public int getLayoutId(String tag) {
                return LAYOUT_LOADING_ADS_NATIVE_TAG.equals(tag) ? R.layout.layout_loading_ads_native : 0;
            }

            @Override
            public String convertBrIdToString(int id) {
                return null;
            }
        });
    }
}
