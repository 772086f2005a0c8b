// Stand-in for the results server (the code's http://…:8000/api/ endpoints) in this project (plain own code).
package servidor;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A small HTTP server on 127.0.0.1 that keeps in memory the results posted to it and serves them
 * back: GET /api/resultados-bolita/ answers {"data":[…]} with fecha_orden as yyyy-MM-dd; POST to
 * /api/resultados-bolita/ or /api/agregar-resultado stores one result and answers it back; GET /
 * (or /resultados/) is an HTML page listing them. Each started instance has its own store.
 */
public class ServidorResultados {

    /** The fields of one result, in the order they are served. */
    private static final String[] CAMPOS = {"fecha", "papeleta", "fijo", "corrido1", "corrido2", "tiro", "fecha_orden"};
    private static final String[] FORMATOS_FECHA = {"d-M-yyyy", "yyyy-M-d"};

    private final HttpServer servidor;
    private final List<Map<String, String>> resultados = new ArrayList<>();

    private ServidorResultados(int puerto) throws IOException {
        servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        servidor.createContext("/", this::atender);
    }

    /** Starts a server with an empty store on the port (0 picks a free one). */
    public static ServidorResultados iniciar(int puerto) throws IOException {
        ServidorResultados instancia = new ServidorResultados(puerto);
        instancia.servidor.start();
        return instancia;
    }

    public void detener() {
        servidor.stop(0);
    }

    public int damePuerto() {
        return servidor.getAddress().getPort();
    }

    /** A copy of the stored results, oldest first. */
    public synchronized List<Map<String, String>> dameResultados() {
        return new ArrayList<>(resultados);
    }

    public static void main(String[] args) throws IOException {
        int puerto = args.length > 0 ? Integer.parseInt(args[0]) : 8000;
        iniciar(puerto);
        System.out.println("Servidor de resultados en http://127.0.0.1:" + puerto + "/");
    }

    private void atender(HttpExchange intercambio) throws IOException {
        String ruta = intercambio.getRequestURI().getPath();
        String metodo = intercambio.getRequestMethod();
        boolean api = ruta.equals("/api/resultados-bolita/") || ruta.equals("/api/resultados-bolita");
        boolean agregar = ruta.equals("/api/agregar-resultado") || ruta.equals("/api/agregar-resultado/");
        if (api && metodo.equals("GET")) {
            JsonObject respuesta = new JsonObject();
            JsonArray data = new JsonArray();
            for (Map<String, String> resultado : dameResultados()) {
                data.add(aJson(resultado));
            }
            respuesta.add("data", data);
            responder(intercambio, 200, "application/json", respuesta.toString());
        } else if ((api || agregar) && metodo.equals("POST")) {
            Map<String, String> resultado;
            try {
                resultado = guardar(leer(intercambio.getRequestBody()));
            } catch (RuntimeException e) {
                // cuerpo vacío, mal formado o que no es un objeto
                responder(intercambio, 400, "application/json", error("JSON no válido"));
                return;
            }
            JsonObject respuesta = new JsonObject();
            respuesta.addProperty("mensaje", "Resultado agregado");
            respuesta.add("data", aJson(resultado));
            responder(intercambio, 201, "application/json", respuesta.toString());
        } else if ((ruta.equals("/") || ruta.equals("/resultados/")) && metodo.equals("GET")) {
            responder(intercambio, 200, "text/html", pagina());
        } else {
            responder(intercambio, api || agregar ? 405 : 404, "application/json", error(api || agregar ? "Método no permitido" : "No encontrado"));
        }
    }

    /** Stores the posted object's fields (missing ones as ""), with fecha_orden as yyyy-MM-dd. */
    private synchronized Map<String, String> guardar(String cuerpo) {
        JsonObject objeto = new Gson().fromJson(cuerpo, JsonObject.class);
        if (objeto == null) {
            throw new IllegalArgumentException("cuerpo vacío");
        }
        Map<String, String> resultado = new LinkedHashMap<>();
        for (String campo : CAMPOS) {
            JsonElement valor = objeto.get(campo);
            resultado.put(campo, valor == null || valor.isJsonNull() ? "" : valor.getAsString());
        }
        resultado.put("fecha_orden", fechaIso(resultado.get("fecha_orden")));
        resultados.add(resultado);
        return resultado;
    }

    /** d-M-yyyy (as the app posts it) or yyyy-M-d to yyyy-MM-dd; anything else is kept as given. */
    static String fechaIso(String fecha) {
        for (String formato : FORMATOS_FECHA) {
            try {
                return LocalDate.parse(fecha.trim(), DateTimeFormatter.ofPattern(formato)).toString();
            } catch (DateTimeParseException e) {
                // se prueba el siguiente formato
            }
        }
        return fecha;
    }

    private static JsonObject aJson(Map<String, String> resultado) {
        JsonObject objeto = new JsonObject();
        for (Map.Entry<String, String> campo : resultado.entrySet()) {
            objeto.addProperty(campo.getKey(), campo.getValue());
        }
        return objeto;
    }

    private static String error(String mensaje) {
        JsonObject objeto = new JsonObject();
        objeto.addProperty("error", mensaje);
        return objeto.toString();
    }

    private String pagina() {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Resultados de la Bolita</title></head><body><h1>Resultados de la Bolita</h1>");
        List<Map<String, String>> lista = dameResultados();
        if (lista.isEmpty()) {
            html.append("<p>Todavía no hay resultados.</p>");
        } else {
            html.append("<table border=\"1\"><tr><th>Fecha</th><th>Tiro</th><th>Papeleta</th><th>Fijo</th>"
                    + "<th>Corrido</th><th>Corrido 2</th></tr>");
            for (Map<String, String> r : lista) {
                html.append("<tr>");
                for (String campo : new String[]{"fecha_orden", "tiro", "papeleta", "fijo", "corrido1", "corrido2"}) {
                    html.append("<td>").append(escapar(r.get(campo))).append("</td>");
                }
                html.append("</tr>");
            }
            html.append("</table>");
        }
        return html.append("</body></html>").toString();
    }

    private static String escapar(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static String leer(InputStream entrada) throws IOException {
        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        byte[] bufer = new byte[4096];
        int leidos;
        while ((leidos = entrada.read(bufer)) != -1) {
            salida.write(bufer, 0, leidos);
        }
        return new String(salida.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void responder(HttpExchange intercambio, int codigo, String tipo, String cuerpo) throws IOException {
        byte[] bytes = cuerpo.getBytes(StandardCharsets.UTF_8);
        intercambio.getResponseHeaders().set("Content-Type", tipo + "; charset=utf-8");
        intercambio.sendResponseHeaders(codigo, bytes.length);
        try (OutputStream salida = intercambio.getResponseBody()) {
            salida.write(bytes);
        }
    }
}
