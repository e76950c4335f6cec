package unnamed;

/** Material 3's shape tokens; the lines name only this one. */
public enum ShapeToken {
    CornerLarge
}
