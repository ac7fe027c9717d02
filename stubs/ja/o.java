// Stand-in for Firestore's field filter: field c, operator a, value.
package ja;

import java.util.Collections;
import java.util.List;

import jb.s_2;

import ma.n_2;

public class o implements p_2 {
    public final a_2 a;
    public final n_2 c;
    public final s_2 value;

    private o(a_2 a, n_2 c, s_2 value) {
        this.a = a;
        this.c = c;
        this.value = value;
    }

    public static o f(n_2 field, a_2 operator, s_2 value) {
        return new o(operator, field, value);
    }

    /** Is the operator an inequality (<, <=, !=, >, >=, not-in)? */
    public boolean g() {
        return a == a_2.NOT_IN || a != a_2.EQUAL && a.ordinal() < 6;
    }

    @Override
    public List<o> d() {
        return Collections.singletonList(this);
    }

    /** The operators; r is the text. */
    public enum a_2 {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"),
        GREATER_THAN_OR_EQUAL(">="), ARRAY_CONTAINS("array-contains"),
        ARRAY_CONTAINS_ANY("array-contains-any"), IN("in"), NOT_IN("not-in");

        public final String r;

        a_2(String r) {
            this.r = r;
        }
    }
}
