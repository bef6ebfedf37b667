/*
 * Robolectric tests that the three main screens form a ring and that each layout matches its view
 * binding. move asserts that the current screen is finishing after the tap. Each step therefore
 * checks both that the old screen closes and the class of the new one. Right buttons go from main
 * to calorie to game and back to main, and left buttons go the other way.
 */
package com.draveria.stopwatch3in1;

import static com.draveria.stopwatch3in1.Ui.*;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import com.draveria.stopwatch3in1.databinding.ActivityMainBinding;
import com.draveria.stopwatch3in1.databinding.CalLookBinding;
import com.draveria.stopwatch3in1.databinding.CalMainBinding;
import com.draveria.stopwatch3in1.databinding.CalManageBinding;
import com.draveria.stopwatch3in1.databinding.CalSetBinding;
import com.draveria.stopwatch3in1.databinding.GameMainBinding;
import com.draveria.stopwatch3in1.databinding.GameSetBinding;
import com.draveria.stopwatch3in1.databinding.ListItem1Binding;
import com.draveria.stopwatch3in1.databinding.MainLookBinding;
import com.draveria.stopwatch3in1.databinding.MainSetBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RingTest {

    /** Taps the button and opens the screen that it starts in place of this one. */
    private <T extends Activity> T move(Activity from, int button, Class<T> to) {
        tap(from.findViewById(button));
        assertTrue(from.isFinishing());
        return follow(from, to);
    }

    @Test
    public void rightAndLeftButtonsMoveRoundTheRing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        CalMain cal = move(main, R.id.imageButton_right1, CalMain.class);
        GameMain game = move(cal, R.id.imageButton_right2, GameMain.class);
        main = move(game, R.id.imageButton_right3, MainActivity.class);

        // Left from main goes to the game screen first, the reverse of the right-hand ring.
        game = move(main, R.id.imageButton_left1, GameMain.class);
        cal = move(game, R.id.imageButton_left3, CalMain.class);
        move(cal, R.id.imageButton_left2, MainActivity.class);
    }

    @Test
    public void everyLayoutHoldsTheViewsItsBindingNames() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // A generated binding's inflate throws if the layout lacks a view the binding requires, so
        // inflating every binding checks all the layouts.
        ActivityMainBinding.inflate(inflater);
        MainSetBinding.inflate(inflater);
        MainLookBinding.inflate(inflater);
        ListItem1Binding.inflate(inflater);
        CalMainBinding.inflate(inflater);
        CalLookBinding.inflate(inflater);
        CalSetBinding.inflate(inflater);
        CalManageBinding.inflate(inflater);
        GameMainBinding.inflate(inflater);
        GameSetBinding.inflate(inflater);
    }
}
