/*
 * Checks that each constant in the nested R classes appears with the same id and name in the
 * resource table that aapt2 dumps from target/res.apk.
 */
package com.talnomex.musicquest;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResource() throws Exception {
        Process dump = new ProcessBuilder("aapt2", "dump", "resources", "target/res.apk").start();
        String table = new String(dump.getInputStream().readAllBytes());
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                String name = type.getSimpleName() + "/" + field.getName();
                if (type == R.style.class) {
                    // Style field names use underscores where the dumped style names use dots.
                    name = name.replace('_', '.');
                }
                // %08x pads the id to eight hex digits, so 42 becomes 0x0000002a.
                String line = String.format("resource 0x%08x %s\n", field.getInt(null), name);
                assertTrue(line, table.contains(line));
            }
        }
    }
}
