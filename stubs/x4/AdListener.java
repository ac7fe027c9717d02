// Stand-in for the ad listener (plain: loads never fail).
package x4;

public abstract class AdListener {
    public void onAdFailedToLoad(String message) {
    }
}
