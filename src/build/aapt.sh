#!/bin/sh
# Unpacks the AARs that Maven copied into target/aars (app) and target/aars-test (tests only),
# then runs Debian's aapt to make R.java for the app and for each library that reads its own R,
# and target/resources.ap_ for Robolectric.
set -e
T=target
rm -rf "$T/aar"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/assets"
res=""
packages=""
for aar in "$T"/aars/*.aar "$T"/aars-test/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  [ -d "$dir" ] && continue
  unzip -qo "$aar" -d "$dir"
  out="$T/classes"
  case "$aar" in "$T"/aars-test/*) out="$T/test-classes" ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -d "$dir/res" ] && [ "$out" = "$T/classes" ]; then
    # Two library forms that aapt v1 rejects.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res="$res -S $dir/res"
    package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is the project's own, in src/main/java.
    [ "$package" != androidx.cardview ] && packages="$packages:$package"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "${packages#:}" -F "$T/resources.ap_"
