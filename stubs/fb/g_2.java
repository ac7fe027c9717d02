// Stand-in for Remote Config's settings: a the minimum fetch interval in seconds.
package fb;

public class g_2 {
    public final long a;

    public g_2(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public long a = com.google.firebase.remoteconfig.internal.a_2.i;
    }
}
