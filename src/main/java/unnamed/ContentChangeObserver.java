package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

/** A content observer that the code unregisters. */
public abstract class ContentChangeObserver extends ContentObserver {
    public ContentChangeObserver(Handler handler) {
        super(handler);
    }
}
