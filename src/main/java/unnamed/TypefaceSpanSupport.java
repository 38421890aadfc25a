package unnamed;

public final class TypefaceSpanSupport {
    public static void prepare() {
        // TypefaceSpan(Typeface), used right after this call, needs nothing set up first on API 28+,
        // so there is nothing to do.
    }
}
