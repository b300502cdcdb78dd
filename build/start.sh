#!/usr/bin/env bash
# Starts the program under Robolectric: the Application, then the launcher activity, with an
# optional deep link in its deep_link extra. Prints each screen and saves screenshots to target/screens.
#   bash build/start.sh                      # a plain start
#   bash build/start.sh 'https://n0/addcash?amount=100'   # n0: the app-link host's string (AppLinksUtils.buildUrl)
#   SIGNED_IN=true bash build/start.sh       # a signed-in user's start
set -euo pipefail
cd "$(dirname "$0")/.."
export MAVEN_OPTS="-Xmx12g -XX:ReservedCodeCacheSize=512m"
python3 build/prepare.py
mvn -B test -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false -Ddeep_link="${1:-}" -Dsigned_in="${SIGNED_IN:-}" \
  -Dscreens.dir="$PWD/target/screens" | grep -E '^(APPLICATION|NO LAUNCHER|SCREEN|BACKEND|  )|Tests run:|BUILD|ERROR'
