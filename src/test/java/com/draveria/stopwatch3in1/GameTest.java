/*
 * Robolectric tests for the scoreboard screen GameMain and its time-setting screen GameSet. They
 * check the countdown: setting, running, pausing, the buzzer at zero, reset, and the prompt when
 * no time is set. They check the clamping of minutes and seconds in GameSet. They also check the
 * swipe and tap rules of the score, counter, round and side-swap controls. The slide helpers turn
 * a direction into a swipe from a view's centre, and the local tap repeats a tap on a view id.
 */
package com.draveria.stopwatch3in1;

import static com.draveria.stopwatch3in1.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.draveria.stopwatch3in1")
public class GameTest {

    private GameMain start() {
        return Robolectric.buildActivity(GameMain.class).setup().get();
    }

    /** A swipe from the middle of the view, by dx and dy. */
    private void slide(Activity a, int id, int dx, int dy) {
        View v = a.findViewById(id);
        // The centre is in view coordinates, so the swipe starts inside the view whatever its
        // size.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        swipe(v, x, y, x + dx, y + dy);
    }

    private void slide(Activity a, int id, int dx, int dy, int times) {
        for (int i = 0; i < times; i++) slide(a, id, dx, dy);
    }

    /**
     * Declaring tap here hides the statically imported tap of the same name, so the single-view
     * call inside must be qualified.
     */
    private void tap(Activity a, int id, int times) {
        for (int i = 0; i < times; i++) Ui.tap(a.findViewById(id));
    }

    private String time(Activity a) {
        return text(a, R.id.textViewGameTime);
    }

    @Test
    public void gameCountdownIsSetRunsPausesEndsWithBuzzerAndRewinds() throws Exception {
        GameMain a = start();
        // GameSet starts with minutes at 00, and the 1:30 typed below is saved back to GameMain.
        tap(a, R.id.imageButtonGameMainSet, 1);
        GameSet set = open(a, GameSet.class);
        assertEquals("00", text(set, R.id.editTextTimeGameSetM));
        type(set.findViewById(R.id.editTextTimeGameSetM), "1");
        type(set.findViewById(R.id.editTextTimeGameSetS), "30");
        tap(set, R.id.imageButton_save_GameSet, 1);
        back(a, set);
        assertEquals("00:01:30", time(a));

        tap(a, R.id.imageButtonPlay3, 1);
        // After 1.5 s of running the display already shows 1:28.
        run(1500);
        assertEquals("00:01:28", time(a));
        // A second tap pauses: 5 s later the time is unchanged.
        tap(a, R.id.imageButtonPlay3, 1);
        run(5000);
        assertEquals("00:01:28", time(a));
        tap(a, R.id.imageButtonPlay3, 1);
        // 100 s is more than the 88 left, so the clock stops at zero with one buzzer and the play
        // picture released.
        jump(100_000);
        assertEquals("00:00:00", time(a));
        assertEquals(1, plays(a, R.raw.buzzer));
        assertEquals(R.drawable.button_play_up, picture(a, R.id.imageButtonPlay3));

        // Reset rewinds to the set 1:30, and the timer can run again from there.
        tap(a, R.id.imageButtonGameMainReset, 1);
        assertEquals("00:01:30", time(a));
        tap(a, R.id.imageButtonPlay3, 1);
        run(2000);
        assertEquals("00:01:28", time(a));
    }

    @Test
    public void playWithoutGameTimeAsksForIt() throws Exception {
        GameMain a = start();
        // With no time set, play shows a prompt dialog, and the timer stays stopped and silent.
        tap(a, R.id.imageButtonPlay3, 1);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("請[設定]比賽時間!", shadowOf(dialog).getMessage().toString());
        run(2000);
        assertEquals("00:00:00", time(a));
        assertEquals(R.drawable.button_play_up, picture(a, R.id.imageButtonPlay3));
        assertEquals(0, plays(a, R.raw.buzzer));
    }

