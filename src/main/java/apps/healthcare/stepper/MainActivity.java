/*
 * Runs the home screen of a step-counting app. It shows today's steps from the hardware step
 * counter as a dial with distance and calories, and a week of history from the local steps table.
 * It also shows ads, a list of other apps loaded from Firestore when Remote Config allows, and
 * update and rating prompts. onCreate builds the views, starts the background SensorListener
 * service when the "tracker" preference allows, and loads settings, ads and lists; onStart sends a
 * signed-out user to AuthActivity. onResume binds TrackingService, whose connection callback
 * registers the step sensor and loads the profile, and later resumes re-register the sensor
 * directly. Each sensor event turns the raw counter value into today's count through stepOffset,
 * baseSteps and currentSteps, and onPause unregisters the sensor and saves baseSteps to
 * StepsDatabase.
 */
package apps.healthcare.stepper;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AppsAdapter;
import adapters.WeekAdapter;

import apps.healthcare.stepper.pedometer.SensorListener;
import apps.healthcare.stepper.services.TrackingService;
import apps.healthcare.stepper.views.ProgressCroller;

import b8.i_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.internal.ads.ip;
import com.google.android.gms.internal.ads.p60;
import com.google.android.gms.internal.ads.rq;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.ty;
import com.google.android.gms.internal.ads.v60;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import d5.d0_2;
import d5.h2_2;
import d5.i2_2;
import d5.i3_2;
import d5.k2_2;
import d5.l2_2;
import d5.n_2;

import database.StepsDatabase;

import databinding.ActivityMainBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import e.j_2;

import fb.g_2;

import helpers.SettingsHelper;

import i9.o;

import j1.MoreAppsListener;
import j1.UpdateAvailableListener;

import ja.f0_2;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import jb.s_2;

import k2.BadgeUpdater;
import k2.BellClickListener;
import k2.CancelDismissListener;
import k2.DismissListener;
import k2.ExitListener;
import k2.GoalChipListener;
import k2.MoreAppsFailureListener;
import k2.NativeAdFailureListener;
import k2.NativeAdListener;
import k2.ProfileListener;
import k2.RateNowListener;
import k2.RestartUpdateListener;
import k2.StartSessionListener;
import k2.TrackerSwitchListener;
import k2.UpdateDownloadedListener;

import models.AdItem;
import models.DaySteps;
import models.MoreApp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import s8.m;

import x4.p_2;

import z6.l_2;

/**
 * Acts as its own listener for navigation items, preference changes, sensor events, the
 * install-state callback f and more-apps card clicks, so all of these callbacks share the step
 * fields and views below.
 */
