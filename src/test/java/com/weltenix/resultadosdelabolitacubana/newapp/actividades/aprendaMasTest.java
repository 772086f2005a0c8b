/*
 * Covers the books screen: opening it from Main's card, the five-entry list, tapping a title to
 * start activityLeer with that book's titulo and file extras, and the up and menu arrows. The
 * second test seeds MisDatosGuardados with a saved page and night mode, then checks that the PDF
 * reader opens on that page with a black background, saves each page change under the book's
 * title, and starts a book with no saved page at page zero.
 */
package com.weltenix.resultadosdelabolitacubana.newapp.actividades;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.weltenix.resultadosdelabolitacubana.anfitrion.Telefono;
import com.weltenix.resultadosdelabolitacubana.data.librosData;
import com.weltenix.resultadosdelabolitacubana.modelo.libroModelo;
import com.weltenix.resultadosdelabolitacubana.newapp.Main;
import com.weltenix.resultadosdelabolitacubana.newapp.util.MisDatosGuardados;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class aprendaMasTest {

    @Rule
    public Telefono telefono = new Telefono();

    @Test
    public void losLibrosSeListanYUnToqueAbreElLectorConSuTituloYArchivo() {
        telefono.abrir(Main.class);
        telefono.tocar("APRENDE MÁS");
        RecyclerView lista = (RecyclerView) telefono.buscar("recycler_libros");
        assertEquals(5, lista.getAdapter().getItemCount());

        // The fifth book is used, so the tap has to reach the last row; the expected extras are
        // read from librosData instead of being written out.
        libroModelo libro = new librosData().dameLibros().get(4);
        telefono.tocar(libro.getNombre_libro());
        Intent intent = telefono.actual().getIntent();
        assertEquals(activityLeer.class, telefono.actual().getClass());
        assertEquals(libro.getNombre_libro(), intent.getStringExtra("titulo"));
        assertEquals(libro.getNombre_archivo(), intent.getStringExtra("file"));

        // la flecha del lector vuelve a la lista y la de la lista al menu
        telefono.tocar("Navigate up");
        assertEquals(aprendaMas.class, telefono.actual().getClass());
        telefono.tocar("ic_menu");
        assertEquals(Main.class, telefono.actual().getClass());
    }

    @Test
    public void elLectorVuelveALaPaginaGuardadaYGuardaCadaCambio() {
        MisDatosGuardados datos = new MisDatosGuardados(telefono.app());
        // Page 2 is on the same zero-based scale as PDFView.getCurrentPage, and night mode value 1
        // is expected to turn the reader background black.
        datos.guardaLibroPagina("Numerología Tántrica", 2);
        datos.guardarConfiguracionModoNoche(1);
        telefono.abrir(aprendaMas.class);

        telefono.tocar("Numerología Tántrica");
        PDFView pdf = (PDFView) telefono.buscar("pdfView");
        assertEquals(2, pdf.getCurrentPage());
        assertEquals(Color.BLACK, ((ColorDrawable) pdf.getBackground()).getColor());
        // A tap moves the reader from page 2 to 3, and the new page is saved at once, so leaving
        // and reopening the book resumes at 3.
        telefono.tocar("pdfView");
        assertEquals(3, pdf.getCurrentPage());
        assertEquals(Integer.valueOf(3), datos.dameLibroPagina("Numerología Tántrica"));

        telefono.atras();
        telefono.tocar("Numerología Tántrica");
        assertEquals(3, ((PDFView) telefono.buscar("pdfView")).getCurrentPage());

        // otro libro empieza en su propia pagina guardada (ninguna: la primera)
        telefono.atras();
        // Pages are kept per title, so this book opens at 0 even though the other book has a saved
        // page.
        telefono.tocar("Secretos internos de la lotería");
        assertEquals(0, ((PDFView) telefono.buscar("pdfView")).getCurrentPage());
    }
}
