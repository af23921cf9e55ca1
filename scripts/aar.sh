#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R with Debian's aapt (run by Maven in generate-sources).
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
rm -rf $T/aars; mkdir -p $T/aars $T/classes $T/test-classes $T/generated-sources/aapt
unpack() { # list-file dest-classes prefix
  local n=0
  { tr ':' '\n' < "$1"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    n=$((n+1)); d=$T/aars/$3$n; mkdir -p "$d"
    unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && { unzip -qo "$j" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; }; done
    echo "$d"
  done
}
unpack $T/aars.txt $T/classes m > $T/aar-dirs.txt
[ -s $T/test-aars.txt ] && unpack $T/test-aars.txt $T/test-classes t > /dev/null || true
args=(); pkgs=()
while read -r d; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
done < $T/aar-dirs.txt
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${args[@]}" "${assets[@]}" --extra-packages "$extra" \
  -J $T/generated-sources/aapt -F $T/resources.ap_
