#!/bin/sh
# Stand-in for the desktop's web browser: records each URL it is asked to open, one a line,
# in $RECORD_BROWSER_LOG (default /tmp/record-browser.log). .ci/run makes it the default
# handler of http and https links.
echo "$1" >> "${RECORD_BROWSER_LOG:-/tmp/record-browser.log}"