public class MainActivity extends j_2
        implements NavigationView.a_2,
        SharedPreferences.OnSharedPreferenceChangeListener,
        SensorEventListener,
        l8.b_2,
        AppsAdapter.OnAppClickListener {

    /**
     * Passed as the maxReportLatencyUs argument of SensorManager.registerListener, so step events
     * are delivered without a batching delay.
     */
    public static final int NO_FLAGS = 0;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    public o user;
    public SharedPreferences prefs;
    public SettingsHelper settingsHelper;
    public WeekAdapter weekAdapter;
    /**
     * Backing list handed to weekAdapter; onCreate clears and refills it in place, so the adapter
     * keeps seeing the same list object.
     */
    public final ArrayList<DaySteps> weekData = new ArrayList<>();

    /**
     * Count shown for today: stepOffset plus the latest raw reading, floored at 0. updateStatsView
     * turns it into dial progress, distance and calories.
     */
    public int currentSteps;
    /**
     * Holds the raw cumulative reading from the latest sensor event. Before the first event after
     * registerStepSensor, it holds the saved value minus the paused amount. onPause writes it to
     * StepsDatabase.
     */
    public int baseSteps;
    /**
     * Today's stored value from StepsDatabase, added to every raw reading. While it equals
     * Integer.MIN_VALUE, the next sensor event replaces it with minus that reading and inserts
     * today's row.
     */
    public int stepOffset;

    public TextView nameView;
    public TextView emailView;
    public CircleImageView avatarView;
    /**
     * Non-null only between onServiceConnected and onServiceDisconnected; onResume binds when it
     * is null, and onDestroy unbinds only when it is set.
     */
    public TrackingService service = null;
    /**
     * One connection object is reused for bindService and unbindService, because Android matches
     * an unbind to the same ServiceConnection instance that was bound.
     */
    public final SessionConnection sessionConnection = new SessionConnection();

    public ActivityMainBinding binding;
    public fb.b_2 remoteConfig;
    public AdItem loadedAd;
    public h8.b_2 updateManager;
    public k5.b_2 subscription;
    public AppsAdapter cardAdapter;
    /**
     * Backing list shared with cardAdapter; onCreate queries Firestore for more apps only while it
     * is empty.
     */
    public final ArrayList<MoreApp> cardItems = new ArrayList<>();
    public t3.b_2 reviewManager;
    /**
     * Assigned in onCreateOptionsMenu, so it stays null until the options menu has been built.
     */
    public TextView notificationBadge;

    /**
     * Reads today's stored count and the saved raw reading from StepsDatabase, registers this
     * activity for TYPE_STEP_COUNTER events, and lowers baseSteps by the paused amount. Called
     * from onServiceConnected, and from onResume when the service is already bound. It reads
     * prefs, so it must run after onCreate has set them.
     */
    public final void registerStepSensor() {
        StepsDatabase db = StepsDatabase.getInstance(this);
        // Today's key selects the stored value; if this is Integer.MIN_VALUE, onSensorChanged
        // starts the day from the next reading.
        stepOffset = db.getSteps(e6.DayKeys.today());
        int sessionOffset = db.getCurrentSteps();
        baseSteps = sessionOffset;
        // Difference between the saved reading and the "pauseCount" preference. With no preference
        // stored, the default equals sessionOffset, so the difference is 0. Example: saved 5000
        // and pauseCount 4800 give pausedSteps 200.
        int pausedSteps =
                sessionOffset -
                        prefs.getInt("pauseCount", sessionOffset);

        SensorManager sensorManager =
                (SensorManager) getSystemService(SENSOR_SERVICE);

        Sensor stepSensor =
                sensorManager.getDefaultSensor(
                        Sensor.TYPE_STEP_COUNTER);

        // A device without a step counter gets a dialog and no listener registration, so no sensor
        // events arrive from here and the dial keeps its last value.
        if (stepSensor == null) {

            androidx.appcompat.app.d.a_2 builder =
                    new androidx.appcompat.app.d.a_2(this);
            AlertController.b_2 params = builder.a;
            params.d = "No sensor";
            params.f = "No physical device";
            params.n = new CancelDismissListener();
            params.k = params.a.getText(android.R.string.ok);
            params.l = new DismissListener();

            builder.a().show();
        } else {
            // SENSOR_DELAY_UI sets the sampling rate. Registering again after onPause unregistered
            // this listener is what resumes updates.
            sensorManager.registerListener(
                    this,
                    stepSensor,
                    SensorManager.SENSOR_DELAY_UI,
                    NO_FLAGS);
        }
        // Applied whether or not a sensor exists. With saved 5000 and pausedSteps 200, baseSteps
        // becomes 4800. The first sensor event overwrites baseSteps with the raw reading, so this
        // value only matters if onPause saves it before any event arrives.
        baseSteps -= pausedSteps;
        // Closed once both reads are done; the other database uses in this class fetch it again
        // with getInstance.
        db.close();
    }

    /**
     * Bind callbacks for TrackingService. Both run on the main thread.
     */
    private final class SessionConnection
            implements ServiceConnection {
        @Override
        public final void onServiceConnected(
                ComponentName name,
                IBinder service) {

            // The cast to TrackingService.LocalBinder holds only when the bound service runs in
            // this process and hands back that binder type; any other binder throws
            // ClassCastException here.
            MainActivity.this.service =
                    ((TrackingService.LocalBinder) service)
                            .getService();

            // Sensor registration and the profile read wait for the connection, so on the first
            // resume neither happens until the service is bound.
            registerStepSensor();
            loadUserProfile();
        }

        @Override
        public final void onServiceDisconnected(
                ComponentName name) {

            // Clearing the field makes the next onResume bind again instead of re-registering the
            // sensor, and keeps onDestroy from unbinding.
            MainActivity.this.service = null;
        }
    }

    /**
     * Shows an indefinite snackbar on main_content saying an update was downloaded, with a RESTART
     * action whose click goes through RestartUpdateListener. Reached from f when the install state
     * reports 11.
     */
    public final void showUpdateSnackbar() {

        View rootView =
                findViewById(
                        R.id.main_content);

        Snackbar snackbar = Snackbar.h(
                rootView,
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE);


        ViewGroup contentParent = snackbar.c;
        // The action button lives in the first child of the snackbar's view.
        Button actionButton =
                ((SnackbarContentLayout) contentParent.getChildAt(0)).getActionView();
        CharSequence text = "RESTART";

        // The text is the fixed "RESTART", so the visible branch runs; the else branch would hide
        // the action and drop its listener for empty text.
        if (!TextUtils.isEmpty(text)) {
            snackbar.r = true;
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(text);
            // The click listener is built from both the snackbar and a RestartUpdateListener bound
            // to this activity.
            actionButton.setOnClickListener(new i_2(snackbar, new RestartUpdateListener(this)));
        } else {
            actionButton.setVisibility(View.GONE);
            actionButton.setOnClickListener(null);
            snackbar.r = false;
        }

        actionButton.setTextColor(getResources()
                .getColor(R.color.colorAccent));

        snackbar.i();
    }

    /**
     * Recomputes the dial, distance and calorie text from currentSteps. Called on each sensor
     * event and when the "unit" preference changes, so the formatted text follows the chosen
     * units.
     */
    public final void updateStatsView() {

        binding.croller.setProgress(
                currentSteps);

        // Distance is steps times 0.000762 before settingsHelper formats it; 10000 steps give
        // 7.62.
        binding.currentDistance.setText(
                settingsHelper.formatDistance(
                        currentSteps * 0.000762f,
                        R.color.colorPrimary));

        // Calories per step are (weight × 2.2 × 0.57) ÷ (160934.4 ÷ (height × 0.415)), with
        // defaults weight 130 and height 180. Traced: 130×2.2×0.57 = 163.02, 180×0.415 = 74.7, and
        // 160934.4÷74.7 ≈ 2154.4. Each step therefore counts about 0.0757, and 1000 steps give
        // about 75.7 before formatting.
        binding.currentCalories.setText(
                settingsHelper.formatCalories(
                        currentSteps
                                * (
                                settingsHelper.prefs.getInt("weight", 130)
                                        * 2.2 * 0.57
                                / (
                                (160934.4) / (settingsHelper.prefs.getInt("height", 180) * 0.415))),
                        R.color.colorPrimary));
    }

    /**
     * Receives install states from updateManager, to which onCreate subscribes this activity.
     */
    @Override
    public final void f(Object result) {

        InstallState state = (InstallState) result;
        // Only status code 11 opens the restart snackbar; every other state is ignored.
        if (state.c() == 11) {
            showUpdateSnackbar();
        }
    }

    /**
     * Handles the return from request code 4097: on RESULT_OK, it asks for ACTIVITY_RECOGNITION if
     * that permission is not yet granted.
     */
    @Override
    public final void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data) {

        super.onActivityResult(
                requestCode,
                resultCode,
                data);

        if (
                resultCode == RESULT_OK &&
                        requestCode == 4097
        ) {
            if (
                    b0.a_2.a(
                            this,
                            Manifest.permission.ACTIVITY_RECOGNITION
                    ) !=
                            PackageManager.PERMISSION_GRANTED
            ) {
                // ACTIVITY_RECOGNITION is a runtime permission from Android 10 (Q) on, so older
                // versions skip the request.
                if (
                        Build.VERSION.SDK_INT
                                >=
                                Build.VERSION_CODES.Q
                ) {
                    // Request code 1010 is the one onRequestPermissionsResult matches.
                    a0.a_2.c(
                            this,
                            new String[]{
                                    Manifest.permission
                                            .ACTIVITY_RECOGNITION
                            },
                            1010);
                }
            }
        }
    }


    /**
     * Back first closes an open start drawer. Otherwise it shows the rating dialog until the
     * "review" preference is true, and only then falls through to the default back handling.
     */
    @Override
    public final void onBackPressed() {

        DrawerLayout drawerLayout =
                findViewById(
                        R.id.drawer_layout);

        // The drawer on the start edge.
        View startDrawer = drawerLayout.e(Gravity.START);

        // DrawerLayout.n is applied to the start-edge drawer view; a layout without one falls
        // through to the dialog or the default handling.
        if (
                startDrawer != null &&
                        DrawerLayout.n(
                                startDrawer))
        {
            drawerLayout.c();
        }

        else {
            // "review" defaults to false, so the dialog appears on every back press until
            // something stores true; this path never calls super.onBackPressed.
            if(!prefs.getBoolean("review",false)){
                androidx.appcompat.app.d.a_2 builder =
                        new androidx.appcompat.app.d.a_2(this);
                AlertController.b_2 params = builder.a;
                params.d = "Love this App?";
                params.f = "Give your valuable feedback on Play Store";
                // The "Rate Now" button goes to RateNowListener and the "Exit" button to
                // ExitListener, both bound to this activity.
                builder.c("Rate Now", new RateNowListener(this));
                params.i = "Exit";
                params.j = new ExitListener(this);
                builder.a().show();
            }
            else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Builds the view binding, action bar and drawer toggle. It then sets up Remote Config
     * defaults and fetch, ad initialization, banner and native ads, the week history, the tracker
     * service, the update and review managers and the more-apps list. Every step after
     * setContentView relies on binding being set.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Inflated without a parent; the root is later cast to DrawerLayout and handed to
        // setContentView.
        View contentView =
                getLayoutInflater()
                        .inflate(
                                R.layout.activity_main,
                                null,
                                false);

        ActivityMainBinding viewBinding = null;
        int missingId;
        // Each lookup records its ID in missingId before checking the view. Leaving the block
        // early keeps viewBinding null, so the exception below can name the first missing view.
        findViews:
        {
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer =
                    (FrameLayout) h8.d.g(contentView, R.id.ad_view_container);
            if (adViewContainer == null) break findViews;

            missingId = R.id.btnStart;
            MaterialCardView btnStart =
                    (MaterialCardView) h8.d.g(contentView, R.id.btnStart);
            if (btnStart == null) break findViews;

            missingId = R.id.calorieTitle;
            // calorieTitle, confetti, distanceTitle, main_content and nested are only checked for
            // presence and are not stored in the binding.
            if (h8.d.g(contentView, R.id.calorieTitle) == null) break findViews;

            missingId = R.id.confetti;
            if (h8.d.g(contentView, R.id.confetti) == null) break findViews;

            missingId = R.id.croller;
            ProgressCroller croller =
                    (ProgressCroller) h8.d.g(contentView, R.id.croller);
            if (croller == null) break findViews;

            missingId = R.id.currentCalories;
            TextView currentCalories =
                    (TextView) h8.d.g(contentView, R.id.currentCalories);
            if (currentCalories == null) break findViews;

            missingId = R.id.currentDistance;
            TextView currentDistance =
                    (TextView) h8.d.g(contentView, R.id.currentDistance);
            if (currentDistance == null) break findViews;

            missingId = R.id.dailyGoalChip;
            Chip dailyGoalChip =
                    (Chip) h8.d.g(contentView, R.id.dailyGoalChip);
            if (dailyGoalChip == null) break findViews;

            missingId = R.id.distanceTitle;
            if (h8.d.g(contentView, R.id.distanceTitle) == null) break findViews;

            // The root view fills two binding slots, as root and as drawer layout; a root of any
            // other type throws ClassCastException here.
            DrawerLayout rootDrawer = (DrawerLayout) contentView;

            missingId = R.id.fl_adplaceholder;
            FrameLayout flAdplaceholder =
                    (FrameLayout) h8.d.g(contentView, R.id.fl_adplaceholder);
            if (flAdplaceholder == null) break findViews;

            missingId = R.id.main_content;
            if (h8.d.g(contentView, R.id.main_content) == null) break findViews;

            missingId = R.id.moreContainer;
            LinearLayout moreContainer =
                    (LinearLayout) h8.d.g(contentView, R.id.moreContainer);
            if (moreContainer == null) break findViews;

            missingId = R.id.morerv;
            RecyclerView morerv =
                    (RecyclerView) h8.d.g(contentView, R.id.morerv);
            if (morerv == null) break findViews;

            missingId = R.id.nav_view;
            NavigationView navView =
                    (NavigationView) h8.d.g(contentView, R.id.nav_view);
            if (navView == null) break findViews;

            missingId = R.id.nested;
            if (h8.d.g(contentView, R.id.nested) == null) break findViews;

            missingId = R.id.rv;
            RecyclerView rv =
                    (RecyclerView) h8.d.g(contentView, R.id.rv);
            if (rv == null) break findViews;

            missingId = R.id.toolbar;
            MaterialToolbar toolbar =
                    (MaterialToolbar) h8.d.g(contentView, R.id.toolbar);
            if (toolbar == null) break findViews;

            viewBinding = new ActivityMainBinding(
                    rootDrawer,
                    adViewContainer,
                    btnStart,
                    croller,
                    currentCalories,
                    currentDistance,
                    dailyGoalChip,
                    rootDrawer,
                    flAdplaceholder,
                    moreContainer,
                    morerv,
                    navView,
                    rv,
                    toolbar);
        }

        // A missing view stops creation here, with the resource name from
        // getResourceName(missingId) appended to "Missing required view with ID: ".
        if (viewBinding == null) {
            throw new NullPointerException(
                    "Missing required view with ID: ".concat(
                            contentView.getResources().getResourceName(missingId)));
        }

        binding = viewBinding;

        setContentView(
                binding.drawerLayout);

        // A launch with the action "ACTION_SHOW_TRACKING_SCREEN" opens SessionActivity on top,
        // while this activity still finishes its setup. The null check covers launches without an
        // action.
        if (getIntent().getAction() != null &&
                getIntent()
                        .getAction()
                        .equals("ACTION_SHOW_TRACKING_SCREEN")) {
            startActivity(
                    new Intent(
                            this,
                            SessionActivity.class));
        }

        // The file name comes from androidx.preference for this context. Registering the listener
        // right away means later edits to "tracker", "unit" or "note_count" reach
        // onSharedPreferenceChanged.
        prefs =
                getSharedPreferences(
                        androidx.preference.e_2.a(this),
                        MODE_PRIVATE);

        prefs.registerOnSharedPreferenceChangeListener(this);

        // The toolbar becomes the action bar before A() is read; requireNonNull fails at once if
        // no action bar is attached.
        B(binding.toolbar);

        e.a_2 actionBar =
                A();

        Objects.requireNonNull(actionBar);
        actionBar.m(true);

        DrawerLayout drawerLayout =
                binding.drawerLayout;

        e
                .c_2 drawerToggle =
                new e
                        .c_2(
                        this,
                        drawerLayout,
                        binding.toolbar);

        // The listener list on the drawer is created on first use, then the toggle is appended to
        // it.
        if (drawerLayout.K == null)
            drawerLayout
                    .K = new ArrayList<>();

        drawerLayout
                .K
                .add(drawerToggle);

        DrawerLayout toggleDrawer = drawerToggle.b;

        View startDrawer = toggleDrawer.e(Gravity.START);

        // Passes 1f when the start drawer is open, and 0f when it is closed or absent.
        drawerToggle.e(
                (startDrawer != null && DrawerLayout.n(startDrawer))
                        ? 1f
                        : 0f);

        View currentStartDrawer = toggleDrawer.e(Gravity.START);

        int resId;

        // The same open-drawer test chooses which of the toggle's two resource IDs is passed on
        // below.
        if (
                currentStartDrawer != null &&
                        DrawerLayout.n(currentStartDrawer))
        {
            resId =
                    drawerToggle.e_4;
        }

        else {
            resId =
                    drawerToggle.d;
        }

        // The warning is logged at most once per toggle, because the flag is set right after it.
        if (
                !drawerToggle.f &&
                        !drawerToggle.a.a())
        {
            Log.w(
                    "ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.f =
                    true;
        }

        drawerToggle
                .a.b(
                        drawerToggle.c,
                        resId);

        binding.navView.setNavigationItemSelectedListener(this);

        settingsHelper =
                new SettingsHelper(this);

        auth = FirebaseAuth.getInstance();

        firestore = FirebaseFirestore.c();

        // user is taken from auth.f here and again in onStart, which redirects to AuthActivity
        // while it is null.
        user = auth.f;

        remoteConfig =
                fb.b_2.a();

        g_2.a_2 settingsBuilder =
                new g_2
                        .a_2();

        // 30L is set on the settings builder before the settings are applied to remoteConfig on
        // its executor.
        settingsBuilder.a =
                30L;

        g_2 settings =
                new g_2(
                        settingsBuilder);

        l_2.c(
                new u2.g_2(
                        remoteConfig,
                        1,
                        settings),
                remoteConfig.c);

        Context context =
                remoteConfig.a;

        // Remote Config defaults are read from R.xml.remote_config_defaults into this map, one key
        // and value per entry element.
        HashMap<String, String> defaultMap =
                new HashMap<>();

        try {

            Resources resources =
                    context.getResources();

            if (resources == null) {
                Log.e(
                        "FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {

                XmlPullParser parser =
                        resources.getXml(
                                R.xml.remote_config_defaults);

                int event =
                        parser.getEventType();

                String tag = null;

                String key = null;

                String value = null;

                // Walks parser events until END_DOCUMENT. Example:
                // <entry><key>more</key><value>true</value></entry> stores "more" → "true" when
                // the closing entry tag is reached.
                while (event != XmlPullParser.END_DOCUMENT) {

                    // Start tags only record their name; the TEXT branch then assigns key or value
                    // from it.
                    if (event == XmlPullParser.START_TAG)
                        tag = parser.getName();

                    else if (event == XmlPullParser.END_TAG) {
                        if (parser
                                .getName()
                                .equals("entry")) {
                            // An entry missing its key or its value is logged and dropped, and
                            // both are reset so nothing carries into the next entry.
                            if (
                                    key == null ||
                                            value == null
                            ) {
                                Log.w(
                                        "FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            else {
                                defaultMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Every end tag clears the tag name, so text between elements is not taken
                        // as a key or value.
                        tag = null;
                    } else if (
                            event == XmlPullParser.TEXT &&
                                    tag != null
                    ) {
                        // Only text under "key" or "value" is kept; text under any other tag is
                        // just logged.
                        switch (tag) {
                            case "key":
                                key = parser.getText();
                                break;
                            case "value":
                                value = parser.getText();
                                break;
                            default:
                                Log.w(
                                        "FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }

                    event = parser.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error is logged, and entries collected before it stay in the map.
            Log.e(
                    "FirebaseRemoteConfig",
                    "Encountered an error while parsing the defaults XML file.",
                    e);
        }


        try {

            Date defaultDate =
                    gb.c_2.f;

            // The collected defaults are wrapped with the date gb.c_2.f and empty JSON containers
            // before being handed to remoteConfig.f.
            gb.c_2 config =
                    new gb.c_2(
                            new JSONObject(defaultMap),
                            defaultDate,
                            new JSONArray(),
                            new JSONObject());


            remoteConfig.f.d(config)
                    .r(new s9.a_2(5));

        } catch (JSONException e) {
            // When the map cannot become JSON, the error is logged and the defaults are not
            // stored.
            Log.e(
                    "FirebaseRemoteConfig",
                    "The provided defaults map could not be processed.",
                    e);

            l_2.e(null);
        }

        com.google.firebase.remoteconfig.internal.a_2 internalConfig =
                remoteConfig.g;

        com.google.firebase.remoteconfig.internal.b_2 cacheSettings =
                internalConfig.g;

        // The minimum fetch interval comes from the stored "minimum_fetch_interval_in_seconds"
        // setting, falling back to a_2.i, and goes into the fetch continuation together with the
        // config holder.
        long minimumFetchInterval =
                cacheSettings.a
                        .getLong(
                                "minimum_fetch_interval_in_seconds",
                                com.google.firebase.remoteconfig.internal.a_2.i);

        z6.i_2 fetchedConfigsTask =
                internalConfig.e.b();

        gb.d fetchContinuation =
                new gb.d(
                        internalConfig,
                        minimumFetchInterval);

        z6.i_2 fetchTask =
                fetchedConfigsTask
                        .i(
                                internalConfig.c,
                                fetchContinuation)
                        .r(
                                new aa.e_2(6));

        // The fetch chain runs its continuation on internalConfig.c, and its result is handed to
        // k2.b_2 on remoteConfig.c.
        fetchTask.q(
                remoteConfig.c,
                new k2.b_2(remoteConfig));

        l2_2 mobileAdsSettings =
                l2_2.a();

        // Mobile Ads setup is skipped entirely when either of the two flags on the settings object
        // is already set. Otherwise the first flag is set under the lock, so a later caller skips
        // the block.
        initializeAds:
        {
            synchronized (mobileAdsSettings.a) {

                if (mobileAdsSettings.c ||
                        mobileAdsSettings.d)
                    break initializeAds;

                mobileAdsSettings.c =
                        true;
            }

            // The remaining setup runs under a second lock, so concurrent initializations are
            // serialized.
            synchronized (
                    mobileAdsSettings.e) {

                try {
                    mobileAdsSettings.d(this);

                    mobileAdsSettings
                            .f.i3(
                                    new k2_2(
                                            mobileAdsSettings));

                    mobileAdsSettings
                            .f.C1(
                                    new ty());

                    mobileAdsSettings
                            .g
                            .getClass();

                    mobileAdsSettings
                            .g
                            .getClass();

                } catch (
                        RemoteException
                                exc) {

                    // A RemoteException while configuring is logged and setup continues.
                    v60.h(
                            "MobileAdsSettingManager initialization failed",
                            exc);
                }

                ip.b(this);

                // When both checks of the first pair pass, initialization goes to p60.a. When the
                // second pair passes, it goes to p60.b. Otherwise it runs on the calling thread,
                // the main thread here because onCreate runs there.
                if (
                        ((Boolean) rq.a.e()) &&
                                ((Boolean)
                                        n_2
                                                .d
                                                .c
                                                .a(
                                                        ip.S7))
                ) {
                    v60.b(
                            "Initializing on bg thread");

                    p60.a.execute(
                            new h2_2(
                                    mobileAdsSettings,
                                    this));
                }

                else if (
                        ((Boolean) rq.b.e()) &&
                                ((Boolean)
                                        n_2
                                                .d
                                                .c
                                                .a(
                                                        ip.S7))
                ) {

                    p60
                            .b
                            .execute(
                                    new i2_2(
                                            mobileAdsSettings,
                                            this));
                }

                else {
                    v60.b(
                            "Initializing on calling thread");

                    mobileAdsSettings.c(this);
                }
            }
        }

        // The banner is sized to the full screen width in dp before its request is loaded.
        x4.i_2 adView =
                new x4.g_2(this);

        adView.setAdUnitId(
                getString(
                        R.string.ADMOB_BANNER));

        x4.e_2.a_2 bannerRequestBuilder =
                new x4.e_2.a_2();

        x4.e_2 bannerRequest =
                new x4.e_2(bannerRequestBuilder);

        Display display =
                getWindowManager()
                        .getDefaultDisplay();

        DisplayMetrics metrics =
                new DisplayMetrics();

        display.getMetrics(metrics);

        float density =
                metrics.density;

        float adWidthPixels =
                metrics.widthPixels;

        // Width in dp is pixels divided by density, truncated: 1080 px at density 2.75 gives 392.
        int adWidthDp =
                (int)
                        (adWidthPixels
                                / density);

        x4.f_2 adSize =
                x4.f_2.a(
                        this,
                        adWidthDp);

        adView.setAdSize(
                adSize);

        adView.a(
                bannerRequest);

        // The banner view joins its container after its load has been started.
        binding.adViewContainer.addView(adView);

        // The native ad loader gets NativeAdListener for results, options whose video flag is
        // true, and NativeAdFailureListener for failures, then a single request.
        String nativeAdUnitId =
                getString(R.string.ADMOB_NATIVE);
        x4.d.a_2 builder =
                new x4.d.a_2(this, nativeAdUnitId);

        builder.b(
                new NativeAdListener(this));

        p_2.a_2 videoOptionsBuilder =
                new p_2.a_2();

        videoOptionsBuilder.a = true;

        p_2 adOptions =
                new p_2(
                        videoOptionsBuilder);

        try {
            d0_2
                    adLoaderImpl =
                    builder.b;

            i3_2
                    adOptionsWrapper =
                    new i3_2(
                            adOptions);

            // A RemoteException while setting native ad options is logged, and the loader is still
            // built and used.
            adLoaderImpl.O1(
                    new sr(
                            4,
                            false,
                            -1,
                            false,
                            1,
                            adOptionsWrapper,
                            false,
                            0));
        } catch (RemoteException
                 exc) {
            v60.h(
                    "Failed to specify native ad options",
                    exc);
        }

        builder.c(
                new NativeAdFailureListener());

        x4.d nativeAdLoader =
                builder.a();

        x4.e_2.a_2 nativeAdRequestBuilder =
                new x4.e_2.a_2();

        x4.e_2 nativeAdRequest =
                new x4.e_2(nativeAdRequestBuilder);

        nativeAdLoader.a(
                nativeAdRequest);

        NavigationView navigationView =
                findViewById(
                        R.id.nav_view);

        // The header is the first child inside the navigation view. Its un, ue and ui views become
        // nameView, emailView and avatarView, which onStart fills from the signed-in user.
        View header =
                navigationView.x
                        .s
                        .getChildAt(0);

        nameView =
                header.findViewById(
                        R.id.un);

        emailView =
                header.findViewById(
                        R.id.ue);

        avatarView =
                header.findViewById(
                        R.id.ui);

        // The goal chip shows settingsHelper's goal text; taps on it go to GoalChipListener.
        binding.dailyGoalChip.setText(settingsHelper.getGoalText());

        weekAdapter =
                new WeekAdapter(
                        this,
                        weekData);

        binding.rv
                .setLayoutManager(
                        new WeekLayoutManager());

        binding.rv
                .setAdapter(
                        weekAdapter);

        Locale locale =
                Locale.getDefault();

        DateFormat df =
                new SimpleDateFormat(
                        "E",
                        locale);

        StepsDatabase db =
                StepsDatabase.getInstance(this);

        SQLiteDatabase readable = db.getReadableDatabase();
        // Reads up to 8 rows with a positive date, newest first; each becomes a pair of the date
        // in milliseconds and its step count.
        Cursor cursor = readable.query("steps", new String[] {"date", "steps"}, "date > 0", null, null, null, "date DESC", "8");
        List<Pair<Long, Integer>> weekRows = new ArrayList<>(cursor.getCount());

        if (cursor.moveToFirst()) {
            do {
                weekRows.add(new Pair<>(cursor.getLong(0), cursor.getInt(1)));
            } while (cursor.moveToNext());
        }

        // Cursor and database are closed before the list is rebuilt, so the rest works from the
        // copied pairs.
        cursor.close();
        db.close();

        weekData.clear();

        // Starts at index 1, so the newest row is left out and at most 7 older rows remain.
        // Example: 8 rows give 7 entries; a single row gives none, and the padding below adds all
        // 7.
        for (int i = 1; i < weekRows.size(); i++) {
            Pair<Long, Integer> entry = weekRows.get(i);
            int steps = entry.second;
            long ts = entry.first;

            // The "E" pattern formats the abbreviated weekday name in the default locale.
            String day = df.format(new Date(ts));
            // Negative stored counts are shown as 0.
            int clamped = Math.max(steps, 0);
            weekData.add(new DaySteps(day, clamped));
        }

        // Pads to 7 entries with zero-step days, counting back from today's midnight past the
        // existing entries. Example: 3 entries get padding for 4, 5, 6 and 7 days ago.
        if (weekData.size() < 7) {
            int existing = weekData.size();
            for (int i = 0; i < 7 - existing; i++) {
                // Each padding entry gets a fresh Calendar, set to local midnight before existing
                // + i + 1 days are subtracted.
                Calendar cal = Calendar.getInstance();
                cal.setTimeInMillis(
                        System.currentTimeMillis());
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                cal.add(
                        Calendar.DAY_OF_MONTH,
                        -(
                                existing + i + 1)
                );

                long ts = cal.getTimeInMillis();
                String day = df.format(new Date(ts));
                weekData.add(new DaySteps(day, 0));
            }
        }

        weekAdapter.d();


        // The dial runs from 0 to 10000 and shows 0 until the first sensor event calls
        // updateStatsView.
        binding.croller.setMax(10000);

        binding.croller.setProgress(0);

        // SensorListener starts when "tracker" is true, which is the default; Android O and later
        // use b0.d.f, and older versions use startService.
        if (settingsHelper.prefs.getBoolean("tracker", true)) {

            if (
                    Build.VERSION.SDK_INT
                            >=
                            Build.VERSION_CODES.O
            ) {
                b0.d.f(
                        this,
                        new Intent(
                                this,
                                SensorListener.class));
            } else {
                startService(
                        new Intent(
                                this,
                                SensorListener.class));
            }
        }

        // The start card opens a session through StartSessionListener.
        binding.btnStart.setOnClickListener(
                new StartSessionListener(this));


        // Reads nothing while signed out (onStart then opens AuthActivity). It runs again once the
        // session service connects.
        loadUserProfile();


        // The first update check here reports to UpdateAvailableListener; onResume runs another
        // check that reports to UpdateDownloadedListener.
        this.updateManager = y8.a_2.h(this);

        this.updateManager.b(this);

        m
                updateTask =
                updateManager.c();

        updateTask.b.f(
                new s8.g_2(
                        s8.d.a,
                        new UpdateAvailableListener(this)));

        updateTask.e();


        binding.dailyGoalChip.setOnClickListener(
                new GoalChipListener(this));

        // The review service gets the application context, or this activity when that is null.
        Context appCtx =
                getApplicationContext();
        if (appCtx == null)
            appCtx = this;

        p8.f_2 reviewService =
                new p8.f_2(appCtx);

        reviewManager =
                new t3.b_2(reviewService);

        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the more-apps cards scroll sideways,
        // not reversed.
        binding.morerv.setLayoutManager(
                new LinearLayoutManager(
                        0,
                        false));

        cardAdapter =
                new AppsAdapter(
                        cardItems,
                        this,
                        this);

        binding.morerv.setAdapter(
                cardAdapter);

        // The more-apps lookup runs only when auth.f is set at creation time.
        if (
                auth.f != null
        ) {

            gb.g_2 configGetter =
                    remoteConfig.h;

            gb.b_2 activeConfigs =
                    configGetter.c;

            // Reads "more" as a Boolean. An active value matching the true or false pattern wins,
            // and its use is recorded. Otherwise the default value decides. A missing or unmatched
            // value logs a warning and yields false.
            String activeConfigValue =
                    gb.g_2.d(
                            activeConfigs,
                            "more");

            Pattern falsePattern = gb.g_2.f;

            Pattern truePattern = gb.g_2.e;

            boolean result;

            evaluate:
            {
                if (
                        activeConfigValue != null) {

                    if (
                            truePattern.matcher(
                                            activeConfigValue)
                                    .matches()) {

                        configGetter.b(
                                gb.g_2.c(activeConfigs),
                                "more");

                        result =
                                true;
                        break evaluate;
                    }

                    if (
                            falsePattern.matcher(
                                            activeConfigValue)
                                    .matches()) {

                        configGetter.b(
                                gb.g_2.c(activeConfigs),
                                "more");

                        result =
                                false;
                        break evaluate;
                    }
                }

                // Reached when no active value exists or it matches neither pattern.
                String defaultConfigValue =
                        gb.g_2.d(
                                configGetter
                                        .d,
                                "more");

                if (
                        defaultConfigValue != null) {

                    if (
                            truePattern.matcher(
                                            defaultConfigValue)
                                    .matches()) {
                        result = true;
                    } else {
                        if (
                                !falsePattern.matcher(
                                                defaultConfigValue)
                                        .matches()) {

                            Log.w(
                                    "FirebaseRemoteConfig",
                                    String.format(
                                            "No value of type '%s' exists for parameter key '%s'.",
                                            "Boolean",
                                            "more"));
                        }
                        result = false;
                    }
                } else {
                    Log.w(
                            "FirebaseRemoteConfig",
                            String.format(
                                    "No value of type '%s' exists for parameter key '%s'.",
                                    "Boolean",
                                    "more"));
                    result = false;
                }
            }

            // The query runs when "more" is true and no cards are loaded yet, so an already filled
            // list is not fetched again.
            if (
                    result &&
                            cardItems.isEmpty()
            ) {
                // Builds a query on the "apps" collection with a filter on the "active" field and
                // the value true, validating the operator against the field before adding it.
                com.google.firebase.firestore.e_2 appsQuery =
                        firestore.a("apps");

                Boolean activeValue = Boolean.TRUE;
                ha.i_2 activePath = ha.i_2.a("active");
                com.google.firebase.firestore.b_2.a_2 activeFilter =
                        new com.google.firebase.firestore.b_2.a_2(activePath, activeValue);

                ha.i_2 fieldPath = activeFilter.a;
                y8.a_2.g(fieldPath, "Provided field path must not be null.");
                ja.o.a_2 operator = activeFilter.b;
                y8.a_2.g(operator, "Provided op must not be null.");

                ma.n_2 internalPath = fieldPath.a;
                boolean isDocumentId = internalPath.v();
                ja.o.a_2 arrayContainsAny = ja.o.a_2.ARRAY_CONTAINS_ANY;
                ja.o.a_2 in = ja.o.a_2.IN;
                ja.o.a_2 notIn = ja.o.a_2.NOT_IN;
                Object filterValue = activeFilter.c;

                s_2 parsedValue;
                // For a document-ID path, array-contains operators throw, in and not-in values are
                // parsed element by element into one array value, and other operators parse the
                // single value.
                if (isDocumentId) {
                    if (operator == ja.o.a_2.ARRAY_CONTAINS || operator == arrayContainsAny) {
                        throw new IllegalArgumentException(
                                c4.e_2.e(
                                        new StringBuilder("Invalid query. You can't perform '"),
                                        operator.r,
                                        "' queries on FieldPath.documentId()."));
                    }
                    if (operator != in && operator != notIn) {
                        parsedValue = appsQuery.e(filterValue);
                    } else {
                        com.google.firebase.firestore.e_2.g(filterValue, operator);
                        jb.a_2.a_3 arrayBuilder = jb.a_2.H();
                        for (Object element : (List) filterValue) {
                            s_2 elementValue = appsQuery.e(element);
                            arrayBuilder.m();
                            jb.a_2.B(arrayBuilder.s, elementValue);
                        }
                        s_2.a_2 valueBuilder = s_2.Y();
                        valueBuilder.o(arrayBuilder);
                        parsedValue = valueBuilder.k();
                    }
                } else {
                    // For other fields, in, not-in and array-contains-any values are checked
                    // first; the second argument to e is true for in and not-in.
                    if (operator == in || operator == notIn || operator == arrayContainsAny) {
                        com.google.firebase.firestore.e_2.g(filterValue, operator);
                    }
                    parsedValue = appsQuery.b.g.e(filterValue, operator == in || operator == notIn);
                }

                ja.o fieldFilter = ja.o.f(internalPath, operator, parsedValue);

                // singletonList holds exactly one element, so this block always runs and the loop
                // below runs once, for fieldFilter.
                if (!Collections.singletonList(fieldFilter).isEmpty()) {
                    Iterator iterator = Collections.singletonList(fieldFilter).iterator();
                    f0_2 checkedQuery;
                    f0_2 baseQuery = checkedQuery = appsQuery.a;

                    while (iterator.hasNext()) {
                        ja.o currentFilter = (ja.o) iterator.next();
                        ja.o.a_2 currentOp = currentFilter.a;

                        // When g() is true for the filter, it must share its field with any
                        // earlier inequality filter, or the message below is thrown; it is also
                        // checked against the first order-by field when one exists.
                        if (currentFilter.g()) {
                            ma.n_2 inequalityField = checkedQuery.f();
                            ma.n_2 currentField = currentFilter.c;
                            if (inequalityField != null && !inequalityField.equals(currentField)) {
                                throw new IllegalArgumentException(
                                        String.format(
                                                "All where filters with an inequality (notEqualTo, notIn, lessThan, lessThanOrEqualTo, greaterThan, or greaterThanOrEqualTo) must be on the same field. But you have filters on '%s' and '%s'",
                                                inequalityField.g(),
                                                currentField.g()));
                            }
                            ma.n_2 firstOrderByField = checkedQuery.d();
                            if (firstOrderByField != null) {
                                com.google.firebase.firestore.e_2.i(firstOrderByField, currentField);
                            }
                        }

                        List<ja.p_2> existingFilters = checkedQuery.d;
                        int ordinal = currentOp.ordinal();
                        ja.o.a_2 notEqual = ja.o.a_2.NOT_EQUAL;
                        ja.o.a_2 arrayContains = ja.o.a_2.ARRAY_CONTAINS;

                        // operators that may not be combined with the current one
                        List<ja.o.a_2> conflictingOps;
                        // The current operator's ordinal picks which operators already on the
                        // query conflict with it; ordinals without a case get an empty list.
                        if (ordinal != 3) {
                            switch (ordinal) {
                                case 6:
                                    conflictingOps = Arrays.asList(arrayContains, arrayContainsAny, notIn);
                                    break;
                                case 7:
                                    conflictingOps = Arrays.asList(arrayContains, arrayContainsAny, in, notIn);
                                    break;
                                case 8:
                                    conflictingOps = Arrays.asList(arrayContainsAny, in, notIn);
                                    break;
                                case 9:
                                    conflictingOps = Arrays.asList(arrayContains, arrayContainsAny, in, notIn, notEqual);
                                    break;
                                default:
                                    conflictingOps = new ArrayList<>();
                                    break;
                            }
                        } else {
                            conflictingOps = Arrays.asList(notEqual, notIn);
                        }

                        ja.o.a_2 conflictingOp = null;
                        // Scans every condition of every existing filter and stops at the first
                        // whose operator is in the conflict list.
                        search:
                        for (Iterator<ja.p_2> filterIterator = existingFilters.iterator(); filterIterator.hasNext(); ) {
                            Iterator<ja.o> conditionIterator = filterIterator.next().d().iterator();
                            while (conditionIterator.hasNext()) {
                                ja.o existingCondition = conditionIterator.next();
                                if (conflictingOps.contains(existingCondition.a)) {
                                    conflictingOp = existingCondition.a;
                                    break search;
                                }
                            }
                        }

                        // Repeating the same operator and mixing two different conflicting
                        // operators throw different messages.
                        if (conflictingOp != null) {
                            String opName = currentOp.r;
                            if (conflictingOp == currentOp) {
                                throw new IllegalArgumentException(
                                        c4.e_2.e(
                                                new StringBuilder("Invalid Query. You cannot use more than one '"),
                                                opName,
                                                "' filter."));
                            }
                            throw new IllegalArgumentException(
                                    c4.e_2.e(
                                            new StringBuilder("Invalid Query. You cannot use '")
                                                    .append(opName)
                                                    .append("' filters with '"),
                                            conflictingOp.r,
                                            "' filters."));
                        }

                        // checkedQuery grows with each checked filter, so later filters in the
                        // list are validated against earlier ones; the query kept below is rebuilt
                        // from baseQuery.
                        checkedQuery = checkedQuery.c(currentFilter);
                    }

                    f0_2 filteredQuery = baseQuery.c(fieldFilter);
                    FirebaseFirestore queryFirestore = appsQuery.b;
                    appsQuery = new com.google.firebase.firestore.e_2(filteredQuery, queryFirestore);
                }

                // The filtered query is ordered on the "last" field with the argument 1, then
                // passed 7 and run once. Results go to MoreAppsListener on z6.k_2.a, and failures
                // to MoreAppsFailureListener.
                z6.x
                        query =
                        appsQuery

                                .d(
                                        ha.i_2.a("last"),
                                        1)

                                .b(7L)

                                .a();

                query.e(
                        z6.k_2.a,
                        new MoreAppsListener(this));

                query.s(
                        new MoreAppsFailureListener(this));
            }
        }
    }


    /**
     * Inflates the main menu and wires the notification action view: its hotlist_hot view becomes
     * notificationBadge and is filled by BadgeUpdater.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater()
                .inflate(R.menu.main, menu);

        MenuItem notificationItem =
                menu.findItem(
                        R.id.action_notification);

        View notificationActionView =
                notificationItem
                        .getActionView();

        notificationBadge =
                notificationActionView
                        .findViewById(
                                R.id.hotlist_hot);

        // runOnUiThread runs the badge update immediately here, since this callback already runs
        // on the main thread.
        runOnUiThread(
                new BadgeUpdater(this));

        // Taps on the custom action view go to BellClickListener, which receives the menu.
        notificationActionView
                .setOnClickListener(
                        new BellClickListener(menu));

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The notification item opens NotificationActivity. The tracker item opens a dialog with a
     * switch for the "tracker" preference. Other items go to the superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(
            MenuItem item) {

        int id =
                item.getItemId();

        if (
                id ==
                        R.id.action_notification) {
            startActivity(
                    new Intent(
                            this,
                            NotificationActivity.class));

            return true;
        }

        if (id == R.id.action_tracker) {

            m7.b_2 builder =
                    new m7
                            .b_2(this);

            AlertController.b_2 params = builder.a;

            params.m = false;

            params.d = "STEPPER";

            View contentView =
                    getLayoutInflater().inflate(
                            R.layout.auto_tracker_dialog,
                            null);

            params.s = contentView;

            androidx.appcompat.app.d
                    dialog =
                    builder.a();

            SwitchMaterial autoTrackerSwitch =
                    contentView.findViewById(
                            R.id.autoSwitch);

            TextView statusText =
                    contentView.findViewById(
                            R.id.trackerStatus);

            // Status text and switch both start from "tracker", defaulting to true, so with
            // nothing stored the dialog shows ON and a checked switch.
            statusText.setText(
                    settingsHelper
                            .prefs
                            .getBoolean(
                                    "tracker",
                                    true)
                            ? "ON"
                            : "OFF");

            autoTrackerSwitch.setChecked(
                    settingsHelper
                            .prefs
                            .getBoolean(
                                    "tracker",
                                    true));

            // The switch listener gets the status text, so a toggle can be reflected in the
            // dialog.
            autoTrackerSwitch.setOnCheckedChangeListener(
                            new TrackerSwitchListener(this, statusText));

            // The negative CLOSE button dismisses through DismissListener.
            dialog.f(
                    DialogInterface.BUTTON_NEGATIVE,
                    "CLOSE",
                    new DismissListener());

            dialog.show();

            return true;
        }

        return super.onOptionsItemSelected(
                item);
    }

    /**
     * When request code 1010 comes back with its first result granted, the permission is checked
     * again and requested once more on Android Q and later if it still reads as not granted.
     */
    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults) {

        super.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults);

        // grantResults can be empty when the request interaction is interrupted, hence the length
        // check before index 0 is read.
        if (
                requestCode == 1010 &&
                        grantResults.length > 0 &&
                        grantResults[0] ==
                                PackageManager.PERMISSION_GRANTED
        ) {
            if (
                    b0.a_2.a(
                            this,
                            Manifest.permission.ACTIVITY_RECOGNITION
                    ) !=
                            PackageManager.PERMISSION_GRANTED
            ) {
                if (
                        Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.Q
                ) {
                    a0.a_2.c(
                            this,
                            new String[]{
                                    Manifest.permission.ACTIVITY_RECOGNITION
                            },
                            1010);
                }
            }
        }

    }

    /**
     * Binds the session service on first resume, otherwise re-registers the sensor that onPause
     * removed. The update state is refreshed on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();

        // A null service means not yet bound or disconnected. BIND_AUTO_CREATE creates
        // TrackingService if needed, and the connection callback then registers the sensor.
        if (service == null) {
            bindService(
                    new Intent(
                            this,
                            TrackingService.class),
                    sessionConnection,
                    BIND_AUTO_CREATE);
        } else {
            registerStepSensor();
        }
        m
                updateTask =
                updateManager.c();

        updateTask.b.f(
                new s8.g_2(
                        s8.d.a,
                        new UpdateDownloadedListener(this)));

        updateTask.e();
    }

    /**
     * Reacts to three keys: "note_count" refreshes the badge, "unit" redraws the stats in the new
     * units, and "tracker" starts or stops SensorListener to match its new value.
     */
    @Override
    public final void onSharedPreferenceChanged(
            SharedPreferences sharedPreferences, String key) {

        if (key.equals("note_count"))
            runOnUiThread(
                    new BadgeUpdater(this));

        if (key.equals("unit"))
            updateStatsView();

        // The new value is read back from settingsHelper.prefs; true starts the service the same
        // way onCreate does, and false stops it.
        if (key.equals("tracker")) {
            if (
                    settingsHelper
                            .prefs
                            .getBoolean(
                                    "tracker",
                                    true)) {
                if (
                        Build.VERSION.SDK_INT >=
                                Build.VERSION_CODES.O
                ) {
                    b0.d.f(
                            this,
                            new Intent(
                                    this,
                                    SensorListener.class));
                } else {
                    startService(
                            new Intent(
                                    this,
                                    SensorListener.class));
                }
            } else {
                stopService(
                        new Intent(
                                this,
                                SensorListener.class));
            }
        }
    }

    /**
     * Every start re-checks sign-in: with no user, it opens AuthActivity and finishes; otherwise
     * it fills the drawer header with the user's email, name and photo.
     */
    @Override
    public final void onStart() {

        super.onStart();

        // Re-read here so a sign-in or sign-out since onCreate is seen before loadUserProfile uses
        // user.
        user = auth.f;

        if (user==null) {
            startActivity(new Intent(this, AuthActivity.class));
            finish();
        } else {
            emailView.setText(user.H());

            nameView.setText(user.G());

            com.bumptech.glide.m glide = com.bumptech.glide.b_2.c(this).c(this);
            Uri photoUri = user.J();
            // Glide loads the user's photo URI as a Drawable into avatarView.
            new com.bumptech.glide.l_2<>(
                            glide.r,
                            glide,
                            Drawable.class,
                            glide.s)
                    .w(photoUri)
                    .u(avatarView);
        }
    }

    /**
     * Reads users/<user.M()> once; with nobody signed in it reads nothing.
     */
    public final void loadUserProfile() {
        if (user == null) {
            return;
        }

        // The result of the document read goes to ProfileListener bound to this activity.
        firestore.a("users")

                .j(user.M())

                .b()

                .c(
                        new ProfileListener(this)
                );
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor,
                                  int accuracy) {
    }

    /**
     * Undoes what onCreate and onResume set up: the update listener, the service binding when one
     * exists, and subscription when it is non-null.
     */
    @Override
    public final void onDestroy() {
        // Clears the listener that onCreate set on updateManager.
        updateManager.e(this);
        if (service != null) {
            unbindService(sessionConnection);
        }
        if (
                subscription != null) {
            subscription.a();
        }
        super.onDestroy();
    }

    /**
     * Stops sensor events while paused and saves baseSteps, so registerStepSensor can read it back
     * on the next resume.
     */
    @Override
    public final void onPause() {
        super.onPause();
        // Any exception while getting the service or unregistering is ignored, so the save below
        // still runs.
        try {
            ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(this);
        } catch (Exception ignored) {
        }
        StepsDatabase db = StepsDatabase.getInstance(this);
        db.saveCurrentSteps(baseSteps);
        db.close();
    }

    /**
     * Turns a raw cumulative step-counter reading into today's count and redraws the stats.
     */
    @Override
    public final void onSensorChanged(SensorEvent event) {

        float reading =
                event.values[0];

        // Readings of 0, or above Integer.MAX_VALUE, are dropped before the int casts below.
        if (
                reading >
                        Integer.MAX_VALUE ||
                        reading == 0) {
            return;
        }

        // When stepOffset is Integer.MIN_VALUE, the first reading becomes the day's base. Example:
        // a first reading of 12000 sets stepOffset to -12000 and stores 12000 under today's key,
        // so a later reading of 12350 shows 350 steps.
        if (
                stepOffset ==
                        Integer.MIN_VALUE) {
            stepOffset =
                    -(int) reading;

            StepsDatabase db =
                    StepsDatabase.getInstance(this);

            db.insertDay(
                    (int) reading,
                    e6.DayKeys.today());

            db.close();
        }

        baseSteps =
                (int) reading;

        int aggregateSteps =
                stepOffset +
                        baseSteps;

        // The sum is floored at 0. Example: stepOffset -12000 with a reading of 11900 gives -100,
        // shown as 0.
        currentSteps =
                Math.max(
                        aggregateSteps,
                        0);

        updateStatsView();
    }

    /**
     * A more-apps card: opens that app's link.
     */
    @Override
    public final void onAppClick(MoreApp app) {
        // The card's link string is parsed as-is and opened with ACTION_VIEW by whichever app
        // handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.link)));
    }
}
