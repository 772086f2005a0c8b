#!/usr/bin/env bash
# Arranca la app en Robolectric (el telefono) con la consola de anfitrion.Consola: lee ordenes de la
# entrada estandar (tap, type, enter, select, wait, back, open, shot, quit) y escribe la pantalla.
# Antes levanta el sustituto del servidor de resultados (stubs/servidor) si nada responde en su puerto.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/classpath.txt </dev/null >&2
CP="target/test-classes:target/classes:$(cat target/classpath.txt)"
if ! (exec 3<>/dev/tcp/127.0.0.1/8000) 2>/dev/null; then
    java -cp "$CP" servidor.ServidorResultados 8000 >&2 &
    SERVIDOR=$!
    trap 'kill $SERVIDOR 2>/dev/null' EXIT
    for _ in $(seq 50); do (exec 3<>/dev/tcp/127.0.0.1/8000) 2>/dev/null && break; sleep 0.1; done
fi
java -Drobolectric.usePreinstrumentedJars=false -Xmx3g -cp "$CP" \
    com.weltenix.resultadosdelabolitacubana.anfitrion.Consola
