// Stand-in for a string helper: the builder's text with two more parts.
package c4;

public final class e_2 {
    public static String e(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
