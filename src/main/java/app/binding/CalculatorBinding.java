/*
 * Abstract holder for the calculator screen's views. It holds ten digit images ivCal0 to ivCal9,
 * ten further key images, and the texts tvCalInput, tvCalRecord and tvCalResult. The constructor
 * forwards the three ViewDataBinding arguments and stores all twenty-three views, so the subclass
 * must supply them in the exact parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CalculatorBinding extends ViewDataBinding {
    /**
     * The fields are declared in the same order the constructor takes them, which keeps each
     * assignment easy to check.
     */
    @NonNull
    public final ImageView ivCal0, ivCal1, ivCal2, ivCal3, ivCal4, ivCal5, ivCal6, ivCal7, ivCal8, ivCal9;
    @NonNull
    public final ImageView ivCalBack, ivCalChen, ivCalChu, ivCalClear, ivCalCopy, ivCalDelete, ivCalDeng, ivCalDot, ivCalJia, ivCalJian;
    @NonNull
    public final TextView tvCalInput, tvCalRecord, tvCalResult;

    /**
     * Twenty ImageView parameters run in a row, so a shifted argument still compiles and, for
     * example, assigns the ivCal1 view to ivCal0.
     */
    public CalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCal0, ImageView ivCal1, ImageView ivCal2, ImageView ivCal3, ImageView ivCal4
        , ImageView ivCal5, ImageView ivCal6, ImageView ivCal7, ImageView ivCal8, ImageView ivCal9
        , ImageView ivCalBack, ImageView ivCalChen, ImageView ivCalChu, ImageView ivCalClear, ImageView ivCalCopy
        , ImageView ivCalDelete, ImageView ivCalDeng, ImageView ivCalDot, ImageView ivCalJia, ImageView ivCalJian
        , TextView tvCalInput, TextView tvCalRecord, TextView tvCalResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCal0 = ivCal0;
        this.ivCal1 = ivCal1;
        this.ivCal2 = ivCal2;
        this.ivCal3 = ivCal3;
        this.ivCal4 = ivCal4;
        this.ivCal5 = ivCal5;
        this.ivCal6 = ivCal6;
        this.ivCal7 = ivCal7;
        this.ivCal8 = ivCal8;
        this.ivCal9 = ivCal9;
        this.ivCalBack = ivCalBack;
        this.ivCalChen = ivCalChen;
        this.ivCalChu = ivCalChu;
        this.ivCalClear = ivCalClear;
        this.ivCalCopy = ivCalCopy;
        this.ivCalDelete = ivCalDelete;
        this.ivCalDeng = ivCalDeng;
        this.ivCalDot = ivCalDot;
        this.ivCalJia = ivCalJia;
        this.ivCalJian = ivCalJian;
        this.tvCalInput = tvCalInput;
        this.tvCalRecord = tvCalRecord;
        this.tvCalResult = tvCalResult;
    }
}
