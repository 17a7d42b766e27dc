/*
 * Hosts the app's five main screens as tabs, each backed by an EmptyActiveGroup started with a
 * class name and a title for that screen, both read from string resources. onCreate adds the tabs
 * in a fixed order and then gives each tab indicator its own click listener, so the indices 0 to 4
 * used by the listeners and by the optional "tab" extra follow that order. The options menu opens
 * the about dialog, StartActivity or HomeActivity, or sends the finish broadcast that this
 * activity and StartActivity listen for once they have resumed. Destroying this activity kills the
 * whole process.
 */
package com.draranix.activity;

import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TabHost;

import com.draranix.R;
import com.draranix.base.EmptyActiveGroup;

public class MainFrameActivity extends TabActivity{
  		/**
  		 * Same object as getTabHost(); set and used only in onCreate, while the listeners call
  		 * getTabHost() directly.
  		 */
  		TabHost tabHost;
  	  
  		/**
  		 * Item ids for the options menu; onOptionsItemSelected switches on MENU_ABOUT, LBS,
  		 * MENU_QUIT and MENU_HOME.
  		 */
  		protected static final int MENU_ABOUT = 1;
  		protected static final int MENU_QUIT = 4;	
  		protected static final int MENU_HOME = 5;
  	    protected static final int C2DM = 2;
  	    protected static final int LBS = 3;

        /**
         * Each changeN listener selects some other tab first and then tab N. TabHost.setCurrentTab
         * does nothing when the index is already current, so this detour makes a click on the tab
         * already shown select it again instead of being ignored. change2 detours through tab 1
         * because its own target is tab 2.
         */
        private View.OnClickListener change0 = new View.OnClickListener() {
  	    @Override
  	    	public void onClick(View v) {
  	    		getTabHost().setCurrentTab(2); 
  	    		getTabHost().setCurrentTab(0); 
  	    	}  	    	
  	    };    
        private View.OnClickListener change1 = new View.OnClickListener() {
  	    @Override
  	    	public void onClick(View v) {
  	    		getTabHost().setCurrentTab(2); 
  	    		getTabHost().setCurrentTab(1); 
  	    	}  	    	
  	    };
  	    
  	    private View.OnClickListener change2 = new View.OnClickListener() {
    	    @Override
    	    	public void onClick(View v) {
    	    		getTabHost().setCurrentTab(1); 
    	    		getTabHost().setCurrentTab(2); 
    	    	}  	    	
    	    }; 
    	    
    	    private View.OnClickListener change3 = new View.OnClickListener() {
    	    	    @Override
    	    	    	public void onClick(View v) {
    	    	    		getTabHost().setCurrentTab(2); 
    	    	    		getTabHost().setCurrentTab(3); 
    	    	    	}  	    	
    	    	    };
    	      	  
         private View.OnClickListener change4 = new View.OnClickListener() {
    	    	    @Override
    	    	    	public void onClick(View v) {
    	    	    		getTabHost().setCurrentTab(2); 
    	    	    		getTabHost().setCurrentTab(4); 
    	    	    	}  	    	
    	    	    };
    	    	    
  	    /**
  	     * Finishes this activity when a "com.draranix.activity.finish" broadcast carries msg
  	     * "exit"; any other msg value leaves it open.
  	     */
  	    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() 
  		{ 
  	    		@Override 
  	    		public void onReceive(Context context, Intent intent) 
  			{	
  				String msg_str = intent.getStringExtra("msg");
  				
  				if (msg_str.equals("exit")){  				    
  					finish();
  				}
  			}
  		}; 		    
  	    
