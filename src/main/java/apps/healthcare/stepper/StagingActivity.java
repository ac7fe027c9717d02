/*
 * Walks a new user through one screen of setup steps: gender, then weight, then height, then a
 * loading animation, then a finish screen. All five screens are inflated from view stubs in
 * onCreate and hidden, and updateStep shows or hides them according to stepIndex. The next button
 * advances stepIndex, and so does the end of the loading animation. Weight is held in pounds and
 * height in centimetres whichever unit the pickers show, and the unit listeners convert the
 * current picker value before the pickers are rebuilt. Entering the loading step stores a goal in
 * preferences and passes a map of weight, height and gender to firestore with a SaveUserListener.
 */
package apps.healthcare.stepper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.preference.PreferenceManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import de.hdodenhof.circleimageview.CircleImageView;

import listeners.SaveUserListener;

import e.j_2;

import helpers.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StagingActivity extends j_2 {

    /**
     * Step shown first; it also indexes headings and descResIds for the opening texts.
     */
    public static final int DEFAULT_INDEX = 0;
    public FirebaseAuth auth;
    public FirebaseFirestore firestore;
    /**
     * Current step, 0 to 4: gender, weight, height, loading, finish.
     */
    public int stepIndex = DEFAULT_INDEX;
    public TextView counterText;
    public MaterialButton nextButton;

    // primary views
    public TextSwitcher headingSwitcher;
    public TextSwitcher descSwitcher;

    // first screen
    public ViewStub firstStub;
    public View firstView;
    public LinearLayout maleLayout;
    public LinearLayout femaleLayout;
    public ImageView maleRadio;
    public ImageView femaleRadio;
    public TextView maleText;
    public TextView femaleText;

    // second screen
    public ViewStub secondStub;
    public View secondView;
    public NumberPickerView weightPicker;
    public NumberPickerView weightUnitPicker;

    // third screen
    public ViewStub thirdStub;
    public View thirdView;
    public NumberPickerView heightUnitPicker;
    public NumberPickerView cmPicker;
    public NumberPickerView ftPicker;
    public NumberPickerView inchPicker;
    public ArrayList<String> heightCmValues = new ArrayList<>();
    public LinearLayout imperialLayout;

    // loading screen
    public ViewStub loadingStub;
    public View loadingView;
    public LottieAnimationView loadingAnimation;
    public boolean isMale = true;
    public CircleImageView genderImage;

    // last screen
    public ViewStub lastStub;
    public View lastView;
    public MaterialButton finishButton;

    // heading and description
    public final int[] descResIds =
            {R.string.desc1, R.string.desc2, R.string.desc3, R.string.desc4};
    /**
     * Parallel to descResIds by step index, with three entries, one per input step, so it must not
     * be indexed with the loading step.
     */
    public final String[] headings = {"What's your gender?", "How much do you weigh?", "how tall are you?"};

    /**
     * In pounds. Kilograms are converted into it by multiplying by 2.205, so 59 kg becomes 130,
     * and the kg picker divides by 2.205 to show it again.
     */
    public int weightLbs = 130;
    /**
     * Stored in centimetres, and must stay within the cm picker's 0 to 225 range because
     * updateHeightPickers sets it straight onto that picker.
     */
    public int heightCm = 180;

    /**
     * Label i sits at value i, since the feet picker runs from 0 to 9 and the inch picker below
     * from 0 to 11.
     */
    public String[] ftLabels = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    public String[] inchLabels = new String[]{"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    public SharedPreferences prefs;
    /**
     * Step index before the latest next press, used to choose the slide direction of the heading
     * and description.
     */
    public int lastStep;
    public ActivityHelper helper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staging);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.c();

        helper = new ActivityHelper(StagingActivity.this);

        counterText = findViewById(R.id.counter);

        headingSwitcher = findViewById(R.id.heading);
        // The heading factory centres its text with gravity; the description factory below instead
        // centres text alignment through its style check in makeView.
        headingSwitcher.setFactory(new TextViewFactory(R.style.TemperatureTextView, true));
        headingSwitcher.setCurrentText(headings[DEFAULT_INDEX]);

        descSwitcher = findViewById(R.id.desc);
        descSwitcher.setInAnimation(this, android.R.anim.fade_in);
        descSwitcher.setOutAnimation(this, android.R.anim.fade_out);
        descSwitcher.setFactory(new TextViewFactory(R.style.DescriptionTextView, false));
        descSwitcher.setCurrentText(getString(descResIds[DEFAULT_INDEX]));

        // first screen
        firstStub = findViewById(R.id.stubFirst);
        // Each screen is inflated up front so its views can be wired now; setting the stub's
        // visibility afterwards applies to the inflated layout, which is how updateStep shows and
        // hides screens.
        firstView = firstStub.inflate();

        maleLayout = firstView.findViewById(R.id.male_ll);
        maleText = firstView.findViewById(R.id.male_tv);
        maleRadio = firstView.findViewById(R.id.male_radio);

        femaleLayout = firstView.findViewById(R.id.female_ll);
        femaleText = firstView.findViewById(R.id.female_tv);
        femaleRadio = firstView.findViewById(R.id.female_radio);

        // Marks male as selected so the radio icons and colours match isMale's default of true.
        setGender(true);

        maleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setGender(true);
            }
        });

        femaleLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                setGender(false);
            }
        });

        firstStub.setVisibility(View.GONE);

        // second screen
        secondStub = findViewById(R.id.stubSecond);
        secondView = secondStub.inflate();

        weightPicker = secondView.findViewById(R.id.weight);
        weightUnitPicker = secondView.findViewById(R.id.unit);
        weightUnitPicker.setDisplayedValues
                (getResources().getStringArray(R.array.weight_unit_array));
        weightUnitPicker.setMaxValue(1);
        weightUnitPicker.setMinValue(0);
        weightUnitPicker.setValue(0);
        weightUnitPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // oldVal is the unit being left: 0 means the picker held kilograms, so the value
                // is converted to pounds, for example 70 kg gives round(154.35) = 154; otherwise
                // it already held pounds.
                weightLbs = (oldVal == 0)
                        ? Math.round(weightPicker.getValue() * 2.205f)
                        : weightPicker.getValue();
                updateWeightPickers(newVal, false);
            }
        });
        // First build, in kilograms; the true flag sets the labels and range outright, since there
        // is no earlier range to grow or shrink from.
        updateWeightPickers(0, true);

        secondStub.setVisibility(View.GONE);

        // third screen
        thirdStub = findViewById(R.id.stubThird);
        thirdView = thirdStub.inflate();

        cmPicker = thirdView.findViewById(R.id.cmPicker);
        ftPicker = thirdView.findViewById(R.id.ftPicker);
        inchPicker = thirdView.findViewById(R.id.inchPicker);
        imperialLayout = thirdView.findViewById(R.id.imperial_ll);
        heightUnitPicker = thirdView.findViewById(R.id.unit);
        heightUnitPicker.setDisplayedValues
                (getResources().getStringArray(R.array.height_unit_array));
        heightUnitPicker.setMaxValue(1);
        heightUnitPicker.setMinValue(0);
        heightUnitPicker.setValue(0);
        heightUnitPicker.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // Converts from the unit being left: from cm the value is read directly, and from
                // imperial 5 ft 11 in gives 152.4 + 27.94 = 180.34, rounded to 180.
                heightCm = (oldVal == 0)
                        ? cmPicker.getValue()
                        : (int) Math.round(
                        ftPicker.getValue() * 30.48 + inchPicker.getValue() * 2.54f);
                updateHeightPickers(newVal);
            }
        });
        // Starts in centimetres, so the cm picker shows the default 180.
        updateHeightPickers(0);

        thirdStub.setVisibility(View.GONE);

        // loading screen
        loadingStub = findViewById(R.id.stubLoading);
        loadingView = loadingStub.inflate();

        genderImage = loadingView.findViewById(R.id.loadingGender);
        loadingAnimation = loadingView.findViewById(R.id.loading);
        loadingAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // When the loading animation finishes, the flow moves from step 3 to step 4, the
                // finish screen, without any button press.
                stepIndex++;
                updateStep(true);
            }
        });

        loadingStub.setVisibility(View.GONE);

        // last screen
        lastStub = findViewById(R.id.stubLast);
        lastView = lastStub.inflate();

        finishButton = lastView.findViewById(R.id.finished);

        lastStub.setVisibility(View.GONE);

        // first step begin
        updateStep(true);

        // View Ids
        nextButton = findViewById(R.id.btn_next);

        // Animation
        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.button_animation);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances first so that updateStep and the texts below work on the new step.
                stepIndex++;
                updateStep(true);

                final int i = stepIndex;

                // Default slides for moving forward; they are swapped for the opposite directions
                // when the new step is below lastStep.
                int[] headingAnims = {R.anim.slide_in_right, R.anim.slide_out_left};
                int[] descAnims = {R.anim.slide_in_top, R.anim.slide_out_bottom};
                if (i < lastStep) {
                    headingAnims[0] = R.anim.slide_in_left;
                    headingAnims[1] = R.anim.slide_out_right;

                    descAnims[0] = R.anim.slide_in_bottom;
                    descAnims[1] = R.anim.slide_out_top;
                }

                // Only steps 0 to 2 have headings; at step 3 updateStep hides both switchers, and
                // headings has no index 3.
                if (i < 3) {
                    headingSwitcher.setInAnimation(StagingActivity.this, headingAnims[0]);
                    headingSwitcher.setOutAnimation(StagingActivity.this, headingAnims[1]);
                    headingSwitcher.setText(headings[i]);

                    descSwitcher.setText(getString(descResIds[i]));
                }

                lastStep = i;

            }
        });

        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StagingActivity.this, MainActivity.class));
                // finish removes this activity from the back stack, so going back from
                // MainActivity does not reopen the setup steps.
                finish();
            }
        });
    }

    /**
     * Shows the screen for stepIndex and, on forward moves, reads the values from the screen being
     * left. The forward flag chooses which neighbour to hide: the previous screen when going
     * forward, the next one when going back. The counter shows stepIndex + 1 out of 3, so step 0
     * reads 1/3.
     */
    public final void updateStep(boolean forward) {
        counterText.setText(String.format(Locale.US, "%d/3", stepIndex + 1));

        switch (stepIndex) {
            case 0:
                if (!forward) {
                    secondStub.setVisibility(View.GONE);
                }
                firstStub.setVisibility(View.VISIBLE);
                break;
            case 1:
                // Leaving the gender screen, the loading screen's icon is set from isMale so it is
                // ready when step 3 shows that screen.
                if (forward) {
                    // gender
                    genderImage.setImageResource(isMale
                            ? R.drawable.ic_male
                            : R.drawable.ic_female);

                    firstStub.setVisibility(View.GONE);
                } else {
                    thirdStub.setVisibility(View.GONE);

                    // Coming back from the height screen, next is enabled again.
                    nextButton.setEnabled(true);
                }
                secondStub.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Leaving the weight screen uses the same conversion as the unit listener: with
                // the unit picker at 0 (kg), 59 kg gives round(130.095) = 130 lb.
                if (forward) {
                    // weight
                    weightLbs = (weightUnitPicker.getValue() == 0)
                            ? Math.round(weightPicker.getValue() * 2.205f)
                            : weightPicker.getValue();

                    secondStub.setVisibility(View.GONE);
                } else {
                    lastStub.setVisibility(View.GONE);
                }
                thirdStub.setVisibility(View.VISIBLE);

                break;
            case 3:
                // Leaving the height screen converts height as the unit listener does, plays the
                // loading animation at 2.5 times speed and hides every control, so nothing can be
                // pressed until the animation's end listener moves to step 4.
                if (forward) {
                    // height
                    heightCm = (heightUnitPicker.getValue() == 0)
                            ? cmPicker.getValue()
                            : (int) Math.round(
                            ftPicker.getValue() * 30.48 + inchPicker.getValue() * 2.54f);

                    loadingAnimation.setSpeed(2.5f);
                    loadingAnimation.playAnimation();

                    descSwitcher.setVisibility(View.GONE);
                    headingSwitcher.setVisibility(View.GONE);

                    counterText.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                    thirdStub.setVisibility(View.GONE);
                    loadingStub.setVisibility(View.VISIBLE);

                    // Writes a fixed goal of 10000 to the default preferences; apply saves
                    // asynchronously without blocking this step.
                    prefs.edit().putInt("goal", 10000).apply();

                    Map<String, Object> data = new HashMap<>();
                    // Alongside uwt, uht holds centimetres and male holds the gender flag.
                    data.put("uwt", weightLbs);
                    data.put("uht", heightCm);
                    data.put("male", isMale);

                    // The user document is keyed by the signed-in user's id. The uwt value is in
                    // pounds.
                    firestore.a("users").j(auth.f.M()).e(data)
                            .h(new SaveUserListener(StagingActivity.this));
                }
                break;
            case 4:
                // last
                if (forward) {
                    // Reached from the loading animation's end, this swaps the loading screen for
                    // the finish screen.
                    loadingStub.setVisibility(View.GONE);
                    lastStub.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Rebuilds the height pickers and shows the set for unitIndex: 0 shows the cm picker, and any
     * other value shows the feet and inch pickers. Values come from heightCm, so callers must
     * update heightCm from the old unit first, as the unit listener does.
     */
    public final void updateHeightPickers(int unitIndex) {
        ftPicker.setDisplayedValues(ftLabels);
        ftPicker.setMinValue(0);
        ftPicker.setMaxValue(9);

        inchPicker.setDisplayedValues(inchLabels);
        inchPicker.setMinValue(0);
        inchPicker.setMaxValue(11);

        // One label per centimetre from 0 to 225, so label i sits at value i.
        for (int i = 0; i <= 225; i++) {
            heightCmValues.add(String.format(Locale.US, "%d", (i)));
        }
        String[] values = heightCmValues.toArray(new String[heightCmValues.size()]);

        cmPicker.setDisplayedValues(values);
        cmPicker.setMinValue(0);
        cmPicker.setMaxValue(225);

        if (unitIndex == 0) {
            imperialLayout.setVisibility(View.GONE);
            cmPicker.setVisibility(View.VISIBLE);

            cmPicker.setValue(heightCm);
        } else {
            cmPicker.setVisibility(View.GONE);
            imperialLayout.setVisibility(View.VISIBLE);

            // split the rounded total inches into whole feet and remaining inches
            int totalInches = Math.round(heightCm / 2.54f);
            // For 180 cm, 180 / 2.54 = 70.87, rounded to 71 inches, gives 5 ft and 11 in.
            int feet = totalInches / 12;
            int inch = totalInches % 12;

            ftPicker.setValue(feet);
            inchPicker.setValue(inch);
        }
    }

    /**
     * Rebuilds the weight picker for unitIndex, 0 for kilograms 1 to 150 and otherwise pounds 1 to
     * 331, then sets its value from weightLbs. The two maxima match: 150 kg is 330.75 lb, which
     * rounds to 331. isInitialSetUp is true only for the first build in onCreate.
     */
    public final void updateWeightPickers(int unitIndex, boolean isInitialSetUp) {
        final List<String> labels = new ArrayList<>();
        final int maxNum;

        if (unitIndex == 0) {
            // kg
            maxNum = 150;
        } else {
            // lbs
            maxNum = 331;
        }

        for (int i = 1; i <= maxNum; i++) {
            // Zero-padded to two digits, so 5 shows as 05, while values above 99 keep all their
            // digits.
            labels.add(String.format("%02d", i));
        }

        final String[] pickerData = labels.toArray(new String[labels.size()]);

        if (isInitialSetUp) {
            weightPicker.setDisplayedValues(pickerData);
            weightPicker.setMinValue(1);
            weightPicker.setMaxValue(maxNum);
        } else {
            // pickerRange counts the current values 1..max, and weightRange is one less than the
            // new label count, so kg to lb compares 330 with 150 and lb to kg compares 149 with
            // 331.
            int pickerRange = (weightPicker.getMaxValue() - 1) + 1;
            int weightRange = (pickerData.length - 1) - 1 + 1;

            // When the list grows, the labels are set before the range is widened; when it
            // shrinks, the range is narrowed before the labels are set. Between the two calls the
            // label count therefore never falls below the number of values in range.
            if (weightRange > pickerRange) {
                weightPicker.setDisplayedValues(pickerData);
                weightPicker.setMaxValue(pickerData.length);
            } else {
                weightPicker.setMaxValue(pickerData.length);
                weightPicker.setDisplayedValues(pickerData);
            }
        }

        if (unitIndex == 0) {
            // kg, converted from the stored pounds
            weightPicker.setValue(Math.round(weightLbs / 2.205f));
        } else {
            weightPicker.setValue(weightLbs);
        }
    }

    /**
     * Records the choice and restyles both options: the chosen one gets the checked icon and
     * primary colour, the other the unchecked icon and grey 40, so exactly one appears selected.
     */
    public final void setGender(boolean isMale) {
        this.isMale = isMale;

        maleRadio.setImageResource(isMale
                ? R.drawable.ic_radio_button_checked
                : R.drawable.ic_radio_button_unchecked);
        maleRadio.setColorFilter(b0.a_2.b(this,
                isMale ? R.color.colorPrimary : R.color.grey_40),
                PorterDuff.Mode.SRC_IN);

        femaleRadio.setImageResource(isMale
                ? R.drawable.ic_radio_button_unchecked
                : R.drawable.ic_radio_button_checked
        );
        femaleRadio.setColorFilter(b0.a_2.b(this,
                isMale ? R.color.grey_40 : R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN);

        maleText.setTextColor(getResources().getColor(
                isMale ? R.color.colorPrimary : R.color.grey_40));
        femaleText.setTextColor(getResources().getColor(
                isMale ? R.color.grey_40 : R.color.colorPrimary));
    }

    /**
     * Builds the TextViews that a TextSwitcher swaps between, each styled by textStyle; the two
     * style ids checked in makeView get extra typeface or alignment settings.
     */
    public class TextViewFactory implements ViewSwitcher.ViewFactory {

        public final int textStyle;
        public final boolean centered;

        public TextViewFactory(int textStyle, boolean centered) {
            this.textStyle = textStyle;
            this.centered = centered;
        }

        @Override
        public View makeView() {

            TextView textView = new TextView(StagingActivity.this);

            if (centered)
                textView.setGravity(Gravity.CENTER);

            // The setTextAppearance overload that takes only a resource exists from API 23; older
            // devices need the one taking a Context.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                textView.setTextAppearance(StagingActivity.this, textStyle);
            } else {
                textView.setTextAppearance(textStyle);
            }

            if (textStyle == R.style.TemperatureTextView) {
                textView.setTypeface(Typeface.create("sans-serif-condensed-medium", Typeface.BOLD));
            }

            if (textStyle == R.style.DescriptionTextView) {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }

            return textView;
        }

    }

}
