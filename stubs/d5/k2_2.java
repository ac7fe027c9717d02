// Stand-in for the Mobile Ads initialisation listener: marks the settings initialised.
package d5;

public final class k2_2 implements Runnable {
    private final l2_2 settings;

    public k2_2(l2_2 settings) {
        this.settings = settings;
    }

    @Override
    public void run() {
        synchronized (settings.a) {
            settings.d = true;
        }
    }
}
