// Stand-in for Cloud Firestore in this project (plain own code, not the real SDK).
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

/**
 * A copy of one document as it was when the query ran.
 */
public class QueryDocumentSnapshot {

    private final String id;
    private final Map<String, Object> datos;

    QueryDocumentSnapshot(String id, Map<String, Object> datos) {
        this.id = id;
        this.datos = new HashMap<>(datos);
    }

    public String getId() {
        return id;
    }

    public Map<String, Object> getData() {
        return new HashMap<>(datos);
    }

    /** The field's value, or null when the document has no such field. */
    Object get(String campo) {
        return datos.get(campo);
    }

    /** The field as a String; a field holding another type throws, as in Firestore. */
    public String getString(String campo) {
        Object valor = datos.get(campo);
        if (valor != null && !(valor instanceof String)) {
            throw new RuntimeException("Field '" + campo + "' is not a java.lang.String");
        }
        return (String) valor;
    }
}
