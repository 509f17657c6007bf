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
        if (layoutId == R.layout.activity_magnifier) {
            return new app.binding.MagnifierBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_ruler) {
            return new app.binding.RulerBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_height_measure) {
            return new app.binding.CameraIntroBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_hm_result) {
            return new app.binding.ResultBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_camera) {
            return new app.binding.CameraBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_shoot_result) {
            return new app.binding.CropBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_video_gif) return new app.binding.GifVideoBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_video) return new app.binding.VideoSelectBindingImpl(component, view);
        return null;
    }
}
