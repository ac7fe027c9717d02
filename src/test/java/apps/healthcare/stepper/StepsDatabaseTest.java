/*
 * Checks the day rows that the week list and the ring read. A new day stores the negated counter
 * reading and closes only the day before it. A repeated day is ignored, and saving the current
 * count leaves the day rows alone.
 */
package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;

import database.StepsDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The day rules the week list and the ring rest on. */
@RunWith(RobolectricTestRunner.class)
public class StepsDatabaseTest {

    @Test
    public void aNewDayClosesThePreviousOneOnlyOnce() {
        StepsDatabase db = StepsDatabase.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(Integer.MIN_VALUE, db.getSteps(1000));
        assertEquals(0, db.getCurrentSteps());
        db.insertDay(1000, 1000);
        // Day 2000 closes day 1000: -1000 + 1500 = 500.
        db.insertDay(1500, 2000);
        db.insertDay(1700, 2000);
        assertEquals(500, db.getSteps(1000));
        assertEquals(-1500, db.getSteps(2000));
        // Day 3000 turns day 2000 into -1500 + 4000 = 2500 but leaves day 1000 at 500.
        db.insertDay(4000, 3000);
        assertEquals(500, db.getSteps(1000));
        assertEquals(2500, db.getSteps(2000));
        db.saveCurrentSteps(4100);
        db.saveCurrentSteps(4200);
        assertEquals(4200, db.getCurrentSteps());
        assertEquals(-4000, db.getSteps(3000));
    }
}
