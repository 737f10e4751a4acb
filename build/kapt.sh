#!/usr/bin/env bash
# The two steps around kapt (the kotlin-maven-plugin's kapt goal, which runs the annotation
# processors over the Kotlin and Java sources in generate-sources):
#   prepare <builddir>  (generate-sources, after android-prepare.sh, before kapt)
#     * ARouter's compiler as the Android build would use it: Jetifier rewrites the support
#       library's Fragment, which RouteProcessor looks up by name, to AndroidX's, or the
#       processor fails (getTypeElement(...) is null).
#       target/kapt-processors/arouter-compiler-1.5.2.jar -> arouter-compiler-1.5.2-androidx.jar
#     * Epoxy classes the code holds itself (X_ and XBuilder beside an @EpoxyModelClass X):
#       target/build-src -> target/build-src-held, out of kapt's sight (kapt makes them again,
#       and the same class twice among its sources stops it)
#   prune <builddir>    (process-sources, after kapt)
#     * drops what kapt generated where target/build-src-held holds the code's own class, and the
#       generated Kotlin files (EpoxyProcessorKotlinExtensions.kt) where the code holds its own
set -euo pipefail
T=$(cd "$2" && pwd)
case "$1" in
prepare)
  # --- jetify: the class-name string is a constant-pool Utf8 entry: u2 length + bytes ---
  IN=$T/kapt-processors/arouter-compiler-1.5.2.jar OUT=$T/kapt-processors/arouter-compiler-1.5.2-androidx.jar
  W=$T/kapt-processors/jetify; rm -rf "$W" "$OUT"; mkdir -p "$W"
  (cd "$W" && unzip -q "$IN" 'com/alibaba/android/arouter/compiler/processor/RouteProcessor.class' \
                             'com/alibaba/android/arouter/compiler/utils/Consts.class')
  for c in $(cd "$W" && find . -name '*.class'); do
    perl -0777 -pi -e 's/\x00\x1fandroid\.support\.v4\.app\.Fragment/\x00\x1eandroidx.fragment.app.Fragment/g' "$W/$c"
  done
  grep -q 'androidx.fragment.app.Fragment' "$W/com/alibaba/android/arouter/compiler/processor/RouteProcessor.class" \
    || { echo "kapt.sh: support Fragment not found in RouteProcessor" >&2; exit 1; }
  cp "$IN" "$OUT"; (cd "$W" && zip -q "$OUT" $(find . -name '*.class' | sed 's|^\./||'))
  # --- the code's own Epoxy classes ---
  rm -rf "$T/build-src-held"; mkdir -p "$T/build-src-held"; n=0
  while IFS= read -r f; do
    case "$f" in *_.java) m=${f%_.java} ;; *) m=${f%Builder.java} ;; esac
    if grep -qs '@EpoxyModelClass' "$T/build-src/$m.kt" "$T/build-src/$m.java"; then
      mkdir -p "$T/build-src-held/$(dirname "$f")"; mv "$T/build-src/$f" "$T/build-src-held/$f"; n=$((n + 1))
    fi
  done < <(cd "$T/build-src" && find . \( -name '*_.java' -o -name '*Builder.java' \) | sed 's|^\./||' | sort)
  echo "kapt.sh: ARouter compiler jetified, $n Epoxy classes of the code held out of kapt's sources"
  ;;
prune)
  G=$T/generated-sources/kapt/compile; n=0
  while IFS= read -r f; do
    [ -f "$G/$f" ] && { rm "$G/$f"; n=$((n + 1)); }
  done < <(cd "$T/build-src-held" && find . -type f | sed 's|^\./||')
  # (Epoxy writes its Kotlin files into kapt's Java output when kapt.kotlin.generated isn't set)
  for K in "$T/generated-sources/kaptKotlin/compile" "$G"; do
    [ -d "$K" ] || continue
    while IFS= read -r f; do
      # the code's own copy may also be named EpoxyProcessorKotlinExtensionsKt.kt
      [ -f "$T/build-src/$f" ] || [ -f "$T/build-src/${f%.kt}Kt.kt" ] && { rm "$K/$f"; n=$((n + 1)); }
    done < <(cd "$K" && find . -name '*.kt' | sed 's|^\./||')
  done
  echo "kapt.sh: $n generated classes dropped for the code's own"
  ;;
*) echo "usage: kapt.sh prepare|prune <builddir>" >&2; exit 2 ;;
esac