    @Test
    public void gameSetClampsMinutesAndSecondsButNotHoursAndExitGivesNoResult() {
        // Opened with 2:03:04, which shows as "02" in the hour field.
        Intent open = new Intent().putExtra("KEY_HOUR", 2L).putExtra("KEY_MINUTE", 3L).putExtra("KEY_SECOND", 4L);
        GameSet set = Robolectric.buildActivity(GameSet.class, open).setup().get();
        assertEquals("02", text(set, R.id.editTextTimeGameSetH));
        // Hours are not clamped, so 75 stays, while 60 minutes and 99 seconds become 59.
        type(set.findViewById(R.id.editTextTimeGameSetH), "75");
        type(set.findViewById(R.id.editTextTimeGameSetM), "60");
        type(set.findViewById(R.id.editTextTimeGameSetS), "99");
        assertEquals("75", text(set, R.id.editTextTimeGameSetH));
        assertEquals("59", text(set, R.id.editTextTimeGameSetM));
        assertEquals("59", text(set, R.id.editTextTimeGameSetS));
        tap(set, R.id.imageButton_exit_GameSet, 1);
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(set).getResultCode());
    }

    @Test
    public void scoreButtonsKeepScoresWithin0To999() {
        GameMain a = start();
        // Three adds give 003, and four subtracts stop at 000.
        tap(a, R.id.imageButtonAddL, 3);
        assertEquals("003", text(a, R.id.textViewScoreL));
        tap(a, R.id.imageButtonSubL, 4);
        assertEquals("000", text(a, R.id.textViewScoreL));
        // Nine left and nine up swipes take the right score to 990; twelve adds then stop at 999,
        // and one subtract gives 998.
        slide(a, R.id.tableRowRight, -60, 0, 9);
        slide(a, R.id.tableRowRight, 0, -60, 9);
        tap(a, R.id.imageButtonAddR, 12);
        assertEquals("999", text(a, R.id.textViewScoreR));
        tap(a, R.id.imageButtonSubR, 1);
        assertEquals("998", text(a, R.id.textViewScoreR));
    }

    @Test
    public void scoreSwipesMoveTheTensAndHundredsDigitWithoutCarrying() {
        GameMain a = start();
        // An up swipe adds 10.
        slide(a, R.id.tableRowLeft, 0, -60);
        assertEquals("010", text(a, R.id.textViewScoreL));
        // The larger of dx and dy picks the direction: 60 left against 10 down counts as left and
        // adds 100.
        slide(a, R.id.tableRowLeft, -60, 10);
        assertEquals("110", text(a, R.id.textViewScoreL));
        // Nine more tens would make ten; the tens digit stops at 9 without carrying into the
        // hundreds.
        slide(a, R.id.tableRowLeft, 0, -60, 9);
        assertEquals("190", text(a, R.id.textViewScoreL));
        slide(a, R.id.tableRowLeft, -60, 0, 9);
        assertEquals("990", text(a, R.id.textViewScoreL));
        // A right swipe takes 100 off.
        slide(a, R.id.tableRowLeft, 60, 0);
        assertEquals("890", text(a, R.id.textViewScoreL));
        // Mostly-down swipes take 10 off each; ten of them clear the 9 tens and stop at 0 without
        // borrowing.
        slide(a, R.id.tableRowLeft, 10, 60, 10);
        assertEquals("800", text(a, R.id.textViewScoreL));
        slide(a, R.id.tableRowLeft, 60, 0, 10);
        assertEquals("000", text(a, R.id.textViewScoreL));
        // Each side's row changes only its own score.
        slide(a, R.id.tableRowRight, 0, -60);
        assertEquals("010", text(a, R.id.textViewScoreR));
        assertEquals("000", text(a, R.id.textViewScoreL));
    }

    @Test
    public void counterSwipesCountWithin0To99AndRightSwipeClears() {
        GameMain a = start();
        // All six counters follow the same rules.
        int[] counters = {R.id.editTextPauseL, R.id.editTextFoulL, R.id.editTextWinNumL,
                R.id.editTextPauseR, R.id.editTextFoulR, R.id.editTextWinNumR};
        for (int id : counters) {
            // Up counts up, down counts down but not below 00, left does nothing, and right
            // clears.
            slide(a, id, 0, -30, 3);
            assertEquals("03", text(a, id));
            slide(a, id, 0, 30);
            assertEquals("02", text(a, id));
            slide(a, id, -30, 0);
            assertEquals("02", text(a, id));
            slide(a, id, 30, 0);
            assertEquals("00", text(a, id));
            slide(a, id, 0, 30);
            assertEquals("00", text(a, id));
        }
        // Counters stop at 99.
        slide(a, R.id.editTextFoulR, 0, -30, 101);
        assertEquals("99", text(a, R.id.editTextFoulR));
        // The round counter also stops at 99 but cannot go below 01.
        slide(a, R.id.editTextRound, 0, -30, 100);
        assertEquals("99", text(a, R.id.editTextRound));
        slide(a, R.id.editTextRound, 0, 30, 100);
        assertEquals("01", text(a, R.id.editTextRound));
    }

    @Test
    public void inningRightSwipeRestartsTheGame() throws Exception {
        GameMain a = start();
        tap(a, R.id.imageButtonGameMainSet, 1);
        GameSet set = open(a, GameSet.class);
        type(set.findViewById(R.id.editTextTimeGameSetM), "10");
        tap(set, R.id.imageButton_save_GameSet, 1);
        back(a, set);
        // Runs for 3 s, then changes the left score, a win counter and the round.
        tap(a, R.id.imageButtonPlay3, 1);
        run(3000);
        tap(a, R.id.imageButtonAddL, 2);
        slide(a, R.id.editTextWinNumR, 0, -30);
        slide(a, R.id.editTextRound, 0, -30, 2);
        assertEquals("03", text(a, R.id.editTextRound));

        // A right swipe on the round restarts the game: the round goes to 01, scores and counters
        // clear, the time returns to the set 10:00, and the clock stays stopped.
        slide(a, R.id.editTextRound, 30, 0);
        assertEquals("01", text(a, R.id.editTextRound));
        assertEquals("000", text(a, R.id.textViewScoreL));
        assertEquals("00", text(a, R.id.editTextWinNumR));
        assertEquals("00:10:00", time(a));
        run(2000);
        assertEquals("00:10:00", time(a));
    }

    @Test
    public void vsSwipeSwapsTheSidesAndArrowsMarkTheRedSide() {
        GameMain a = start();
        ((EditText) a.findViewById(R.id.editTextNameL)).setText("甲");
        ((EditText) a.findViewById(R.id.editTextNameR)).setText("乙");
        tap(a, R.id.imageButtonAddL, 5);
        slide(a, R.id.editTextFoulR, 0, -30, 2);
        // An up swipe on the vs picture does not swap the sides.
        slide(a, R.id.imageView, 0, -40);
        assertEquals("甲", text(a, R.id.editTextNameL));

        // A right swipe swaps names, scores and fouls; later buttons act on the swapped values,
        // and a left swipe swaps them back.
        slide(a, R.id.imageView, 40, 0);
        assertEquals("乙", text(a, R.id.editTextNameL));
        assertEquals("甲", text(a, R.id.editTextNameR));
        assertEquals("000", text(a, R.id.textViewScoreL));
        assertEquals("005", text(a, R.id.textViewScoreR));
        assertEquals("02", text(a, R.id.editTextFoulL));
        assertEquals("00", text(a, R.id.editTextFoulR));
        tap(a, R.id.imageButtonAddR, 1);
        assertEquals("006", text(a, R.id.textViewScoreR));
        slide(a, R.id.imageView, -40, 0);
        assertEquals("甲", text(a, R.id.editTextNameL));
        assertEquals("006", text(a, R.id.textViewScoreL));

        // Only one arrow is red at a time, and tapping one turns the other white.
        tap(a, R.id.imageButtonArrawR, 1);
        assertEquals(R.drawable.arraw_right_red, picture(a, R.id.imageButtonArrawR));
        assertEquals(R.drawable.arraw_left_white, picture(a, R.id.imageButtonArrawL));
        tap(a, R.id.imageButtonArrawL, 1);
        assertEquals(R.drawable.arraw_left_red, picture(a, R.id.imageButtonArrawL));
        assertEquals(R.drawable.arraw_right_white, picture(a, R.id.imageButtonArrawR));
    }
}
