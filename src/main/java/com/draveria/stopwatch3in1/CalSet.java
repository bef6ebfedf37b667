/*
 * Edits body weight, height, age and sex, shows the resulting BMI and basal metabolism, and writes
 * them to the "PREF_SET" preferences on save. onCreate loads the four stored values, 0 when
 * absent, into the fields and radio group, then calls ShowResult. ShowResult runs again on each
 * Done key, each sex change and on save. It pulls the field text back into the int fields through
 * ReadField, so the ints hold the values of the last read rather than what is being typed. Save
 * commits the ints and returns RESULT_OK, while exit writes nothing.
 */
package com.draveria.stopwatch3in1;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draveria.stopwatch3in1.databinding.CalSetBinding;

/**
 * Edits the body data (weight, height, age and sex), shows the BMI and the basal metabolism, and
 * stores them in "PREF_SET". CalMain reads the weight as the int "WEIGHT".
 */
public class CalSet extends AppCompatActivity {

	private CalSetBinding binding;
	/**
	 * Cached values of the three fields and the radio group; the prefs are written only from
	 * these.
	 */
	private int iWeight = 0, iHeight = 0, iAge = 0, iSex = 0;	//iSex 0:男 1:女
	/**
	 * Shared by the three fields: the text a field had when it gained focus.
	 */
	private String strTempText;
	/**
	 * Opened once in onCreate; save writes back into it.
	 */
	private SharedPreferences settings;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = CalSetBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		settings = getSharedPreferences("PREF_SET", MODE_PRIVATE);
		iWeight = settings.getInt("WEIGHT", 0);
		iHeight = settings.getInt("HEIGHT", 0);
		iAge = settings.getInt("AGE", 0);
		iSex = settings.getInt("SEX", 0);

		binding.editTextWeight.setText(String.valueOf(iWeight));
		binding.editTextHeight.setText(String.valueOf(iHeight));
		binding.editTextAge.setText(String.valueOf(iAge));
		// The sex is checked before the change listener is attached below, so this does not
		// trigger ShowResult; the call at the end of onCreate covers the first display.
		binding.radioGroupSex.check(iSex == 0 ? R.id.radioButtonMale : R.id.radioButtonFemale);

		for (EditText edit : new EditText[]{binding.editTextWeight, binding.editTextHeight, binding.editTextAge}) {
			edit.setOnFocusChangeListener(fieldFocus);
			edit.setOnEditorActionListener(fieldDone);
		}
		binding.radioGroupSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				ShowResult();
			}
		});
		binding.imageButtonSaveCalset.setOnTouchListener(saveTouch);
		binding.imageButtonExitCalset.setOnTouchListener(exitTouch);

		ShowResult();
	}

	// On focus the field is emptied so typing starts fresh; left blank, it gets its text back.
	private View.OnFocusChangeListener fieldFocus = new View.OnFocusChangeListener() {
		public void onFocusChange(View v, boolean hasFocus) {
			EditText edit = (EditText) v;
			if(hasFocus)
			{
				// Only one field has focus at a time, so one saved string is enough.
				strTempText = edit.getText().toString();
				edit.setText("");
			}
			else if(edit.getText().toString().trim().equals(""))
				edit.setText(strTempText);
		}
	};

	private TextView.OnEditorActionListener fieldDone = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			if(actionId == EditorInfo.IME_ACTION_DONE)
			{
				// Clearing focus lets fieldFocus restore a blanked field before ShowResult reads
				// it.
				v.clearFocus();
				InputMethodManager imm = (InputMethodManager)v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(),0);
				ShowResult();
			}
			// The action is left unhandled so the view's default Done handling also runs.
			return false;
		}
	};

	/**
	 * Reads the fields (a blank one keeps its value) and shows BMI = kg / m² and the basal
	 * metabolism by Harris-Benedict. With no height the BMI is not shown.
	 */
	private void ShowResult()
	{
		iWeight = ReadField(binding.editTextWeight, iWeight);
		iHeight = ReadField(binding.editTextHeight, iHeight);
		iAge = ReadField(binding.editTextAge, iAge);
		// Sex comes from the radio state on every call, not from the stored int.
		iSex = binding.radioButtonFemale.isChecked() ? 1 : 0;

		// A height of 0 would divide by zero, so "--" is shown instead.
		if(iHeight > 0)
		{
			// Height is in cm: 70 kg at 175 cm gives 70 / 1.75² ≈ 22.86, shown as 22.9.
			float fMeter = iHeight / 100.0f;
			binding.textViewBmiVal.setText(String.format("%.1f", iWeight / (fMeter * fMeter)));
		}
		else
			binding.textViewBmiVal.setText("--");

		double base;
		// For 70 kg, 175 cm and 30 years, male (0) gives 66 + 959 + 875 − 204 = 1696, and female
		// gives 655 + 672 + 315 − 141 = 1501.
		if(iSex == 0)
			base = 66 + 13.7 * iWeight + 5 * iHeight - 6.8 * iAge;
		else
			base = 655 + 9.6 * iWeight + 1.8 * iHeight - 4.7 * iAge;
		// Math.round on a double gives a long, which %d accepts.
		binding.textViewBaseVal.setText(String.format("%d大卡", Math.round(base)));
	}

	private int ReadField(EditText edit, int iOld)
	{
		String str = edit.getText().toString().trim();
		// A blank field returns iOld, so clearing a field and leaving it does not zero the value;
		// any other text must parse as an int.
		return str.equals("") ? iOld : Integer.parseInt(str);
	}

	private View.OnTouchListener saveTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					binding.imageButtonSaveCalset.setBackgroundResource(R.drawable.button_saveset_down);
					break;
				case MotionEvent.ACTION_UP:
					binding.imageButtonSaveCalset.setBackgroundResource(R.drawable.button_saveset_up);
					// Clearing focus first restores any blanked field, so ShowResult reads the
					// saved text.
					binding.editTextWeight.clearFocus();
					binding.editTextHeight.clearFocus();
					binding.editTextAge.clearFocus();
					ShowResult();

					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("WEIGHT", iWeight);
					editor.putInt("HEIGHT", iHeight);
					editor.putInt("AGE", iAge);
					editor.putInt("SEX", iSex);
					// commit writes synchronously, so the prefs hold the new values before this
					// screen finishes.
					editor.commit();

					// The intent carries nothing, so the caller has to reread the values from the
					// prefs.
					setResult(RESULT_OK, new Intent());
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
					binding.imageButtonExitCalset.setBackgroundResource(R.drawable.button_exit_down);
					break;
				case MotionEvent.ACTION_UP:
					binding.imageButtonExitCalset.setBackgroundResource(R.drawable.button_exit_up);
					// Leaves with no result and no write, so the caller sees RESULT_CANCELED and
					// the prefs keep their old values.
					finish();
					break;
			}
			return true;
		}
	};
}
