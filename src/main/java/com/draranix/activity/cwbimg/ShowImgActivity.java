/*
 * Shows a sequence of downloaded images for a tag chosen by the caller, either as one still
 * picture or as a looping animation, and lets the user switch tag and mode with buttons. onCreate
 * calls init, which reads the "tag" and "type" extras, assigns region tags to the left, center and
 * right buttons, and calls setUrlAndTag to load the url, format, replace tag, frequency and title
 * from CwbImage.getImgeInfo. onStart and every button click run LoadingDataAsyncTask: getImgData
 * builds bmList off the UI thread, then showImgData draws it on the UI thread. The fields url,
 * strFormat, replaceTag, frequency, type, bmList, bmCount and isRun are shared by these steps. In
 * "Multi" mode showImg and showImgData repost each other every 200 ms until onStop removes the
 * callback.
 */
package com.draranix.activity.cwbimg;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.data.BundleModal;
import com.draranix.data.imges.CwbImage;
import com.draranix.templat.OneTitleContainSixBtn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

/**
 * 劇情:顯示科技中心圖片的Activity<br>
 * <br>
 * <b>繼承架構:</b><br>
 * &nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;OneTitleContainSixBtn<br>
 */
public class ShowImgActivity extends OneTitleContainSixBtn{
	
	
	/**
	 * Shows the current frame and also acts as the handler for posting and removing the showImg
	 * runnable.
	 */
	private ImageView iv;
	
	/**
	 * Resource value that names the activity the back button returns to.
	 */
	private String sourceFullClassName = "";
	
	//進來本class的Tag
	private String tag = "";
	
	
	/**
	 * Title returned by getImgeInfo and shown by setTitle.
	 */
	private String imgName = "";
	
	/**
	 * Image address from getImgeInfo, passed to each LoadingDataAsyncTask and then to
	 * CwbImage.getBitmapList.
	 */
	private String url="";
	//提供給格式之參數
	private String strFormat="";
	//要置換的代號
	private String replaceTag="";
	//顯示類型---單張圖片或動畫
	private String type = "";
	//圖片的更新頻率
	private int frequency = 0;
	
