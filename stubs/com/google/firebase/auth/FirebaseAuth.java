// Stand-in for Firebase Auth (plain: nothing is checked against a server).
package com.google.firebase.auth;

import i9.o;

import java.util.UUID;

import z6.i_2;
import z6.l_2;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    /** The signed-in user, null when signed out. */
    public o f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Signs in as a new user with a fresh uid. */
    public i_2<o> signIn(String name, String email) {
        f = new o(name, email, UUID.randomUUID().toString());
        return l_2.e(f);
    }
}
