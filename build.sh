set -e
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
awk -F'[ ;=]+' '/^package/{p=$2} /class [a-z]+ /{t=$6} /0x/{print p":"t"/"$5"="$6}' src/main/java/com/sellerex/books101560/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk --stable-ids target/ids.txt target/res.zip
mvn test "$@"
