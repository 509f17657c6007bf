/*
 * Maps a layout resource id to the binding object that wraps a view inflated from that layout, and
 * returns null for any id it does not know. getDataBinder is a chain of id comparisons checked in
 * order, and each match builds a fresh binding around the given view. The first match wins, so
 * adding a layout means adding one more comparison before the final return. Binding classes come
 * from several packages, and their names often differ from the layout names, so the class cannot
 * be inferred from the layout.
 */
package androidx.databinding;

import android.view.View;

import com.jkc.changfan.R;

/**
 * The app's one mapper from a layout id to the binding that holds its views.
 */
public class DataBinderMapperImpl {

    /**
     * component and view go unchanged into the chosen binding's constructor. Bindings such as
     * ActivityHomeSettingsBindingImpl find their child views by id inside view, so view should be
     * the one inflated from layoutId.
     */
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
        if (layoutId == R.layout.activity_ci_cal) {
            return new databinding.CiCalBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_ci_detail) {
            return new databinding.CiDetailBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_title_fragment) {
            return new databinding.ActivityTitleFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_unit_convert) {
            return new databinding.FragmentUnitConvertBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_unit_convert) {
            return new databinding.ItemUnitConvertBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tax_cal_ret) {
            return new databinding.FragmentTaxCalRetBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tax_other_ret) {
            return new databinding.FragmentTaxOtherRetBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_tax_other) {
            return new databinding.FragmentTaxOtherBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_tax_deduction) {
            return new app.tax.binding.ItemTaxDeductionBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_tax_pick_item) {
            return new app.tax.binding.ItemTaxPickItemBindingImpl(component, view);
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
            // fragment_my is the only entry whose binding class name lacks the Impl suffix.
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
        // Two layouts, activity_compass and activity_correct, build the same MeterBindingImpl over
        // whichever view is passed.
        if (layoutId == R.layout.activity_compass || layoutId == R.layout.activity_correct) {
            return new app.binding.MeterBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_calculator) {
            return new app.binding.CalculatorBindingImpl(component, view);
        }
        // From here each comparison sits on a single line; the matching works the same as in the
        // blocks above.
        if (layoutId == R.layout.activity_video_gif) return new app.binding.GifVideoBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_video) return new app.binding.VideoSelectBindingImpl(component, view);
        if (layoutId == R.layout.activity_signature) return new app.binding.SignatureBindingImpl(component, view);
        if (layoutId == R.layout.activity_draw) return new app.binding.DrawBindingImpl(component, view);
        if (layoutId == R.layout.activity_identify_result) return new app.binding.IdentifyResultBindingImpl(component, view);
        // TurntableBindingImpl comes from the top-level binding package, unlike the app.binding
        // classes around it.
        if (layoutId == R.layout.activity_turntable) return new binding.TurntableBindingImpl(component, view);
        if (layoutId == R.layout.activity_dial_settings) return new app.binding.DialSettingsBindingImpl(component, view);
        if (layoutId == R.layout.activity_dial_edit) return new app.binding.DialEditBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_picture) return new app.binding.PictureSelectBindingImpl(component, view);
        if (layoutId == R.layout.activity_puzzle) return new app.binding.PuzzleBindingImpl(component, view);
        if (layoutId == R.layout.activity_photo_fix) return new app.binding.PhotoFixBindingImpl(component, view);
        if (layoutId == R.layout.activity_translate) return new app.binding.NameEditListBindingImpl(component, view);
        if (layoutId == R.layout.activity_sel_language) return new app.binding.LanguageBindingImpl(component, view);
        // fragment_trl_translate binds through app.databinding, a third package besides
        // app.binding and databinding.
        if (layoutId == R.layout.fragment_trl_translate) return new app.databinding.TranslateResultBindingImpl(component, view);
        if (layoutId == R.layout.item_trl_general_language) return new app.binding.item.ItemGeneralLanguageBindingImpl(component, view);
        if (layoutId == R.layout.item_trl_sel_language) return new app.binding.item.ItemSelLanguageBindingImpl(component, view);
        if (layoutId == R.layout.fragment_scan) return new app.binding.ScanBindingImpl(component, view);
        // Unknown ids fall through to null rather than throwing, so callers must handle a missing
        // binding.
        return null;
    }
}
