#!/usr/bin/env bash
# git merge driver for build/excluded.txt: a file stays excluded only while both sides still exclude it.
# Set up with: git config merge.excl.driver 'bash build/merge-excluded.sh %O %A %B'
set -e
head=$(grep '^#' "$2" || true)
body=$(comm -12 <(grep -v '^#' "$2" | sort -u) <(grep -v '^#' "$3" | sort -u))
{ [ -n "$head" ] && echo "$head"; [ -n "$body" ] && echo "$body"; } > "$2.tmp"
mv "$2.tmp" "$2"
