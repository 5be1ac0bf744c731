#!/bin/bash
# Does the Android build steps that Maven has no plugin for here:
#  - gathers the compile set (src/main/java less the pom's compile.excludes) into target/src;
#  - unzips the AARs, puts their classes into target/classes (a class that stubs/src holds as
#    source wins: its AAR copy is deleted);
#  - runs Debian's aapt over src/main/res and every AAR's res: R.java for the app and each AAR
#    package, and the binary resource package target/app.ap_ that Robolectric loads;
#  - writes Robolectric's test_config.properties.
# Usage: build/android-resources.sh <target dir> "<compile excludes>"
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$PWD
T=$1
EXCLUDES=${2:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/src"
mkdir -p "$T/src" "$T/classes" "$T/aar" "$T/generated-sources/r" "$T/test-aar-classes" \
  "$T/test-classes/com/android/tools"
cp -r src/main/java/. "$T/src/"
(
  cd "$T/src"
  shopt -s globstar nullglob
  for pattern in $EXCLUDES; do
    for f in $pattern; do rm -rf "$f"; done
  done
)

RES_ARGS=()
PACKAGES=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -q -o "$aar" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$T/classes" -x "META-INF/*" || true
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" -x "META-INF/*" || true
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  if [ -f "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && PACKAGES+=("$pkg")
  fi
done
for aar in "$T"/test-aars/*.aar; do
  [ -f "$aar" ] || continue
  unzip -q -o -p "$aar" classes.jar > "$T/test-aar.jar"
  unzip -q -o "$T/test-aar.jar" -d "$T/test-aar-classes" -x "META-INF/*" || true
done

# classes that stubs/src holds as source win over the AAR copies
if [ -d stubs/src ]; then
  (cd stubs/src && find . -name '*.java' -o -name '*.kt') | while read -r f; do
    cls=${f#./}; cls=${cls%.*}
    rm -f "$T/classes/$cls.class" "$T/classes/$cls"\$*.class
  done
fi

EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -v '^com.ixnetor.community$' | paste -sd: -)
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" \
  -J "$T/generated-sources/r" \
  -F "$T/app.ap_" \
  --extra-packages "$EXTRA"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.ixnetor.community
EOF
