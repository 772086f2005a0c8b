/*
 * Searches a fixed array of descriptions for the entries that contain every word typed into a
 * search field, and shows the matches in a list. A button click and the keyboard's search action
 * run the same steps. Each rebuilds the working list with prepararLista, copies it into
 * listacopia, empties it, and refills it with the entries that contain all the words. It then
 * passes that list and the full list to a new ListViewBaseAdapter. When nothing matches, an
 * empty-state panel with a not-found message is shown. Both search paths share the fields
 * listadoNormas, listaoriginal and listacopia, and each search replaces them.
 */
package com.weltenix.resultadosdelabolitacubana.ui.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.weltenix.resultadosdelabolitacubana.ExpandableHeightListView;
import com.weltenix.resultadosdelabolitacubana.ListViewBaseAdapter;
import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.diarioModelo;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DashboardFragment extends Fragment {

    /**
     * Scoped to this fragment by ViewModelProviders.of(this). Its text is observed below but never
     * displayed.
     */
    private DashboardViewModel dashboardViewModel;
    private TextInputEditText buscador;
    private ImageView btn_buscar;
    private AdView adView;
    /**
     * Result list. After a search it holds only the matching entries and is the list the adapter
     * shows. It is filtered in place through listaoriginal, which refers to the same object.
     */
    private List<diarioModelo> listadoNormas;
    /**
     * Every entry in array order, rebuilt by prepararLista, so an entry's position here equals its
     * index in significado.
     */
    private List<diarioModelo> listadoNormas_siempre_original;
    /**
     * Alias of listadoNormas during a search, not a copy: clearing or adding through it changes
     * listadoNormas.
     */
    List<diarioModelo> listaoriginal;
    /**
     * Snapshot of all entries taken before listaoriginal is cleared, so the filter can walk the
     * full set while refilling the other list.
     */
    List<diarioModelo> listacopia;
    ExpandableHeightListView listview;
    private ListViewBaseAdapter listViewBaseAdapter;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        dashboardViewModel =
                ViewModelProviders.of(this).get(DashboardViewModel.class);
        View root = inflater.inflate(R.layout.fragment_dashboard, container, false);

        // The observer is bound to the view lifecycle and ignores the value, so the ViewModel's
        // text never reaches the screen.
        dashboardViewModel.getText().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {

            }
        });

        listview = root.findViewById(R.id.listview);

        btn_buscar = root.findViewById(R.id.btn_buscar);
        btn_buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list is needed on every search because prepararLista appends to it.
                // Reusing the old list would add every description again on each tap.
                listadoNormas = new ArrayList<diarioModelo>();
                listadoNormas_siempre_original = new ArrayList<diarioModelo>();
                prepararLista();
                // buscador is assigned further down in onCreateView, but clicks are only delivered
                // after onCreateView has returned, so it is set by the time this runs.
                String string = buscador.getText().toString();
                // listaoriginal and listadoNormas are the same list, so the clear below empties
                // both. That is why listacopia must be filled first, or the filter would have
                // nothing to iterate.
                listaoriginal = listadoNormas;
                listacopia = new ArrayList<>();

                listacopia.addAll(listaoriginal);
                listaoriginal.clear();

                // The query is lowercased with the default locale, and each description is
                // lowercased at the comparison, so matching ignores case. Splitting on a single
                // space turns "gato  tigre" into "gato", "" and "tigre". The empty word is
                // contained in every description, so it changes no count. A query of only spaces
                // splits into an empty array, so every entry passes with both counts at zero.
                String s = string.toLowerCase(Locale.getDefault());
                String[] palabras = s.split(" ");


                // An empty query shows the toast and adds nothing. The list therefore stays empty,
                // and the empty-state panel below is also shown, with the message Término "" no
                // encontrado.
                if (s.length() == 0) {

                    Toast.makeText(getContext(), "Entre un termino de Bùsqueda", Toast.LENGTH_SHORT).show();

                }else {
                    // keep only entries that contain every search word
                    for (diarioModelo object : listacopia) {
                        // cantidadpalab counts the words checked and cantidadpalab2 counts the
                        // words found, so equal counts mean every word occurs. For "gato tigre",
                        // the entry starting "Gato Tigre, Matrimonio" scores 2 of 2 and is kept.
                        // "Muerto, León, Calabaza, Mesa, y Tigre" scores 1 of 2 and is dropped.
                        int cantidadpalab = 0;
                        int cantidadpalab2 = 0;
                        for (String palabra : palabras) {
                            cantidadpalab++;
                            // This is a substring test, not a whole-word test, so "sol" also
                            // matches "Soldado". Accents must match exactly: "medico" finds
                            // "Medico" but not "Médico".
                            if (object.getDescripcion().toLowerCase().contains(palabra)) {
                                cantidadpalab2++;
                            }
                        }
                        if (cantidadpalab == cantidadpalab2) {
                            listaoriginal.add(object);
                        }
                    }
                }
                //Termino no encontrado
                RelativeLayout layout1 = root.findViewById(R.id.emtystate);
                final TextView texto = root.findViewById(R.id.textomensaje);
                final TextView textoejemplo = root.findViewById(R.id.textoejemplo);

                            // The three empty-state views are looked up on every search. INVISIBLE
                            // hides them but keeps their layout space.
                            if (listaoriginal.size() == 0){

                                texto.setVisibility(View.VISIBLE);
                                layout1.setVisibility(View.VISIBLE);
                                textoejemplo.setVisibility(View.VISIBLE);
                                texto.setText("Término "+'"'+ string+'"' +" no encontrado");
                            }else{
                                texto.setVisibility(View.INVISIBLE);
                                layout1.setVisibility(View.INVISIBLE);
                                textoejemplo.setVisibility(View.INVISIBLE);
                            }
                // The adapter shows the matches in listadoNormas and numbers each one by its place
                // in listadoNormas_siempre_original, the full list, as the keyboard path does.
                listViewBaseAdapter = new ListViewBaseAdapter(getContext(), listadoNormas, listadoNormas_siempre_original);
                // A new adapter is built on every search, so the list view picks up the refilled
                // lists without any change notification.
                listview.setAdapter(listViewBaseAdapter);
            }
        });
        // Only an Enter key-down on the button returns true, marking it consumed. Every other key
        // event, including Enter key-up, returns false and gets normal handling.
        btn_buscar.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        return true;
                    } else
                        return false;
                }
                return false;
            }
        });
