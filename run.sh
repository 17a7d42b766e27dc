#!/usr/bin/env bash
# The start command: builds when a source changed, then starts the server stand-in and the app under
# Robolectric. Usage: bash run.sh [activity class name] < commands   (see README.md)
set -euo pipefail
cd "$(dirname "$0")"
shell=target/test-classes/com/draranix/host/AppShell.class
if [ ! -f "$shell" ] || [ -n "$(find src stubs pom.xml build-android.sh -newer "$shell" -print -quit)" ]; then
  mvn -q -B test-compile >&2
fi
[ target/cp.txt -nt pom.xml ] || mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/cp.txt >&2
exec java -Drobolectric.usePreinstrumentedJars=false -cp "target/test-classes:target/classes:$(cat target/cp.txt)" \
  com.draranix.host.AppShell "$@"
