/*
 * Each constant supplies its own rule through the abstract tax method and shares the bracket
 * tables below.
 */
package income;

/**
 * Kinds of income taxed on their own, each with its tax.
 */
public enum IncomeType {
    /**
     * A year-end award is taxed alone: the rate and quick deduction of the monthly bracket of a
     * twelfth of it apply to the whole award.
     */
    YEAR_END_AWARD {
        @Override
        public float tax(float income) {
            // For example, 60000 gives 5000 a month, within the 12000 bound, so the tax is 60000 x
            // 10% - 210 = 5790.
            float monthly = income / 12;
            for (int i = 0; i < BOUNDS.length; i++) {
                if (monthly <= BOUNDS[i]) {
                    return income * RATES[i] / 100 - QUICK[i];
                }
            }
            // A monthly share above the last bound takes the extra final rate and deduction.
            return income * RATES[BOUNDS.length] / 100 - QUICK[BOUNDS.length];
        }
    };

    /**
     * Monthly upper bounds, inclusive. RATES and QUICK are parallel to it and one entry longer,
     * for the open top bracket.
     */
    private static final float[] BOUNDS = {3000, 12000, 25000, 35000, 55000, 80000};
    private static final float[] RATES = {3, 10, 20, 25, 30, 35, 45};
    private static final float[] QUICK = {0, 210, 1410, 2660, 4410, 7160, 15160};

    public abstract float tax(float income);
}
