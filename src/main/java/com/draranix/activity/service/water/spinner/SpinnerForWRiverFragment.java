/*
 * Shows a list of names in a dialog, with each row drawn by SpinnerRecycleForWRiverAdapter using
 * the statistics looked up in rm. This fragment is the adapter's click listener: a tapped row's
 * position and name go on to the caller's OnSpinnerItemClickListener, and then the dialog
 * dismisses itself. onStart sizes the window to 90% of the screen width. onCreateView creates
 * recycler_view with a vertical layout manager, and onActivityCreated, which runs later, attaches
 * the adapter to it.
 */
package com.draranix.activity.service.water.spinner;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.service.water.domain.SpinnerWaterStatistics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpinnerForWRiverFragment extends DialogFragment implements SpinnerRecycleForWRiverAdapter.OnItemClickListener {

    // ------------------------------------------------------------
    //  instance fields
    // ------------------------------------------------------------

    private List<String> dataList;
    private RecyclerView recycler_view;
    private SpinnerRecycleForWRiverAdapter spinnerRecycleAdapter;
    private OnSpinnerItemClickListener onSpinnerItemClickListener;
    /**
     * Maps each row name to its statistics and is handed unchanged to the adapter; it is null when
     * the no-arg constructor is used.
     */
    private HashMap<String, SpinnerWaterStatistics> rm;


    public interface OnSpinnerItemClickListener {
        void onSpinnerItemClick(int position, String cityName);
    }


    // ------------------------------------------------------------
    //  SpinnerRecycleForWRiverAdapter.OnItemClickListener 實作方法
    // ------------------------------------------------------------
    @Override
    public void onItemClick(int position, String item) {
        // With no caller listener the selection is dropped, but the dialog still closes below.
        if (onSpinnerItemClickListener != null) {
            onSpinnerItemClickListener.onSpinnerItemClick(position, item);
        }
        // Runs on every row click, so one pick always ends the dialog.
        this.dismiss();
    }

    public SpinnerForWRiverFragment() {
        // Gives an empty list and null map and listener, so the dialog shows no rows.
        this(new ArrayList<String>(), null, null);
    }

    public SpinnerForWRiverFragment(List<String> dataList, HashMap<String, SpinnerWaterStatistics> rm, OnSpinnerItemClickListener onSpinnerItemClickListener) {
        this.dataList = dataList;
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;
        this.rm = rm;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // The width is 90% of the display width, truncated by the int cast; a 1080 px wide
            // screen gives 972 px, and the height wraps the content.
            dialog.getWindow().setLayout((int)(displaymetrics.widthPixels*0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_spinner_list, null, false);
        recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);

        // RecyclerView 設定的地方
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);

        // The title bar is removed here because this runs before the dialog's content view is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here rather than in onCreateView because recycler_view must already be assigned,
        // and onCreateView runs before this callback.
        spinnerRecycleAdapter = new SpinnerRecycleForWRiverAdapter(getActivity(), dataList, rm, this);
        recycler_view.setAdapter(spinnerRecycleAdapter);
    }
}
