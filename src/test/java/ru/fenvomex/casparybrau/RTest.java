/*
 * Uses reflection to walk every nested class of R and checks each of its int ids, which are read
 * as static fields through a null receiver. No id may repeat across classes. Every id must carry
 * 0x7f in its top byte. All ids in one class must share the same upper 16 bits.
 */
package ru.fenvomex.casparybrau;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueInTheAppPackageAndShareOneTypePerClass() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits become the reference for its class, so an empty
            // nested class would throw here.
            int packageAndType = fields[0].getInt(null) >>> 16;
            for (Field f : fields) {
                int id = f.getInt(null);
                // Set.add returns false on a repeat, which fails with the field name.
                assertTrue(f.getName(), seen.add(id));
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertEquals(f.getName(), packageAndType, id >>> 16);
            }
        }
    }
}
