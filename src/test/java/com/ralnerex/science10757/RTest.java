/*
 * Checks by reflection that every field in each nested class of R is a public static int, that no
 * two share a value, that each value's top byte is 0x7f, and that each class keeps a single middle
 * byte distinct from every other class's.
 */
package com.ralnerex.science10757;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachIdIsUniqueAndInItsTypeRange() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                String name = c.getSimpleName() + "." + f.getName();
                int m = f.getModifiers();
                assertTrue(name, Modifier.isPublic(m) && Modifier.isStatic(m) && f.getType() == int.class);
                int id = f.getInt(null);
                assertTrue(name + " shares its id", ids.add(id));
                assertEquals(name, 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field sets the class's type byte from bits 16 to 23; for example,
                    // 0x7f030005 gives 0x03.
                    type = id >> 16 & 0xff;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertEquals(name, type, id >> 16 & 0xff);
            }
        }
        // Nested classes without fields add no type byte, so only classes holding constants count
        // toward eight.
        assertEquals(8, types.size());
    }
}
