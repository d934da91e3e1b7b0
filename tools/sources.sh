#!/usr/bin/env bash
# The source tree the compilers see: src/main/java and stubs/libs copied into BUILD_DIR/app-src, less the files that
# tools/excluded-sources.txt lists (files of the first commit that don't compile yet; the list only shrinks).
#   sources.sh BUILD_DIR BASE_DIR
set -euo pipefail
build=$1 base=$2
rm -rf "$build/app-src" && mkdir -p "$build/app-src"
cp -r "$base/src/main/java/." "$build/app-src/"
if [ -d "$base/stubs/libs" ]; then cp -r "$base/stubs/libs/." "$build/app-src/"; fi
sed -e 's/#.*//' -e '/^\s*$/d' "$base/tools/excluded-sources.txt" | while read -r f; do
  rm -f "$build/app-src/${f#src/main/java/}"
done
