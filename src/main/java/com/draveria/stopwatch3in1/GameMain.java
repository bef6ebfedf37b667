/*
 * Runs a game scoreboard screen with two team sides, three-digit scores, two-digit counters
 * (inning, pause, foul, win) and a countdown clock that sounds a buzzer at zero. Image buttons
 * show a pressed image on ACTION_DOWN and act on ACTION_UP, while the counter fields and score
 * rows read a swipe direction from the coordinates saved on DOWN and read on UP. The countdown
 * length comes back from GameSet through mSetForResult into down_Hour/down_Minute/down_Second and
 * downTime. The play button then posts runnable to handler, which ticks every 100 ms from
 * startTime, totalTime and downTime. bStartStop and bCountEnd tie the play button, the runnable
 * and the buzzer stop checks together, and an interstitial ad is loaded and shown when the screen
 * is created.
 */
package com.draveria.stopwatch3in1;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Keeps the whole match in int and long fields and copies them into the views by hand, so every
 * change to a field must be followed by a setText with the matching format for the screen to agree
 * with the state.
 */
public class GameMain extends AppCompatActivity {
    /**
     * The name fields hold free text, and the counter fields only display numbers formatted by the
     * gesture listeners and VsSwitch, since their touch listeners consume all touches.
     */
    private EditText teamEditTextL, teamEditTextR, inningEditText,
                     pauseEditTextL, foulEditTextL, winEditTextL,
                     pauseEditTextR, foulEditTextR, winEditTextR;
    private TextView textTime, textLeftScore, textRightScore;
    private ImageButton leftButton, rightButton, setButton, resetButton,
            leftArrowButton, rightArrowButton, leftAddButton, leftSubButton,
            rightAddButton,rightSubButton, powerButton, playButton;
    private ImageView vsImage;
    private TableRow tableRowLeft, tableRowRight;

    /**
     * Gestures keep inning within 1..99 and each side's pause, foul and win counters within 0..99,
     * matching their two-digit "%02d" display.
     */
    private int inning = 1, pauseL = 0, foulL = 0, winL = 0, pauseR = 0, foulR = 0, winR = 0;
    /**
     * The buttons and swipes keep scores within 0..999 so they fit the "%03d" display.
     */
    private int iLeftScore = 0, iRightScore = 0;
    /**
     * Hours, minutes and seconds of the set countdown, as returned by GameSet and sent back to it
     * as the starting values the next time it opens.
     */
    private long down_Hour = 0, down_Minute = 0, down_Second = 0;

    // 暫停/繼續 碼錶按鈕
    private boolean bStartStop = true, bCountEnd = true;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so
     * runnable runs on the UI thread and can update textTime directly.
     */
    private Handler handler = new Handler();
    /**
     * All four values are in milliseconds: startTime is when the current run began, totalTime is
     * the elapsed time banked from earlier runs, spentTime is the latest elapsed total from
     * runnable, and downTime is the full countdown length.
     */
    private long startTime, spentTime, totalTime = 0, downTime = 0; // 設定倒數時間
    private SoundPool soundWav; // 蜂鳴器(倒數結束)
    /**
     * beeWavID is the loaded buzzer sample; returnWavID is the stream ID from the last play call.
     * It is 0 when no buzzer is known to be playing, and the "> 0" checks rely on that before
     * stopping the stream.
     */
    private int beeWavID, returnWavID = 0;

    /**
     * Stays null until an ad loads and is cleared again when the ad is dismissed or fails to show,
     * so showInterstitial does nothing in those states.
     */
    private InterstitialAd mInterstitialAd;

