package matrix;

/** A 3x3 matrix in android.graphics.Matrix value order (row-major). */
public class MatrixHelper {
    private final float[] m;

    public MatrixHelper(float[] values) {
        m = values.clone();
    }

    /** The inverse, by the adjugate over the determinant. */
    public MatrixHelper inverse() {
        float a = m[0], b = m[1], c = m[2], d = m[3], e = m[4], f = m[5], g = m[6], h = m[7], i = m[8];
        float A = e * i - f * h, B = f * g - d * i, C = d * h - e * g;
        float det = a * A + b * B + c * C;
        return new MatrixHelper(new float[]{
                A / det, (c * h - b * i) / det, (b * f - c * e) / det,
                B / det, (a * i - c * g) / det, (c * d - a * f) / det,
                C / det, (b * g - a * h) / det, (a * e - b * d) / det});
    }

    public float[] getValues() {
        return m.clone();
    }
}
