/*
 * Holds a private copy of nine values and returns the inverse as a new object, leaving the
 * original unchanged.
 */
package matrix;

/** A 3x3 matrix in android.graphics.Matrix value order (row-major). */
public class MatrixHelper {
    private final float[] m;

    public MatrixHelper(float[] values) {
        // Values are copied in and out, so callers' arrays and this matrix never share storage.
        m = values.clone();
    }

    /** The inverse, by the adjugate over the determinant (in double, then rounded once). */
    public MatrixHelper inverse() {
        double a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        // Cofactors of the first row; they are also the first column of the adjugate.
        double A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        double det = a * A + b * B + c * C;
        double[] inv = {A, c * h - b * i, b * f - c * e,
                B, a * i - c * g, c * d - a * f,
                C, b * g - a * h, a * e - b * d};
        float[] out = new float[9];
        // A zero determinant gives infinite or NaN entries instead of an exception. For example,
        // diagonal 2, 4, 1 has det 8 and inverse 0.5, 0.25, 1.
        for (int k = 0; k < 9; k++) out[k] = (float) (inv[k] / det);
        return new MatrixHelper(out);
    }

    public float[] getValues() {
        return m.clone();
    }
}
