#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after dependency:copy-dependencies has copied
# every AAR to target/aar/ (compile+runtime scope) and target/aar-test/ (test scope only). It
#  1. puts the AARs' classes on the class path: unzips them into target/classes (test ones: target/test-classes)
#  2. runs Debian's aapt over src/main/res + every AAR's res -> R.java for the app and for every AAR package,
#     plus target/resources.ap_, the binary resource APK that Robolectric loads
#  3. compiles those R classes into target/classes
set -eu
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# nothing to do when no AAR, resource, manifest, pom or this script is newer than the last resource APK
if [ -f $T/resources.ap_ ] && [ -z "$(find pom.xml "$0" src/main/res src/main/AndroidManifest.xml $T/aar $T/aar-test \
     -newer $T/resources.ap_ 2>/dev/null | head -n 1)" ]; then echo "aar-prep: up to date"; exit 0; fi
mkdir -p $T/classes $T/test-classes $T/aar-x

classes() {  # $1 = aar, $2 = class output dir
  x=$T/aar-x/$(basename "$1" .aar)
  rm -rf "$x" && mkdir -p "$x"
  unzip -qo "$1" -d "$x" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  for j in "$x"/classes.jar "$x"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}
for a in $T/aar/*.aar; do classes "$a" $T/classes; done
for a in $T/aar-test/*.aar; do if [ -f "$a" ]; then classes "$a" $T/test-classes; fi; done

# Debian's framework-res.apk is API 29: drop AAR resources qualified -v30 and up (they name newer framework
# resources); at run time the unqualified ones serve. (material 1.11 loses 250 dynamic colors + 1 item so.)
rm -rf $T/aar-x/*/res/*-v[3-9][0-9]

# aapt2-only syntax in AAR resources -> aapt v1 syntax: expand <macro>s, <id name=..> -> <item type="id" ..>,
# @id/ -> @+id/ (forward references), no format on android: attrs in declare-styleable, <dimen>N%</dimen> -> <item type="dimen">
for r in $T/aar-x/*/res; do
  cat $r/values/*.xml 2>/dev/null | sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' > $r/../macros.sed
  find $r -name '*.xml' | xargs -r sed -i -f $r/../macros.sed -e '/<macro /d' \
    -e 's#<id name=#<item type="id" name=#g' -e 's#"@id/#"@+id/#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
    -e 's#<dimen name="\([^"]*\)">\([^<]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#'
done

RES=""; PKGS=""
for a in $T/aar/*.aar; do
  d=$T/aar-x/$(basename "$a" .aar)
  if [ -d "$d/res" ]; then RES="$RES -S $d/res"; fi
  PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
done

# framework-res.apk lacks android:attr/lStar (API 31), which androidx.core >= 1.7 declares in a styleable:
# a second -I package "android" holding just that attr at its real ID (android.R.attr.lStar = 0x01010647)
mkdir -p $T/fwx/res/values
echo '<manifest package="android"/>' > $T/fwx/AndroidManifest.xml
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > $T/fwx/res/values/attrs.xml
aapt package -f -x -M $T/fwx/AndroidManifest.xml -S $T/fwx/res -F $T/fwx.apk

# app res first: with several -S, aapt v1 takes the first match and treats the rest as overlays
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I "$FW" -I $T/fwx.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ 2> $T/aapt.log || { grep -v 'ResourceType W' $T/aapt.log; exit 1; }

# one R per AAR package, same IDs as the app's R (what aapt --extra-packages does, but faster); javadoc stripped
APP_R=$(find $T/generated-sources/r -name R.java)
for p in $(echo $PKGS | tr ' ' '\n' | sort -u); do
  mkdir -p $T/generated-sources/r/$(echo $p | tr . /)
  sed -e '/^ *\/\*\*/,/\*\//d' -e "s/^package .*;/package $p;/" $APP_R > $T/generated-sources/r/$(echo $p | tr . /)/R.java.tmp
done
for f in $(find $T/generated-sources/r -name R.java.tmp); do mv $f ${f%.tmp}; done
sed -i -e '/^ *\/\*\*/,/\*\//d' $APP_R
javac -nowarn -encoding UTF-8 -d $T/classes $(find $T/generated-sources/r -name R.java)
