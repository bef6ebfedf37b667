package com.draveria.stopwatch3in1;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Requests the downcounter values for hour, minutes and seconds
 * via the attributes down_Hour, down_Minute and down_Second (long).
 */
public class GameSet extends AppCompatActivity {

    /**
     * Represent the downcounter values
     * for hour, minutes and seconds
     * via the attributes down_Hour, down_Minute and down_Second (long).
     */
    private long down_Hour, down_Minute, down_Second;

    /**
     * These EditText input fields are used for setting the values.
     */
    private EditText downHourEdit, downMinEdit, downSecEdit;

    /**
     * Used to save the entered time.
     * String value stored only.
     */
    private String strTempTime;

    /**
     * Used to save and exit.
     * ImageButtons are used as custom buttons.
     */
    private ImageButton saveButton, exitButton;

    /**
     * Right after the Android lifecycle
     * is started
     * the Java part initializes the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_set);

        // Keep screen on while this activity visible.
        // Prevent screen-off event.
        // Get the window of the activity and set flags.
        // The Window is the abstract base class
        // for a top-level window look and behavior policy.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Link to the input fields.
        downHourEdit = findViewById(R.id.editTextTimeGameSetH);
        downMinEdit = findViewById(R.id.editTextTimeGameSetM);
        downSecEdit = findViewById(R.id.editTextTimeGameSetS);

        // Immediately clear the input field when clicked.
        // Time value will be stored.
        downHourEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // All three fields share strTempTime. This works because only one field holds
                // focus at a time, so a field's saved text is used before the next field
                // overwrites it.
                if (hasFocus){
                    strTempTime = downHourEdit.getText().toString();
                    downHourEdit.setText("");
                } else {
                    // If the field is left blank, its previous value comes back. So tapping into a
                    // field and leaving it without typing keeps the old time.
                    if (downHourEdit.getText().toString().trim().equals("")){
                        downHourEdit.setText(strTempTime);
                    }
                }
            }
        });

        // Hide the keyboard.
        downHourEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action is handled here. Hours get no upper limit, unlike minutes
                // and seconds.
                if ( actionId == EditorInfo.IME_ACTION_DONE ) {
                    downHourEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                // Returning false leaves the action unconsumed, so the default handling for Done
                // still runs.
                return false;
            }
        });

        // Immediately clear the input field when clicked.
        // Time value will be stored.
        downMinEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    strTempTime = downMinEdit.getText().toString();
                    downMinEdit.setText("");
                } else {
                    if (downMinEdit.getText().toString().trim().equals("")){
                        downMinEdit.setText(strTempTime);
                    }
                }
            }
        });

        // Hide the keyboard.
        // Stores the time.
        // Check the inserted range.
        // Set the limit if out-of-range.
        downMinEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ( actionId == EditorInfo.IME_ACTION_DONE ) {
                    // A blank field is not parsed. The focus listener then restores the previous
                    // text when focus is cleared below.
                    if (!(downMinEdit.getText().toString().trim().equals(""))){
                        down_Minute = Long.parseLong(downMinEdit.getText().toString());
                        // Only the field text is clamped; down_Minute keeps the typed value. For
                        // example, typing 75 shows "59" while down_Minute stays 75. This is
                        // harmless because the save button parses the field text again.
                        if (down_Minute > 59) {
                            downMinEdit.setText("59");
                        }
                    }
                    // Clearing focus makes the focus listener run its restore step before the
                    // keyboard is hidden.
                    downMinEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return false;
            }
        });

        // Immediately clear the input field when clicked.
        // Time value will be stored.
        downSecEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    strTempTime = downSecEdit.getText().toString();
                    downSecEdit.setText("");
                } else {
                    if (downSecEdit.getText().toString().trim().equals("")){
                        downSecEdit.setText(strTempTime);
                    }
                }
            }
        });

        // Hide the keyboard.
        // Stores the time.
        // Check the inserted range.
        // Set the limit if out-of-range.
        downSecEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if ( actionId == EditorInfo.IME_ACTION_DONE ) {
                    // A blank field is not parsed. The focus listener then restores the previous
                    // text when focus is cleared below.
                    if (!(downSecEdit.getText().toString().trim().equals(""))){
                        down_Second = Long.parseLong(downSecEdit.getText().toString());
                        // Only the field text is clamped; down_Second keeps the typed value until
                        // the save button parses the field again. For example, 90 becomes "59".
                        if (down_Second > 59) {
                            downSecEdit.setText("59");
                        }
                    }
                    downSecEdit.clearFocus();
                    InputMethodManager imm = (InputMethodManager) textView.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
                }
                return false;
            }
        });

        // Save and exit button.
        saveButton = findViewById(R.id.imageButton_save_GameSet);
        exitButton = findViewById(R.id.imageButton_exit_GameSet);

        saveButton.setOnTouchListener(saveTouch);
        exitButton.setOnTouchListener(exitTouch);

        /**
         * Check if any extras are available.
         */
        Bundle extras = getIntent().getExtras();

