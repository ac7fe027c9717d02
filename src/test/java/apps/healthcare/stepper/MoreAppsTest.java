/*
 * Seeds the "apps" collection with promoted-app entries and checks what the main screen does with
 * them. It lists only active ones, highest "last" first, opens a tapped entry's link, fills both
 * ad slots, and requests the activity-recognition permission after a result. A second test marks
 * an update as available and checks the RESTART snackbar and its effect.
 */
package apps.healthcare.stepper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** More apps from remote config and Firestore, the ads, and the app update. */
@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

    @Test
    public void activeAppsAdsAndNoUpdate() {
        Host.signIn("Ann", "ann@example.com");
        // Three apps with last 1, 2 and 3; b is inactive, so the list holds C then A, ordered by
        // last from high to low.
        app("a", "A", true, 1, "https://example.com/a");
        app("b", "B", false, 2, "https://example.com/b");
        app("c", "C", true, 3, "https://example.com/c");
        MainActivity main = Host.main().get();

        assertEquals(View.VISIBLE, main.binding.moreContainer.getVisibility());
        assertEquals(List.of("C", "A"), texts(main.binding.morerv, R.id.app_name));
        main.binding.morerv.getChildAt(0).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/c", open.getDataString());

        assertEquals(List.of("Ad"), texts(main.binding.adViewContainer, 0));
        assertEquals(List.of("Ad"), texts(main.binding.flAdplaceholder, 0));
        assertEquals(List.of(), texts(main.findViewById(R.id.main_content), 0).stream()
                .filter("An update has just been downloaded."::equals).toList());

        // A RESULT_OK for request 4097 leads the screen to ask for ACTIVITY_RECOGNITION with
        // request code 1010.
        main.onActivityResult(4097, Activity.RESULT_OK, null);
        assertEquals(1010, shadowOf(main).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACTIVITY_RECOGNITION,
                shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);

        // Rewriting both active apps as inactive leaves none to show, so a newly opened screen
        // hides the whole container.
        app("a", "A", false, 1, null);
        app("c", "C", false, 3, null);
        assertEquals(View.GONE, Host.main().get().binding.moreContainer.getVisibility());
    }

    @Test
    public void aDownloadedUpdateRestarts() {
        Host.signIn("Ann", "ann@example.com");
        h8.b_2 store = y8.a_2.h(null);
        store.updateAvailable = true;
        MainActivity main = Host.main().get();
        ViewGroup content = main.findViewById(R.id.main_content);
        List<String> shown = texts(content, 0);
        // The snackbar's message and its RESTART action are the last two shown texts in the
        // content view.
        assertEquals("An update has just been downloaded.", shown.get(shown.size() - 2));
        assertEquals("RESTART", shown.get(shown.size() - 1));
        find(content, "RESTART").performClick();
        // Tapping RESTART clears updateAvailable on the store object and removes the action from
        // the view tree.
        assertFalse(store.updateAvailable);
        assertNull(find(content, "RESTART"));
    }

    /**
     * Builds the fields an "apps" entry carries: the name, the active flag, last (which orders the
     * list) and the link, which may be null.
     */
    private static void app(String id, String name, boolean active, int last, String link) {
        Map<String, Object> app = new HashMap<>();
        app.put("name", name);
        app.put("active", active);
        app.put("last", last);
        app.put("link", link);
        FirebaseFirestore.c().a("apps").j(id).e(app);
    }

    /** The shown texts under a view, or only those of views with the given id. */
    private static List<String> texts(View view, int id) {
        // Walks the tree depth-first in child order. isShown requires the view and every ancestor
        // to be visible, and buttons are counted because they extend TextView.
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && (id == 0 || view.getId() == id)) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return texts;
    }

    /**
     * Returns the first view, in depth-first order, whose text equals the given text exactly,
     * whether shown or not; returns null when none matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
