#!/usr/bin/env bash
# Run by Maven at generate-sources: puts the AARs' classes on the class path, makes R with Debian's aapt
# for the app and every library package, and writes the resources apk and test config Robolectric reads.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-x
res_args=()
packages=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  # Google Play services' maps and location are replaced by stand-ins in stubs/java (an older target/ may hold them)
  [[ $name == play-services-maps-* || $name == play-services-location-* ]] && continue
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  # support-compat 28 carries androidx core's resources under old formats; its R comes from core's.
  [ -d "$dir/res" ] && [[ $name != support-compat-* ]] && res_args+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M src/main/AndroidManifest.xml -I $FRAMEWORK -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
# aapt v1 refuses asset names outside ASCII (the app's have Chinese names), so the assets go in by zip.
python3 - <<'PY'
import os, zipfile
with zipfile.ZipFile('target/resources.ap_', 'a') as ap:
    for root, _, names in os.walk('src/main/assets'):
        for name in names:
            path = os.path.join(root, name)
            ap.write(path, 'assets/' + os.path.relpath(path, 'src/main/assets'))
PY
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.draranix
EOF
