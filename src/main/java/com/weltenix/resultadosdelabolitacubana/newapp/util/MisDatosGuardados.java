package com.weltenix.resultadosdelabolitacubana.newapp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.weltenix.resultadosdelabolitacubana.modelo.resultadosHoyModelo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Wraps one SharedPreferences file ("NOMBRE") holding per-day lucky numbers, book pages, settings
 * and Gson-encoded lists.
 */
public class MisDatosGuardados {
    private String TAG = MisDatosGuardados.class.getSimpleName();

    Context _context;

    // Declare Shared Preferences
    SharedPreferences pref;

    // Create Editor
    SharedPreferences.Editor editor;

    // Shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    //Nombre del archivo de preferencias
    private static final String PREF_NOMBRE = "NOMBRE";
    private static final String KEY_HISTORIA = "KEY_HISTORIA";
    private static final String KEY_FRASES = "KEY_FRASES";
    private static final String KEY_DEPORTE = "KEY_DEPORTE";
    private static final String KEY_FARANDULA = "KEY_FARANDULA";
    private static final String KEY_GEOGRAFIA = "KEY_GEOGRAFIA";
    private static final String KEY_CALIFICACION = "KEY_CALIFICACION";
    private static final String KEY_RAMDOM = "KEY_RAMDOM";

    public MisDatosGuardados(Context context) {
        this._context = context;
        pref = context.getSharedPreferences(PREF_NOMBRE, PRIVATE_MODE);
        // One editor is reused for all writes. Each setter commits synchronously, so the value is
        // on disk when the setter returns.
        editor = pref.edit();
    }

    /**
     * The caller's key (the date, for the lucky number) shares the file with fixed keys such as
     * "horizontal" and "resultados". An equal caller key would overwrite them.
     */
    public void guardaNumeroSuerteHoy(String clave, int numero) {
        editor.putInt(clave, numero);
        editor.commit();
    }

    /**
     * Returns 0 both when the key is absent and when 0 was stored; the two cannot be told apart.
     */
    public Integer dameNumeroSuerteHoy(String clave) {
        if (pref.getInt(clave, 0) != 0) {
            return pref.getInt(clave, 0);
        } else {
            return 0;
        }
    }

    /**
     * Wipes every key in the file, including settings, pages and saved lists.
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    // Guarda la página exacta por libro
    public void guardaLibroPagina(String clave, int pagina) {
        editor.putInt(clave, pagina);
        editor.commit();
    }

    // Devuelve la página exacta por libro
    public Integer dameLibroPagina(String clave) {
        if (pref.getInt(clave, 0) != 0) {
            return pref.getInt(clave, 0);
        } else {
            return null;
        }
    }

    /* Orientación de la pantalla en horizontal(1 = Si, 0 = No); */
    public void guardarConfiguracionHorizontal(int horizontal) {
        editor.putInt("horizontal", horizontal);
        editor.commit();
    }

    /* Devuelve la orientación horizontal (1 = Si, 0 = No) */
    public Integer dameOrientacion() {
        if (pref.getInt("horizontal", 0) != 0) {
            return pref.getInt("horizontal", 0);
        } else {
            return 0;
        }
    }

    /* Modo de la app PARA DÍA 0 u OSCURO 1 */
    public void guardarConfiguracionModoNoche(int modoNoche) {
        editor.putInt("modo_noche", modoNoche);
        editor.commit();
    }

    /* Modo de la app PARA DÍA 0 u OSCURO 1 */
    public Integer dameModoNoche() {
        if (pref.getInt("modo_noche", 0) != 0) {
            return pref.getInt("modo_noche", 0);
        } else {
            return 0;
        }
    }

    /* GUARDO LA LISTA DE RESULTADOS*/
    public void guardaListaResultados(List<resultadosHoyModelo> listaResultados) {
        Gson gson = new Gson();
        //You can convert ArrayList object to Json
        String jsonString = gson.toJson(listaResultados);
        editor.putString("resultados", jsonString);
        editor.commit();
    }

    // Devuelve la lista de resultados
    public List<resultadosHoyModelo> dameListaResultados() {
        // Returns null when nothing has been saved. dameListaJugadaPerfecta returns an empty list
        // instead.
        List<resultadosHoyModelo> lista = null;
        String jsonUsuario = pref.getString("resultados", null);
        if (jsonUsuario != null) {
            Gson gson = new Gson();
            // The TypeToken keeps the element type, so Gson builds resultadosHoyModelo objects
            // rather than generic maps.
            Type type = new TypeToken<List<resultadosHoyModelo>>() {
            }.getType();
            lista = gson.fromJson(jsonUsuario, type);
        }

        return lista;
    }

    /* GUARDO LA LISTA DE JUGADAS PERFECTAS*/
    public void guardarJugadaPerfectaLista(List<resultadosHoyModelo> listaJugadas) {
        Gson gson = new Gson();
        //You can convert ArrayList object to Json
        String jsonString = gson.toJson(listaJugadas);
        editor.putString("jugada_perfecta_lista", jsonString);
        editor.commit();
    }

    // Devuelve la lista de jugadas perfectas
    public List<resultadosHoyModelo> dameListaJugadaPerfecta() {
        List<resultadosHoyModelo> lista = null;
        String jsonUsuario = pref.getString("jugada_perfecta_lista", null);
        if (jsonUsuario != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<resultadosHoyModelo>>() {
            }.getType();
            lista = gson.fromJson(jsonUsuario, type);
        } else {
            lista = new ArrayList<>();
        }

        return lista;
    }

    /* GUARDO LA JUGADA PERFECTA diaria*/
    public void guardarJugadaPerfecta(resultadosHoyModelo resultadosDia, String pos) {
        Gson gson = new Gson();
        //You can convert ArrayList object to Json
        String jsonString = gson.toJson(resultadosDia);
        editor.putString(pos, jsonString);
        editor.commit();
    }

    // Devuelve la jugada perfecta de hoy
    public resultadosHoyModelo dameJugadaPerfectaHoy(String pos) {
        // Returns null when no entry is saved under pos.
        resultadosHoyModelo resultadosDia = null;
        String jsonUsuario = pref.getString(pos, null);
        if (jsonUsuario != null) {
            Gson gson = new Gson();
            Type type = new TypeToken<resultadosHoyModelo>() {
            }.getType();
            resultadosDia = gson.fromJson(jsonUsuario, type);
        }
        return resultadosDia;
    }
}
