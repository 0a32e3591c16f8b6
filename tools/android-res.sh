#!/bin/bash
# Android resources and AAR classes for a plain Maven build.
# Run by maven-antrun-plugin in generate-sources:  bash tools/android-res.sh BASEDIR TARGETDIR APP_PACKAGE [R_PACKAGES]
# R_PACKAGES: colon-separated packages whose R the code imports besides the AARs' (they get the small R too).
# Needs Debian's aapt (v1) and android-framework-res (API 29 framework resources to link against).
set -euo pipefail
B=$1 T=$2 PKG=$3 EXTRA=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-res.sh: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2
  exit 1
fi
W=$T/android
STAMP=$T/classes/.android-res.stamp
# Up to date? (nothing of the inputs newer than the stamp, which a clean or a deleted target/classes removes)
if [ -f "$STAMP" ] && [ -f "$W/resources.ap_" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/assets" "$B/src/main/AndroidManifest.xml" \
      "$B/pom.xml" "$0" "$T/aar" -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "android-res.sh: up to date"; exit 0
fi
rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

# 1. Unpack every AAR that maven-dependency-plugin copied (target/aar/main: compile+runtime, target/aar/test: test only).
#    Its classes.jar (and libs/*.jar) go into target/classes or target/test-classes: both compilers and
#    surefire have those folders on their class path, so no further Maven wiring is needed.
S=(); P=()
for scope in main test; do
  out=$T/classes; [ "$scope" = test ] && out=$T/test-classes
  for f in "$T"/aar/$scope/*.aar; do
    [ -e "$f" ] || continue
    d=$W/aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$out"; done
    if [ "$scope" = main ] && [ -d "$d/res" ]; then
      S+=(-S "$d/res")
      P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done

# 2. AAR resources are written for aapt2; rewrite the few constructs aapt v1 rejects.
#    - folders for API levels above 29 (values-v31 names @android:color/system_* etc.): dropped
#    - <macro name="m">v</macro> (material 1.9+)  -> every @macro/m replaced by v, definitions dropped
#    - <attr name="android:lStar"/> (core 1.7+: an API 31 attr) -> a local attr android_lStar: same R field name
#    - <id name="x"/>                      -> <item type="id" name="x"/>
#    - <attr name="android:x" format=".."> -> no format (v1: 'Attribute "android:x" has already been defined')
#    - <dimen name="x">30%</dimen>         -> <item type="dimen" format="fraction">  (v1: 'Fraction types not allowed')
#    - "@id/x" in layouts/xml              -> "@+id/x" (v1 rejects forward references to ids)
find "$W/aar" -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended \
     -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
export MACROS=$W/macros.txt
grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$W"/aar/*/res/values*/ 2>/dev/null \
  | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#\1\t\2#' > "$MACROS" || true
if [ -s "$MACROS" ]; then
  grep -rlE '@macro/|<macro' "$W"/aar/*/res | xargs perl -i -pe '
    BEGIN { open F, "<", $ENV{MACROS}; while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    1 while s#\@macro/(\w+)#exists $m{$1} ? $m{$1} : "\@unknown_macro/$1"#e;
    s#<macro name="[^"]+">[^<]*</macro>##g'
fi
find "$W/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<dimen name="([^"]*)">(-?[0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find "$W/aar" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# 3. One resource APK for the app res (first: it wins) plus all AAR res, app ids pinned by res/values/public.xml.
#    R.java: aapt writes the app's R (all ids of all libraries); each library package gets a small R whose
#    nested classes extend the app's (AAR classes read e.g. androidx.appcompat.R$attr at run time, and the JVM
#    finds static fields in superclasses). 'aapt --extra-packages' would instead copy the full R into every package.
APP=(); [ -d "$B/src/main/res" ] && APP=(-S "$B/src/main/res")
ASSETS=(); [ -d "$B/src/main/assets" ] && ASSETS=(-A "$B/src/main/assets")
R=$T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$B/src/main/AndroidManifest.xml" -I "$FW" "${APP[@]}" "${S[@]}" "${ASSETS[@]}" -J "$R" -F "$W/resources.ap_"
APPR=$R/${PKG//.//}/R.java
sed -i 's/public static final class /public static class /' "$APPR"
TYPES=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$APPR")
LIBS=$( (printf '%s\n' "${P[@]}"; tr ':' '\n' <<< "$EXTRA") | grep -v '^$' | grep -vx "$PKG" | sort -u)
for lib in $LIBS; do
  mkdir -p "$R/${lib//.//}"
  { echo "package $lib;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static final class $t extends $PKG.R.$t {}"; done
    echo "}"; } > "$R/${lib//.//}/R.java"
done

# 4. Tell Robolectric where the manifest, resource APK and assets are (read from the test class path).
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$W/resources.ap_
android_custom_package=$PKG
EOP
touch "$STAMP"
echo "android-res.sh: $(ls "$T"/aar/main/*.aar 2>/dev/null | wc -l) main AARs, $(ls "$T"/aar/test/*.aar 2>/dev/null | wc -l) test AARs, resources.ap_ $(stat -c %s "$W/resources.ap_") bytes, R for $PKG and" $LIBS
