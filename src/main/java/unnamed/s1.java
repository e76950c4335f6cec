package unnamed;

import android.content.Intent;
import android.os.Parcelable;

/** androidx's ActivityResult, as R8 named it: the result code (e) and data (f). */
public abstract class s1 implements Parcelable {
    public int e;
    public Intent f;
}
