/*
 * Shows a list of strings in a dialog 85% of the screen wide; tapping a row passes its position
 * and text to the caller's listener and closes the dialog. The two-argument constructor stores the
 * list and the listener. onCreateView builds a vertical list and drops the title bar.
 * onActivityCreated attaches a SpinnerRecycleAdapter with this fragment as its click listener, and
 * onStart sizes the window. The adapter reports each tap to onItemClick, which forwards it and
 * then dismisses.
 */
package com.draranix.activity.service.cctv.spinner;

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

import java.util.List;

/**
 * 下拉選單對話框：列出文字清單，選取後將位置與文字交給 listener 並關閉。
 */
public class SpinnerFragment extends DialogFragment implements SpinnerRecycleAdapter.OnItemClickListener {

    /**
     * Read only when the adapter is created in onActivityCreated, so it has to be given through
     * the constructor before the dialog is shown.
     */
    private List<String> dataList;
    private RecyclerView recycler_view;
    private SpinnerRecycleAdapter spinnerRecycleAdapter;
    /**
     * May be null; onItemClick then only dismisses the dialog.
     */
    private OnSpinnerItemClickListener onSpinnerItemClickListener;

    public interface OnSpinnerItemClickListener {
        void onSpinnerItemClick(int position, String value);
    }

    /**
     * With this constructor dataList stays null, and the adapter then reports zero rows.
     */
    public SpinnerFragment() {
    }

    public SpinnerFragment(List<String> dataList, OnSpinnerItemClickListener onSpinnerItemClickListener) {
        this.dataList = dataList;
        this.onSpinnerItemClickListener = onSpinnerItemClickListener;
    }

    @Override
    public void onItemClick(int position, String value) {
        if (onSpinnerItemClickListener != null) {
            onSpinnerItemClickListener.onSpinnerItemClick(position, value);
        }
        // Runs whether or not a listener is set, so any row tap closes the dialog.
        this.dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        // getDialog is null when the fragment is not shown as a dialog, and the window is then
        // left as it is.
        if (dialog != null) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            // Width is 85% of the display width, e.g. a 1080 px display gives (int) 918.0 = 918
            // px; the height wraps the list.
            dialog.getWindow().setLayout((int) (displaymetrics.widthPixels * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_spinner_list, null, false);
        recycler_view = (RecyclerView) v.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        // A window feature must be requested before the dialog's content is set, so the title bar
        // is removed while the view is still being created.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView has set recycler_view, with this fragment as the click
        // listener.
        spinnerRecycleAdapter = new SpinnerRecycleAdapter(getActivity(), dataList, this);
        recycler_view.setAdapter(spinnerRecycleAdapter);
    }
}
