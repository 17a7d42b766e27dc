/*
 * Builds lists of bitmaps for timed image series. It turns a time window into a sequence of
 * timestamps, substitutes each formatted timestamp into a URL template, and keeps every image that
 * comes back non-null. getImgeInfo maps a tag from string resources to a Hashtable of url,
 * strFormat, replaceTag, frequency and imgName, and those values are the arguments getBitmapList
 * expects, with frequency as its integer code. getBitmapList dispatches on that code to one
 * private stepping method per cadence, or to a single fetch. Each stepping method advances the
 * caller's begin Calendar in place, so begin ends at or past end after a call.
 */
package com.draranix.data.imges;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.draranix.R;
import com.draranix.data.BitmapModal;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Has only static methods; the fetching itself comes from the inherited getSingleBitmapImage,
 * whose null result is treated as a missing image.
 */
public class CwbImage extends BitmapModal {
	
    /**
     * Returns an empty list when frequency matches none of the codes, and the result is never
     * null. Failures inside the helpers are logged and yield whatever images were collected before
     * the failure. begin is mutated, so callers that still need it should pass a copy.
     */
    public static List<Bitmap> getBitmapList(String imgurl, String strFormat, String replaceTag, Calendar begin, Calendar end, int frequency){
    	// Codes 6, 10, 30 and 60 name the minute step of a series; 100 selects the month-in-hex
    	// file naming and 200 a single fixed URL, matching the values set in getImgeInfo.
    	final int SIXMINFREQUENCY = 6;
    	final int TENMINFREQUENCY = 10;
    	final int THIRTYMINFREQUENCY = 30;
    	final int ONEHOURFREQUENCY = 60;
    	final int CWBDAY1FREQUENCY = 100;
    	final int SINGLEFREQUENCY = 200;
    	
    	List<Bitmap> list = new ArrayList<Bitmap>();
    	
    	switch(frequency){
    	case SIXMINFREQUENCY:
    		list = getSixMinFrequencyImg(imgurl, strFormat, replaceTag, begin, end);
    		break;
    	case TENMINFREQUENCY:
    		list = getTenMinFrequencyImg(imgurl, strFormat, replaceTag, begin, end);
    		break;
    	case THIRTYMINFREQUENCY:
    		list = getThirtyMinFrequencyImg(imgurl, strFormat, replaceTag, begin, end);
    		break;
    	case ONEHOURFREQUENCY:
    		list = getOneHourFrequencyImg(imgurl, strFormat, replaceTag, begin, end);
    		break;
    	case CWBDAY1FREQUENCY:
    		list = getCwbDay1Img(imgurl, strFormat, replaceTag, begin, end);
    		break;
    	case SINGLEFREQUENCY:
    		list = getSingleImg(imgurl);
    		break;
    	}
    	
    	return list;
    }
    
