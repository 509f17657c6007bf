/*
 * Shows a unit conversion screen for one ConvertType inside the base title activity. A caller
 * launches it through start, which puts the type into the intent under "type". onCreate reads that
 * extra back into mConvertType before handing control to the base class. getFragment and
 * getTitleText both derive from that one field, so the fragment and the title always match the
 * same type.
 */
package com.valtaza.calculator.unit;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jkc.changfan.R;
import com.valtaza.calculator.BaseTitleFragmentActivity;

import convert.ConvertType;

import stark.common.basic.utils.IntentUtil;

public class UnitConvertActivity extends BaseTitleFragmentActivity {

    /**
     * Stays LENGTH when the activity is started without an intent or without a "type" extra.
     */
    private ConvertType mConvertType = ConvertType.LENGTH;

    /**
     * A type without a case of its own keeps the generic unit_convert title.
     */
    private String getTitleText(ConvertType convertType) {
        String titleText = getString(R.string.unit_convert);
        switch (convertType) {
            case LENGTH:
                titleText = getString(R.string.length_convert);
                break;
            case AREA:
                titleText = getString(R.string.area_convert);
                break;
            case VOLUME:
                titleText = getString(R.string.volume_convert);
                break;
            case WEIGHT:
                titleText = getString(R.string.weight_convert);
                break;
            case TEMPERATURE:
                titleText = getString(R.string.temperature_convert);
                break;
            case SPEED:
                titleText = getString(R.string.speed_convert);
                break;
            case TIME:
                titleText = getString(R.string.time_convert);
                break;
            case POWER:
                titleText = getString(R.string.power_convert);
                break;
            case CALORIES:
                titleText = getString(R.string.calories_convert);
                break;
            case FORCE:
                titleText = getString(R.string.force_convert);
                break;
            case ANGLE:
                titleText = getString(R.string.angel_convert);
                break;
            case CAPACITY:
                titleText = getString(R.string.capacity_convert);
                break;
            case DENSITY:
                titleText = getString(R.string.density_convert);
                break;
            case PRESSURE:
                titleText = getString(R.string.pressure_convert);
                break;
        }
        return titleText;
    }

    /**
     * Replaces the default with the intent's "type" extra and puts LENGTH back when the extra is
     * absent. The extra must be a ConvertType, or the cast fails.
     */
    private void initMyData() {
        Intent intent = getIntent();
        if (intent != null) {
            mConvertType = (ConvertType) intent.getSerializableExtra("type");
            if (mConvertType == null) {
                mConvertType = ConvertType.LENGTH;
            }
        }
    }

    /**
     * Stores convertType under the same "type" key that initMyData reads, so passing a null type
     * opens the LENGTH screen.
     */
    public static void start(Context context, ConvertType convertType) {
        Intent intent = IntentUtil.getIntent(context, UnitConvertActivity.class);
        intent.putExtra("type", convertType);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        // A new fragment is created for whatever type initMyData settled on.
        return UnitConvertFragment.newInstance(mConvertType);
    }

    @Override
    public String getTitleText() {
        return getTitleText(mConvertType);
    }

    @Override
    public int onCreate() {
        // The type is read first so that it is already set when the base class's onCreate runs.
        initMyData();
        return super.onCreate();
    }
}
