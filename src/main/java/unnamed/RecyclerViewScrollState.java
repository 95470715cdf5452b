/*
 * Mutable holder for a RecyclerView with its last x and y, a pending flag and a scroll offset.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewScrollState {
    public RecyclerView recyclerView;
    public int lastX;
    public int lastY;
    public boolean pending;
    public int scrollOffset;
}
