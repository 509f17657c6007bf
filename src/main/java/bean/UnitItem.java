/*
 * Plain holder that UnitConvertFragment fills, one per unit; value is "" when the typed input is
 * not a number.
 */
package bean;

/**
 * One row of a conversion: the unit's name, the converted value and the unit's symbol.
 */
public class UnitItem {
    public String name;
    public String value;
    public String unit;

    public UnitItem(String name, String value, String unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }
}
