/*
 * Runs a count-up workout timer that estimates kilocalories burned as body weight times a
 * per-kilogram-per-hour rate for the chosen activity times elapsed hours. Pressing play posts a
 * Runnable on the main-thread Handler. Every 100 ms it recomputes elapsed time from startTime plus
 * the banked totalTime, caps it at upTime and refreshes the time and calorie text. When it reaches
 * the cap it stops, beeps once and sets bCountEnd. Each button swaps its image on press and acts
 * on release, and most presses first cancel the pending tick. Weight comes from the PREF_SET
 * preferences and the time cap from the goal screen's result, and either result resets the count
 * through InitUpCountUI.
 */
package com.draveria.stopwatch3in1;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class CalMain extends AppCompatActivity {
	private ImageButton leftButton;
	private ImageButton rightButton;
	private ImageButton leftMotionButton;
	private ImageButton rightMotionButton;
	private ImageButton setButton;
	private ImageButton manageButton;
	private ImageButton lookButton;
	private ImageButton saveButton;
	private ImageButton powerButton;
	private ImageButton resetButton;
	private ImageButton playButton;

	private TextView textTime;
	private TextView textCal;
	private ImageView motionImage;
	/**
	 * Index into fCal and the motion image; the two motion buttons keep it in 0..3, wrapping at
	 * both ends.
	 */
	private int iMotionType = 0;

	private AdView mAdView;
	private SoundPool soundWav;
	private int beeWavID;
	/**
	 * True while the timer is stopped or paused and the play image is shown; false while ticks are
	 * being posted.
	 */
	private boolean bStartStop = true;
	/**
	 * Set once elapsed time reaches upTime; while it is set, play cannot switch to running until
	 * InitUpCountUI clears it.
	 */
	private boolean bCountEnd = false;
	private Handler  handler = new Handler();
	/**
	 * startTime is the clock time in ms of the latest start, totalTime the ms banked from earlier
	 * runs at each pause, and spentTime their sum as last computed by a tick.
	 */
	private long startTime,spentTime,totalTime;
	private long hour=0, minute=0, second=0;
	/**
	 * Count cap in ms; the default of 99 h, 99 min and 99 s is 1000 × (356400 + 5940 + 99) =
	 * 362,439,000 ms.
	 */
	private long upTime = 1000 * (99*3600 + 99*60 + 99);
	/**
	 * Stream ID from SoundPool.play for the end beep; 0 means there is no beep to stop, which is
	 * why every stop path checks it is above zero.
	 */
	private int returnWavID = 0;

	/**
	 * Goal time last returned by the goal screen, sent back to it on the next launch.
	 */
	private long Hour = 0, Minute = 0, Second = 0;
	/**
	 * Body weight read from PREF_SET under WEIGHT; with the default 0 every calorie result is 0.
	 */
	private int  iWeight = 0;

	private float fWalkCal[] = {2.7f, 3.0f, 3.3f, 4.2f, 7.9f};  //走路卡路里
	private float fRunCal[] = {10.0f, 15.0f, 20.0f, 25.0f, 30.0f}; //跑步卡路里
	private float fRideCal[] = {4.0f, 5.9f, 7.8f, 10.0f, 11.9f}; //自行車卡路里
	/**
	 * Only indexes 0 to 3 are reachable through iMotionType; the chosen entry is multiplied by
	 * weight and elapsed hours.
	 */
	private float fCal[] = {2.7f, 10.0f, 4.0f, 5.04f, 8.0f, 3.5f, 7.5f, 5.1f, 5.1f, 6.2f, 9.0f};  //卡路里 1KG 1H
	/**
	 * Latest whole-kilocalorie estimate, shared by the display and the save button.
	 */
	private int cal = 0;

	ActivityResultLauncher<Intent> mSetForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					// Only an OK result re-reads the weight and resets the count, so time and
					// calories restart under the new weight; any other result leaves the paused
					// count as it was.
					if (result.getResultCode() == Activity.RESULT_OK) {
						SharedPreferences mPref_set = getSharedPreferences("PREF_SET",MODE_PRIVATE);
						if(mPref_set != null)
						{
							iWeight = mPref_set.getInt("WEIGHT",0);
							InitUpCountUI();
						}
					}
				}
			});

	//以Activity for result獲取Activity回傳值
	ActivityResultLauncher<Intent> mManageForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					if (result.getResultCode() == Activity.RESULT_OK) {
						Intent intent = result.getData();
						if(intent != null) {
							Bundle bundle = intent.getExtras();
							if(bundle != null)
							{
								//取出回傳的資料
								Hour = bundle.getLong("KEY_HOUR");
								Minute = bundle.getLong("KEY_MINUTE");
								Second = bundle.getLong("KEY_SECOND");
								// Converts the returned goal to ms; for example 0 h 30 min 0 s
								// gives 1000 × 1800 = 1,800,000 ms.
								upTime = 1000 * (Hour * 3600 + Minute * 60 + Second);
								// A zero goal would end the count on its first tick, so it falls
								// back to the 99:99:99 default.
								if (upTime == 0) {
									upTime = 1000 * (99 * 3600 + 99 * 60 + 99);
								}
								InitUpCountUI();
							}
						}
					}
				}
			});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cal_main);

		// The completion listener is empty, and the banner load below does not wait for it.
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Keeps the display on while this screen is shown, so the running time stays visible.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		leftButton = findViewById(R.id.imageButton_left2);
		rightButton = findViewById(R.id.imageButton_right2);
		leftMotionButton = findViewById(R.id.imageButton_CalTypeleft);
		rightMotionButton = findViewById(R.id.imageButton_CalTypeRight);
		setButton = findViewById(R.id.imageButton_CalMainSet);
		manageButton = findViewById(R.id.imageButton_CalMainGoal);
		lookButton = findViewById(R.id.imageButton_CalMainRead);
		saveButton = findViewById(R.id.imageButton_CalMainSave);
		powerButton = findViewById(R.id.imageButtonPower2);
		resetButton = findViewById(R.id.imageButtonReset2);
		playButton = findViewById(R.id.imageButtonPlay2);
		leftButton.setOnTouchListener(leftTouch);
		rightButton.setOnTouchListener(rightTouch);
		leftMotionButton.setOnTouchListener(leftMotionTouch);
		rightMotionButton.setOnTouchListener(rightMotionTouch);
		setButton.setOnTouchListener(setTouch);
		manageButton.setOnTouchListener(manageTouch);
		lookButton.setOnTouchListener(lookTouch);
		saveButton.setOnTouchListener(saveTouch);
		powerButton.setOnTouchListener(powerTouch);
		resetButton.setOnTouchListener(resetTouch);
		playButton.setOnTouchListener(playTouch);

		textTime = findViewById(R.id.textView_Time2);
		textCal = findViewById(R.id.textViewMotionCal);
		motionImage = findViewById(R.id.imageViewMotionType);
		textTime.setText("00:00:00");
		textCal.setText("0000大卡");

		// SoundPool.Builder exists only from API 21, so older devices use the constructor; one
		// stream is enough for the single beep.
		if( Build.VERSION.SDK_INT >= 21 )
		{
			SoundPool.Builder spb = new SoundPool.Builder();
			spb.setMaxStreams(1);
			soundWav = spb.build();
		}
		else
			soundWav = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
		// The returned sample ID is kept for the play call when the count ends.
		beeWavID = soundWav.load(this, R.raw.bee, 1);

		SharedPreferences mPref_set = getSharedPreferences("PREF_SET",MODE_PRIVATE);
		if(mPref_set != null)
		{
			iWeight = mPref_set.getInt("WEIGHT",0);
		}

		// Copies the first entry of each activity table into the matching fCal slot, so walk, run
		// and ride use those rates.
		fCal[0] = fWalkCal[0];
		fCal[1] = fRunCal[0];
		fCal[2] = fRideCal[0];
	}

	private View.OnTouchListener leftTouch = new View.OnTouchListener() {  //回頭頂層按鍵
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					leftButton.setBackgroundResource(R.drawable.button_left_down);
					// Cancels the pending tick before leaving and silences the end beep if one is
					// playing.
					handler.removeCallbacks(runnable);
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID = 0;
					}
					break;
				case MotionEvent.ACTION_UP:
					leftButton.setBackgroundResource(R.drawable.button_left_up);
					Intent act = new Intent();
					// Starts MainActivity and finishes this one, so the current count is dropped
					// rather than kept on the back stack.
					act.setClass(CalMain.this, MainActivity.class);
					startActivity(act);
					finish();
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener rightTouch = new View.OnTouchListener() {  //跳頂層按鍵
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					rightButton.setBackgroundResource(R.drawable.button_right_down);
					handler.removeCallbacks(runnable);
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID = 0;
					}
					break;
				case  MotionEvent.ACTION_UP:
					rightButton.setBackgroundResource(R.drawable.button_right_up);
					Intent act = new Intent();
					act.setClass(CalMain.this, GameMain.class);
					startActivity(act);
					finish();
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener leftMotionTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					leftMotionButton.setBackgroundResource(R.drawable.button_selleft_down);
					break;
				case MotionEvent.ACTION_UP:
					leftMotionButton.setBackgroundResource(R.drawable.button_selleft_up);
					// Steps back through the four motion types, wrapping from 0 to 3.
					iMotionType--;
					if (iMotionType == -1)
						iMotionType = 3;
					ShowMotionImage(iMotionType);
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener rightMotionTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					rightMotionButton.setBackgroundResource(R.drawable.button_selright_down);
					break;
				case MotionEvent.ACTION_UP:
					rightMotionButton.setBackgroundResource(R.drawable.button_selright_up);
					// Steps forward, wrapping from 3 to 0.
					iMotionType++;
					if (iMotionType == 4)
						iMotionType = 0;
					ShowMotionImage(iMotionType);
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener setTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					setButton.setBackgroundResource(R.drawable.button_calset_down);
					handler.removeCallbacks(runnable);
					// If the timer was running, banks the run so far, because the tick was just
					// cancelled and startTime is set again on the next start.
					if(!bStartStop)
						totalTime = System.currentTimeMillis() - startTime + totalTime;
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID =0;
					}
					break;
				case MotionEvent.ACTION_UP:
					setButton.setBackgroundResource(R.drawable.button_calset_up);
					playButton.setBackgroundResource(R.drawable.button_play_up);
					// Marks the timer paused so play resumes it; elapsed time survives only if the
					// settings screen does not return OK, since that resets the count.
					bStartStop = true;
					Intent act = new Intent();//宣告一個意圖
					act.setClass(CalMain.this, CalSet.class);//指定意圖要啟動哪個頁面
					mSetForResult.launch(act);
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener manageTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					manageButton.setBackgroundResource(R.drawable.button_calgoal_down);
					handler.removeCallbacks(runnable);
					if(!bStartStop)
						totalTime = System.currentTimeMillis() - startTime + totalTime;
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID =0;
					}
					break;
				case MotionEvent.ACTION_UP:
					manageButton.setBackgroundResource(R.drawable.button_calgoal_up);
					playButton.setBackgroundResource(R.drawable.button_play_up);
					bStartStop = true;
					Intent act = new Intent();//宣告一個意圖
					act.setClass(CalMain.this, CalManage.class);//指定意圖要啟動哪個頁面
					// Passes the current goal, motion, weight and that motion's rate to the goal
					// screen, whose answer comes back through mManageForResult.
					act.putExtra("KEY_HOUR", Hour);
					act.putExtra("KEY_MINUTE", Minute);
					act.putExtra("KEY_SECOND", Second);
					act.putExtra("KEY_MOTION", iMotionType);
					act.putExtra("KEY_WEIGHT", iWeight);
					act.putExtra("KEY_CAL", fCal[iMotionType]);
					mManageForResult.launch(act);
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener lookTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					lookButton.setBackgroundResource(R.drawable.button_calread_down);
					handler.removeCallbacks(runnable);
					if(!bStartStop)
						totalTime = System.currentTimeMillis() - startTime + totalTime;
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID =0;
					}
					break;
				case MotionEvent.ACTION_UP:
					lookButton.setBackgroundResource(R.drawable.button_calread_up);
					Intent act = new Intent();//宣告一個意圖
					act.setClass(CalMain.this, CalLook.class);//指定意圖要啟動哪個頁面
					// Uses plain startActivity because nothing is read back; the count is left
					// paused.
					startActivity(act);//啟動意圖
					playButton.setBackgroundResource(R.drawable.button_play_up);
					bStartStop = true;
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
					saveButton.setBackgroundResource(R.drawable.button_calsave_down);
					// Saves on press rather than release, writing a time-stamped line with the
					// current kcal padded to four digits, so 81 becomes 0081.
					try {
						Calendar c = Calendar.getInstance();
						// MODE_APPEND adds to the app-private record file instead of replacing it.
						FileOutputStream outTxt = openFileOutput("record_cal.txt", Activity.MODE_APPEND);
						String str;
						// Calendar.MONTH is zero-based
						str = String.format(Locale.getDefault(), "%4d/%02d/%02d %02d:%02d:%02d Record[ %04d KCal ]",
								c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
								c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), cal);
						// The inner finally closes the stream even when the write throws; the
						// outer catch then ends the save with no further action.
						try {
							outTxt.write(str.getBytes());
						} finally {
							outTxt.close();
						}
					} catch (IOException e) {
					}
					break;
				case MotionEvent.ACTION_UP: saveButton.setBackgroundResource(R.drawable.button_calsave_up);
			}
			return true;
		}
	};

	private View.OnTouchListener powerTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					powerButton.setBackgroundResource(R.drawable.button_power_down);
					handler.removeCallbacks(runnable);
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID =0;
					}
					break;
				case MotionEvent.ACTION_UP:
					powerButton.setBackgroundResource(R.drawable.button_power_up);
					// finishAffinity closes this task's activities, then System.exit ends the
					// process.
					finishAffinity();
					System.exit(0);
					break;
			}
			return true;
		}
	};

	private View.OnTouchListener resetTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
					case MotionEvent.ACTION_DOWN:
					resetButton.setBackgroundResource(R.drawable.button_reset_down);
					handler.removeCallbacks(runnable);
					if(bCountEnd && returnWavID > 0)
					{
						soundWav.stop(returnWavID);
						returnWavID =0;
					}
					break;
					case MotionEvent.ACTION_UP:
					resetButton.setBackgroundResource(R.drawable.button_reset_up);
					// Reset keeps upTime, weight and motion type; only the count, calories and end
					// flag are cleared.
					InitUpCountUI();
					break;
			}

			return true;
		}
	};

	private View.OnTouchListener playTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {

			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					// Pressing while running pauses at once: the tick is cancelled and the run so
					// far is banked into totalTime before the finger lifts.
					if(bStartStop)
						playButton.setBackgroundResource(R.drawable.button_play_down);
					else
					{
						playButton.setBackgroundResource(R.drawable.button_pause_down);
						handler.removeCallbacks(runnable);
						totalTime = System.currentTimeMillis() - startTime + totalTime;
					}
					break;
				case MotionEvent.ACTION_UP:
					// After the cap is hit, bStartStop stays true, so release shows play and
					// nothing restarts until a reset.
					if(!bCountEnd)
						bStartStop = !bStartStop;
					if(bStartStop)
						playButton.setBackgroundResource(R.drawable.button_play_up);
					else
					{
						playButton.setBackgroundResource(R.drawable.button_pause_up);
						// A fresh startTime on each resume, together with the banked totalTime,
						// keeps paused intervals out of the count.
						startTime = System.currentTimeMillis();
						handler.post(runnable);
					}
					break;
			}
			return true;
		}
	};

	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Elapsed time is read from the clock on each tick rather than added up in 100 ms
			// steps, so late ticks do not make the display drift.
			spentTime = System.currentTimeMillis() - startTime + totalTime;
			if( spentTime > upTime ) {
				spentTime = upTime;
			}

			// Splits the total into fields: 3,725,000 ms is 3725 s, so minute first holds 125
			// (seconds past the hour), second is 5, then hour becomes 1 and minute 2, shown as
			// 01:02:05.
			hour = spentTime/1000;minute = hour%3600;second = minute%60;
			// hour is wrapped to two digits, so at 100 hours or more it shows from 00 again.
			hour /= 3600;hour %= 100;minute /= 60;minute %= 60;
			textTime.setText(String.format("%02d:%02d:%02d",hour,minute,second));

			// Weight in kg × rate per kg per hour × hours: 60 kg walking at 2.7 for 1,800,000 ms
			// gives 60 × 2.7 × 0.5 = 81, shown as 0081大卡; the text stops at 9999.
			cal = (int)(iWeight * fCal[iMotionType] * spentTime / 3600000.0f);
			if(cal <= 9999)
				textCal.setText(String.format("%04d大卡",cal));
			else
				textCal.setText("9999大卡");

			// Equality holds here because spentTime was clamped to upTime above, so this is the
			// end-of-count branch.
			if( spentTime == upTime)
			{
				handler.removeCallbacks(runnable);

				// The flag lets the beep play once per count; loop 0 means it does not repeat.
				if(!bCountEnd){
					returnWavID = soundWav.play(beeWavID, 1, 1, 0, 0, 1);
					bCountEnd = true;
				}
				playButton.setBackgroundResource(R.drawable.button_play_up);
				bStartStop = true;
			}
			else
				handler.postDelayed(this, 100);
		}
	};

	/**
	 * Returns the timer to a stopped zero state. It does not cancel a pending tick itself, and its
	 * callers reach it after the tick was removed on button press.
	 */
	private void InitUpCountUI()
	{
		playButton.setBackgroundResource(R.drawable.button_play_up);
		bStartStop = true;
		bCountEnd = false;
		totalTime = 0;startTime = 0;spentTime = 0;
		cal = 0;
		textTime.setText("00:00:00");
		textCal.setText("0000大卡");
	}

	/**
	 * Shows the image for a motion index and recomputes calories for the current spentTime at that
	 * rate, so changing activity while paused updates the figure at once.
	 */
	private void ShowMotionImage(int iMotion)
	{
		switch(iMotion)
		{
			case 0:
				motionImage.setImageResource(R.drawable.image_walk);
				break;
			case 1:
				motionImage.setImageResource(R.drawable.image_run);
				break;
			case 2:
				motionImage.setImageResource(R.drawable.image_ride);
				break;
			case 3:
				motionImage.setImageResource(R.drawable.image_dance);
				break;
			// Out-of-range values fall back to walking; only the local copy is reset, not
			// iMotionType.
			default:
				motionImage.setImageResource(R.drawable.image_walk);
				iMotion = 0;
		}

		cal = (int)(iWeight * fCal[iMotion] * spentTime / 3600000.0f);
		if(cal <= 9999)
			textCal.setText(String.format("%04d大卡",cal));
		else
			textCal.setText("9999大卡");
	}

	@Override
	public void onPause() {super.onPause();}

	@Override
	public void onResume() {super.onResume();}

	@Override
	protected void onDestroy() {
		// Stops ticks and any playing beep before the pool is released, so neither runs on after
		// the activity is gone.
		handler.removeCallbacks(runnable);
		if (bCountEnd && returnWavID > 0) {
			soundWav.stop(returnWavID);
			returnWavID = 0;
		}
		soundWav.release();
		super.onDestroy();
	}
}
