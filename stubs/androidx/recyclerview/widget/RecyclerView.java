// Stand-in for AndroidX RecyclerView (small working replacement without recycling: one view holder
// per item, laid out in a row or column as its LinearLayoutManager says).
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    private LinearLayoutManager layout;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Needed before the first layout. */
    public void setLayoutManager(LinearLayoutManager layout) {
        this.layout = layout;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        bindAll();
    }

    /** Creates and binds a fresh view holder for every item. */
    void bindAll() {
        removeAllViews();
        // Creates every item at once and always uses view type 0, unlike RecyclerView, which asks
        // getItemViewType and only creates holders for items on screen.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean row = layout.orientation == 0;
        layout.n = MeasureSpec.getSize(widthSpec);
        int length = 0;
        int thickness = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            layout.h((n_2) child.getLayoutParams());
            // 0 is an UNSPECIFIED spec: items take their own length along the list.
            measureChild(child, row ? 0 : widthSpec, row ? heightSpec : 0);
            length += row ? child.getMeasuredWidth() : child.getMeasuredHeight();
            thickness = Math.max(thickness, row ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        setMeasuredDimension(resolveSize(row ? length : thickness, widthSpec),
                resolveSize(row ? thickness : length, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean row = layout.orientation == 0;
        // Places children from an edge by measured size only, with no padding, margins or scroll
        // offset; unlike RecyclerView, this view never scrolls.
        int position = layout.reverse ? (row ? r - l : b - t) : 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int step = row ? width : height;
            if (layout.reverse) {
                position -= step;
            }
            int x = row ? position : 0;
            int y = row ? 0 : position;
            child.layout(x, y, x + width, y + height);
            if (!layout.reverse) {
                position += step;
            }
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams params) {
        return params instanceof n_2;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new n_2(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new n_2(new ViewGroup.LayoutParams(getContext(), attrs));
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
        return new n_2(params);
    }

    /** An item's layout parameters. */
    public static class n_2 extends ViewGroup.LayoutParams {
        public n_2(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView view;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** The items changed: rebuilds and re-binds them all. */
        public final void d() {
            if (view != null) {
                view.bindAll();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
