/*
 * Checks that every public constant in R's nested classes matches an entry in the aapt resource
 * dump of target/books.ap_, printing misses and exiting nonzero if any.
 */
package com.pritavo.books13438;

import java.lang.reflect.Field;

public class RTest {
    public static void main(String[] args) throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/books.ap_").start();
        String dump = new String(aapt.getInputStream().readAllBytes());
        int passed = 0, failed = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // The int 42 in class string, field title, gives "0x0000002a
                // com.pritavo.books13438:string/title:"; the trailing colon keeps title from
                // matching titles.
                String line = String.format("0x%08x com.pritavo.books13438:%s/%s:", field.getInt(null), type.getSimpleName(), field.getName());
                if (dump.contains(line)) {
                    passed++;
                } else {
                    failed++;
                    System.out.println("missing: " + line);
                }
            }
        }
        System.out.println(passed + " passed, " + failed + " failed");
        System.exit(failed > 0 ? 1 : 0);
    }
}
