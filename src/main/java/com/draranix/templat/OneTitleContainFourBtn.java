/*
 * Shows a frame with a title, back, left, right and center buttons, and a content area, and
 * switches what the enclosing ActivityGroup displays. Callers fill the content area with
 * setAbstractContentView, label the buttons, and bind any of them with setListener to an activity
 * class name. A click starts that class through the parent's LocalActivityManager and places its
 * decor view in the parent's empty_active_group container. The back key loads the class stored by
 * setBackActivity the same way, and a receiver registered in onResume can finish the activity.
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
import android.widget.TextView;

import com.draranix.R;

public class OneTitleContainFourBtn extends ActivityGroup {
	/**
	 * Fully qualified class name that the back key starts; it is set through setBackActivity.
	 */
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
				OneTitleContainFourBtn.this.finish();
			}
		}
	};
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.one_title_contain_four_btn);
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
	
	public void setTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.Title);
		tv.setText(title);
	}
	
	/**
	 * Each setter and getter for the four buttons looks its view up again in the frame, so they
	 * rely on onCreate having run.
	 */
	public void setBackBtnTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.BackBtn);
		tv.setText(title);
	}
	
	public TextView getBackBtn() {
		TextView tv = (TextView) findViewById(R.id.BackBtn);
		return tv;
	}
	
	public void setLeftBtnTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.LeftBtn);
		tv.setText(title);
	}
	
	public TextView getLeftBtn() {
		TextView tv = (TextView) findViewById(R.id.LeftBtn);
		return tv;
	}
	
	public void setRightBtnTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.RightBtn);
		tv.setText(title);
	}
	
	public TextView getRightBtn() {
		TextView tv = (TextView) findViewById(R.id.RightBtn);
		return tv;
	}
	
	public void setCenterBtnTitle(String title) {
		TextView tv = (TextView) findViewById(R.id.CenterBtn);
		tv.setText(title);
	}
	
	public TextView getCenterBtn() {
		TextView tv = (TextView) findViewById(R.id.CenterBtn);
		return tv;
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
					LinearLayout container = (LinearLayout) ((ActivityGroup) OneTitleContainFourBtn.this.getParent()).getWindow().findViewById(R.id.empty_active_group);
					container.removeAllViews();
					
					Intent intent = new Intent(v.getContext(),
							Class.forName(targetFullClassName));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtras(bd);

					Window subActivity = ((ActivityGroup) OneTitleContainFourBtn.this.getParent())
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
	
	/**
	 * Stores the class name and extras that the back key starts in onKeyDown.
	 */
	public void setBackActivity(String targetFullClassName, Bundle bd) {
		sourceFullClassName = targetFullClassName;
		back_bundle = bd;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				LinearLayout container = (LinearLayout) ((ActivityGroup) this.getParent()).getWindow().findViewById(R.id.empty_active_group);
				// Class lookup and extras come before removeAllViews here, so an unknown class
				// name throws and leaves the current view in place.
				Intent intent = new Intent(this,Class.forName(sourceFullClassName));
				intent.putExtras(back_bundle);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				container.removeAllViews();
				
				Window subActivity = ((ActivityGroup) this.getParent())
						.getLocalActivityManager()
						.startActivity("SubBActivity", intent);
				View view = subActivity.getDecorView();
				container.addView(view);
				
				LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) view.getLayoutParams();
				ll.width = LinearLayout.LayoutParams.FILL_PARENT;
				ll.height = LinearLayout.LayoutParams.FILL_PARENT;
				view.setLayoutParams(ll);
			} catch (Exception e) {
				Log.e("iisi", e.toString());
			}
		}
		// The event is still passed to the superclass after the swap, so this handler does not
		// consume the back press itself.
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
