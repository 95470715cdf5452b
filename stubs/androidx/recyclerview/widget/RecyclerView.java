// Stand-in for androidx's RecyclerView, served only as an Android archive: the code uses the type
// alone.
package androidx.recyclerview.widget;

public class RecyclerView {
}
