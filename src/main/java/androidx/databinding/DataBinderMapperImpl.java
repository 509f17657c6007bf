package androidx.databinding;

import android.view.View;

import com.jkc.changfan.R;

/**
 * The app's one mapper from a layout id to the binding that holds its views.
 */
public class DataBinderMapperImpl {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_flash_light) {
            return new app.binding.FlashLightBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_home) {
            return new app.binding.MainTabBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_home) {
            return new app.binding.HomeBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tool) {
            return new app.binding.HomeContainerBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_my) {
            return new app.binding.linear.LinearRootBinding(component, view);
        }
        if (layoutId == R.layout.activity_settings) {
            return new app.binding.SettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_home_search) {
            return new app.binding.NameEditPanelBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_home_settings) {
            return new app.binding.ActivityHomeSettingsBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_compass) {
            return new app.binding.CompassBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_correct) {
            return new app.binding.CorrectBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_calculator) {
            return new app.binding.CalculatorBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_video_gif) return new app.binding.GifVideoBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_video) return new app.binding.VideoSelectBindingImpl(component, view);
        if (layoutId == R.layout.activity_draw) return new app.binding.DrawBindingImpl(component, view);
        if (layoutId == R.layout.activity_identify_result) return new app.binding.IdentifyResultBindingImpl(component, view);
        if (layoutId == R.layout.activity_translate) return new app.binding.NameEditListBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_language) return new app.binding.LanguageBindingImpl(component, view);
        return null;
    }
}
