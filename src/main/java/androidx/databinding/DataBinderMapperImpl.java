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
        if (layoutId == R.layout.activity_video_gif) return new app.binding.GifVideoBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_video) return new app.binding.VideoSelectBindingImpl(component, view);
        if (layoutId == R.layout.activity_signature) return new app.binding.SignatureBindingImpl(component, view);
        return null;
    }
}
