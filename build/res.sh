#!/usr/bin/env bash
# Build step run by Maven (generate-sources): stages src/main/java and stubs/, unzips the
# AARs' classes, and compiles res/ with Debian's aapt into R classes and the resource table that
# Robolectric loads. Argument: the files of src/main/java to leave out.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk

# 1. Sources: all of src/main/java and the stand-ins, less the files left out.
rm -rf "$T/staged-src"; mkdir -p "$T/staged-src"
cp -a src/main/java/. "$T/staged-src/"
[ -d stubs ] && cp -a stubs/. "$T/staged-src/"
for e in $1; do rm -f "$T/staged-src/$e"; done

# 2. AARs: classes (with their kotlin_module files) into target/classes, res rewritten for aapt 1.
stamp=$(ls "$T/aars" | md5sum | cut -c1-32)
if [ "$(cat "$T/aar/.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$T/aar" "$T/classes"; mkdir -p "$T/aar" "$T/classes"
  for a in "$T"/aars/*.aar; do
    n=$(basename "$a" .aar); d="$T/aar/$n"
    unzip -q -o "$a" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
    # support-* 28 are there for ARouter's classes only: their res clash with androidx.core's.
    case "$n" in support-*) rm -rf "$d/res";; esac
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  done
  echo "$stamp" > "$T/aar/.stamp"
fi
# The test libraries' AARs (Robolectric's androidx.test) give their classes to the tests.
mkdir -p "$T/test-classes"
for a in "$T"/test-aars/*.aar; do
  [ -f "$a" ] && unzip -q -o -p "$a" classes.jar > "$T/test-aar.jar" && unzip -q -o "$T/test-aar.jar" -d "$T/test-classes"
done
rm -f "$T/test-aar.jar"

# 3. aapt. Packages that get an R: every AAR's, and the project's that have no checked-in R.java.
pkgs=$(for m in "$T"/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done | sort -u)
own=$({ grep -rhoE 'com\.dy\.easy\.[a-z_A-Z]+\.R\b' "$T/staged-src" || true; } | sort -u | sed 's/\.R$//' | while read -r p; do
  [ -f "src/main/java/${p//.//}/R.java" ] || echo "$p"; done)
extra=$(echo $pkgs $own | tr ' ' ':')
resdirs=(-S src/main/res)
for d in "$T"/aar/*/res; do [ -d "$d" ] && resdirs+=(-S "$d"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt_run() {
  rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml "$@" "${resdirs[@]}" \
    "${assets[@]}" -I "$FW" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/app.ap_"
}
# First pass finds the names res/ defines; the second pins the checked-in R.java values of those names.
rm -rf "$T/pins"; mkdir -p "$T/pins/values"
aapt_run
python3 build/pins.py "$T/generated-sources/r/com/dy/easy/trip/R.java" src/main/java > "$T/pins/values/public.xml"
resdirs=(-S "$T/pins" "${resdirs[@]}")
aapt_run

# 4. Robolectric finds the table through this file on the class path.
mkdir -p "$T/classes/com/android/tools"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.dy.easy.trip
PROPS
