/*
 * Runs the disaster-report screen: the user picks a flood or water-facility report with two toggle
 * buttons, fills dropdown fields and a description, attaches up to three photos, and submits.
 * switch_case_count holds the mode (0 flood, 1 facility), and switchView, the case-type listener
 * and uploadData all read it to decide which fields show and which codes are sent. The shared
 * params map is filled in two places: the reverse-geocoding callback started from onConnected adds
 * the location keys, and uploadData adds the form keys on a background thread before a multipart
 * post. items is the photo grid's model, with a trailing "add" placeholder, and addItems and
 * removeItems rebuild it. initOnCreate must build the spinner fragments and the photo list before
 * any click handler or listener uses them.
 */
package com.draranix.activity.service.notification;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.draranix.R;
import com.draranix.activity.MainActivity;
import com.draranix.activity.service.cctv.spinner.SpinnerFragment;
import com.draranix.activity.service.notification.adapter.AddImgAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.permission.LocationHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 【NotifyDisasterSituationActivity】 【災情上傳】頁
 */
public class NotifyDisasterSituationActivity extends BaseActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Report mode: 0 is flood report, 1 is water-facility report. Only these two values are ever
     * assigned, by the toggle handlers.
     */
    private int switch_case_count=0;
    /**
     * One dropdown dialog per form field plus the photo-source chooser. spinnerFragment01 is
     * rebuilt on every mode switch so it lists the case types for the current mode.
     */
    private SpinnerFragment spinnerFragment01,spinnerFragment02,spinnerFragment03,spinnerFragment04,spinnerFragment05,addImageSpinnerFragment;
    private LocationHelper locationHelper;
    private CustomDialog successDialog;                     //上傳成功對話框
    /**
     * Option lists loaded from string arrays. spinner_01_data is reassigned on a mode switch, and
     * the others stay fixed after initOnCreate.
     */
    private List<String> spinner_01_data,
            spinner_02_data,
            spinner_03_data,
            spinner_04_data,
            spinner_05_data,
            spinner_06_data;
    private AddImgAdapter addImgAdapter;
    /**
     * Photo grid model. Each map has an "isAdd" key, either "no" with the Bitmap under "img", or
     * "isAdd" for the add tile. The add tile is kept last, so a size of 4 means three photos are
     * attached.
     */
    private List<HashMap<String,Object>> items;
    private Map<String, String>loginData;                   //登入資訊
    private double latitude, longitude; //緯度/經度
    private Location mLastLocation;     //地理位置
    /**
     * Request fields for the upload. The location keys (CityName, TownName, BasinName, Lat, Lon,
     * CountyId, TownId) arrive only when reverse geocoding succeeds, so they can be absent at
     * submit time.
     */
    public HashMap<String,String> params;
    /**
     * Rebuilt on each upload and keyed Photo0, Photo1, … in grid order.
     */
    private HashMap<String, File> files;
    /**
     * Created lazily on the first submit and reused after that.
     */
    private ProgressDialog uploadDialogFragment;

    @BindView(R.id.view_layout)
    public LinearLayout view_layout;

    @BindView(R.id.title_bar)
    public TextView title_bar;

    @BindView(R.id.location_txt)
    public TextView location_txt;

    @BindView(R.id.switch_case_01)
    public TextView switch_case_01;

    @BindView(R.id.switch_case_02)
    public TextView switch_case_02;

    @BindView(R.id.view_layout_01)
    public RelativeLayout view_layout_01;

    //影像上傳相關欄位(鍵盤呼出後消失)
    @BindView(R.id.view_layout_03)
    public LinearLayout view_layout_03;

    @BindView(R.id.input_01)
    public TextView input_01;
    @BindView(R.id.input_02)
    public TextView input_02;
    @BindView(R.id.input_03)
    public TextView input_03;
    @BindView(R.id.input_04)
    public TextView input_04;
    @BindView(R.id.input_05)
    public TextView input_05;
    @BindView(R.id.input_06)
    public EditText input_06;

    @BindView(R.id.input_area_02)
    public LinearLayout input_area_02;
    @BindView(R.id.input_area_03)
    public LinearLayout input_area_03;
    @BindView(R.id.input_area_04)
    public LinearLayout input_area_04;
    @BindView(R.id.input_area_05)
    public LinearLayout input_area_05;


    @BindView(R.id.add_img)
    public GridView add_img;

    @BindView(R.id.ok_button)
    public Button ok_button;

    @OnClick({R.id.switch_case_01})
    public void switchCase01OnClick() {
        // Switches to flood mode. The case-type list is reloaded and a new fragment is built so
        // the dialog shows the flood categories, and the first entry is preselected so a label is
        // always there to map on upload.
        switch_case_count=0;
        switchView(switch_case_count);

        spinner_01_data = Arrays.asList(getResources().getStringArray(R.array.notify_type_01));
        spinnerFragment01 = new SpinnerFragment(spinner_01_data, spinner01);
        input_01.setText(spinner_01_data.get(0));

        // The selected toggle becomes white text on blue, and the other becomes black on white.
        switch_case_01.setTextColor(Color.WHITE);
        switch_case_01.setBackgroundResource(R.drawable.layout_button_rounde_blue_for_dis);

        switch_case_02.setTextColor(Color.BLACK);
        switch_case_02.setBackgroundResource(R.drawable.layout_button_rounde_white_for_dis);

    }

    @OnClick({R.id.switch_case_02})
    public void switchCase02OnClick() {
        switch_case_count=1;
        switchView(switch_case_count);

        // Same as the flood handler, but with the facility case-type list and mode 1.
        spinner_01_data = Arrays.asList(getResources().getStringArray(R.array.notify_type_02));
        spinnerFragment01 = new SpinnerFragment(spinner_01_data, spinner01);
        input_01.setText(spinner_01_data.get(0));

        switch_case_01.setTextColor(Color.BLACK);
        switch_case_01.setBackgroundResource(R.drawable.layout_button_rounde_white_for_dis);

        switch_case_02.setTextColor(Color.WHITE);
        switch_case_02.setBackgroundResource(R.drawable.layout_button_rounde_blue_for_dis);

    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_disaster_situation;
    }


    @Override
    public void initOnResume() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycles every photo bitmap. The add tile is skipped because it holds no "img". Any
        // exception while recycling is ignored so destruction completes.
        if(items!=null && items.size()!=0){
            try{
                for(HashMap<String,Object> item:items){
                    if(!String.valueOf(item.get("isAdd")).equals("isAdd")){
                        Bitmap bitmap=(Bitmap)item.get("img");
                        bitmap.recycle();
                    }
                }
                items.clear();
                items=null;
            }catch (Exception e){}
        }
    }


    @Override
    public void initOnCreate() {
        //params
        params=new HashMap<>();
        // 標題列
        title_bar.setText("災情上傳");

        // Checks location permission, then builds the Play services client only if
        // checkPlayServices reports them available. The activity implements the connection
        // callbacks, and onConnected below reads the location.
        locationHelper = new LocationHelper(this);
        locationHelper.checkpermission();//檢查權限
        if (locationHelper.checkPlayServices(false, null))
            locationHelper.buildGoogleApiClient();//建立GoogleAPI client

        //取得個人登入資訊
        Bundle bundle = getIntent().getExtras();
        // Login data arrives as a JSON string extra. Its user_id and org_no are sent with every
        // upload.
        loginData=JsonUtil.getMap(bundle.getString("loginData"));

        Resources resource = this.getResources();
        spinner_01_data = Arrays.asList(resource.getStringArray(R.array.notify_type_01)); //設置案件類別
        spinner_02_data = Arrays.asList(resource.getStringArray(R.array.flood_depth_type));//設置淹水深度類別
        spinner_03_data = Arrays.asList(resource.getStringArray(R.array.flood_width_type));//設置淹水寬度類別
        spinner_04_data = Arrays.asList(resource.getStringArray(R.array.flood_high_type));//設置淹水高度類別
        spinner_05_data = Arrays.asList(resource.getStringArray(R.array.flood_length_type));//設置損壞長度類別
        // Each dropdown is paired with its listener below, and each text field starts on the first
        // option so uploadData always finds a known label.
        spinnerFragment01 = new SpinnerFragment(spinner_01_data, spinner01);
        input_01.setText(spinner_01_data.get(0));

        // Applies the layout for the initial mode, 0.
        switchView(switch_case_count);

        input_06.setHint("描述目前淹水狀況，請盡可能提供淹水深度。");
        spinnerFragment02 = new SpinnerFragment(spinner_02_data, spinner02);
        input_02.setText(spinner_02_data.get(0));
        spinnerFragment03 = new SpinnerFragment(spinner_03_data, spinner03);
        input_03.setText(spinner_03_data.get(0));
        spinnerFragment04 = new SpinnerFragment(spinner_04_data, spinner04);
        input_04.setText(spinner_04_data.get(0));
        spinnerFragment05 = new SpinnerFragment(spinner_05_data, spinner05);
        input_05.setText(spinner_05_data.get(0));

        input_06.clearFocus();

        //select img
        spinner_06_data = Arrays.asList(resource.getStringArray(R.array.notify_add_image));
        // Photo-source chooser. Position 0 opens the camera and position 1 opens the gallery, as
        // handled in spinner06.
        addImageSpinnerFragment = new SpinnerFragment(spinner_06_data, spinner06);

        // The grid starts with only the add tile.
        items = new ArrayList<>();
        HashMap<String,Object> item=new HashMap<>();
        item.put("isAdd","isAdd");
        items.add(item);
        addImgAdapter=new AddImgAdapter(activity, items, new AddImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, HashMap<String, Object> item) {
                // Tapping the add tile opens the source chooser. Tapping a photo removes it at
                // once, with no confirmation.
                if(String.valueOf(item.get("isAdd")).equals("isAdd")){
                    addImageSpinnerFragment.show(getFragmentManager(),"dialog");
                }else{
                    removeItems(position);
                }
            }
        });
        // Three columns, so the three photos plus the add tile fill a second row.
        add_img.setNumColumns(3);
        add_img.setAdapter(addImgAdapter);


        /*
        鍵盤呼出時隱藏影像上傳區與送出按鈕
         */
        view_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener(){
            @Override
            public void onGlobalLayout(){
                // Detects the soft keyboard by comparing the root view height with the visible
                // window frame. For example, a root of 2000 px with a visible frame of 0 to 1200
                // gives 800, which is over 500, so the photo area and the submit button are
                // hidden. Without a keyboard the difference is small, so they show again. The
                // threshold is in raw pixels.
                Rect r = new Rect();
                view_layout.getWindowVisibleDisplayFrame(r);
                int screenHeight = view_layout.getRootView().getHeight();

                int keyHeight = screenHeight - (r.bottom - r.top);

                if (keyHeight > 500) {
                    LogUtil.i("myTag", "visible");
                    view_layout_03.setVisibility(View.GONE);
                    add_img.setVisibility(View.GONE);
                    ok_button.setVisibility(View.GONE);
                }else {
                    LogUtil.i("myTag", "hidden");
                    view_layout_03.setVisibility(View.VISIBLE);
                    add_img.setVisibility(View.VISIBLE);
                    ok_button.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Lays out the form for a mode. Mode 0 shows the depth, width and height rows (areas 02 to
     * 04), and mode 1 shows only the damage-length row (area 05). Each call clears the description
     * text. Any other value changes nothing.
     */
    public void switchView(int switch_case_count){
        //A:淹水回報
        if(switch_case_count==0){
            input_06.setText("");
            input_06.setHint("描述目前淹水狀況，請盡可能提供淹水深度。");
            input_area_02.setVisibility(View.VISIBLE);
            input_area_03.setVisibility(View.VISIBLE);
            input_area_04.setVisibility(View.VISIBLE);
            input_area_05.setVisibility(View.GONE);
        }
        //B:水利設施回報
        else if(switch_case_count==1){
            input_06.setText("");
            input_06.setHint("描述目前水利設施損壞狀況，請盡可能提供損毀長度。");
            input_area_02.setVisibility(View.GONE);
            input_area_03.setVisibility(View.GONE);
            input_area_04.setVisibility(View.GONE);
            input_area_05.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each dropdown row opens its fragment under the tag "dialog".
     */
    @OnClick({R.id.spinner_01})
    public void spinner01Onclick() {
        spinnerFragment01.show(getFragmentManager(), "dialog");
    }

    @OnClick({R.id.spinner_02})
    public void spinner02Onclick() {
        spinnerFragment02.show(getFragmentManager(), "dialog");
    }

    @OnClick({R.id.spinner_03})
    public void spinner03Onclick() {
        spinnerFragment03.show(getFragmentManager(), "dialog");
    }

    @OnClick({R.id.spinner_04})
    public void spinner04Onclick() {
        spinnerFragment04.show(getFragmentManager(), "dialog");
    }

    @OnClick({R.id.spinner_05})
    public void spinner05Onclick() {
        spinnerFragment05.show(getFragmentManager(), "dialog");
    }



    @OnClick({R.id.return_page_icon})
    public void backPage() {
        this.finish();
    }

    /**
     * Choosing "其他" hides every detail row and sets a general hint. Any other choice restores the
     * mode's layout through switchView, which also clears the description.
     */
    SpinnerFragment.OnSpinnerItemClickListener spinner01=new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            input_01.setText(value);
            if(value.equals("其他")){
                input_06.setText("");
                input_06.setHint("描述目前災情/異常狀況。");
                input_area_02.setVisibility(View.GONE);
                input_area_03.setVisibility(View.GONE);
                input_area_04.setVisibility(View.GONE);
                input_area_05.setVisibility(View.GONE);
            }else{
                switchView(switch_case_count);
            }
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner02=new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            input_02.setText(value);
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner03=new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            input_03.setText(value);
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner04=new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            input_04.setText(value);
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner05=new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            input_05.setText(value);
        }
    };

    SpinnerFragment.OnSpinnerItemClickListener spinner06=new SpinnerFragment.OnSpinnerItemClickListener() {
        @Override
        public void onSpinnerItemClick(int position, String value) {
            // The limit is checked here before launching the camera or gallery, and checked again
            // in addItems because the result arrives later.
            if(items.size()>=4){
                Toast.makeText(activity,"僅能上傳最多三張照片，欲上傳新照片請先刪除。",Toast.LENGTH_SHORT).show();
                return;
            }
            // Position 0 launches the camera. Position 1 launches a gallery pick with request code
            // 1999, and if the launch throws, for example when no app handles ACTION_PICK, nothing
            // happens. Other positions are ignored.
            switch (position){
                case 0:
                    takePicture();
                    break;
                case 1:
                    try{
                        Intent intentSelectPic=new Intent(Intent.ACTION_PICK);
                        intentSelectPic.setType("image/*");
                        startActivityForResult(intentSelectPic,1999);
                    }catch (Exception e){
                    }
                    break;
            }
        }
    };

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnected(Bundle bundle) {

        // If no last location is available, no request is made and location_txt keeps its current
        // text.
        mLastLocation = locationHelper.getLocation();// 取得目前位置
        if (mLastLocation != null) {
            latitude = mLastLocation.getLatitude();
            longitude = mLastLocation.getLongitude();

            LogUtil.i(MainActivity.class,"now location : " + latitude + "_" + longitude);

            // Sends the coordinates as inLat/inLon to the reverse-geocoding API. The reply is a
            // JSON map with NAME, County, Township, County_id and Town_id.
            HashMap<String,String> locationParams=new HashMap<>();
            locationParams.put("inLat", String.valueOf(latitude));
            locationParams.put("inLon", String.valueOf(longitude));

            ApiRequest.connectionApi(activity, ApiList.locationToStr, locationParams, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                    try{
                        HashMap<String,String> result=JsonUtil.getMap(requestResult);
                        // Shows the result as NAME followed by county and township. Lat and Lon
                        // are stored only on this success path. If any step throws, the keys
                        // stored so far stay in params and the text falls back to the failure
                        // message.
                        location_txt.setText(result.get("NAME")+"，在"+result.get("County")+result.get("Township")+"附近");
                        params.put("CityName",result.get("County"));
                        params.put("TownName",result.get("Township"));
                        params.put("BasinName",result.get("NAME"));
                        params.put("Lat", String.valueOf(latitude));
                        params.put("Lon", String.valueOf(longitude));
                        params.put("CountyId",result.get("County_id"));
                        params.put("TownId",result.get("Town_id"));
                    }catch (Exception e){
                        LogUtil.e("myTag","exception:",e);

                        location_txt.setText("無法取得位置");
                    }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                    LogUtil.i("myTag","error status = " + status);
                    LogUtil.i("myTag","error requestResult = "+requestResult);

                    location_txt.setText("無法取得位置");
                }
            }, ApiRequest.HttpConnectType.HTTP_POST,null);
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result, code 1888. Without an output URI, ACTION_IMAGE_CAPTURE returns a
        // thumbnail Bitmap under the "data" extra.
        if (requestCode == 1888 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            Bitmap bitmap = (Bitmap) extras.get("data");
            addItems(bitmap);
        }else if(requestCode==1999 && resultCode==RESULT_OK){
            try{
                // Gallery result. The file path from the DATA column is used only to read the EXIF
                // orientation. The image is decoded from the content stream at inSampleSize 2,
                // which halves width and height (a 4000×3000 photo becomes 2000×1500), then
                // rotated and added. Any failure shows a toast instead.
                Uri uri = data.getData();
                String[] pojo = { MediaStore.Images.Media.DATA };
                Cursor cursor = managedQuery(uri, pojo, null, null, null);
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                String path = cursor.getString(columnIndex);

                File f=new File(path);
                int orientation=resolveBitmapOrientation(f);

                ContentResolver resolver = getContentResolver();
                BitmapFactory.Options options=new BitmapFactory.Options();
                options.inSampleSize=2;
                Bitmap bitmap=BitmapFactory.decodeStream(resolver.openInputStream(uri),null,options);
                bitmap=applyOrientation(bitmap,orientation);
                addItems(bitmap);
            }catch (Exception e){
                LogUtil.e("myTag","exception:",e);
                Toast.makeText(activity,"無法新增該照片。",Toast.LENGTH_SHORT).show();
            }
        }else{
            // Any other request code is forwarded to the location helper.
            locationHelper.onActivityResult(requestCode, resultCode,data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results go to the location helper, which issued the request.
        locationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Matches the literal 1888 checked in onActivityResult.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1888;

    private void takePicture(){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * Rebuilds the list: it keeps the existing photos, appends the new one, and re-appends the add
     * tile so it stays last. For example, [p1, add] becomes [p1, p2, add]. The adapter receives
     * the new list and items points to it as well.
     */
    private void addItems(Bitmap bitmap){
        if(items.size()>=4){
            Toast.makeText(activity,"僅能上傳最多三張照片，欲上傳新照片請先刪除。",Toast.LENGTH_SHORT).show();
            return;
        }
        List<HashMap<String,Object>> newItems=new ArrayList<>();
        HashMap<String,Object> addItem;
        for(HashMap<String,Object> item:items){
            if(!String.valueOf(item.get("isAdd")).equals("isAdd")){
                newItems.add(item);
            }
        }
        addItem=new HashMap<>();
        addItem.put("isAdd","no");
        addItem.put("img",bitmap);
        newItems.add(addItem);
        addItem=new HashMap<>();
        addItem.put("isAdd","isAdd");
        newItems.add(addItem);
        items=newItems;
        addImgAdapter.setitems(newItems);
        addImgAdapter.notifyDataSetChanged();
        System.gc();
    }

    private void removeItems(int position){
        // position is an index into the current items, as reported by the adapter. After removal
        // the add tile is dropped and appended again, so [p1, p2, add] with p1 tapped becomes [p2,
        // add].
        items.remove(position);
        List<HashMap<String,Object>> newItems=new ArrayList<>();
        HashMap<String,Object> addItem;
        for(HashMap<String,Object> item:items){
            if(!String.valueOf(item.get("isAdd")).equals("isAdd")){
                newItems.add(item);
            }
        }
        addItem=new HashMap<>();
        addItem.put("isAdd","isAdd");
        newItems.add(addItem);
        items=newItems;
        addImgAdapter.setitems(newItems);
        addImgAdapter.notifyDataSetChanged();
        System.gc();
    }

    /**
     * 回轉Bitmap
     */
    public static Bitmap applyOrientation(Bitmap bitmap,int orientation) {
        // Only EXIF rotations of 90, 180 and 270 degrees cause a rotation. Every other value,
        // including normal, undefined and the flip values, returns the input unchanged.
        int rotate = 0;
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotate = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotate = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotate = 270;
                break;
        }

        if (rotate == 0) {
            return bitmap;
        }else{
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();

            // The rotated copy is made with filtering. The source is recycled in finally, even if
            // createBitmap throws, so callers must use only the returned bitmap after a rotation.
            Matrix mtx = new Matrix();
            mtx.postRotate(rotate);

            try{
                return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
            }finally {
                if(bitmap!=null){
                    bitmap.recycle();
                }
                System.gc();
            }
        }
    }

    public static int resolveBitmapOrientation(File file) throws IOException {
        // Reads the orientation tag, defaulting to ORIENTATION_NORMAL when it is absent. An
        // IOException from opening the file propagates to the caller.
        ExifInterface exif = new ExifInterface(file.getAbsolutePath());
        return exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
    }

    @OnClick({R.id.ok_button})
    public void uploadData() {
        //啟動上傳動作
        if(uploadDialogFragment==null){
            try{
                uploadDialogFragment= ProgressDialog.show(activity,"上傳中","請稍候...",true);
            }catch (Exception e){}
        } else if(uploadDialogFragment.isShowing()){
            uploadDialogFragment.cancel();
        }
        uploadDialogFragment.show();

        //背景處理
        new Thread(new Runnable(){
            @Override
            public void run() {
                String reportType=input_01.getText().toString();
                //案件類型
                if(reportType.equals("道路")){
                    params.put("SubDisasterClass","1");
                }else if(reportType.equals("住戶")){
                    params.put("SubDisasterClass","2");
                }else if(reportType.equals("工(商)業區")){
                    params.put("SubDisasterClass","3");
                }else if(reportType.equals("農田/魚塭")){
                    params.put("SubDisasterClass","4");
                }else if(reportType.equals("待查")){
                    params.put("SubDisasterClass","6");
                }else if(reportType.equals("河堤")){
                    params.put("SubDisasterClass","7");
                }else if(reportType.equals("海提")){
                    params.put("SubDisasterClass","8");
                }else if(reportType.equals("排水")){
                    params.put("SubDisasterClass","9");
                }else if(reportType.equals("水庫")){
                    params.put("SubDisasterClass","10");
                }else if(reportType.equals("水門")){
                    params.put("SubDisasterClass","11");
                }else if(reportType.equals("抽水站")){
                    params.put("SubDisasterClass","12");
                }else{
                    switch (switch_case_count){
                        case 0:
                            params.put("SubDisasterClass","5");
                            break;
                        case 1:
                            params.put("SubDisasterClass","13");
                            break;
                    }
                }

                String reportDesString=input_06.getText().toString();
                //類別為其他時需填寫描述
                if(reportType.equals("其他")&&TextUtils.isEmpty(reportDesString)){
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            uploadDialogFragment.cancel();
                            Toast.makeText(activity,"類別為其他，需填寫描述！",Toast.LENGTH_SHORT).show();
                        }
                    });
                    return;
                }else{
                    reportDesString=TextUtils.isEmpty(reportDesString)?"":reportDesString;
                }

                params.put("Description",reportDesString);

                // Mode 0 sends DisasterClass 1. Each range label maps to its upper bound, and the
                // open-ended top range maps to one past the last bound. For example, "30公分～50公分"
                // gives Height 50 and "300公尺以上" gives Length 301. Unmatched length or width labels
                // send 0.
                switch (switch_case_count){
                    //A:淹水回報
                    case 0:
                        params.put("DisasterClass","1");
                        //洪患相關參數
                        reportType=input_02.getText().toString();
                        if(reportType.equals("30公分以下")){
                            params.put("Height","30");
                        }else if(reportType.equals("30公分～50公分")){
                            params.put("Height","50");
                        }else if(reportType.equals("50公分～100公分")){
                            params.put("Height","100");
                        }else if(reportType.equals("100公分以上")){
                            params.put("Height","101");
                        }
                        reportType=input_03.getText().toString();
                        if(reportType.equals("50公尺以下")){
                            params.put("Length","50");
                        }else if(reportType.equals("50公尺～100公尺")){
                            params.put("Length","100");
                        }else if(reportType.equals("100公尺～300公尺")){
                            params.put("Length","300");
                        }else if(reportType.equals("300公尺以上")){
                            params.put("Length","301");
                        }else{
                            params.put("Length","0");
                        }
                        reportType=input_04.getText().toString();
                        if(reportType.equals("10公尺以下")){
                            params.put("Width","10");
                        }else if(reportType.equals("10公尺～30公尺")){
                            params.put("Width","30");
                        }else if(reportType.equals("30公尺～50公尺")){
                            params.put("Width","50");
                        }else if(reportType.equals("50公尺以上")){
                            params.put("Width","51");
                        }else{
                            params.put("Width","0");
                        }
                        break;
                    //B:水利設施回報
                    case 1:
                        // Mode 1 sends DisasterClass 2, fixes Height and Width at 0, and sends
                        // Length from the damage-length choice, up to 51 for the top range.
                        params.put("DisasterClass","2");
                        params.put("Height","0");
                        params.put("Width","0");
                        //水利設施相關參數
                        reportType=input_05.getText().toString();
                        if(reportType.equals("10公尺以下")){
                            params.put("Length","10");
                        }else if(reportType.equals("10公尺～30公尺")){
                            params.put("Length","30");
                        }else if(reportType.equals("30公尺～50公尺")){
                            params.put("Length","50");
                        }else if(reportType.equals("50公尺以上")){
                            params.put("Length","51");
                        }
                        break;
                }
                //UserId
                params.put("UserId", ToolUtil.defaultBase64Encode(loginData.get("user_id")));
                params.put("OrgNo",loginData.get("org_no"));
                params.put("Phone","");

                //取得照片參數
                files=new HashMap<>();
                int imgCount=0;
                // Only real photos (isAdd "no") are written to files, numbered from 0 in grid
                // order. With two photos the keys are Photo0 and Photo1.
                for(HashMap<String,Object> item : addImgAdapter.getItems()){
                    if(item.get("isAdd").equals("no")){
                        files.put("Photo"+imgCount,ToolUtil.saveBitmapToFile(activity,(Bitmap)item.get("img")));
                        imgCount++;
                    }
                }

                LogUtil.i("myTag",gson.toJson(params));

                // Multipart post of params and files. Only a body exactly equal to "true" counts
                // as success.
                ApiRequest.connectionFileApi(activity, ApiList.notificationDataUpload, params, files, new ApiRequest.Callback() {
                    @Override
                    public void onRequestResult(int status, String requestResult) {
                        try{
                            if(requestResult.equals("true")){
                                // On success, either dialog button finishes the activity and then
                                // closes the dialog.
                                successDialog=new CustomDialog(activity,null).setTitle("上傳通報成功").setMessage("通報結果經過確認後即可查詢\n感謝您的通報！").setLine(true).setRightString("確定").goneLeftIcon().setCallBack(new CustomDialog.DialogCallBack() {
                                    @Override
                                    public void leftButtonClickListener(CustomDialog dialog, View v) {
                                        finish();
                                        dialog.closeDialog();
                                    }

                                    @Override
                                    public void rightButtonClickListener(CustomDialog dialog, View v) {
                                        finish();
                                        dialog.closeDialog();
                                    }
                                });
                                successDialog.showDialog();
                            }else{
                                Toast.makeText(activity,"上傳失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                            }
                            // Dismisses the progress dialog after either the success dialog or the
                            // failure toast.
                            uploadDialogFragment.cancel();
                        }catch (Exception e){
                            Toast.makeText(activity,"上傳失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onConnectionError(int status, String requestResult) {
                        try{
                            // A connection error dismisses the progress dialog and shows the same
                            // failure toast.
                            uploadDialogFragment.cancel();
                            Toast.makeText(activity,"上傳失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                        }catch (Exception e){
                            Toast.makeText(activity,"上傳失敗，請稍後再試！",Toast.LENGTH_SHORT).show();
                        }
                    }
                },null);
            }
        }).start();
    }
}
