// Stand-in for a Firestore document: get and set on the in-memory store, finished at once.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

import z6.i_2;
import z6.l_2;

public class DocumentReference {
    private final Map<String, Map<String, Object>> documents;
    private final String id;

    DocumentReference(Map<String, Map<String, Object>> documents, String id) {
        this.documents = documents;
        this.id = id;
    }

    public i_2<DocumentSnapshot> b() {
        return l_2.e(new DocumentSnapshot(documents.get(id)));
    }

    /** Replaces the document with a copy of data. */
    public i_2<Void> e(Map<String, Object> data) {
        documents.put(id, new HashMap<>(data));
        return l_2.e(null);
    }
}
