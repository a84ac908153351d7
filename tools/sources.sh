#!/usr/bin/env bash
# Lays out the sources that join the build: target/app-src holds a link to each file that
# tools/sources.txt names (a file, or a folder with everything under it, relative to
# src/main/java). A line "-path" leaves that file or folder out again (the extra copy of a class
# that stands twice). Extra lists (paths to files with the same form) may follow.
# Usage: sources.sh OUT_DIR LIST [EXTRA_LIST...]
set -euo pipefail
out=$1; shift
root=src/main/java
rm -rf "$out"; mkdir -p "$out"
declare -A skip=()
files=()
for list in "$@"; do
  [ -n "$list" ] && [ -f "$list" ] || continue
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    [ -n "$line" ] || continue
    if [ "${line:0:1}" = "-" ]; then
      p=${line:1}
      while IFS= read -r f; do skip[$f]=1; done < <(find "$root/$p" -type f \( -name '*.kt' -o -name '*.java' \))
    else
      [ -e "$root/$line" ] || { echo "sources.sh: no such source: $line" >&2; exit 1; }
      while IFS= read -r f; do files+=("$f"); done < <(find "$root/$line" -type f \( -name '*.kt' -o -name '*.java' \))
    fi
  done < "$list"
done
n=0
for f in "${files[@]}"; do
  [ -z "${skip[$f]:-}" ] || continue
  rel=${f#$root/}
  mkdir -p "$out/$(dirname "$rel")"
  ln -sf "$PWD/$f" "$out/$rel"
  n=$((n+1))
done
echo "sources.sh: $n source files join the build"
