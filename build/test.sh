#!/usr/bin/env bash
# Builds the program and runs its tests: resources and AARs first (build/prepare.py), then Maven.
# Extra arguments go to Maven, e.g. bash build/test.sh -Dtest=WLoggerTest
set -euo pipefail
cd "$(dirname "$0")/.."
# The machine's MAVEN_OPTS stops the JIT at its first tier: a compile of this size wants all tiers.
export MAVEN_OPTS="-Xmx12g -XX:ReservedCodeCacheSize=512m"
python3 build/prepare.py
mvn -B test "$@"
