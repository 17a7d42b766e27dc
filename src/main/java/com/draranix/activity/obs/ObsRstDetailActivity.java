/*
 * Shows one rain station's rainfall readings. init takes the station number and title from the
 * extras and writes the number into the JSON URL in place of kid. onStart runs an AsyncTask that
 * fetches the data with a progress dialog. getData turns the first record's six rainfall columns
 * into values paired with station labels from a string array, and createView lists them or shows a
 * no-data toast.
 */
package com.draranix.activity.obs;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.Toast;

import com.draranix.R;
import com.draranix.adapter.TwoFieldSimpleAdapter;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.templat.OneTitleContainOneBtn;
import com.draranix.util.DataUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**		
		雨量站資訊
 * */
public class ObsRstDetailActivity extends OneTitleContainOneBtn implements BaseActivity{ 
    private String JsonUrl="";
	private String sourceFullClassName="";
	/**
	 * key holds the st_no extra and is substituted into the URL. Without extras it stays "".
	 */
	private String key="",activityName="";
	private String[] ST_NO=null;
	private String[] ST_NAME=null;
	private String[] RAIN=null;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setAbstractContentView(R.layout.listview_board);
        init();
    }
	
    /*　
	   初始化 
   	*/
    @Override
    public void init(){
        
    	sourceFullClassName=getResources().getString(R.string.ObsRstMainActivity);
    	
    	// 取得上一頁回覆的ㄉ資料
        Bundle bl=getIntent().getExtras();
        if (bl!=null)
        {
        	key=bl.getString("st_no");      	
        	activityName=bl.getString("activityName");    
        }
    	
        // Title設置
        setTitle(activityName);
        
        JsonUrl = getResources().getString(R.string.RstInfoJson);
        JsonUrl=DataUtil.ConvertString(JsonUrl, "&amp;","&");
	    // The "&amp;" entities become "&" first, then kid is replaced with the station key.
	    JsonUrl=DataUtil.ConvertString(JsonUrl, "kid",key);

        // 攜帶參數設置
    	Hashtable<String, String> backHt=new Hashtable<String, String>();
        backHt.put("activityName", getResources().getString(R.string.ObsRstMainActivityName)); 
        
        // 返回列表設置
        setListener(getBackBtn(),this.getResources().getString(R.string.ObsRstMainActivity),BundleModal.CreateBundle(backHt));
        setBackActivity(sourceFullClassName,BundleModal.CreateBundle(backHt));
    }
    
    @Override
    protected void onStart(){
    	super.onStart();
    	new LoadingDataAsyncTask().execute(JsonUrl);
    }
    /*
	 將取出的資料顯示出來　
 */
    @Override
    public void showData(){  	
    	this.createView(ST_NO,ST_NAME,RAIN);
    }
    


	/*
		從遠端取得資料
	*/
   @Override
    public void getData(String url) {
		List<String[]> list = new ArrayList<String[]>();
		
		try{
			JSONArray result=JSONModal.getJosonData(url,"normal");
			
			
			for(int i=0;i<result.length();i++){
				JSONObject stock_data=result.getJSONObject(i);
				// Each row holds index 0 st_no, 1 st_name, 2 date, then 3 to 8 M10, H1, H3, H6,
				// H12 and H24.
				list.add(new String[] {stock_data.getString("st_no"),stock_data.getString("st_name"),stock_data.getString("date"),
				stock_data.getString("M10"),stock_data.getString("H1"),stock_data.getString("H3"),stock_data.getString("H6"),
				stock_data.getString("H12"),stock_data.getString("H24")});
	        }
			
			if(result.length()>0){  //取得資料大於0時
				// Six is the number of rainfall columns, indexes 3 to 8 of a row.
				ST_NO=new String[6];   //收起來的欄位數
				ST_NAME=new String[6];
				RAIN=new String[6];	
				//抓幾個站的名稱
				ST_NAME=this.getResources().getStringArray(R.array.ObsRain);
				// Only the first record is used. Slot i reads column i+3, so i=0 gives M10 and i=5
				// gives H24.
				for(int i=0;i<6;i++){
					ST_NO[i]=list.get(0)[0];

					// A "--" reading is kept as is. Any other value gets a unit suffix, so "12.5"
					// becomes "12.5(mm)".
					if(list.get(0)[i+3].equals("--")){
						RAIN[i]=list.get(0)[i+3];
					}else{
						RAIN[i]=list.get(0)[i+3]+"(mm)";   //取出的資料位置
					}
					
				}
			}	
		}
		catch(Exception e){
			Log.e("iisi",e.toString());
		}		
	}
	
	/*
		顯示最後的資料
	*/
	private void createView(String[] st_no,String[] st_na,String[] na){
		// ST_NO stays null when the result is empty or the fetch fails, which leads to the toast.
		if(st_no!=null && st_no.length!=0)
		{	
			//清除ACTIVITY
			this.getLocalActivityManager().removeAllActivities();

	    	ListView listv=(ListView)this.findViewById(R.id.MainListView);
			// ST_NO only decides whether the list is shown. The rows are built from the labels and
			// the rainfall values.
			listv.setAdapter(new TwoFieldSimpleAdapter(this,st_na,na));	
		}else{
			Toast.makeText(this, this.getResources().getString(R.string.toast_nodata), Toast.LENGTH_LONG).show();
        }
	}
    
    /*
   		多緒執行
    */
    class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer>
	{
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
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
		}
		
		@Override
		protected void onPreExecute() {
			// Shown on the parent activity, indeterminate and cancelable, and dismissed after
			// showData in onPostExecute.
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading ), true, true);
		}
	};
}
