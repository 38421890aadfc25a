package unnamed;

/**
 * Marker type of an extra constructor parameter that only tells two constructors apart; callers pass null.
 */
public final class BuilderTag {
    private BuilderTag() {
    }
}
