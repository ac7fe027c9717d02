// Stand-in for Cloud Firestore: a small working replacement kept in memory, one store per process.
package com.google.firebase.firestore;

import ja.f0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import jb.s_2;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    public final Reader g = new Reader();
    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();

    public static FirebaseFirestore c() {
        return INSTANCE;
    }

    /** The collection: a query over all its documents. */
    public e_2 a(String collection) {
        return new e_2(new f0_2(collection, new ArrayList<>(), null, false, Long.MAX_VALUE), this);
    }

    /** A collection's documents by id, in id order. */
    Map<String, Map<String, Object>> documents(String collection) {
        return collections.computeIfAbsent(collection, name -> new TreeMap<>());
    }

    /** Reads a filter's value; values are kept as given. */
    public static class Reader {
        public s_2 e(Object value, boolean list) {
            return new s_2(value);
        }
    }
}
