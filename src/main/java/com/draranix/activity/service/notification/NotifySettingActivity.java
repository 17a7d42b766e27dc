/*
 * Settings screen for the notification feature, built from a JSON "loginData" extra. initOnCreate
 * parses that extra into a map, then decides which rows to show. The logout, history and
 * change-password click handlers act on that map. Logout clears the shared login state and stored
 * data, then returns a result to the caller. History and change password pass the map on as JSON.
 */
package com.draranix.activity.service.notification;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.SpUtil;

import java.util.Map;

public class NotifySettingActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    public TextView title_bar;
    @BindView(R.id.user_name_txt)
    public TextView user_name_txt;

    @BindView(R.id.logout_layout)
    public RelativeLayout logout_layout;
    @BindView(R.id.history_layout)
    public RelativeLayout history_layout;
    @BindView(R.id.change_password_layout)
    public RelativeLayout change_password_layout;

    /**
     * Parsed login fields such as "type" and "name". It stays null when the extra is empty, and
     * the history and password handlers serialize whatever it holds.
     */
    private Map<String, String> loginData;
    /**
     * Kept so logoutClick can blank the stored "SP_DATA" entry.
     */
    private SpUtil mSp;

    @Override
    public void initOnResume() {

    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_setting;
    }

    /**
     * Rows appear only when the "loginData" extra parses to a non-empty map. Otherwise logout and
     * history stay hidden. The change-password row shows for a volunteer login only.
     */
    @Override
    public void initOnCreate() {
        mSp = SpUtil.getEncInstance(this);
        title_bar.setText("設定");
        Bundle bundle = getIntent().getExtras();
        // A missing or empty string takes the first branch and hides all three rows.
        String login = bundle.getString("loginData");
        LogUtil.i("myTag",login);
        if (TextUtils.isEmpty(login)) {
            logout_layout.setVisibility(View.GONE);
            history_layout.setVisibility(View.GONE);
            change_password_layout.setVisibility(View.GONE);
        } else {
            logout_layout.setVisibility(View.VISIBLE);
            history_layout.setVisibility(View.VISIBLE);
            change_password_layout.setVisibility(View.GONE);
            // Visibility is set again after parsing because the map can still come back null or
            // empty, for example from "{}", which hides the rows.
            loginData = JsonUtil.getMap(login);
            if (loginData != null && loginData.size() != 0) {
                logout_layout.setVisibility(View.VISIBLE);
                history_layout.setVisibility(View.VISIBLE);
                change_password_layout.setVisibility(View.GONE);
                // Only the exact volunteer type string shows the change-password row. The agency
                // type and any other type get the same layout.
                if (loginData.get("type").equals("水利署/河川局")) {
                    logout_layout.setVisibility(View.VISIBLE);
                    history_layout.setVisibility(View.VISIBLE);
                    change_password_layout.setVisibility(View.GONE);
                } else if (loginData.get("type").equals("防汛護水志工"))  {
                    logout_layout.setVisibility(View.VISIBLE);
                    history_layout.setVisibility(View.VISIBLE);
                    change_password_layout.setVisibility(View.VISIBLE);
                } else {
                    logout_layout.setVisibility(View.VISIBLE);
                    history_layout.setVisibility(View.VISIBLE);
                    change_password_layout.setVisibility(View.GONE);
                }
                // The name is shown only when the map is non-empty, so an empty login leaves the
                // label untouched.
                user_name_txt.setText(loginData.get("name"));
            } else {
                logout_layout.setVisibility(View.GONE);
                history_layout.setVisibility(View.GONE);
                change_password_layout.setVisibility(View.GONE);
            }
        }

    }

    @OnClick(R.id.logout_layout)
    public void logoutClick() {
        Intent intent = new Intent();
        intent.putExtra("change01", "logout");
        // Result code 999 with change01="logout" lets a caller that used startActivityForResult
        // see that the user logged out.
        setResult(999, intent);
        // Clears the static login state shared with other screens, so they no longer treat the
        // user as logged in or privileged.
        LoginDataObj.loginData = null;
        LoginDataObj.isHighPrivilege = false;
        mSp.setStr("SP_DATA", "");
        finish();
    }

    @OnClick(R.id.history_layout)
    public void historyClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Re-encodes the map with the inherited gson under the same "loginData" key, so the
        // history screen receives an extra in the same form this screen read.
        bundle.putString("loginData", gson.toJson(loginData));
        intent.putExtras(bundle);
        intent.setClass(this, NotifyHistoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.change_password_layout)
    public void changePasswordClick() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // Same hand-off as historyClick, aimed at the password-change screen.
        bundle.putString("loginData", gson.toJson(loginData));
        intent.putExtras(bundle);
        intent.setClass(this, NotifyChangePWDActivity.class);
        startActivity(intent);
    }
}
