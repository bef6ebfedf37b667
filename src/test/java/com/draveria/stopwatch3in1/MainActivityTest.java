package com.draveria.stopwatch3in1;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsZeroTimeAndRecordCounter() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("00:00:00.00", ((TextView) activity.findViewById(R.id.textView_Time1)).getText().toString());
        assertEquals("0000", ((TextView) activity.findViewById(R.id.textView_rec)).getText().toString());
    }
}
