// Stand-in for Cloud Firestore in this project (plain own code, not the real SDK).
package com.google.firebase.firestore;

import java.util.Iterator;
import java.util.List;

/**
 * The documents a Query returned, in the query's order.
 */
public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {

    private final List<QueryDocumentSnapshot> documentos;

    QuerySnapshot(List<QueryDocumentSnapshot> documentos) {
        this.documentos = documentos;
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        return documentos.iterator();
    }
}
