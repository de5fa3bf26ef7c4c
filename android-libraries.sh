#!/usr/bin/env bash
# Called by pom.xml's maven-antrun execution "android", in place of the Android Gradle plugin:
# expands each AAR's classes.jar into the classes directory, and has aapt compile the app's
# manifest with every AAR's res/ into the resource apk that Robolectric reads, writing the R
# class of the app and of each library.
# Arguments: manifest, framework-res.apk, classes directory, target directory, the AARs.
set -euo pipefail
manifest=$1 framework=$2 classes=$3 target=$4
shift 4
rm -rf "$target/aars" "$target/generated-sources/r"
mkdir -p "$classes" "$target/generated-sources/r"
resources=() packages=()
for aar in "$@"; do
  dir=$target/aars/$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar" classes.jar res AndroidManifest.xml)
  if [ -f "$dir/classes.jar" ]; then
    (cd "$classes" && jar xf "$dir/classes.jar")
  fi
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    # Debian's aapt (Android 10) reads no <id name="x"/>, and its framework-res has no
    # android:lStar (API 31); both are changed here on the extracted copy only.
    find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e '/android:lStar/d' {} +
    resources+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
  fi
done
aapt package -f -m --auto-add-overlay -M "$manifest" -I "$framework" "${resources[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$target/generated-sources/r" -F "$target/app.apk"
