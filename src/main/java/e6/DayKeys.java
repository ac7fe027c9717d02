package e6;

import java.util.Calendar;

/**
 * Day keys for the step database.
 */
public final class DayKeys {

    /** Today's local midnight in milliseconds. */
    public static long today() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
