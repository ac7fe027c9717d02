// Stand-in for AndroidX LinearLayoutManager (tells RecyclerView how to line up its items).
package androidx.recyclerview.widget;

public class LinearLayoutManager {

    /** 0 = a row, otherwise a column. */
    final int orientation;
    /** Item 0 at the end edge. */
    final boolean reverse;
    /** The RecyclerView's width, set before each measure. */
    public int n;

    public LinearLayoutManager(int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }

    /** Lets a subclass size an item before it is measured. */
    public boolean h(RecyclerView.n_2 params) {
        return true;
    }
}
