#!/bin/sh
# Called by the build (pom.xml, generate-sources): puts the classes of the AAR dependencies into target/classes,
# and links the app's resources with theirs through aapt2 into the R classes and the resource apk that
# Robolectric loads (target/test-classes/com/android/tools/test_config.properties).
set -e
T=${1:-target}
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/r $T/generated-sources/r $T/test-classes/com/android/tools
stamp=$T/r/resources.apk
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/assets src/main/AndroidManifest.xml $T/aar -newer $stamp | head -1)" ]; then
  exit 0
fi
rm -rf $T/r/lib && mkdir -p $T/r/lib
packages=com.evradex.client
libs=""
for a in $T/aar/*.aar; do
  n=$(basename $a .aar)
  unzip -q -o -p $a classes.jar > $T/r/c.jar
  unzip -q -o $T/r/c.jar -x 'META-INF/*' -d $T/classes
  mkdir -p $T/r/lib/$n && unzip -q -o $a AndroidManifest.xml 'res/*' -d $T/r/lib/$n 2>/dev/null || true
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $T/r/lib/$n/AndroidManifest.xml | head -1)
  [ -n "$p" ] && packages="$packages:$p"
  if [ -d $T/r/lib/$n/res ]; then
    aapt2 compile --dir $T/r/lib/$n/res -o $T/r/lib/$n.zip
    libs="$libs -R $T/r/lib/$n.zip"
  fi
done
rm -f $T/r/c.jar
aapt2 compile --dir src/main/res -o $T/r/app.zip
aapt2 link -o $stamp -I $FW --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
  -A src/main/assets --auto-add-overlay --extra-packages $packages $libs -R $T/r/app.zip
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T/r && pwd)/resources.apk
android_custom_package=com.evradex
PROPS
