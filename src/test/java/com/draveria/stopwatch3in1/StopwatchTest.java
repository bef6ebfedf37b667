/*
 * Drives the stopwatch screens under Robolectric, using Ui's taps, typing and clock moves, and
 * checks display text, button pictures, alarm plays, spoken text, stored preferences and the
 * record file. Each test seeds the "PREF_SET" preferences first when it needs them, then builds
 * the activity so it reads those values at start-up. Screens started for a result are opened with
 * open and their result is handed back with back, so the order is tap, open, act, back. run
 * advances the main looper by the given time, while jump moves the system clock at once and runs
 * only what is then due.
 */
package com.draveria.stopwatch3in1;

import static com.draveria.stopwatch3in1.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.draveria.stopwatch3in1")
public class StopwatchTest {

    /**
     * setup takes the activity through create, start and resume, so its views and saved counter
     * are ready to read.
     */
    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String time(Activity a) {
        return text(a, R.id.textView_Time1);
    }

    /** The display without its hundredths: a redraw moves Robolectric's clock by a few ms. */
    private String seconds(Activity a) {
        // The first eight characters are "HH:MM:SS", so a check survives the few extra
        // milliseconds each redraw adds.
        return time(a).substring(0, 8);
    }

    @Test
    public void countUpPausesResumesAndStopsAtTargetWithAlarm() throws Exception {
        // A three-second count-up target, which the later checks expect the run to stop at.
        prefs().edit().putLong("UP_SECOND", 3).commit();
        MainActivity a = start();
        assertEquals("00:00:00.00", time(a));
        assertEquals("0000", text(a, R.id.textView_rec));

        tap(a.findViewById(R.id.imageButtonPlay1));
        assertEquals(R.drawable.button_pause_up, picture(a, R.id.imageButtonPlay1));
        run(1500);
        assertEquals("00:00:01", seconds(a));

        tap(a.findViewById(R.id.imageButtonPlay1));
        String paused = time(a);
        // Five seconds pass while paused and the display must not move.
        run(5000);
        assertEquals(paused, time(a));

        tap(a.findViewById(R.id.imageButtonPlay1));
        run(1000);
        assertEquals("00:00:02", seconds(a));
        run(5000);
        // The clock has run 1.5 + 1 + 5 = 7.5 seconds in all, yet the display holds at the
        // 3-second target with the play picture back and one alarm.
        assertEquals("00:00:03.00", time(a));
        assertEquals(1, plays(a, R.raw.bee));
        assertEquals(R.drawable.button_play_up, picture(a, R.id.imageButtonPlay1));

        // A tap after the target is reached must neither restart the count nor sound the alarm
        // again.
        tap(a.findViewById(R.id.imageButtonPlay1));
        run(1000);
        assertEquals("00:00:03.00", time(a));
        assertEquals(1, plays(a, R.raw.bee));
    }

