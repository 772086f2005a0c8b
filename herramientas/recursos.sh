#!/usr/bin/env bash
# Construccion de recursos (fase generate-sources de Maven):
# desempaqueta los AAR, genera R con el aapt de Debian, pone las clases de los AAR en el
# class path y escribe la configuracion que Robolectric lee.
set -euo pipefail
cd "$(dirname "$0")/.."
T="$PWD/target"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/aar-pruebas" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-pruebas" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

# desempaqueta cada AAR y mete su classes.jar (y libs/*.jar) en el destino dado
desempaquetar() { # carpeta_de_aar carpeta_destino carpeta_de_clases
    for f in "$1"/*.aar; do
        [ -e "$f" ] || continue
        d="$2/$(basename "$f" .aar)"
        mkdir -p "$d"
        unzip -q -o "$f" -d "$d"
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -e "$j" ] || continue
            unzip -qq -o "$j" -d "$3" -x 'module-info.class' 2>/dev/null || [ $? -eq 11 ]
        done
    done
}
desempaquetar "$T/aars" "$T/aar" "$T/classes"
desempaquetar "$T/aars-pruebas" "$T/aar-pruebas" "$T/test-classes"

# arreglos de texto para que el aapt v1 acepte los recursos de los AAR
carpetas_res=()
for r in "$T"/aar/*/res; do
    [ -d "$r" ] || continue
    find "$r" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -pi -e '
        s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
        s/<attr\s+format="[^"]*"\s+(name="android:)/<attr $1/g;
        s#<id\s+name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g;'
    carpetas_res+=(-S "$r")
done
mkdir -p "$T/aar-ids/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    grep -rhoE '@\+id/[A-Za-z0-9_]+' "$T"/aar/*/res | sort -u | sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
    echo '</resources>'
} > "$T/aar-ids/values/ids.xml"

# paquetes de los AAR que tienen recursos (androidx.cardview no: su R.java es del proyecto)
paquetes=$(for d in "$T"/aar/*/; do
    [ -s "$d/R.txt" ] || continue
    grep -oE 'package="[^"]+"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2
done | grep -vx 'androidx.cardview' | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-crunch \
    --extra-packages "$paquetes" \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${carpetas_res[@]}" -S "$T/aar-ids" \
    -A src/main/assets \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.weltenix.resultadosdelabolitacubana
EOF