  	    @Override
  	    public void onCreate(Bundle savedInstanceState) {
  	        super.onCreate(savedInstanceState);
  	        setContentView(R.layout.tabhost);
  	        
  	        Resources res = getResources(); // Resource object to get Drawables
  	        tabHost = getTabHost();  // The activity TabHost
  	        TabHost.TabSpec spec;  // Reusable TabSpec for each tab
  	        // All five tabs run EmptyActiveGroup, so the "fullclassName" and "activityName" extras
  	        // are what tell them apart; every tab intent also gets FLAG_ACTIVITY_CLEAR_TOP.
  	        Intent intent = new Intent().setClass(this, EmptyActiveGroup.class);	 	
  	        
  	        Bundle bundle = new Bundle();
  			bundle.putString("fullclassName", getResources().getString(R.string.ObsRstMainActivity));
  		    bundle.putString("activityName", getResources().getString(R.string.ObsRstMainActivityName));
  			intent.putExtras(bundle);
  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  			
  	        spec = tabHost.newTabSpec(res.getString(R.string.realinfo_tap_name)).setIndicator(res.getString(R.string.realinfo_tap_name),res.getDrawable(R.drawable.icon_water_s)).setContent(intent) ;
  	        tabHost.addTab(spec);
  	        
  	        intent = new Intent().setClass(this, EmptyActiveGroup.class);	           
  			bundle = new Bundle();
  			bundle.putString("fullclassName", getResources().getString(R.string.RstMainActivity));
  		    bundle.putString("activityName", getResources().getString(R.string.RstMainActivityName));
  			intent.putExtras(bundle);
  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	        spec = tabHost.newTabSpec(res.getString(R.string.warn_tap_name)).setIndicator(res.getString(R.string.warn_tap_name),res.getDrawable(R.drawable.icon_attention_s)).setContent(intent) ;
  	        tabHost.addTab(spec);
  	        
  	        intent = new Intent().setClass(this, EmptyActiveGroup.class);	           
  			bundle = new Bundle();
  			bundle.putString("fullclassName", getResources().getString(R.string.CwbMainActivity));
  		    bundle.putString("activityName", getResources().getString(R.string.CwbMainActivityName));
  			intent.putExtras(bundle);
  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	        spec = tabHost.newTabSpec(res.getString(R.string.cwb_tap_name)).setIndicator(res.getString(R.string.cwb_tap_name),res.getDrawable(R.drawable.icon_maps_s)).setContent(intent) ;
  	        tabHost.addTab(spec);
  	        
  	        intent = new Intent().setClass(this, EmptyActiveGroup.class);	           
  			bundle = new Bundle();
  			bundle.putString("fullclassName", getResources().getString(R.string.MonitorMainActivity));
  		    bundle.putString("activityName", getResources().getString(R.string.MonitorMainActivityName));
  			intent.putExtras(bundle);
  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	        spec = tabHost.newTabSpec(res.getString(R.string.monitor_tap_name)).setIndicator(res.getString(R.string.monitor_tap_name),res.getDrawable(R.drawable.icon_monitor_s)).setContent(intent) ;
  	        tabHost.addTab(spec);
  	        
  	        intent = new Intent().setClass(this, EmptyActiveGroup.class);	           
  			bundle = new Bundle();
  			bundle.putString("fullclassName", getResources().getString(R.string.SettingActivity));
  		    bundle.putString("activityName", getResources().getString(R.string.SettingActivityName));
  			intent.putExtras(bundle);
  			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
  	        spec = tabHost.newTabSpec(res.getString(R.string.setting_tap_name)).setIndicator(res.getString(R.string.setting_tap_name),res.getDrawable(R.drawable.icon_setting_s)).setContent(intent) ;
  	        tabHost.addTab(spec);
  	        
  	        
  	        // Replaces each indicator's default click handling with the listeners above.
  	        // getChildAt(i) is the indicator of the i-th tab added, so this needs all five addTab
  	        // calls to have run first, in this order.
  	        tabHost.getTabWidget().getChildAt(0).setOnClickListener(change0);
  	        tabHost.getTabWidget().getChildAt(1).setOnClickListener(change1);
  	        tabHost.getTabWidget().getChildAt(2).setOnClickListener(change2);
  	        tabHost.getTabWidget().getChildAt(3).setOnClickListener(change3);
  	        tabHost.getTabWidget().getChildAt(4).setOnClickListener(change4);
  	        
  	        
  	        // Any extras on the launching intent select the tab stored under "tab". For example,
  	        // extras {tab=3} show tab 3, and extras without "tab" give getInt's default of 0,
  	        // which keeps the first tab.
  	        Bundle b1 = getIntent().getExtras();
        	if(b1 !=null) {
        	getTabHost().setCurrentTab(0); 
        	getTabHost().setCurrentTab(b1.getInt("tab"));
        	}
        	

  	    }  

  	  
  	  
