/*
 * Draws a turntable split into equal slices and leaves each slice's painting to a
 * TurnTableAdapter. The adapter owns the item list. setAdapter hands it the view's observer, and
 * every add, remove or list replacement calls notifyDataChanged, which posts a redraw through that
 * observer. onMeasure keeps the view square, and the bounds passed to the adapter are the view's
 * area inside its padding. isRotating and listener are public and are used by
 * WheelAnimationListener.
 */
package com.valtaza.customview.turntable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

public class StkTurnTableView extends View {
    public StkTurnTableView(Context context) {
        super(context, null);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * 转盘Adapter
     */
    public TurnTableAdapter adapter;

    /**
     * 当前的角度
     */
    public float currentAngle = 0;

    /**
     * 是否正在旋转
     */
    public boolean isRotating = false;

    /**
     * Created with the view and handed to each adapter that is set, so notifyDataChanged can reach
     * this view.
     */
    public DataObserver observer = new ViewDataObserver(this);

    /**
     * 转盘的监听
     */
    public TurnTableListener listener;

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An absent or empty adapter leaves only the background drawn.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // With 6 items each slice sweeps 60 degrees.
        float itemRotateAngle = 360f / adapter.getItemCount();
        RectF bound = new RectF();
        bound.left = getPaddingLeft();
        bound.top = getPaddingTop();
        bound.right = getWidth() - getPaddingRight();
        bound.bottom = getHeight() - getPaddingBottom();

        // drawArc counts 0 at three o'clock, so −90 is twelve o'clock, and the extra half slice
        // centres item 0 on the top. With 6 items, slice 0 spans −120 to −60.
        float startAngle = -itemRotateAngle / 2f - 90;

        //相等的比例分割
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.onDrawItem(canvas, bound, startAngle, itemRotateAngle, paint, i);
            startAngle += itemRotateAngle;
        }
    }

    /**
     * 获取Adapter
     *
     * @return TurnTableAdapter
     */
    public TurnTableAdapter getAdapter() {
        return adapter;
    }

    public static final int DEFAULT_SIZE = SizeUtils.dp2px(100);

    //保证转盘是正方形
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize gives the spec size for exact and at-most specs, and the suggested
        // minimum when the spec is unspecified.
        int width = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        // When both sides are known, the smaller wins, so 1080 by 600 measures 600 by 600.
        // Otherwise the larger is used, and 100dp when both are 0 or less.
        if (width > 0 && height > 0) {
            width = Math.min(width, height);
        } else {
            width = Math.max(width, height);
            if (width <= 0) {
                width = DEFAULT_SIZE;
            }
        }
        setMeasuredDimension(width, width);
    }

    public Paint paint;

    /**
     * 设置适配器
     *
     * @param adapter Adapter
     */
    public void setAdapter(TurnTableAdapter adapter) {
        // The adapter must not be null, since it is given the observer right away.
        this.adapter = adapter;
        adapter.setObserver(observer);
        invalidate();
    }

    /**
     * 设置监听
     *
     * @param listener 监听
     */
    public void setListener(TurnTableListener listener) {
        this.listener = listener;
    }

    /**
     * 设置转盘中文字的大小
     *
     * @param size 文字大小
     */
    public void setTextSize(float size) {
        // No redraw is requested, so the new size shows on the next draw.
        paint.setTextSize(size);
    }

    /**
     * Holds the view so notifyDataChanged can reach it; that method casts its observer to this
     * class.
     */
    private static class ViewDataObserver implements DataObserver {
        public StkTurnTableView turnTableView;

        public ViewDataObserver(StkTurnTableView turnTableView) {
            this.turnTableView = turnTableView;
        }
    }

    public interface DataObserver {

    }

    /**
     * Empty here; WheelAnimationListener casts whatever listener is set to
     * TurntableActivity.TurnListener.
     */
    public interface TurnTableListener {

    }

    public static abstract class TurnTableAdapter<T> {
        private List<T> dataList;
        private DataObserver observer;

        /**
         * 数据源刷新的时候
         */
        public void notifyDataChanged() {
            // postInvalidate queues the redraw, which also works off the UI thread. Before
            // setAdapter there is no observer, and setAdapter redraws on its own.
            if (observer != null) {
                //触发重绘
                ((ViewDataObserver) observer).turnTableView.postInvalidate();
            }
        }

        /**
         * 添加item
         *
         * @param item 数据源
         */
        public void addItem(T item) {
            // The list is created on the first add.
            if (dataList == null) {
                dataList = new ArrayList<>();
            }
            dataList.add(item);
            notifyDataChanged();
        }

        /**
         * 获取某个item
         *
         * @param position 下标
         * @return Item
         */
        public T getItem(int position) {
            // No list, or a position outside 0 to size − 1, gives null rather than an exception.
            if (dataList == null) {
                return null;
            }
            if (position < 0 || position >= dataList.size()) {
                return null;
            }
            return dataList.get(position);
        }

        /**
         * Item的数量
         *
         * @return Item的数量
         */
        public int getItemCount() {
            return dataList == null ? 0 : dataList.size();
        }

        /**
         * 绘制某个弧形区域
         *
         * @param canvas     Canvas
         * @param bound      绘制区域
         * @param startAngle 起始角度
         * @param rotateAngle 顺时针方向的扫过角度（角度值为正，向右，倾向3点钟方向；角度值为负，向左，倾向9点钟方向。）
         * @param mPaint     Paint
         * @param index      下标
         */
        public abstract void onDrawItem(Canvas canvas, RectF bound, float startAngle,
                                        float rotateAngle, Paint mPaint, int index);

        /**
         * 移除某个Item
         *
         * @param item item
         */
        public void removeItem(T item) {
            if (dataList == null) {
                return;
            }
            // Removal matches by equals and takes only the first equal item; when none matches,
            // nothing happens and no redraw is requested.
            if (dataList.contains(item)) {
                dataList.remove(item);
                notifyDataChanged();
            }
        }

        /**
         * 设置数据源
         *
         * @param dataList 数据源
         */
        public void setDataList(List<T> dataList) {
            // Keeps the caller's list itself, so later changes to that list show on the next draw
            // even without a notify; null empties the dial.
            this.dataList = dataList;
            notifyDataChanged();
        }

        //设置观察者
        public void setObserver(DataObserver observer) {
            this.observer = observer;
        }
    }
}
