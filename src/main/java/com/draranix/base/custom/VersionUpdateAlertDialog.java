/*
 * Shows an update prompt as an activity laid out like a dialog. It reads the two version strings
 * and the doNotCancel flag from the launching intent's extras, and the update button opens this
 * package's store listing. The static inRunning flag is raised in onCreate and lowered in
 * onDestroy so that callers can check whether a prompt is already open. Leaving by the cancel
 * button or the back key stores the UpdateView preference as YES, and only those paths write it.
 */
package com.draranix.base.custom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draranix.R;
import com.draranix.util.ProfileStorageUtil;

/**
 * 新版本提示 (extras：oldVersion、newVersion、doNotCancel)。doNotCancel 非空時為強制更新：
 * 無取消鍵、返回鍵無效，更新後畫面仍保留。取消則本次啟動不再提示 (UpdateView)。
 */
public class VersionUpdateAlertDialog extends AppCompatActivity {

    /**
     * onCreate 設為 true，onDestroy 設回 false；期間不再開啟第二個提示。
     */
    public static boolean inRunning;
    private boolean doNotCancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_version_update);
        inRunning = true;
        Bundle bundle = getIntent().getExtras();

        // Any non-empty value turns on forced mode. A missing key gives null, which
        // TextUtils.isEmpty counts as empty, so the dialog is then cancellable.
        doNotCancel = !TextUtils.isEmpty(bundle.getString("doNotCancel"));
        // In both modes a touch outside the window does not close the prompt; only the buttons and
        // the back key do.
        setFinishOnTouchOutside(false);

        ((TextView) findViewById(R.id.dialog_title)).setText("版本更新");
        ((TextView) findViewById(R.id.oldVersion)).setText("目前版本：" + bundle.getString("oldVersion"));
        ((TextView) findViewById(R.id.newVersion)).setText("最新版本：" + bundle.getString("newVersion"));

        Button button_ok = findViewById(R.id.button_ok);
        button_ok.setText("更新");
        button_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The market scheme opens the store app. When no app handles it, startActivity
                    // throws and the catch opens the same listing by web URL.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                // In forced mode the activity is not finished, so returning from the store shows
                // the prompt again.
                if (!doNotCancel) {
                    finish();
                }
            }
        });

        Button button_cancel = findViewById(R.id.button_cancel);
        button_cancel.setText("稍後");
        button_cancel.setVisibility(doNotCancel ? View.GONE : View.VISIBLE);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The update button never writes this preference; only cancelling, by this button
                // or the back key, does.
                ProfileStorageUtil.getInstance().setSharedPreferencesData("UpdateView", ProfileStorageUtil.YES);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 與「稍後」相同；強制更新時無效
        if (!doNotCancel) {
            // performClick runs the cancel listener, so the preference is written just as for a
            // tap. super.onBackPressed is never called, so the activity closes only through finish
            // inside that listener.
            findViewById(R.id.button_cancel).performClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag is cleared only on destroy, so while the activity is finishing but not yet
        // destroyed it still reads true.
        inRunning = false;
    }
}
