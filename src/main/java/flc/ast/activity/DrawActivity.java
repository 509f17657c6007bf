/*
 * Free-hand drawing screen built on a drawing view with one PenBrush, whose color, size and eraser
 * mode are changed from the toolbar. A horizontal list of twelve preset colors tracks one
 * highlighted entry through oldColorPos. The seek bar in the size panel maps its progress to the
 * brush width. Touching the canvas hides the color and size panels, and lifting the finger
 * refreshes the undo and redo icons from the view's history. Saving renders canvasView to a bitmap
 * in the background and writes it to the photo album as PNG.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import adapters.DrawAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.bean.MyColorBean;

import io.reactivex.rxjava3.core.ObservableEmitter;

import app.binding.ActivityDrawBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class DrawActivity extends BaseAc<ActivityDrawBinding>
{
    /**
     * The single brush set on drawingView; color, size and eraser changes are applied to this
     * instance.
     */
    private PenBrush penBrush;

    /**
     * Brush size; the starting 15 is what the seek bar's initial progress 5 maps to (5 * 2 + 5).
     */
    private int paintWidth = 15;
    /**
     * Index of the highlighted color row; it starts at 0 to match the preset list, whose first
     * entry is created selected.
     */
    private int oldColorPos = 0;
    private DrawAdapter drawAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.saveView.setOnClickListener(this);
        mDataBinding.undoView.setOnClickListener(this);
        mDataBinding.redoView.setOnClickListener(this);
        mDataBinding.brushView.setOnClickListener(this);
        mDataBinding.eraserView.setOnClickListener(this);
        mDataBinding.penColorView.setOnClickListener(this);
        mDataBinding.penSizeView.setOnClickListener(this);
        mDataBinding.colorList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        drawAdapter = new DrawAdapter();
        mDataBinding.colorList.setAdapter(drawAdapter);
        // A tap on a color row reaches onItemClickCallback with its position.
        drawAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        initPen();
        //获取颜色
        List<MyColorBean> temp = new ArrayList<>();
        // The first preset is selected and equals the starting pen color set in initPen, so the
        // list and the brush agree from the start.
        temp.add(new MyColorBean("#333333", true));
        temp.add(new MyColorBean("#D8D8D8", false));
        temp.add(new MyColorBean("#D0B5A4", false));
        temp.add(new MyColorBean("#F5C6BF", false));
        temp.add(new MyColorBean("#FA8EA5", false));
        temp.add(new MyColorBean("#B17DD2", false));
        temp.add(new MyColorBean("#A5201B", false));
        temp.add(new MyColorBean("#5FBC8F", false));
        temp.add(new MyColorBean("#3F68BC", false));
        temp.add(new MyColorBean("#9F45F1", false));
        temp.add(new MyColorBean("#E85C90", false));
        temp.add(new MyColorBean("#C0C0C0", false));
        drawAdapter.setList(temp);
        // The listener only observes touches and returns false, so the drawing view still receives
        // them and draws the stroke.
        mDataBinding.drawingView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Starting a stroke closes any open color or size panel.
                        clearView();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Undo and redo availability can change once a stroke ends, so the icons
                        // are refreshed here.
                        updateUndoRedoIcons();
                        break;
                }
                return false;
            }
        });
    }

    private void clearView() {
        mDataBinding.penSizePanel.setVisibility(View.GONE);
        mDataBinding.penColorPanel.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The old row is cleared and redrawn before the new one is marked, so one color shows as
        // selected; tapping the highlighted row sets it false and then true again.
        drawAdapter.getItem(oldColorPos).selected = false;
        drawAdapter.notifyItemChanged(oldColorPos);
        oldColorPos = position;
        drawAdapter.getItem(position).selected = true;
        drawAdapter.notifyItemChanged(position);
        // The stored color strings are hex values such as "#5FBC8F", which Color.parseColor turns
        // into a color int for the brush.
        penBrush.setColor(Color.parseColor(drawAdapter.getItem(position).getColor()));
    }

    @Override
    public void onClickCallback(View v) {
        // Every toolbar click first hides both panels, so opening one panel closes the other.
        clearView();
        switch (v.getId()) {
            case R.id.ivDrawBrush:
                // The brush and eraser icons each switch between two drawables to show which mode
                // is active.
                penBrush.setIsEraser(false);
                mDataBinding.brushView.setImageResource(R.drawable.icon_hb);
                mDataBinding.eraserView.setImageResource(R.drawable.icon_xp2);
                break;
            case R.id.ivDrawEraser:
                penBrush.setIsEraser(true);
                mDataBinding.brushView.setImageResource(R.drawable.icon_hb2);
                mDataBinding.eraserView.setImageResource(R.drawable.icon_xp);
                break;
            case R.id.ivDrawLast:
                // Undo and redo are guarded by canUndo and canRedo, and the icons are refreshed
                // either way.
                if (mDataBinding.drawingView.canUndo()) {
                    mDataBinding.drawingView.undo();
                }
                updateUndoRedoIcons();
                break;
            case R.id.ivDrawNext:
                if (mDataBinding.drawingView.canRedo()) {
                    mDataBinding.drawingView.redo();
                }
                updateUndoRedoIcons();
                break;
            case R.id.ivDrawPenColor:
                mDataBinding.penColorPanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawPenSize:
                mDataBinding.penSizePanel.setVisibility(View.VISIBLE);
                break;
            case R.id.ivDrawSave:
                saveImg();
                break;
        }
    }

    private void initPen() {
        penBrush = PenBrush.defaultBrush();
        int paintColor = Color.parseColor("#333333");
        penBrush.setColor(paintColor);
        penBrush.setSize(paintWidth);
        mDataBinding.drawingView.setBrush(penBrush);
        // Progress 0 to 50 maps to widths 5 to 105 through progress * 2 + 5; progress 5 gives 15,
        // matching the initial paintWidth.
        mDataBinding.sizeSeekBar.setMax(50);
        mDataBinding.sizeSeekBar.setProgress(5);
        mDataBinding.sizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                paintWidth = progress * 2 + 5;
                penBrush.setSize(paintWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    private void updateUndoRedoIcons() {
        // Each button shows one drawable when its action is available and another when it is not.
        if (mDataBinding.drawingView.canUndo()) {
            mDataBinding.undoView.setImageResource(R.drawable.icon_ch);
        } else {
            mDataBinding.undoView.setImageResource(R.drawable.icon_ch2);
        }
        if (mDataBinding.drawingView.canRedo()) {
            mDataBinding.redoView.setImageResource(R.drawable.icon_cz);
        } else {
            mDataBinding.redoView.setImageResource(R.drawable.icon_cz2);
        }
    }

    private void saveImg() {
        showDialog(getString(R.string.save_ing));
        // Capture starts one second after the saving dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<String>(){

                    @Override
                    public void doBackground(ObservableEmitter<String> emitter) {
                        // The bitmap is taken from canvasView and written to the album as PNG; the
                        // empty string emitted only signals that the work has finished.
                        Bitmap viewBitmap = ImageUtils.view2Bitmap(mDataBinding.canvasView);
                        ImageUtils.save2Album(viewBitmap, Bitmap.CompressFormat.PNG);
                        emitter.onNext("");
                    }

                    @Override
                    public void accept(String data) {
                        // On that completion signal the dialog is closed and the success toast is
                        // shown.
                        dismissDialog();
                        ToastUtils.showShort(R.string.save_suc);
                    }
                });
            }
        }, 1000);
    }
}
