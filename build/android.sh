#!/usr/bin/env bash
# Run by Maven in generate-sources (see pom.xml). It
#  1. copies the sources in the build (src/main/java and stubs/, less build/out-list.txt)
#     into target/generated-sources/app, where Kotlin and javac compile them;
#  2. unpacks the AARs that copy-dependencies put in target/aars, rewrites their res where
#     Debian's aapt rejects it, and unzips their classes.jar into target/classes
#     (test AARs into target/test-classes);
#  3. links src/main/res with the libraries' res against Debian's framework-res.apk: R for the
#     app package and every library package that has resources, and target/app.ap_;
#  4. writes the test config Robolectric reads to load that apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=caltanor.fgl.com.diretodocampo

# 1. sources
src_out=$T/generated-sources/app
rm -rf "$src_out"; mkdir -p "$src_out"
sed 's/\s*#.*//; /^\s*$/d' build/out-list.txt | sort -u > $T/out-list.norm
{ find src/main/java -name '*.java' -o -name '*.kt'; } | sort | comm -23 - $T/out-list.norm \
  | sed 's#^src/main/java/##' > $T/in-build.txt
tar -C src/main/java -cf - -T $T/in-build.txt | tar -C "$src_out" -xf -
if [ -d stubs ]; then
  (cd stubs && find . -name '*.java' -o -name '*.kt' | { grep -v '^./server/' || true; } | tar -cf - -T -) | tar -C "$src_out" -xf -
fi

# 2. AARs
rewrite_values() {  # what Debian's aapt1 rejects in newer AARs' values
  perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    s{<macro name="[^"]*">[^<]*</macro>}{}g;
    s{(<declare-styleable\b.*?</declare-styleable>)}{
      my $b = $1; my %seen;
      $b =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
      $b =~ s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
      $b =~ s{(<attr\s+name="([^"]+)"(?:[^>]*/>|.*?</attr>))}{ $seen{$2}++ ? "" : $1 }gse;
      $b }gse;' "$@"
}
extract_aar() {  # $1 aar, $2 classes dir; prints the res dir and package when it has resources
  local aar=$1 cls=$2 name dir
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -print0 | xargs -0 -r bash -c "$(declare -f rewrite_values); rewrite_values \"\$@\"" _
      find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    fi
    touch "$dir/.done"
  fi
  mkdir -p "$cls"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$cls" || [ $? -eq 11 ]
  done
  rm -f "$cls"/META-INF/MANIFEST.MF "$cls"/META-INF/*.SF "$cls"/META-INF/*.RSA "$cls"/META-INF/*.DSA
  if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
    echo "$dir/res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
}
# target/classes is rebuilt from scratch each time, so classes of files now out of the build
# never linger there
rm -rf $T/classes
: > $T/aar-res.txt
for a in $T/aars/main/*.aar; do extract_aar "$a" $T/classes >> $T/aar-res.txt; done
for a in $T/aars/test/*.aar; do [ -f "$a" ] && extract_aar "$a" $T/test-classes > /dev/null; done

# 3. aapt
mkdir -p src/main/assets $T/generated-sources/r
rm -rf $T/generated-sources/r/*
res_args=(-S src/main/res)
while read -r d p; do res_args+=(-S "$d"); done < $T/aar-res.txt
extra=$(awk '{print $2}' $T/aar-res.txt | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -I "$FW" "${res_args[@]}" -A src/main/assets \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/app.ap_

# 4. Robolectric's test config
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$APP_PKG
PROPS
