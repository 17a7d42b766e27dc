/*
 * Shows a dialog listing the "Name" value of each map given to the constructor, and hands the
 * whole chosen map back to the caller. The constructor copies the names into dataList in the same
 * order as items, so a row position indexes both lists alike. onCreateView inflates the list and
 * gives it a vertical layout, onActivityCreated attaches the row adapter with this fragment as its
 * click listener, and onStart widens the window. A row click is forwarded as items.get(position)
 * to the supplied listener, and then the dialog closes.
 */
package com.draranix.activity.service.pump.spinner;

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

public class PumpSchedulingSpinnerFragment extends DialogFragment implements SpinnerRecycleAdapter.OnItemClickListener{
    /**
     * Receives the chosen map in onItemClick; only the two-argument constructor sets it.
     */
    private OnSpinnerItemClickListener onSpinnerItemClickListener = null;
    /**
     * Row labels shown by the adapter, index-aligned with items.
     */
    private List<String> dataList = new ArrayList<>();
    public PumpSchedulingSpinnerFragment() {
    }
    public PumpSchedulingSpinnerFragment(final ArrayList<HashMap<String, String>> lightList,
                                            OnSpinnerItemClickListener onSpinnerItemClickListener) {
        // A map without a "Name" key adds a null label, which still keeps each position aligned
        // with items.
        for (HashMap<String, String> map : lightList){
            dataList.add(map.get("Name"));
        }
        this.items = lightList;
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.dialog_spinner_list, null, false);
        recycler_view = rootView.findViewById(R.id.recycler_view);

        //Adding LayoutManager to recyclerView.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(mLayoutManager);

        //Removing title for dialog
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return rootView;
    }
    private RecyclerView recycler_view;
    private SpinnerRecycleAdapter spinnerRecycleAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //Setting adapter for recyclerView.
        ArrayAdapter arrayadapter = new ArrayAdapter(getActivity(), android.R.layout.simple_list_item_1, dataList);
        SpinnerRecycleAdapter adapter = null;
        // The field and the local refer to the same adapter, and this fragment is passed in so
        // that row taps reach onItemClick.
        adapter = spinnerRecycleAdapter = new SpinnerRecycleAdapter(getActivity(), dataList, this);
        recycler_view.setAdapter(adapter);

    }

    //Setting custom height and width for dialog

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Width is 85% of the screen width, truncated to whole pixels, so a 1080-pixel display
            // gives 918; height wraps the content.
            int width = (int)(metrics.widthPixels*0.85);
            dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
    //Click listener for the items.
    @Override
    public void onItemClick(int position, String data) {
        // position comes from the adapter built on dataList, so it selects the matching map in
        // items; dismiss runs after the listener returns.
        onSpinnerItemClickListener.onSpinnerItemClick(items.get(position));
        dismiss();
    }
    /**
     * Implemented by the caller to receive the full map of the chosen row, not just its label.
     */
    public interface OnSpinnerItemClickListener {
        void onSpinnerItemClick(HashMap<String, String> item);
    }
    /**
     * Holds the constructor's list by reference; onItemClick returns one of its maps.
     */
    private ArrayList<HashMap<String, String>> items;
}
