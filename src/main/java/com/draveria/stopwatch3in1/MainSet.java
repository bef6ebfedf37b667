/*
 * Edits and saves the count-up start time, the countdown start time and a voice flag, stored under
 * PREF_SET as hour, minute and second longs plus a boolean. onCreate loads the saved values, with
 * the countdown defaulting to 00:01:00, into six text fields and a checkbox. Each field clears
 * itself on focus and gets its old text back if left blank. The Done key caps minute and second
 * text at 59 and hides the keyboard. The save button reparses every field, refuses a zero
 * countdown, commits the values and returns RESULT_OK, while exit closes without saving.
 */
package com.draveria.stopwatch3in1;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import androidx.appcompat.app.AppCompatActivity;

public class MainSet extends AppCompatActivity {
	
	/**
	 * Working copies of the settings. The count-up start defaults to 00:00:00 and the countdown
	 * start to 00:01:00, the same defaults used when reading the preferences.
	 */
	private long up_Hour = 0;
	private long up_Minute = 0;
	private long up_Second = 0;
	private long down_Hour = 0;
	private long down_Minute = 1;
	private long down_Second = 0;
	/**
	 * Mirrors the checkbox; it is loaded from VOICE and read back from the checkbox on save.
	 */
	private boolean bVoice = false;
	/**
	 * The text a field held when it gained focus. All six fields share it, since only one can hold
	 * focus at a time, and the focus-lost handler puts it back if the user left the field blank.
	 */
	private String strTempTime;
	
	private ImageButton nullButton;
	private ImageButton saveButton;
	private ImageButton exitButton;
	
	private EditText upHourEditText;
	private EditText upMinEditText;
	private EditText upSecEditText;
	private EditText downHourEditText;
	private EditText downMinEditText;
	private EditText downSecEditText;
	private CheckBox useCheckBox;
	
