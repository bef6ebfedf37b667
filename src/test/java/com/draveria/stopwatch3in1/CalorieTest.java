/*
 * Robolectric tests for the calorie screens: the exercise timer in CalMain, body data in CalSet,
 * the goal in CalManage, and the saved records listed in CalLook. Each test drives the screens
 * with the calls statically imported at the top. It then checks texts, pictures, activity results
 * and stored preferences. The calorie figures checked fit weight × rate × hours with the fraction
 * dropped, up to 9999. The BMI and metabolism figures follow CalSet's formulas.
 */
package com.draveria.stopwatch3in1;

import static com.draveria.stopwatch3in1.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.draveria.stopwatch3in1")
public class CalorieTest {

    /**
     * The weight is stored under WEIGHT before CalMain is built, so the screen starts with that
     * weight.
     */
    private CalMain start(int weight) {
        prefs().edit().putInt("WEIGHT", weight).commit();
        return Robolectric.buildActivity(CalMain.class).setup().get();
    }

    private int motion(Activity a) {
        // Reads the drawable resource the motion picture was created from, so the current motion
        // can be checked by resource id.
        return shadowOf(((ImageView) a.findViewById(R.id.imageViewMotionType)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void exerciseTimerCountsCaloriesForEachMotionAndResets() {
        // At 60 kg, 30 minutes of walking shows 0081.
        CalMain a = start(60);
        tap(a.findViewById(R.id.imageButtonPlay2));
        jump(1_800_000);
        assertEquals("00:30:00", text(a, R.id.textView_Time2));
        assertEquals("0081大卡", text(a, R.id.textViewMotionCal));

        // Right taps cycle walk, run, ride, dance and back to walk; running at rate 10 gives 60 ×
        // 10 × 0.5 = 300.
        tap(a.findViewById(R.id.imageButton_CalTypeRight));
        assertEquals(R.drawable.image_run, motion(a));
        assertEquals("0300大卡", text(a, R.id.textViewMotionCal));
        tap(a.findViewById(R.id.imageButton_CalTypeRight));
        assertEquals(R.drawable.image_ride, motion(a));
        tap(a.findViewById(R.id.imageButton_CalTypeRight));
        assertEquals(R.drawable.image_dance, motion(a));
        tap(a.findViewById(R.id.imageButton_CalTypeRight));
        assertEquals(R.drawable.image_walk, motion(a));
        // Left from walk wraps round to dance.
        tap(a.findViewById(R.id.imageButton_CalTypeleft));
        assertEquals(R.drawable.image_dance, motion(a));
        assertEquals("0151大卡", text(a, R.id.textViewMotionCal));

        // Two more left taps go from dance through ride to run, so the next 20 hours count at the
        // running rate.
        tap(a.findViewById(R.id.imageButton_CalTypeleft));
        tap(a.findViewById(R.id.imageButton_CalTypeleft));
        // 20 more hours make 20:30:00, and 60 × 10 × 20.5 = 12,300 is past the 9999 cap.
        jump(72_000_000);
        assertEquals("20:30:00", text(a, R.id.textView_Time2));
        assertEquals("9999大卡", text(a, R.id.textViewMotionCal));

        // Reset zeroes time and calories and puts the play button back to its released picture.
        tap(a.findViewById(R.id.imageButtonReset2));
        assertEquals("00:00:00", text(a, R.id.textView_Time2));
        assertEquals("0000大卡", text(a, R.id.textViewMotionCal));
        assertEquals(R.drawable.button_play_up, picture(a, R.id.imageButtonPlay2));
    }

    @Test
    public void bodySettingsShowBmiAndMetabolismAndSaveTheWeight() {
        // Starting at 0 kg, the final total is only right if the saved weight is read back.
        CalMain a = start(0);
        tap(a.findViewById(R.id.imageButton_CalMainSet));
        CalSet set = open(a, CalSet.class);
        assertEquals("0", text(set, R.id.editTextWeight));
        type(set.findViewById(R.id.editTextWeight), "70");
        type(set.findViewById(R.id.editTextHeight), "175");
        type(set.findViewById(R.id.editTextAge), "30");
        // 70 / 1.75² ≈ 22.86, and for a man 66 + 959 + 875 − 204 = 1696.
        assertEquals("22.9", text(set, R.id.textViewBmiVal));
        assertEquals("1696大卡", text(set, R.id.textViewBaseVal));
        set.findViewById(R.id.radioButtonFemale).performClick();
        // Switching to female alone recomputes: 655 + 672 + 315 − 141 = 1501.
        assertEquals("1501大卡", text(set, R.id.textViewBaseVal));
        // Height 0 hides the BMI instead of dividing by zero.
        type(set.findViewById(R.id.editTextHeight), "0");
        assertEquals("--", text(set, R.id.textViewBmiVal));

        tap(set.findViewById(R.id.imageButton_save_calset));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(70, prefs().getInt("WEIGHT", 0));
        assertEquals(1, prefs().getInt("SEX", 0));
        back(a, set);

        // One hour of walking at the saved 70 kg shows 0189.
        tap(a.findViewById(R.id.imageButtonPlay2));
        jump(3_600_000);
        assertEquals("0189大卡", text(a, R.id.textViewMotionCal));
    }

    @Test
    public void bodySettingsReopenWithSavedDataAndExitWithoutSaving() {
        // Stored data is 50 kg, 160 cm and female, so the BMI is 50 / 2.56 ≈ 19.53.
        prefs().edit().putInt("WEIGHT", 50).putInt("HEIGHT", 160).putInt("AGE", 20).putInt("SEX", 1).commit();
        CalSet set = Robolectric.buildActivity(CalSet.class).setup().get();
        assertEquals("160", text(set, R.id.editTextHeight));
        assertTrue(((RadioButton) set.findViewById(R.id.radioButtonFemale)).isChecked());
        assertEquals("19.5", text(set, R.id.textViewBmiVal));
        // The typed 80 is dropped: exit gives RESULT_CANCELED and WEIGHT stays 50.
        type(set.findViewById(R.id.editTextWeight), "80");
        tap(set.findViewById(R.id.imageButton_exit_calset));
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(set).getResultCode());
        assertEquals(50, prefs().getInt("WEIGHT", 0));
    }

    @Test
    public void goalSettingShowsItsCaloriesAndEndsTheTimerThere() throws Exception {
        CalMain a = start(60);
        // One right tap picks running, whose rate reaches CalManage as KEY_CAL 10.
        tap(a.findViewById(R.id.imageButton_CalTypeRight));
        tap(a.findViewById(R.id.imageButton_CalMainGoal));
        CalManage goal = open(a, CalManage.class);
        assertEquals(10.0f, goal.getIntent().getFloatExtra("KEY_CAL", 0), 0);
        assertEquals("運動: 跑步", text(goal, R.id.textViewCM2));
        assertEquals("體重: 60公斤", text(goal, R.id.textViewKg));
        // A zero goal starts at 0000.
        assertEquals("0000大卡", text(goal, R.id.textViewDaCal));

        type(goal.findViewById(R.id.editTextTimeCalM), "30");
        // 30 minutes gives 60 × 10 × 0.5 = 300.
        assertEquals("0300大卡", text(goal, R.id.textViewDaCal));
        // 75 seconds are clamped to 59, so the goal is 0:30:59, and 60 × 10 × 1859 / 3600 ≈ 309.8
        // truncates to 309.
        type(goal.findViewById(R.id.editTextTimeCalS), "75");
        assertEquals("59", text(goal, R.id.editTextTimeCalS));
        assertEquals("0309大卡", text(goal, R.id.textViewDaCal));
        // Adding 99 hours puts the total far over 9999, so the cap shows.
        type(goal.findViewById(R.id.editTextTimeCalH), "99");
        assertEquals("9999大卡", text(goal, R.id.textViewDaCal));

        tap(goal.findViewById(R.id.imageButton_resetgoal));
        assertEquals("00", text(goal, R.id.editTextTimeCalH));
        assertEquals("00", text(goal, R.id.editTextTimeCalS));
        assertEquals("0000大卡", text(goal, R.id.textViewDaCal));
        type(goal.findViewById(R.id.editTextTimeCalH), "1");
        type(goal.findViewById(R.id.editTextTimeCalM), "30");
        // 1:30 gives 60 × 10 × 1.5 = 900.
        assertEquals("0900大卡", text(goal, R.id.textViewDaCal));

        tap(goal.findViewById(R.id.imageButton_save_CalManage));
        Intent result = shadowOf(goal).getResultIntent();
        assertEquals(1, result.getLongExtra("KEY_HOUR", -1));
        assertEquals(30, result.getLongExtra("KEY_MINUTE", -1));
        assertEquals(0, result.getLongExtra("KEY_SECOND", -1));
        back(a, goal);

        // Two hours of running stop at the 1:30 goal with 900 kcal and one bee sound.
        tap(a.findViewById(R.id.imageButtonPlay2));
        jump(7_200_000);
        assertEquals("01:30:00", text(a, R.id.textView_Time2));
        assertEquals("0900大卡", text(a, R.id.textViewMotionCal));
        assertEquals(1, plays(a, R.raw.bee));
        // Tapping play again at the goal neither moves the clock nor plays the sound a second
        // time.
        tap(a.findViewById(R.id.imageButtonPlay2));
        jump(60_000);
        assertEquals("01:30:00", text(a, R.id.textView_Time2));
        assertEquals(1, plays(a, R.raw.bee));
    }

    @Test
    public void goalSettingExitLeavesWithoutResult() {
        // Built with no extras, so the goal, weight and rate all start at 0.
        CalManage goal = Robolectric.buildActivity(CalManage.class).setup().get();
        type(goal.findViewById(R.id.editTextTimeCalM), "10");
        tap(goal.findViewById(R.id.imageButton_exit_CalManage));
        assertTrue(goal.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(goal).getResultCode());
    }

    @Test
    public void calorieRecordsAreSavedListedAndCleared() {
        CalMain a = start(60);
        // Two saves before the timer runs write two records, 78 bytes in all.
        tap(a.findViewById(R.id.imageButton_CalMainSave));
        tap(a.findViewById(R.id.imageButton_CalMainSave));
        assertEquals(78, a.getFileStreamPath("record_cal.txt").length());

        tap(a.findViewById(R.id.imageButton_CalMainRead));
        CalLook look = follow(a, CalLook.class);
        ListView list = look.findViewById(R.id.listViewCalLook);
        assertEquals(2, list.getAdapter().getCount());
        // The second listed record ends with a 0000 total, since no time has run.
        assertTrue(((String) list.getAdapter().getItem(1)).endsWith(" Record[ 0000 KCal ]"));

        // Clearing asks for confirmation, which the positive button of the latest dialog gives.
        tap(look.findViewById(R.id.imageButton_clear_callook));
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // After clearing, the list holds one placeholder line and the record file is gone.
        assertEquals("< 無任何儲存之記錄 >", list.getAdapter().getItem(0));
        assertEquals(1, list.getAdapter().getCount());
        assertFalse(look.getFileStreamPath("record_cal.txt").exists());
    }
}
