// Stand-in for a Firestore query (a collection is one without filters): filters on ==, orders,
// limits and runs on the in-memory store.
package com.google.firebase.firestore;

import ha.i_2;

import ja.f0_2;
import ja.o;
import ja.p_2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import jb.s_2;

import ma.n_2;

import z6.l_2;
import z6.x;

public class e_2 {
    public final f0_2 a;
    public final FirebaseFirestore b;

    public e_2(f0_2 a, FirebaseFirestore b) {
        this.a = a;
        this.b = b;
    }

    /** Reads a document-id filter's value. */
    public s_2 e(Object value) {
        return new s_2(value);
    }

    /** A list operator needs a non-empty list. */
    public static void g(Object value, o.a_2 operator) {
        if (!(value instanceof List) || ((List<?>) value).isEmpty()) {
            throw new IllegalArgumentException(
                    "Invalid Query. A non-empty array is required for '" + operator.r + "' filters.");
        }
    }

    /** An inequality field must be the first order-by field. */
    public static void i(n_2 orderBy, n_2 inequality) {
        if (!orderBy.equals(inequality)) {
            throw new IllegalArgumentException("Invalid query. The inequality field '" + inequality.g()
                    + "' must be the first orderBy() field, not '" + orderBy.g() + "'.");
        }
    }

    /** Orders by field, descending when direction is 1. */
    public e_2 d(i_2 field, int direction) {
        return new e_2(new f0_2(a.collection, a.d, field.a, direction == 1, a.limit), b);
    }

    public e_2 b(long limit) {
        return new e_2(new f0_2(a.collection, a.d, a.orderBy, a.descending, limit), b);
    }

    public DocumentReference j(String id) {
        return new DocumentReference(b.documents(a.collection), id);
    }

    /** Runs the query: documents that pass every filter (and have the order field), ordered, limited. */
    public x<QuerySnapshot> a() {
        List<DocumentSnapshot> found = new ArrayList<>();
        next:
        for (Map<String, Object> data : b.documents(a.collection).values()) {
            for (p_2 filter : a.d) {
                for (o condition : filter.d()) {
                    // The app only builds == filters.
                    if (!Objects.equals(data.get(condition.c.g()), condition.value.value)) {
                        continue next;
                    }
                }
            }
            if (a.orderBy == null || data.containsKey(a.orderBy.g())) {
                found.add(new DocumentSnapshot(data));
            }
        }
        if (a.orderBy != null) {
            Comparator<DocumentSnapshot> order =
                    Comparator.comparing(s -> (Comparable<Object>) s.getData().get(a.orderBy.g()));
            found.sort(a.descending ? order.reversed() : order);
        }
        return l_2.e(new QuerySnapshot(found.subList(0, (int) Math.min(a.limit, found.size()))));
    }
}
