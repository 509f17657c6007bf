/*
 * Shows one value in every unit of a ConvertType. newInstance stores the type in the arguments,
 * and initView reads its units and wires up the unit picker and the input. Every change of input
 * or chosen unit runs convert, which rebuilds the whole list from the typed value.
 */
package com.valtaza.calculator.unit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jkc.changfan.R;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.List;

import bean.UnitItem;
import convert.ConvertType;
import databinding.FragmentUnitConvertBinding;
import stark.common.basic.base.BaseNoModelFragment;
import unitconvert.UnitConvertAdapter;

/**
 * A value in one unit of the type, shown in every unit of the type.
 */
public class UnitConvertFragment extends BaseNoModelFragment<FragmentUnitConvertBinding> {
    private ConvertType.Unit[] mUnits;
    /**
     * Index into mUnits of the unit the input is read in; it starts at 0, the first unit.
     */
    private int mSelUnit;
    private final UnitConvertAdapter mAdapter = new UnitConvertAdapter();

    public static UnitConvertFragment newInstance(ConvertType type) {
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        UnitConvertFragment fragment = new UnitConvertFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onCreate() {
        return R.layout.fragment_unit_convert;
    }

    @Override
    protected void initView() {
        // convert depends on mUnits, so this line must run before the first convert in initData.
        mUnits = ((ConvertType) getArguments().getSerializable("type")).units;
        mDataBinding.rvUnit.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvUnit.setAdapter(mAdapter);
        mDataBinding.tvUnit.setOnClickListener(v -> {
            // The names are rebuilt on each click in mUnits order, so the popup position matches
            // the index stored in mSelUnit.
            String[] names = new String[mUnits.length];
            for (int i = 0; i < names.length; i++) {
                names[i] = mUnits[i].name;
            }
            new XPopup.Builder(mContext).atView(v).isCenterHorizontal(false)
                    .asAttachList(names, null, (position, text) -> {
                        // Picking a unit keeps the typed number and reads it in the new unit, so a
                        // typed 5 becomes 5 of the chosen unit.
                        mSelUnit = position;
                        convert();
                    }).setContentGravity(Gravity.CENTER).show();
        });
        mDataBinding.etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                convert();
            }
        });
    }

    @Override
    protected void initData() {
        convert();
    }

    private void convert() {
        ConvertType.Unit from = mUnits[mSelUnit];
        mDataBinding.tvUnit.setText(from.name + " " + from.symbol);
        // Stays null when the text is empty or not a number; every row then shows its name with
        // value "", so the list never empties.
        Double base = null;
        try {
            base = from.toBase(Double.parseDouble(mDataBinding.etValue.getText().toString().trim()));
        } catch (NumberFormatException ignored) {
        }
        List<UnitItem> items = new ArrayList<>();
        for (ConvertType.Unit unit : mUnits) {
            // Rounds to 10 significant digits, drops trailing zeros and avoids exponent form: 1/3
            // gives 0.3333333333, 2.50 gives 2.5 and 1.0E7 gives 10000000.
            String value = base == null ? "" : new BigDecimal(unit.fromBase(base), new MathContext(10))
                    .stripTrailingZeros().toPlainString();
            items.add(new UnitItem(unit.name, value, unit.symbol));
        }
        mAdapter.setList(items);
    }
}
