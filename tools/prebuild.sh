#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder, after
# maven-dependency-plugin has copied every AAR to target/aars/{main,test}/.
set -euo pipefail; shopt -s nullglob
T=target; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
# 0. what gets compiled: src/{main,test}/java minus the files and folders listed in build-excludes.txt (one path
#    a line, from the project folder, '#' comments); pom.xml points sourceDirectory/testSourceDirectory at the copy
rm -rf $T/src && mkdir -p $T/src/main $T/src/test && cp -a src/main/java $T/src/main/ && cp -a src/test/java $T/src/test/
EXCLUDES=${EXCLUDES:-build-excludes.txt}  # another list may be named for a trial build
if [ -f "$EXCLUDES" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e "s#^#$T/#" "$EXCLUDES" | xargs -r -d '\n' rm -rf --
fi
res=(); pkgs=()
for aar in $T/aars/main/*.aar $T/aars/test/*.aar; do
  d=${aar%.aar}; out=$T/classes; [[ $aar == $T/aars/test/* ]] && out=$T/test-classes
  rm -rf $d; unzip -qo $aar -d $d
  # 1. the AAR's classes.jar (and libs/*.jar) onto the compile/test class path
  for j in $d/classes.jar $d/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
  if [ -d $d/res ]; then  # aapt (v1) knows <item type="id">, not aapt2's <id> shorthand
    # and framework-res.apk is API 29: attrs newer than that (lStar, API 31) become local attrs of the same R name
    find $d/res -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)" */>#<item name="\1" type="id"/>#g' \
      -e 's#<attr name="android:(lStar)" */>#<attr name="android_\1" format="float"/>#g' {} +
    python3 tools/aar-res-fix.py $d/res
    res+=(-S $d/res)
  fi
  if [ -s $d/R.txt ]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)); fi
done
rm -rf $T/classes/module-info.class $T/classes/META-INF/versions $T/test-classes/module-info.class $T/test-classes/META-INF/versions
# 2. one aapt run: app res first (wins), then all AAR res; R.java for the app, the R packages the code names
#    and every AAR package with resources
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
pkgs+=($(sed -e 's/#.*//' -e '/^$/d' r-packages.txt))
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" -I $FW \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)
# 3. where Robolectric (binary resources mode) finds the manifest and the compiled resources
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.gc.pxgo
EOT