	private SharedPreferences settings;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_set);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		upHourEditText = findViewById(R.id.editTextTimeMS1);
		upMinEditText = findViewById(R.id.editTextTimeMS2);
		upSecEditText = findViewById(R.id.editTextTimeMS3);
		downHourEditText = findViewById(R.id.editTextTimeMS4);
		downMinEditText = findViewById(R.id.editTextTimeMS5);
		downSecEditText = findViewById(R.id.editTextTimeMS6);

		// Clearing the text on focus lets the user type a new value without deleting the old one
		// first.
		upHourEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					strTempTime = upHourEditText.getText().toString();
					upHourEditText.setText("");
				}
				else
				{
					if(upHourEditText.getText().toString().trim().equals(""))
						upHourEditText.setText(strTempTime);
				}
			}
		});
		// Hour fields have no upper bound, so Done only drops focus and hides the soft keyboard.
		// Dropping focus runs the restore-if-blank step. Returning false leaves the editor's
		// default handling in place.
		upHourEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {             
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                	upHourEditText.clearFocus();
        			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }            
                return false;
            }
        });
		
		upMinEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					strTempTime = upMinEditText.getText().toString();
					upMinEditText.setText("");
				}
				else
				{
					if(upMinEditText.getText().toString().trim().equals(""))
						upMinEditText.setText(strTempTime);
				}
			}
		});
		// On Done, a nonblank minute above 59 is rewritten as 59, so 75 shows as 59. up_Minute
		// keeps 75 until the save button reparses the field.
		upMinEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {             
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                	if(!upMinEditText.getText().toString().trim().equals(""))
                	{
                		up_Minute = Long.parseLong(upMinEditText.getText().toString());
                		if(up_Minute > 59)
                			upMinEditText.setText("59");
                	}
                	upMinEditText.clearFocus();
        			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }            
                return false;
            }
        });
		
		upSecEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					strTempTime = upSecEditText.getText().toString();
					upSecEditText.setText("");
				}
				else
				{
					if(upSecEditText.getText().toString().trim().equals(""))
						upSecEditText.setText(strTempTime);
				}
			}
		});
		// The same cap as the minute field, applied to seconds.
		upSecEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {             
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                	if(!upSecEditText.getText().toString().trim().equals(""))
                	{
                		up_Second = Long.parseLong(upSecEditText.getText().toString());
                		if(up_Second > 59)
                			upSecEditText.setText("59");
                	}
                	upSecEditText.clearFocus();
        			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }            
                return false;
            }
        });
		
		// The countdown fields repeat the count-up handlers: the hour has no bound, and the minute
		// and second are capped at 59 on Done.
		downHourEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					strTempTime = downHourEditText.getText().toString();
					downHourEditText.setText("");
				}
				else
				{
					if(downHourEditText.getText().toString().trim().equals(""))
						downHourEditText.setText(strTempTime);
				}
			}
		});
		downHourEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {             
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                	downHourEditText.clearFocus();
        			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }            
                return false;
            }
        });
		
		downMinEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					strTempTime = downMinEditText.getText().toString();
					downMinEditText.setText("");
				}
				else
				{
					if(downMinEditText.getText().toString().trim().equals(""))
						downMinEditText.setText(strTempTime);
				}
			}
		});
		// Like the count-up minute, a value such as 60 typed here is shown as 59 after Done.
		downMinEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {             
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                	if(!downMinEditText.getText().toString().trim().equals(""))
                	{
                		down_Minute = Long.parseLong(downMinEditText.getText().toString());
                		if(down_Minute > 59)
                			downMinEditText.setText("59");
                	}
                	downMinEditText.clearFocus();
        			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }            
                return false;
            }
        });
		
		downSecEditText.setOnFocusChangeListener(new OnFocusChangeListener() {
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					strTempTime = downSecEditText.getText().toString();
					downSecEditText.setText("");
				}
				else
				{
					if(downSecEditText.getText().toString().trim().equals(""))
						downSecEditText.setText(strTempTime);
				}
			}
		});
		downSecEditText.setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {             
                if(actionId == EditorInfo.IME_ACTION_DONE)
                {
                	if(!downSecEditText.getText().toString().trim().equals(""))
                	{
                		down_Second = Long.parseLong(downSecEditText.getText().toString());
                		if(down_Second > 59)
                			downSecEditText.setText("59");
                	}
                	downSecEditText.clearFocus();
        			InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        			imm.hideSoftInputFromWindow(v.getWindowToken(),0);
                }            
                return false;
            }
        });
		
		useCheckBox = findViewById(R.id.checkBoxMS1);
		nullButton = findViewById(R.id.imageButton_null);
		saveButton = findViewById(R.id.imageButton_save_mainset);
		exitButton = findViewById(R.id.imageButton_exit_mainset);
		nullButton.setOnTouchListener(nullTouch);
		saveButton.setOnTouchListener(saveTouch);
		exitButton.setOnTouchListener(exitTouch);
		
		// Keys missing from the preferences fall back to the same defaults as the fields.
		settings = getSharedPreferences("PREF_SET", MODE_PRIVATE);
		if(settings != null)
		{
			up_Hour = settings.getLong("UP_HOUR", 0);
			up_Minute = settings.getLong("UP_MINUTE", 0);
			up_Second = settings.getLong("UP_SECOND", 0);
			down_Hour = settings.getLong("DOWN_HOUR", 0);
			down_Minute = settings.getLong("DOWN_MINUTE", 1);
			down_Second = settings.getLong("DOWN_SECOND", 0);
			bVoice = settings.getBoolean("VOICE", false);
		}
		
		// %02d pads to two digits, so 5 shows as 05, while a stored hour of 123 stays 123.
		upHourEditText.setText(String.format("%02d", up_Hour));
		upMinEditText.setText(String.format("%02d", up_Minute));
		upSecEditText.setText(String.format("%02d", up_Second));
		downHourEditText.setText(String.format("%02d", down_Hour));
		downMinEditText.setText(String.format("%02d", down_Minute));
		downSecEditText.setText(String.format("%02d", down_Second));
				
		// The checkbox is only ever set here, never cleared, so an unchecked saved value leaves it
		// in the layout's initial state.
		if(bVoice)
			useCheckBox.setChecked(true);
	}
	
	/**
	 * Resets only the count-up start, to 00:00:00, in both the fields and the working copies.
	 * Nothing is saved until the save button is released.
	 */
	private View.OnTouchListener nullTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					nullButton.setBackgroundResource(R.drawable.button_null_down);
					break;
				case MotionEvent.ACTION_UP:
					nullButton.setBackgroundResource(R.drawable.button_null_up);
					up_Hour = 0;
					up_Minute = 0;
					up_Second = 0;
					upHourEditText.setText("00");
					upMinEditText.setText("00");
					upSecEditText.setText("00");
					break;
			}
			return true;
		}
	};
	
	private View.OnTouchListener saveTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					saveButton.setBackgroundResource(R.drawable.button_saveset_down);
					break;
				case MotionEvent.ACTION_UP:
					saveButton.setBackgroundResource(R.drawable.button_saveset_up);
					// Dropping focus first runs each field's focus-lost handler. A field left
					// blank while focused gets its earlier text back before it is parsed.
					upHourEditText.clearFocus();
					upMinEditText.clearFocus();
					upSecEditText.clearFocus();
					downHourEditText.clearFocus();
					downMinEditText.clearFocus();
					downSecEditText.clearFocus();
					
					// The values are taken from the field text. Minutes and seconds above 59 are
					// stored as 59, whether or not the Done action clamped the text.
					up_Hour = Long.parseLong(upHourEditText.getText().toString());
					up_Minute = Math.min(59, Long.parseLong(upMinEditText.getText().toString()));
					up_Second = Math.min(59, Long.parseLong(upSecEditText.getText().toString()));
					down_Hour = Long.parseLong(downHourEditText.getText().toString());
					down_Minute = Math.min(59, Long.parseLong(downMinEditText.getText().toString()));
					down_Second = Math.min(59, Long.parseLong(downSecEditText.getText().toString()));
					bVoice = useCheckBox.isChecked();
					
					// A countdown start of 00:00:00 is rejected with a message and the screen
					// stays open, so nothing is written.
					if(down_Hour==0 && down_Minute==0 && down_Second==0)
					{
						AlertDialog.Builder ad = new AlertDialog.Builder(MainSet.this);
						ad.setTitle("訊息");
						ad.setMessage("下數計數起始值不可為00:00:00");
						ad.setPositiveButton("確定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							
							}
						});
						ad.show();
					}
					else
					{
						// commit writes the preferences synchronously, so the values are stored
						// before the activity closes.
						SharedPreferences.Editor editor = settings.edit();
						editor.putLong("UP_HOUR", up_Hour);
						editor.putLong("UP_MINUTE", up_Minute);
						editor.putLong("UP_SECOND", up_Second);
						editor.putLong("DOWN_HOUR", down_Hour);
						editor.putLong("DOWN_MINUTE", down_Minute);
						editor.putLong("DOWN_SECOND", down_Second);
						editor.putBoolean("VOICE", bVoice);
						editor.commit();
						
						Intent it = new Intent();
						setResult(RESULT_OK, it);
						finish();
					}					
					break;
			}
			return true;
		}
	};
	
	/**
	 * Closes without saving and without calling setResult, so the caller gets the default
	 * RESULT_CANCELED and any edits in the fields are discarded.
	 */
	private View.OnTouchListener exitTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					exitButton.setBackgroundResource(R.drawable.button_exit_down);
					break;
				case MotionEvent.ACTION_UP:
					exitButton.setBackgroundResource(R.drawable.button_exit_up);
					finish();
					break;
			}
			return true;
		}
	};
}
