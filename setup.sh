#!/usr/bin/env bash
# Installs the Debian packages the build needs (Java 17 and Maven 3.8.7 are already on the
# machine), then runs Maven: `./setup.sh` builds and tests (mvn -q test);
# `./setup.sh test-compile exec:java` starts the app headless under Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null \
   || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  sudo=""; [ "$(id -u)" = 0 ] || sudo=sudo
  $sudo apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $sudo apt-get install -y -qq --no-install-recommends \
    aapt android-framework-res unzip >/dev/null
fi
[ $# -gt 0 ] || set -- test
exec mvn -q "$@"
