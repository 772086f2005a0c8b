/*
 * Builds a scrolling list of text entries from a fixed string array and offers a button that opens
 * the visualURL activity. When the view is created, cargarcap1 turns each string into a
 * diarioModelo in listadoNormas, and that list is handed to adaptadorSignificados to back the
 * RecyclerView. The same method initializes Mobile Ads and starts loading an interstitial whose
 * close callback also opens visualURL. activarAnuncio shows that interstitial when it is ready and
 * otherwise opens visualURL directly, so every route ends in the same activity. Because ad is
 * assigned only in onCreateView, activarAnuncio depends on the view having been created first.
 */
package com.weltenix.resultadosdelabolitacubana.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltenix.resultadosdelabolitacubana.R;
import com.weltenix.resultadosdelabolitacubana.actividades.visualURL;
import com.weltenix.resultadosdelabolitacubana.adaptadorSignificados;
import com.weltenix.resultadosdelabolitacubana.diarioModelo;
import com.weltenix.resultadosdelabolitacubana.ui.notifications.NotificationsViewModel;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    private NotificationsViewModel notificationsViewModel;
    private RecyclerView recycler_capitulos;
    /**
     * Adapter that reads listadoNormas, so the list must already be filled when the adapter is
     * constructed.
     */
    private adaptadorSignificados adaptador;
    /**
     * Model list shared with the adapter; its order matches significado, one entry per string.
     */
    private List<diarioModelo> listadoNormas;
    /**
     * Holds only the most recently created model; cargarcap1 overwrites it on every loop pass.
     */
    diarioModelo ultimoModelo;
    /**
     * Public and null until onCreateView runs; activarAnuncio calls isLoaded on it, so it fails
     * before the view exists.
     */
    public InterstitialAd ad;
    private Button button;

    /**
     * Source text for the list: each element becomes one row, in array order, through cargarcap1.
     */
    String[]significado = {"Caballo, Tintero, Sol, Tintero, Camello y Pescado chico",
            "Mariposa, Dinero, Hombre, Cafetera, Hombre y Caracol",
            "Marinero, Niño Chiquito, Taza, Luna, Taza, Ciempiés y Muerto",
            "Gato, Diente, Boca, Llave, Soldado, Vela, Militar, y Pavo Real", "Monja, Mar, Carta, Candado, Periódico, Fruta y Lombriz",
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
            "Inodoro, Dios, Escoba, Automóvil",""};

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // ViewModelProviders.of(this) scopes the view model to this fragment, so it survives
        // configuration changes together with the fragment.
        notificationsViewModel =
                ViewModelProviders.of(this).get(NotificationsViewModel.class);
        View root = inflater.inflate(R.layout.fragment_home, container, false);
        // A fresh list on every view creation, so recreating the view rebuilds the rows instead of
        // appending a second copy to the old list.
        listadoNormas = new ArrayList<>();
        // Fills the list before the adapter is built, so the adapter starts out with every row.
        cargarcap1();

        // Initializes the Mobile Ads SDK with an application ID before the interstitial is created
        // and loaded.
        MobileAds.initialize(getContext(), "ca-app-pub-0000000000000000~0000000000");
        ad = new InterstitialAd(getContext());
        // The ad unit ID comes from a string resource, which getString resolves through the
        // attached context.
        ad.setAdUnitId(getString(R.string.interstitial_dos));
        // Loading is asynchronous: isLoaded in activarAnuncio stays false until the request
        // completes, which sends callers to the fallback path.
        ad.loadAd(new AdRequest.Builder().build());
        // Attached after loadAd; closing the ad is the only event handled, and it is how the ad
        // path reaches visualURL.
        ad.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Opens visualURL once the user dismisses the interstitial, so showing the ad
                // delays the navigation rather than replacing it.
                Intent intent = new Intent(getContext(), visualURL.class);
                startActivity(intent);
            }
        });
        adaptador = new adaptadorSignificados(getContext(), listadoNormas);
        recycler_capitulos = root.findViewById(R.id.recycler_capitulos);
        button = root.findViewById(R.id.button);
        // The button opens visualURL straight away and does not go through activarAnuncio, so
        // tapping it never shows the interstitial.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), visualURL.class);
                startActivity(intent);
            }
        });

        // Default LinearLayoutManager stacks the rows vertically in the same order as significado.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recycler_capitulos.setLayoutManager(linearLayoutManager);
        // The adapter is set after the layout manager, so the RecyclerView has both before the
        // view is returned.
        recycler_capitulos.setAdapter(adaptador);

        return root;
    }

    /**
     * Picks the route to visualURL: through the interstitial, whose onAdClosed callback then
     * navigates, or directly when no ad is loaded yet.
     */
    public void activarAnuncio(){
        if(ad.isLoaded()){
            // show() does not navigate by itself; the listener set in onCreateView starts
            // visualURL when the ad closes.
            ad.show();
        }else{

            // Fallback for an ad that is still loading or failed to load, so the user always
            // reaches visualURL.
            startActivity(new Intent(getContext(), visualURL.class));
        }
    }

    /**
     * Appends one diarioModelo per string without clearing listadoNormas first: with three strings
     * in significado, the list grows by three on each call, so calling it twice would duplicate
     * every row.
     */
    public void cargarcap1(){

        for (int i = 0; i < significado.length; i++) {

            // Each model wraps exactly one string, keeping index i of the array at index i of the
            // list.
            ultimoModelo = new diarioModelo(significado[i]);
            listadoNormas.add(ultimoModelo);
        }
    }

}
