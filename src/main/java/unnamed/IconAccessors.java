package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

/**
 * Each accessor casts its argument to Icon, so any other type throws ClassCastException.
 */
public abstract class IconAccessors {
    public static int getType2(Object obj) {
        return ((Icon) obj).getType();
    }

    public static String getResPackage2(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getResId2(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static Uri getUri2(Object obj) {
        return ((Icon) obj).getUri();
    }
}