    // 取得你要返回的結果，呼叫registerForActivityResult()
    ActivityResultLauncher<Intent> mSetForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                // Handles the result of the GameSet launch started by setTouch. Only a RESULT_OK
                // reply with extras changes the countdown. A cancelled or empty reply leaves the
                // old duration and the elapsed time saved by setTouch in place.
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent != null) {
                             Bundle bundle = intent.getExtras();
                             if (bundle != null) {
                                 down_Hour = bundle.getLong("KEY_HOUR");
                                 down_Minute = bundle.getLong("KEY_MINUTE");
                                 down_Second = bundle.getLong("KEY_SECOND");
                                 // The three returned parts are shown as hh:mm:ss and turned into
                                 // milliseconds for downTime. For example, 0 h 5 m 30 s gives
                                 // 5*60000 + 30*1000 = 330000 ms.
                                 textTime.setText(String.format("%02d:%02d:%02d", down_Hour, down_Minute, down_Second));
                                 // 設定倒數時間
                                 downTime = (down_Hour * 3600000 + down_Minute * 60000 + down_Second * 1000);
                                 // Setting a new duration starts a fresh match: InitDownCountUI
                                 // clears the timing fields, inning, all counters and both scores,
                                 // and it sets bCountEnd from the new downTime.
                                 InitDownCountUI();
                             }
                        }
                    }
                }
            }
    );

    /**
     * Wires every view to its listener and prepares the buzzer. The empty MobileAds callback means
     * loadAd is not held back until initialization completes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_main);

        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        // Ad loading runs in the background; on success the ad is shown right away through the
        // load callback.
        loadAd();

        // 常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The view lookups must come before the listeners are attached and before any setText,
        // because every handler reads these fields directly.
        leftButton = findViewById(R.id.imageButton_left3);
        rightButton = findViewById(R.id.imageButton_right3);
        setButton = findViewById(R.id.imageButtonGameMainSet);
        resetButton = findViewById(R.id.imageButtonGameMainReset);
        leftArrowButton = findViewById(R.id.imageButtonArrawL);
        rightArrowButton = findViewById(R.id.imageButtonArrawR);
        leftAddButton = findViewById(R.id.imageButtonAddL);
        leftSubButton = findViewById(R.id.imageButtonSubL);
        rightAddButton = findViewById(R.id.imageButtonAddR);
        rightSubButton = findViewById(R.id.imageButtonSubR);
        powerButton = findViewById(R.id.imageButtonPower3);
        playButton = findViewById(R.id.imageButtonPlay3);

        // 設定[左]/[右]按鈕
        leftButton.setOnTouchListener(leftTouch);
        // The left and right buttons both stop the countdown and silence the buzzer, then open
        // another activity and finish this one on release.
        rightButton.setOnTouchListener(rightTouch);

        //設定[設定]/[復歸]按鈕
        setButton.setOnTouchListener(setTouch);
        resetButton.setOnTouchListener(resetTouch);

        // 設定[選隊]按鈕
        leftArrowButton.setOnTouchListener(leftArrowTouch);
        rightArrowButton.setOnTouchListener(rightArrowTouch);

        // 設定[左/右 加]/[左/右 減]按鈕
        leftAddButton.setOnTouchListener(leftAddTouch);
        leftSubButton.setOnTouchListener(leftSubTouch);
        rightAddButton.setOnTouchListener(rightAddTouch);
        rightSubButton.setOnTouchListener(rightSubTouch);

        // 設定[電源]/[暫停]按鈕
        powerButton.setOnTouchListener(powerTouch);
        playButton.setOnTouchListener(playTouch);

        teamEditTextL = findViewById(R.id.editTextNameL);
        teamEditTextR = findViewById(R.id.editTextNameR);

        // The name cursors stay hidden until a field is touched, and they are hidden again by the
        // editor action and back key listeners below.
        teamEditTextL.setCursorVisible(false);
        teamEditTextR.setCursorVisible(false);

        // Each touch on the left name empties it so a new name can be typed. Returning false lets
        // the EditText still take focus and bring up the keyboard.
        teamEditTextL.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                teamEditTextL.setCursorVisible(true);
                teamEditTextL.setText("");
                return false;
            }
        });
        // Hides the cursor when the keyboard action key is used. Returning false lets the default
        // editor action run as well.
        teamEditTextL.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                teamEditTextL.setCursorVisible(false);
                return false;
            }
        });
        // Returning true on the back key consumes it while this field has key focus, so it only
        // hides the cursor rather than being passed on for default back handling.
        teamEditTextL.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    teamEditTextL.setCursorVisible(false);
                    return true;
                }
                return false;
            }
        });


        // The right name field follows the same clear-on-touch and cursor rules as the left one.
        teamEditTextR.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent e) {
                teamEditTextR.setCursorVisible(true);
                teamEditTextR.setText("");
                return false;
            }
        });
        teamEditTextR.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                teamEditTextR.setCursorVisible(false);
                return false;
            }
        });
        teamEditTextR.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    teamEditTextR.setCursorVisible(false);
                    return true;
                }
                return false;
            }
        });

        // A horizontal swipe across the VS image swaps the two sides through VsSwitch.
        vsImage = findViewById(R.id.imageView);
        // VS換邊
        vsImage.setOnTouchListener(vsTouch);

        // Swipes on each score row change the tens or hundreds digit of that side's score; see
        // tabRowLeftTouch.
        tableRowLeft = findViewById(R.id.tableRowLeft);
        tableRowRight = findViewById(R.id.tableRowRight);

        // 設定tableRowLeft/tableRowRight 計分數
        tableRowLeft.setOnTouchListener(tabRowLeftTouch);
        tableRowRight.setOnTouchListener(tabRowRightTouch);

        // The inning and per-side counters are EditTexts, but their listeners return true for
        // every event, so they never get focus or the keyboard and change only by swipes.
        inningEditText = findViewById(R.id.editTextRound);
        pauseEditTextL = findViewById(R.id.editTextPauseL);
        foulEditTextL = findViewById(R.id.editTextFoulL);
        winEditTextL = findViewById(R.id.editTextWinNumL);

        pauseEditTextR = findViewById(R.id.editTextPauseR);
        foulEditTextR = findViewById(R.id.editTextFoulR);
        winEditTextR = findViewById(R.id.editTextWinNumR);

        // 設定 局數/內投/外投/贏分 計數器
        inningEditText.setOnTouchListener(inningTouch);
        pauseEditTextL.setOnTouchListener(pauseLTouch);
        foulEditTextL.setOnTouchListener(foulLTouch);
        winEditTextL.setOnTouchListener(winLTouch);
        pauseEditTextR.setOnTouchListener(pauseRTouch);
        foulEditTextR.setOnTouchListener(foulRTouch);
        winEditTextR.setOnTouchListener(winRTouch);

        textTime = findViewById(R.id.textViewGameTime);
        textLeftScore = findViewById(R.id.textViewScoreL);
        textRightScore = findViewById(R.id.textViewScoreR);

        // The clock shows zero until a duration is set. downTime stays 0 until then, which makes
        // the play button show the set-time dialog.
        textTime.setText("00:00:00");

        // 初始化SoundPool
        if (Build.VERSION.SDK_INT >= 21) {
            // Both branches limit the pool to one stream, so the buzzer is the only sound that can
            // play at once. SoundPool.load is asynchronous and gives the sample ID stored in
            // beeWavID for later play calls.
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1); // 設置最多同時播放一條音訊
            soundWav = builder.build();
        }
        else {
            // 第二個參數指定流類型(STREAM_MUSIC:音樂回放聲音音訊流)
            //第三個參數表示聲音的品質，實際上沒有任何效果，無論設為多少都為0，使用系統預設值即可。
            soundWav = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        // 載入音訊資源
        beeWavID = soundWav.load(GameMain.this, R.raw.buzzer, 1);
    }

    /**
     * Requests one interstitial for the unit ID in resources. Its callbacks set and clear
     * mInterstitialAd, which showInterstitial checks before showing.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(GameMain.this,getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // The ad is shown as soon as it loads, so it can appear over the
                        // scoreboard at any point after startup.
                        showInterstitial();
                        // Both the dismiss path and the failed-to-show path drop the reference, so
                        // the same ad object is never shown twice.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }
                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                            }
                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                    }
                    // On a failed load the reference stays null, and no retry is made from here.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * The null check covers the time before loading finishes and the time after the ad has been
     * used or has failed.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(GameMain.this);
        }
    }

    /**
     * On press, stops the countdown and any buzzer still sounding. On release, opens CalMain and
     * finishes this activity, so the match state is not kept. Returning true consumes ACTION_DOWN,
     * which is needed for ACTION_UP to reach this listener.
     */
    private View.OnTouchListener leftTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    leftButton.setBackgroundResource(R.drawable.button_left_down);
                    //按下[左]按鈕，暫停倒數
                    handler.removeCallbacks(runnable);
                    // returnWavID is nonzero only after runnable has played the buzzer and set
                    // bCountEnd, so this stops only a buzzer that was started by a finished
                    // countdown.
                    if (bCountEnd && returnWavID > 0) {
                        soundWav.stop(returnWavID);
                        returnWavID = 0; // 取消波形
                    }
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    leftButton.setBackgroundResource(R.drawable.button_left_up);
                    Intent intent = new Intent();
                    intent.setClass(GameMain.this, CalMain.class);
                    startActivity(intent);
                    // finish removes this screen from the back stack, so returning from the opened
                    // activity does not come back to this scoreboard.
                    finish();
                    break;
            }
            return true;
        }
    };

    /**
     * Same flow as leftTouch, but on release it opens MainActivity instead.
     */
    private View.OnTouchListener rightTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    rightButton.setBackgroundResource(R.drawable.button_right_down);
                    //按下[右]按鈕，暫停倒數
                    handler.removeCallbacks(runnable);
                    if (bCountEnd && returnWavID > 0) {
                        soundWav.stop(returnWavID);
                        returnWavID = 0; // 取消波形
                    }
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    rightButton.setBackgroundResource(R.drawable.button_right_up);
                    Intent intent = new Intent();
                    intent.setClass(GameMain.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
            return true;
        }
    };

    /**
     * On press, stops the tick loop and saves the elapsed time. On release, shows the play image,
     * marks the clock stopped and launches GameSet with the current h/m/s. Its result arrives in
     * mSetForResult.
     */
    private View.OnTouchListener setTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    setButton.setBackgroundResource(R.drawable.button_set2_down);
                    // 按下[設定]按鈕，保存已經過時間(全部累計秒數)
                    // 暫停倒數
                    handler.removeCallbacks(runnable);
                    // Saves the last elapsed value computed by runnable into totalTime, so if
                    // GameSet is cancelled, a later play press counts on from there instead of
                    // from zero.
                    totalTime = spentTime;
                    if (bCountEnd && returnWavID > 0) {
                        soundWav.stop(returnWavID);
                        returnWavID = 0; // 取消波形
                    }
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    setButton.setBackgroundResource(R.drawable.button_set2_up);
                    playButton.setBackgroundResource(R.drawable.button_play_up);
                    // The clock is left stopped, so the next play release switches it to running
                    // with a fresh startTime.
                    bStartStop = true;

                    //設定倒數時間
                    Intent intent = new Intent();
                    intent.setClass(GameMain.this, GameSet.class);
                    // 要回傳資料
                    Bundle bundle = new Bundle();

                    // The current values are sent so GameSet can open with the countdown already
                    // set. The same keys are read back in the result callback.
                    bundle.putLong("KEY_HOUR", down_Hour);
                    bundle.putLong("KEY_MINUTE", down_Minute);
                    bundle.putLong("KEY_SECOND", down_Second);

                    intent.putExtras(bundle);

                    // 要回傳資料
                    mSetForResult.launch(intent);

                    break;
            }
            return true;
        }
    };

    /**
     * On press, stops the countdown and buzzer. On release, rewinds the clock to the full set
     * duration through InitDownCountTime, keeping scores and counters.
     */
    private View.OnTouchListener resetTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    resetButton.setBackgroundResource(R.drawable.button_reset2_down);
                    // 復歸[設定]按鈕，重設上次的設定
                    // 暫停倒數
                    handler.removeCallbacks(runnable);
                    if (bCountEnd && returnWavID > 0) {
                        soundWav.stop(returnWavID);
                        returnWavID = 0; // 取消波形
                    }
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    resetButton.setBackgroundResource(R.drawable.button_reset2_up);
                    // Unlike InitDownCountUI, this resets only the timing fields, so the inning,
                    // counters and scores survive a reset.
                    InitDownCountTime();
                    break;
            }
            return true;
        }
    };

    /**
     * Only ACTION_DOWN is handled: it marks the left arrow red and the right one white. No match
     * state changes here.
     */
    private View.OnTouchListener leftArrowTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {

                leftArrowButton.setBackgroundResource(R.drawable.arraw_left_red);
                rightArrowButton.setBackgroundResource(R.drawable.arraw_right_white);

            }
            return true;
        }
    };

    /**
     * Mirror of leftArrowTouch: the right arrow turns red and the left one white on press.
     */
    private View.OnTouchListener rightArrowTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            if (action == MotionEvent.ACTION_DOWN) {

                rightArrowButton.setBackgroundResource(R.drawable.arraw_right_red);
                leftArrowButton.setBackgroundResource(R.drawable.arraw_left_white);
            }
            return true;
        }
    };

    /**
     * Adds one to the left score on release, and stops at 999. For example, 998 becomes 999, and a
     * further press leaves it at 999 with no redraw.
     */
    private View.OnTouchListener leftAddTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    leftAddButton.setBackgroundResource(R.drawable.button_add_down);
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    leftAddButton.setBackgroundResource(R.drawable.button_add_up);
                    if(iLeftScore < 999) {
                        iLeftScore = iLeftScore + 1;
                        textLeftScore.setText(String.format("%03d", iLeftScore));
                    }
                    break;
            }
            return true;
        }
    };


    /**
     * Subtracts one from the left score on release, and does not go below 0.
     */
    private View.OnTouchListener leftSubTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    leftSubButton.setBackgroundResource(R.drawable.button_sub_down);
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    leftSubButton.setBackgroundResource(R.drawable.button_sub_up);
                    if(iLeftScore > 0) {
                        iLeftScore = iLeftScore - 1;
                        textLeftScore.setText(String.format("%03d", iLeftScore));
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Right-side twin of leftAddTouch with the same 999 ceiling.
     */
    private View.OnTouchListener rightAddTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    rightAddButton.setBackgroundResource(R.drawable.button_add_down);
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    rightAddButton.setBackgroundResource(R.drawable.button_add_up);
                    if(iRightScore < 999) {
                        iRightScore = iRightScore + 1;
                        textRightScore.setText(String.format("%03d", iRightScore));
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Right-side twin of leftSubTouch with the same floor of 0.
     */
    private View.OnTouchListener rightSubTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    rightSubButton.setBackgroundResource(R.drawable.button_sub_down);
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    rightSubButton.setBackgroundResource(R.drawable.button_sub_up);
                    if(iRightScore > 0) {
                        iRightScore = iRightScore - 1;
                        textRightScore.setText(String.format("%03d", iRightScore));
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * On press, stops the countdown and any buzzer. On release, finishes every activity in this
     * task and then ends the process with System.exit(0), so no state from this screen is kept.
     */
    private View.OnTouchListener powerTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // Stopping the tick loop and the buzzer before exit keeps them from running
                    // during teardown.
                    powerButton.setBackgroundResource(R.drawable.button_power_down);
                    // 暫停倒數
                    handler.removeCallbacks(runnable);
                    if (bCountEnd && returnWavID > 0) {
                        soundWav.stop(returnWavID);
                        returnWavID = 0; // 取消波形
                    }
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    powerButton.setBackgroundResource(R.drawable.button_power_up);

                    //結束應用程式
                    finishAffinity();
                    //結束Process
                    System.exit(0);
                    break;
            }
            return true;
        }
    };

    /**
     * Toggles between running and paused on release. On press, a running clock banks its elapsed
     * time. For example, with startTime 10000, totalTime 5000 and a press at 13000, totalTime
     * becomes 3000 + 5000 = 8000.
     */
    private View.OnTouchListener playTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // When the clock is stopped, pressing only changes the image; no timing work
                    // happens until release.
                    if (bStartStop) {
                        playButton.setBackgroundResource(R.drawable.button_play_down);
                    }
                    else {
                        playButton.setBackgroundResource(R.drawable.button_pause_down);
                        // 暫停(目前秒數+ 累計秒數 = 全部累計秒數)
                        handler.removeCallbacks(runnable);
                        totalTime = System.currentTimeMillis() - startTime
                                + totalTime;
                    }

                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // The toggle is skipped while bCountEnd is true, so with no duration set or
                    // after the countdown ends, bStartStop stays true and the clock is not
                    // restarted.
                    if (!bCountEnd) bStartStop = !bStartStop;
                    if (bStartStop) {
                        playButton.setBackgroundResource(R.drawable.button_play_up);

                    }
                    else {
                        // 繼續
                        playButton.setBackgroundResource(R.drawable.button_pause_up);
                        // A new startTime marks the start of this run; runnable adds the banked
                        // totalTime, so elapsed time carries across pauses.
                        startTime = System.currentTimeMillis();
                        // post runs the first tick right away, and each tick then schedules the
                        // next one itself.
                        handler.post(runnable);
                    }

                    // With no duration set, the clock never starts because bCountEnd is still
                    // true, and this dialog asks the user to set the game time first. The OK
                    // button only closes it.
                    if (downTime == 0) {
                        // 建立對話盒
                        AlertDialog.Builder builder = new AlertDialog.Builder(GameMain.this);
                        builder.setTitle("訊息");        // 設定對話盒標題
                        builder.setMessage("請[設定]比賽時間!"); // 設定對話盒訊息內容
                        // 設定按下 YES 鈕要執行的事件
                        builder.setPositiveButton("確定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int id) {
                                    }
                                });
                        builder.show(); // 顯示對話盒
                    }

                    break;
            }
            return true;
        }
    };

    /**
     * A horizontal swipe in either direction swaps the sides; vertical swipes fall into empty
     * branches and do nothing.
     */
    private View.OnTouchListener vsTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The start point is stored in the shared downX/downY fields on ACTION_DOWN and read
            // on ACTION_UP; ACTION_MOVE is ignored, so only the two end points matter.
            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    // The swipe length is the hypotenuse. asin of disY over length gives the
                    // swipe's angle from horizontal, from 0 to 90 degrees.
                    // For example, dx=30 and dy=40 gives about 53 degrees, which counts as
                    // vertical.
                    double length = Math.sqrt((disX * disX + disY * disY));
                    // A tap with no movement makes length 0, so sin and radians are NaN and the
                    // float round gives 0. That counts as horizontal, but neither horizontal
                    // branch runs because upX equals downX.
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    // Exactly 45 degrees counts as horizontal, because the vertical branches need
                    // angle > 45.
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                    }
                    else if(upY > downY && angle > 45)    {
                    }
                    // 左右滑動
                    else if(upX < downX && angle <= 45)   {
                        // Both horizontal directions call the same swap, so swiping left or right
                        // has the same effect.
                        VsSwitch();
                    }
                    else if(upX > downX && angle <= 45)   {
                        VsSwitch();
                    }
                    break;
            }
            return true;
        }
    };

    /**
     * Changes one digit of the left score per swipe. Screen y grows downward, so upY < downY means
     * an upward swipe. Up and down change the tens digit and left and right change the hundreds
     * digit, with no carry between digits.
     */
    private View.OnTouchListener tabRowLeftTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    // The same angle rule as vsTouch: above 45 degrees is vertical, and 45 or less
                    // is horizontal.
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        // Up adds 10 only while the tens digit is below 9. For example, 123 has
                        // tens 2 and becomes 133, while 195 has tens 9 and stays 195.
                        int digit2 = (iLeftScore%100)/10;
                        if (digit2 < 9) iLeftScore = iLeftScore + 10;
                    }
                    else if(upY > downY && angle > 45)    {
                        // Down subtracts 10 only while the tens digit is above 0. For example, 105
                        // has tens 0 and stays 105.
                        int digit2 = (iLeftScore%100)/10;
                        if (digit2 > 0) iLeftScore = iLeftScore - 10;
                    }
                    // 左右滑動
                    else if(upX < downX && angle <= 45)   {
                        // A left swipe adds 100 only while the hundreds digit is below 9. For
                        // example, 850 becomes 950, and one more left swipe leaves it at 950, so
                        // the score stays within 0..999.
                        int digit3 = (iLeftScore%1000)/100;
                        if (digit3 < 9) iLeftScore = iLeftScore + 100;
                    }
                    else if(upX > downX && angle <= 45)   {
                        // A right swipe subtracts 100 only while the hundreds digit is above 0.
                        // For example, 42 has hundreds 0 and stays 42.
                        int digit3 = (iLeftScore%1000)/100;
                        if (digit3 > 0) iLeftScore = iLeftScore - 100;
                    }
                    // Redrawn after every ACTION_UP, including taps and swipes that left the score
                    // unchanged.
                    textLeftScore.setText(String.format("%03d", iLeftScore));
                    break;
            }
            return true;
        }
    };

    /**
     * Right-side twin of tabRowLeftTouch: up or down moves the tens digit of iRightScore and left
     * or right moves the hundreds digit, each within 0..9.
     */
    private View.OnTouchListener tabRowRightTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        int digit2 = (iRightScore%100)/10;
                        if (digit2 < 9) iRightScore = iRightScore + 10;
                    }
                    else if(upY > downY && angle > 45)    {
                        int digit2 = (iRightScore%100)/10;
                        if (digit2 > 0) iRightScore = iRightScore - 10;
                    }
                    // 左右滑動
                    else if(upX < downX && angle <= 45)   {
                        int digit3 = (iRightScore%1000)/100;
                        if (digit3 < 9) iRightScore = iRightScore + 100;
                    }
                    else if(upX > downX && angle <= 45)   {
                        int digit3 = (iRightScore%1000)/100;
                        if (digit3 > 0) iRightScore = iRightScore -100;
                    }
                    textRightScore.setText(String.format("%03d", iRightScore));
                    break;
            }
            return true;
        }
    };

    /**
     * Up raises the inning up to 99 and down lowers it to no less than 1. A right swipe starts a
     * new match: it stops the clock and buzzer, and InitDownCountUI resets timing, inning, all
     * counters and both scores. A left swipe does nothing.
     */
    private View.OnTouchListener inningTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        // At 99 an upward swipe leaves the inning unchanged, keeping it to two
                        // digits.
                        if (inning < 99) inning++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (inning > 1) inning--;
                    }
                    // 左右滑動(回到第一局)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        // 局數歸零
                        inning = 1;

                        // 暫停倒數
                        handler.removeCallbacks(runnable);
                        // The buzzer stop comes before the UI reset, because InitDownCountUI does
                        // not touch returnWavID or the sound stream.
                        if (bCountEnd && returnWavID > 0) {
                            soundWav.stop(returnWavID);
                            returnWavID = 0; // 取消波形
                        }
                        // 倒數時間回復
                        InitDownCountUI();

                    }
                    inningEditText.setText(String.format("%02d", inning));
                    break;
            }
            return true;
        }
    };

    /**
     * Left pause counter: up adds one up to 99, down removes one to no less than 0, a right swipe
     * clears it to 0, and a left swipe does nothing.
     */
    private View.OnTouchListener pauseLTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        if (pauseL < 99) pauseL++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (pauseL > 0) pauseL--;
                    }
                    // 左右滑動(暫停歸零)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        pauseL = 0;
                    }
                    // The field is rewritten on every ACTION_UP, so a tap on it just redraws the
                    // current value.
                    pauseEditTextL.setText(String.format("%02d", pauseL));
                    break;
            }
            return true;
        }
    };

    /**
     * Left foul counter with the same 0..99 swipe rules as pauseLTouch.
     */
    private View.OnTouchListener foulLTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        if (foulL < 99) foulL++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (foulL > 0) foulL--;
                    }
                    // 左右滑動(外投歸零)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        foulL = 0;
                    }
                    foulEditTextL.setText(String.format("%02d", foulL));
                    break;
            }
            return true;
        }
    };

    /**
     * Left win counter with the same 0..99 swipe rules as pauseLTouch.
     */
    private View.OnTouchListener winLTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        if (winL < 99) winL++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (winL > 0) winL--;
                    }
                    // 左右滑動(贏分歸零)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        winL = 0;
                    }
                    winEditTextL.setText(String.format("%02d", winL));
                    break;
            }
            return true;
        }
    };

    /**
     * Right pause counter, mirroring pauseLTouch on pauseR and its field.
     */
    private View.OnTouchListener pauseRTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        if (pauseR < 99) pauseR++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (pauseR > 0) pauseR--;
                    }
                    // 左右滑動(暫停歸零)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        pauseR = 0;
                    }
                    pauseEditTextR.setText(String.format("%02d", pauseR));
                    break;
            }
            return true;
        }
    };

    /**
     * Right foul counter, mirroring foulLTouch on foulR and its field.
     */
    private View.OnTouchListener foulRTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        if (foulR < 99) foulR++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (foulR > 0) foulR--;
                    }
                    // 左右滑動(外投歸零)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        foulR = 0;
                    }
                    foulEditTextR.setText(String.format("%02d", foulR));
                    break;
            }
            return true;
        }
    };

    /**
     * Right win counter, mirroring winLTouch on winR and its field.
     */
    private View.OnTouchListener winRTouch = new View.OnTouchListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            int action = event.getAction();
            switch (action) {
                // 按下
                case MotionEvent.ACTION_DOWN:
                    // 起始座標
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                // 放開
                case MotionEvent.ACTION_UP:
                    // 終點座標
                    upX = event.getX();
                    upY = event.getY();
                    // 計算X軸/Y軸 差距
                    float disX = Math.abs(upX - downX);
                    float disY = Math.abs(upY - downY);

                    double length = Math.sqrt((disX * disX + disY * disY));
                    double sin = (disY/length);
                    double radians = Math.asin(sin);
                    int angle = Math.round((float) (radians*180/Math.PI));

                    // 上下滑動
                    if (upY < downY && angle > 45)  {
                        if (winR < 99) winR++;
                    }
                    else if(upY > downY && angle > 45)    {
                        if (winR > 0) winR--;
                    }
                    // 左右滑動(贏分歸零)
                    else if(upX < downX && angle <= 45)   {
                    }
                    else if(upX > downX && angle <= 45)   {
                        winR = 0;
                    }
                    winEditTextR.setText(String.format("%02d", winR));
                    break;
            }
            return true;
        }
    };

    /**
     * Every swipe listener shares these four coordinates. Each gesture writes them on its own
     * ACTION_DOWN and reads them on its ACTION_UP, and the coordinates are relative to the touched
     * view.
     */
    private float upX, upY;
    private float downX, downY;

    /**
     * Swaps the team names, scores and the pause, foul and win counters between the two sides,
     * then redraws each pair. The inning and the countdown are shared, so they are left as they
     * are.
     */
    void VsSwitch() {
        String tempTeamEditText = teamEditTextL.getText().toString();
        teamEditTextL.setText(teamEditTextR.getText().toString());
        teamEditTextR.setText(tempTeamEditText);

        // Each swap goes through a temporary so the left value is not lost before it is written to
        // the right side.
        int tempScore = iLeftScore;
        iLeftScore = iRightScore;
        iRightScore = tempScore;
        textLeftScore.setText(String.format("%03d", iLeftScore));
        textRightScore.setText(String.format("%03d", iRightScore));

        int tempPause = pauseL;
        pauseL = pauseR;
        pauseR = tempPause;
        pauseEditTextL.setText(String.format("%02d", pauseL));
        pauseEditTextR.setText(String.format("%02d", pauseR));

        int tempFoul = foulL;
        foulL = foulR;
        foulR = tempFoul;
        foulEditTextL.setText(String.format("%02d", foulL));
        foulEditTextR.setText(String.format("%02d", foulR));

        int tempWin = winL;
        winL = winR;
        winR = tempWin;
        winEditTextL.setText(String.format("%02d", winL));
        winEditTextR.setText(String.format("%02d", winR));
    }

    /**
     * Rewinds the clock to the full set duration and marks it stopped. It sets bCountEnd to false
     * only when a duration exists, which lets play start again after a finished countdown.
     */
    private void InitDownCountTime() {
        playButton.setBackgroundResource(R.drawable.button_play_up);
        textTime.setText(String.format("%02d:%02d:%02d", down_Hour, down_Minute, down_Second));

        //設定倒數時間
        bStartStop = true;
        // Clearing the banked time and both timestamps makes the next run count from zero elapsed
        // time.
        totalTime = 0;
        startTime = 0;
        spentTime = 0;
        if (downTime > 0) bCountEnd = false;
    }

    /**
     * Resets the whole match for the current duration. It puts the clock back to the full set
     * time, clears the timing fields, sets the inning to 1 and clears all counters and both
     * scores.
     */
    private void InitDownCountUI() {
        // 設定倒數時間
        playButton.setBackgroundResource(R.drawable.button_play_up);
        textTime.setText(String.format("%02d:%02d:%02d", down_Hour, down_Minute, down_Second));

        // The clock is left stopped, so play must be pressed to begin the new countdown.
        bStartStop = true;
        totalTime = 0;
        startTime = 0;
        spentTime = 0;
        // A zero duration keeps play blocked, even after an earlier nonzero one.
        bCountEnd = (downTime == 0);

        // 初始化介面參數
        inning = 1;
        // The fields are cleared before the redraw below so the views show the new zeros.
        pauseL = foulL = winL = pauseR = foulR = winR = 0;

        inningEditText.setText(String.format("%02d", inning));
        pauseEditTextL.setText(String.format("%02d", pauseL));
        foulEditTextL.setText(String.format("%02d", foulL));
        winEditTextL.setText(String.format("%02d", winL));
        pauseEditTextR.setText(String.format("%02d", pauseR));
        foulEditTextR.setText(String.format("%02d", foulR));
        winEditTextR.setText(String.format("%02d", winR));

        // Scores go back to 000 as well, unlike a reset from resetTouch.
        iLeftScore = iRightScore = 0;
        textLeftScore.setText(String.format("%03d", iLeftScore));
        textRightScore.setText(String.format("%03d", iRightScore));
    }

    //Runnable，handler.post(runnable)送出此訊息要求
    private Runnable runnable = new Runnable() {
        // Each tick computes the elapsed time, shows the remaining time and either schedules
        // itself 100 ms later or ends the countdown. For example, with downTime 330000, totalTime
        // 8000 and 2000 ms since startTime, spentTime is 10000 and remainTime is 320000, shown as
        // 00:05:20.
        public void run() {
            // spentTime:已經過時間
            // 全部累計時間 + 現在時間 - 開始時間 = 已經過時間
            spentTime = System.currentTimeMillis() - startTime + totalTime;
            // remainTime can go negative when the last tick comes late, so it is clamped to 0,
            // which also triggers the end branch.
            long remainTime = downTime - spentTime;
            if (remainTime < 0) remainTime = 0;
            // 剩餘時間顯示設定
            long s = (remainTime / 1000) % 60;//取得秒數
            // For example, 3725400 ms gives 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes and 1 hour,
            // shown as 01:02:05.
            long m = (remainTime / (60 * 1000)) % 60;// 取得分鐘數
            // % 100 keeps the hours within two digits for the "%02d" display.
            long h = (remainTime / (60 * 60 * 1000)) % 100;// 取得小時數
            // The display is updated before the end check, so the last tick shows 00:00:00.
            textTime.setText(String.format("%02d:%02d:%02d", h, m, s));

            // 到達倒數時間
            if (remainTime == 0) {
                // The tick chain stops here, because the end branch does not post again.
                handler.removeCallbacks(runnable);
                // 啟動蜂鳴器
               if (!bCountEnd) {
                    // bCountEnd is still false only on the first zero tick after a run, so the
                    // buzzer plays once per countdown. The stream ID is kept so the touch handlers
                    // and onDestroy can stop it.
                    returnWavID = soundWav.play(beeWavID, 1, 1, 0, 0, 1);
                    // Setting bCountEnd here blocks the play toggle until a reset or a new
                    // duration, and it enables the buzzer stop checks.
                    bCountEnd = true;
                }
               // 設定為播放圖示
               playButton.setBackgroundResource(R.drawable.button_play_up);
               // The clock is marked stopped so the play button state matches the display.
               bStartStop = true;
            }
            else handler.postDelayed(this, 100);
        } // end run
    };

    /**
     * Stops the tick loop so runnable no longer runs after the activity is destroyed. It stops a
     * playing buzzer and then releases the pool, in that order, so the stop call reaches a live
     * SoundPool.
     */
    @Override
    protected void onDestroy() {
        // 關閉記時器執行緒
        handler.removeCallbacks(runnable);
        if (bCountEnd && returnWavID > 0) {
            soundWav.stop(returnWavID);
            returnWavID = 0; // 取消波形
        }
        // After release the pool cannot be used again; soundWav is not recreated here, so no sound
        // calls should follow.
        soundWav.release();
        super.onDestroy();
    }
}
