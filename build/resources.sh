#!/bin/bash
# Build step (run by the pom in generate-sources): unpacks each AAR and puts its classes into the
# build, and links the app's and the AARs' resources with Debian's aapt into R classes and a
# resource package for Robolectric. Argument: the build folder (target).
set -e
T="$1"
B="$(cd "$(dirname "$0")/.." && pwd)"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes/com/android/tools" "$T/generated-sources/r" "$T/aars"
res=()
pk=(o app common coupons ordering)
for a in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$a" .aar)"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unpacked" ]; then
    (cd "$T/classes" && unzip -qo "$d/classes.jar" -x 'META-INF/*') && touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ]; then
    # Debian's aapt (Android 10) reads an id only as <item type="id">
    grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
    res+=(-S "$d/res")
    pk+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
  fi
done
assets=()
[ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${res[@]}" \
  "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" -F "$T/app.ap_" \
  --extra-packages "$(IFS=:; echo "${pk[*]}")"
# o.R also holds the first commit's o/R pieces and the names aapt refuses (see build/merge-r.py)
python3 "$B/build/merge-r.py" "$T/generated-sources/r/o/R.java" "$B"/src/main/java/o/R.java \
  "$B"/src/main/java/o/R.2.java "$B"/src/main/java/o/R.3.java "$B/build/o-R-names.java"
# javac inlines R's ids: when R changes, drop the classes compiled against the old one so that
# the compiler builds them again
sum=$(md5sum < "$T/generated-sources/r/o/R.java")
if [ -f "$T/r.md5" ] && [ "$(cat "$T/r.md5")" != "$sum" ]; then
  (cd "$T/java" && find . -name '*.java') | sed 's/\.java$//' | while read -r c; do
    rm -f "$T/classes/$c.class" "$T/classes/$c"\$*.class
  done
  rm -rf "$T/test-classes"
fi
echo "$sum" > "$T/r.md5"
cat > "$T/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_resources=$B/src/main/res
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/app.ap_
android_custom_package=com.jalvivio.client.android
PROPS
