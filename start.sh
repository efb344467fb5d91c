#!/bin/bash
# The start: builds the app, starts the local backend of stubs/server on 127.0.0.1 and launches
# the app as Android would under Robolectric (the manifest's Application, then its launcher
# activity, following each screen it opens). Prints the visible texts of the screen the app
# settles on; the screenshot is saved to target/start/screen.png.
set -e
cd "$(dirname "$0")"
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false
