/*
 * Shows saved records from the app's private file record_cal.txt in a list and lets the user
 * delete them all. onCreate loads the file through LoadRecord into an ArrayAdapter. LoadRecord
 * also sets bRecordZero, which the clear button reads to skip the confirmation dialog when nothing
 * is stored. The clear and exit image buttons use touch listeners that swap their pressed and
 * released backgrounds.
 */
package com.draveria.stopwatch3in1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CalLook extends AppCompatActivity {
    private ListView listRecord;
    private ImageButton buttonClear, buttonExit;
    /**
     * True when no record file exists, so the list holds only the placeholder line; set by
     * LoadRecord and by a successful delete.
     */
    private boolean bRecordZero = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cal_look);
//啟動螢幕保持恆亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        buttonClear = findViewById(R.id.imageButton_clear_callook);
        buttonExit = findViewById(R.id.imageButton_exit_callook);
        buttonClear.setOnTouchListener(clearTouch);
        buttonExit.setOnTouchListener(exitTouch);
        listRecord = findViewById(R.id.listViewCalLook);
        // LoadRecord must run before setAdapter because its list becomes the adapter's data, which
        // the clear dialog later empties in place.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CalLook.this, R.layout.list_item1,
                   LoadRecord());
        listRecord.setAdapter(adapter);
    }

    private View.OnTouchListener clearTouch=new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    buttonClear.setBackgroundResource(R.drawable.button_clear_down);
                    break;
                case MotionEvent.ACTION_UP:
                    buttonClear.setBackgroundResource(R.drawable.button_clear_up);
                    // Asks for confirmation only while records exist; once the file is gone,
                    // releasing the button just restores its image.
                    if(!bRecordZero) {
                        AlertDialog.Builder ad = new AlertDialog.Builder(CalLook.this);
                        ad.setTitle("清除所有記錄");
                        ad.setMessage("是否確定?");
                        ad.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                ArrayAdapter<String> adapter = (ArrayAdapter<String>)
                                        listRecord.getAdapter();
                                // Replaces the shown entries with the placeholder right away, so
                                // the list changes even if the file delete then fails.
                                adapter.clear();
                                adapter.add("< 無任何儲存之記錄 >");
                                // bRecordZero changes only when deleteFile reports success;
                                // otherwise the next release opens the dialog again.
                                if (deleteFile("record_cal.txt")) bRecordZero = true;
                            }
                        });
                        ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
                        ad.show();
                    }
                    break;
            }
            // Consuming ACTION_DOWN is what lets this listener receive the matching ACTION_UP.
            return true;  // 要有傳回 true 值
        }
    };
    private View.OnTouchListener exitTouch=new View.OnTouchListener() {
        public boolean onTouch(View v, MotionEvent event)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    buttonExit.setBackgroundResource(R.drawable.button_exit_down);
                    break;
                case MotionEvent.ACTION_UP:
                    buttonExit.setBackgroundResource(R.drawable.button_exit_up);
                    // Closes this screen on release rather than on press, after restoring the
                    // button image.
                    finish();
                    break;
            }
            return true; //要有傳回 true 值
        }
    };
    private List<String> LoadRecord() {
        List<String> itemList = new ArrayList<String>();  // 記錄內容存於 記憶陣列
        try {
            FileInputStream in = openFileInput("record_cal.txt"); // 讀取 記錄檔
            int c, count=0;
            StringBuffer lineBuffer = new StringBuffer();
            // Reads one byte at a time, and each byte is cast straight to a char.
            while ((c = in.read()) != -1)  // read()輸入串流物件 取得碼值
            {
                lineBuffer.append((char) c);
                count++;
                // Cuts every 39 characters into one list entry: 80 bytes give two entries, and the
                // 2 leftover characters are never added.
                if (count==39){  //每筆記錄固定 39 個字元
                    itemList.add(lineBuffer.toString());
                    lineBuffer.delete(0,39);
                    count=0;
                }
            }
            in.close(); // 關閉檔
            bRecordZero = false;
        }
        catch (FileNotFoundException e) {
            // A missing file is the normal empty case, so the list gets the placeholder and
            // bRecordZero becomes true.
            itemList.add("< 無任何儲存之記錄 >");
            bRecordZero = true;
        }
        catch (IOException e) { }
        // After a read error the list holds only the entries read so far, and bRecordZero keeps
        // its previous value.
        return itemList;
    }
}