    /**
     * 取得六分鐘頻率的圖片
     * 取得圖片的時間為： 2:00, 2:06 ~ 2:54, 3:00 (如果2:00, 3:00存在的話)
     */
    private static List<Bitmap> getSixMinFrequencyImg(String imgurl, String strFormat, String replaceTag, Calendar begin, Calendar end){
        // The pattern is applied in the default locale and time zone, so the formatted timestamp
        // follows device settings.
        DateFormat dateFormat = new SimpleDateFormat(strFormat);
        Date date = new Date();
        List<Bitmap> list = new ArrayList<Bitmap>();
        Bitmap tempBm = null;
        
        try{
        	//取得每一個六的倍數分鐘，各一分鐘下取得所要Bitmap
        	while(begin.before(end)){
        		if((begin.getTime().getMinutes() % 6) == 0){
        			// Rebuilding the Date from its fields drops seconds and milliseconds so the
        			// timestamp is exact to the minute; getYear and this constructor both count
        			// years from 1900, so the year survives the round trip.
        			Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(),  begin.getTime().getMinutes());
        			// replaceAll reads replaceTag as a regular expression and the formatted date
        			// as a replacement string, and replaces every occurrence of the tag.
        			tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, dateFormat.format(tempDate)));
        		}
        		if(tempBm != null){
        			list.add(tempBm);
        			// Reset so that a minute which is not a multiple of six does not add the
        			// previous image again.
        			tempBm = null;
        		}
        		begin.add(Calendar.MINUTE, 1);
        	}
        }
        catch(Exception e){
        	Log.e("iisi", e.toString());
        }
        
        return list;
    }
    
    /**
     * 取得十分鐘頻率的圖片
     * 取得圖片的時間為： 2:00, 2:10 ~ 2:50, 3:00 (如果2:00, 3:00存在的話)
     */
    private static List<Bitmap> getTenMinFrequencyImg(String imgurl, String strFormat, String replaceTag, Calendar begin, Calendar end){
        DateFormat dateFormat = new SimpleDateFormat(strFormat);
        Date date = new Date();
        List<Bitmap> list = new ArrayList<Bitmap>();
        Bitmap tempBm;
        
        try{
	        //取得每一個10的倍數分鐘，進行取得所要BitMap
	        while(begin.before(end)){
	        	// Minutes are floored to the ten-minute slot; with begin 2:07 and end 2:40 the
	        	// requests are 2:00, 2:10, 2:20 and 2:30, and then 2:47 fails the before test.
	        	Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(),  
	        						begin.getTime().getMinutes() - (begin.getTime().getMinutes() % 10));
	        	tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, dateFormat.format(tempDate)));
	        	if(tempBm != null){
	        		list.add(tempBm);
	        	}
	        	// A fixed ten-minute step keeps one request per slot because the offset within the
	        	// slot never changes.
	        	begin.add(Calendar.MINUTE, 10);
	        }
        }
        catch(Exception e){
        	Log.e("iisi", e.toString());
        }
        
        return list;
    }
    
    /**
     * 取得三十分鐘頻率的圖片
     * 取得圖片的時間為： 2:00, 2:30, 3:00
     */
    private static List<Bitmap> getThirtyMinFrequencyImg(String imgurl, String strFormat, String replaceTag, Calendar begin, Calendar end){
        DateFormat dateFormat = new SimpleDateFormat(strFormat);
        Date date = new Date();
        List<Bitmap> list = new ArrayList<Bitmap>();
        Bitmap tempBm = null;
        
        try{
        	// Logs the requested window before begin is rounded down below.
        	Log.v("iisi_xix", "0:" + begin.getTime().toString() + "~" + end.getTime().toString());
	        //取得每一個30的倍數分鐘，進行取得所要BitMap
	        // begin starts at its half hour, so with the 30-minute step below each slot up to end is
	        // requested once; a begin of 2:10 and an end of 3:10 request 2:00, 2:30 and 3:00.
	        begin.set(Calendar.MINUTE, begin.get(Calendar.MINUTE) / 30 * 30);
	        while(begin.before(end)){
	        	// Minutes 0–29 map to the :00 image and 30–59 to the :30 image.
	        	if((begin.getTime().getMinutes() >= 0) && (begin.getTime().getMinutes() < 30)){
		        	Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(), 0);
		        	Log.v("iisi_xix", "1:"+ tempDate.toString());
		        	tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, dateFormat.format(tempDate)));
	        	}
	        	else if((begin.getTime().getMinutes() >= 30) && (begin.getTime().getMinutes() < 60)){
		        	Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(), 30);
		        	Log.v("iisi_xix", "2:" + tempDate.toString());
		        	tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, dateFormat.format(tempDate)));
	        	}
	        	
	        	
	        	if(tempBm != null){
	        		list.add(tempBm);
	        	}
	        	// A half-hour step moves from one slot to the next, since the rounding above keeps
	        	// begin on a slot boundary.
	        	begin.add(Calendar.MINUTE, 30);
	        }
        }
        catch(Exception e){
        	Log.e("iisi", e.toString());
        }
        
        return list;
    }
    
    /**
     * 取得一小時頻率的圖片
     * 取得圖片的時間為： 2:00, 3:00, 4:00
     */
    private static List<Bitmap> getOneHourFrequencyImg(String imgurl, String strFormat, String replaceTag, Calendar begin, Calendar end){
        DateFormat dateFormat = new SimpleDateFormat(strFormat);
        Date date = new Date();
        List<Bitmap> list = new ArrayList<Bitmap>();
        Bitmap tempBm;
        
        try{
	        //取得每一個60的倍數分鐘，進行取得所要BitMap
	        while(begin.before(end)){
	        	// Minutes are forced to zero, so begin 2:40 with end 5:00 requests 2:00, 3:00 and
	        	// 4:00, and then 5:40 stops the loop.
	        	Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(), 0);
	        	tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, dateFormat.format(tempDate)));
	        	if(tempBm != null){
	        		list.add(tempBm);
	        	}
	        	// Adding one Calendar.HOUR rolls over into the next day when needed, just as the
	        	// minute steps do.
	        	begin.add(Calendar.HOUR, 1);
	        }
        }
        catch(Exception e){
        	Log.e("iisi", e.toString());
        }
        
        return list;
    }
    
    /**
     * 取得第一類雨量頻率的圖片
     * 第一類雨量檔名規則：
     * 月=月資料以16進位表示(1~c)、日、時格式化為兩位數，分鐘格式化為一位數(0或3)，
     * 範例如9月8日10時30分的檔名為: 908103
     */
    private static List<Bitmap> getCwbDay1Img(String imgurl, String strFormat, String replaceTag, Calendar begin, Calendar end){
        Date date = new Date();
        List<Bitmap> list = new ArrayList<Bitmap>();
        Bitmap tempBm = null;
        // Pads day and hour to two digits; the month stays one character because months 10 to 12
        // become a, b and c.
        NumberFormat formatter = new DecimalFormat("00");
        String fileName;
        
        try{
	        //取得每一個30的倍數分鐘，進行取得所要BitMap
	        while(begin.before(end)){
	        	if((begin.getTime().getMinutes() >= 0) && (begin.getTime().getMinutes() < 30)){
		        	Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(), 0);
		        	// getMonth is zero-based, hence the +1. December 25 at 14:10 takes this branch
		        	// and gives c, 25, 14 and slot digit 0, that is c25140.
		        	if((tempDate.getMonth() + 1) >= 10){
		        		fileName = Integer.toHexString(tempDate.getMonth() + 1) + formatter.format(tempDate.getDate()) + formatter.format(tempDate.getHours()) + "0";
		        	}
		        	else{
		        		// Months one to nine print as a single decimal digit, which equals their
		        		// hex form; the int is concatenated as text because the next operand is a
		        		// String.
		        		fileName = (tempDate.getMonth() + 1) + formatter.format(tempDate.getDate()) + formatter.format(tempDate.getHours()) + "0";
		        	}
		        	
		        	
		        	// strFormat is not read here; the built file name alone replaces the tag.
		        	tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, fileName));
	        	}
	        	else if((begin.getTime().getMinutes() >= 30) && (begin.getTime().getMinutes() < 60)){
		        	Date tempDate = new Date(begin.getTime().getYear(), begin.getTime().getMonth(), begin.getTime().getDate(), begin.getTime().getHours(), 30);
		        	
		        	if((tempDate.getMonth() + 1) >= 10){
		        		// Uses the same layout with slot digit 3, so October 3 at 9:45 gives
		        		// a03093.
		        		fileName = Integer.toHexString(tempDate.getMonth() + 1) + formatter.format(tempDate.getDate()) + formatter.format(tempDate.getHours()) + "3";
		        	}
		        	else{
		        		fileName = (tempDate.getMonth() + 1) + formatter.format(tempDate.getDate()) + formatter.format(tempDate.getHours()) + "3";
		        	}
		        	
		        	tempBm = getSingleBitmapImage(imgurl.replaceAll(replaceTag, fileName));
	        	}
	        	
	        	if(tempBm != null){
	        		list.add(tempBm);
	        	}
	        	begin.add(Calendar.MINUTE, 30);
	        }
        }
        catch(Exception e){
        	Log.e("iisi", e.toString());
        }
        
        return list;
    }
    
    /**
     * 只有取得單張圖片
     */
    private static List<Bitmap> getSingleImg(String imgurl){
    	// Uses the URL as is, with no tag substitution, and returns a list of zero or one bitmap.
    	List<Bitmap> list = new ArrayList<Bitmap>();
    	
    	try{
            Bitmap tempBm = getSingleBitmapImage(imgurl);
            if(tempBm != null){
            	list.add(tempBm);
            }
    	}
    	catch(Exception e){
    		Log.e("iisi", e.toString());
    	}
    	
    	return list;
    }
    
    /**
     * 取得圖片的必要資料： 圖片URL(含時間字串 string), 時間格式如何格式化, 取代時間字串的內容, 圖片更新頻率 (int)
     */
    public static Hashtable<String, String> getImgeInfo(Context ctxt, String tag){
    	// An unrecognized tag returns an empty table, and a null tag throws at the first equals
    	// call.
    	Hashtable<String, String> imgeInfoHt = new Hashtable<String, String>();
    	
    	// Tags are compared against string resources in order and the first match wins, so two
    	// resources with the same text resolve to the earlier entry.
    	if(tag.equals(ctxt.getResources().getString(R.string.GlobeInfraredCloudTag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.GlobeInfraredCloudURL));
        	// Every value is a String, so frequency must be parsed to an int before it reaches
        	// getBitmapList; here "30" selects the half-hour method.
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd-HH-mm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "30");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.GlobeInfraredCloudName));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.TaiwanInfraredCloudTag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.TaiwanInfraredCloudURL));
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd-HH-mm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "30");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.TaiwanInfraredCloudName));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.EastAsiaInfraredCloudTag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.EastAsiaInfraredCloudURL));
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd-HH-mm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "30");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.EastAsiaInfraredCloudName));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.TaiwanRadarEchoesTag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.TaiwanRadarEchoesURL));
        	// The radar entries use an underscore and HHmm in their pattern and pair it with the
        	// six-minute code.
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd_HHmm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "6");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.TaiwanRadarEchoesName));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.NorthernTaiwanRadarEchoesTag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.NorthernTaiwanRadarEchoesURL));
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd_HHmm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "6");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.NorthernTaiwanRadarEchoesName));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.SouthTaiwanRadarEchoesTag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.SouthTaiwanRadarEchoesURL));
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd_HHmm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "6");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.SouthTaiwanRadarEchoesName));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.RainDay1Tag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.RainDay1URL));
        	imgeInfoHt.put("strFormat", "RainDay1");	// 若為RainDay1, 則使用特殊格式處理(getCwbDay1Img)
        	imgeInfoHt.put("replaceTag", "datetime");
        	// Code 100 is what routes this entry to getCwbDay1Img, which builds its own name and
        	// never reads the pattern value above.
        	imgeInfoHt.put("frequency", "100");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.RainDay1Name));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.RainDay2Tag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.RainDay2URL));
        	// RainDay2 and RainDay3 step every half hour like the cloud images, but with the
        	// underscore pattern.
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd_HHmm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "30");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.RainDay2Name));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.RainDay3Tag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.RainDay3URL));
        	imgeInfoHt.put("strFormat", "yyyy-MM-dd_HHmm");
        	imgeInfoHt.put("replaceTag", "datetime");
        	imgeInfoHt.put("frequency", "30");
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.RainDay3Name));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.RainHr12Tag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.RainHr12URL));
        	// An empty pattern and tag have no effect here because code 200 leads to getSingleImg,
        	// which uses the URL unchanged.
        	imgeInfoHt.put("strFormat", "");
        	imgeInfoHt.put("replaceTag", "");
        	imgeInfoHt.put("frequency", "200");	//設定為200: 只顯示單張圖片
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.RainHr12Name));
    	}
    	else if(tag.equals(ctxt.getResources().getString(R.string.RainHr24Tag))){
        	imgeInfoHt.put("url", ctxt.getResources().getString(R.string.RainHr24URL));
        	imgeInfoHt.put("strFormat", "");
        	imgeInfoHt.put("replaceTag", "");
        	imgeInfoHt.put("frequency", "200");	//設定為200: 只顯示單張圖片
        	imgeInfoHt.put("imgName", ctxt.getResources().getString(R.string.RainHr24Name));
    	}
    	return imgeInfoHt;
    }
}
