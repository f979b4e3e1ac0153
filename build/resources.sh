#!/usr/bin/env bash
# Part of the Maven build (generate-sources): unpacks the AARs that copy-dependencies put in
# <build dir>/aars, puts their classes where javac and surefire see them, runs Debian's aapt over
# the app's res and the AARs' res (R.java and the resource APK), and writes Robolectric's
# test_config.properties.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] || {
    echo "resources.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2
    exit 1
}
unpacked=$out/aars-unpacked
rm -rf "$unpacked" "$out/generated-sources/r"
mkdir -p "$unpacked" "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res_args=(-S "$root/src/main/res")
packages=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out/classes"
    fi
    # The old support library gives only classes (sectioned-recyclerview extends them); its
    # resources clash with androidx's.
    case "$name" in com.android.support.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -J "$out/generated-sources/r" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.talrodor.socialvideodownloader
PROPS
