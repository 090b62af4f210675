#!/usr/bin/env bash
# Until every file compiles, the build compiles a listed set of sources (../shared/GUIDE.md):
# tools/sources/*.list hold globs relative to the project root, one a line ('#' starts a comment).
# The listed files of src/main/java, and every file of stubs/libs, are linked into one source
# tree (OUT), which kotlinc and javac compile. Usage: list-sources.sh BASEDIR OUT
set -euo pipefail
base=$1 out=$2
cd "$base"
rm -rf "$out"; mkdir -p "$out"
link() {  # link() ROOT FILE: FILE under ROOT appears at the same relative path under OUT
  local rel=${2#$1/}
  mkdir -p "$out/$(dirname "$rel")"
  ln -sf "$base/$2" "$out/$rel"
}
n=0
shopt -s nullglob globstar
for list in tools/sources/*.list; do
  while read -r glob _; do
    case $glob in ''|'#'*) continue ;; esac
    for f in $glob; do
      [ -f "$f" ] || continue
      case $f in src/main/java/*) link src/main/java "$f"; n=$((n+1)) ;; esac
    done
  done < "$list"
done
for f in stubs/libs/**/*.java stubs/libs/**/*.kt; do link stubs/libs "$f"; n=$((n+1)); done
echo "list-sources: $n source files"
