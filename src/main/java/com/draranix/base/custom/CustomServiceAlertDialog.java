/*
 * Activity that shows an area alert message from the msg extra and offers one button for each
 * alert kind the text mentions. A visible button starts AlertActivity on a given tab, or
 * DisasterNewActivity, and then closes this screen; the close button just finishes. The static
 * inRunning flag covers its lifetime from onCreate to onDestroy.
 */
package com.draranix.base.custom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draranix.R;
import com.draranix.activity.service.alert.AlertActivity;
import com.draranix.activity.service.disaster.DisasterNewActivity;

/**
 * WarningAlertService 的所在區域警戒通知 (extras：msg)。訊息中有的警戒才顯示對應按鈕：
 * 淹水、河川水位、水庫放流開啟警戒的該分頁，積淹水開啟災情地圖。
 */
public class CustomServiceAlertDialog extends AppCompatActivity {

    /**
     * onCreate 設為 true，onDestroy 設回 false；期間服務不再開啟新的通知。
     */
    public static boolean inRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_service_alert);
        // Cleared only in onDestroy, so a paused or backgrounded instance still counts as running.
        inRunning = true;
        String msg = getIntent().getExtras().getString("msg");

        ((TextView) findViewById(R.id.dialog_title)).setText("警戒通知");
        // Inflated without a parent, so any layout params on the XML root are dropped before
        // addView.
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.dialog_base_textview, null);
        textView.setText(msg);
        ((CustomRelativeLayout) findViewById(R.id.content_view)).addView(textView);

        // Buttons match by plain substring. A message naming several alert kinds shows several
        // buttons; one naming none shows only the close button.
        setAlertButton(R.id.button_01, "淹水警戒", msg.contains("淹水警戒"), "0");
        setAlertButton(R.id.button_02, "河川水位警戒", msg.contains("河川水位警戒"), "1");
        setAlertButton(R.id.button_03, "水庫放流警戒", msg.contains("水庫放流警戒"), "2");
        // 積淹水警戒 contains 淹水警戒, so a message with it shows both this button and the flood button.
        setAlertButton(R.id.button_04, "災情地圖", msg.contains("積淹水"), null);

        Button button_cancel = findViewById(R.id.button_cancel);
        button_cancel.setText("關閉");
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * alertSwitch 為 AlertActivity 的分頁；null 開啟災情地圖
     */
    private void setAlertButton(int id, String text, boolean show, final String alertSwitch) {
        Button button = findViewById(id);
        button.setText(text);
        button.setVisibility(show ? View.VISIBLE : View.GONE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // A null alertSwitch is the disaster-map button; any other value opens
                // AlertActivity.
                if (alertSwitch == null) {
                    intent.setClass(CustomServiceAlertDialog.this, DisasterNewActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // Tab index sent as the switch string extra; the values "0", "1" and "2" come
                    // from the calls in onCreate.
                    bundle.putString("switch", alertSwitch);
                    intent.putExtras(bundle);
                    intent.setClass(CustomServiceAlertDialog.this, AlertActivity.class);
                }
                startActivity(intent);
                // Finishing right after starting the target removes this screen, so pressing back
                // from the target does not return here.
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reset however the screen closes, by a button or by the system, so a new alert can be
        // shown afterwards.
        inRunning = false;
    }
}
