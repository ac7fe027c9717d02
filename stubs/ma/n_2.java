// Stand-in for Firestore's internal field path; g() is its text.
package ma;

public record n_2(String g) {
    /** Is this the document id? */
    public boolean v() {
        return g.equals("__name__");
    }
}
