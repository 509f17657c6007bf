/*
 * Shows a prize wheel whose segments come from saved dial lists and spins it to a random angle.
 * Each onResume reads the lists as JSON from the "DIAL_DATA" preference, merges the items of every
 * list marked selected, converts them to turntable items and sets the adapter on the wheel view.
 * If nothing is stored, or it parses to no lists, a default list of eight strings is saved and
 * shown. Spin state lives on the wheel view's isRotating and currentAngle, and the settings screen
 * is refused while isRotate is true; the reload on resume picks up changes made there.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.gson.reflect.TypeToken;

import com.blankj.utilcode.util.ToastUtils;
import com.jkc.changfan.R;
import com.valtaza.customview.turntable.StkTextLineToCenterAdapter;
import com.valtaza.customview.turntable.StkTurnTableItem;
import com.valtaza.customview.turntable.StkTurnTableView;
import com.valtaza.customview.turntable.WheelAnimationListener;

import flc.ast.BaseAc;
import flc.ast.bean.MyDialBean;

import binding.TurntableBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class TurntableActivity extends BaseAc<TurntableBinding> {

    /**
     * One adapter is reused; every reload replaces its data and sets it on the wheel again.
     */
    public StkTextLineToCenterAdapter dialAdapter;

    /**
     * Merged segment texts; cleared on each reload so resumes do not pile up repeated items.
     */
    private List<String> listShow = new ArrayList<>();

    /**
     * When true, the settings button shows a toast and does nothing.
     */
    public boolean isRotate = false;

    @Override
    public int onCreate() {
        return R.layout.activity_turntable;
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivTurntableBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivTurntableSettings.setOnClickListener(this);
        mDataBinding.tvTurntableStart.setOnClickListener(this);

        dialAdapter = new StkTextLineToCenterAdapter();
        dialAdapter.setTextHOffset(-20);
    }

    @Override
    public void initData() {
        // The listener holds a reference to this activity.
        mDataBinding.turntableView.setListener(new TurnListener(this));
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivTurntableSettings:
                if (isRotate) {
                    ToastUtils.showShort(R.string.rotate_ing_please_wait);
                    return;
                }
                startActivity(DialSettingsActivity.class);
                break;
            case R.id.tvTurntableStart:
                StkTurnTableView wheel = mDataBinding.turntableView.turnTable;
                // Only start a new spin when the wheel is not already spinning
                if (!wheel.isRotating) {
                    wheel.isRotating = true;
                    // Example: a random 0.25 gives 90 degrees, so the animation turns from the
                    // stored currentAngle to 3690, ten full turns plus 90, around the view centre
                    // over 5 seconds.
                    float degrees = new Random().nextFloat() * 360;
                    RotateAnimation animation = new RotateAnimation(wheel.currentAngle, degrees + 3600.0F,
                        Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
                    // 3690 mod 360 equals 90, so storing degrees makes the next spin start where
                    // this one stops.
                    wheel.currentAngle = degrees;
                    // Keeps the final rotation after the animation ends instead of snapping back.
                    animation.setFillAfter(true);
                    animation.setDuration(5000L);
                    animation.setAnimationListener(new WheelAnimationListener(wheel, degrees));
                    wheel.startAnimation(animation);
                }
                break;
        }
    }

    private void getDialData() {
        // The empty default sends a missing key down the default-data path.
        String dialData = SPUtil.getString(mContext, "DIAL_DATA", "");
        listShow.clear();
        if (TextUtils.isEmpty(dialData)) {
            addDefData();
        } else {
            List<MyDialBean> dialBeans = GsonUtils.fromJson(dialData, new TypeToken<List<MyDialBean>>() {
            }.getType());
            if (dialBeans != null && dialBeans.size() > 0) {
                for (MyDialBean bean : dialBeans) {
                    // Only selected lists contribute, in stored order: two selected lists of 3 and
                    // 5 items give an 8-segment wheel. If lists exist but none is selected, the
                    // wheel gets an empty list.
                    if (bean.selected) {
                        listShow.addAll(bean.items);
                    }
                }
                dialAdapter.setDataList(loadData(listShow));
            } else {
                addDefData();
            }
        }
        // Runs on every path, so the wheel is refreshed after each resume.
        mDataBinding.turntableView.setAdapter(dialAdapter);
    }

    private void addDefData() {
        List<String> listDef = new ArrayList<>();
        listDef.add(getString(R.string.dial_def_text1));
        listDef.add(getString(R.string.dial_def_text2));
        listDef.add(getString(R.string.dial_def_text3));
        listDef.add(getString(R.string.dial_def_text4));
        listDef.add(getString(R.string.dial_def_text5));
        listDef.add(getString(R.string.dial_def_text6));
        listDef.add(getString(R.string.dial_def_text7));
        listDef.add(getString(R.string.dial_def_text8));

        List<MyDialBean> dialBeans = new ArrayList<>();
        String currDate = TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
        String dialName = getString(R.string.dial_def_name);
        dialBeans.add(new MyDialBean(currDate, dialName, listDef, true));

        // Saved, so later loads read the default list back from storage.
        SPUtil.putString(mContext, "DIAL_DATA", GsonUtils.toJson(dialBeans));

        listShow.addAll(listDef);
        dialAdapter.setDataList(loadData(listShow));
    }

    private List<StkTurnTableItem> loadData(List<String> datas) {
        List<StkTurnTableItem> list = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            StkTurnTableItem item = new StkTurnTableItem();
            item.text = datas.get(i);
            // Background colors alternate by index parity so neighbouring segments differ; with an
            // odd count the first and last segments share a color.
            item.bgColor = Color.parseColor(i % 2 == 0 ? "#FFFFFF" : "#fff1f6");
            item.textColor = Color.parseColor("#2E79FF");
            item.textSize = SizeUtils.sp2px(15.0F);
            list.add(item);
        }
        return list;
    }

    /**
     * The wheel's listener; WheelAnimationListener reads the activity through it.
     */
    public static class TurnListener implements StkTurnTableView.TurnTableListener {
        public final TurntableActivity activity;

        public TurnListener(TurntableActivity activity) {
            this.activity = activity;
        }
    }
}
