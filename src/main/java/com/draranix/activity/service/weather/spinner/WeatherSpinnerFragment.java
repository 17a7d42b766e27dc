/*
 * Shows a list dialog of item names and returns the whole chosen map. The constructor copies each
 * map's Name into dataList in the same order as items, so a row position indexes both lists.
 * onCreateView sets up a vertical RecyclerView and drops the title bar. onActivityCreated attaches
 * a SpinnerRecycleAdapter that reports clicks back here, and onStart widens the dialog. A click
 * forwards items.get(position) to OnSpinnerItemClickListener and dismisses the dialog.
 */
package com.draranix.activity.service.weather.spinner;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.draranix.R;
import com.draranix.activity.service.cctv.spinner.SpinnerRecycleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeatherSpinnerFragment extends DialogFragment implements SpinnerRecycleAdapter.OnItemClickListener {

    private RecyclerView recycler_view;
    private OnSpinnerItemClickListener onSpinnerItemClickListener = null;
    private SpinnerRecycleAdapter spinnerRecycleAdapter;
    private List<String> dataList = new ArrayList<>();
    private ArrayList<HashMap<String, String>> items;

    public WeatherSpinnerFragment() {
        // Used when the system recreates the fragment; the list stays empty until shown anew.
    }

    public WeatherSpinnerFragment(ArrayList<HashMap<String, String>> items, OnSpinnerItemClickListener onSpinnerItemClickListener) {
        for (HashMap map : items) {
            // A map without Name adds null, which keeps the positions aligned.
            dataList.add((String) map.get("Name"));
        }
        this.items = items;
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;

    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle savedInstanceState) {
        View view = paramLayoutInflater.inflate(R.layout.dialog_spinner_list, null, false);

        recycler_view = (RecyclerView) view.findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);


        // requestFeature only works before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        ArrayAdapter localArrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, dataList);
        spinnerRecycleAdapter = new SpinnerRecycleAdapter(getActivity(),
                dataList,
                this);
        recycler_view.setAdapter(spinnerRecycleAdapter);


    }

    @Override
    public void onStart() {

        super.onStart();

        Dialog dialog = getDialog();

        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // 85% of the screen width in pixels; on a 1080-pixel-wide display the dialog gets 918
            // pixels, with height wrapping the list.
            int width = (int) (metrics.widthPixels * 0.85);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;

            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onItemClick(int position, String value) {
        // Positions come from dataList, which mirrors items index for index, so
        // items.get(position) is the map whose Name was tapped.
        onSpinnerItemClickListener.onSpinnerItemClick(items.get(position));
        dismiss();
    }

    public interface OnSpinnerItemClickListener {
        void onSpinnerItemClick(HashMap<String, String> item);
    }
}
