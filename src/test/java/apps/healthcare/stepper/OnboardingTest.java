/*
 * Signs in through AuthActivity, then walks the three-page StagingActivity onboarding of gender,
 * weight and height. It checks the saved goal and the stored profile in both metric and imperial
 * units. The last test checks that the main screen, opened with FirebaseAuth's f cleared, sends
 * the user back to AuthActivity.
 */
package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import java.time.Duration;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** Sign in from the launcher, then the onboarding into the main screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Test
    public void signInAndOnboardingInMetricUnits() {
        StagingActivity staging = signIn();
        // The counter starts at 1/3, one page per question.
        assertEquals("1/3", staging.counterText.getText().toString());
        assertEquals("What's your gender?",
                ((TextView) staging.headingSwitcher.getCurrentView()).getText().toString());
        staging.femaleLayout.performClick();
        staging.nextButton.performClick();
        staging.weightPicker.setValue(70);
        staging.nextButton.performClick();
        staging.cmPicker.setValue(165);
        staging.nextButton.performClick();

        // Finishing the height page stores the default goal of 10000 and the profile. The chosen
        // 70 kg × 2.2046 ≈ 154.3 is kept as uwt 154, 165 cm as uht 165, and picking female stores
        // male false.
        assertEquals(10000, PreferenceManager.getDefaultSharedPreferences(staging).getInt("goal", 0));
        assertProfile(154, 165, false);
        // The closing view becomes visible only after the looper is advanced by a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, staging.lastView.getVisibility());
        staging.finishButton.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(staging).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void imperialUnitsAndSignedInLaunch() {
        StagingActivity staging = signIn();
        // No gender is picked on this page, and the profile later stores male true.
        staging.nextButton.performClick();
        staging.weightPicker.setValue(70);
        turn(staging.weightUnitPicker, 1);
        assertEquals(154, staging.weightPicker.getValue()); // the chosen 70 kg, in pounds
        staging.weightPicker.setValue(160);
        staging.nextButton.performClick();
        staging.cmPicker.setValue(165);
        turn(staging.heightUnitPicker, 1);
        assertEquals(5, staging.ftPicker.getValue()); // the chosen 165 cm is 5 ft 5 in
        assertEquals(5, staging.inchPicker.getValue());
        staging.ftPicker.setValue(5);
        staging.inchPicker.setValue(7);
        staging.nextButton.performClick();
        // The imperial entries are stored as uwt 160 and, for 5 ft 7 in = 67 in × 2.54 = 170.18,
        // as uht 170.
        assertProfile(160, 170, true);

        // A new AuthActivity opened while a user is signed in goes straight to MainActivity.
        AuthActivity again = Robolectric.buildActivity(AuthActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signedOutMainScreenOpensSignIn() {
        // Clearing f before the screen opens makes MainActivity start AuthActivity and finish
        // itself.
        FirebaseAuth.getInstance().f = null;
        MainActivity main = Host.main().get();
        assertEquals(AuthActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /**
     * Opens AuthActivity with f cleared and first tries to sign in with only a name, which shows a
     * toast and stays on the screen. It then adds the e-mail and builds the started
     * StagingActivity intent into a resumed activity.
     */
    private static StagingActivity signIn() {
        FirebaseAuth.getInstance().f = null;
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.name)).setText("Ann");
        auth.findViewById(R.id.sign_in).performClick();
        assertEquals("Enter your e-mail", ShadowToast.getTextOfLatestToast());
        assertFalse(auth.isFinishing());
        ((EditText) auth.findViewById(R.id.email)).setText("ann@example.com");
        auth.findViewById(R.id.sign_in).performClick();
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(StagingActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(StagingActivity.class, next).setup().get();
    }

    /** A user's turn of the wheel, which (unlike setValue) tells the listener. */
    private static void turn(NumberPicker picker, int value) {
        // setValueInternal is private, so it is reached by reflection, with its int and boolean
        // parameter types given explicitly.
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /**
     * Reads the fields stored under users for the current sign-in and compares uwt, uht and male
     * with the expected values.
     */
    private static void assertProfile(int uwt, int uht, boolean male) {
        Map<String, Object> user = FirebaseFirestore.c().a("users")
                .j(FirebaseAuth.getInstance().f.M()).b().getResult().getData();
        assertEquals(uwt, user.get("uwt"));
        assertEquals(uht, user.get("uht"));
        assertEquals(male, user.get("male"));
    }
}
