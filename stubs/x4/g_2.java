// Stand-in for the Mobile Ads AdView (see i_2).
package x4;

public final class g_2 extends i_2 {
    public g_2(android.content.Context context) {
        super(context);
    }
}
