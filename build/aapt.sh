#!/bin/bash
# Unpacks the AAR dependencies, puts their classes into target/classes and runs Debian's aapt
# over the app's resources and theirs: R classes into target/generated-sources/r and the
# resource apk that Robolectric loads into target/resources.ap_.
# Usage: aapt.sh <aar dir> <framework-res.apk> <target dir>
set -euo pipefail
aars=$1; framework=$2; target=$3
out=$target/aar-unpacked
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out" "$target/classes" "$target/generated-sources/r"
res=(); pkgs=()
for a in "$aars"/*.aar; do
  d=$out/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 1 rejects a format on android: attributes inside declare-styleable
    find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
  -S src/main/res "${res[@]}" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
# aapt 1 refuses non-ASCII asset names (the music page's tracks): store the assets uncompressed,
# with UTF-8 names, into the apk with the JDK's jar instead.
jar uf0M "$target/resources.ap_" -C src/main assets
