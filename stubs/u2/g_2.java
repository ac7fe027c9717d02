// Stand-in for Remote Config's set-settings work: stores the minimum fetch interval.
package u2;

import fb.b_2;

import java.util.concurrent.Callable;

public class g_2 implements Callable<Void> {
    private final b_2 config;
    private final fb.g_2 settings;

    public g_2(b_2 config, int kind, fb.g_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
