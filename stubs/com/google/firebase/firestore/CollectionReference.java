// Stand-in for Cloud Firestore in this project (plain own code, not the real SDK).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.Random;

/**
 * One collection of the store: read it as a Query, add documents, or name one by id.
 */
public class CollectionReference extends Query {

    private static final String LETRAS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int LARGO_ID = 20;
    private static final Random aleatorio = new Random();

    CollectionReference(FirebaseFirestore db, String coleccion) {
        super(db, coleccion);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(db, coleccion, id);
    }

    /** Stores the fields as a new document under a generated 20-character id. */
    public Task<DocumentReference> add(Map<String, Object> datos) {
        String id;
        do {
            StringBuilder nuevo = new StringBuilder();
            for (int i = 0; i < LARGO_ID; i++) {
                nuevo.append(LETRAS.charAt(aleatorio.nextInt(LETRAS.length())));
            }
            id = nuevo.toString();
        } while (db.documentos(coleccion).containsKey(id));
        DocumentReference documento = document(id);
        documento.set(datos);
        return Tasks.forResult(documento);
    }
}
