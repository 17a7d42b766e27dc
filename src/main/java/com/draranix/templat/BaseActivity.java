/*
 * Only getData takes an argument, a URL string; the others take none.
 */
package com.draranix.templat;

/**
 * 舊版畫面的介面：初始化、取得資料、顯示資料。
 * (舊版原在 com.draranix.base；該名稱現為新版的 Activity 基礎類別)
 */
public interface BaseActivity {

    void init();

    void getData(String url);

    void showData();
}
