/*
 * Tests DataProvider under Robolectric: the order of its city list, and how the selected city, the
 * deduction list and the custom wage come back from storage. Robolectric gives each test a fresh
 * application, so nothing saved in one test is seen by the other. The default-city and
 * null-deduction checks rely on this.
 */
package com.valtaza.calculator.tax.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    @Test
    public void listsCustomThenHotThenCitiesByLetter() {
        List<CityWage> cities = DataProvider.getCityWithHotCustom();
        assertEquals("自定义", cities.get(0).cityName);
        assertEquals(DataProvider.HOT_TAG, cities.get(0).flag);
        String[] hot = {"北京", "上海", "广州", "深圳", "成都", "南京", "重庆", "武汉", "西安", "长沙"};
        for (int i = 0; i < hot.length; i++) {
            assertEquals(hot[i], cities.get(i + 1).cityName);
            assertEquals(DataProvider.HOT_TAG, cities.get(i + 1).flag);
        }
        // then every city of the asset once, under the first letter of its pinyin, letters in order
        assertEquals(1 + hot.length + 13, cities.size());
        // Starts at index 12, so every pair compared lies inside the lettered section, which
        // begins at 11.
        for (int i = hot.length + 2; i < cities.size(); i++) {
            assertTrue(cities.get(i - 1).flag.compareTo(cities.get(i).flag) <= 0);
        }
        // Beijing appears twice, once as a hot city and once under B; the filter takes the
        // lettered entry.
        CityWage beijing = cities.stream().filter(c -> c.cityName.equals("北京") && "B".equals(c.flag)).findFirst().get();
        assertEquals("beijing", beijing.pinyin);
        assertEquals("杭州", cities.stream().filter(c -> "H".equals(c.flag)).findFirst().get().cityName);
        // place names read 长 and 重 as chang and chong
        for (String name : new String[]{"长沙", "重庆"}) {
            assertTrue(cities.stream().anyMatch(c -> c.cityName.equals(name) && "C".equals(c.flag)));
        }
    }

    @Test
    public void storesSelectedCityDeductionsAndCustomWage() {
        assertEquals("北京", DataProvider.getSelCityWage().cityName);
        CityWage shanghai = DataProvider.getCityWithHotCustom().get(2);
        DataProvider.saveSelCityWage(shanghai);
        assertEquals("上海", DataProvider.getSelCityWage().cityName);
        // Reading the selection back gives the stored city with its rates, here a fund rate of 7.
        assertEquals("7", DataProvider.getSelCityWage().rate.jiJinPerson);

        // Nothing has been saved yet, so the deductions are null rather than an empty list.
        assertNull(DataProvider.getDeductions());
        DeductionBean children = new DeductionBean("子女教育", "2000");
        children.setChecked(true);
        DataProvider.saveDeductions(Arrays.asList(children, new DeductionBean("赡养老人", "0")));
        List<DeductionBean> deductions = DataProvider.getDeductions();
        assertEquals(2, deductions.size());
        assertEquals("子女教育", deductions.get(0).getName());
        assertEquals("2000", deductions.get(0).getValue());
        assertTrue(deductions.get(0).isChecked());

        // Changes a copy of the custom entry, saves it, then reads the list again to see the
        // stored rate.
        CityWage custom = DataProvider.getCityWithHotCustom().get(0).copy();
        custom.rate.yanglaoPerson = "9";
        DataProvider.saveCustomWage(custom);
        assertEquals("9", DataProvider.getCityWithHotCustom().get(0).rate.yanglaoPerson);
        List<WageRateBean> rows = DataProvider.getWageRateItems(DataProvider.getCityWithHotCustom().get(0));
        // Row 0 is the header, so the pension rate set above shows up in row 1.
        assertEquals(7, rows.size());
        assertEquals("项目", rows.get(0).getName());
        assertEquals("9", rows.get(1).getPersonal());
    }
}
