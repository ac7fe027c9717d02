// Stand-in for Firestore's value: the Java value as given (an array holds its values' list).
package jb;

public class s_2 {
    public final Object value;

    public s_2(Object value) {
        this.value = value;
    }

    public static a_2 Y() {
        return new a_2();
    }

    /** Builds a value. */
    public static class a_2 {
        private Object value;

        public void o(jb.a_2.a_3 array) {
            value = array.s.values;
        }

        public s_2 k() {
            return new s_2(value);
        }
    }
}
