#!/bin/sh
# Links the app's resources with those of every unpacked AAR (aar/target/aar/*) by Debian's aapt:
# writes R.java for the app and each library package into $1 and the resource package into $2.
set -e
top=$(cd "$(dirname "$0")/.." && pwd)
gen=$1; out=$2
rm -rf "$gen"; mkdir -p "$gen" "$(dirname "$out")"
libs=""; pkgs=""
for d in "$top"/aar/target/aar/*; do
  [ -d "$d/res" ] && libs="$libs -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && { [ -d "$d/res" ] || [ -s "$d/R.txt" ]; } && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay --non-constant-id -M "$top/src/main/AndroidManifest.xml" \
  -S "$top/src/main/res" $libs -A "$top/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" \
  --extra-packages "${pkgs#:}" -F "$out"
