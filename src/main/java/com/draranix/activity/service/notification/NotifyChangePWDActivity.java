/*
 * Password-change screen. It reads the login JSON from the intent, checks three inputs when the OK
 * button is pressed, then posts the stored user fields plus the old and new passwords to
 * ApiList.notifyMigration. A "true" result opens a dialog whose right button closes the screen.
 * Any other result, a parsing exception or a connection error shows a failure toast. The views and
 * both click handlers are wired by NotifyChangePWDActivity_ViewBinding.
 */
package com.draranix.activity.service.notification;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class NotifyChangePWDActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    public TextView title_bar;

    /**
     * changeClick requires input_01 to differ from input_02 and input_02 to equal input_03.
     */
    @BindView(R.id.input_01)
    public EditText input_01;
    @BindView(R.id.input_02)
    public EditText input_02;
    @BindView(R.id.input_03)
    public EditText input_03;

    /**
     * Parsed from the "loginData" extra; it supplies user_id, name, mail and phone for the
     * request.
     */
    private HashMap<String, String> loginData;

    @Override
    public int setContentViewId() {
        return R.layout.activity_notify_change_pwd;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("變更密碼");

        Bundle bundle = getIntent().getExtras();
        // getExtras is null for an intent without extras, so the caller must always put a
        // "loginData" string.
        loginData = JsonUtil.getMap(bundle.getString("loginData"));


    }

    @OnClick(R.id.image_back_page)
    public void backPage() {
        finish();
    }

    @OnClick(R.id.ok_button)
    public void changeClick() {
        String input_01_str = input_01.getText().toString();
        String input_02_str = input_02.getText().toString();
        String input_03_str = input_03.getText().toString();

        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // empty first input, empty second, empty third, second not equal to third, first equal to
        // second. For example, "a1", "b2", "b3" stops at the mismatch and never reaches the
        // sameness check.
        if(TextUtils.isEmpty(input_01_str)) {
            Toast.makeText(activity, "請輸入舊密碼", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(input_02_str)) {
            Toast.makeText(activity, "請輸入新密碼", Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(input_03_str)) {
            Toast.makeText(activity, "請輸入新密碼確認", Toast.LENGTH_SHORT).show();
            return;
        }
        // isEmpty treats spaces as content and nothing is trimmed, so "abc " and "abc" count as
        // different passwords.
        if(!input_02_str.equals(input_03_str)) {
            Toast.makeText(activity, "請輸入新密碼確認與新密碼不符", Toast.LENGTH_SHORT).show();
            return;
        }
        if(input_01_str.equals(input_02_str)) {
            Toast.makeText(activity, "請輸入新舊密碼不可相同", Toast.LENGTH_SHORT).show();
            return;
        }

        // Any key absent from loginData puts a null value into the request map.
        HashMap<String, String> data = new HashMap<>();
        data.put("user_id", loginData.get("user_id"));
        data.put("name", loginData.get("name"));
        data.put("mail", loginData.get("mail"));
        data.put("password", input_01_str);
        data.put("new_password", input_02_str);
        data.put("phone", loginData.get("phone"));

        ApiRequest.connectionApi(activity, ApiList.notifyMigration, data, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String requestResult) {
                LogUtil.i("myTag", requestResult);
                try {
                    Map<String, String> result = JsonUtil.getMap(requestResult);
                    // Success needs the exact string "true" under "result". If the key is absent,
                    // equals is called on null and throws, and the catch below reports that as a
                    // failure.
                    if(result.get("result").equals("true")) {
                        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_textview, null);
                        TextView content = view.findViewById(R.id.dialog_message);
                        content.setText("密碼修改完成");

                        // The right button closes the dialog and finishes this screen, while the
                        // left callback only closes the dialog.
                        new CustomDialog(activity, view).setTitle("訊息").setLine(true).goneLeftIcon().setRightString("確定").setCallBack(new CustomDialog.DialogCallBack() {
                            @Override
                            public void leftButtonClickListener(CustomDialog customDialog, View view) {
                                customDialog.closeDialog();
                            }

                            @Override
                            public void rightButtonClickListener(CustomDialog customDialog, View view) {
                                customDialog.closeDialog();
                                activity.finish();
                            }
                        }).showDialog();
                    } else {
                        Toast.makeText(activity, "修改失敗", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    Toast.makeText(activity, "修改失敗", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onConnectionError(int status, String requestResult) {
                LogUtil.i("myTag","error status = "+ status);
                LogUtil.i("myTag","error requestResult = " + requestResult);
                Toast.makeText(activity, "修改失敗", Toast.LENGTH_SHORT).show();
            }
        }, ApiRequest.HttpConnectType.HTTP_POST, new HashMap<String, String>());
    }


    @Override
    public void initOnResume() {

    }
}
