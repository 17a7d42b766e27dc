/*
 * Shows weather map groups as tabbed web pages and handles a login whose result is kept in the
 * shared static loginData and isHighPrivilege. On create or reload, callApiGetWeatherData fetches
 * the group list, parses it on a worker thread and passes it to init, which builds one
 * WeatherSubWeb page per group on the UI thread. When a page reports a login click,
 * loginDialogView builds the login dialog, privacy dialog and biometric helper on first use. It
 * then either asks for credentials or, if a saved session is stored in preferences, verifies by
 * biometrics and restores it. Every login change ends with adapter.notifyDataSetChanged so the
 * pages can refresh.
 */
package com.draranix.activity.service.weather;

import static com.draranix.activity.service.notification.domain.LoginDataObj.isHighPrivilege;
import static com.draranix.activity.service.notification.domain.LoginDataObj.loginData;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.draranix.R;
import com.draranix.activity.adapter.ViewPagerAdapter;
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
 * Implements WeatherSubWeb.OnLoginListener so every page fragment created in init sends its login
 * click to onLoginClick.
 */
public class WeatherNewActivity extends BaseFragmentActivity implements WeatherSubWeb.OnLoginListener {

  @BindView(R.id.title_bar)
  public TextView title_bar;
  @BindView(R.id.mViewPager)
  public ViewPager mViewPager;

  /**
   * Static, so the selected tab survives this activity being recreated while the process lives;
   * onPageSelected keeps it updated and init restores it with setCurrentItem after rebuilding the
   * pages.
   */
  public static int lastPosition = 0;
  /**
   * Preference key holding the saved login session as JSON; an empty string means no saved
   * session, which is what both loginDialogView branches test and what declining biometrics writes
   * back.
   */
  public static final String SP_DATA = "SP_DATA";
  @BindView(R.id.mTablayout)
  public TabLayout mTablayout;

  /**
   * The dialog views below are not bound by BindView; loginDialogView assigns them from the
   * inflated login layout on its first call, so they stay null until the first login click.
   */
  public TextView input_01_text;

  public TextView input_02_text;

  public EditText input_01;

  public EditText input_02;

  public CheckBox icon_privacy_check;

  public LinearLayout layout_ad;

  public LinearLayout userid_layout;

  public LinearLayout password_layout;

  private CustomDialog loginDialog;

  private CustomDialog privacyDialog;

  public TextView icon_privacy;

  public AppCompatSpinner spinner_select;

  String[] loginTypeArray;

  /**
   * Index into loginTypeArray chosen by the spinner; stays 0 until a selection is made, and is
   * read when the login button is pressed and when a successful login records its type.
   */
  public int loginTypePosition = 0;

  /**
   * Created in init only when groups load; every login path calls notifyDataSetChanged on it.
   */
  ViewPagerAdapter adapter;

  private Dialog progressDialog;

  /**
   * Creates the no-title progress dialog once and reuses it on later loads; any exception from
   * show is swallowed.
   */
  private void showProcess() {
    if (progressDialog == null) {
      progressDialog = new Dialog(activity);
      progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      progressDialog.setContentView(R.layout.dialog_progress);
    }
    try {
      progressDialog.show();
    } catch (Exception ignored) {}
  }

  /**
   * Paired with showProcess; the try also covers a call made while progressDialog is still null.
   */
  private void closeProcess() {
    try {
      progressDialog.cancel();
    } catch (Exception ignored) {}
  }

  @Override
  public int setContentViewId() {
    return R.layout.activity_weather_new;
  }

  @Override
  public void initOnCreate() {
    title_bar.setText("氣象圖資");

    callApiGetWeatherData(new HashMap<>());
  }

