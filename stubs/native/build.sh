#!/usr/bin/env bash
# Builds the stand-in native library libmsaoaidsec.so (from msaoaidsec.c beside this script) for
# this machine's own architecture, with the JDK's JNI headers.
# Usage: stubs/native/build.sh <output-dir>   (the .so is written to <output-dir>/libmsaoaidsec.so;
# put <output-dir> on java.library.path so that System.loadLibrary("msaoaidsec") finds it)
set -euo pipefail
HERE=$(cd "$(dirname "$0")" && pwd)
OUT=${1:?usage: build.sh <output-dir>}
if [ -z "${JAVA_HOME:-}" ]; then
  JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
fi
[ -f "$JAVA_HOME/include/jni.h" ] || { echo "jni.h not found under $JAVA_HOME/include (set JAVA_HOME to a JDK)" >&2; exit 1; }
command -v "${CC:-gcc}" >/dev/null || { echo "gcc not found: apt-get install gcc" >&2; exit 1; }
mkdir -p "$OUT"
"${CC:-gcc}" -shared -fPIC -O2 -Wall -Werror \
  -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$OUT/libmsaoaidsec.so" "$HERE/msaoaidsec.c"
echo "built $OUT/libmsaoaidsec.so"
