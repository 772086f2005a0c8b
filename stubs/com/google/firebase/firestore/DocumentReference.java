// Stand-in for Cloud Firestore in this project (plain own code, not the real SDK).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * One document of a collection, named by its id.
 */
public class DocumentReference {

    private final FirebaseFirestore db;
    private final String coleccion;
    private final String id;

    DocumentReference(FirebaseFirestore db, String coleccion, String id) {
        this.db = db;
        this.coleccion = coleccion;
        this.id = id;
    }

    /** Writes the document, replacing all its fields. The store keeps its own copy. */
    public Task<Void> set(Map<String, Object> datos) {
        db.documentos(coleccion).put(id, new HashMap<>(datos));
        return Tasks.forResult(null);
    }
}