  @OnClick(R.id.reload)
  public void reload() {
    callApiGetWeatherData(new HashMap<>());
  }
  /**
   * Requests the group list with GET and always ends in init, with the parsed list or with null on
   * any parse or connection failure, so the progress dialog opened here is closed on every path.
   */
  private void callApiGetWeatherData(HashMap<String, String> map) {
    showProcess();
    ApiRequest.connectionApi(activity, ApiList.weahterList, null, new ApiRequest.Callback() {
      @Override
      public void onRequestResult(int status, String requestResult) {
        try {
          // Parsing runs on a new thread, so init can be entered off the UI thread; that is why
          // init posts its view work through runOnUiThread.
          Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
              try {
                // The Groups entry is read as a string and parsed again into the list of group
                // maps; any exception in either step falls to init(null) and the no-data toast.
                HashMap<String, String> tempMap = (HashMap<String, String>) JsonUtil.getMap(requestResult);
                ArrayList<HashMap<String, String>> dataList = (ArrayList<HashMap<String, String>>) JsonUtil.getList(tempMap.get("Groups"));
                init(dataList);
              } catch (Exception e) {
                LogUtil.e("myTag", "exception:", e);
                init(null);
              }
            }
          });
          thread.start();

        } catch (Exception e) {
          LogUtil.e("myTag", "exception:", e);
          init(null);
        }
      }

