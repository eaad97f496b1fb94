#!/bin/sh
# The whole-compile: compiles every file of the current version (all but pom.xml's stay.out, so still.out is
# ignored) and prints the number of errors per folder. All messages go to target/whole-errors.txt
# (or DIR/whole-errors.txt).
# WHOLE_OUT=DIR builds in DIR instead of target, so that several whole-compiles can run at once.
cd "$(dirname "$0")/../.."
T=${WHOLE_OUT:-$(pwd)/target}
mkdir -p $T
mvn -B -Pwhole compile -Dbuild.dir=$T 2>&1 \
  | sed -n 's|^\[ERROR\] file://.*/whole-src/|src/main/java/|p; s|^\[ERROR\] file://.*/stubs/|stubs/|p' > $T/whole-errors.txt
awk -F: '{ f = $1; sub(/\/[^\/]*$/, "", f); n[f]++; t++ } END { for (f in n) printf "%6d %s\n", n[f], f; printf "%6d total\n", t }' \
  $T/whole-errors.txt | sort -k2
