package com.draranix.activity.aboutus;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.base.BaseActivity;
import com.draranix.util.SettingUtil;

/**
 * 關於我們：版本、網站連結與聯絡信箱
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.version_txt)
    public TextView version_txt;
    @BindView(R.id.text_01)
    public TextView text_01;
    @BindView(R.id.text_02)
    public TextView text_02;
    @BindView(R.id.myLink)
    public TextView myLink;

    @Override
    public int setContentViewId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("關於我們");
        try {
            version_txt.setText("版本 " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (Exception e) {
            version_txt.setText("");
        }
        text_01.setText(getString(R.string.app_name));
        text_02.setText("聯絡信箱：" + SettingUtil.MAIL_URL);
        myLink.setText(SettingUtil.ABOUT_US_URL);
    }

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.myLink)
    public void linkClick() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SettingUtil.ABOUT_US_URL)));
    }

    @OnClick(R.id.text_02)
    public void mailClick() {
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SettingUtil.MAIL_URL)));
    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }
}