    @Test
    public void countUpWithoutTargetStopsAtTheCap() throws Exception {
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonPlay1));
        // 362,438,000 ms is 100 h 40 min 38 s, and the two hour digits show 00:40:38 with no alarm
        // yet; five more seconds end at 00:40:39.00 with one alarm.
        jump(362_438_000L);
        assertEquals("00:40:38", seconds(a));
        assertEquals(0, plays(a, R.raw.bee));
        jump(5_000);
        assertEquals("00:40:39.00", time(a));
        assertEquals(1, plays(a, R.raw.bee));
    }

    @Test
    public void countDownRunsToZeroAndSoundsTheAlarmOnce() throws Exception {
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonUpDown));
        assertEquals(R.drawable.button_count_down, picture(a, R.id.imageButtonUpDown));
        assertEquals("00:01:00.00", time(a));

        tap(a.findViewById(R.id.imageButtonPlay1));
        run(1500);
        // From one minute, 1.5 seconds down leaves 58.5 seconds, shown as 00:00:58.
        assertEquals("00:00:58", seconds(a));
        // The jump of 70 seconds overshoots zero, and the display must stop at zero, not go
        // negative.
        jump(70_000);
        assertEquals("00:00:00.00", time(a));
        run(1000);
        // Tapping play at zero must not start a new countdown or a second alarm.
        tap(a.findViewById(R.id.imageButtonPlay1));
        run(1000);
        assertEquals("00:00:00.00", time(a));
        assertEquals(1, plays(a, R.raw.bee));

        tap(a.findViewById(R.id.imageButtonUpDown));
        assertEquals(R.drawable.button_count_up, picture(a, R.id.imageButtonUpDown));
        assertEquals("00:00:00.00", time(a));
    }

    @Test
    public void resetPutsTheCurrentModeBackToItsStartStopped() {
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonPlay1));
        run(2000);
        tap(a.findViewById(R.id.imageButtonReset1));
        assertEquals("00:00:00.00", time(a));
        assertEquals(R.drawable.button_play_up, picture(a, R.id.imageButtonPlay1));
        run(2000);
        assertEquals("00:00:00.00", time(a));

        tap(a.findViewById(R.id.imageButtonUpDown));
        tap(a.findViewById(R.id.imageButtonPlay1));
        run(2000);
        tap(a.findViewById(R.id.imageButtonReset1));
        assertEquals("00:01:00.00", time(a));
    }

    @Test
    public void voiceSpeaksEachNewSecondMinuteAndHour() {
        prefs().edit().putBoolean("VOICE", true).commit();
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonPlay1));
        run(1000);
        assertEquals("1", spoken());
        // Each new second speaks its number; after 2 s, the 58 s jump reaches one minute and the
        // 59 min jump reaches one hour, each with its own spoken form.
        run(1000);
        assertEquals("2", spoken());
        jump(58_000);
        assertEquals("1分", spoken());
        jump(3_540_000);
        assertEquals("1時", spoken());
    }

    private String spoken() {
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText();
    }

    @Test
    public void saveRecordAppendsOneLineAndRaisesTheCounter() throws Exception {
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonPlay1));
        run(1500);
        tap(a.findViewById(R.id.imageButtonSaveRec));
        // Two saves 1.5 seconds in give two records, both at the 1-second mark.
        tap(a.findViewById(R.id.imageButtonSaveRec));
        assertEquals("0002", text(a, R.id.textView_rec));
        assertEquals(2, prefs().getInt("RECORD_NUM", 0));
        File file = a.getFileStreamPath("record_main.txt");
        // Each record is 39 characters, so two records make 78 bytes, and the first 39 are the
        // first record.
        assertEquals(78, file.length());
        String record = new String(Files.readAllBytes(file.toPath())).substring(0, 39);
        assertTrue(record, record.contains(" Record[00:00:01."));
    }

    @Test
    public void saveRecordStopsAtTheCap() {
        // The counter is seeded at its top value of 9999, so a further save must change neither
        // the counter nor the file.
        prefs().edit().putInt("RECORD_NUM", 9999).commit();
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonSaveRec));
        assertEquals("9999", text(a, R.id.textView_rec));
        assertEquals(9999, prefs().getInt("RECORD_NUM", 0));
        assertFalse(a.getFileStreamPath("record_main.txt").exists());
    }

    @Test
    public void recordsListClearAfterConfirmAndExitShowsTheCounter() throws Exception {
        MainActivity a = start();
        tap(a.findViewById(R.id.imageButtonSaveRec));
        tap(a.findViewById(R.id.imageButtonSaveRec));
        tap(a.findViewById(R.id.imageButtonReadRec));
        MainLook look = open(a, MainLook.class);
        ListView list = look.findViewById(R.id.listViewMainLook);
        assertEquals(2, list.getAdapter().getCount());
        assertTrue(((String) list.getAdapter().getItem(1)).contains("Record[00:00:00.00]"));

        tap(look.findViewById(R.id.imageButton_clear_mainlook));
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the dialog clears the list, deletes the file and resets the counter; idle
        // lets the click's work finish first.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("< 無任何儲存之記錄 >", list.getAdapter().getItem(0));
        assertFalse(look.getFileStreamPath("record_main.txt").exists());
        assertEquals(0, prefs().getInt("RECORD_NUM", -1));

        tap(look.findViewById(R.id.imageButton_exit_mainlook));
        assertEquals(Activity.RESULT_OK, shadowOf(look).getResultCode());
        // back hands the RESULT_OK result to the main screen, which must then show the counter as
        // 0000.
        back(a, look);
        assertEquals("0000", text(a, R.id.textView_rec));
    }

    @Test
    public void recordsAreSplitIntoWhole39CharacterLines() throws Exception {
        MainLook empty = Robolectric.buildActivity(MainLook.class).setup().get();
        ListView list = empty.findViewById(R.id.listViewMainLook);
        assertEquals("< 無任何儲存之記錄 >", list.getAdapter().getItem(0));
        tap(empty.findViewById(R.id.imageButton_clear_mainlook));
        // With nothing stored, tapping clear raises no confirm dialog.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        try (FileOutputStream out = empty.openFileOutput("record_main.txt", 0)) {
            // 39 + 39 + 20 = 98 characters: two whole lines and a 20-character tail, and the list
            // shows only the two whole lines.
            out.write(("A".repeat(39) + "B".repeat(39) + "C".repeat(20)).getBytes());
        }
        MainLook look = Robolectric.buildActivity(MainLook.class).setup().get();
        list = look.findViewById(R.id.listViewMainLook);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("B".repeat(39), list.getAdapter().getItem(1));
    }

    @Test
    public void settingsClampSaveAndReachTheStopwatch() {
        MainActivity a = start();
        // Switching to count-down first makes the saved down values reach the display on return.
        tap(a.findViewById(R.id.imageButtonUpDown));
        tap(a.findViewById(R.id.imageButtonSet1));
        MainSet set = open(a, MainSet.class);
        EditText upMin = set.findViewById(R.id.editTextTimeMS2);
        type(set.findViewById(R.id.editTextTimeMS1), "2");
        // Typed values above 59 in the minute and second fields are clamped to 59 when Done is
        // pressed.
        type(upMin, "75");
        assertEquals("59", upMin.getText().toString());
        type(set.findViewById(R.id.editTextTimeMS6), "90");
        assertEquals("59", text(set, R.id.editTextTimeMS6));

        // This button sets the fields back to "00", as the two checks that follow show.
        tap(set.findViewById(R.id.imageButton_null));
        assertEquals("00", text(set, R.id.editTextTimeMS1));
        assertEquals("00", upMin.getText().toString());

        type(set.findViewById(R.id.editTextTimeMS5), "0");
        type(set.findViewById(R.id.editTextTimeMS6), "0");
        // A down start of 00:00:00 is refused with a dialog; the screen stays open and nothing is
        // stored.
        tap(set.findViewById(R.id.imageButton_save_mainset));
        AlertDialog refusal = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(refusal);
        assertEquals("下數計數起始值不可為00:00:00",
                shadowOf(refusal).getMessage().toString());
        assertFalse(set.isFinishing());
        assertFalse(prefs().contains("DOWN_MINUTE"));

        type(set.findViewById(R.id.editTextTimeMS4), "1");
        type(set.findViewById(R.id.editTextTimeMS6), "5");
        ((CheckBox) set.findViewById(R.id.checkBoxMS1)).setChecked(true);
        tap(set.findViewById(R.id.imageButton_save_mainset));
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertEquals(1, prefs().getLong("DOWN_HOUR", 0));
        // The defaults differ from the expected values, so these checks pass only if each key was
        // written; DOWN_MINUTE is stored as 0.
        assertEquals(0, prefs().getLong("DOWN_MINUTE", 1));
        assertEquals(5, prefs().getLong("DOWN_SECOND", 0));
        assertEquals(0, prefs().getLong("UP_HOUR", -1));
        assertTrue(prefs().getBoolean("VOICE", false));
        back(a, set);
        // The saved down time of 1 h 0 min 5 s appears on the main display once the result is
        // handed back.
        assertEquals("01:00:05.00", time(a));
    }

    @Test
    public void settingsExitLeavesWithoutSaving() {
        MainSet set = Robolectric.buildActivity(MainSet.class).setup().get();
        type(set.findViewById(R.id.editTextTimeMS4), "3");
        // Exit finishes with RESULT_CANCELED and stores no value typed before it.
        tap(set.findViewById(R.id.imageButton_exit_mainset));
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(set).getResultCode());
        assertFalse(prefs().contains("DOWN_HOUR"));
    }
}
