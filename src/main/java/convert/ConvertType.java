/*
 * Each kind lists its units in display order. Converting x from unit A to unit B is
 * B.fromBase(A.toBase(x)), which passes through the base unit, the one with factor 1 and offset 0
 * (metre, kilogram, degree Celsius, second, byte and so on). Example: 1 mi gives toBase 1609.344
 * m, and km.fromBase turns that into 1.609344.
 */
package convert;

/**
 * The kinds of unit conversion and their units. Each unit turns a value into the kind's base
 * unit as (value + offset) * factor; only temperatures have an offset.
 */
public enum ConvertType {
    LENGTH(u("千米", "km", 1000), u("米", "m", 1), u("厘米", "cm", 0.01),
            u("毫米", "mm", 0.001), u("海里", "nmi", 1852), u("英里", "mi", 1609.344)),
    AREA(u("平方千米", "km²", 1e6), u("公顷", "ha", 1e4), u("亩", "亩", 10000 / 15.0), u("平方米", "m²", 1),
            u("平方厘米", "cm²", 1e-4), u("英亩", "acre", 4046.8564224)),
    VOLUME(u("立方米", "m³", 1), u("立方厘米", "cm³", 1e-6), u("升", "L", 1e-3),
            u("毫升", "mL", 1e-6), u("美制加仑", "gal", 0.003785411784)),
    WEIGHT(u("吨", "t", 1000), u("千克", "kg", 1), u("克", "g", 0.001),
            u("斤", "斤", 0.5), u("磅", "lb", 0.45359237)),
    /**
     * Fahrenheit adds -32 before scaling by 5/9, so toBase(212) = 180 * 5/9 = 100 °C; kelvin
     * subtracts 273.15, so toBase(273.15) = 0.
     */
    TEMPERATURE(new Unit("摄氏度", "°C", 1, 0), new Unit("华氏度", "°F", 5 / 9.0, -32),
            new Unit("开尔文", "K", 1, -273.15)),
    SPEED(u("米/秒", "m/s", 1), u("千米/时", "km/h", 1 / 3.6), u("英里/时", "mph", 0.44704),
            u("节", "kn", 1852 / 3600.0)),
    TIME(u("年", "yr", 31536000), u("天", "d", 86400), u("小时", "h", 3600),
            u("分钟", "min", 60), u("秒", "s", 1), u("毫秒", "ms", 0.001)),
    POWER(u("千瓦", "kW", 1000), u("瓦", "W", 1), u("马力", "PS", 735.49875), u("英制马力", "hp", 745.69987158)),
    CALORIES(u("焦耳", "J", 1), u("千焦", "kJ", 1000), u("卡", "cal", 4.184), u("千卡", "kcal", 4184),
            u("千瓦时", "kW·h", 3.6e6)),
    FORCE(u("牛", "N", 1), u("千牛", "kN", 1000), u("千克力", "kgf", 9.80665), u("磅力", "lbf", 4.4482216152605)),
    ANGLE(u("度", "°", 1), u("分", "′", 1 / 60.0), u("秒", "″", 1 / 3600.0), u("弧度", "rad", 180 / Math.PI)),
    CAPACITY(u("比特", "bit", 0.125), u("字节", "B", 1), u("千字节", "KB", 1024), u("兆字节", "MB", 1048576),
            u("吉字节", "GB", 1073741824)),
    DENSITY(u("千克/立方米", "kg/m³", 1), u("克/立方厘米", "g/cm³", 1000), u("千克/升", "kg/L", 1000),
            u("磅/立方英尺", "lb/ft³", 16.018463373960142)),
    PRESSURE(u("帕", "Pa", 1), u("千帕", "kPa", 1000), u("标准大气压", "atm", 101325),
            u("巴", "bar", 1e5), u("毫米汞柱", "mmHg", 133.322387415), u("磅力/平方英寸", "psi", 6894.757293168));

    /**
     * The constructor's varargs array, in declaration order.
     */
    public final Unit[] units;

    ConvertType(Unit... units) {
        this.units = units;
    }

    /**
     * Shorthand for the usual case with no offset.
     */
    private static Unit u(String name, String symbol, double factor) {
        return new Unit(name, symbol, factor, 0);
    }

    public static class Unit {
        public final String name;
        public final String symbol;
        private final double factor;
        private final double offset;

        Unit(String name, String symbol, double factor, double offset) {
            this.name = name;
            this.symbol = symbol;
            this.factor = factor;
            this.offset = offset;
        }

        public double toBase(double value) {
            return (value + offset) * factor;
        }

        public double fromBase(double base) {
            // The exact inverse of toBase: divide by the factor first, then undo the offset.
            // Example: °F fromBase(100) = 100 / (5/9) + 32 = 212. Every factor here is non-zero,
            // so the division is defined.
            return base / factor - offset;
        }
    }
}
