#!/bin/bash
# Run by exec-maven-plugin in generate-sources, from the project's base directory, after
# maven-dependency-plugin has copied every AAR (direct and transitive, all scopes) into target/aar/.
#  1. unpacks each AAR and puts its classes.jar (and libs/*.jar) into target/classes, where javac,
#     kotlinc and the tests see them (Maven never puts an AAR on a class path itself);
#  2. links src/main/res with every AAR's res/ by Debian's aapt v1 against the API-29 framework-res.apk,
#     giving R.java for the app and target/resources.ap_ (binary resources) for Robolectric;
#  3. gives each library package an R whose nested classes extend the app's (same ids);
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where they are.
set -euo pipefail
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
B="$PWD"; T="$B/target"; G="$T/generated-sources/r"
mkdir -p "$T/classes" "$G" "$T/test-classes/com/android/tools"
res=(); pkgs=()
for aar in "$T"/aar/*.aar; do
  d="${aar%.aar}"; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-only forms that aapt v1 rejects: <id name=".."/>, a format on an android: attr in a
    # styleable, and @id/x used before (or without) any @+id/x in a layout
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$G" -F "$T/resources.ap_"
# One full R (the app's, final ids); each library's R inherits it, as the JVM finds a static field
# in a superclass. (aapt's --extra-packages would write 40-odd full copies: twice the build time.)
sed -i 's/public static final class /public static class /' "$G/${app//.//}/R.java"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$G/${app//.//}/R.java")
for p in $(printf '%s\n' "${pkgs[@]}" | grep . | sort -u | grep -vx "$app"); do
  mkdir -p "$G/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static class $k extends $app.R.$k {}"; done
    echo "}"; } > "$G/${p//.//}/R.java"
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$app
EOP
