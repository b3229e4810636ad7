#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, and has aapt build R (for the app, the library and each AAR) and resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aars-unpacked" "$T/generated-sources/r"
mkdir -p src/main/assets
mkdir -p "$T/aars-unpacked" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
RES=()
PKGS=com.example.applibrary
for aar in "$T"/aars/*.aar; do
  d="$T/aars-unpacked/$(basename "$aar" .aar)"
  mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
mkdir -p "$T/aapt-java"
aapt package -f -m --auto-add-overlay -J "$T/aapt-java" -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$PKGS" -F "$T/resources.ap_"
# Only the R classes: src/main holds the app's Manifest class already.
(cd "$T/aapt-java" && find . -name R.java | while read -r f; do
  mkdir -p "../generated-sources/r/$(dirname "$f")"; cp "$f" "../generated-sources/r/$f"; done)
P=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$P/$T/resources.ap_
android_merged_manifest=$P/src/main/AndroidManifest.xml
android_merged_assets=$P/src/main/assets
android_custom_package=com.example.ajin.diudiu
PROPS
