/*
 * Static accessors that cast an untyped object to android Icon and read its type, resource
 * package, resource id or URI; an argument that is not an Icon throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Icon;
import android.net.Uri;

public abstract class IconAccessors {
    public static int getType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static String getResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static int getResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static Uri getUri(Object obj) {
        return ((Icon) obj).getUri();
    }
}
