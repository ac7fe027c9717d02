// Stand-in for Firestore's array value.
package jb;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public final List<s_2> values = new ArrayList<>();

    public static a_3 H() {
        return new a_3();
    }

    public static void B(a_2 array, s_2 value) {
        array.values.add(value);
    }

    /** Builds an array in s. */
    public static class a_3 {
        public final a_2 s = new a_2();

        /** Nothing to prepare: s is built in place. */
        public void m() {
        }
    }
}
