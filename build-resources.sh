#!/usr/bin/env bash
# Unpacks the support libraries' AARs (their classes onto the class path) and has aapt make R from
# the app's and the libraries' resources, packed where Robolectric loads them (target/resources.ap_).
set -euo pipefail
res=() pkgs=(agency.tango.materialintroscreen)
for aar in target/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")") dir=${aar%.aar}
  rm -rf "$dir" && unzip -q "$aar" -d "$dir"
  out=target/classes; if [ "$scope" = test ]; then out=target/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
  done
  if [ "$scope" = test ]; then continue; fi
  if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)"
