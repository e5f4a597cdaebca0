#!/usr/bin/env bash
# Puts the AARs on the class path and makes R: unpacks every AAR under target/aar (and the test
# ones under target/aar-test), unzips their classes into target/classes (test-classes), rewrites
# their res for aapt v1, then runs aapt over the app's res and theirs.
set -euo pipefail
cd "$(dirname "$0")"
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
for dir in $T/aar $T/aar-test; do
  out=$T/classes; [ $dir = $T/aar-test ] && out=$T/test-classes
  for aar in $dir/*/*.aar; do
    d=$(dirname "$aar")
    [ -f "$d/.done" ] && continue
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/(<attr name="android:[A-Za-z]+") format="[a-z|]+"/\1/g' \
        -e 's/<attr format="[a-z|]+" (name="android:[A-Za-z]+")/<attr \1/g' \
        -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    touch "$d/.done"
  done
done
res=() pkgs=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/resources.ap_
