#!/usr/bin/env bash
# Android resources and AAR classes for the Maven build; exec-maven-plugin runs it in generate-sources.
#   aapt.sh BUILD_DIR MANIFEST RES_DIRS MODULE_PACKAGES ASSET_DIRS
# RES_DIRS: ';'-separated, the first wins on a duplicate resource. MODULE_PACKAGES: ':'-separated packages of the
# app's own modules that import their own R. ASSET_DIRS: ';'-separated, missing ones are skipped.
# Needs unzip, Debian's aapt (v1, 10.0.0) and android-framework-res (framework-res.apk of API 29).
# Input: BUILD_DIR/aar.classpath and BUILD_DIR/test-aar.classpath, the AAR files (main, test-scope) as
#        maven-dependency-plugin:build-classpath lists them.
# Output:
#   BUILD_DIR/aar/NAME/, BUILD_DIR/test-aar/NAME/   each AAR unzipped
#   BUILD_DIR/classes, BUILD_DIR/test-classes      the AARs' classes.jar (and libs/*.jar) unzipped: Maven puts no AAR
#                                                  on a class path
#   BUILD_DIR/generated-sources/r/**/R.java        R of the app package, the module packages and each AAR with resources
#   BUILD_DIR/aapt/assets                          the AARs' and the app's assets merged (the app's win)
#   BUILD_DIR/aapt/resources.ap_                   compiled resources, binary manifest and assets: Robolectric's
#                                                  android_resource_apk
set -euo pipefail
build=$1 manifest=$2 res_dirs=$3 module_packages=$4 asset_dirs=${5:-}
framework=/usr/share/android-framework-res/framework-res.apk

# Resource XML written for aapt2 (apps' and AARs'), made fit for aapt v1, in place (on copies):
#  - <id name="x"/> becomes <item type="id" name="x"/>;
#  - <attr name="android:x" format="..."/> in a <declare-styleable> loses its format (aapt v1: "already defined");
#  - a reference to an id declared further down the file is an error for aapt v1: @id/ becomes @+id/ outside values.
for_aapt_v1() { # res-dir
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<attr name="android:\([^"]*\)" format="[^"]*"#<attr name="android:\1"#g' {} +
  find "$1" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}

# Unzip each listed AAR into dir/NAME (again when the AAR is newer), drop those no longer listed, and unzip the
# classes of all into dest.
unpack_aars() { # list-file dir dest
  local list=$1 dir=$2 dest=$3 aar d
  local -A keep=()
  mkdir -p "$dir" "$dest"
  IFS=: read -ra aars < <(cat "$list" 2>/dev/null; echo)
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    d=$dir/$(basename "$aar" .aar)
    keep[$d]=1
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d" && unzip -qo "$aar" -d "$d"
      if [ -d "$d/res" ]; then for_aapt_v1 "$d/res"; fi
    fi
  done
  for d in "$dir"/*; do
    if [ -d "$d" ] && [ -z "${keep[$d]:-}" ]; then rm -rf "$d"; fi
  done
  # top-level Kotlin functions are found through META-INF/<module>.kotlin_module: two AARs with one name would clash
  local dup
  dup=$(for jar in "$dir"/*/classes.jar; do unzip -Z1 "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true; done | sort | uniq -d)
  [ -z "$dup" ] || { echo "aapt.sh: kotlin_module clash: $dup" >&2; exit 1; }
  for jar in "$dir"/*/classes.jar "$dir"/*/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
}
unpack_aars "$build/aar.classpath" "$build/aar" "$build/classes"
unpack_aars "$build/test-aar.classpath" "$build/test-aar" "$build/test-classes"

rm -rf "$build/generated-sources/r" "$build/aapt"
mkdir -p "$build/generated-sources/r" "$build/aapt/assets" "$build/aapt/res"

# The app's res dirs go to aapt as copies, made fit for aapt v1. aapt v1 also knows no res/navigation: graphs become
# res/xml files plus <item type="navigation"> aliases, so @navigation/x and R.navigation.x keep working.
args=()
IFS=";" read -ra dirs <<<"$res_dirs"
i=0
for d in "${dirs[@]}"; do
  [ -d "$d" ] || continue
  copy=$build/aapt/res/$((i++))
  cp -r "$d" "$copy"
  for nav in "$copy"/navigation*; do
    [ -d "$nav" ] || continue
    qualifiers=${nav##*/navigation}
    mkdir -p "$copy/xml$qualifiers" "$copy/values$qualifiers"
    { echo '<resources>'
      for f in "$nav"/*.xml; do
        n=$(basename "$f" .xml)
        [ ! -e "$copy/xml$qualifiers/$n.xml" ] || { echo "aapt.sh: xml/$n.xml and navigation/$n.xml clash" >&2; exit 1; }
        mv "$f" "$copy/xml$qualifiers/$n.xml"
        echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>"
      done
      echo '</resources>'; } > "$copy/values$qualifiers/navigation_aliases.xml"
    rmdir "$nav"
  done
  for_aapt_v1 "$copy"
  args+=(-S "$copy")
done

packages=$module_packages
for aar in "$build"/aar/*; do
  [ -d "$aar" ] || continue
  if [ -d "$aar/res" ]; then args+=(-S "$aar/res"); fi
  if [ -d "$aar/assets" ]; then cp -r "$aar/assets/." "$build/aapt/assets/"; fi
  # a library whose R.txt lists resources has code that reads its own R class (AARs ship no R class)
  if [ -s "$aar/R.txt" ]; then
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"
  fi
done

IFS=";" read -ra dirs <<<"$asset_dirs"
for d in "${dirs[@]}"; do
  [ -d "$d" ] || continue
  if [ -d "$d" ]; then cp -r "$d/." "$build/aapt/assets/"; fi
done

aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$framework" "${args[@]}" -A "$build/aapt/assets" \
  --extra-packages "${packages#:}" \
  -J "$build/generated-sources/r" \
  -F "$build/aapt/resources.ap_"
