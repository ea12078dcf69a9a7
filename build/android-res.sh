#!/usr/bin/env bash
# usage: android-res.sh <basedir> <build-dir> <framework-res.apk> <app-package> [more R packages, colon-separated]
set -euo pipefail
base=$1; out=$2; fw=$3; pkg=$4; own=${5:-}
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$fw" ] ||
  { echo "need: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

unz() { # unz <zip> <dest> [exclude]; unzip exit 1 = warning only
  local rc=0; unzip -qo "$1" -d "$2" ${3:+-x "$3"} >/dev/null 2>&1 || rc=$?; [ $rc -le 1 ]; }
aars() { tr ':' '\n' < "$out/aars/$1.txt" | grep '\.aar$' || true; }

# 1. (re)unpack when the AAR set changed: res -> target/aars/<name>/, classes -> class dirs
main=$(aars main); test=$(comm -13 <(echo "$main" | sort) <(aars test | sort))
stamp=$(sha1sum < "$0"; printf '%s\n' "$main" "--" "$test")
if [ "$stamp" != "$(cat "$out/aars/stamp" 2>/dev/null)" ]; then
  find "$out/aars" -mindepth 1 -maxdepth 1 -type d -exec rm -rf {} +
  rm -rf "$out/classes" "$out/test-classes"      # drop classes of AARs no longer used
  for aar in $main $test; do
    d=$out/aars/$(basename "$aar" .aar)
    unz "$aar" "$d"
    if grep -qxF "$aar" <<<"$main"; then cls=$out/classes; touch "$d/.main"; else cls=$out/test-classes; fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unz "$j" "$cls" 'META-INF/*' &&
      { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$cls" >/dev/null 2>&1 || true; }; done  # kotlinc finds top-level functions through these
    [ -f "$d/.main" ] && [ -d "$d/res" ] || continue
    # aapt2-isms old aapt rejects: <id name=".."/>, format= on android: attrs,
    # and @id/x referenced before any @+id/x (forward references) in layouts etc.
    find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"[[:space:]]*/>##g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  done
  echo "$stamp" > "$out/aars/stamp"
fi

# 2. aapt: app res first (wins), then every library res dir as an auto-added overlay
gen=$out/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$base/src/main/res"); pkgs=()
for d in "$out"/aars/*/; do
  [ -f "$d/.main" ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "${d}res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")${own:+:$own}
assets=$base/src/main/assets; [ -d "$assets" ] || assets=
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors
     -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${args[@]}" ${assets:+-A "$assets"}
     -J "$gen" -F "$out/resources.ap_" ${extra:+--extra-packages "$extra"})
"${cmd[@]}" || { echo "FAILED: ${cmd[*]}" >&2; exit 1; }
# android:lStar (API 31) is unknown to the API-29 framework-res: androidx.core >= 1.7 reads
# R.styleable.ColorStateListItem_android_lStar, so alias it to the app-namespace lStar slot.
grep -rl 'ColorStateListItem_lStar' "$gen" | xargs -r sed -i -E \
  's#^([[:space:]]*)public static (final )?int ColorStateListItem_lStar ?= ?([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#'

# 3. Robolectric reads this from the test class path (DefaultManifestFactory)
mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
