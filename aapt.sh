#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks every AAR that maven-dependency-plugin
# copied to target/aar, puts its classes.jar into target/classes (Maven puts no AAR on a class path),
# then has aapt write R for the app and for each AAR's package, and the resource apk Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
res=() packages=()
for aar in $(find target/aar -name '*.aar' | sort); do
    dir=${aar%.aar}
    rm -rf "$dir"
    python3 -m zipfile -e "$aar" "$dir"
    [ -f "$dir/classes.jar" ] && python3 -m zipfile -e "$dir/classes.jar" target/classes
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -F target/resources.ap_ \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"
