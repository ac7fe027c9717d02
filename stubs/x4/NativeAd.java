// Stand-in for a loaded native ad (plain: headline "Ad").
package x4;

public class NativeAd {
    public String getHeadline() {
        return "Ad";
    }
}
