/*
 * Hosts another activity inside this group. The launching intent names a class and an activity
 * name; onCreate starts that class through the local activity manager and embeds its window's view
 * as the container's only child. GetIntent must run before the intent is built, because it fills
 * the two fields the launch reads.
 */
package com.draranix.base;

import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.draranix.R;
import com.draranix.data.BundleModal;

import java.util.Hashtable;

public class EmptyActiveGroup extends ActivityGroup {

	private LinearLayout container;
	private String fullclassName;
	private String activityName;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {

			super.onCreate(savedInstanceState);
			setContentView(R.layout.empty_active_group);

			container = (LinearLayout) findViewById(R.id.empty_active_group);
			// Clearing first keeps the embedded view as the only child.
			container.removeAllViews();

			GetIntent();

			// With no extras or no class name, forName fails, and the catch only logs, leaving the
			// container empty.
			Intent intent = new Intent(EmptyActiveGroup.this,
					Class.forName(fullclassName));
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			Hashtable<String, String> ht = new Hashtable<String, String>();
			ht.put("activityName", activityName);
			intent.putExtras(BundleModal.CreateBundle(ht));
			Window window = getLocalActivityManager().startActivity(
					"SubAActivity", intent);
			View view = window.getDecorView();
			container.addView(view);
			// Takes the params the view received when it was added and widens them so it fills the
			// container both ways.
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view
					.getLayoutParams();
			lp.width = LinearLayout.LayoutParams.FILL_PARENT;
			lp.height = LinearLayout.LayoutParams.FILL_PARENT;
			view.setLayoutParams(lp);

		} catch (Exception ee) {
			Log.e("iisi", ee.toString());
		}
	}

	private void GetIntent() {

		Bundle bl = getIntent().getExtras();
		if (bl != null) {
			fullclassName = bl.getString("fullclassName");
			activityName = bl.getString("activityName");
		}

	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first press is swallowed; repeated key events fall through to the default
		// handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) { // disable
																				// BACK
																				// key
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
