// Stand-in for Cloud Firestore in this project (plain own code, not the real SDK).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * A read of one collection, ordered by document id unless orderBy() says otherwise.
 */
public class Query {

    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    final FirebaseFirestore db;
    final String coleccion;
    /** Fields to order by, in call order, each with its direction. */
    private final List<String> campos;
    private final List<Direction> direcciones;

    Query(FirebaseFirestore db, String coleccion) {
        this(db, coleccion, new ArrayList<String>(), new ArrayList<Direction>());
    }

    private Query(FirebaseFirestore db, String coleccion, List<String> campos, List<Direction> direcciones) {
        this.db = db;
        this.coleccion = coleccion;
        this.campos = campos;
        this.direcciones = direcciones;
    }

    /**
     * Orders the results by a field's values (strings by String.compareTo, numbers by value).
     * As in Firestore, documents without the field are left out, and ties keep document id order.
     */
    public Query orderBy(String campo, Direction direccion) {
        List<String> nuevosCampos = new ArrayList<>(campos);
        List<Direction> nuevasDirecciones = new ArrayList<>(direcciones);
        nuevosCampos.add(campo);
        nuevasDirecciones.add(direccion);
        return new Query(db, coleccion, nuevosCampos, nuevasDirecciones);
    }

    /** The documents as they are now; the task is already complete. */
    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> resultado = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> documento : db.documentos(coleccion).entrySet()) {
            if (tieneCampos(documento.getValue())) {
                resultado.add(new QueryDocumentSnapshot(documento.getKey(), documento.getValue()));
            }
        }
        // Stable sort: documents that compare equal stay in id order.
        Collections.sort(resultado, new Comparator<QueryDocumentSnapshot>() {
            @Override
            public int compare(QueryDocumentSnapshot a, QueryDocumentSnapshot b) {
                for (int i = 0; i < campos.size(); i++) {
                    int orden = comparar(a.get(campos.get(i)), b.get(campos.get(i)));
                    if (direcciones.get(i) == Direction.DESCENDING) {
                        orden = -orden;
                    }
                    if (orden != 0) {
                        return orden;
                    }
                }
                return 0;
            }
        });
        return Tasks.forResult(new QuerySnapshot(resultado));
    }

    private boolean tieneCampos(Map<String, Object> datos) {
        for (String campo : campos) {
            if (!datos.containsKey(campo)) {
                return false;
            }
        }
        return true;
    }

    /** null first, numbers by value, same-class values by compareTo, other mixes by class name. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int comparar(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a.getClass() == b.getClass() && a instanceof Comparable) {
            return ((Comparable) a).compareTo(b);
        }
        return a.getClass().getName().compareTo(b.getClass().getName());
    }
}
