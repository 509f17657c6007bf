/*
 * Stores and loads tax settings as JSON strings in the "calculator_tax" preferences through
 * SpUtils: the deduction list, the selected city and the custom wage entry. It also builds the
 * city list from the bundled city_wages.json asset. getCityWithHotCustom caches a list that holds
 * the custom entry first, then tagged copies of the hot cities, then every city sorted by the
 * first letter of its pinyin. getCityWageBy and getSelCityWage search that list. getWageRateItems
 * turns a city's rates into the header and item rows used by the rate list.
 */
package com.valtaza.calculator.tax.model;

import asset.ApkFileUtil;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import utils.SpUtils;

import com.google.gson.reflect.TypeToken;

import pinyin.PinyinUtil;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.jkc.changfan.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataProvider {
    public static final String HOT_TAG = "热门";
    public static final String[] LETTERS = {"热", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",};
    private static final String SP_NAME = "calculator_tax";
    private static final String CUSTOM_WAGES = "custom_wages.json";

    public interface SpKey {
        String DEDUCTION_ITEMS = "deduction_items";
        String SEL_CITY_WAGE = "sel_city_wage";
        String CUSTOM_WAGE = "custom_wage";
    }

    private static final String[] HOT_CITIES = {
        "北京",
        "上海",
        "广州",
        "深圳",
        "成都",
        "南京",
        "重庆",
        "武汉",
        "西安",
        "长沙"
    };

    /**
     * Built on the first call to getCityWithHotCustom and reused after that; later calls only
     * replace element 0 with the current custom wage.
     */
    private static List<CityWage> sAllCityWithHotCustom;

    /**
     * Parses the JSON list saved by saveDeductions under DEDUCTION_ITEMS.
     */
    public static List<DeductionBean> getDeductions() {
        String deductionStr = SpUtils.getInstance(SP_NAME).sp.getString(SpKey.DEDUCTION_ITEMS, "");
        return GsonUtils.fromJson(deductionStr, new TypeToken<List<DeductionBean>>() {
        }.getType());
    }

    public static void saveDeductions(List<DeductionBean> items) {
        SpUtils spUtils = SpUtils.getInstance(SP_NAME);
        String json = GsonUtils.toJson(items);
        // apply writes to disk in the background, but later reads in this process already see the
        // new value.
        spUtils.sp.edit().putString(SpKey.DEDUCTION_ITEMS, json).apply();
    }

    public static CityWage getSelCityWage() {
        String cwStr = SpUtils.getInstance(SP_NAME).sp.getString(SpKey.SEL_CITY_WAGE, "");
        CityWage cityWage = GsonUtils.fromJson(cwStr, CityWage.class);
        // With nothing saved, the search runs over the combined list, so the first hot-city copy,
        // which has the same name, is found before the alphabetical entry.
        if (cityWage == null) {
            cityWage = getCityWageBy("北京");
        }
        return cityWage;
    }

    public static void saveSelCityWage(CityWage cityWage) {
        SpUtils spUtils = SpUtils.getInstance(SP_NAME);
        String json = GsonUtils.toJson(cityWage);
        spUtils.sp.edit().putString(SpKey.SEL_CITY_WAGE, json).apply();
    }

    /**
     * A linear scan that returns the first entry whose name matches, or null for a null or empty
     * list.
     */
    private static CityWage getCity(List<CityWage> cities, String cityName) {
        if (cities == null || cities.isEmpty()) {
            return null;
        }
        for (CityWage c : cities) {
            if (c.cityName.equals(cityName)) {
                return c;
            }
        }
        return null;
    }

    /**
     * Returns null for an empty name. Because the search goes over the combined list in order, a
     * hot-city copy is returned ahead of the same city's alphabetical entry.
     */
    private static CityWage getCityWageBy(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return null;
        }
        List<CityWage> allCities = getCityWithHotCustom();
        for (CityWage cityWage : allCities) {
            if (cityName.equals(cityWage.cityName)) {
                return cityWage;
            }
        }
        return null;
    }

    /**
     * A saved custom entry is returned exactly as it was saved. Only the asset fallback gets its
     * pinyin computed and its flag set to HOT_TAG, which groups it with the hot cities.
     */
    private static CityWage getCustomWage() {
        String customWageStr = SpUtils.getInstance(SP_NAME).sp.getString(SpKey.CUSTOM_WAGE, "");
        CityWage customWage = null;
        if (!TextUtils.isEmpty(customWageStr)) {
            customWage = GsonUtils.fromJson(customWageStr, CityWage.class);
        }
        if (customWage != null) {
            return customWage;
        }
        String str = ApkFileUtil.readAsset(CUSTOM_WAGES);
        customWage = GsonUtils.fromJson(str, CityWage.class);
        customWage.pinyin = PinyinUtil.toPinyin(customWage.cityName);
        customWage.flag = HOT_TAG;

        return customWage;
    }

    public static void saveCustomWage(CityWage customWage) {
        SpUtils spUtils = SpUtils.getInstance(SP_NAME);
        String json = GsonUtils.toJson(customWage);
        spUtils.sp.edit().putString(SpKey.CUSTOM_WAGE, json).apply();
    }

    private static final String CITY_WAGES = "city_wages.json";

    /**
     * Reads the asset's "data" array; a JSONException leaves the result null. Each city's flag is
     * the uppercased first letter of its pinyin, or "" if the pinyin is empty, so such entries
     * sort first. Collections.sort is stable, so cities with the same letter keep their asset
     * order.
     */
    private static List<CityWage> getCityWages() {
        List<CityWage> cities = null;
        String str = ApkFileUtil.readAsset(CITY_WAGES);
        try {
            JSONObject obj = new JSONObject(str);
            JSONArray arr = obj.getJSONArray("data");
            cities = new Gson().fromJson(arr.toString(), new TypeToken<List<CityWage>>() {
            }.getType());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (cities != null && cities.size() != 0) {
            for (CityWage cityWage : cities) {
                cityWage.pinyin = PinyinUtil.toPinyin(cityWage.cityName);
                cityWage.flag = TextUtils.isEmpty(cityWage.pinyin) ? "" : cityWage.pinyin.substring(0, 1).toUpperCase();
            }
            Collections.sort(cities, new Comparator<CityWage>() {
                @Override
                public int compare(CityWage o1, CityWage o2) {
                    return o1.flag.compareTo(o2.flag);
                }
            });

        }
        return cities;
    }

    public static List<CityWage> getCityWithHotCustom() {
        List<CityWage> hasHeadCities = sAllCityWithHotCustom;
        if (hasHeadCities != null) {
            // Only slot 0 is refreshed, so a custom wage saved since the last call shows up
            // without reloading the city asset.
            hasHeadCities.set(0, getCustomWage());
            return sAllCityWithHotCustom;
        }

        // 添加热门
        {
            hasHeadCities = getCityWages();
            if (hasHeadCities == null) {
                hasHeadCities = new ArrayList<>();
            }
            // Walking HOT_CITIES backwards while inserting at index 0 leaves the hot entries in
            // the same order as the array. Names not found in the asset are skipped.
            for (int i = HOT_CITIES.length - 1; i >= 0; i--) {
                CityWage cityWage = getCity(hasHeadCities, HOT_CITIES[i]);
                if (cityWage == null) {
                    continue;
                }
                // The object returned by copy gets HOT_TAG and goes to the front, while the entry
                // that was found keeps its place in its letter group.
                cityWage = cityWage.copy();
                cityWage.flag = HOT_TAG;
                hasHeadCities.add(0, cityWage);
            }
        }

        // 添加自定义
        {
            // The custom entry is inserted last, at index 0, so it comes before the hot cities;
            // the cached path's set(0, ...) relies on this position.
            hasHeadCities.add(0, getCustomWage());
        }

        return sAllCityWithHotCustom = hasHeadCities;
    }

    /**
     * Returns null when the city or its rate object is null. Otherwise it returns a header row
     * followed by one row per item, in the same order as the result list in TaxCalRetFragment,
     * with each row holding the city's personal and company rate values.
     */
    public static List<WageRateBean> getWageRateItems(CityWage cityWage) {
        if (cityWage == null || cityWage.rate == null) {
            return null;
        }

        Context ctx = Utils.getApp();

        List<WageRateBean> items = new ArrayList<>();
        items.add(new WageRateBean(WageRateBean.Type.HEAD, ctx.getString(R.string.project), ctx.getString(R.string.personal), ctx.getString(R.string.company)));
        {
            WageRateBean subItem = new WageRateBean(WageRateBean.Type.YANG_LAO, ctx.getString(R.string.yang_lao), cityWage.rate.yanglaoPerson, cityWage.rate.yanglaoCompany);
            items.add(subItem);

            subItem = new WageRateBean(WageRateBean.Type.YI_LIAO, ctx.getString(R.string.yi_liao), cityWage.rate.yiliaoPerson, cityWage.rate.yiliaoCompany);
            items.add(subItem);

            subItem = new WageRateBean(WageRateBean.Type.SHI_YE, ctx.getString(R.string.shi_ye), cityWage.rate.shiyePerson, cityWage.rate.shiyeCompany);
            items.add(subItem);

            subItem = new WageRateBean(WageRateBean.Type.GONG_SHANG, ctx.getString(R.string.gong_shang), cityWage.rate.gongShangPerson, cityWage.rate.gongShangCompany);
            items.add(subItem);

            subItem = new WageRateBean(WageRateBean.Type.SHENG_YU, ctx.getString(R.string.sheng_yu), cityWage.rate.shengyuPerson, cityWage.rate.shengyuCompany);
            items.add(subItem);

            subItem = new WageRateBean(WageRateBean.Type.GONG_JI_JIN, ctx.getString(R.string.provident_fund), cityWage.rate.jiJinPerson, cityWage.rate.jiJinCompany);
            items.add(subItem);
        }

        return items;
    }
}
