#!/bin/bash
# Unpacks the AAR libraries (classes onto the class path, resources for aapt) and links all resources with aapt.
set -e
mkdir -p target/classes
t=target
for aar in $t/aars/*.aar; do
  d=$t/aars/$(basename "$aar" .aar); mkdir -p "$d"
  (cd "$d" && jar xf "../$(basename "$aar")")
  [ -f "$d/classes.jar" ] && (cd $t/classes && jar xf "../aars/$(basename "$d")/classes.jar")
done
find $t/aars -path "*/res/values*/*.xml" -exec sed -i -E "s#<id name=\"([^\"]*)\"\s*/>#<item type=\"id\" name=\"\1\"/>#g" {} +
find $t/aars -path "*/res/*.xml" -exec sed -i -E "/<attr name=\"android:lStar\"/d; s# android:lStar=\"[^\"]*\"##g" {} +
res=(); pkgs=()
for d in $t/aars/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "com.pelsalin.data:com.pelsalin.domain:${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_ --non-constant-id
