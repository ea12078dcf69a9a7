#!/usr/bin/env bash
# usage: sources.sh <basedir> <build-dir>
# Links every source file of src/main/java into <build-dir>/generated-sources/app, less those that
# build/excluded.txt names (a path under src/main/java, or a folder ending in /), so that kotlinc
# and javac both honour the one list.
set -euo pipefail
base=$1; out=$2/generated-sources/app
rm -rf "$out"; mkdir -p "$out"
cd "$base/src/main/java"
find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort |
  awk 'NR==FNR { if ($0 !~ /^(#|$)/) ex[++n]=$1; next }
       { for (i=1;i<=n;i++) if ($0==ex[i] || (ex[i] ~ /\/$/ && index($0,ex[i])==1)) next; print }' \
      "$base/build/excluded.txt" - |
  while read -r f; do mkdir -p "$out/$(dirname "$f")"; ln -s "$PWD/$f" "$out/$f"; done
