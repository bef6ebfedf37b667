package com.draveria.stopwatch3in1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

/** What a finger and the clock do to the app, for the tests. */
final class Ui {

    static void touch(View v, int action, float x, float y) {
        // Down time and event time are both 0; the event is recycled back to the pool after
        // dispatch.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    static void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 1, 1);
        touch(v, MotionEvent.ACTION_UP, 1, 1);
        // A View performs a click by posting it, so the click only runs when the main looper
        // idles.
        idle();
    }

    /**
     * Sends no MOVE events and does not idle, so the caller must run the looper.
     */
    static void swipe(View v, float x0, float y0, float x1, float y1) {
        touch(v, MotionEvent.ACTION_DOWN, x0, y0);
        touch(v, MotionEvent.ACTION_UP, x1, y1);
    }

    /** Types into a field the way the keyboard does, then presses Done. */
    static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        // Done fires the field's editor action listener.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int picture(Activity a, int id) {
        return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the clock on at once and runs the next tick. */
    static void jump(long ms) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms));
        idle();
    }

    /**
     * Runs every task scheduled within ms, one tick after another.
     */
    static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static SharedPreferences prefs() {
        // Must match the app's preference file name; 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("PREF_SET", 0);
    }

    /** How often the activity's SoundPool has played the sound resource. */
    static int plays(Activity a, int sound) throws Exception {
        // getDeclaredField only searches the activity's own class, so renaming or moving soundWav
        // breaks this.
        Field f = a.getClass().getDeclaredField("soundWav");
        f.setAccessible(true);
        return shadowOf((SoundPool) f.get(a)).getResourcePlaybacks(sound).size();
    }

    /** Opens the screen that the last tap started for a result. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // Peeks, leaving the intent queued so that back() can take it.
        IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        assertEquals(type.getName(), started.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, started.intent).setup().get();
    }

    /** Hands the result of a finished screen back to the one that started it. */
    static void back(Activity from, Activity child) {
        assertTrue(child.isFinishing());
        // Takes the started intent off the queue, so each open() pairs with one back().
        IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(child).getResultCode(),
                shadowOf(child).getResultIntent());
        idle();
    }

    /** Opens the screen that the last tap started. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }
}