        // getLong returns 0 for a missing key, so absent values show as "00".
        if (extras != null) {
            down_Hour = extras.getLong("KEY_HOUR");
            down_Minute = extras.getLong("KEY_MINUTE");
            down_Second = extras.getLong("KEY_SECOND");
            // 2-digit format
            downHourEdit.setText(String.format("%02d", down_Hour));
            downMinEdit.setText(String.format("%02d", down_Minute));
            downSecEdit.setText(String.format("%02d", down_Second));
        }
    }

    /**
     * The existing touch methods are used to change the colors
     * of the buttons. The normal buttons have the background color gray.
     * Pressed buttons have colored background.
     */
    private final View.OnTouchListener saveTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Only DOWN and UP change anything. CANCEL leaves the pressed background as it is.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    saveButton.setBackgroundResource(R.drawable.button_saveset_down);
                    break;
                case MotionEvent.ACTION_UP:
                    // Clear focus to disable editing.
                    saveButton.setBackgroundResource(R.drawable.button_saveset_up);
                    // Focus must be cleared before parsing. Losing focus restores a blanked field
                    // from strTempTime, so the text read below is the last entered value rather
                    // than an empty string.
                    downHourEdit.clearFocus();
                    downMinEdit.clearFocus();
                    downSecEdit.clearFocus();

                    // Set time hours, minutes and seconds; minutes and seconds above 59 become 59
                    // even without the Done action.
                    down_Hour = Long.parseLong(downHourEdit.getText().toString());
                    down_Minute = Math.min(59, Long.parseLong(downMinEdit.getText().toString()));
                    down_Second = Math.min(59, Long.parseLong(downSecEdit.getText().toString()));

                    // Save downcounter values via Intent.
                    Intent resultIntent = new Intent();
                    // The caller reads these values back under the same keys that onCreate reads
                    // from the starting intent.
                    resultIntent.putExtra("KEY_HOUR", down_Hour);
                    resultIntent.putExtra("KEY_MINUTE", down_Minute);
                    resultIntent.putExtra("KEY_SECOND", down_Second);

                    // The result must be set before finish() so the calling activity receives
                    // RESULT_OK with these extras.
                    setResult(RESULT_OK, resultIntent);
                    finish();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is needed for ACTION_UP to reach this
            // listener.
            return true;
        }
    };

    /**
     * The existing touch methods are used to change the colors
     * of the buttons. The normal buttons have the background color gray.
     * Pressed buttons have colored background.
     */
    private final View.OnTouchListener exitTouch = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    exitButton.setBackgroundResource(R.drawable.button_exit_down);
                    break;
                case MotionEvent.ACTION_UP:
                    // Finishing without setResult returns RESULT_CANCELED, so the caller gets no
                    // new time.
                    exitButton.setBackgroundResource(R.drawable.button_exit_up);
                    finish();
                    break;
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
            // Returning true consumes ACTION_DOWN, which is needed for ACTION_UP to reach this
            // listener.
            return true;
        }
    };
}
