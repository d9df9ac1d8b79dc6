#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. copies src/main/java into target/app-src, less the files on build/excluded.txt;
#  2. unpacks every AAR, puts its classes into target/classes;
#  3. links src/main/res with each AAR's res/ by Debian's aapt: R.java for the app, for com.od and for
#     each AAR package, and target/resources.ap_ for Robolectric.
set -euo pipefail
BASE="${1:-.}"
cd "$BASE"
T=target
mkdir -p "$T/classes" "$T/aars" "$T/generated-sources/aapt" "$T/support-jars"

# 1. sources less the exclusion list
rm -rf "$T/app-src"
mkdir -p "$T/app-src"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v '^\s*#' build/excluded.txt 2>/dev/null | sed '/^\s*$/d' | sort > "$T/excluded-sources.txt" || true
comm -23 "$T/all-sources.txt" "$T/excluded-sources.txt" | while read -r f; do
  mkdir -p "$T/app-src/$(dirname "$f")"
  cp "src/main/java/$f" "$T/app-src/$f"
done

# 2. AARs
PKGS=""
RES_ARGS=()
for aar in "$T"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aars/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      # SmartRefreshLayout 2.x is built on the support library: the build relocates it to AndroidX (pom.xml, antrun)
      case "$name" in refresh-*) cp "$jar" "$T/support-jars/$name.jar"; continue;; esac
      unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' -d "$T/classes" || true
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads older resource forms only
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
  case " ${AAPT_SKIP_PACKAGES:-com.download.library com.bralazo.requires} " in *" $pkg "*) continue;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
  fi
  PKGS="$PKGS:$pkg"
done

# 3. aapt
ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$T/generated-sources/aapt"; mkdir -p "$T/generated-sources/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/aapt" --extra-packages "com.od:com.kc.openset$PKGS" \
  -F "$T/resources.ap_" 2>&1 | grep -v 'libpng warning' || true
[ -f "$T/generated-sources/aapt/com/bralazo/requires/R.java" ] || { echo "aapt failed" >&2; exit 1; }
