package unnamed;

/** How text is painted (Compose's TextForegroundStyle): a plain colour or a brush. */
public interface ColorBase {
    long getColor();

    Brush getBrush();

    float getAlpha();
}
