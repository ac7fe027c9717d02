// Stand-in for Firestore's Filter; a_2 is the field == value filter.
package com.google.firebase.firestore;

import ha.i_2;

import ja.o;

public class b_2 {
    public static class a_2 {
        public final i_2 a;
        public final o.a_2 b = o.a_2.EQUAL;
        public final Object c;

        public a_2(i_2 a, Object c) {
            this.a = a;
            this.c = c;
        }
    }
}
