// Stand-in for Cloud Firestore in this project (plain own code, not the real SDK).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * An in-memory document store shared by the whole process: collections of documents, each a map
 * of fields under an id. Writes land at once; reads and writes answer with real play-services
 * Tasks whose listeners run on the main looper. Nothing is kept on disk and FirebaseApp is not
 * needed.
 */
public class FirebaseFirestore {

    private static final FirebaseFirestore instancia = new FirebaseFirestore();

    /** Collection name -> (document id -> fields). Ids kept sorted, as Firestore lists them. */
    private final Map<String, TreeMap<String, Map<String, Object>>> colecciones = new HashMap<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return instancia;
    }

    public CollectionReference collection(String nombre) {
        return new CollectionReference(this, nombre);
    }

    /** For tests only: empties every collection, so each test starts from an empty store. */
    public static void limpiar() {
        instancia.colecciones.clear();
    }

    /** The documents of one collection, created empty on first use. */
    TreeMap<String, Map<String, Object>> documentos(String coleccion) {
        TreeMap<String, Map<String, Object>> documentos = colecciones.get(coleccion);
        if (documentos == null) {
            documentos = new TreeMap<>();
            colecciones.put(coleccion, documentos);
        }
        return documentos;
    }
}
