/*
 * Shows the details of one news item. init reads the title and item id from the intent extras and
 * points both the back button and the back activity at the news list. Each onStart runs an
 * AsyncTask that queries the item's cursor off the UI thread. When it finishes, it posts a
 * runnable that fills the time, content and link views and then closes the cursor and the News
 * database object. Tapping the link view opens its text as a URI.
 */
package com.draranix.activity.news;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.data.sqldata.News;
import com.draranix.templat.OneTitleContainOneBtn;

import java.util.Hashtable;

/*
    最新消息詳細資料
*/
public class NewsContentActivity extends OneTitleContainOneBtn implements BaseActivity {
	private String activityName = "";
    private String sourceFullClassName = "";
    private String id = "";
    private TextView dataTime;
	private TextView itemText;
	private TextView urlText;
	/**
	 * Set by getData on the background thread and read by the show runnable. If getData fails, c
	 * is not assigned by this load and the runnable's exception is only logged, so the views stay
	 * empty.
	 */
	private Cursor c;
	private News news;

        
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
	    setAbstractContentView(R.layout.news);
	    init(); 
    }
    
    /*
    		初始化資料
    */
    @Override
    public void init(){
    	sourceFullClassName=getResources().getString(R.string.NewsListActivity);
    	
    	// 宣告控制項
    	dataTime=(TextView) this.findViewById(R.id.DataTime);
    	itemText=(TextView) this.findViewById(R.id.ItemText);
    	urlText=(TextView) this.findViewById(R.id.URLText);
    	
        // 取得上一頁回覆的ㄉ資料
        Bundle bl=this.getIntent().getExtras();
        // Without extras, activityName and id stay "", so the title is empty and the query runs
        // with an empty id.
        if (bl!=null)
        {
        	activityName=bl.getString("activityName");
	        id=bl.getString("id");		       	
        }
        
        // Title設置
        setTitle(activityName);

        // 返回列表設置
        Hashtable<String, String> backHt=new Hashtable<String, String>();
        backHt.put("activityName", getResources().getString(R.string.NewsListActivityName));
        setListener(getBackBtn(),sourceFullClassName,BundleModal.CreateBundle(backHt));
        setListener(urlText);
        setBackActivity(sourceFullClassName,BundleModal.CreateBundle(backHt));

    }

    // URL超連結設置
    public void setListener(TextView v){
    	v.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v)  {
				try {
					TextView urlText=(TextView) v;
					// The shown text is trimmed and parsed as a URI for the VIEW action. Any
					// exception from startActivity, such as no app able to handle the URI, is only
					// logged.
					Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(urlText.getText().toString().trim()));
					startActivity(intent);
				} catch (Exception e) {
					Log.e("iisi",e.toString());
				}
			}
		});
    }
    
    
    @Override
    protected void onStart(){
    	super.onStart();
    	// Runs on every start, so the item is reloaded and its cursor reopened each time the
    	// screen becomes visible.
    	new LoadingDataAsyncTask().execute();
    }
    

    /*
    		從DB中取得資料 
    */    
	@Override
	public void getData(String _id) {
			try {
	            news=new News(this, false);
	            c=news.getNewsList(_id);
            } catch (Exception e) {
            	Log.e("iisi",e.toString());
            }
	}
	
	/*
		將取得的最新消息資料顯示出來
	*/
	@Override
	public void showData() {
		// Posting through the view queues the display on that view's message queue after a 1 ms
		// delay.
		dataTime.postDelayed(show, 1L);
	}
    
	private Runnable show= new Runnable() {
		@Override
		public void run() {
			try {
		   		// Only the first row is shown. Column 1 is the publish time, 3 the content and 4
		   		// the link.
		   		c.moveToFirst();
	    		if (c.getCount()>0){
	    			dataTime.setText(c.getString(1)); // 發布時間
	    			itemText.setText(c.getString(3)); // 內容
	    			// 超連結
	    			if (c.getString(4).equals("")){
	    				urlText.setText(getResources().getString(R.string.nourl));
	    			}else{
	    				urlText.setText(Html.fromHtml("<U>"+c.getString(4)+"</U>"));
	    				urlText.setTextColor(R.drawable.blue);
	    			}
	    		}    		
				c.moveToNext();
				//關閉資料庫
				c.close();
			    news.close();
			} catch (Exception e) {
				Log.e("iisi",e.toString());
			}
		}
	};
	
   /*
     	多執行緒 
   */    
    class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer>
	{
		@Override
		protected Integer doInBackground(String... param) {
			// Reads the id field, which init set before onStart started this task.
			getData(id);
			return null;
		}
		
		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			showData();
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();	
		}
	};
}
