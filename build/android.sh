#!/bin/bash
# Run by Maven (generate-sources) from the project root, after the AARs were copied to target/aar.
# Puts each AAR's classes on the class path, builds R and the resource APK with aapt, and writes
# the test config that Robolectric reads.
set -euo pipefail
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

RES=()
PACKAGES=()
for scope in main test; do
    [ "$scope" = main ] && out=$T/classes || out=$T/test-classes
    find "$T/aar/$scope" -name '*.aar' 2>/dev/null | sort | while read -r aar; do
        dir=${aar%.aar}
        [ -d "$dir" ] || unzip -qo "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
        done
    done
done
for dir in $(find "$T/aar/main" -name '*.aar' | sort | sed 's/\.aar$//'); do
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$package" ] && PACKAGES+=("$package")
    # androidx 1.0.0 res clash with the support library's; their R still comes from --extra-packages.
    case "$dir" in */androidx/*) continue ;; esac
    [ -d "$dir/res" ] && RES+=(-S "$dir/res")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
    -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.pumpcoin.makemoney
EOF
