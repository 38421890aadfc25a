/*
 * Starts a typeface builder that reads the font from a file.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;

public final class TypefaceFileBuilderFactory {
    public static Typeface.Builder create(File file) {
        return new Typeface.Builder(file);
    }
}
