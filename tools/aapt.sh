#!/bin/bash
# Unpacks the aars that Maven copied to target/aars: their classes go to target/classes, and Debian's
# aapt compiles their res/ with the app's own into target/resources.ap_ (the apk Robolectric reads)
# and writes R for the app and for each aar's package into target/generated-sources/r.
# The test-scope aars in target/test-aars only give their classes, to target/test-classes.
set -e
cd "$(dirname "$0")/.."
res="-S src/main/res"
packages=""
mkdir -p target/classes target/test-classes target/generated-sources/r
for aar in target/aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
for aar in target/test-aars/*.aar; do
    unzip -p "$aar" classes.jar > target/test-aar-classes.jar
    unzip -qo target/test-aar-classes.jar -d target/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ \
    -J target/generated-sources/r --extra-packages "${packages#:}"
