/*
 * Fragment page that shows a server image in a WebView and offers a definition dialog.
 * initOnCreate builds the dialog once from info_view_drought, and each info icon click shows that
 * same instance. Each initOnResume reapplies the WebView settings and loads the URL that
 * ApiList.server builds from SettingUtil.VALUE_06_URL_IMAGE.
 */
package com.draranix.activity.service.alert.page;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.api.ApiList;
import com.draranix.base.BaseFragment;
import com.draranix.base.custom.CustomDialog;
import com.draranix.util.LogUtil;
import com.draranix.util.SettingUtil;

/**
 * 枯旱預警 page of AlertActivity: shows the drought warning image in a web view (no map, so
 * AlertActivity shares this page's layout as is) and its definition dialog from the info icon.
 */
public class PageDrought extends BaseFragment {
    @BindView(R.id.web_view)
    public WebView webView;

    /**
     * Set in initOnCreate; infoIconClick relies on it already existing.
     */
    private CustomDialog locationDialog;

    @Override
    public int setContentViewId() {
        return R.layout.view_page_drought;
    }

    @Override
    public void initOnCreate() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.info_view_drought, null);
        // Built once and reused for every info click. Both callbacks only close the dialog, and
        // the right icon is hidden by goneRightIcon.
        locationDialog = new CustomDialog(getActivity(), view)
                .setTitle("枯旱預警定義")
                .setLine(true)
                .setLeftString("關閉")
                .goneRightIcon()
                .goneTitle()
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
    }

    /**
     * The image is reloaded on every resume, so it follows the latest issued map.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initOnResume() {
        LogUtil.i("myTag", "PageDrought initOnResume");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        // Wide viewport with overview mode fits the page width to the screen on load. Zoom works
        // by pinch only, since the on-screen controls are hidden.
        webView.getSettings().setUseWideViewPort(true);
        // Setting a plain WebViewClient makes links open inside this view rather than being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ApiList.server(SettingUtil.VALUE_06_URL_IMAGE));
    }

    @OnClick(R.id.info_img)
    public void infoIconClick() {
        locationDialog.showDialog();
    }
}
