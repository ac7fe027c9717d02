// Stand-in for Firestore's core query: collection, filters d, order and limit.
package ja;

import java.util.ArrayList;
import java.util.List;

import ma.n_2;

public class f0_2 {
    public final String collection;
    public final List<p_2> d;
    public final n_2 orderBy;
    public final boolean descending;
    public final long limit;

    public f0_2(String collection, List<p_2> d, n_2 orderBy, boolean descending, long limit) {
        this.collection = collection;
        this.d = d;
        this.orderBy = orderBy;
        this.descending = descending;
        this.limit = limit;
    }

    /** The first order-by field, null when none. */
    public n_2 d() {
        return orderBy;
    }

    /** The inequality filters' field, null when none. */
    public n_2 f() {
        for (p_2 filter : d) {
            for (o condition : filter.d()) {
                if (condition.g()) {
                    return condition.c;
                }
            }
        }
        return null;
    }

    /** This query with one more filter. */
    public f0_2 c(o filter) {
        List<p_2> filters = new ArrayList<>(d);
        filters.add(filter);
        return new f0_2(collection, filters, orderBy, descending, limit);
    }
}
