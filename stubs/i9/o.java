// Stand-in for Firebase Auth's user.
package i9;

import android.net.Uri;

public class o {
    private final String name;
    private final String email;
    private final String uid;

    /**
     * Built directly from the given values, unlike Firebase Auth, whose user is abstract and comes
     * from sign-in.
     */
    public o(String name, String email, String uid) {
        this.name = name;
        this.email = email;
        this.uid = uid;
    }

    public String H() {
        return email;
    }

    public String G() {
        return name;
    }

    /** The photo: none. */
    public Uri J() {
        return null;
    }

    public String M() {
        return uid;
    }
}