//aqui comienza a filtrar para la busqueda desde el teclado
        buscador = root.findViewById(R.id.edittext);
        // Only IME_ACTION_SEARCH triggers a search. Other editor actions return false, so the text
        // field handles them by default.
        buscador.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The soft keyboard is hidden before the results are drawn, so it does not
                    // cover the list.
                    InputMethodManager keyboard = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    // Same fresh-list rule as the button path. prepararLista itself replaces
                    // listadoNormas_siempre_original, so that list needs no reset here.
                    listadoNormas = new ArrayList<diarioModelo>();
                    prepararLista();
                    String string = buscador.getText().toString();

                    // Same alias, snapshot, clear and all-words filter as the click path, with the
                    // same empty-query and spaces-only outcomes.
                    listaoriginal = listadoNormas;
                    listacopia = new ArrayList<>();

                    listacopia.addAll(listaoriginal);
                    listaoriginal.clear();

                    String s = string.toLowerCase(Locale.getDefault());
                    String[] palabras = s.split(" ");

                    if (s.length() == 0) {

                        Toast.makeText(getContext(), "Entre un termino de Búsqueda", Toast.LENGTH_SHORT).show();

                    }else {
                        for (diarioModelo object : listacopia) {
                            int cantidadpalab = 0;
                            int cantidadpalab2 = 0;
                            for (String palabra : palabras) {
                                cantidadpalab++;
                                if (object.getDescripcion().toLowerCase().contains(palabra)) {
                                    cantidadpalab2++;
                                }
                            }
                            if (cantidadpalab == cantidadpalab2) {
                                listaoriginal.add(object);
                            }
                        }
                    }
                    //Termino no encontrado
                    RelativeLayout layout1 = root.findViewById(R.id.emtystate);
                    final TextView texto = root.findViewById(R.id.textomensaje);
                    final TextView textoejemplo = root.findViewById(R.id.textoejemplo);

                    // A zero size here means either an empty query or no entry containing every
                    // word.
                    if (listaoriginal.size() == 0){

                        texto.setVisibility(View.VISIBLE);
                        layout1.setVisibility(View.VISIBLE);
                        textoejemplo.setVisibility(View.VISIBLE);
                        texto.setText("Término "+'"'+ string+'"' +" no encontrado");
                    }else{
                        texto.setVisibility(View.INVISIBLE);
                        layout1.setVisibility(View.INVISIBLE);
                        textoejemplo.setVisibility(View.INVISIBLE);
                    }
                    listViewBaseAdapter = new ListViewBaseAdapter(getContext(), listadoNormas, listadoNormas_siempre_original);
                    listview.setAdapter(listViewBaseAdapter);
                    // Returning true marks the search action as handled.
                    return true;
                }
                return false;
            }
        });
        // All three callbacks are empty, so typing does not filter anything. Results change only
        // on a button click or the search action.
        buscador.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

            }



        });



        return root;
    }

    /**
     * Appends every description to listadoNormas, so that list must be non-null and should be
     * empty beforehand, or entries repeat. It always replaces listadoNormas_siempre_original with
     * a new list. Each diarioModelo is created once and added to both lists, so both hold the same
     * instances in the same order as significado.
     */
    public void prepararLista() {
        diarioModelo modelo;

        listadoNormas_siempre_original = new ArrayList<diarioModelo>();
        for (int i = 0; i<significado.length; i++){
            modelo = new diarioModelo(significado[i]);
            listadoNormas.add(modelo);
            listadoNormas_siempre_original.add(modelo);
        }
    }
    /**
     * The searchable descriptions. Array order sets each entry's position in the full list.
     * Matching lowercases both sides, so capitalisation here does not affect search results.
     */
    String[] significado = {"Caballo, Tintero, Sol, Tintero, Camello y Pescado chico",
                            "Mariposa, Dinero, Hombre, Cafetera, Hombre y Caracol",
                            "Marinero, Niño Chiquito, Taza, Luna, Taza, Ciempiés y Muerto",
                            "Gato, Diente, Boca, Llave, Soldado, Vela, Militar, y Pavo Real",
                            "Monja, Mar, Carta, Candado, Periódico, Fruta y Lombriz",
                            "Jicotea, Carta, Reverbero, Botella, y Luna, Reverber",
                            "Caracol, Sueño, Heces Fecales, Medias, Caballero y Cochino",
                            "Muerto, León, Calabaza, Mesa, y Tigre",
                            "Elefante, Entierro, Lira, Cubo, Esqueleto y Buey, Lengua",
                            "Pescado Grande, Paseo, Malla, Cazuela, Dinero y Lancha",
                            "Gallo, Lluvia, Fósforo, Taller, Fábrica y Caballo, Fosforera        ",
                            "Ramera, Cometa grande, Mujer Santa, Viaje, Toallas, Cometa, Dama y Perro Grande",
                            "Pavo Real, Niño, Anafe, Souteneur, y Elefante",
                            "Gato Tigre, Matrimonio, Arreste, Sartén y Cementerio, Enamorados",
                            "Perro, Niña bonita, Cuchara        ",
                            "Toro, Plancha, Vestido, Incendio pequeño, Funerales y Avispa, Mujer santa",
                            "Luna, Mujer buena, Hule, Camisón, Armas y Fumar opio",
                            "Pescado Chiquito, Iglesia, Sirena, Palma, Pescado y Gato amarillo",
                            "Lombriz, Campesino, Tropa, Mesa Grande, Armadura y Jutía",
                            "Gato Fino, Cañón, Camiseta, Orinal, Libro y Mujer, Tibor",
                            "Maja, Reloj de bolsillo, Chaleco, Cotorra, Cigarro y Gallo, Dinero",
                            "Sapo, Estrella, Lirio, Chimenea, Sol, Jicotea",
                            "Vapor, Submarino, Monte, Escalera, Barco y Águila",
                            "Paloma, Musica, Carpintero, y Pescado Grande",
                            "Pierdra Fina, Casa, Monja, Rana, Casa Nueva, Sol        ",
                            "Anguila, Calle, Medico, Brillante, y Nube de Oro",
                            "Avispa, Campana, Cuchara Grande, Canario, Baúl y Mono",
                            "Chivo, Bandera, Político, Uvas, y Perro Chico",
                            "Ratón, Nube, Venado y Águila, Jutía",
                            "Camarón, Arco Iris, Almanaque, Buey, Cangrejo y Chivo",
                            "Venado, Escuela, Zapatos y Pato",
                            "Cochino, Enemigo, Mulo, Demonio y Maja",
                            "Tiñosa, Baraja, Santa, Jesucristo, Bofetón y Camarón, Madre, Santo        ",
                            "Mono, Familia, Negro, Capataz y Paloma",
                            "Araña, Novia, Bombillos, Mosquito y Mariposa",
                            "Cachimba, Teatro, Bodega, Opio, Coloso y Pajarito",
                            "Gallina Prieta, Gitana, Hormiga, Carretera y Piedra Fina, Bruja",
                            "Dinero, Macao, Carro, Goleta, Guantes y Barril",
                            "Conejo, Culebra, Rayo, Baile y Tintorero",
                            "Cura, Sangre, Bombero, Muchacho Maldita, Cantina y Estatua",
                            "Lagartija, Prisión, Pato Chico, Jubo, Capuchino y Clarín",
                            "Pato, País Lejano, Carnero, España, Abismo y Liga",
                            "Alacrán, Amigo, Vaca, Puerta, Presidiario y Jorobado",
                            "Año del Cuero, Infierno, Año Malo, Temporal, Tormenta y Plancha",
                            "Tiburón, Presidente, Traje, Tranvía, Escuela y Estrella",
                            "Guagua, Humo, Hambre, Hurón, Baile y Chino",
                            "Pájaro, Mala Noticia, Mucha Sangre, Escolta, Gallo y Rosa",
                            "Cucaracha, Abanico, Barbería y Cubo",
                            "Borracho, Riqueza, Figurín, Percha, Tesoro y Fantasma",
                            "Policía, Alegría, Florero, Alcalde, Pícaro y Árbol, Agua",
                            "Soldado, Sed, Oro, Sereno, Anteojos y Presillas",
                            "Bicicleta, Coche, Borracho, Abogado, Rina y Libreta",
                            "Luz Eléctrica, Prenda, Tragedia, Diamante, Beso y Alguacil, Dinamita",
                            "Flores, Gallina, Blanca, Sueño, Timbre, Cañón y Rosas",
                            "Cangrejo, Baile, Iglesia Grande, Los Isleños, Caerse y Sellos, Murciélago, Isleño a trancazos, Bala",
                            "Reina Escorpión, Pato Grande, Merengue, Piedra y Cara, Camisa",
                            "Cama, Ángeles, Telegrama y Puerta",
                            "Adulterio, Retrato, Cuchillo, Cangrejo, Ferretero y Batea",
                            "Loco, Fonógrafo, Langosta, Anillo y Araña Grande",
                            "Payaso, Huevo, Cósmico, Sol Oscuro, Payaso, Cómico, Tempestad y Avecillas",
                            "Caballo grande, Arroz, Cañonazo, Piedra Grande, Revolver, Boticario, Pintor y Saco",
                            "Matrimonio, Nieve, Lámpara, Visión, Academia y Carretilla, Robo",
                            "Asesino, Cuernos, Espada, Bandidos, Caracol y Escalera, Bandolero, Policía",
                            "Muerto grande, Tiro de Rifle, Maromero, Relajo, Vahos y Fiera, Escándalo",
                            "Cárcel, Comida, Bruja, Ventana y Trueno, Conejo",
                            "Divorcio, Tarros, Mascara, Estrella, Mudada y Carnaval,Tarro, Pareja de yeguas, Beso",
                            "Puñalada, Reloj, Autoridad, Fonda, aborto y Zapato, Hospital",
                            "Cementerio, Riña, Cementerio Grande, Globo, Cuchillo Grande, Templo, Bolos y Dinero",
                            "Pozo, Fiera, Loma, Vagos y Polvorín, Piano",
                            "Teléfono, Coco, Tiro, Barril, Arco Iris y Bala, Camisa",
                            "Rió, Sombrero, Perro Mediano, Pantera y Fusil",
                            "Ferrocarril, Buey Viejo, Serrucho, Collar, Cetro y Relámpago",
                            "Parque, Navaja, Manzanas, Maleta, Ajedrez y Cigarrillo",
                            "Papalote, Coronel, Serpiente, Cólera y Tarimal",
                            "Cine, Corbata, Viento, Guitarra, Flores y Quiosco",
                            "Bailarina, Humo en Cantidad, Caja de Hierro, Violín, Iluminaciones y Represa",
                            "Bandera Italiana, Muletas de San Lázaro, Billetes de banco",
                            "Obispo, Tigre, Sarcófago, Rey, Apetito y Lunares, Muerto",
                            "Coche, Lagarto, Abogado, Tren de Carga o de Viajeros y Dulces",
                            "Medico, Buena Noticia, Luna Llena, Paraguas, Barba y Trompo, Médico viejo, Desesperado",
                            "Teatro, Barco, Navaja Grande, Ingeniero, Cuerda y Actriz, Ingenio",
                            "Madre, León, Batea, Pleito, Estrella y Muelle",
                            "Tragedia, Procesión, Limosnero, Bastón y Madera",
                            "Ciego, Sastre, Bohío, Banquero, Cofre y Marcha Atrás",
                            "Reloj, Madrid, Águila, Espejo y Guano",
                            "Convento, Marino, Ardilla, Tijera, Desnudar y Palma, Manguera",
                            "Nueva Cork, Baúl, Paloma, Fuego y Plátanos",
                            "Miguel Mariano, Espejuelos, Gusano, Vaso,Hojas y Aduanero",
                            "Lotería, Agua, Mona Vieja, Cometa, Melón y Tesorero, Mucha agua, Casa Vieja.Cometa",
                            "Viejo, Espejo Grande, Caramelo, Temporal, Asesino",
                            "Tranvía, Pájaro Negro, Limosnero, Alpargatas, Bolsas y Bolchevique, Comunista",
                            "Globo muy Alto, Suicidio, Cuba, Anarquista, Gato y León Grande, Puerco grande, Avión, Globo, Cuba",
                            "Revolución, Sortija de Valor, General, Andarín, Joyas y Libertad, Sortija",
                            "Machete, Mariposa Grande, Leontina , Habana y Flores",
                            "Guerra, Perro Grande, Alacrán Grande, Espada, Matanzas y Revolución, Corte de Justicia",
                            "Desafió, Periódico, Pícaro, Zapatos Nuevos, Roca y Mujer Santa, Zapato, Puta Vieja, Maletas",
                            "Mosquito Grande, Mono Grande, Sinsonte, Grillo Grande, Correr y Limosnero, Preso",
                            "Piano, Entierro Grande, Traición, Visita Regia, Fonógrafo y Ortofónica, Santo",
                            "Serrucho, Gallo Grande, Temporal muy Grande, Carbonero y Lluvia",
                            "Inodoro, Dios, Escoba, Automóvil",
                            ""};

}
