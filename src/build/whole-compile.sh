#!/bin/sh
# The whole-compile: compiles every file of the current version (all but pom.xml's stay.out, so still.out is
# ignored) and prints the number of errors per folder. All messages go to target/whole-errors.txt.
cd "$(dirname "$0")/../.."
mvn -B -Pwhole compile -Dkotlin.compiler.incremental=false 2>&1 \
  | sed -n 's|^\[ERROR\] file://.*/target/whole-src/|src/main/java/|p; s|^\[ERROR\] file://.*/stubs/|stubs/|p' > target/whole-errors.txt
awk -F: '{ f = $1; sub(/\/[^\/]*$/, "", f); n[f]++; t++ } END { for (f in n) printf "%6d %s\n", n[f], f; printf "%6d total\n", t }' \
  target/whole-errors.txt | sort -k2
