/*
 * Lets the user edit a workout goal in hours, minutes and seconds, shows the calories that goal
 * would burn, and returns the goal to the caller. onCreate reads the goal, motion index, weight
 * and rate from the intent extras, then fills the three fields through ShowGoal. One focus
 * listener and one Done listener are shared by all three fields. Edits flow from the fields
 * through ReadGoal into Hour, Minute and Second, then into ShowCal. Save clears focus first, so a
 * blank field gets its old text back before ReadGoal parses it, while exit sets no result.
 */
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draveria.stopwatch3in1.databinding.CalManageBinding;

/**
 * Edits the goal time of the exercise timer and shows the calories that goal gives. CalMain sends
 * the goal (KEY_HOUR, KEY_MINUTE, KEY_SECOND), the motion type, the weight and the rate (KEY_CAL,
 * kcal per kg per hour), and reads the three goal values back on RESULT_OK.
 */
public class CalManage extends AppCompatActivity {

	private CalManageBinding binding;
	/**
	 * The goal as last parsed from the fields; ShowCal and the save result use these, not the
	 * field text.
	 */
	private long Hour = 0, Minute = 0, Second = 0;
	private int iWeight = 0;
	/**
	 * Rate in kcal per kg per hour; it stays 0 when no extras arrive, and then every shown total
	 * is 0000.
	 */
	private float fCal = 0;
	/**
	 * Indexed by the motion extra, so that extra must be 0 to 3.
	 */
	private String strMotion[] = {"走路", "跑步", "騎車", "跳舞"};
	/**
	 * Shared by the three fields: the text a field had when it gained focus.
	 */
	private String strTempTime;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = CalManageBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		// Keeps the display on while this screen is shown.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Without extras the motion stays 0 and the goal, weight and rate stay 0.
		int iMotion = 0;
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			Hour = extras.getLong("KEY_HOUR");
			Minute = extras.getLong("KEY_MINUTE");
			Second = extras.getLong("KEY_SECOND");
			iMotion = extras.getInt("KEY_MOTION");
			iWeight = extras.getInt("KEY_WEIGHT");
			fCal = extras.getFloat("KEY_CAL");
		}
		binding.textViewCM2.setText("運動: " + strMotion[iMotion]);
		binding.textViewKg.setText(String.format("體重: %d公斤", iWeight));
		// Formats the incoming goal into the fields and shows its calories before any edit.
		ShowGoal();

		// fieldDone tells the hour field apart by comparing the view with
		// binding.editTextTimeCalH.
		for (EditText edit : new EditText[]{binding.editTextTimeCalH, binding.editTextTimeCalM, binding.editTextTimeCalS}) {
			edit.setOnFocusChangeListener(fieldFocus);
			edit.setOnEditorActionListener(fieldDone);
		}
		// Touch listeners are used so the button picture can swap on press and on release.
		binding.imageButtonResetgoal.setOnTouchListener(resetTouch);
		binding.imageButtonSaveCalManage.setOnTouchListener(saveTouch);
		binding.imageButtonExitCalManage.setOnTouchListener(exitTouch);
	}

	// On focus the field is emptied so typing starts fresh; left blank, it gets its text back.
	private View.OnFocusChangeListener fieldFocus = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			EditText edit = (EditText) v;
			if(hasFocus)
			{
				// Only one field holds focus at a time, so one saved string is enough.
				strTempTime = edit.getText().toString();
				edit.setText("");
			}
			else if(edit.getText().toString().trim().equals(""))
				edit.setText(strTempTime);
		}
	};

	// Done clamps minutes and seconds above 59 to 59 (hours have no upper clamp), then shows the
	// calories of the new goal.
	private TextView.OnEditorActionListener fieldDone = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if(actionId == EditorInfo.IME_ACTION_DONE)
			{
				String str = v.getText().toString().trim();
				// Blank text is skipped so parseLong never sees an empty string; for example, "75"
				// in the seconds field becomes "59".
				if(v != binding.editTextTimeCalH && !str.equals("") && Long.parseLong(str) > 59)
					v.setText("59");
				// Clearing focus first lets fieldFocus put back the old text if the field was left
				// blank, so ReadGoal below parses digits.
				v.clearFocus();
				InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				ReadGoal();
				ShowCal();
			}
			// Returning false leaves the action unhandled, so the view's default Done handling
			// still runs.
			return false;
		}
	};

	private void ReadGoal()
	{
		// All three fields are read, not just the edited one, so each must hold a number at this
		// point.
		Hour = Long.parseLong(binding.editTextTimeCalH.getText().toString());
		Minute = Long.parseLong(binding.editTextTimeCalM.getText().toString());
		Second = Long.parseLong(binding.editTextTimeCalS.getText().toString());
	}

	private void ShowGoal()
	{
		// %02d pads to two digits; hours above 99 show in full.
		binding.editTextTimeCalH.setText(String.format("%02d", Hour));
		binding.editTextTimeCalM.setText(String.format("%02d", Minute));
		binding.editTextTimeCalS.setText(String.format("%02d", Second));
		ShowCal();
	}

	/**
	 * Calories = weight x rate x goal hours, in CalMain's form, capped at 9999.
	 */
	private void ShowCal()
	{
		// The goal in milliseconds, as a long: 1 h 30 min gives 1000 × 5400 = 5,400,000.
		long goalTime = 1000 * (Hour * 3600 + Minute * 60 + Second);
		// Dividing by 3,600,000 turns milliseconds into hours, and the cast truncates: weight 60
		// and rate 10 with 0:30:59 give 60 × 10 × 1859 / 3600 ≈ 309.8, shown as 0309.
		int cal = (int)(iWeight * fCal * goalTime / 3600000.0f);
		// Above 9999 the label stays at four digits; 99 hours at 60 kg and rate 10 would be
		// 59,400.
		if(cal <= 9999)
			binding.textViewDaCal.setText(String.format("%04d大卡", cal));
		else
			binding.textViewDaCal.setText("9999大卡");
	}

	private View.OnTouchListener resetTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					binding.imageButtonResetgoal.setBackgroundResource(R.drawable.button_null_down);
					break;
				case MotionEvent.ACTION_UP:
					binding.imageButtonResetgoal.setBackgroundResource(R.drawable.button_null_up);
					Hour = 0;
					Minute = 0;
					Second = 0;
					ShowGoal();
					break;
			}
			// Returning true consumes every event, so the button's own touch handling does not run
			// and only ACTION_UP acts.
			return true;
		}
	};

	private View.OnTouchListener saveTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					binding.imageButtonSaveCalManage.setBackgroundResource(R.drawable.button_saveset_down);
					break;
				case MotionEvent.ACTION_UP:
					binding.imageButtonSaveCalManage.setBackgroundResource(R.drawable.button_saveset_up);
					// Clearing focus makes a blank field get its saved text back before ReadGoal
					// parses it.
					binding.editTextTimeCalH.clearFocus();
					binding.editTextTimeCalM.clearFocus();
					binding.editTextTimeCalS.clearFocus();
					ReadGoal();

					Intent it = new Intent();
					it.putExtra("KEY_HOUR", Hour);
					it.putExtra("KEY_MINUTE", Minute);
					it.putExtra("KEY_SECOND", Second);
					// The caller reads the goal from these three long extras.
					setResult(RESULT_OK, it);
					finish();
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener exitTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					binding.imageButtonExitCalManage.setBackgroundResource(R.drawable.button_exit_down);
					break;
				case MotionEvent.ACTION_UP:
					binding.imageButtonExitCalManage.setBackgroundResource(R.drawable.button_exit_up);
					// No setResult here, so the caller gets RESULT_CANCELED.
					finish();
					break;
			}
			return true;
		}
	};
}
