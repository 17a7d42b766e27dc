/*
 * Builds a full-screen grid menu whose header shows the login state shared through LoginDataObj,
 * plus a login form built on first use. The form signs users in either through WebLoginActivity or
 * by posting an ID and password to ApiList.notifyLogin. A grid tap picks the private or public
 * item list from the current login state and routes items 8 to 10 through a login check. The
 * chosen item then goes to OnMenuItemClickListener and the menu closes. After a successful login
 * the user may choose biometric unlock: SysLockUtil's callbacks save the login map as JSON under
 * SP_DATA, and later calls to loginDialogView restore it after a biometric check instead of
 * showing the form. Logout clears both the shared login state and the saved record.
 */
package com.draranix.activity.service.integrated.menu;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.GridLayoutAnimationController;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.draranix.R;
import com.draranix.activity.service.notification.domain.LoginDataObj;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.custom.CustomDialog;
import com.draranix.base.nbase.util.SpUtil;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;
import com.draranix.util.SysLockUtil;
import com.draranix.util.ToolUtil;
import com.draranix.util.weblogin.WebLoginActivity;

import java.util.HashMap;
import java.util.List;

/**
 * Owns one menu Dialog for its whole lifetime. The constructor builds it but does not show it, so
 * callers must call showDialog. Every item, info or close tap cancels it again.
 */
public class CustomMenuDialog {
    private Activity mActivity;
    private CustomMenuAdapter mCustomMenuAdapter;
    /**
     * May be null; grid and info taps then only close the menu without reporting anything.
     */
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private Dialog dialog;
    private GridView grid_view;
    /**
     * Built on the first tap of the privacy link and reused on later taps, so the WebView page is
     * loaded only once.
     */
    private CustomDialog privacyDialog;
    private CustomDialog webLoginDialog;
    /**
     * Stays null until the first loginDialogView call. Once set, it marks that the form views,
     * spinner, loginTypeArray and mSlu all exist. loginResult calls closeDialog on it, so it needs
     * that first call to have happened.
     */
    private CustomDialog loginDialog;
    private SpUtil mSp;
    /**
     * Created together with loginDialog. authByBiometric dereferences it, so any biometric path
     * requires loginDialogView to have run first.
     */
    private SysLockUtil mSlu;

    public Gson mGson;
    /**
     * Key for the saved login record: the JSON of LoginDataObj.loginData once biometric login is
     * chosen, otherwise an empty string. loginDialogView only tests whether the value is empty to
     * choose between the biometric check and the form.
     */
    public final static String SP_DATA = "SP_DATA";
    public AppCompatSpinner spinner_select;
    /**
     * Index into loginTypeArray. It starts at 0 and is updated by the spinner. The login button
     * reads it to pick the sign-in path, and the response handlers read it to record the "type"
     * field.
     */
    public int loginTypePosition;
    String[] loginTypeArray;
    public LinearLayout integrated_login_img;
    public TextView integrated_login_img_txt;
    public LinearLayout integrated_logout_img;
    public TextView integrated_logout_img_txt;

    public TextView input_01_text;
    public TextView input_02_text;
    public EditText input_01;
    public EditText input_02;
    public LinearLayout userid_layout;
    public LinearLayout password_layout;
    public LinearLayout layout_ad;

    public TextView icon_privacy;
    public CheckBox icon_privacy_check;

    private List<CustomMenuAdapter.CustomMenuItem> privateItems;
    private List<CustomMenuAdapter.CustomMenuItem> publicItems;
    /**
     * Reassigned on every grid tap to the list that matches the login state, so it always holds
     * the list the last tap was resolved against.
     */
    private List<CustomMenuAdapter.CustomMenuItem> items;

    /**
     * Stores the inputs before building the dialog, because showCloseAppDialog passes both lists
     * to the adapter and captures the listener field in its click handlers.
     */
    public CustomMenuDialog(Activity activity, List<CustomMenuAdapter.CustomMenuItem> _privateItems,
                            List<CustomMenuAdapter.CustomMenuItem> _publicItems, OnMenuItemClickListener onMenuItemClickListener) {
        mActivity = activity;
        privateItems = _privateItems;
        publicItems = _publicItems;
        mOnMenuItemClickListener = onMenuItemClickListener;
        showCloseAppDialog();
    }

