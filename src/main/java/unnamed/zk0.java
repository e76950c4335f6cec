package unnamed;

/** Where a dropdown menu's left edge goes (material3's MenuPosition.Horizontal), as R8 named it. */
public interface zk0 {
    int a(t90 anchorBounds, long windowSize, int menuWidth, kc0 layoutDirection);
}
