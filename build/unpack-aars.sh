#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (its unpack goals fail on them:
# plexus-archiver has no 'aar' unarchiver) and puts their classes where Maven looks:
#   main AARs: target/aar/<groupId.artifactId>/{classes.jar,res,R.txt,AndroidManifest.xml,...}
#              classes.jar + libs/*.jar -> target/classes   (javac/kotlinc + Surefire class path)
#   test AARs: classes.jar + libs/*.jar -> target/test-classes  (Surefire / exec test class path)
# Skips the work when the set of AAR files is unchanged since the last run.
# Usage: bash build/unpack-aars.sh <buildDir> [<jar tool>]
set -euo pipefail
BUILD=${1:?build dir}
JAR=${2:-jar}

META_DROP=('META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/*.EC')
if [ "${USE_JAR:-0}" != 1 ] && command -v unzip >/dev/null 2>&1; then
  x_all()     { unzip -q -o "$1" -d "$2"; }                 # $1 archive, $2 dest
  # keep META-INF/services, *.kotlin_module, *.version; drop the manifest and signature files.
  # exit 11 = nothing left to extract (e.g. support-v4's classes.jar holds only META-INF)
  x_classes() { unzip -qq -o "$1" -x "${META_DROP[@]}" -d "$2" \
                  2> >(grep -v '^caution: excluded filename not matched' >&2) || [ $? -eq 11 ]; }
else                                                        # JDK's jar: slower, no exclude
  x_all()     { mkdir -p "$2"; (cd "$2" && "$JAR" xf "$1"); }
  x_classes() { local t; t=$(mktemp -d "$BUILD/.x.XXXXXX"); x_all "$1" "$t"
                (cd "$t" && rm -f ${META_DROP[*]}); mkdir -p "$2"; cp -R "$t/." "$2/"; rm -rf "$t"; }
fi

unpack_set() {        # $1 folder of *.aar, $2 unpack root, $3 classes destination
  local src=$1 root=$2 dest=$3
  [ -d "$src" ] || return 0
  local stamp; stamp=$(cd "$src" && ls -l --time-style=+%s -- *.aar 2>/dev/null | cksum)
  if [ -f "$dest/.aar-stamp" ] && [ "$(cat "$dest/.aar-stamp")" = "$stamp" ] && [ -d "$root" ]; then
    echo "unpack-aars.sh: $src unchanged, skipped"; return 0
  fi
  rm -rf "$root"; mkdir -p "$root" "$dest"
  local n=0 aar name lib
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    x_all "$aar" "$root/$name"
    [ -f "$root/$name/classes.jar" ] && x_classes "$root/$name/classes.jar" "$dest"
    for lib in "$root/$name"/libs/*.jar; do
      [ -e "$lib" ] && x_classes "$lib" "$dest"
    done
    n=$((n + 1))
  done
  echo "$stamp" > "$dest/.aar-stamp"; touch "$root/.stamp"   # .stamp: aapt.sh's "AARs changed" input
  echo "unpack-aars.sh: $n AARs from $src -> $dest"
}

unpack_set "$BUILD/aar-files/main" "$BUILD/aar"      "$BUILD/classes"
unpack_set "$BUILD/aar-files/test" "$BUILD/aar-test" "$BUILD/test-classes"