	/**
	 * getImgData clears this when a reload starts, so a showImg tick that is still pending neither
	 * advances nor reposts. showImgData sets it again.
	 */
	private boolean isRun = true;
	//目前顯示的圖片索引
	private int bmCount = 0;
	//存放所有的圖片
	private List<Bitmap> bmList = new ArrayList<Bitmap>();
	//用來切換時制動畫或單張圖片
	private View.OnClickListener changplay = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// The clicked view's tag is "Single" or "Multi", as set in init. A mode change
			// triggers a refetch because getImgData picks a different time window for each type.
			TextView tv = (TextView)v;
			type = tv.getTag().toString();
			new LoadingDataAsyncTask().execute(url);
		}
	};
	//用來切換顯示的圖片
	private View.OnClickListener changImg = new View.OnClickListener(){
		@Override
		public void onClick(View v) {
			// The clicked button carries a region tag set in init. setUrlAndTag must replace url
			// and the other lookup fields before the reload reads them.
			TextView tv = (TextView)v;
			setUrlAndTag(tv.getTag().toString());
			new LoadingDataAsyncTask().execute(url);
		}
	};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before init looks up R.id.imgview and the buttons.
		setAbstractContentView(R.layout.image);
		init();
	}
	
	private void init(){
		try
		{
			
			iv = (ImageView) findViewById(R.id.imgview);
			sourceFullClassName = getResources().getString(R.string.CwbMainActivity);
			
			Bundle bl = getIntent().getExtras();
			
			// Without extras, tag, type and url keep their empty defaults and no buttons are
			// tagged.
			if (bl != null)
			{
				tag = bl.getString("tag");
				type = bl.getString("type");
				setUrlAndTag(tag);
				//紅外線雲圖
				if(tag.equals(getResources().getString(R.string.TaiwanInfraredCloudTag)))
				{
					// Each first-level tag sets up its group of three sibling tags. Because the
					// entry tag is always the left one, the left button starts highlighted with
					// the "_s" drawable.
					getLeftBtn().setTag(getResources().getString(R.string.TaiwanInfraredCloudTag));
					getCenterBtn().setTag(getResources().getString(R.string.EastAsiaInfraredCloudTag));
					getRightBtn().setTag(getResources().getString(R.string.GlobeInfraredCloudTag));
					setLeftBtnTitle(getResources().getString(R.string.TaiwanBtnName));
					setCenterBtnTitle(getResources().getString(R.string.EastAsiaBtnName));
					setRightBtnTitle(getResources().getString(R.string.GlobeBtnName));
					getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
					getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
					getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
				}//雷達回波
				else if(tag.equals(getResources().getString(R.string.TaiwanRadarEchoesTag)))
				{
					getLeftBtn().setTag(getResources().getString(R.string.TaiwanRadarEchoesTag));
					getCenterBtn().setTag(getResources().getString(R.string.NorthernTaiwanRadarEchoesTag));
					getRightBtn().setTag(getResources().getString(R.string.SouthTaiwanRadarEchoesTag));
					setLeftBtnTitle(getResources().getString(R.string.TaiwanBtnName));
					setCenterBtnTitle(getResources().getString(R.string.NorthernTaiwanBtnName));
					setRightBtnTitle(getResources().getString(R.string.SouthTaiwanBtnName));
					getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
					getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
					getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
				}//累積雨量分布圖
				else if(tag.equals(getResources().getString(R.string.RainDay1Tag)))
				{
					getLeftBtn().setTag(getResources().getString(R.string.RainDay1Tag));
					getCenterBtn().setTag(getResources().getString(R.string.RainDay2Tag));
					getRightBtn().setTag(getResources().getString(R.string.RainDay3Tag));
					setLeftBtnTitle(getResources().getString(R.string.Day1BtnName));
					setCenterBtnTitle(getResources().getString(R.string.Day2BtnName));
					setRightBtnTitle(getResources().getString(R.string.Day3BtnName));
					getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
					getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
					getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
				}
				else if(tag.equals(getResources().getString(R.string.RainHr12Tag)))
				{
					// This group has only two choices. The center button and both mode buttons are
					// hidden, so the type from the extras cannot be changed on this screen.
					// setWidth takes pixels.
					getLeftBtn().setTag(getResources().getString(R.string.RainHr12Tag));
					getRightBtn().setTag(getResources().getString(R.string.RainHr24Tag));
					getLeftBtn().setWidth(65);
					getRightBtn().setWidth(65);
					getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
					getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
					getCenterBtn().setVisibility(View.GONE);
					getCenterRightBtn().setVisibility(View.GONE);
					getCenterLeftBtn().setVisibility(View.GONE);
					setLeftBtnTitle(getResources().getString(R.string.Forcast12HBtnName));
					setRightBtnTitle(getResources().getString(R.string.Forcast24HBtnName));
				}
			}

			setTitle(imgName);
			setBackBtnTitle(getResources().getString(R.string.btn_return));
			setCenterLeftBtnTitle(getResources().getString(R.string.SingleBtn));
			setCenterRightBtnTitle(getResources().getString(R.string.MultiBtn));
			
			
			// Bundle content for back navigation. The same bundle feeds both the back button
			// listener and setBackActivity.
			Hashtable<String, String> cwbHt = new Hashtable<String, String>();
			cwbHt.put("activityName",
					getResources().getString(R.string.CwbMainActivityName));
			
			//這邊要設定劇情上的返回鈕
			setListener(getBackBtn(), sourceFullClassName,
					BundleModal.CreateBundle(cwbHt));
			getCenterLeftBtn().setOnClickListener(changplay);
			getCenterRightBtn().setOnClickListener(changplay);
			getLeftBtn().setOnClickListener(changImg);
			getRightBtn().setOnClickListener(changImg);
			getCenterBtn().setOnClickListener(changImg);
			// These tags are the exact strings that showImgData and getImgData compare type
			// against.
			getCenterLeftBtn().setTag("Single");//單張
			getCenterRightBtn().setTag("Multi");//動畫
			setBackActivity(sourceFullClassName, BundleModal.CreateBundle(cwbHt));
		}
		catch (Exception e)
		{
			Log.e("iisi", e.toString());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs after onCreate and again each time the activity becomes visible, so images
		// are refetched after every stop. It pairs with the callback removal in onStop.
		new LoadingDataAsyncTask().execute(url);
	}

	/**
	 * 停止動畫; onStart 重新載入後再啟動
	 */
	@Override
	protected void onStop() {
		iv.removeCallbacks(showImg);
		super.onStop();
	}
	//圖片換頁用的Runnable
	private Runnable showImg = new Runnable(){
		// Worked example: with three bitmaps and bmCount 2, the index goes to 3, which is at least
		// the size, so it wraps to 0. showImgData then posts this runnable again, which keeps the
		// loop going.
		public void run() {
			if(isRun){
				bmCount++;
				if(bmCount>=bmList.size())
					bmCount = 0;
				showImgData();
			}
		}
	};
	/**
	 * 用來顯示圖片的Method
	 */
	private void showImgData() {
		try
		{
			// Re-enables showImg after getImgData disabled it during the reload.
			isRun = true;
			DisplayMetrics dm = new DisplayMetrics();
			// The view's minimum height is set to the full screen height, and FIT_XY stretches
			// each bitmap to fill the view regardless of aspect ratio.
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			iv.setMinimumHeight(dm.heightPixels);
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			// A failed download leaves the list empty; the previous region's image is cleared.
			if(bmList.isEmpty())
				iv.setImageBitmap(null);
	
			// In "Single" mode the last bitmap in the list is shown, nothing is posted, and the
			// mode buttons are highlighted to match.
			if(type.equals("Single"))
			{
				getCenterLeftBtn().setBackgroundResource(R.drawable.list_btn_center_s);
				getCenterRightBtn().setBackgroundResource(R.drawable.list_btn_center);
				if(bmList.size()>0)
					iv.setImageBitmap(bmList.get(bmList.size()-1));
			}
			else if(type.equals("Multi"))
			{
				getCenterLeftBtn().setBackgroundResource(R.drawable.list_btn_center);
				getCenterRightBtn().setBackgroundResource(R.drawable.list_btn_center_s);
				// bmCount was reset to 0 by getImgData. If the list is empty, get throws, the
				// catch logs it, and no callback is posted, so the animation does not start.
				iv.setImageBitmap(bmList.get(bmCount));
				//每200毫秒換下一張圖
				iv.postDelayed(showImg, 200);
			}
		}
		catch(Exception e)
		{
			Log.e("iisi", e.toString());
		}
	}
	/**
	 * 取得圖片物件的 Method
	 * @param url 圖片的url
	 */
	private void getImgData(String url) {
		try
		{
			
			//重新抓圖時先停止動畫
			isRun = false;
			
			// end is now and begin is moved back from it. For example, "Single" with frequency 10
			// uses a 30-minute window, while "Multi" with frequency 60 uses a 3-hour window.
			Calendar begin = Calendar.getInstance();
			Calendar end = Calendar.getInstance();

			if(type.equals("Single"))
			{
				//更新頻率是否達每30分鐘以上?
				if(frequency<30)
					//前30分鐘
					begin.add(Calendar.MINUTE, -30);
				else
					//前一個小時
					begin.add(Calendar.HOUR_OF_DAY, -1);
			}
			else if(type.equals("Multi"))
			{
				//更新頻率是否達每30分鐘以上?
				if(frequency<30)
					//前60分鐘
					begin.add(Calendar.MINUTE, -60);
				else				
					//前三個小時
					begin.add(Calendar.HOUR_OF_DAY, -3);
			}
			// The list is replaced as a whole. If this call throws, the old list and index are
			// left as they were.
			bmList = CwbImage.getBitmapList(url, strFormat, replaceTag, begin, end, frequency);
			
			// Resets the index so that the first "Multi" frame is index 0 and always falls within
			// the new list.
			bmCount = 0;
		}
		catch(Exception e)
		{
			Log.e("iisi", e.toString());
		}
	}
	/**
	 * 用來設定圖片url和tag的method
	 * @param tag
	 */
	private void setUrlAndTag(String tag){
		// The returned table must hold the keys url, strFormat, replaceTag, frequency and imgName.
		// parseInt throws NumberFormatException for a non-numeric frequency.
		Hashtable<String, String> imgInfoHt = CwbImage.getImgeInfo(this, tag);
		url = imgInfoHt.get("url");
		strFormat = imgInfoHt.get("strFormat");
		replaceTag = imgInfoHt.get("replaceTag");
		frequency = Integer.parseInt(imgInfoHt.get("frequency"));
		imgName = imgInfoHt.get("imgName");
		
		
		
		
		setTitle(imgName);
		
		
		// Highlights the button for this tag with its "_s" drawable and resets the other buttons.
		// The positions match the tag layout built in init.
		if (tag.equals(getResources().getString(R.string.GlobeInfraredCloudTag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right_s);
		} else if (tag.equals(getResources().getString(R.string.TaiwanInfraredCloudTag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		} else if (tag.equals(getResources().getString(R.string.EastAsiaInfraredCloudTag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		} else if(tag.equals(getResources().getString(R.string.TaiwanRadarEchoesTag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		}else if(tag.equals(getResources().getString(R.string.NorthernTaiwanRadarEchoesTag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		}else if(tag.equals(getResources().getString(R.string.SouthTaiwanRadarEchoesTag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right_s);
		}else if(tag.equals(getResources().getString(R.string.RainDay1Tag))){
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		}else if(tag.equals(getResources().getString(R.string.RainDay2Tag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center_s);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		}else if(tag.equals(getResources().getString(R.string.RainDay3Tag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getCenterBtn().setBackgroundResource(R.drawable.list_btn_center);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right_s);
		}else if(tag.equals(getResources().getString(R.string.RainHr12Tag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left_s);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right);
		}else if(tag.equals(getResources().getString(R.string.RainHr24Tag)))
		{
			getLeftBtn().setBackgroundResource(R.drawable.list_btn_left);
			getRightBtn().setBackgroundResource(R.drawable.list_btn_right_s);
		}
	}
	/**
	 * Runs one reload: a dialog in onPreExecute, getImgData on a background thread, then dismissal
	 * and showImgData on the UI thread. The Integer result is unused.
	 */
	class LoadingDataAsyncTask extends AsyncTask<String,Integer,Integer>
	{

		ProgressDialog sd = null;
		@Override
		protected Integer doInBackground(String... param) {
			getImgData(param[0]);
			return null;
		}

		@Override
		protected void onPostExecute(Integer result) {
			try {
				// dismiss can throw IllegalArgumentException when the dialog's window is no longer
				// attached. The catch keeps showImgData running in that case.
				sd.dismiss();
			} catch (IllegalArgumentException e) {
				Log.e("iisi", e.toString());
			}
			showImgData();
		}

		@Override
		protected void onPreExecute() {
			// The parent activity is used as the dialog context. The dialog is indeterminate and
			// can be cancelled by the user.
			sd = ProgressDialog.show(ShowImgActivity.this.getParent(), "",getResources().getString(R.string.dialog_loading),true,true);
		}
	}
}
