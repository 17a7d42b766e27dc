/*
 * Shows a scrolling list of weather map groups fetched from the server, with bundled local groups
 * added after them, and runs a login flow for items that ask for one. initOnCreate, the
 * pull-to-refresh gesture and the reload button all call callApiGetWeatherData, whose callback
 * passes the parsed "Groups" list to addView, which builds one RecyclerView section per group.
 * Tapping an item opens WeatherWebActivity. Tapping a login item runs loginDialogView, which
 * builds the biometric helper, preference store and login dialog on first use, then either replays
 * a saved login through biometrics or shows the dialog. Login results live in the static
 * LoginDataObj fields, and the SP_DATA preference gets a JSON copy only after a successful
 * biometric check.
 */
package com.draranix.activity.service.weather;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.activity.service.weather.adapter.WeatherAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseFragmentActivity;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.SpUtil;
import com.draranix.util.SysLockUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.weblogin.WebLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every WeatherAdapter built in addView gets this activity as its listener, so item taps and
 * login-item taps all arrive here.
 */
public class WeatherActivity extends BaseFragmentActivity implements WeatherAdapter.OnItemClickListener
{

    /**
     * Made visible by initOnCreate; clicking it runs reload, which refetches the same way the
     * first load does.
     */
    @BindView(R.id.data_reload)
    public ImageView data_reload;

    @BindView(R.id.title_bar)
    public TextView title_bar;

    @BindView(R.id.nestedScrollView)
    public NestedScrollView nestedScrollView;

    /**
     * The onRefresh listener switches its spinner on, and addView switches it off again after the
     * sections are built.
     */
    @BindView(R.id.cSwipeRefreshLayout)
    public SwipeRefreshLayout cSwipeRefreshLayout;

    /**
     * Holds one inflated section per group; addView empties it before each rebuild so sections
     * never pile up across reloads.
     */
    @BindView(R.id.content_view_01)
    public LinearLayout content_view_01;

    /**
     * Reassigned for every group in addView, so it ends up holding the last group's adapter and
     * stays null until a section is built. The login paths call notifyDataSetChanged on it to
     * redraw after the login state changes.
     */
    private WeatherAdapter adapter;

    /**
     * Built by the first loginDialogView call; later calls see it is non-null and skip all the
     * setup.
     */
    private CustomDialog loginDialog;

    /**
     * Index into loginTypeArray for the spinner's current choice. It stays 0 until the spinner
     * reports a selection, and both the login button and the login callbacks read it.
     */
    public int loginTypePosition;

    public AppCompatSpinner spinner_select;

    /**
     * Loaded from R.array.login_type. Its entries are compared by exact text to choose between the
     * web-login branch and the ID-and-password branch.
     */
    String[] loginTypeArray;

    /**
     * Label views inside the login dialog; the ID-and-password type retitles them.
     */
    public TextView input_01_text;

    public TextView input_02_text;

    /**
     * Anonymous SysLockUtil subclass, created once in loginDialogView, whose callbacks turn a
     * biometric result into a login.
     */
    private SysLockUtil mSlu;

    /**
     * Obtained through SpUtil.getEncInstance and used with the SP_DATA key. An empty value means
     * no login is saved; any other value is the JSON of LoginDataObj.loginData.
     */
    private SpUtil mSp;

    ///////////////////////////////////////////////////////////////////////////
    // SP KEY
    ///////////////////////////////////////////////////////////////////////////

    public static final String SP_DATA = "SP_DATA";

    /**
     * Privacy policy link in the login dialog. The checkbox next to it must be ticked before the
     * login button does anything.
     */
    public TextView icon_privacy;

    public CheckBox icon_privacy_check;

    /**
     * Built on the first tap of the privacy link and reused after that.
     */
    private CustomDialog privacyDialog;

    /**
     * Account and password inputs. They are cleared whenever the login type changes or the dialog
     * opens without saved data.
     */
    public EditText input_01;

    public EditText input_02;

    /**
     * Shown only for the web-login type, which hides the user-id and password rows.
     */
    public LinearLayout layout_ad;

    public LinearLayout userid_layout;

    public LinearLayout password_layout;