    /**
     * Inflates dialog_menu and sets the header from the current login state. It then wires the
     * grid, info and close handlers and sizes the window to fill the screen; it never shows the
     * dialog itself.
     */
    private void showCloseAppDialog() {
        mGson = new Gson();
        mSp = SpUtil.getEncInstance(mActivity);
        dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_menu);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        grid_view = dialog.findViewById(R.id.grid_view);
        integrated_login_img = dialog.findViewById(R.id.integrated_login_img);
        integrated_logout_img = dialog.findViewById(R.id.integrated_logout_img);
        integrated_login_img_txt = dialog.findViewById(R.id.integrated_login_img_txt);
        integrated_logout_img_txt = dialog.findViewById(R.id.integrated_logout_img_txt);
        // The header is set once here. A null map and an empty map both count as signed out, as in
        // every check below. Later changes reach the header only through the login paths and
        // logoutClick, which set these same views.
        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
            integrated_login_img.setVisibility(View.VISIBLE);
            integrated_logout_img.setVisibility(View.GONE);
            integrated_logout_img_txt.setText("");
        } else {
            integrated_login_img.setVisibility(View.GONE);
            integrated_logout_img.setVisibility(View.VISIBLE);
            String name = LoginDataObj.loginData.get("name");
            integrated_logout_img_txt.setText("Hi, " + name);
        }
        integrated_login_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the form only while signed out; if a login map is present, the tap does
                // nothing.
                if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                    loginDialogView();
                }
            }
        });
        integrated_logout_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutClick();
            }
        });
        // The adapter receives both lists. The click handler below resolves a position against the
        // list matching the login state, so the adapter must order its rows the same way for the
        // same state.
        mCustomMenuAdapter = new CustomMenuAdapter(mActivity, privateItems, publicItems);
        grid_view.setAdapter(mCustomMenuAdapter);

        Animation anim = AnimationUtils.loadAnimation(mActivity, R.anim.fade_in);
        // The delays are fractions of the animation's duration, counted per column and per row.
        // For an animation lasting d, the cell in row 1, column 2 starts fading after (2×0.2 +
        // 1×0.2)·d = 0.6·d.
        GridLayoutAnimationController controller = new GridLayoutAnimationController(anim, .2f, .2f);

        grid_view.setLayoutAnimation(controller);

        grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnMenuItemClickListener != null) {
                    // Signed out, or signed in without high privilege, uses publicItems; only a
                    // high-privilege login uses privateItems. The lookup by position therefore
                    // changes meaning with the login state.
                    if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                        items = publicItems;
                    } else {
                        if (LoginDataObj.isHighPrivilege) {
                            items = privateItems;
                        } else {
                            items = publicItems;
                        }
                    }
                    // items 8, 9 and 10 require a high-privilege login
                    if (items.get(position)._id == 8 || items.get(position)._id == 9 || items.get(position)._id == 10) {
                        // Signed out, the tap opens the login form instead of running the item.
                        // Signed in without high privilege, it shows a toast and the listener is
                        // not called.
                        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                            loginDialogView();
                        } else {
                            if (LoginDataObj.isHighPrivilege) {
                                mOnMenuItemClickListener.onItemClick(items.get(position));
                            } else {
                                Toast.makeText(mActivity, "僅供署內同仁", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        mOnMenuItemClickListener.onItemClick(items.get(position));
                    }
                }
                // Runs on every tap, including ones that open the login form. That form is a
                // separate CustomDialog, so it stays on screen while the menu closes.
                closeDialog();
            }
        });


        dialog.findViewById(R.id.info_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMenuItemClickListener != null) {
                    // Tells the caller the info icon was pressed; the menu is cancelled right
                    // after, whether or not a listener is set.
                    mOnMenuItemClickListener.onInfoBtClick();
                }
                closeDialog();
            }
        });
        dialog.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });

        // Back and outside taps cancel the menu, which fires the same listeners as closeDialog.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true); // 外部點擊取消

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params;
        mActivity.getWindowManager().getDefaultDisplay();
        params = window.getAttributes();
        // Both dimensions use MATCH_PARENT so the window covers the display. With the transparent
        // background set above, only dialog_menu's own layout draws anything.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setAttributes(params);
        dialog.getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // FLAG_NOT_FOCUSABLE is set while the system UI flags are applied, then cleared below. The
        // window therefore ends up focusable and can receive the back key that cancels it.
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    /**
     * The constructor always builds dialog, so the null check passes unless construction failed.
     */
    public void showDialog() {
        if (dialog != null)
            dialog.show();
    }

    /**
     * 關閉視窗
     */
    public void closeDialog() {
        // Uses cancel rather than dismiss, so a cancel listener fires as well as the dismiss
        // listener set through setOnDismissListener.
        if (dialog != null) {
            dialog.cancel();
        }
    }

    /**
     * 設定dialog消失
     */
    public CustomMenuDialog setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        if (dialog != null)
            dialog.setOnDismissListener(dismissListener);
        return this;
    }

    public CustomMenuDialog setCancelable(boolean isCancel) {
        if (dialog != null)
            dialog.setCancelable(isCancel);
        return this;
    }

    /**
     * Changes the rows the adapter shows, but the grid click handler reassigns items on every tap.
     * The list passed here therefore does not decide which item a tap resolves to.
     */
    public void setMenuItems(List<CustomMenuAdapter.CustomMenuItem> items_) {
        items = items_;
        mCustomMenuAdapter.setItems(items);
    }

    /**
     * On the first call, builds the SysLockUtil callbacks, the form views, the spinner, the
     * privacy link and loginDialog. It ends with the same choice the reuse branch makes: a saved
     * record triggers a biometric check, and no record shows the form.
     */
    public void loginDialogView() {
        if (loginDialog != null) {
            if (!TextUtils.isEmpty(mSp.getStr(SP_DATA, ""))) {
                // A saved record means consent was already given, so the privacy box is
                // pre-checked before the biometric check starts.
                icon_privacy_check.setChecked(true);
                authByBiometric(false);
            } else {
                icon_privacy_check.setChecked(false);
                input_01.setText("");
                input_02.setText("");
                loginDialog.showDialog();
            }
            return;
        }
        // SysLockUtil reports the biometric outcome through these callbacks. The same success
        // callback serves two cases: saving a fresh login and restoring a saved one.
        mSlu = new SysLockUtil((FragmentActivity) mActivity) {
            @Override
            public void showAuthenticated() {
                // A login map already present means this check followed a fresh login whose user
                // chose biometric unlock. The map is only saved here; nothing is restored.
                if (LoginDataObj.loginData != null && LoginDataObj.loginData.size() > 0) {
                    mSp.setStr(SP_DATA, mGson.toJson(LoginDataObj.loginData));
                    Toast.makeText(mActivity, "登入成功", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Restore path: the saved JSON becomes the shared login map again, and the header
                // is updated in the branch below.
                LoginDataObj.loginData = JsonUtil.getMap(mSp.getStr(SP_DATA, ""));

                // An empty "data1" marks a record saved after loginResult, which never writes
                // data1. That login is restored locally with high privilege and no network call.
                if (TextUtils.isEmpty(LoginDataObj.loginData.get("data1"))) {
                    LoginDataObj.isHighPrivilege = true;
                    Toast.makeText(mActivity, "登入成功", Toast.LENGTH_SHORT).show();

                    integrated_login_img.setVisibility(View.GONE);
                    integrated_logout_img.setVisibility(View.VISIBLE);
                    String name = LoginDataObj.loginData.get("name");
                    integrated_logout_img_txt.setText("Hi, " + name);
                    mCustomMenuAdapter.notifyData();
                } else {
                    // A record with "data1" came from the ID and password form, so the stored
                    // values are posted again to notifyLogin to refresh the login.
                    String mail = LoginDataObj.loginData.get("data1");
                    String password = LoginDataObj.loginData.get("data2");
                    HashMap<String, String> titlePostBullet = new HashMap<>();
                    titlePostBullet.put("title", "登入中");
                    HashMap<String, String> postParams = new HashMap<>();
                    postParams.put("mail", ToolUtil.defaultBase64Encode(mail));
                    postParams.put("password", ToolUtil.defaultBase64Encode(password));
                    ApiRequest.connectionApi(mActivity, ApiList.notifyLogin, postParams, new ApiRequest.Callback() {
                        @Override
                        public void onRequestResult(int status, String requestResult) {
                            try {
                                if (TextUtils.isEmpty(requestResult)) {
                                    Toast.makeText(mActivity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                LoginDataObj.loginData = JsonUtil.getMap(requestResult);
                                LogUtil.i("myTag", requestResult);
                                String loginResult = LoginDataObj.loginData.get("result");
                                // The login counts only when "result" is exactly "true". A
                                // response without that key leaves loginResult null, so equals
                                // throws and the catch below shows the generic failure toast.
                                if (!loginResult.equals("true")) {
                                    String errorMsg = LoginDataObj.loginData.get("errormsg");
                                    Toast.makeText(mActivity, "登入失敗，" + errorMsg + "。", Toast.LENGTH_SHORT).show();
                                    // Replacing the map with an empty one leaves the app signed
                                    // out according to every check in this class.
                                    LoginDataObj.loginData.clear();
                                    LoginDataObj.loginData = new HashMap<>();
                                    return;
                                }
                                // The raw form values are kept in the map so that the saved record
                                // can be posted again on a later restore.
                                LoginDataObj.loginData.put("data1", mail);
                                LoginDataObj.loginData.put("data2", password);
                                LoginDataObj.loginData.put("mail", mail);

                                LoginDataObj.loginData.put("type", loginTypeArray[loginTypePosition]);
                                if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                                    Toast.makeText(mActivity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Form logins never get high privilege, so items 8 to 10 stay
                                // blocked and the grid keeps showing publicItems.
                                LoginDataObj.isHighPrivilege = false;
                                Toast.makeText(mActivity, "登入成功", Toast.LENGTH_SHORT).show();
                                integrated_login_img.setVisibility(View.GONE);
                                integrated_logout_img.setVisibility(View.VISIBLE);
                                String name = LoginDataObj.loginData.get("name");
                                integrated_logout_img_txt.setText("Hi, " + name);
                            } catch (Exception e) {
                                // Any exception while handling the response counts as a failed
                                // login and drops high privilege. A map already assigned above is
                                // left in place.
                                LogUtil.e("myTag", "exception:", e);
                                Toast.makeText(mActivity, "登入失敗", Toast.LENGTH_SHORT).show();
                                LoginDataObj.isHighPrivilege = false;
                            }
                        }

                        @Override
                        public void onConnectionError(int status, String requestResult) {
                            LogUtil.i("myTag", "error status = " + status);
                            LogUtil.i("myTag", "error requestResult = " + requestResult);
                            Toast.makeText(mActivity, "登入失敗", Toast.LENGTH_SHORT).show();
                            LoginDataObj.isHighPrivilege = false;
                        }
                    }, ApiRequest.HttpConnectType.HTTP_POST,
                            titlePostBullet
                    );
                }
            }

            @Override
            public void showAuthenticatedFail(String errMsg) {
                if (!TextUtils.isEmpty(errMsg)) {
                    Toast.makeText(mActivity, errMsg, Toast.LENGTH_LONG).show();
                }
                if (!TextUtils.isEmpty(errMsg) && errMsg.equals("已取消驗證")) {
                    input_01.setText("");
                    input_02.setText("");
                    loginDialog.showDialog();
                    return;
                }
            }

            @Override
            public void showAlreadyAuthenticated() {
            }
        };
        // Sets the title and description shown on the biometric prompt that tryAuthenticate opens.
        mSlu.setCustomDescription("登入", "請使用指紋/臉部辨識進行登入");

        mSp = SpUtil.getEncInstance(mActivity);

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        final View loginView = inflater.inflate(R.layout.dialog_notify_login, null);
        // Loaded before the spinner, button and response callbacks are wired, since all of them
        // index it with loginTypePosition.
        loginTypeArray = mActivity.getResources().getStringArray(R.array.login_type);

        input_01_text = loginView.findViewById(R.id.input_01_text);
        input_02_text = loginView.findViewById(R.id.input_02_text);
        input_01 = loginView.findViewById(R.id.input_01);
        input_02 = loginView.findViewById(R.id.input_02);
        layout_ad = loginView.findViewById(R.id.layout_ad);
        userid_layout = loginView.findViewById(R.id.userid_layout);
        password_layout = loginView.findViewById(R.id.password_layout);
        spinner_select = (AppCompatSpinner) loginView.findViewById(R.id.spinner_select);
        spinner_select.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Switching login type clears both fields, so an ID typed for one type is never
                // submitted under another.
                loginTypePosition = position;
                input_01.setText("");
                input_02.setText("");
                // The first label hides the ID and password rows and shows layout_ad instead. The
                // second shows both rows with matching labels and hints. Any other label leaves
                // the layout as it was.
                if (loginTypeArray[position].equals("水利署/河川局")) {
                    layout_ad.setVisibility(View.VISIBLE);
                    userid_layout.setVisibility(View.GONE);
                    password_layout.setVisibility(View.GONE);
                } else if (loginTypeArray[position].equals("防汛護水志工")) {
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


        icon_privacy = loginView.findViewById(R.id.icon_privacy);
        icon_privacy_check = loginView.findViewById(R.id.icon_privacy_check);
        // Unchecked by default; the login button refuses to proceed until the user ticks it.
        icon_privacy_check.setChecked(false);
        icon_privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (privacyDialog != null) {
                    privacyDialog.showDialog();
                    return;
                }
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                final View loginView = inflater.inflate(R.layout.dialog_notify_privacy_webview, null);
                WebView webView = loginView.findViewById(R.id.web_view_01);
                WebSettings webSettings = webView.getSettings();
                // The page is the bundled privacy.html asset, shown with JavaScript off and with
                // zoom and scrolling chrome turned off.
                webSettings.setJavaScriptEnabled(false);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setDatabaseEnabled(true);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setSupportZoom(false);
                webView.requestFocus(View.FOCUS_DOWN);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.setScrollContainer(false);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                webView.setHapticFeedbackEnabled(false);
                // Returning true consumes the long press, and setLongClickable(false) follows, so
                // no text selection or context menu appears over the policy page.
                webView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                webView.setLongClickable(false);
                webView.loadUrl("file:///android_asset/privacy.html");

                privacyDialog = new CustomDialog(mActivity,
                        loginView).setTitle("「行動水情」隱私權政策")
                        .setLine(true)
                        .goneLeftIcon()
                        .setRightString("關閉")
                        .setCallBack(new CustomDialog.DialogCallBack() {
                            @Override
                            public void leftButtonClickListener(CustomDialog dialog, View v) {
                                dialog.closeDialog();
                            }

                            @Override
                            public void rightButtonClickListener(CustomDialog dialog, View v) {
                                dialog.closeDialog();
                            }
                        });
                privacyDialog.showDialog();
            }
        });

        // The left button only closes the form. The right button checks consent first, then
        // branches on the selected login type.
        loginDialog = new CustomDialog(mActivity, loginView).setTitle("需登入")
                .setLine(true)
                .setLeftString("關閉")
                .setRightString("登入")
                .setCallBack(new CustomDialog.DialogCallBack() {
                    @Override
                    public void leftButtonClickListener(CustomDialog dialog, View v) {
                        dialog.closeDialog();
                    }

                    @Override
                    public void rightButtonClickListener(CustomDialog dialog, View v) {
                        if (!icon_privacy_check.isChecked()) {
                            Toast.makeText(mActivity, "欲使用登入功能，您必須閱讀並同意『行動水情隱私權政策』!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The first login type hands off to WebLoginActivity with request code
                        // 301, and nothing here waits for its result. loginResult is the public
                        // method that finishes such a login from a response string.
                        if (loginTypeArray[loginTypePosition].equals("水利署/河川局")) {
                            Intent intent = new Intent();
                            intent.setClass(mActivity, WebLoginActivity.class);
                            mActivity.startActivityForResult(intent, 301);
                        } else if (loginTypeArray[loginTypePosition].equals("防汛護水志工")) {
                            // Holds the first input field, labelled as an ID number for the
                            // volunteer type; it is sent under the "mail" parameter.
                            final String mail = input_01.getText().toString();
                            final String password = input_02.getText().toString();
                            if (TextUtils.isEmpty(mail) || TextUtils.isEmpty(password)) {
                                Toast.makeText(mActivity, "請確實輸入身分證字號及密碼", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            HashMap<String, String> titlePostBullet = new HashMap<>();
                            titlePostBullet.put("title", "登入中");
                            HashMap<String, String> postParams = new HashMap<>();
                            postParams.put("mail", ToolUtil.defaultBase64Encode(mail));
                            postParams.put("password", ToolUtil.defaultBase64Encode(password));
                            ApiRequest.connectionApi(mActivity, ApiList.notifyLogin, postParams, new ApiRequest.Callback() {
                                @Override
                                public void onRequestResult(int status, String requestResult) {
                                    try {
                                        if (TextUtils.isEmpty(requestResult)) {
                                            Toast.makeText(mActivity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        LoginDataObj.loginData = JsonUtil.getMap(requestResult);
                                        LogUtil.i("myTag", requestResult);
                                        String loginResult = LoginDataObj.loginData.get("result");
                                        if (!loginResult.equals("true")) {
                                            String errorMsg = LoginDataObj.loginData.get("errormsg");
                                            Toast.makeText(mActivity, "登入失敗，" + errorMsg + "。", Toast.LENGTH_SHORT).show();
                                            LoginDataObj.loginData.clear();
                                            LoginDataObj.loginData = new HashMap<>();
                                            return;
                                        }
                                        LoginDataObj.loginData.put("data1", mail);
                                        LoginDataObj.loginData.put("data2", password);
                                        LoginDataObj.loginData.put("mail", mail);

                                        LoginDataObj.loginData.put("type", loginTypeArray[loginTypePosition]);
                                        if (LoginDataObj.loginData == null || LoginDataObj.loginData.size() == 0) {
                                            Toast.makeText(mActivity, "登入失敗，請稍後再試。", Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        LoginDataObj.isHighPrivilege = false;
                                        Toast.makeText(mActivity, "登入成功", Toast.LENGTH_SHORT).show();
                                        // OK calls authByBiometric(true). A successful check then
                                        // reaches showAuthenticated while the login map is
                                        // present, which saves it under SP_DATA. Cancel blanks
                                        // SP_DATA so no record is kept.
                                        new AlertDialog.Builder(mActivity)
                                                .setMessage("是否使用生物辨識?")
                                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        authByBiometric(true);
                                                    }
                                                })
                                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        mSp.setStr(SP_DATA, "");
                                                    }
                                                })
                                                .show();
                                        integrated_login_img.setVisibility(View.GONE);
                                        integrated_logout_img.setVisibility(View.VISIBLE);
                                        String name = LoginDataObj.loginData.get("name");
                                        integrated_logout_img_txt.setText("Hi, " + name);
                                        mCustomMenuAdapter.notifyData();
                                        // Here, dialog is the login form passed to this callback.
                                        // It closes only on success; every failure path returns
                                        // earlier and leaves the form open for another try.
                                        dialog.closeDialog();
                                    } catch (Exception e) {
                                        LogUtil.e("myTag", "exception:", e);
                                        Toast.makeText(mActivity, "登入失敗", Toast.LENGTH_SHORT).show();
                                        LoginDataObj.isHighPrivilege = false;
                                    }
                                }

                                @Override
                                public void onConnectionError(int status, String requestResult) {
                                    LogUtil.i("myTag", "error status = " + status);
                                    LogUtil.i("myTag", "error requestResult = " + requestResult);
                                    Toast.makeText(mActivity, "登入失敗", Toast.LENGTH_SHORT).show();
                                    LoginDataObj.isHighPrivilege = false;
                                }
                            }, ApiRequest.HttpConnectType.HTTP_POST,
                                    titlePostBullet
                            );
                        }
                    }
                });

        // First-call version of the choice in the reuse branch. A saved record starts a biometric
        // check instead of showing the form, which appears only if that check is cancelled.
        if (!TextUtils.isEmpty(mSp.getStr(SP_DATA, ""))) {
            icon_privacy_check.setChecked(true);
            authByBiometric(false);
        } else {
            input_01.setText("");
            input_02.setText("");
            loginDialog.showDialog();
        }
    }

    /**
     * With isSet true, the user is opting in after a fresh login. With isSet false, a saved record
     * is being restored. Both need mSlu, so loginDialogView must have run.
     */
    private void authByBiometric(boolean isSet) {

        if (isSet) {
            if (SysLockUtil.isUsingBiometric(mActivity))
                mSlu.tryAuthenticate();
            else {
                // Biometrics are not available, so nothing is saved. OK opens the system biometric
                // settings, and SP_DATA keeps whatever value it had.
                new AlertDialog.Builder(mActivity)
                        .setMessage("生物辨識尚未設定")
                        .setCancelable(false)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mSlu.gotoBiometricSetting();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        })
                        .show();
            }
        } else {
            if (SysLockUtil.isUsingBiometric(mActivity)) {
                mSlu.tryAuthenticate();
            } else {
                // Without biometrics the saved record cannot be unlocked, so it is discarded. No
                // dialog opens this time; the next loginDialogView call shows the form.
                mSp.setStr(SP_DATA, "");
            }
        }
    }

    /**
     * Completes a directory login from a JSON response. The map is rebuilt in the field names the
     * rest of the class reads, the header is updated, and the biometric opt-in is offered. It
     * needs loginDialogView to have run, because it closes loginDialog. The loading parameter is
     * not read.
     */
    public void loginResult(String requestResult, final TextView loading) {
        LoginDataObj.loginData = JsonUtil.getMap(requestResult);
        // sAMAccountName fills both user_id and mail, and displayName fills name, which the header
        // greeting reads.
        LoginDataObj.loginData.put("user_id", LoginDataObj.loginData.get("sAMAccountName"));
        LoginDataObj.loginData.put("name", LoginDataObj.loginData.get("displayName"));
        LoginDataObj.loginData.put("phone", "");
        LoginDataObj.loginData.put("type", "0");
        // OrgNo comes from ToolUtil.getOrgNo applied to the raw response string, and is copied to
        // org_no.
        LoginDataObj.loginData.put("OrgNo", ToolUtil.getOrgNo(requestResult));
        LoginDataObj.loginData.put("org_no", LoginDataObj.loginData.get("OrgNo"));
        LoginDataObj.loginData.put("mail", LoginDataObj.loginData.get("sAMAccountName"));

        // Overwrites the "0" stored above, so the record ends up with the login-type label as its
        // "type".
        LoginDataObj.loginData.put("type", "水利署/河川局");
        // No data1 or data2 are written here. If this login is saved, the restore path takes the
        // local high-privilege branch and makes no network call.
        LoginDataObj.isHighPrivilege = true;
        Toast.makeText(mActivity, "登入成功", Toast.LENGTH_SHORT).show();
        loginDialog.closeDialog();

        integrated_login_img.setVisibility(View.GONE);
        integrated_logout_img.setVisibility(View.VISIBLE);
        String name = LoginDataObj.loginData.get("name");
        integrated_logout_img_txt.setText("Hi, " + name);
        mCustomMenuAdapter.notifyData();

        new AlertDialog.Builder(mActivity)
                .setMessage("是否使用生物辨識?")
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        authByBiometric(true);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mSp.setStr(SP_DATA, "");
                    }
                })
                .show();
    }

    /**
     * Setting the map to null counts as signed out everywhere in this class. SP_DATA is blanked as
     * well, so the next loginDialogView shows the form instead of a biometric check.
     */
    public void logoutClick() {
        LoginDataObj.loginData = null;
        LoginDataObj.isHighPrivilege = false;
        integrated_login_img.setVisibility(View.VISIBLE);
        integrated_logout_img.setVisibility(View.GONE);
        integrated_logout_img_txt.setText("");
        mSp.setStr(SP_DATA, "");
        mCustomMenuAdapter.notifyData();
        Toast.makeText(mActivity, "已登出", Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives menu selections and info taps; the menu is always cancelled right after either
     * call.
     */
    public interface OnMenuItemClickListener {
        /**
         * The item comes from publicItems or privateItems, whichever matches the login state at
         * the time of the tap.
         */
        void onItemClick(CustomMenuAdapter.CustomMenuItem item);

        void onInfoBtClick();
    }
}
