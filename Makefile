R = src/main/java/com/pritavo/books13438/R.java

test: target/books.ap_ target/classes
	java -cp target/classes src/test/java/com/pritavo/books13438/RTest.java

# one <public> per field of R: type is its nested class, id is R's value
target/res/values/public.xml: $(R)
	mkdir -p $(@D)
	awk 'BEGIN{print "<resources>"} / class /{t=$$5} / int /{sub(";","");print "<public type=\"" t "\" name=\"" $$4 "\" id=\"" $$6 "\" />"} END{print "</resources>"}' $< > $@

target/books.ap_: target/res/values/public.xml src/main/AndroidManifest.xml $(shell find src/main/res)
	aapt package -f -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk -S target/res -S src/main/res -F $@

target/classes: $(R)
	javac -d $@ $<
