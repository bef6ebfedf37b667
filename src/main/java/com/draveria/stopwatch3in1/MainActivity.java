/*
 * Runs a stopwatch screen that counts either up toward a set limit or down from a set start,
 * redrawing an HH:MM:SS.cc readout every 10 ms from a Runnable posted on a Handler. Touch
 * listeners on nine image buttons drive it: play starts and pauses, count switches direction,
 * reset clears the display, and the rest save a record, open the record list, the settings screen,
 * two sibling screens, or quit. Limits, the voice flag and the record count are read from the
 * "PREF_SET" preferences in onCreate and again when the settings or record screens return OK.
 * Elapsed time builds up in totalTime across pauses; each tick may speak the changed second,
 * minute or hour and beeps once when the limit is reached.
 */
package com.draveria.stopwatch3in1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.widget.ImageButton;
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
import com.draveria.stopwatch3in1.databinding.ActivityMainBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends AppCompatActivity {

    private ActivityMainBinding binding;

    /**
     * False counts up toward upTime, true counts down from downTime; it picks the limit the
     * runnable checks and which Init method resets the display.
     */
    private boolean bUpDownCount = false;	//0:UP Timer 1:DownTimer
    /**
     * True means stopped with the play icon shown; false means the tick is running.
     */
    private boolean bStartStop = true;		//0:Start 1:Stop
    /**
     * Set when the count first reaches its limit; while set, play taps no longer toggle
     * bStartStop, and the other buttons stop any beep still playing.
     */
    private boolean bCountEnd = false;

    /**
     * Last values drawn on the readout; the runnable writes them and the save handler copies them
     * into the record line.
     */
    private long hour = 0 ,minute = 0 ,second = 0 ,centi_second = 0;
    private long up_Hour =0  ,up_Minute =0,up_Second = 0;
    /**
     * The down-count defaults to 0:1:0, one minute, matching the preference defaults read later.
     */
    private long down_Hour=0 ,down_Minute=1,down_Second= 0;
    /**
     * Last announced values, so speech fires only when a field changes.
     */
    private long preSec = 0,preMin = 0,preHour = 0;
    private boolean bVoice;

    private Handler handler = new Handler();
    /**
     * startTime is the wall-clock ms of the latest start, totalTime the ms banked from earlier
     * runs, spentTime their sum; upTime and downTime are the limits in ms.
     */
    private long startTime, spentTime ,totalTime = 0,upTime ,downTime;
    private int iRecordNum = 0;

    private ImageButton  leftButton,rightButton,countButton
            ,readRecButton,saveRecButton,setButton
            ,powerButton,resetButton,playButton;
    private TextView textTime ,textRecord;
    private SoundPool soundWav;
    private int beeWavID;
    /**
     * Stream ID from SoundPool.play; 0 means there is no beep to stop.
     */
    private int returnWavID = 0;
    private AdView mAdView;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; on OK it reloads only the record count, which the record screen may have
     * changed.
     */
    ActivityResultLauncher<Intent> mLookForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        SharedPreferences sharedPref = getSharedPreferences("PREF_SET",MODE_PRIVATE);
                        if(sharedPref!=null)
                        {
                            iRecordNum = sharedPref.getInt("RECORD_NUM",0);
                            textRecord.setText(String.format("%04d", iRecordNum));
                        }
                    }
                }
            });


    /**
     * On OK from the settings screen, reloads both limits and the voice flag with the same keys
     * and defaults as onCreate.
     */
    ActivityResultLauncher<Intent> mSetForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {

                    if (result.getResultCode() == Activity.RESULT_OK) {
                        SharedPreferences sharedPref = getSharedPreferences("PREF_SET",MODE_PRIVATE);

                        if(sharedPref!=null)
                        {
                            up_Hour   = sharedPref.getLong("UP_HOUR",0);
                            up_Minute = sharedPref.getLong("UP_MINUTE",0);
                            up_Second = sharedPref.getLong("UP_SECOND",0);

                            down_Hour   = sharedPref.getLong("DOWN_HOUR",0);
                            down_Minute = sharedPref.getLong("DOWN_MINUTE",1);
                            down_Second = sharedPref.getLong("DOWN_SECOND",0);

                            bVoice = sharedPref.getBoolean("VOICE", false);
                        }

                        // Example: 0:2:30 gives 2*60,000 + 30*1,000 = 150,000 ms; all zero means
                        // no limit, so the 99:99:99 ceiling is used instead.
                        upTime   = up_Hour*60*60*1000 + up_Minute*60*1000 + up_Second*1000;
                        if(upTime == 0)
                            upTime = 99*60*60*1000 + 99*60*1000 + 99*1000;	//99:99:99	(max)
                        // A zero down limit is allowed; the runnable then clamps to 0 and stops on
                        // the first tick.
                        downTime = down_Hour*60*60*1000 + down_Minute*60*1000 + down_Second*1000;
                        // In down-count mode the display shows the new start.
                        if(bUpDownCount)
                            InitDownCountUI();
                    }
                }
            });

    /**
     * Press stops the tick and silences the beep; release opens GameMain and finishes this
     * activity, so the timer state is not carried over.
     */
    private OnTouchListener leftTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN: {
                    leftButton.setBackgroundResource(R.drawable.button_left_down);
                    handler.removeCallbacks(runnable);
                    if(bCountEnd)	//计时完成, 关闭提醒声音
                    {
                        if(returnWavID > 0)
                        {
                            soundWav.stop(returnWavID);
                            returnWavID = 0;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    leftButton.setBackgroundResource(R.drawable.button_left_up);
                    Intent multiScreenIntent = new Intent();
                    multiScreenIntent.setClass(MainActivity.this, GameMain.class);
                    startActivity(multiScreenIntent);
                    finish();
                    break;
                }
            }
            return true;
        }
    };

    /**
     * Same as the left button, but release opens CalMain.
     */
    private OnTouchListener rightTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN: {
                    rightButton.setBackgroundResource(R.drawable.button_right_down);
                    handler.removeCallbacks(runnable);
                    if(bCountEnd)	//计时完成, 关闭提醒声音
                    {
                        if(returnWavID > 0)
                        {
                            soundWav.stop(returnWavID);
                            returnWavID = 0;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    rightButton.setBackgroundResource(R.drawable.button_right_up);
                    Intent multiScreenIntent = new Intent();
                    multiScreenIntent.setClass(MainActivity.this, CalMain.class);
                    startActivity(multiScreenIntent);
                    finish();
                    break;
                }
            }
            return true;
        }
    };

	/**
	 * Pressing only stops the tick without banking time; release flips the direction and the Init
	 * call clears elapsed time, so a running count is discarded.
	 */
	private OnTouchListener countTouch = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN: {
				    handler.removeCallbacks(runnable);
					if(bCountEnd)	//计时完成, 关闭提醒声音
					{
						if(returnWavID > 0)
						{
							soundWav.stop(returnWavID);
							returnWavID = 0;
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
					bUpDownCount = !bUpDownCount;
					if(!bUpDownCount)	//0:UP Timer
					{
					    countButton.setBackgroundResource(R.drawable.button_count_up);
					    //初始状态
						InitUpCountUI();
					}
					else
					{
					    countButton.setBackgroundResource(R.drawable.button_count_down);
						InitDownCountUI();
					}
					break;
				}
			}
			return true;
		}
	};

	/**
	 * Release opens MainLook and resets the display at once rather than on return; the record
	 * count is refreshed in mLookForResult's callback.
	 */
	private OnTouchListener readRecTouch = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN: {
                    readRecButton.setBackgroundResource(R.drawable.button_readrec_down);
                    handler.removeCallbacks(runnable);
					if(bCountEnd)	//计时完成, 关闭提醒声音
					{
						if(returnWavID > 0)
						{
							soundWav.stop(returnWavID);
							returnWavID = 0;
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
                    readRecButton.setBackgroundResource(R.drawable.button_readrec_up);
                    playButton.setBackgroundResource(R.drawable.button_play_up);
					bStartStop = true;

                    Intent dataIntent = new Intent();
                    dataIntent.setClass(MainActivity.this, MainLook.class);
                    mLookForResult.launch(dataIntent);

					if(!bUpDownCount)
						InitUpCountUI();
					else
						InitDownCountUI();
					break;
				}
			}
			return true;
		}
	};

	/**
	 * Press appends one line, the current date-time plus the last drawn readout, to
	 * record_main.txt in app-private storage, then stores the incremented count. The tick is not
	 * stopped, so saving works while the count runs.
	 */
	private OnTouchListener saveRecTouch = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN: {
                    saveRecButton.setBackgroundResource(R.drawable.button_saverec_down);
					// The cap of 9999 keeps the count within the four-digit label.
					if(iRecordNum < 9999)
					{
						try {
							Calendar calendar=Calendar.getInstance();//此时打印它获取的是系统当前时间
							FileOutputStream outTxt = openFileOutput("record_main.txt", Context.MODE_APPEND);
							// Calendar.MONTH is zero-based, hence the +1; the readout fields are
							// the values the runnable last drew.
							String strDateTime = String.format(Locale.getDefault(),"%4d/%02d/%02d %02d:%02d:%02d Record[%02d:%02d:%02d.%02d]"
									,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH) + 1
									,calendar.get(Calendar.DATE),calendar.get(Calendar.HOUR_OF_DAY)
									,calendar.get(Calendar.MINUTE),calendar.get(Calendar.SECOND)
									,hour ,minute ,second ,centi_second);
							try {
								outTxt.write(strDateTime.getBytes());
							} finally {
								outTxt.close();
							}

							// Reached only after the write and close succeed; an IOException skips
							// both the count and the preference update.
							iRecordNum++;

							SharedPreferences sharedPref = getSharedPreferences("PREF_SET",MODE_PRIVATE);
							SharedPreferences.Editor editor = sharedPref.edit();
							editor.putInt("RECORD_NUM", iRecordNum);
							// commit writes synchronously, so the stored count is current before
							// the label updates on release.
							editor.commit();

						} catch (IOException e) {
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
                    saveRecButton.setBackgroundResource(R.drawable.button_saverec_up);
					// Updated on release even when the cap blocked the save, so it just shows the
					// unchanged count.
					textRecord.setText(String.format("%04d", iRecordNum));
					break;
				}
			}
			return true;
		}
	};

	/**
	 * Release opens MainSet through mSetForResult; its callback recomputes both limits and, in
	 * down mode, redraws the new start value.
	 */
	private OnTouchListener setTouch = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN: {
                    setButton.setBackgroundResource(R.drawable.button_set_down);
				    handler.removeCallbacks(runnable);
					if(bCountEnd)	//计时完成, 关闭提醒声音
					{
						if(returnWavID > 0)
						{
							soundWav.stop(returnWavID);
							returnWavID = 0;
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
					setButton.setBackgroundResource(R.drawable.button_set_up);
					playButton.setBackgroundResource(R.drawable.button_play_up);
					bStartStop = true;

                    Intent dataIntent = new Intent();
                    dataIntent.setClass(MainActivity.this, MainSet.class);
                    mSetForResult.launch(dataIntent);

					if(!bUpDownCount)
						InitUpCountUI();
					else
						InitDownCountUI();
					break;
				}
			}
			return true;
		}
	};

	/**
	 * Release closes every activity in this task and then ends the process.
	 */
	private OnTouchListener powerTouch = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN: {
				    powerButton.setBackgroundResource(R.drawable.button_power_down);
				    handler.removeCallbacks(runnable);
					if(bCountEnd)	//计时完成, 关闭提醒声音
					{
						if(returnWavID > 0)
						{
							soundWav.stop(returnWavID);
							returnWavID = 0;
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
				    powerButton.setBackgroundResource(R.drawable.button_power_up);
					finishAffinity();
					System.exit(0);
					break;
				}
			}
			return true;
		}
	};

    /**
     * Stops the tick and clears elapsed time through the Init method for the current direction,
     * keeping that direction.
     */
    private OnTouchListener resetTouch = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch(event.getAction())
            {
                case MotionEvent.ACTION_DOWN: {
                    resetButton.setBackgroundResource(R.drawable.button_reset_down);
                    handler.removeCallbacks(runnable);
                    if(bCountEnd)	//计时完成, 关闭提醒声音
                    {
                        if(returnWavID > 0)
                        {
                            soundWav.stop(returnWavID);
                            returnWavID = 0;
                        }
                    }
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    resetButton.setBackgroundResource(R.drawable.button_reset_up);
                    if(!bUpDownCount)
                    {
                        InitUpCountUI();
                    }
                    else
                    {
                        InitDownCountUI();
                    }
                    break;
                }
            }
            return true;
        }
    };

	/**
	 * Press while running banks elapsed time; release toggles and, when starting, records
	 * startTime and posts the runnable at once.
	 */
	private OnTouchListener playTouch = new OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN: {
					if(bStartStop)
                        playButton.setBackgroundResource(R.drawable.button_play_down);
					else
					{
                        playButton.setBackgroundResource(R.drawable.button_pause_down);
						handler.removeCallbacks(runnable);
						// Example: pressed 4,200 ms after the last start, totalTime grows by
						// 4,200, so a later start resumes from there.
						totalTime += System.currentTimeMillis() - startTime;
					}
					break;
				}
				case MotionEvent.ACTION_UP: {
					// After the limit, bStartStop stays true and this release only redraws the
					// play icon; reset, mode change or set must clear bCountEnd before counting
					// again.
					if(!bCountEnd) //计时未结束
						bStartStop = !bStartStop;

					if(bStartStop)	//已停机 显示播放图标
					{
						playButton.setBackgroundResource(R.drawable.button_play_up);
					}
					else			//播放中 显示暂停图标
					{
						playButton.setBackgroundResource(R.drawable.button_pause_up);
						startTime = System.currentTimeMillis();
						handler.post(runnable);
					}
					break;
				}
			}
			return true;
		}
	};

	/**
	 * Each tick computes elapsed time, clamps it to the active limit, draws it, may speak, then
	 * either stops at the limit or reschedules itself 10 ms later.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			// Example: now is 1,000 ms past startTime and totalTime is 4,200, so spentTime is
			// 5,200.
			spentTime = System.currentTimeMillis() - startTime + totalTime;
			long showTime;

			if(!bUpDownCount)
			{
				showTime = spentTime;
				if(showTime > upTime)
					showTime = upTime;
			}
			else
			{
				// Example: downTime 60,000 and spentTime 5,200 give showTime 54,800; clamping at 0
				// makes the end test below match exactly.
				showTime = downTime - spentTime;
				if(showTime < 0)
					showTime = 0;
			}

			//timer : HH:MM:SS.XX
			second = (showTime/1000)%60;
			// With showTime 54,800: second 54, minute 0, hour 0, centi_second 5480 % 100 = 80,
			// drawn as 00:00:54.80; hour wraps at 100 to stay two digits.
			minute = (showTime/1000/60)%60;
			hour = (showTime/1000/60/60)%100;
			centi_second = (showTime/10)%100;
			textTime.setText(String.format("%02d:%02d:%02d.%02d", hour, minute, second, centi_second));

			// Speaks each new non-zero second; QUEUE_FLUSH drops an unfinished utterance so speech
			// keeps pace, and the four-argument speak exists only from API 21, hence the version
			// check.
			if((second != preSec) && bVoice)
			{
				if(mTts != null)
				{
					if(second !=0)
					{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mTts.speak(String.format("%d", second), TextToSpeech.QUEUE_FLUSH, null, null);
                        } else {
                            mTts.speak(String.format("%d", second), TextToSpeech.QUEUE_FLUSH, null);
                        }
					}
				}
				preSec = second;
			}

			// A minute is spoken only on the tick where seconds read 0 and the minute changed,
			// with a Chinese unit suffix to match the Chinese locale set on the engine.
			if((minute != preMin) && second == 0 && bVoice)
			{
				if(mTts != null )
				{
					if(minute !=0)
					{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mTts.speak(String.format("%d分", minute), TextToSpeech.QUEUE_FLUSH, null, null);
                        } else {
                            mTts.speak(String.format("%d分", minute), TextToSpeech.QUEUE_FLUSH, null);
                        }
					}
				}
				preMin = minute;
			}

			// Same pattern for hours, checked only when both minute and second read 0.
			if((hour != preHour) && minute == 0 && second == 0 && bVoice)
			{
				if(mTts != null)
				{
					if(hour !=0)
					{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            mTts.speak(String.format("%d時", hour), TextToSpeech.QUEUE_FLUSH, null, null);
                        } else {
                            mTts.speak(String.format("%d時", hour), TextToSpeech.QUEUE_FLUSH, null);
                        }
					}
				}
				preHour = hour;
			}

			// Exact equality works because showTime was clamped to upTime or 0 above; otherwise
			// the else branch reposts this runnable 10 ms later.
			if( (!bUpDownCount && showTime == upTime)	||	(bUpDownCount && showTime == 0)	)
			{
				handler.removeCallbacks(runnable);	//停机

				// The beep plays once, with no loop, and only on the first time the limit is
				// reached, so later ticks cannot restart it.
				if(!bCountEnd)	//初次计时完成
				{
					returnWavID = soundWav.play(beeWavID, 1, 1, 0, 0, 1);
					bCountEnd = true;
				}
				playButton.setBackgroundResource(R.drawable.button_play_up);
				bStartStop = true;
			}
			else
				handler.postDelayed(this, 10);
		}
	};

    /**
     * Builds the view, starts ads, keeps the screen on, wires the listeners, loads preferences,
     * computes limits and creates the beep pool and speech engine.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		mAdView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		// Keeps the display awake so the readout stays visible while counting.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);//keep screen always on

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

        leftButton = binding.imageButtonLeft1;
        rightButton = binding.imageButtonRight1;
        countButton = binding.imageButtonUpDown;
        readRecButton  = binding.imageButtonReadRec;
        saveRecButton = binding.imageButtonSaveRec;
        setButton  = binding.imageButtonSet1;
        powerButton = binding.imageButtonPower1;
        resetButton  = binding.imageButtonReset1;
        playButton = binding.imageButtonPlay1;

		leftButton.setOnTouchListener(leftTouch);
        rightButton .setOnTouchListener(rightTouch);
		countButton.setOnTouchListener(countTouch);
		readRecButton .setOnTouchListener(readRecTouch);
		saveRecButton.setOnTouchListener(saveRecTouch);
		setButton .setOnTouchListener(setTouch);
		powerButton.setOnTouchListener(powerTouch);
		resetButton .setOnTouchListener(resetTouch);
		playButton.setOnTouchListener(playTouch);

        // Same keys and defaults as the settings callback, so both paths agree on a fresh install.
        SharedPreferences sharedPref = getSharedPreferences("PREF_SET",MODE_PRIVATE);
        if(sharedPref!=null)
        {
            up_Hour   = sharedPref.getLong("UP_HOUR",0);
            up_Minute = sharedPref.getLong("UP_MINUTE",0);
            up_Second = sharedPref.getLong("UP_SECOND",0);

            down_Hour   = sharedPref.getLong("DOWN_HOUR",0);
            down_Minute = sharedPref.getLong("DOWN_MINUTE",1);
            down_Second = sharedPref.getLong("DOWN_SECOND",0);

            iRecordNum = sharedPref.getInt("RECORD_NUM",0);
            bVoice = sharedPref.getBoolean("VOICE", false);
        }

        textTime = binding.textViewTime1;
		textRecord = binding.textViewRec;
        textRecord.setText(String.format("%04d", iRecordNum));		//读取内存计数

		// Same limit formula and zero fallback as the settings callback.
		upTime   = up_Hour*60*60*1000 + up_Minute*60*1000 + up_Second*1000;
        if(upTime == 0)
        	upTime = 99*60*60*1000 + 99*60*1000 + 99*1000;	//99:99:99	(max)

        downTime = down_Hour*60*60*1000 + down_Minute*60*1000 + down_Second*1000;

		// SoundPool.Builder needs API 21; older devices use the deprecated constructor. Both allow
		// one stream.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			soundWav = new SoundPool.Builder().setMaxStreams(1).build();
		}
		else
		{
			soundWav = new SoundPool(1,AudioManager.STREAM_MUSIC,0);
		}
		// Loading is asynchronous; the returned ID is what the runnable plays at the limit.
		beeWavID = soundWav.load(this, R.raw.bee, 1);

		//Speech
		mTts = new TextToSpeech(getApplicationContext()
				, new TextToSpeech.OnInitListener() {
			// Language and speech rate are set only if setup did not report ERROR; a rate of 2.5
			// keeps short number announcements quick.
			@Override
			public void onInit(int status) {
				if(status != TextToSpeech.ERROR)
				{
					mTts.setLanguage(Locale.CHINESE);
					mTts.setSpeechRate(2.5f);
				}
			}
		});
    }

    /**
     * Assigned in onCreate and checked for null in the runnable and onDestroy.
     */
    private TextToSpeech mTts;

    /**
     * Returns to a stopped zero state and clears the end flag and last-announced values, so the
     * next run announces from the start.
     */
    private void InitUpCountUI()
    {
    	playButton.setBackgroundResource(R.drawable.button_play_up);
		bStartStop = true;	//停机
		bCountEnd = false;

		totalTime = 0;
		startTime = 0;
		spentTime = 0;

		textTime.setText("00:00:00.00");
		
		preHour = 0;
		preMin = 0;
		preSec = 0;
    }

    /**
     * Shows the set start, e.g. 0:1:0 as 00:01:00.00; preSec begins at that seconds value, the one
     * already on the readout.
     */
    private void InitDownCountUI()
    {
    	playButton.setBackgroundResource(R.drawable.button_play_up);
		bStartStop = true;	//停机
		bCountEnd = false;

		totalTime = 0;
		startTime = 0;
		spentTime = 0;

		textTime.setText(String.format("%02d:%02d:%02d.00", down_Hour, down_Minute, down_Second));
		preHour = 0;
		preMin = 0;
		preSec = down_Second;
    }

    /**
     * Only delegates; the tick is not removed here, so a running count keeps going while covered.
     */
    @Override
    public void onPause() { //被覆蓋時
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Stops the tick and any beep, then frees the SoundPool and the speech engine before the
     * activity goes away.
     */
    @Override
    protected void onDestroy() {   // 程序销毁
		handler.removeCallbacks(runnable);
        if(bCountEnd)	//计时完成, 关闭提醒声音
        {
            if(returnWavID > 0)
            {
                soundWav.stop(returnWavID);
                returnWavID = 0;
            }
        }
        // Released after stopping the stream, so the pool's resources are freed.
        soundWav.release();

		//TTS
		if(mTts!= null)
		{
			mTts.stop();
			mTts.shutdown();
		}

        super.onDestroy();
    }
}
