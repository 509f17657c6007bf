/*
 * Builds a form body builder from a flat name, value, name, value list.
 */
package signapi;

import okhttp3.FormBody;

/**
 * Starts a signature form with the given name/value pairs.
 */
public class SignFormUtil {
    public static FormBody.Builder createBuilder(String... namesAndValues) {
        FormBody.Builder builder = new FormBody.Builder();
        // Stops before an unpaired last entry: ("a", "1", "b") adds only a=1.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            builder.add(namesAndValues[i], namesAndValues[i + 1]);
        }
        return builder;
    }
}
