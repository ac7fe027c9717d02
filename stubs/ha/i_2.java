// Stand-in for Firestore's FieldPath.
package ha;

import ma.n_2;

public class i_2 {
    public final n_2 a;

    private i_2(n_2 a) {
        this.a = a;
    }

    /** The path of a top-level field. */
    public static i_2 a(String field) {
        return new i_2(new n_2(field));
    }
}
