/*
 * Gives fragments a common setup: onCreate creates a Gson, onCreateView inflates the subclass
 * layout, binds ButterKnife to it and calls initOnCreate, onResume calls initOnResume, and
 * onDestroy unbinds.
 */
package com.draranix.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基礎類別
 *
 */
public abstract class BaseFragment extends Fragment {

    public com.google.gson.Gson gson;
    private Unbinder mUnBinder;// ButterKnif 綁定用

    /**
     * 取得layout ID
     *
     * @return layout ID
     */
    public abstract int setContentViewId();

    /**
     * 取得layout ID
     *
     * @return layout ID
     */
    private int getContentViewId() {
        return setContentViewId();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getContentViewId(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Runs after binding so subclass code can use the bound views; it runs again each time the
        // view is recreated.
        initOnCreate();
        return view;
    }

    /**
     * 初始化 Fragment
     */
    public abstract void initOnCreate();

    /**
     * 初始化 Fragment
     */
    public abstract void initOnResume();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson
        gson = new com.google.gson.Gson();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 初始化
        initOnResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unbinding, such as when no view was ever created and mUnBinder is
            // null, is printed rather than rethrown.
            mUnBinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
