#!/bin/bash
# aapt.sh BASEDIR BUILDDIR APP_PACKAGE
# Compiles app + AAR resources with aapt v1 against framework-res.apk (API 29), writes R.java for the
# app package and every AAR package that has resources, and Robolectric's test_config.properties.
set -euo pipefail
B=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
GEN=$T/generated-sources/r; CFG=$T/generated-test-resources/android/com/android/tools
rm -rf "$GEN" && mkdir -p "$GEN" "$CFG"
RES=(); [ -d "$B/src/main/res" ] && RES+=(-S "$B/src/main/res")
FIX=()
LIBS=()
while read -r d; do
  [ -n "$d" ] || continue
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); [ -f "$d/.fixed" ] || FIX+=("$d"); fi
  [ -s "$d/R.txt" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # a package whose R.java is checked in (e.g. androidx.cardview) must not be generated twice
  [ -f "$B/src/main/java/${p//.//}/R.java" ] && continue
  LIBS+=("$p=$d/R.txt")
done < "$T/aar/aars.txt"
# patch each freshly unpacked AAR's res once (see fixres.pl)
if [ ${#FIX[@]} -gt 0 ]; then
  perl "$B/build-tools/fixres.pl" "${FIX[@]/%//res}"; for d in "${FIX[@]}"; do touch "$d/.fixed"; done
fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" "${RES[@]}" -I "$FW" \
  --custom-package "$PKG" --output-text-symbols "$T" \
  -J "$GEN" -F "$T/resources.ap_"
# library R classes: only each library's own symbols, ids from the app table (like AGP; avoids
# --extra-packages, which copies every symbol into every package: 49 x 2.5 MB of R.java here)
perl "$B/build-tools/genr.pl" "$T/R.txt" "$GEN" "${LIBS[@]}"
cat > "$CFG/test_config.properties" <<EOP
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
EOP
