package unnamed;

import android.graphics.Bitmap;

/** An image bitmap backed by an Android Bitmap (Compose's AndroidImageBitmap). */
public final class AndroidImage {
    public final Bitmap bitmap;

    public AndroidImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
