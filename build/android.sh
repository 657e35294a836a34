#!/bin/bash
# Build steps Maven has no plugin for: the AARs' classes, aapt's R classes and resource package,
# Robolectric's test config and the JNI library behind PasswordLib.  Argument: the target folder.
set -e
TARGET=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
AAR=$TARGET/aar
mkdir -p "$TARGET/classes" "$TARGET/generated-sources/r" "$TARGET/test-classes/com/android/tools" "$TARGET/native"

RES=()
PACKAGES=()
for aar in "$AAR"/*.aar; do
    dir=${aar%.aar}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
        for lib in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$lib" ] && (cd "$TARGET/classes" && jar xf "$lib" && rm -rf META-INF)
        done
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES+=(-S "$dir/res")
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# AARs only the tests use (Robolectric's androidx.test monitor) go to the test classes.
for aar in "$AAR"/test/*.aar; do
    if [ ! -f "$AAR/$(basename "$aar")" ] && [ ! -f "$aar.done" ]; then
        tmp=$(mktemp -d) && (cd "$tmp" && jar xf "$aar" classes.jar)
        (cd "$TARGET/test-classes" && jar xf "$tmp/classes.jar" && rm -rf META-INF "$tmp") && touch "$aar.done"
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${PACKAGES[*]}")"
# The app keeps its own copy of the Manifest class that aapt writes for the declared permission.
rm -f "$TARGET/generated-sources/r/com/lz/smartlock/Manifest.java"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=com.lz.smartlock
PROPS

JAVA_HOME=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}
gcc -shared -fPIC -O2 -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$TARGET/native/libPasswordLib.so" "$BASE/stubs/native/PasswordLib.c"
