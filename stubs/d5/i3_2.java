// Stand-in for the video options parcel (plain: no video).
package d5;

public final class i3_2 {
    public i3_2(x4.p_2 options) {
    }
}