  	@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem item1;	
		// Items appear in the order they are added: LBS, home, about, quit.
		item1 = menu.add(0, LBS, 0, getResources().getString(R.string.menu_lbs));		
		item1.setIcon(android.R.drawable.star_big_on);

		item1 = menu.add(0, MENU_HOME, 0, getResources().getString(R.string.menu_home));		
		item1.setIcon(R.drawable.icon);
			
		
		item1 = menu.add(0,MENU_ABOUT, 0, getResources().getString(R.string.menu_about));
		
		item1.setIcon(android.R.drawable.ic_menu_help);
		
		item1 = menu.add(0, MENU_QUIT, 0, getResources().getString(R.string.menu_quit));		
		item1.setIcon(android.R.drawable.ic_menu_close_clear_cancel);
		return super.onCreateOptionsMenu(menu);
		
		}



	@Override
		public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
			

			case MENU_ABOUT:							
			openOptiondialog();				
			break;

			// Starts StartActivity as a new activity on top of the tab frame.
			case LBS:		
				Intent intent = new Intent();
		        intent.setClass(MainFrameActivity.this, StartActivity.class);
		        startActivity(intent);
			break;
			
			// Quitting is done by broadcast rather than finish(), so every activity that has
			// registered a receiver for this action gets msg "exit" and finishes itself. That
			// includes this activity and StartActivity.
			case MENU_QUIT:
				Intent intent_quit = new Intent();
				intent_quit.setAction("com.draranix.activity.finish");
				intent_quit.putExtra("msg", "exit");
				sendBroadcast(intent_quit);
			break;
			case MENU_HOME:
				Intent inten = new Intent();
				inten.setClass(MainFrameActivity.this, HomeActivity.class);
				startActivity(inten);
			break;
			
		
			}
		// Every id, handled or not, is still passed to the superclass, and its result is returned.
		return super.onOptionsItemSelected(item);
		}
	
	  /**
	   * Registers the finish receiver on every resume, so a quit broadcast can only close this
	   * activity after it has been resumed at least once.
	   */
	  @Override 
		public void onResume() 
		{ 
			super.onResume(); 
			// 創建 IntentFilter 
			IntentFilter filter = new IntentFilter(); 
			// 設定感應哪些事件 
			filter.addAction("com.draranix.activity.finish"); 
			// 加入 Receiver 並且開始接聽 
			registerReceiver(broadcastReceiver, filter); 
		} 
	  
	  /**
	   * Shows the about text with one button that opens the website string as a URI through
	   * ACTION_VIEW, in whichever app handles it.
	   */
	  private void openOptiondialog(){
	    	new AlertDialog.Builder(this)
	    	.setTitle(getResources().getString(R.string.menu_about))
	    	.setMessage(R.string.about)
	    	.setPositiveButton(getResources().getString(R.string.btn_website), new DialogInterface.OnClickListener() { 

	    		@Override
	    		public void onClick(DialogInterface dialog, int which) {				    	
	    		Uri uri = Uri.parse(getResources().getString(R.string.website));
	    		Intent intent = new Intent (Intent.ACTION_VIEW, uri);
	    		startActivity(intent);		    
	    		}


	    	})
	    	.show();
	    } 
     
     /**
      * killProcess on its own pid ends every component of the app running in this process.
      * Destroying the tab frame therefore also ends StartActivity when it shares the process.
      */
     @Override
		protected void onDestroy() {
			super.onDestroy();

			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
			
		}	  	
	 
}
