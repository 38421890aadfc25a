#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin has
# copied the resolved AARs to $T/aars/{main,all}. Does what the Android Gradle plugin would do:
#  1. AAR classes.jar (+ libs/*.jar) -> $T/classes (main scope) or $T/test-classes (test only)
#  2. aapt2 compile every main-scope AAR's res/ and the app's src/main/res
#  3. aapt2 link against framework-res.apk, ids pinned to the given R files (--stable-ids); the R
#     classes compiled are aapt2's (app, libraries, com.renretia.jumiomobile, com.almenix.gp)
#  4. fail where a given R field differs from the linked id
#  5. test_config.properties telling Robolectric where the resource APK and manifest are
set -euo pipefail
BASE="$(cd "$1" && pwd)"; ANDROID_ALL="$2"; T="${3:-$BASE/target}"; W="$T/android"
APP_PKG=com.lanlaren.app
EXTRA_PKGS=(com.renretia.jumiomobile com.almenix.gp)
# the given R files: out of the compile, the record of the ids that keep their values
GIVEN_R=("$BASE/src/main/r/com/lanlaren/app/R.java" "$BASE/src/main/r/com/renretia/jumiomobile/R.java" "$BASE/src/main/r/com/almenix/gp/R.java")
FRAMEWORK="${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
AAPT2="${AAPT2:-aapt2}"

rm -rf "$W"; mkdir -p "$W/x" "$W/flat" "$W/gen" "$T/classes" "$T/test-classes"
pkgs=("${EXTRA_PKGS[@]}")
for aar in "$T/aars/all"/*.aar; do
  name=$(basename "$aar" .aar); d="$W/x/$name"
  unzip -q -o "$aar" -d "$d" -x 'jni/*' 2>/dev/null
  if [ -f "$T/aars/main/$name.aar" ]; then dest="$T/classes"; main=1; else dest="$T/test-classes"; main=0; fi
  # libraries that still use android.support: rewritten to androidx, as Gradle's Jetifier does
  if [ -f "$d/classes.jar" ] && [ "$(unzip -p "$d/classes.jar" | grep -ac 'android/support/')" != 0 ]; then
    java -cp "$T/jetifier/*" "$BASE/Jetify.java" "$d/classes.jar" "$d/classes-jetified.jar"
    if [ -f "$d/classes-jetified.jar" ]; then mv "$d/classes-jetified.jar" "$d/classes.jar"; fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest"/META-INF/versions/*/module-info.class
  [ "$main" = 1 ] || continue
  if [ -d "$d/res" ]; then bash "$BASE/fix-aar-res.sh" "$d/res"; fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$W/flat/lib-$name.zip"
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$W/flat/zz-app.zip"

# "type.name=0x7f......" for every id field of the given R files (decimal values turned to hex)
ids() { awk '/static final class [a-z]+/ { match($0, /class [a-z]+/); t = substr($0, RSTART + 6, RLENGTH - 6) }
             t != "styleable" && /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/ {
               match($0, /int [A-Za-z0-9_]+/); n = substr($0, RSTART + 4, RLENGTH - 4)
               match($0, /= *(0x[0-9a-fA-F]+|[0-9]+)/); v = substr($0, RSTART, RLENGTH); sub(/= */, "", v)
               if (v ~ /^0x/) v = tolower(v); else v = sprintf("0x%08x", v)
               print t "." n "=" v }' "$@" | sort -u; }
ids "${GIVEN_R[@]}" > "$W/given-ids.txt"
# style names: '_' -> '.' in resource names
awk -F'[.=]' -v pkg="$APP_PKG" '{ n = $2; if ($1 == "style") gsub(/_/, ".", n); print pkg ":" $1 "/" n " = " $3 }' \
  "$W/given-ids.txt" > "$W/stable-ids.txt"

bash "$BASE/framework-stub.sh" "$ANDROID_ALL" "$W/framework-stub.apk" "$FRAMEWORK"

overlays=()
for z in "$W/flat"/*.zip; do overlays+=(-R "$z"); done
if [ -d "$BASE/src/main/assets" ]; then overlays+=(-A "$BASE/src/main/assets"); fi
"$AAPT2" link -o "$W/resources.ap_" -I "$FRAMEWORK" -I "$W/framework-stub.apk" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --min-sdk-version 24 --target-sdk-version 34 \
  --auto-add-overlay "${overlays[@]}" \
  --stable-ids "$W/stable-ids.txt" \
  --java "$W/gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  --output-text-symbols "$W/R.txt"

# every id of the given R files must equal what aapt2 put in resources.arsc
missing=$(comm -23 "$W/given-ids.txt" <(ids "$W/gen/${APP_PKG//.//}/R.java"))
if [ -n "$missing" ]; then echo "given R disagrees with aapt2 for: $missing" >&2; exit 1; fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$W/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
echo "build-android.sh: $(ls "$W/x" | wc -l) AARs, ${#pkgs[@]} R packages, resources.ap_ linked"
