/*
 * Shows the saved records from the app-private file record_main.txt in a list and lets the user
 * delete them all. onCreate wires the two image buttons and fills the list through LoadRecord,
 * which also sets bRecordZero. The clear handler reads that flag to decide whether to offer
 * deletion. After a successful delete it sets the flag again and zeroes RECORD_NUM in the PREF_SET
 * preferences. The exit button returns RESULT_OK to the caller.
 */
package com.draveria.stopwatch3in1;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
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

public class MainLook extends AppCompatActivity {
	
	private ImageButton clearButton;
	private ImageButton exitButton;
	private ListView listRecord;
	/**
	 * True when no records exist. LoadRecord sets it when the file is missing, and a successful
	 * delete sets it too; while it is true, releasing the clear button opens no dialog.
	 */
	private boolean bRecordZero = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_look);
		
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		clearButton = findViewById(R.id.imageButton_clear_mainlook);
		exitButton = findViewById(R.id.imageButton_exit_mainlook);
		clearButton.setOnTouchListener(clearTouch);
		exitButton.setOnTouchListener(exitTouch);
		listRecord = findViewById(R.id.listViewMainLook);
		// The adapter shows the list LoadRecord returns, so a missing file appears as the single
		// placeholder line.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.list_item1, LoadRecord());
        listRecord.setAdapter(adapter);	
	}
	
	/**
	 * Swaps between the pressed and released images and acts only on release. Returning true for
	 * ACTION_DOWN is what makes the view deliver the later ACTION_UP to this listener.
	 */
	private View.OnTouchListener clearTouch = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch(event.getAction())
			{
				case MotionEvent.ACTION_DOWN:
					clearButton.setBackgroundResource(R.drawable.button_clear_down);				
					break;
				case MotionEvent.ACTION_UP:
					clearButton.setBackgroundResource(R.drawable.button_clear_up);
					if(!bRecordZero)
					{
						AlertDialog.Builder ad = new AlertDialog.Builder(MainLook.this);
						ad.setTitle("清除所有記錄");
						ad.setMessage("是否確定?");
						ad.setPositiveButton("確定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
								// The list is reset to the placeholder before the delete is tried,
								// so the view shows no records even if deleteFile returns false.
								// In that case bRecordZero and RECORD_NUM are left unchanged.
								ArrayAdapter<String> adapter = (ArrayAdapter<String>) listRecord.getAdapter();
						    	adapter.clear();
						    	adapter.add("< 無任何儲存之記錄 >");
								if(deleteFile("record_main.txt"))
						    	{
						    		bRecordZero = true;
						    		SharedPreferences settings = getSharedPreferences("PREF_SET", MODE_PRIVATE);
						    		SharedPreferences.Editor editor = settings.edit();
						    		editor.putInt("RECORD_NUM", 0);
						    		editor.commit();
						    	}
							}
						});
						ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) {
							}
						});
						ad.show();
					}
					break;
			}
			return true;
		}
	};
	
	/**
	 * Same pressed and released image swap as the clear button; on release it hands back RESULT_OK
	 * with an empty Intent and closes the screen.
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
					Intent it = new Intent();
					setResult(RESULT_OK, it);
					finish();
					break;
			}
			return true;
		}
	};
	
	/**
	 * Splits the file into 39-character strings. Each byte read becomes one char, so a block is 39
	 * bytes, and bytes after the last full block are dropped: 80 bytes give two records and the
	 * last 2 bytes are lost. A missing file gives the placeholder and sets bRecordZero. A read
	 * error is swallowed and returns the records read so far.
	 */
	private List<String> LoadRecord()
	{
		FileInputStream in;
		StringBuffer content = new StringBuffer();
		int iTemp;
		List<String> listStringData = new ArrayList<String>();
		
		try
		{
			in = openFileInput("record_main.txt");
			int iCountWord = 0;
			
			// each record is stored as a fixed block of 39 characters
			while((iTemp = in.read())!=-1)
			{
				content.append((char) iTemp);
				iCountWord++;
				
				if(iCountWord == 39)
				{
					listStringData.add(content.toString());
					// Emptying the buffer after each block keeps content holding only the block
					// being built.
					content.delete(0, 39);
					iCountWord = 0;
				}
			}
			
			in.close();
			bRecordZero = false;
		}
		catch (FileNotFoundException e)
		{
			listStringData.add("< 無任何儲存之記錄 >");
			bRecordZero = true;
		}
		catch (IOException e) {}
			
		return listStringData;
	}
}
