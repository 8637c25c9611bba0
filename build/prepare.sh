#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (pom.xml): puts the AARs' classes on the class path, gathers the
# sources that build, and links the app's resources with the libraries' into target/resources.ap_, which
# Robolectric loads (src/test/resources/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# 1. Maven puts no AAR on a class path: merge each AAR's classes.jar (and libs/*.jar) into the output.
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  mkdir -p $out
  for aar in $T/aars/$kind/*.aar; do
    dir=$T/aar/$kind/$(basename "$aar" .aar)
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $out
    done
  done
done

# 2. The sources that build: src/main/java and stubs/java, less the files that build/left-out.txt names.
rm -rf $T/app-src; mkdir -p $T/app-src
cp -r src/main/java/. stubs/java/. $T/app-src/
grep -v '^\s*#' build/left-out.txt | awk 'NF {print $1}' | while read -r path; do
  rm -rf "$T/app-src/${path#src/main/java/}"
done

# 3. Resources. Debian's aapt2 (2.19) links against framework-res.apk (API 29, the framework that Debian
# ships; aapt can't read the android-all jars' resources). Two things in the libraries are newer than it:
# Material's -v31/-v34 folders, which name Android 12 system colours, are left out, so Material's base
# values apply; androidx.core names the API 31 attribute android:lStar, which a small framework overlay,
# made with aapt's -x, declares with its id from android-all 15.
stamp=$T/resources.ap_
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aars build/prepare.sh -newer $stamp 2>/dev/null | head -1)" ]; then
  exit 0
fi
rm -rf $T/res $T/r-gen; mkdir -p $T/res/flat $T/res/framework-extra/res/values
packages=()
for dir in $T/aar/main/*; do
  [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ] || continue
  rm -rf "$dir"/res/*-v31 "$dir"/res/*-v34
  python3 build/fix-aar-res.py "$dir/res"
  aapt2 compile --dir "$dir/res" -o $T/res/flat/$(basename "$dir").zip
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
cat > $T/res/framework-extra/AndroidManifest.xml <<'EOF'
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
EOF
cat > $T/res/framework-extra/res/values/attrs.xml <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
EOF
aapt package -x -f -M $T/res/framework-extra/AndroidManifest.xml -S $T/res/framework-extra/res -F $T/res/framework-extra.apk
aapt2 compile --dir src/main/res -o $T/res/app.zip
overlays=()
for flat in $T/res/flat/*.zip $T/res/app.zip; do overlays+=(-R "$flat"); done
# The libraries' assets go into the APK with the app's, as Android's build merges them (libphonenumber's metadata).
for dir in $T/aar/main/*/assets; do overlays+=(-A "$dir"); done
aapt2 link -o $T/resources.ap_ -I $FRAMEWORK -I $T/res/framework-extra.apk \
  --manifest src/main/AndroidManifest.xml -A src/main/assets --auto-add-overlay "${overlays[@]}" \
  --java $T/r-gen --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The app's R is the first commit's R.java (its numbers are pinned by res/values/public.xml); the
# libraries' R classes are compiled here.
rm $T/r-gen/com/ralletia/android/printer/R.java
javac -nowarn -encoding UTF-8 --release 17 -d $T/classes $(find $T/r-gen -name R.java)
