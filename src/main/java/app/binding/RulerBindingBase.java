/*
 * Collects the ten views of a measuring screen in final fields: a CameraView, two
 * StkRelativeLayouts for ruler and angle, an AngleView, a calibrate button, a back image and four
 * texts for title, degree, angles and permission. A subclass finds them in the view tree and calls
 * the constructor once. Nothing here reads or changes the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.AngleView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the ruler and protractor layout.
 */
public abstract class RulerBindingBase extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout angleLayout;
    @NonNull
    public final AngleView angleView;
    @NonNull
    public final Button btnRulerCalibrate;
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivRulerBack;
    @NonNull
    public final StkRelativeLayout rulerLayout;
    @NonNull
    public final TextView tvRulerAngles;
    @NonNull
    public final TextView tvRulerDegree;
    @NonNull
    public final TextView tvRulerGetPermission;
    @NonNull
    public final TextView tvRulerTitle;

    /**
     * Parameters run alphabetically by field name, not by screen position. RulerBindingImpl
     * therefore maps slots 5, 6, 9, 1, 2, 4, 8, 7, 10 and 3 onto them in that order.
     */
    public RulerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            StkRelativeLayout angleLayout, AngleView angleView, Button btnRulerCalibrate,
            CameraView cameraView, ImageView ivRulerBack, StkRelativeLayout rulerLayout,
            TextView tvRulerAngles, TextView tvRulerDegree, TextView tvRulerGetPermission,
            TextView tvRulerTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angleLayout = angleLayout;
        this.angleView = angleView;
        this.btnRulerCalibrate = btnRulerCalibrate;
        this.cameraView = cameraView;
        this.ivRulerBack = ivRulerBack;
        this.rulerLayout = rulerLayout;
        this.tvRulerAngles = tvRulerAngles;
        this.tvRulerDegree = tvRulerDegree;
        this.tvRulerGetPermission = tvRulerGetPermission;
        this.tvRulerTitle = tvRulerTitle;
    }
}
