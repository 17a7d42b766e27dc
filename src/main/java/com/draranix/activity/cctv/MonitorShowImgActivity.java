/*
 * Shows the still images of one CCTV site as a looping slideshow, with thumbnail buttons to switch
 * among the site's cameras. The site id comes from the launching intent and is put into the JSON
 * URL. onStart runs InitDataAsyncTask, which parses the camera list into idList and cctvImgList,
 * whose entries are "cameraId,imageUrl", then downloads the images of the camera in showID.
 * showData shows bmList[bmCount] in the main view and posts showCCTV for one second later;
 * showCCTV advances bmCount and calls showData again, until onStop removes it. Tapping a thumbnail
 * stores its tag in showID and reloads only the images through LoadingDataAsyncTask.
 */
package com.draranix.activity.cctv;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.draranix.R;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BitmapModal;
import com.draranix.data.BundleModal;
import com.draranix.data.JSONModal;
import com.draranix.templat.OneTitleContainOneBtn;
import com.draranix.util.DataUtil;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MonitorShowImgActivity extends OneTitleContainOneBtn implements BaseActivity {
	private ImageView iv;

	
	private String sourceFullClassName = "";
	private String JsonUrl = "";
	private String id = "";
	private String activityName = "";
	/**
	 * Index into bmList of the shown frame; it is reset on each image load and wrapped by
	 * showCCTV.
	 */
	private int bmCount = 0;
	private List<Bitmap> bmList = new ArrayList<Bitmap>();
	private String HttpStr = "http://fhy.wra.gov.tw";
	
	private List<String> idList = new ArrayList<String>();
	private List<String> cctvImgList = new ArrayList<String>();
	private ImageView[] imges = new ImageView[12];
	/**
	 * The camera whose images are loaded; getData replaces it with the first camera's id once the
	 * parse succeeds.
	 */
	private String showID = "7";
	/**
	 * Set false while getImgData replaces bmList, and set true in its finally block even on
	 * failure; showData draws only while it is true.
	 */
	private boolean isShow = false;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.cctv);
		init(); // 初始化全域變數
	}

	/**
	 * 初始化全域變數
	 */
	public void init() {

		
		try {
			iv = (ImageView) findViewById(R.id.cctvimg);
			
			imges[0] = (ImageView) findViewById(R.id.cctv1);
			imges[1] = (ImageView) findViewById(R.id.cctv2);
			imges[2] = (ImageView) findViewById(R.id.cctv3);
			imges[3] = (ImageView) findViewById(R.id.cctv4);
			imges[4] = (ImageView) findViewById(R.id.cctv5);
			imges[5] = (ImageView) findViewById(R.id.cctv6);
			imges[6] = (ImageView) findViewById(R.id.cctv7);
			imges[7] = (ImageView) findViewById(R.id.cctv8);
			imges[8] = (ImageView) findViewById(R.id.cctv9);
			imges[9] = (ImageView) findViewById(R.id.cctv10);
			imges[10] = (ImageView) findViewById(R.id.cctv11);
			imges[11] = (ImageView) findViewById(R.id.cctv12);
			
			sourceFullClassName = getResources().getString(R.string.MonitorMainActivity);
			JsonUrl = getResources().getString(R.string.MonitorCCTVJson);
			JsonUrl = DataUtil.ConvertString(JsonUrl, "&amp;", "&");

			Bundle bl = getIntent().getExtras();
			if (bl != null) {
				id = bl.getString("id");
				activityName = bl.getString("activityName");
				
				// Every occurrence of cid in the URL template is replaced by the site id.
				JsonUrl = JsonUrl.replaceAll("cid", id);
			}

			//切割activityName/顯示台東縣、136線... /無則顯示全部
			String xTitle = "";
			// A title of exactly two space-separated parts, as MonitorMainActivity builds from
			// town and camera name, shows only the second part: "A B" gives "B", while "A" or "A B
			// C" is shown whole.
			if (activityName.split(" ").length != 2) {
				xTitle = activityName;
			} else {
				xTitle = activityName.split(" ")[1].toString();
			}
			
			setTitle(xTitle);

			Hashtable<String, String> backHt = new Hashtable<String, String>();
			backHt.put("activityName", getResources().getString(R.string.MonitorMainActivityName));
			// The back button and the back-activity setting both lead to the camera list with its
			// default title.
			setListener(getBackBtn(), sourceFullClassName, BundleModal.CreateBundle(backHt));
			setBackActivity(sourceFullClassName, BundleModal.CreateBundle(backHt));
			
			imges[0].setOnClickListener(changeCCTV);
			imges[1].setOnClickListener(changeCCTV);
			imges[2].setOnClickListener(changeCCTV);
			imges[3].setOnClickListener(changeCCTV);
			imges[4].setOnClickListener(changeCCTV);
			imges[5].setOnClickListener(changeCCTV);
			imges[6].setOnClickListener(changeCCTV);
			imges[7].setOnClickListener(changeCCTV);
			imges[8].setOnClickListener(changeCCTV);
			imges[9].setOnClickListener(changeCCTV);
			imges[10].setOnClickListener(changeCCTV);
			imges[11].setOnClickListener(changeCCTV);
			
			// Only the first thumbnail starts highlighted, to match showID being set to the first
			// camera's id after loading.
			imges[0].setImageResource(R.drawable.cctv_monitor_icon);
			
		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}
	}
	
	private View.OnClickListener changeCCTV = new View.OnClickListener() {

	    public void onClick(View v) {
	        // 根據點選, 換NoCCTV CCTV
	        for (int i = 0; i < imges.length; i++) {
	        	// Thumbnails are matched by tag, so the tags set in changeView must be distinct
	        	// camera ids; the tapped one gets the active icon and every other one gets the
	        	// inactive icon.
	        	if (v.getTag().equals(imges[i].getTag())) {
	        		imges[i].setImageResource(R.drawable.cctv_monitor_icon);
		        } else {
		        	imges[i].setImageResource(R.drawable.cctv_monitor_icon_no);
		        }
	        }
	        // getImgData, run by the task started next, reads this id in the background.
	        showID = v.getTag().toString();

	        //***** init CCTV
	        new LoadingDataAsyncTask().execute(JsonUrl);
	    }
	};
	
	/**
	 * json資料轉為id/url陣列
	 */
	public void getData(String posturl) {
		try {
			JSONArray result = JSONModal.getJosonData(posturl, "cctvs"); // CCTV節點, 剖析json資料
			if (result.length() > 0) {
				// Only the first element of cctvs is used; its cameras array holds each camera's
				// id and an images string.
				result = result.getJSONObject(0).getJSONArray("cameras");

				// 清除list
				idList.clear();
				cctvImgList.clear();

				for (int i = 0; i < result.length(); i++) {

					JSONObject img_data = result.getJSONObject(i);
					String[] imgData = img_data.getString("images").split(",");
					
					// idList
					idList.add(img_data.getString("id"));
					
					// id,影像網址 list
					for (int j = 0; j < imgData.length; j++) {
						// Each comma-separated piece loses quotes, backslashes and square brackets
						// and is stored with its camera id; for example, images ["u1","u2"] on
						// camera 5 yields "5,u1" and "5,u2".
						cctvImgList.add(img_data.getString("id") + "," + imgData[j].replaceAll("\"", "").replaceAll("\\\\", "")
							.replaceAll("]", "").replaceAll("\\[", ""));
					}
				}
			}
			
			// 第一個
			showID = idList.get(0);
			
			// changeView touches views, so it is posted to the UI thread through a view; with no
			// cameras, idList.get(0) throws first and nothing is posted.
			imges[0].post(changeView);
		} catch (Exception e) {
			Log.e("iisi", e.toString());
		}
	}
	
	private Runnable changeView = new Runnable() {

		@Override
		public void run() {
			// 依id數量顯示元件並設定tag
			try {
				// Thumbnails are shown and tagged only for 2 to 12 cameras; with one camera, or
				// more than 12, only the first thumbnail gets a tag.
				if (idList.size() >1 && idList.size()<13) {
					for (int i = 0; i < idList.size(); i++) {
						imges[i].setVisibility(View.VISIBLE);
						imges[i].setTag(idList.get(i));
					}					
				} else {
					imges[0].setTag(idList.get(0));
				}	
				
			} catch (Exception e) {
				Log.e("iisi", e.toString());
			}
			
		}
		
	};

	/**
	 * 呼叫 InitDataAsyncTask 工作執行緒來取得資料
	 * 
	 */
	protected void onStart() {
		super.onStart();
		// Runs on every start, so after onStop the camera list and images are fetched again and
		// the slideshow restarts from the first camera.
		new InitDataAsyncTask().execute(JsonUrl);
	}

	/**
	 * 停止輪播; onStart 重新載入後再啟動
	 */
	protected void onStop() {
		if (iv != null) {
			// Removing showCCTV ends the one-second loop, which otherwise keeps reposting itself.
			iv.removeCallbacks(showCCTV);
		}
		super.onStop();
	}

	/**
	 * 建立要顯示的Layout
	 */
	public void showData() {
		//避免onClick反應過慢, 僅有啟始return true值時才作顯示
		if (isShow) {
			try {
				DisplayMetrics dm = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(dm);
				// The main image is made at least half the screen height and stretched to fill its
				// bounds.
				iv.setMinimumHeight(dm.heightPixels / 2);

				iv.setScaleType(ImageView.ScaleType.FIT_XY);
				// A null frame leaves the previous image in place; with an empty bmList the get
				// throws, the exception is logged and no next tick is posted, so the slideshow
				// stops.
				if (bmList.get(bmCount) != null)
					iv.setImageBitmap(bmList.get(bmCount));
				// Removing before posting keeps only one pending tick when a task's onPostExecute
				// calls showData while a tick is queued.
				iv.removeCallbacks(showCCTV);
				iv.postDelayed(showCCTV, 1000); // 延遲執行
				
			} catch (Exception e) {
				Log.e("iisi", e.toString());
			}			
		}

	}
	
	private Runnable showCCTV = new Runnable() {
		public void run() {
			bmCount++;
			// With 3 frames, bmCount runs 0, 1, 2, 0, and so on.
			if (bmCount >= bmList.size()) {
				bmCount = 0;
			}
			showData();
		}
	};

	private void getImgData() {
		try {		
			isShow = false;
			List<String> ImgList = new ArrayList<String>();
			for (int i = 0; i < cctvImgList.size(); i++) {
				// Keeps, in list order, the URLs of the entries whose id part equals showID.
				if (showID.equals(cctvImgList.get(i).split(",")[0])) {
					ImgList.add(cctvImgList.get(i).split(",")[1]);	
				}
			}
			bmList.clear();
			bmList = BitmapModal.getMultiBitmapImage(ImgList);
			// The new download replaces bmList, and bmCount goes back to 0 so the next showData
			// starts at the new camera's first frame.
			bmCount = 0;
		} catch (Exception e) {
			Log.e("iisi", e.toString());
		} finally {
			isShow = true;
		}		
	}

	class InitDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			// getData must finish first, because getImgData filters by the showID and cctvImgList
			// that getData sets.
			getData(param[0]);
			getImgData();
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			try {
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
			showData();
		}

		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading), true, true);
		}
	}
	
	class LoadingDataAsyncTask extends AsyncTask<String, Integer, Integer> {
		ProgressDialog sd = null;

		@Override
		protected Integer doInBackground(String... param) {
			// Reuses the already parsed cctvImgList and downloads only the images for the new
			// showID.
			getImgData();
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			try {
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
			showData();
		}

		@Override
		protected void onPreExecute() {
			sd = ProgressDialog.show(getParent(), "", getResources().getString(R.string.dialog_loading), true, true);
		}
	}
}
