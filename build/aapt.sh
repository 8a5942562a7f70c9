#!/usr/bin/env bash
# Unpacks each AAR that the build copied to target/aars, puts its classes.jar in target/classes (the compile and test class path), makes
# R.java (the app's and each AAR's package) and the resource package with Debian's aapt, then
# points Robolectric at the manifest and that package (test_config.properties).
set -euo pipefail
out=$1
res=(-S src/main/res)
packages=()
mkdir -p "$out/classes"
for a in "$out"/aars/*.aar; do
  d="${a%.aar}"
  if [ "$a" -nt "$d/.unpacked" ]; then rm -rf "$d" && unzip -qo "$a" -d "$d" && touch "$d/.unpacked"; fi

  stamp="$out/classes/.$(basename "$d").unpacked"
  if [ -f "$d/classes.jar" ] && [ "$d/classes.jar" -nt "$stamp" ]; then
    unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*' && touch "$stamp"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.dalritor.spider
PROPS
