/*
 * Provides a screen template with a title, a back button and six labelled buttons above a content
 * area, and runs inside a parent ActivityGroup. Callers fill the content with
 * setAbstractContentView, set labels with the setters and wire buttons with setListener. Each
 * click empties the parent's empty_active_group container and embeds the named activity there
 * under the single id "SubBActivity". The back key takes the same path to the class and extras
 * stored by setBackActivity, so that call must come before Back is pressed. While registered, a
 * broadcast with action com.draranix.activity.finish and msg "exit" closes the screen.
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

public class OneTitleContainSixBtn extends ActivityGroup{
	
	/**
	 * These two fields are written only by setBackActivity and read only by onKeyDown; they keep
	 * these defaults until setBackActivity runs.
	 */
	private String sourceFullClassName = "";
	private Bundle back_bundle = null;
	
	/**
	 * Finishes this activity only when the broadcast's msg extra equals "exit"; any other value
	 * leaves it open.
	 */
	private BroadcastReceiver broadcastReceiver = new BroadcastReceiver()
	{
	    public void onReceive(Context context, Intent intent)
	    {
	    	if(intent.getStringExtra("msg").equals("exit")){
	    		finish();
	    	}
	    }
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.one_title_contain_six_btn);
	}
	
	/**
	 * The layout is inflated without a parent, so its root's layout_width and layout_height are
	 * not applied and ContentLayout's defaults are used; each call appends another child rather
	 * than replacing the last one.
	 */
	public void setAbstractContentView(int id) {
		LinearLayout llContent=(LinearLayout)findViewById(R.id.ContentLayout);
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(id, null);
		llContent.addView(v); 
	}
	
	/**
	 * Overloads Activity.setTitle, so a String argument lands in the Title view, not the window
	 * title; like the setters and getters below, it looks the view up on each call and works only
	 * after onCreate has set the layout.
	 */
	public void setTitle(String title){
		TextView tv = (TextView)findViewById(R.id.Title);
		tv.setText(title);
	}
	
	public void setBackBtnTitle(String title){
		TextView tv = (TextView)findViewById(R.id.BackBtn);
		tv.setText(title);
	}
	
	public TextView getBackBtn(){
		TextView tv = (TextView)findViewById(R.id.BackBtn);
		return tv;
	}

	public void setLeftBtnTitle(String title){
		TextView tv = (TextView)findViewById(R.id.LeftBtn);
		tv.setText(title);
	}
	
	public TextView getLeftBtn(){
		TextView tv = (TextView)findViewById(R.id.LeftBtn);
		return tv;
	}
	
	public void setRightBtnTitle(String title){
		TextView tv = (TextView)findViewById(R.id.RightBtn);
		tv.setText(title);
	}
	
	public TextView getRightBtn(){
		TextView tv = (TextView)findViewById(R.id.RightBtn);
		return tv;
	}
	
	public void setCenterBtnTitle(String title){
		TextView tv = (TextView)findViewById(R.id.CenterBtn);
		tv.setText(title);
	}
	
	public TextView getCenterBtn(){
		TextView tv = (TextView)findViewById(R.id.CenterBtn);
		return tv;
	}
	
	public void setCenterLeftBtnTitle(String title){
		TextView tv = (TextView)findViewById(R.id.CenterLeftBtn);
		tv.setText(title);
	}
	
	public TextView getCenterLeftBtn(){
		TextView tv = (TextView)findViewById(R.id.CenterLeftBtn);
		return tv;
	}
	
	public void setCenterRightBtnTitle(String title){
		TextView tv = (TextView)findViewById(R.id.CenterRightBtn);
		tv.setText(title);
	}
	
	public TextView getCenterRightBtn(){
		TextView tv = (TextView)findViewById(R.id.CenterRightBtn);
		return tv;
	}
	
	/**
	 * The listener reads targetFullClassName and bd when the view is clicked, not when it is
	 * registered; the class name must be fully qualified for Class.forName.
	 */
	public void setListener(TextView v,final String targetFullClassName,final Bundle bd){
		v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				try{
					// Requires getParent to be an ActivityGroup whose window holds
					// empty_active_group; otherwise the cast or lookup throws and the click is
					// only logged.
					LinearLayout content = (LinearLayout)((ActivityGroup)getParent()).getWindow().findViewById(R.id.empty_active_group);
					// The container is emptied before the class is resolved, so a name that cannot
					// be loaded leaves it blank and the error is only logged.
					content.removeAllViews();

					Intent intent = new Intent(v.getContext(), Class.forName(targetFullClassName));
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtras(bd);

					// Every screen is started under the same id, so the local activity manager
					// replaces whatever was embedded under that id instead of stacking it.
					Window subActivity = ((ActivityGroup)getParent()).getLocalActivityManager().startActivity("SubBActivity", intent);
					View SubView = subActivity.getDecorView();
					content.addView(SubView);

					// addView gave the decor view LinearLayout's default params, which is why this
					// cast holds; both sides are then widened so the embedded screen fills the
					// container.
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)SubView.getLayoutParams();
					params.width = LinearLayout.LayoutParams.FILL_PARENT;
					params.height = LinearLayout.LayoutParams.FILL_PARENT;
					SubView.setLayoutParams(params);
				}catch(Exception ex){
					Log.e("iisi", ex.toString());
				}
			}});
	}

	public void setBackActivity(String sourceClassName,Bundle bundle){
		sourceFullClassName = sourceClassName;
		back_bundle = bundle;
	}

	/**
	 * After the previous screen is rebuilt, the key is still passed to super, so the default Back
	 * handling is not suppressed; other keys go straight to super.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event){
		
			if(keyCode == KeyEvent.KEYCODE_BACK){
				try{
					LinearLayout content = (LinearLayout)((ActivityGroup)OneTitleContainSixBtn.this.getParent()).getWindow().findViewById(R.id.empty_active_group);
					// Needs setBackActivity first. Otherwise no class name is set and the lookup
					// fails before the container is cleared, so the screen stays and it is only logged.
					Intent intent = new Intent(OneTitleContainSixBtn.this, Class.forName(sourceFullClassName));

					intent.putExtras(back_bundle);

					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

					content.removeAllViews();
					Window subActivity = ((ActivityGroup)getParent()).getLocalActivityManager().startActivity("SubBActivity", intent);
					View SubView = subActivity.getDecorView();
					content.addView(SubView);

					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)SubView.getLayoutParams();
					params.width = LinearLayout.LayoutParams.FILL_PARENT;
					params.height = LinearLayout.LayoutParams.FILL_PARENT;
					SubView.setLayoutParams(params);
				}catch(Exception ex){
					Log.e("iisi", ex.toString());
				}
			}

		return super.onKeyDown(keyCode, event);
	} 
	
	public void onResume()
    {
        super.onResume();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.draranix.activity.finish");
        registerReceiver(broadcastReceiver, filter);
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
