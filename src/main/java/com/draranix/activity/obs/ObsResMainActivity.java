/*
 * Shows reservoir information as a list of name/content pairs. init builds the JSON URL from a
 * resource and labels three bottom buttons that open the rain-station, water-station and reservoir
 * screens, each with a bundle holding that screen's title. Each onStart runs an AsyncTask:
 * onPreExecute shows a progress dialog, doInBackground calls getData to fetch and split the JSON
 * into the shared name and info arrays, and onPostExecute calls showData to build the list or
 * toast, then dismisses the dialog.
 */
package com.draranix.activity.obs;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.ObsTwoFieldCustomAdapter;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.templat.OneTitleContainThreeBtn;
import com.draranix.util.DataUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
		水庫資訊
 */
public class ObsResMainActivity extends OneTitleContainThreeBtn implements BaseActivity {
	private String JsonUrl="";
	private String activityName = "";
    private String sourceFullClassName = "";
    /**
     * Parallel arrays in which index i holds the name and content of the i-th JSON entry. They
     * stay null until a fetch succeeds.
     */
    private String[] name = null;
	private String[] info  = null;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAbstractContentView(R.layout.listview_board);
        
        init();
    }
    
    /*　
    	初始化相關資訊、控制項
    */
    @Override
    public void init(){
    	// Any exception during setup is only logged, so the steps after the failing one are
    	// skipped.
    	try {
    		// 設置背景圖片
    		getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
	        getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
	        getRightBtn().setBackgroundResource(R.drawable.list_btn_right_s);
	        
    		// 宣告本畫面的ActivityName
	        sourceFullClassName=getResources().getString(R.string.ObsResMainActivity);
	        JsonUrl = getResources().getString(R.string.ResInfoJson);
	        // The URL resource holds "&amp;" where the request needs "&". It is rewritten before
	        // use.
	        JsonUrl=DataUtil.ConvertString(JsonUrl, "&amp;","&");
	
	        // 取得上一頁回覆的ㄉ資料
	        Bundle bl=this.getIntent().getExtras();
	        if (bl!=null)
	        {
	        	activityName=bl.getString("activityName");        	
	        }
	
	        // Title設置
	        setTitle(activityName);
	      
	        // 底下三個按鈕的Title設置
	        setLeftBtnTitle(this.getResources().getString(R.string.btn_rst_info));
	        setCenterBtnTitle(this.getResources().getString(R.string.btn_wst));
	        setRightBtnTitle(this.getResources().getString(R.string.btn_res));
	        
	        // 攜帶參數設置
	        Hashtable<String, String> rstHt=new Hashtable<String, String>();        
	        rstHt.put("activityName", getResources().getString(R.string.ObsRstMainActivityName));
	        
	        Hashtable<String, String> wstStaHt=new Hashtable<String, String>();        
	        wstStaHt.put("activityName", getResources().getString(R.string.ObsWstMainActivityName));
	
	        Hashtable<String, String> resHt=new Hashtable<String, String>();        
	        resHt.put("activityName", getResources().getString(R.string.ObsResMainActivityName));
	        
	        
	        // 底下三個按鈕設置Listener
	        setListener(getLeftBtn(),this.getResources().getString(R.string.ObsRstMainActivity),BundleModal.CreateBundle(rstHt));
	        setListener(getCenterBtn(),this.getResources().getString(R.string.ObsWstMainActivity),BundleModal.CreateBundle(wstStaHt));
	        // The right button and the back target both open this same activity, with the
	        // reservoir title in the bundle.
	        setListener(getRightBtn(),this.getResources().getString(R.string.ObsResMainActivity),BundleModal.CreateBundle(resHt));
	        
	        // 返回列表設置
	        setBackActivity(sourceFullClassName,BundleModal.CreateBundle(resHt));	
    	} catch (Exception e) {
    		Log.e("iisi",e.toString());
    	}
    }
    
    @Override
    protected void onStart(){
    	super.onStart();
    	// The URL is passed as param[0] to doInBackground.
    	new LoadingDataAsyncTask().execute(JsonUrl);
    }
    
    /*
		將取得的水庫資訊顯示出來
	*/
	@Override
    public void showData(){  	
    	this.createView(name,info);    
    }
	
	/*
		至網路上取得資料後，將資料先整理過 
	*/
	@Override
    public void getData(String url) {
		List<String[]> list 	 = new ArrayList<String[]>();
		
		try{
			JSONArray result=JSONModal.getJosonData(url,"normal");
			// If an entry lacks name_c or content, getString throws before name and info are
			// assigned, so they keep their earlier values (null on the first load).
			for(int i=0;i<result.length();i++){

				JSONObject stock_data=result.getJSONObject(i);
				// Each entry is kept as the pair name_c and content: index 0 is the name, 1 the info.
				list.add(new String[] { stock_data.getString("name_c"), stock_data.getString("content") });

	        }
			
			// Both arrays are sized from result.length(), which equals list.size() because each
			// entry added exactly one pair.
			info = new String[result.length()];
			name = new String[result.length()];

			for(int i=0;i<result.length();i++)
	        {
	        	name[i]=list.get(i)[0]; 
	        	info[i]=list.get(i)[1];
	        }
		}
		catch(Exception e){
			Log.e("iisi",e.toString());
		}		
	}
	
	/*
		將最後整理過的資料，顯示出來
	*/
	private void createView(String[] name,String[] info){		
		// A null array (failed first fetch) or a zero-length one (empty JSON array) shows the
		// no-data toast instead of a list.
		if(name!=null && name.length!=0)
		{
			
			//取代先前LIST中的ACTIVITY
			this.getLocalActivityManager().removeAllActivities();
			//宣告ListView元件
	    	ListView listv=(ListView)this.findViewById(R.id.MainListView);	
			
	        
				listv.setAdapter(new ObsTwoFieldCustomAdapter(this,name,info));
			
		}else{
			Toast.makeText(this, this.getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
        }
	}
	
   /*
     	多執行緒
   */
    class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer>
	{
    	/**
    	 * Created on the UI thread in onPreExecute and dismissed in onPostExecute.
    	 */
    	ProgressDialog sd = null;
    	
		@Override
		protected Integer doInBackground(String... param) {
			getData(param[0]);			
			return null;
		}
		
		@Override
		protected void onPostExecute(Integer result) {
			showData();
			try {
				// dismiss can throw IllegalArgumentException when the dialog's window is no longer
				// attached, which is why it is caught and logged.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi",e.toString());
			}
		}
		
		@Override
		protected void onPreExecute() {
			// The dialog is attached to getParent(), so this activity runs inside a parent
			// activity. The two true flags make it indeterminate and cancelable.
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading ), true, true);
		}
	};
}