      @Override
      public void onConnectionError(int status, String requestResult) {
        LogUtil.i("myTag", "error status = " + status);
        LogUtil.i("myTag", "error requestResult = " + requestResult);
        init(null);
      }
    }, ApiRequest.HttpConnectType.HTTP_GET, null);
  }

  @OnClick(R.id.logo_layout)
  public void backPage() {
    finish();
  }

  /**
   * Builds the tab pages from the group list or, when the list is null or empty, closes the
   * progress dialog and shows the no-data toast. Each map becomes one WeatherSubWeb page built
   * from its JSON and titled by its GroupTitle entry.
   */
  private void init(ArrayList<HashMap<String, String>> finalDataList) {

    // Records the selected page in the static lastPosition so the next rebuild can return to it.
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageSelected(int i) {
        lastPosition = i;
      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }
    });

    if (finalDataList!=null && finalDataList.size()!=0) {
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // A fresh adapter replaces the previous one on every load, so a reload discards the old
          // pages; the login callbacks refresh whichever adapter is current.
          adapter = new ViewPagerAdapter(getSupportFragmentManager());
          HashMap<String, String> map;
          for (int i = 0; i < finalDataList.size(); i++) {
            map = finalDataList.get(i);

            WeatherSubWeb mfragment = WeatherSubWeb.newInstance(gson.toJson(map));
            // Registering the activity lets each page's login button open the shared login dialog
            // through onLoginClick.
            mfragment.setLoginClickListener(WeatherNewActivity.this);

            adapter.addFragment(mfragment, map.get("GroupTitle"));
            mViewPager.setAdapter(adapter);
          }
          // Must run after the adapter is set on mViewPager, since TabLayout takes its tabs from
          // that adapter.
          mTablayout.setupWithViewPager(mViewPager);

          // 分頁設定為可捲動模式
          mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);

          // ViewPager clamps an index past the end, so with lastPosition 5 and only 3 groups the
          // pager opens page 2.
          mViewPager.setCurrentItem(lastPosition);
          closeProcess();
        }
      });
    } else {
      // 可能由背景執行緒呼叫, Toast 須在 UI 執行緒顯示
      runOnUiThread(new Runnable() {
        @Override
        public void run() {
          closeProcess();
          Toast.makeText(activity, "目前無圖資資訊！", Toast.LENGTH_SHORT).show();
        }
      });
    }
  }

  @Override
  public void initOnResume() {
  }

  private SysLockUtil mSlu;

  private SpUtil mSp;

  /**
   * OnlyVerify true follows a fresh login, when loginData already holds the session: biometric
   * success reaches showAuthenticated, which saves it, and with no biometric enrolled the user is
   * offered the system setting. false restores a saved session instead.
   */
  private void authByBiometric(boolean OnlyVerify) {

    if (OnlyVerify) {
      if (SysLockUtil.isUsingBiometric(this)) {
        mSlu.tryAuthenticate();
      } else {
        new AlertDialog.Builder(activity)
                .setMessage("生物辨識尚未設定")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    mSlu.gotoBiometricSetting();
                  }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                  }
                })
                .show();
      }
    } else {
      if (SysLockUtil.isUsingBiometric(this)) {
        mSlu.tryAuthenticate();
      } else {
        // Without biometrics a saved session cannot be verified, so it is erased and the empty
        // credential form is shown.
        mSp.setStr(SP_DATA, "");
        input_01.setText("");
        input_02.setText("");
        loginDialog.showDialog();
      }
    }
  }

  /**
   * Called on every login click. The first call builds the biometric helper, preferences, login
   * and privacy dialogs, and later calls reuse them. Either way, an empty saved session shows the
   * credential form, and a saved one starts biometric restore with the consent box already ticked.
   */
  public void loginDialogView() {

    if (loginDialog != null) {
      if (TextUtils.isEmpty(mSp.getStr(SP_DATA, ""))) {
        icon_privacy_check.setChecked(false);
        input_01.setText("");
        input_02.setText("");
        loginDialog.showDialog();
      }
      else {
        icon_privacy_check.setChecked(true);
        authByBiometric(false);
      }
    } else {

      // showAuthenticated has two roles, chosen by loginData: if it already holds a session from a
      // fresh login, that session is saved as JSON under SP_DATA; if it is empty, the saved
      // session is read back and restored.
      mSlu = new SysLockUtil(activity) {
        @Override
        public void showAuthenticated() {
          if (loginData != null && !loginData.isEmpty()) {
            mSp.setStr(SP_DATA, gson.toJson(loginData));

            adapter.notifyDataSetChanged();
            Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
          } else {
            loginData = JsonUtil.getMap(mSp.getStr(SP_DATA, ""));
            // Sessions from the web login in onActivityResult never get a data1 entry, so an empty
            // data1 marks such a session and restores high privilege without a network call;
            // sessions with data1 came from the ID and password form and are sent to notifyLogin
            // again.
            if (TextUtils.isEmpty(loginData.get("data1"))) {
              isHighPrivilege = true;

              adapter.notifyDataSetChanged();
              Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();
            } else {

              String userAccount = loginData.get("data1");
              String userPassword = loginData.get("data2");

              HashMap<String, String> mMap = new HashMap<>();
              mMap.put("title", "登入中");

              HashMap<String, String> map = new HashMap<>();
              // Account and password go Base64-encoded through ToolUtil.defaultBase64Encode; mMap
              // holds only a title string and is passed as the last argument of connectionApi,
              // apart from the form fields in map.
              map.put("mail", ToolUtil.defaultBase64Encode(userAccount));
              map.put("password", ToolUtil.defaultBase64Encode(userPassword));


              ApiRequest.connectionApi(activity, ApiList.notifyLogin, map, new ApiRequest.Callback() {
                @Override
                public void onRequestResult(int status, String requestResult) {
                  try {
                    if (TextUtils.isEmpty(requestResult)) {
                      Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                      return;
                    }
                    // Success requires the result field to equal the string true; otherwise
                    // errormsg is shown and loginData is reset to an empty map. A missing result
                    // field throws and reaches the catch below, which reports failure.
                    loginData = JsonUtil.getMap(requestResult);
                    LogUtil.i("myTag",requestResult);

                    String result = loginData.get("result");

                    if (!result.equals("true")) {
                      Toast.makeText(activity, "登入失敗，" + loginData.get("errormsg") +"。", Toast.LENGTH_SHORT).show();

                      loginData.clear();
                      loginData = new HashMap<>();

                      return;
                    }

                    // The credentials are merged into the server reply so the session can later be
                    // saved and replayed; type records the spinner choice at this moment.
                    loginData.put("data1", userAccount);
                    loginData.put("data2", userPassword);
                    loginData.put("mail", userAccount);
                    loginData.put("type", loginTypeArray[loginTypePosition]);

                    if (loginData==null || loginData.size()==0) {
                      Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                      return;
                    }

                    // The form login always ends with isHighPrivilege false; only the web login
                    // and a restored web session set it true.
                    isHighPrivilege = false;

                    Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();

                    adapter.notifyDataSetChanged();

                  } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                    Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                    isHighPrivilege = false;
                  }
                }

                @Override
                public void onConnectionError(int status, String requestResult) {
                  LogUtil.i("myTag", "error status = " + status);
                  LogUtil.i("myTag", "error requestResult = " + requestResult);
                  Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                  isHighPrivilege = false;
                }
              }, ApiRequest.HttpConnectType.HTTP_POST, mMap);
            }
          }
        }

        @Override
        public void showAlreadyAuthenticated() {

        }

        // Any non-empty error is shown; only the cancellation message also falls back to the empty
        // credential form, while other failures open no dialog.
        @Override
        public void showAuthenticatedFail(String error) {
          if (!TextUtils.isEmpty(error)) {
            Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
          }
          if (!TextUtils.isEmpty(error) && error.equals("已取消驗證")) {
            input_01.setText("");
            input_02.setText("");
            loginDialog.showDialog();
          }
        }
      };
      mSlu.setCustomDescription("登入","請使用指紋/臉部辨識進行登入");

      mSp = SpUtil.getEncInstance(this);

      View dView = LayoutInflater.from(this).inflate(R.layout.dialog_notify_login, null);

      // The login_type array must contain the two exact strings compared below; any other entry
      // leaves the form unchanged when selected and does nothing when the login button is pressed.
      loginTypeArray = activity.getResources().getStringArray(R.array.login_type);

      input_01_text = dView.findViewById(R.id.input_01_text);
      input_02_text = dView.findViewById(R.id.input_02_text);

      icon_privacy = dView.findViewById(R.id.icon_privacy);

      input_01 = dView.findViewById(R.id.input_01);
      input_02 = dView.findViewById(R.id.input_02);

      layout_ad = dView.findViewById(R.id.layout_ad);
      userid_layout = dView.findViewById(R.id.userid_layout);
      password_layout = dView.findViewById(R.id.password_layout);

      spinner_select = dView.findViewById(R.id.spinner_select);
      // Changing type clears both fields. The first compared type hides the ID and password rows
      // and shows layout_ad, and its login goes through WebLoginActivity; the second shows those
      // rows with matching labels and hints.
      spinner_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
          loginTypePosition = i;

          input_01.setText("");
          input_02.setText("");
          if (loginTypeArray[loginTypePosition].equals("水利署/河川局")) {
            layout_ad.setVisibility(View.VISIBLE);
            userid_layout.setVisibility(View.GONE);
            password_layout.setVisibility(View.GONE);
          } else  if (loginTypeArray[loginTypePosition].equals("防汛護水志工")) {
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
        public void onNothingSelected(AdapterView<?> adapterView) {

        }
      });

      icon_privacy = dView.findViewById(R.id.icon_privacy);
      icon_privacy_check = dView.findViewById(R.id.icon_privacy_check);
      icon_privacy_check.setChecked(false);
      // The privacy dialog is built on the first tap and reused. Its WebView loads a bundled asset
      // page with JavaScript and zoom off, and long presses are consumed by the listener.
      icon_privacy.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (privacyDialog != null) {
            privacyDialog.showDialog();
          } else {
            View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_notify_privacy_webview, null);

            WebView webView01 = dialogView.findViewById(R.id.web_view_01);
            webView01.getSettings().setJavaScriptEnabled(false);
            webView01.getSettings().setDomStorageEnabled(true);
            webView01.getSettings().setDatabaseEnabled(true);

            webView01.getSettings().setDisplayZoomControls(false);//隱藏縮放按鈕
            webView01.getSettings().setSupportZoom(false);//是否可以縮放

            webView01.requestFocus(View.FOCUS_DOWN);
            webView01.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);

            WebSettings webSettings = webView01.getSettings();
            webSettings.setLoadWithOverviewMode(true);

            webView01.setScrollContainer(false);
            webView01.setVerticalScrollBarEnabled(false);//隱藏垂直捲軸
            webView01.setHorizontalScrollBarEnabled(false);//隱藏水平捲軸

            webView01.setHapticFeedbackEnabled(false);// 防止震動
            webView01.setOnLongClickListener(new View.OnLongClickListener() {
              @Override
              public boolean onLongClick(View view) {
                return true;
              }
            });
            webView01.setLongClickable(false);// 禁止長按

            webView01.loadUrl("file:///android_asset/privacy.html");

            // Both callbacks only close the dialog; reading the policy never ticks the consent
            // box.
            privacyDialog = new CustomDialog(activity, dialogView)
                    .setTitle("「行動水情」隱私權政策")
                    .setLine(true)
                    .goneLeftIcon()
                    .setRightString("關閉")
                    .setCallBack(new CustomDialog.DialogCallBack() {
                      @Override
                      public void leftButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                      }

                      @Override
                      public void rightButtonClickListener(CustomDialog dialog, View view) {
                        dialog.closeDialog();
                      }
                    });
            privacyDialog.showDialog();
          }
        }
      });

      loginDialog = new CustomDialog(activity, dView)
              .setTitle("需登入")
              .setLine(true)
              .setLeftString("關閉")
              .setRightString("登入")
              .setCallBack(new CustomDialog.DialogCallBack() {
                @Override
                public void leftButtonClickListener(CustomDialog dialog, View view) {
                  dialog.closeDialog();
                }

                @Override
                public void rightButtonClickListener(CustomDialog dialog, View view) {
                  // Login is blocked until the consent box is ticked. For the first type the
                  // credentials are gathered by WebLoginActivity and come back in onActivityResult
                  // under request code 301.
                  if (!icon_privacy_check.isChecked()) {
                    Toast.makeText(activity, "欲使用登入功能，您必須閱讀並同意『行動水情隱私權政策』!", Toast.LENGTH_SHORT).show();
                  } else {

                    if (loginTypeArray[loginTypePosition].equals("水利署/河川局")) {
                      Intent intent = new Intent();
                      intent.setClass(WeatherNewActivity.this, WebLoginActivity.class);
                      startActivityForResult(intent, 301);
                    } else  if (loginTypeArray[loginTypePosition].equals("防汛護水志工")) {

                      String userAccount = input_01.getText().toString();
                      String userPassword = input_02.getText().toString();

                      // Both fields must be non-empty; whitespace-only input passes, since
                      // TextUtils.isEmpty checks only for null or zero length.
                      if (TextUtils.isEmpty(userAccount) || TextUtils.isEmpty(userPassword)) {
                        Toast.makeText(activity, "請確實輸入身分證字號及密碼", Toast.LENGTH_SHORT).show();
                        return;
                      }
                      HashMap<String, String> mMap = new HashMap<>();
                      mMap.put("title", "登入中");

                      HashMap<String, String> map = new HashMap<>();
                      map.put("mail", ToolUtil.defaultBase64Encode(userAccount));
                      map.put("password", ToolUtil.defaultBase64Encode(userPassword));


                      ApiRequest.connectionApi(activity, ApiList.notifyLogin, map, new ApiRequest.Callback() {
                        @Override
                        public void onRequestResult(int status, String requestResult) {
                          try {
                            if (TextUtils.isEmpty(requestResult)) {
                              Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                              return;
                            }
                            loginData = JsonUtil.getMap(requestResult);
                            LogUtil.i("myTag",requestResult);

                            String result = loginData.get("result");

                            if (!result.equals("true")) {
                              Toast.makeText(activity, "登入失敗，" + loginData.get("errormsg") +"。", Toast.LENGTH_SHORT).show();

                              loginData.clear();
                              loginData = new HashMap<>();

                              return;
                            }

                            loginData.put("data1", userAccount);
                            loginData.put("data2", userPassword);
                            loginData.put("mail", userAccount);
                            loginData.put("type", loginTypeArray[loginTypePosition]);

                            if (loginData==null || loginData.size()==0) {
                              Toast.makeText(activity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                              return;
                            }

                            isHighPrivilege = false;

                            Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();

                            adapter.notifyDataSetChanged();

                            // After a successful form login the user chooses: OK runs
                            // authByBiometric(true), whose success saves the session; Cancel
                            // clears SP_DATA so the next login click shows the form again. The
                            // login dialog closes in either case.
                            new AlertDialog.Builder(activity)
                                    .setMessage("是否使用生物辨識?")
                                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                      @Override
                                      public void onClick(DialogInterface dialogInterface, int i) {
                                        authByBiometric(true);
                                      }
                                    })
                                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                      @Override
                                      public void onClick(DialogInterface dialogInterface, int i) {
                                        mSp.setStr(SP_DATA, "");
                                      }
                                    })
                                    .show();

                            dialog.closeDialog();

                          } catch (Exception e) {
                            LogUtil.e("myTag", "exception:", e);
                            Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                            isHighPrivilege = false;
                          }
                        }

                        @Override
                        public void onConnectionError(int status, String requestResult) {
                          LogUtil.i("myTag", "error status = " + status);
                          LogUtil.i("myTag", "error requestResult = " + requestResult);
                          Toast.makeText(activity, "登入失敗", Toast.LENGTH_SHORT).show();
                          isHighPrivilege = false;
                        }
                      }, ApiRequest.HttpConnectType.HTTP_POST, mMap);
                    }
                  }
                }
              });
      if (TextUtils.isEmpty(mSp.getStr(SP_DATA, ""))) {
        input_01.setText("");
        input_02.setText("");
        loginDialog.showDialog();
      }
      else {
        icon_privacy_check.setChecked(true);
        authByBiometric(false);
      }
    }
  }

  @Override
  public void onLoginClick() {
    loginDialogView();
  }

  /**
   * Handles two results: 301 carries the web login reply as JSON in the data URI, and 999 carries
   * a change01 extra. Any exception, such as a null Intent, is swallowed and leaves the login
   * state as it was.
   */
  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    try {
      if (requestCode == 301) {

        String response = data.getData().toString();
        loginData = JsonUtil.getMap(response);
        // The web reply is copied into further keys: sAMAccountName fills user_id and mail,
        // displayName fills name, and OrgNo from ToolUtil.getOrgNo on the raw response is stored
        // under both OrgNo and org_no. No data1 is set, and showAuthenticated relies on that to
        // recognise a saved web session.
        loginData.put("user_id", loginData.get("sAMAccountName"));
        loginData.put("name", loginData.get("displayName"));
        loginData.put("phone", "");
        loginData.put("type", "0");
        loginData.put("OrgNo", ToolUtil.getOrgNo(response));
        loginData.put("org_no", loginData.get("OrgNo"));
        loginData.put("mail", loginData.get("sAMAccountName"));

        // Replaces the type of 0 set above, so the stored type is the login type string.
        loginData.put("type", "水利署/河川局");

        isHighPrivilege = true;

        Toast.makeText(activity, "登入成功", Toast.LENGTH_SHORT).show();

        adapter.notifyDataSetChanged();

        loginDialog.closeDialog();

        new AlertDialog.Builder(activity)
                .setMessage("是否使用生物辨識?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    authByBiometric(true);
                  }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                  @Override
                  public void onClick(DialogInterface dialogInterface, int i) {
                    mSp.setStr(SP_DATA, "");
                  }
                })
                .show();
      } else if (requestCode == 999) {
        String responseChange01 = data.getStringExtra("change01");
        // Only a change01 of logout acts, replacing loginData with an empty map; a missing extra
        // throws here and is swallowed below.
        if (responseChange01.equals("logout")) {
          loginData.clear();
          loginData = new HashMap<>();
          Toast.makeText(activity, "登出成功", Toast.LENGTH_SHORT).show();
        }
      }
    } catch (Exception ignore) {}
  }
}
