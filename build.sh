#!/bin/bash
set -e
mvn -q test-compile
mkdir -p target/ids/values
awk '/class [a-z]+ /{t=$5} /int /{n=$4; if(t=="style")gsub("_",".",n); sub(";","",$6); p=p "<public type=\"" t "\" name=\"" n "\" id=\"" $6 "\"/>\n"} END{printf "<resources>\n%s</resources>\n", p}' src/main/java/com/lorlavia/production103724/R.java > target/ids/values/public.xml
m=~/.m2/repository
aapt package -f -M AndroidManifest.xml -S res -S target/ids --auto-add-overlay -I $m/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar -F target/app.ap_
unzip -p $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
