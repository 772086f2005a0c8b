package com.weltenix.resultadosdelabolitacubana.anfitrion;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Arranque de la app (herramientas/iniciar.sh): abre la app en Robolectric como un telefono y lee
 * ordenes de la entrada estandar; tras cada orden escribe la actividad actual (o el dialogo) y cada
 * vista visible con su id y su texto.
 *
 * Ordenes: tap ID|TEXTO, type ID TEXTO, enter ID (accion del teclado), select ID TEXTO (Spinner;
 * un DatePicker toma d-m-aaaa), swipe ID (deslizar a la izquierda), wait MS, back, home (la app al
 * fondo y de vuelta), open ACTIVIDAD, shot ARCHIVO.png, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Consola {

    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(Consola.class);
        r.getFailures().forEach(f -> System.out.println("Fallo: " + f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void sesion() throws Exception {
        Telefono telefono = new Telefono();
        telefono.instalarProveedores();
        telefono.iniciar();
        mostrar(telefono);
        BufferedReader entrada = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String linea;
        while ((linea = entrada.readLine()) != null) {
            linea = linea.trim();
            if (linea.isEmpty() || linea.startsWith("#")) continue;
            System.out.println("> " + linea);
            String[] partes = linea.split(" ", 3);
            String orden = partes[0];
            try {
                switch (orden) {
                    case "quit":
                        return;
                    case "tap":
                        telefono.tocar(linea.substring(4).trim());
                        break;
                    case "type":
                        telefono.escribir(partes[1], partes.length > 2 ? partes[2] : "");
                        break;
                    case "enter":
                        telefono.enter(partes[1]);
                        break;
                    case "select":
                        telefono.seleccionar(partes[1], partes[2]);
                        break;
                    case "swipe":
                        telefono.deslizar(partes[1]);
                        break;
                    case "wait":
                        telefono.esperar(Long.parseLong(partes[1]));
                        break;
                    case "back":
                        telefono.atras();
                        break;
                    case "home":
                        telefono.alFondoYVolver();
                        break;
                    case "open":
                        telefono.abrir(claseDeActividad(partes[1]));
                        break;
                    case "shot":
                        telefono.captura(partes[1]);
                        System.out.println("captura: " + partes[1]);
                        break;
                    default:
                        System.out.println("orden desconocida: " + orden);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            mostrar(telefono);
        }
    }

    private static void mostrar(Telefono telefono) {
        System.out.print(telefono.describir());
        for (String t : telefono.toastsNuevos()) System.out.println("toast: " + t);
        for (String a : telefono.anunciosNuevos()) System.out.println("anuncio: " + a);
        while (!telefono.intentsExternos.isEmpty()) {
            android.content.Intent i = telefono.intentsExternos.remove(0);
            System.out.println("intent a otra app: " + i.getAction() + " " + (i.getData() != null ? i.getData() : "")
                    + (i.getExtras() != null ? " " + i.getExtras() : ""));
        }
        System.out.flush();
    }

    /** Una actividad del manifiesto por su nombre corto (p. ej. agregarResultadoHoy). */
    private static Class<? extends android.app.Activity> claseDeActividad(String nombre) throws Exception {
        android.content.Context c = org.robolectric.RuntimeEnvironment.getApplication();
        for (android.content.pm.ActivityInfo a : c.getPackageManager()
                .getPackageInfo(c.getPackageName(), android.content.pm.PackageManager.GET_ACTIVITIES).activities) {
            if (a.name.equals(nombre) || a.name.endsWith("." + nombre)) {
                return Class.forName(a.name).asSubclass(android.app.Activity.class);
            }
        }
        throw new IllegalArgumentException("No hay actividad " + nombre);
    }
}
