/*
 * Shows a menu of weather-product buttons and, on a tap, opens the chosen image or web screen
 * inside the content area of the parent ActivityGroup. onCreate sets the layout, then init reads
 * the target class names and the title, setView binds the buttons, and setListener attaches one of
 * two click handlers. Each handler reads the address from the tapped view's tag and clears the
 * shared container in the parent window. It then starts the target through the parent's
 * LocalActivityManager and embeds that screen's decor view at full size.
 */
package com.draranix.activity.cwbimg;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draranix.R;
import com.draranix.templat.BaseActivity;
import com.draranix.data.BundleModal;
import com.draranix.templat.OnlyTitle;
import com.draranix.util.DataUtil;

import java.util.Hashtable;

public class CwbMainActivity extends OnlyTitle implements BaseActivity {
	private String activityName = "";
	private String sourceFullClassName = ""; // 自己
	private String targetFullClassName = "";
	private String targetWebFullClassName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setAbstractContentView(R.layout.cwb_list);

		// Order matters: the layout must exist before setView looks up the buttons, and
		// setListener dereferences the fields setView fills, so it comes last.
		init();
		setView();
		setListener();
	}

	@Override
	public void init() {
		// 取出來源指定的Class(類別)fullName
		sourceFullClassName = getResources().getString(R.string.CwbMainActivity);
		// These are fully qualified class names that Class.forName resolves in the click handlers,
		// so a bad value only surfaces as a logged exception on tap.
		targetFullClassName = getResources().getString(R.string.ShowImgActivity);
		targetWebFullClassName = getResources().getString(R.string.ShowWebActivity);

		// 取出上一壓指定的值
		Bundle bl = getIntent().getExtras();
		if (bl != null) {
			// If the extras lack this key, getString returns null, and that null replaces the
			// empty default as the title.
			activityName = bl.getString("activityName");
		}

		// 指定Title與上一頁
		setTitle(activityName);

		// 設定上一頁的Class(類別)fullName和傳入的值
		Hashtable<String, String> cwbHt = new Hashtable<String, String>();
		cwbHt.put("activityName", getResources().getString(R.string.CwbMainActivityName));
		// The back target is this class itself, with the same "activityName" key that init reads,
		// so coming back restores this screen's title.
		setBackActivity(sourceFullClassName, BundleModal.CreateBundle(cwbHt));
	}

	@Override
	public void getData(String uri) {

	}

	@Override
	public void showData() {

	}

	/**
	 * Filled by setView; the click handlers read each button's tag as the address to open.
	 */
	private TextView WarnWaterBtn;
	private TextView WarnRainBtn;
	private TextView WarnResBtn;
	private TextView WarnDryBtn;
	private TextView TyphoonWSPBtn;
	private TextView TyphoonPTABtn;
	private TextView TyphoonSurgeBtn;
	private TextView RainForcastBtn;
	private TextView RainImgBtn;
	private TextView InfraredCloudBtn;
	private TextView RadarEchoesBtn;
	private TextView QPFBtn;

	private void setView() {
		WarnWaterBtn = (TextView) findViewById(R.id.WarnWaterBtn);
		WarnRainBtn = (TextView) findViewById(R.id.WarnRainBtn);
		WarnResBtn = (TextView) findViewById(R.id.WarnResBtn);
		WarnDryBtn = (TextView) findViewById(R.id.WarnDryBtn);
		TyphoonWSPBtn = (TextView) findViewById(R.id.TyphoonWSPBtn);
		TyphoonPTABtn = (TextView) findViewById(R.id.TyphoonPTABtn);
		TyphoonSurgeBtn = (TextView) findViewById(R.id.TyphoonSurgeBtn);
		InfraredCloudBtn = (TextView) findViewById(R.id.InfraredCloudBtn);
		RadarEchoesBtn = (TextView) findViewById(R.id.RadarEchoesBtn);
		RainImgBtn = (TextView) findViewById(R.id.RainImgBtn);
		RainForcastBtn = (TextView) findViewById(R.id.RainForcastBtn);
		QPFBtn = (TextView) findViewById(R.id.QPFBtn);
	}

	private void setListener() {

		// InfraredCloud, RadarEchoes, RainImg and RainForcast use btnListener; the other eight
		// buttons use webListener.
		WarnWaterBtn.setOnClickListener(webListener);
		WarnRainBtn.setOnClickListener(webListener);
		WarnResBtn.setOnClickListener(webListener);
		WarnDryBtn.setOnClickListener(webListener);
		TyphoonWSPBtn.setOnClickListener(webListener);
		TyphoonPTABtn.setOnClickListener(webListener);
		TyphoonSurgeBtn.setOnClickListener(webListener);
		InfraredCloudBtn.setOnClickListener(btnListener);
		RadarEchoesBtn.setOnClickListener(btnListener);
		RainImgBtn.setOnClickListener(btnListener);
		RainForcastBtn.setOnClickListener(btnListener);

		QPFBtn.setOnClickListener(webListener);

	}

	private View.OnClickListener btnListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				TextView btn = (TextView) v;
				String uri = btn.getTag().toString() + "";

				// Requires getParent() to be an ActivityGroup whose window holds
				// empty_active_group; clearing the container first keeps only the new screen
				// visible.
				LinearLayout rl = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(R.id.empty_active_group);
				rl.removeAllViews();
				Intent intent = new Intent(v.getContext(), Class.forName(targetFullClassName));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				Bundle bundle = new Bundle();
				bundle.putString("tag", uri);
				bundle.putString("type", "Single");
				intent.putExtras(bundle);

				// Both handlers share the id "SubBActivity", so with CLEAR_TOP each tap replaces
				// the previous sub-screen with a fresh one.
				Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("SubBActivity", intent);

				View view = subActivity.getDecorView();
				rl.addView(view);
				// Read after addView, which gives the view LinearLayout.LayoutParams from its new
				// parent, so this cast holds.
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
				params.width = LinearLayout.LayoutParams.FILL_PARENT;
				params.height = LinearLayout.LayoutParams.FILL_PARENT;
				view.setLayoutParams(params);

			} catch (Exception e) {
				// A null tag or any other failure ends here; if removeAllViews already ran, the
				// container stays empty.
				Log.e("iisi", e.toString());
			}
		}
	};

	private View.OnClickListener webListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				TextView btn = (TextView) v;
				String uri = btn.getTag().toString() + "";
				String imgName = btn.getText().toString() + "";

				LinearLayout rl = (LinearLayout) ((ActivityGroup) getParent()).getWindow().findViewById(R.id.empty_active_group);
				rl.removeAllViews();
				Intent intent = new Intent(v.getContext(), Class.forName(targetWebFullClassName));
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				Bundle bundle = new Bundle();
				// The tag passes through DataUtil.ConvertString with "&amp;" and "&" before it is
				// sent as "uri", and the button label goes along as "imgName".
				bundle.putString("uri", DataUtil.ConvertString(uri, "&amp;", "&"));
				bundle.putString("imgName", imgName);
				intent.putExtras(bundle);

				Window subActivity = ((ActivityGroup) getParent()).getLocalActivityManager().startActivity("SubBActivity", intent);

				View view = subActivity.getDecorView();
				rl.addView(view);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
				params.width = LinearLayout.LayoutParams.FILL_PARENT;
				params.height = LinearLayout.LayoutParams.FILL_PARENT;
				view.setLayoutParams(params);

			} catch (Exception e) {
				Log.e("iisi", e.toString());
			}
		}
	};

}
