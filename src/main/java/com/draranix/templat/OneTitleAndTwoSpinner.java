/*
 * Shows a frame with a title, two spinners and a content area inside an enclosing ActivityGroup.
 * onCreate inflates the frame, and setAbstractContentView appends caller content to it. The
 * spinner getters look up their views on each call. setListener binds a view so that a click
 * replaces the parent's empty_active_group contents with another activity. The back key's first
 * event is held back, and a receiver registered in onResume can finish the activity.
 */
package com.draranix.templat;

import android.app.ActivityGroup;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.draranix.R;

public class OneTitleAndTwoSpinner extends ActivityGroup {
	private String sourceFullClassName = "";
	private Bundle back_bundle = null;
	/**
	 * Finishes this activity when a received intent has extra msg equal to exit; any other msg
	 * value leaves it running.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent mIntent) {
			String str = mIntent.getStringExtra("msg");
			if(str.equals("exit")){
				OneTitleAndTwoSpinner.this.finish();
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the frame with an inflater taken from the parent activity rather than from this
		// one, then installs the resulting view as content.
		LayoutInflater inflater = LayoutInflater.from(this.getParent());
    	View view = null;
		view = inflater.inflate( R.layout.one_title_two_spinner, null);
		this.setContentView(view);
	}
	
	/**
	 * Needs the frame that onCreate sets, because ContentLayout is looked up in it. Each call
	 * appends another inflated child rather than replacing the previous one.
	 */
	public void setAbstractContentView(int layoutResID) {
		LinearLayout llContent = (LinearLayout) findViewById(R.id.ContentLayout);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(layoutResID, null);
        llContent.addView(v);
    }
	
	public Spinner getLeftSpinner() {
		Spinner spr = (Spinner) findViewById(R.id.LeftSpinner);
		return spr;
	}
	
	public Spinner getRightSpinner() {
		Spinner spr = (Spinner) findViewById(R.id.RightSpinner);
		return spr;
	}
	
	public void setTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.Title);
		tv.setText(title);
	}
	
	/**
	 * Every target is started under the same id, SubBActivity, in the parent's
	 * LocalActivityManager, with bd as extras and CLEAR_TOP set. The container is emptied before
	 * the class lookup, so an unknown class name leaves it empty. Exceptions are only logged.
	 */
	public void setListener(TextView v, final String targetFullClassName,
			final Bundle bd) {
		v.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					LinearLayout container = (LinearLayout) ((ActivityGroup) OneTitleAndTwoSpinner.this.getParent()).getWindow().findViewById(R.id.empty_active_group);
					container.removeAllViews();
					
					Intent intent = new Intent(v.getContext(),
							Class.forName(targetFullClassName));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtras(bd);

					Window subActivity = ((ActivityGroup) OneTitleAndTwoSpinner.this.getParent())
							.getLocalActivityManager()
							.startActivity("SubBActivity", intent);
					View view = subActivity.getDecorView();
					container.addView(view);
					
					// The decor view now sits in a LinearLayout, so its params are of that type;
					// widening them to fill parent makes the started screen take the whole
					// container.
					LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) view.getLayoutParams();
					ll.width = LinearLayout.LayoutParams.FILL_PARENT;
					ll.height = LinearLayout.LayoutParams.FILL_PARENT;
					view.setLayoutParams(ll);
				} catch (Exception e) {
					Log.e("iisi", e.toString());
				}
			}
		});
	}
	
	public void setBackActivity(String targetFullClassName, Bundle bd) {
		sourceFullClassName = targetFullClassName;
		back_bundle = bd;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				// Only an event with repeat count zero is swallowed; repeats sent while the key is
				// held down reach the superclass.
				if(event.getRepeatCount()==0){
					// the first back press is consumed and does nothing
					return true;
				}
			} catch (Exception e) {
				Log.e("iisi", e.toString());
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	 public void onResume(){
		super.onResume();
		IntentFilter mIntentFilter = new IntentFilter();
		mIntentFilter.addAction("com.draranix.activity.finish");
		this.registerReceiver(broadcastReceiver, mIntentFilter);
	 }

	@Override
	protected void onDestroy() {
		// Releases the receiver that each onResume registers (none when never resumed).
		try {
			unregisterReceiver(broadcastReceiver);
		} catch (IllegalArgumentException e) {
		}
		super.onDestroy();
	}
}
