#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into target/aar-main and
# target/aar-test into something javac, kotlinc, Robolectric and aapt can use:
#   * classes.jar (+ libs/*.jar) of every compile/runtime AAR (aar-main) -> target/classes
#   * classes.jar (+ libs/*.jar) of every test-only AAR (aar-test)       -> target/test-classes
#   * res/ of every aar-main AAR, normalised for aapt v1 -> target/android/aar/<name>/res
#   * R.java for the app package and every library package -> target/generated-sources/r
#   * compiled resources + manifest -> target/android/resources.ap_
#   * com/android/tools/test_config.properties for Robolectric -> target/generated-test-resources
#   * src/main/java less build/excluded-sources.txt -> target/build-src (the sources that are built)
# Usage: android-prepare.sh <basedir> <builddir> <app-package> <framework-res (apk, jar or dir)>
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd); PKG=$3; FW=$4
MANIFEST=$BASE/src/main/AndroidManifest.xml
APPRES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -e "$FW" ] || { echo "framework resources not found: $FW" >&2; exit 1; }

unz() { # unz <zip> <dir>
  mkdir -p "$2"
  if [ -z "${NO_UNZIP:-}" ] && command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

A=$T/android
# library classes live in target/classes and target/test-classes: when the set of AARs changed
# (other versions), start those folders afresh so that no class of an old version stays
STAMP=$(cd "$T" && ls aar-main aar-test 2>/dev/null | md5sum | cut -c1-32)
if [ ! -f "$A/aars.stamp" ] || [ "$(cat "$A/aars.stamp")" != "$STAMP" ]; then
  rm -rf "$T/classes" "$T/test-classes"
fi
rm -rf "$A" "$T/generated-sources/r" "$T/generated-test-resources/robolectric"
mkdir -p "$A/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/generated-test-resources/robolectric/com/android/tools"
echo "$STAMP" > "$A/aars.stamp"

# --- the sources that are built: src/main/java less the entries of build/excluded-sources.txt
# (a path, or a folder ending in /, relative to src/main/java; # starts a comment) ---
rm -rf "$T/build-src"; mkdir -p "$T/build-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) \
  | awk 'NR==FNR { sub(/#.*/, ""); gsub(/[ \t]+$/, ""); if (NF) ex[++n] = $0; next }
         { for (i = 1; i <= n; i++) if ((ex[i] ~ /\/$/) ? index($0, ex[i]) == 1 : $0 == ex[i]) next; print }' \
      "$BASE/build/excluded-sources.txt" - > "$T/build-src.list"
tar -C "$BASE/src/main/java" -cf - -T "$T/build-src.list" | tar -C "$T/build-src" -xf -
echo "android-prepare: $(wc -l < "$T/build-src.list") of $(cd "$BASE/src/main/java" && find . -type f | wc -l) sources selected"

explode() { # explode <aar-dir> <classes-out>
  local f n d
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$A/aar/$n
    unz "$f" "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$2"; done
  done
  # never let a library's module descriptor turn our output folder into a module
  rm -rf "$2/module-info.class" "$2/META-INF/versions/"*/module-info.class
}
explode "$T/aar-test" "$T/test-classes"
# test AARs' res are not linked into the app: move them out of the way
mkdir -p "$A/aar-test" && for d in "$A"/aar/*; do [ -e "$d" ] && mv "$d" "$A/aar-test/"; done
explode "$T/aar-main" "$T/classes"
# classes written against the support library get its AndroidX names (as Jetifier does on Android)
grep -rl --include='*.class' 'android/support/v4/app' "$T/classes/com/alibaba" | xargs -r python3 "$BASE/build/jetify.py"

# --- normalise library resources for aapt v1 (they were written for aapt2) ---
shopt -s nullglob
# resources qualified for API 30+ name framework attrs that API 29's framework-res.apk lacks
for d in "$A"/aar/*/res/*-v[3-9][0-9]*; do [[ "$(basename "$d")" =~ -v(3[0-9]|[4-9][0-9])(-|$) ]] && rm -rf "$d"; done
for v in "$A"/aar/*/res/values*/*.xml; do
  perl -0pi -e '
    # <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
    s/<id(\s+name="[^"]*")\s*\/>/<item type="id"$1\/>/g;
    s/<id(\s+name="[^"]*")\s*>\s*<\/id>/<item type="id"$1\/>/g;
    # a declare-styleable may not give a format to a framework attr in aapt v1
    s{(<attr\b[^>]*?name="android:[^"]*"[^>]*?>)}{ my $t=$1; $t =~ s/\s+format="[^"]*"//; $t }ge;
  ' "$v"
done
# aapt2-only <macro>s (material 1.8+): inline their values; NN% dimens (material 1.6+) -> fractions
perl -e '
  use strict; use File::Find;
  my @f; find(sub { push @f, $File::Find::name if /\.xml$/ }, @ARGV);
  my %m;
  for my $x (grep { m{/values[^/]*/} } @f) {
    open my $h, "<", $x or die; local $/; my $s = <$h>; close $h;
    while ($s =~ /<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/sg) { $m{$1} = $2; }
  }
  for my $k (keys %m) { for (1..5) { $m{$k} =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge; } }
  for my $x (@f) {
    open my $h, "<", $x or die; local $/; my $s = <$h>; close $h; my $o = $s;
    $s =~ s/\s*<macro\s+name="[^"]+"\s*>.*?<\/macro>//sg;
    $s =~ s/\@macro\/([\w.]+)/exists $m{$1} ? $m{$1} : die "unknown macro $1 in $x\n"/ge;
    $s =~ s/<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%)\s*<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    if ($s ne $o) { open my $w, ">", $x or die; print $w $s; close $w; }
  }
' "$A"/aar/*/res
# aapt v1 wants an id declared before a layout refers to it with @id/ (aapt2 does not)
mkdir -p "$A/ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$APPRES" "$A"/aar/*/res 2>/dev/null | sed -E 's/^@\+?id\///' | sort -u \
    | sed -E 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$A/ids/values/ids.xml"

# --- aapt: one package, R.java for the app and for every library that has resources ---
RES=(-S "$APPRES")
EXTRA=()
for d in "$A"/aar/*; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
RES+=(-S "$A/ids")
EXTRA_PKGS=$(printf '%s\n' "${EXTRA[@]}" | sort -u | paste -sd: -)
ASSET_ARGS=(); [ -d "$ASSETS" ] && ASSET_ARGS=(-A "$ASSETS")
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${RES[@]}" "${ASSET_ARGS[@]}" -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$EXTRA_PKGS" \
  --output-text-symbols "$A" -F "$A/resources.ap_"
set +x

cat > "$T/generated-test-resources/robolectric/com/android/tools/test_config.properties" <<P
android_merged_manifest=$MANIFEST
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
P
echo "android-prepare: $(ls "$A/aar" | wc -l) main AARs, R for $PKG + ${#EXTRA[@]} library packages, $(stat -c %s "$A/resources.ap_") bytes of resources"
