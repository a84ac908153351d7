#!/usr/bin/env bash
# Android resources with Debian's aapt 1, for a Maven build (see README).
#  1. Unpacks each AAR on the class path (list from maven-dependency-plugin) into target/aars/,
#     and extracts its classes into target/classes (test-only AARs: target/test-classes).
#  2. Rewrites the aapt2-only forms in the AARs' resources into their aapt 1 equivalents.
#  3. Links the app's res with the AARs' res against the framework's resources: R.java for the
#     app, an R for each library package whose classes extend the app's, and target/resources.ap_,
#     which Robolectric loads.
# Usage: android-res.sh TARGET_DIR MANIFEST RES_DIR AAR_LIST TEST_AAR_LIST
set -euo pipefail
target=$1 manifest=$2 res=$3 aarlist=$4 testaarlist=$5
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
pkg=${APP_PACKAGE:?APP_PACKAGE}
command -v aapt >/dev/null || { echo "android-res.sh: aapt is missing (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-res.sh: $fw is missing (apt-get install android-framework-res)" >&2; exit 1; }
aars=$target/aars
mkdir -p "$aars" "$target/classes" "$target/test-classes"

split() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t main_aars < <(split "$aarlist")
mapfile -t test_aars < <(split "$testaarlist")

# Files extracted by AARs that are no longer on the lists are deleted first.
wanted=$(printf '%s\n' "${main_aars[@]}" "${test_aars[@]}" | sort)
for stamp in "$aars"/*/.source; do
  [ -f "$stamp" ] || continue
  dir=$(dirname "$stamp")
  if ! grep -qxF "$(cat "$stamp")" <<<"$wanted"; then
    [ -f "$dir/.extracted" ] && xargs -r -d '\n' rm -f < "$dir/.extracted"
    rm -rf "$dir"
  fi
done

unpack() { # aar dest-classes-dir
  local aar=$1 out=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ -f "$dir/.source" ] && [ "$(cat "$dir/.source")" = "$aar" ] && [ -f "$dir/.extracted" ]; then return; fi
  if [ -f "$dir/.extracted" ]; then xargs -r -d '\n' rm -f < "$dir/.extracted"; fi
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  : > "$dir/.extracted"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$out" || [ $? -eq 1 ]
    unzip -Z1 "$jar" | grep -v '/$' | sed "s|^|$out/|" >> "$dir/.extracted"
  done
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3[0-9] "$dir"/res/*-v[4-9][0-9] "$dir"/res/*-v3[0-9]-* 2>/dev/null || true
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="(android:[^"]*)"|<attr name="\1"|g' \
      -e 's|<attr name="(android:[^"]*)" format="[^"]*"|<attr name="\1"|g' \
      -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item type="dimen" name="\1" format="fraction">\2</item>|g' \
      -e 's|"@id/|"@+id/|g'
  fi
  echo "$aar" > "$dir/.source"
}
for a in "${main_aars[@]}"; do unpack "$a" "$target/classes"; done
for a in "${test_aars[@]}"; do unpack "$a" "$target/test-classes"; done

args=(package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 29
      -M "$manifest" -I "$fw")
[ -d "$res" ] && args+=(-S "$res")
libpkgs=()
for a in "${main_aars[@]}"; do
  dir=$aars/$(basename "$a" .aar)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then args+=(-S "$dir/res"); fi
  [ -d "$dir/assets" ] && args+=(-A "$dir/assets")
  if [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && [ "$p" != "$pkg" ] && libpkgs+=("$p")
  fi
done
[ -d src/main/assets ] && args+=(-A src/main/assets)

sig=$( { printf '%s\n' "${args[@]}"; cat "$manifest" "$0"; [ -d "$res" ] && find "$res" -type f -print0 | sort -z | xargs -0 -r cat;
         [ -d src/main/assets ] && find src/main/assets -type f -print0 | sort -z | xargs -0 -r cat; true; } | md5sum | cut -d' ' -f1)
gen=$target/generated-sources/r
if [ -f "$target/aapt.sig" ] && [ "$(cat "$target/aapt.sig")" = "$sig" ] && [ -f "$target/resources.ap_" ] && [ -d "$gen" ]; then
  echo "android-res.sh: resources unchanged"; exit 0
fi
tmp=$target/r.tmp
rm -rf "$tmp"; mkdir -p "$tmp"
echo "aapt ${args[*]} -J $tmp --output-text-symbols $tmp -F $target/resources.ap_" > "$target/aapt-command.txt"
aapt "${args[@]}" -J "$tmp" --output-text-symbols "$tmp" -F "$target/resources.ap_"

appr=$tmp/${pkg//.//}/R.java
sed -i 's/public static final class/public static class/' "$appr"
classes=$(grep -o 'public static class [A-Za-z_]*' "$appr" | awk '{print $4}')
for p in $(printf '%s\n' "${libpkgs[@]}" | sort -u); do
  f=$tmp/${p//.//}/R.java
  mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for c in $classes; do echo "  public static class $c extends $pkg.R.$c {}"; done
    echo "}"; } > "$f"
done
# Copy only what changed; delete what is gone.
mkdir -p "$gen"
(cd "$tmp" && find . -name '*.java') | while read -r f; do
  if ! cmp -s "$tmp/$f" "$gen/$f"; then mkdir -p "$(dirname "$gen/$f")"; cp "$tmp/$f" "$gen/$f"; fi
done
(cd "$gen" && find . -name '*.java') | while read -r f; do [ -f "$tmp/$f" ] || rm -f "$gen/$f"; done
echo "$sig" > "$target/aapt.sig"
echo "android-res.sh: linked ${#libpkgs[@]} library packages"