    @Override
    public int setContentViewId()
    {
        // Supplies the views that the BindView fields bind to.
        return R.layout.activity_weather;
    }

    @Override
    public void initOnCreate()
    {
        data_reload.setVisibility(View.VISIBLE);
        title_bar.setText("氣象圖資");

        cSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {

            @Override
            public void onRefresh()
            {
                // Keeps the spinner showing until addView turns it off.
                cSwipeRefreshLayout.setRefreshing(true);
                // Passes null instead of the empty map that the first load and reload pass; the
                // request is the same either way.
                callApiGetWeatherData(null);
            }
        });

        // First load. Server groups come first with the local ones after them, or only the local
        // groups if the call fails.
        callApiGetWeatherData(new HashMap<String, String>());

    }

    //取得氣象圖資清單
    private void callApiGetWeatherData(HashMap<String, String> params)
    {

        // Sends a GET to ApiList.weahterList with null as its data. params fills the last
        // argument, the slot where the login calls pass a map holding only a title. Every outcome
        // ends in addView, where null means no remote data, so the bundled groups are still shown.
        ApiRequest.connectionApi(activity, ApiList.weahterList, null, new ApiRequest.Callback()
        {
            @Override
            public void onRequestResult(int status, final String requestResult)
            {
                try
                {
                    // Parsing and view building are moved onto the UI thread, so addView is
                    // entered from that thread here.
                    runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            try
                            {
                                // Expects a JSON object whose "Groups" value is a list. A parse
                                // error or a missing key drops to the catch, which shows only
                                // local data.
                                HashMap<String, String> map = JsonUtil.getMap(requestResult);
                                addView(JsonUtil.getList(map.get("Groups")));
                            }
                            catch (Exception e)
                            {
                                LogUtil.e("myTag", "exception:", e);
                                addView(null);
                            }
                        }
                    });

                }
                catch (Exception e)
                {
                    // Reached only if posting to the UI thread throws; addView then runs on the
                    // callback's own thread.
                    LogUtil.e("myTag", "exception:", e);
                    addView(null);
                }

            }

            @Override
            public void onConnectionError(int status, String requestResult)
            {
                LogUtil.i("myTag", "error status = " + status);
                LogUtil.i("myTag", "error requestResult = " + requestResult);
                // A connection failure still shows the bundled groups.
                addView(null);
            }
        }, ApiRequest.HttpConnectType.HTTP_GET, params);

    }

    @OnClick({R.id.back_page})
    public void backPage()
    {
        finish();
    }

    //展開項目,畫面操作交由UI執行緒
    private void addView(final ArrayList<HashMap<String, String>> listA)
    {
        // runOnUiThread runs at once when already on the UI thread and otherwise posts in order.
        // Either way this clear runs before the section adds queued below.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                content_view_01.removeAllViews();
            }
        });

        //本機預設資料
        HashMap<String, String> force_map = JsonUtil.getMap(ToolUtil.loadJSONFile(activity, "RainRadar.json"));
        // RainRadar.json is read from the app's bundled files on every call. Its "Groups" list is
        // both the fallback and the tail of the combined list.
        ArrayList<HashMap<String, String>> listB = JsonUtil.getList(force_map.get("Groups"));

        ArrayList<HashMap<String, String>> listAll;
        // Example: 3 remote groups and 2 local ones give 5 sections, remote first; a null or empty
        // remote list gives only the 2 local ones. The local groups are appended into listA
        // itself.
        if (listA == null || listA.size() == 0)
        {
            listAll = listB;
        }
        else
        {
            listAll = listA;
            listAll.addAll(listB);
        }

        // Reached only when both sources are empty; the user gets a toast and the container is
        // already cleared.
        if (listAll == null || listAll.size() == 0)
        {
            Toast.makeText(activity, "目前無圖資資訊！", Toast.LENGTH_SHORT).show();
            return;
        }

        for (HashMap<String, String> map : listAll)
        {
            // Inflated with no parent, so the section's root layout parameters are not resolved
            // against content_view_01 at inflate time.
            final View view_01 = LayoutInflater.from(activity).inflate(R.layout.view_weather_list, null);

            RecyclerView recyclerView_01 = view_01.findViewById(R.id.recycler_view_01);
            // Turned off so the outer NestedScrollView handles scrolling instead of each inner
            // list.
            recyclerView_01.setNestedScrollingEnabled(false);

            LinearLayoutManager linearLayoutManager_01 = new LinearLayoutManager(activity);
            linearLayoutManager_01.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView_01.setLayoutManager(linearLayoutManager_01);

            // Each group's "Items" value becomes one adapter. Passing this activity as the
            // listener routes taps to onItemClick and onLoginItemClick.
            ArrayList<HashMap<String, String>> listItem = JsonUtil.getList(map.get("Items"));
            adapter = new WeatherAdapter(activity, listItem, this);
            recyclerView_01.setAdapter(adapter);

            // Posted the same way as the clear above, which keeps sections in group order.
            runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    content_view_01.addView(view_01);
                }
            });
        }

        // Stops the spinner started in onRefresh; when no refresh is running it has no visible
        // effect.
        cSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onItemClick(HashMap<String, String> map)
    {
        // Hands the item's "Images" and "ItemTitle" values to WeatherWebActivity as extras. A
        // missing key arrives as a null extra.
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("Images", map.get("Images"));
        bundle.putString("ItemTitle", map.get("ItemTitle"));
        i.putExtras(bundle);
        i.setClass(this, WeatherWebActivity.class);
        startActivity(i);
    }

    @Override
    public void onLoginItemClick()
    {
        // Every login tap goes through loginDialogView, which builds the dialog only once.
        loginDialogView();
    }

    @Override
    public void initOnResume()
    {

    }

    @Override
    public void notHighPrivilege()
    {
        // Only shows a toast; it does not open the login dialog.
        Toast.makeText(activity, "須為水利署/河川局人員才能使用！", Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.data_reload})
    public void reload()
    {
        // Same request as the first load in initOnCreate.
        callApiGetWeatherData(new HashMap<String, String>());
    }

    //生物辨識驗證,未設定時改用帳密登入
    private void authByBiometric(boolean forcePwd)
    {
        // forcePwd is true after a fresh login when the user accepts the biometric offer, and
        // false when SP_DATA already holds a saved login. If biometrics are set up, both cases
        // call tryAuthenticate, and its success callback showAuthenticated saves or restores the
        // login.
        if (forcePwd)
        {
            if (SysLockUtil.isUsingBiometric(this))
            {
                mSlu.tryAuthenticate();
            }
            else
            {
                // With no biometrics enrolled, this offers to open the system setting; SP_DATA is
                // not written on this path.
                new AlertDialog.Builder(activity)
                        .setMessage("生物辨識尚未設定")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                mSlu.gotoBiometricSetting();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {

                            }
                        })
                        .show();
            }
        }
        else
        {
            if (SysLockUtil.isUsingBiometric(this))
            {
                mSlu.tryAuthenticate();
            }
            else
            {
                // A saved login with no biometrics available is thrown away, so the user must type
                // credentials again.
                mSp.setStr(SP_DATA, "");
                input_01.setText("");
                input_02.setText("");
                loginDialog.showDialog();
            }

        }
    }

    public void loginDialogView()
    {
        // On later calls only a decision is made. With no saved login, the dialog opens blank with
        // the privacy box unticked; with a saved one, the box is ticked and biometrics are tried.
        // The first call builds everything below, then makes the same decision at its end.
        if (loginDialog != null)
        {
            if (TextUtils.isEmpty(mSp.getStr(SP_DATA, "")))
            {
                icon_privacy_check.setChecked(false);
                input_01.setText("");
                input_02.setText("");
                loginDialog.showDialog();
            }
            else
            {
                icon_privacy_check.setChecked(true);
                authByBiometric(false);
            }
        }
        else
        {
            // These callbacks run only after tryAuthenticate. mSp is assigned just below, before
            // any authentication can start, so the callbacks can rely on it.
            mSlu = new SysLockUtil(activity)
            {

                @Override
                public void showAuthenticated()
                {
                    //生物辨識成功

                    if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0)
                    {
                        // A login made in this session is already in memory, so success here means
                        // the user opted in; the map is saved as JSON under SP_DATA for later
                        // replay.
                        mSp.setStr(SP_DATA, gson.toJson(LoginDataObj.loginData));
                        adapter.notifyDataSetChanged();
                        Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Otherwise the saved map is restored. A map without "data1" comes from
                        // the web login in onActivityResult, which never stores that key, so
                        // privilege is granted with no server call. A map with "data1" holds the
                        // ID and password and is replayed against notifyLogin.
                        LoginDataObj.loginData = JsonUtil.getMap(mSp.getStr(SP_DATA, ""));
                        if (TextUtils.isEmpty(LoginDataObj.loginData.get("data1")))
                        {
                            //水利署、河川局人員權限
                            LoginDataObj.isHighPrivilege = true;
                            adapter.notifyDataSetChanged();
                            Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                        }
                        else
                        {
                            final String userAccount = LoginDataObj.loginData.get("data1");
                            final String userPassword = LoginDataObj.loginData.get("data2");

                            // params carries only a title for the last argument. The account and
                            // password travel in params02, each encoded with
                            // ToolUtil.defaultBase64Encode.
                            HashMap<String, String> params = new HashMap();
                            params.put("title", "登入中");

                            HashMap<String, String> params02 = new HashMap<>();
                            params02.put("mail", ToolUtil.defaultBase64Encode(userAccount));
                            params02.put("password", ToolUtil.defaultBase64Encode(userPassword));

                            ApiRequest.connectionApi(activity, ApiList.notifyLogin, params02, new ApiRequest.Callback()
                            {
                                @Override
                                public void onRequestResult(int status, String requestResult)
                                {
                                    try
                                    {
                                        if (!TextUtils.isEmpty(requestResult))
                                        {
                                            LoginDataObj.loginData = JsonUtil.getMap(requestResult);

                                            LogUtil.i("myTag", requestResult);

                                            // If the "result" key is missing, equals throws, and
                                            // the catch below reports failure and clears the
                                            // privilege flag.
                                            if (LoginDataObj.loginData.get("result").equals("true"))
                                            {
                                                // The server reply replaces loginData, so the
                                                // credentials are written back into it. "type" comes
                                                // from the spinner's current position.
                                                LoginDataObj.loginData.put("data1", userAccount);
                                                LoginDataObj.loginData.put("data2", userPassword);
                                                LoginDataObj.loginData.put("mail", userAccount);
                                                LoginDataObj.loginData.put("type", loginTypeArray[loginTypePosition]);
                                                if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0)
                                                {
                                                    LoginDataObj.isHighPrivilege = false;
                                                    Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                                                    adapter.notifyDataSetChanged();
                                                }
                                                else
                                                {
                                                    Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                            else
                                            {
                                                // Shows the server's "errormsg" text, then empties
                                                // the in-memory login; SP_DATA keeps its value.
                                                Toast.makeText(activity, "登入失敗，" + LoginDataObj.loginData.get("errormsg") + "。", Toast.LENGTH_SHORT).show();
                                                LoginDataObj.loginData.clear();
                                                LoginDataObj.loginData = new HashMap<>();
                                            }
                                        }
                                        else
                                        {
                                            Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        LogUtil.e("myTag", "exception:", e);
                                        Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                        LoginDataObj.isHighPrivilege = false;
                                    }

                                }

                                @Override
                                public void onConnectionError(int status, String requestResult)
                                {
                                    LogUtil.i("myTag", "error status = " + status);
                                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                                    Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                    LoginDataObj.isHighPrivilege = false;
                                }
                            }, ApiRequest.HttpConnectType.HTTP_POST, params);
                        }
                    }
                }

                // Left empty, so an already-authenticated state changes nothing.
                @Override
                public void showAlreadyAuthenticated()
                {
                    //之前就已生物驗證成功
                }

                @Override
                public void showAuthenticatedFail(String errString)
                {
                    //生物辨識失敗

                    if (!TextUtils.isEmpty(errString))
                    {
                        Toast.makeText(activity, errString, Toast.LENGTH_LONG).show();
                    }

                    // Only the cancellation message falls back to the typed login. Any other error
                    // shows its toast and leaves the dialog closed.
                    if (!TextUtils.isEmpty(errString))
                    {
                        if (errString.equals("已取消驗證"))
                        {
                            //使用傳統輸入密碼的方式
                            input_01.setText("");
                            input_02.setText("");
                            loginDialog.showDialog();
                        }
                    }
                }


            };

            // Title and subtitle for the biometric prompt.
            mSlu.setCustomDescription("登入", "請使用指紋/臉部辨識進行登入");

            mSp = SpUtil.getEncInstance(this);
            // Inflated once. Every view field below comes from this tree and is reused for the
            // life of the activity.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_notify_login, null);

            loginTypeArray = activity.getResources().getStringArray(R.array.login_type);
            input_01_text = dialogView.findViewById(R.id.input_01_text);
            input_02_text = dialogView.findViewById(R.id.input_02_text);
            icon_privacy = dialogView.findViewById(R.id.icon_privacy);
            input_01 = dialogView.findViewById(R.id.input_01);
            input_02 = dialogView.findViewById(R.id.input_02);
            layout_ad = dialogView.findViewById(R.id.layout_ad);
            userid_layout = dialogView.findViewById(R.id.userid_layout);
            password_layout = dialogView.findViewById(R.id.password_layout);

            spinner_select = dialogView.findViewById(R.id.spinner_select);
            // Switching type clears both inputs. The web-login type hides the ID and password rows
            // and shows layout_ad, because that login happens in WebLoginActivity. The other type
            // brings the rows back with ID-number labels and hints. Any other array entry only
            // updates the position.
            spinner_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id)
                {
                    loginTypePosition = position;
                    input_01.setText("");
                    input_02.setText("");
                    if (loginTypeArray[position].equals("水利署/河川局"))
                    {
                        layout_ad.setVisibility(View.VISIBLE);
                        userid_layout.setVisibility(View.GONE);
                        password_layout.setVisibility(View.GONE);
                    }
                    else if (loginTypeArray[position].equals("防汛護水志工"))
                    {
                        input_01_text.setText("身分證字號");
                        input_02_text.setText("密碼");

                        input_01.setHint("請輸入身分證字號");
                        input_02.setHint("首次登入為生日, 例：450101");

                        layout_ad.setVisibility(View.GONE);
                        userid_layout.setVisibility(View.VISIBLE);
                        password_layout.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView)
                {

                }
            });

            // Looks up the same view as the earlier assignment. The checkbox starts unticked.
            icon_privacy = dialogView.findViewById(R.id.icon_privacy);
            icon_privacy_check = dialogView.findViewById(R.id.icon_privacy_check);
            icon_privacy_check.setChecked(false);

            icon_privacy.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (privacyDialog != null)
                    {
                        privacyDialog.showDialog();
                    }
                    else
                    {
                        final View privacyView = LayoutInflater.from(activity).inflate(R.layout.dialog_notify_privacy_webview, null);

                        // Script is off for the bundled page. The long-press listener consumes the
                        // event and long-click is disabled, so no selection or context menu
                        // appears.
                        WebView webView_00 = privacyView.findViewById(R.id.web_view_01);
                        webView_00.getSettings().setJavaScriptEnabled(false);
                        webView_00.getSettings().setDomStorageEnabled(true);
                        webView_00.getSettings().setDatabaseEnabled(true);
                        webView_00.getSettings().setDisplayZoomControls(false);
                        webView_00.getSettings().setSupportZoom(false);
                        webView_00.requestFocus(View.FOCUS_DOWN);

                        webView_00.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                        webView_00.getSettings().setLoadWithOverviewMode(true);
                        webView_00.setScrollContainer(false);
                        webView_00.setVerticalScrollBarEnabled(false);
                        webView_00.setHorizontalScrollBarEnabled(false);
                        webView_00.setHapticFeedbackEnabled(false);
                        webView_00.setOnLongClickListener(new View.OnLongClickListener()
                        {
                            @Override
                            public boolean onLongClick(View view)
                            {
                                return true;
                            }
                        });

                        webView_00.setLongClickable(false);

                        // Loads privacy.html from the app's assets folder.
                        webView_00.loadUrl("file:///android_asset/privacy.html");


                        // Both button callbacks only close the dialog, which is kept for reuse.
                        privacyDialog = new CustomDialog(activity, privacyView)
                                .setTitle("「行動水情」隱私權政策")
                                .setLine(true)
                                .goneLeftIcon()
                                .setRightString("關閉")
                                .setCallBack(new CustomDialog.DialogCallBack()
                                {
                                    @Override
                                    public void leftButtonClickListener(CustomDialog dialog, View v)
                                    {
                                        dialog.closeDialog();
                                    }

                                    @Override
                                    public void rightButtonClickListener(CustomDialog dialog, View v)
                                    {
                                        dialog.closeDialog();
                                    }
                                });

                        privacyDialog.showDialog();

                    }
                }
            });

            loginDialog = new CustomDialog(activity, dialogView)
                    .setTitle("需登入")
                    .setLine(true)
                    .setLeftString("關閉")
                    .setRightString("登入")
                    .setCallBack(new CustomDialog.DialogCallBack()
                    {
                        @Override
                        public void leftButtonClickListener(CustomDialog dialog, View v)
                        {
                            dialog.closeDialog();
                        }

                        @Override
                        public void rightButtonClickListener(CustomDialog dialog, View v)
                        {
                            // Without consent, the button shows a toast and the dialog stays open.
                            if (!icon_privacy_check.isChecked())
                            {
                                Toast.makeText(activity, "欲使用登入功能，您必須閱讀並同意『行動水情隱私權政策』!", Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // The web-login type hands off to WebLoginActivity. Its reply arrives
                            // in onActivityResult under request code 301, which must match the
                            // check there.
                            if (loginTypeArray[loginTypePosition].equals("水利署/河川局"))
                            {
                                Intent intent = new Intent();
                                intent.setClass(WeatherActivity.this, WebLoginActivity.class);
                                WeatherActivity.this.startActivityForResult(intent, 301);
                            }
                            else if (loginTypeArray[loginTypePosition].equals("防汛護水志工"))
                            {
                                // Both fields must be non-empty, or a toast asks for them and no
                                // request is sent.
                                final String userAccount = input_01.getText().toString();
                                final String userPassword = input_02.getText().toString();

                                if (!TextUtils.isEmpty(userAccount) && !TextUtils.isEmpty(userPassword))
                                {
                                    HashMap<String, String> params = new HashMap();
                                    params.put("title", "登入中");

                                    HashMap<String, String> params02 = new HashMap<>();
                                    params02.put("mail", ToolUtil.defaultBase64Encode(userAccount));
                                    params02.put("password", ToolUtil.defaultBase64Encode(userPassword));

                                    ApiRequest.connectionApi(activity, ApiList.notifyLogin, params02, new ApiRequest.Callback()
                                    {
                                        @Override
                                        public void onRequestResult(int status, String requestResult)
                                        {
                                            try
                                            {
                                                if (!TextUtils.isEmpty(requestResult))
                                                {
                                                    LoginDataObj.loginData = JsonUtil.getMap(requestResult);

                                                    LogUtil.i("myTag", requestResult);

                                                    // Handles the reply the same way as the replay in
                                                    // showAuthenticated, then takes the extra steps
                                                    // below that only a typed login needs.
                                                    if (LoginDataObj.loginData.get("result").equals("true"))
                                                    {
                                                        LoginDataObj.loginData.put("data1", userAccount);
                                                        LoginDataObj.loginData.put("data2", userPassword);
                                                        LoginDataObj.loginData.put("mail", userAccount);
                                                        LoginDataObj.loginData.put("type", loginTypeArray[loginTypePosition]);
                                                        if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() != 0)
                                                        {
                                                            LoginDataObj.isHighPrivilege = false;
                                                            Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                                                            adapter.notifyDataSetChanged();

                                                            // OK runs authByBiometric(true); a successful prompt
                                                            // then reaches showAuthenticated with loginData
                                                            // filled, which saves it. Cancel empties SP_DATA so
                                                            // no earlier saved login gets replayed.
                                                            new AlertDialog.Builder(activity)
                                                                    .setMessage("是否使用生物辨識?")
                                                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                                                                    {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which)
                                                                        {
                                                                            authByBiometric(true);
                                                                        }
                                                                    })
                                                                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                                                                    {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which)
                                                                        {
                                                                            mSp.setStr(SP_DATA, "");
                                                                        }
                                                                    })
                                                                    .show();

                                                            // These ids are looked up in the activity's own
                                                            // layout, not the dialog's.
                                                            findViewById(R.id.menu_bottom_login).setVisibility(View.GONE);
                                                            findViewById(R.id.menu_bottom_logout).setVisibility(View.VISIBLE);

                                                            // The dialog closes only after a successful login;
                                                            // any failure leaves it open for another try.
                                                            dialog.closeDialog();
                                                        }
                                                        else
                                                        {
                                                            Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                                        }

                                                    }
                                                    else
                                                    {
                                                        Toast.makeText(activity, "登入失敗，" + LoginDataObj.loginData.get("errormsg") + "。", Toast.LENGTH_SHORT).show();
                                                        LoginDataObj.loginData.clear();
                                                        LoginDataObj.loginData = new HashMap<>();
                                                    }
                                                }
                                                else
                                                {
                                                    Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                LogUtil.e("myTag", "exception:", e);
                                                Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                                LoginDataObj.isHighPrivilege = false;
                                            }

                                        }

                                        @Override
                                        public void onConnectionError(int status, String requestResult)
                                        {
                                            LogUtil.i("myTag", "error status = " + status);
                                            LogUtil.i("myTag", "error requestResult = " + requestResult);
                                            Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                                            LoginDataObj.isHighPrivilege = false;
                                        }
                                    }, ApiRequest.HttpConnectType.HTTP_POST, params);
                                }
                                else
                                {
                                    Toast.makeText(activity, "請確實輸入身分證字號及密碼", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });

            // Same decision as on later calls, except the checkbox was already unticked during
            // setup.
            if (TextUtils.isEmpty(mSp.getStr(SP_DATA, "")))
            {
                input_01.setText("");
                input_02.setText("");
                loginDialog.showDialog();
            }
            else
            {
                icon_privacy_check.setChecked(true);
                authByBiometric(false);
            }
        }

    }

    /**
     * Finishes the web login started from the dialog, and the logout signalled by code 999. Any
     * exception is caught and ignored, leaving the login state as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        try
        {
            if (requestCode == 301)
            {
                // The returned data URI's string is parsed as JSON; a null Intent or URI throws
                // here.
                String text = data.getData().toString();
                LoginDataObj.loginData = JsonUtil.getMap(text);
                // Copies directory fields into the keys the rest of the app reads: sAMAccountName
                // goes to user_id and mail, displayName to name, and the result of
                // ToolUtil.getOrgNo to both OrgNo and org_no. "type" is written twice and the
                // second write wins. No "data1" is stored, which is how showAuthenticated later
                // recognises this kind of saved login.
                LoginDataObj.loginData.put("user_id", LoginDataObj.loginData.get("sAMAccountName"));
                LoginDataObj.loginData.put("name", LoginDataObj.loginData.get("displayName"));
                LoginDataObj.loginData.put("phone", "");
                LoginDataObj.loginData.put("type", "0");

                LoginDataObj.loginData.put("OrgNo", ToolUtil.getOrgNo(text));
                LoginDataObj.loginData.put("org_no", LoginDataObj.loginData.get("OrgNo"));
                LoginDataObj.loginData.put("mail", LoginDataObj.loginData.get("sAMAccountName"));
                LoginDataObj.loginData.put("type", "水利署/河川局");

                // Only this path and the restore of a saved map without "data1" set the privilege
                // flag to true.
                LoginDataObj.isHighPrivilege = true;
                Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
                adapter.notifyDataSetChanged();
                loginDialog.closeDialog();

                // Same biometric offer as after a typed login, but the map it may save has no
                // "data1".
                new AlertDialog.Builder(activity)
                        .setMessage("是否使用生物辨識?")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                authByBiometric(true);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                mSp.setStr(SP_DATA, "");
                            }
                        })
                        .show();
            }
            else if (requestCode == 999)
            {
                // A "change01" extra equal to "logout" empties the in-memory login, while SP_DATA
                // is left alone. A missing extra makes equals throw into the ignored catch.
                if (data.getStringExtra("change01").equals("logout"))
                {
                    LoginDataObj.loginData.clear();
                    LoginDataObj.loginData = new HashMap<>();
                    Toast.makeText(activity, "登出成功", Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e)
        {

        }
    }
}
