/*
 * Renders a history of field reports in a RecyclerView, one card per map, where the map's
 * "style_type" decides which of five detail sections is shown. onCreateViewHolder inflates a row
 * that holds all sections. onBindViewHolder hides all but one section, fills its labels from that
 * report's keys, and sets the title and time. Height, width and length codes are turned into range
 * texts, and empty codes show "--". An unknown type, or any exception while filling the row, ends
 * in a generic error card. A tap on a row passes its map to the optional listener.
 */
package com.draranix.activity.service.notification.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

public class PersonHisAdapter extends RecyclerView.Adapter<PersonHisAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Optional; a null value disables tap handling.
     */
    private OnItemClickListener mOnItemClickListener;
    /**
     * Each map is one report. "style_type" holds "1" to "5", and the other keys read depend on
     * that type.
     */
    private List<HashMap<String,String>> items;

    public PersonHisAdapter(Activity activity,List<HashMap<String,String>> items,OnItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        mOnItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout's size parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_notify_person_his ,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Read once and reused below; the click handler looks the map up again by position.
        HashMap<String,String> hashMap = items.get(position);

        // The try covers the whole type switch. A missing "style_type" or "TypeName" makes equals
        // throw a NullPointerException, which the catch turns into the error card so binding does
        // not fail.
        try {
            // Every branch sets the visibility of all five sections, because a recycled holder may
            // still show the section of the report it held before.
            if (hashMap.get("style_type").equals("1")){ //1水尺觀測
                holder.layout_return_type_01.setVisibility(View.VISIBLE);
                holder.layout_return_type_02.setVisibility(View.GONE);
                holder.layout_return_type_03.setVisibility(View.GONE);
                holder.layout_return_type_04.setVisibility(View.GONE);
                holder.layout_return_type_05.setVisibility(View.GONE);
                holder.txt_return_type_01_01.setText(hashMap.get("rulerId"));
                holder.txt_return_type_01_02.setText(hashMap.get("town"));
                // wheight is appended with a unit, and a missing value becomes the text "null"
                // through concatenation.
                holder.txt_return_type_01_03.setText(hashMap.get("wheight")+" 公分");
                // Type 1 reads its time from "warnTime", while types 2 to 5 use "Time". An empty
                // or missing time shows "--".
                String date = hashMap.get("warnTime");
                if (TextUtils.isEmpty(date)){
                    holder.txt_data_time.setText("--");
                }else {
                    holder.txt_data_time.setText(date);
                }
                holder.txt_title.setText("水尺回報");
            } else if (hashMap.get("style_type").equals("2")){ //2淹水勘查
                holder.layout_return_type_01.setVisibility(View.GONE);
                holder.layout_return_type_02.setVisibility(View.VISIBLE);
                holder.layout_return_type_03.setVisibility(View.GONE);
                holder.layout_return_type_04.setVisibility(View.GONE);
                holder.layout_return_type_05.setVisibility(View.GONE);
                holder.txt_title.setText("淹水回報");

                // Height codes act as upper bounds: "50", "100" and "101" select their ranges. Any
                // other non-empty code, such as "20" or "75", gets the lowest range label.
                String Height = hashMap.get("Height");
                String str_Height = "";
                if (TextUtils.isEmpty(Height)){
                    str_Height = "--";
                }else {
                    if (Height.equals("50")) {
                        str_Height = "30~50 公分";
                    } else if (Height.equals("100")) {
                        str_Height = "50~100 公分";
                    } else if (Height.equals("101")) {
                        str_Height = "100 公分以上";
                    } else {
                        str_Height = "30 公分以下";
                    }
                }

                // Width uses "0" for none and "30", "50" or "51" for ranges. Any other non-empty
                // value, such as "10", falls to the smallest range.
                String Width = hashMap.get("Width");
                String str_Width = "";
                if (TextUtils.isEmpty(Width)){
                    str_Width = "--";
                }else {
                    if (Width.equals("0")) {
                        str_Width = "無";
                    } else if (Width.equals("30")) {
                        str_Width = "10~30 公尺";
                    } else if (Width.equals("50")) {
                        str_Width = "30~50 公尺";
                    } else if (Width.equals("51")) {
                        str_Width = "50 公尺以上";
                    } else {
                        str_Width = "10 公尺以下";
                    }
                }

                // In this type, Length maps "0", "100", "300" and "301". A value of "50" is not
                // listed, so it gets the shortest-range label like any other unlisted code.
                String Length = hashMap.get("Length");
                String str_Length = "";
                if (TextUtils.isEmpty(Length)){
                    str_Length = "--";
                }else {
                    if (Length.equals("0")) {
                        str_Length = "無";
                    } else if (Length.equals("100")) {
                        str_Length = "50~100 公尺";
                    } else if (Length.equals("300")) {
                        str_Length = "100~300 公尺";
                    } else if (Length.equals("301")) {
                        str_Length = "300 公尺以上";
                    } else {
                        str_Length = "50 公尺以下";
                    }
                }

                // SubTypeName and Situation are shown as given, with no placeholder when missing.
                holder.txt_return_type_02_01.setText(hashMap.get("SubTypeName"));
                holder.txt_return_type_02_02.setText(str_Height);
                holder.txt_return_type_02_03.setText(str_Width);
                holder.txt_return_type_02_04.setText(str_Length);
                holder.txt_return_type_02_05.setText(hashMap.get("Situation"));

                String date = hashMap.get("Time");
                if (TextUtils.isEmpty(date)){
                    holder.txt_data_time.setText("--");
                }else {
                    holder.txt_data_time.setText(date);
                }
            } else if (hashMap.get("style_type").equals("3")){ //3水利設施破壞勘查
                holder.layout_return_type_01.setVisibility(View.GONE);
                holder.layout_return_type_02.setVisibility(View.GONE);
                holder.layout_return_type_03.setVisibility(View.VISIBLE);
                holder.layout_return_type_04.setVisibility(View.GONE);
                holder.layout_return_type_05.setVisibility(View.GONE);
                holder.txt_title.setText("水利設施損壞回報");

                // Type 3 maps lengths with the width-style codes "30", "50" and "51". Unlike in
                // type 2, "0" or "100" here fall to the shortest-range label.
                String Length = hashMap.get("Length");
                String str_Length = "";
                if (TextUtils.isEmpty(Length)){
                    str_Length = "--";
                }else {
                    if (Length.equals("30")) {
                        str_Length = "10~30 公尺";
                    } else if (Length.equals("50")) {
                        str_Length = "30~50 公尺";
                    } else if (Length.equals("51")) {
                        str_Length = "50 公尺以上";
                    } else {
                        str_Length = "10 公尺以下";
                    }
                }
                holder.txt_return_type_03_01.setText(hashMap.get("SubTypeName"));
                holder.txt_return_type_03_02.setText(str_Length);
                holder.txt_return_type_03_03.setText(hashMap.get("Situation"));

                String date = hashMap.get("Time");
                if (TextUtils.isEmpty(date)){
                    holder.txt_data_time.setText("--");
                }else {
                    holder.txt_data_time.setText(date);
                }
            } else if (hashMap.get("style_type").equals("4")){ //4巡查正常
                // Type 4 has no measurements, so section 4 shows a single location sentence.
                holder.layout_return_type_01.setVisibility(View.GONE);
                holder.layout_return_type_02.setVisibility(View.GONE);
                holder.layout_return_type_03.setVisibility(View.GONE);
                holder.layout_return_type_04.setVisibility(View.VISIBLE);
                holder.layout_return_type_05.setVisibility(View.GONE);
                holder.txt_title.setText("巡查正常");

                // Joins basin, county and town into one sentence; a missing name appears as
                // "null".
                holder.txt_return_type_04_01.setText(hashMap.get("BasinName")+", "+"在"+hashMap.get("CountyName")+hashMap.get("TownName")+"附近");

                String date = hashMap.get("Time");
                if (TextUtils.isEmpty(date)){
                    holder.txt_data_time.setText("--");
                }else {
                    holder.txt_data_time.setText(date);
                }
            } else if (hashMap.get("style_type").equals("5")){ //5其他：顯示 Situation，標題依 TypeName 決定
                holder.layout_return_type_01.setVisibility(View.GONE);
                holder.layout_return_type_02.setVisibility(View.GONE);
                holder.layout_return_type_03.setVisibility(View.GONE);
                holder.layout_return_type_04.setVisibility(View.GONE);
                holder.layout_return_type_05.setVisibility(View.VISIBLE);

                // The title comes from comparing TypeName with one fixed value. Every other name,
                // including an empty one, gets the title that type 3 uses.
                if (hashMap.get("TypeName").equals("淹水")){
                    holder.txt_title.setText("淹水回報");
                } else {
                    holder.txt_title.setText("水利設施損壞回報");
                }

                // The first label is fixed, and only Situation comes from the report.
                holder.txt_return_type_05_01.setText("其他");
                holder.txt_return_type_05_02.setText(hashMap.get("Situation"));
                String date = hashMap.get("Time");
                if (TextUtils.isEmpty(date)){
                    holder.txt_data_time.setText("--");
                }else {
                    holder.txt_data_time.setText(date);
                }
            } else {
                // An unrecognised type, such as "6" or "", reuses section 4 to show the error
                // title and message, with no time.
                holder.layout_return_type_01.setVisibility(View.GONE);
                holder.layout_return_type_02.setVisibility(View.GONE);
                holder.layout_return_type_03.setVisibility(View.GONE);
                holder.layout_return_type_04.setVisibility(View.VISIBLE);
                holder.layout_return_type_05.setVisibility(View.GONE);
                holder.txt_title.setText("錯誤");

                holder.txt_return_type_04_01.setText("資料異常");
                holder.txt_data_time.setText("--");
            }
        }catch (Exception ex){
            // Matches the unknown-type branch exactly, so a failed bind and an unknown type look
            // the same. Labels set before the exception keep their text, but their sections are
            // hidden.
            holder.layout_return_type_01.setVisibility(View.GONE);
            holder.layout_return_type_02.setVisibility(View.GONE);
            holder.layout_return_type_03.setVisibility(View.GONE);
            holder.layout_return_type_04.setVisibility(View.VISIBLE);
            holder.layout_return_type_05.setVisibility(View.GONE);
            holder.txt_title.setText("錯誤");

            holder.txt_return_type_04_01.setText("資料異常");
            holder.txt_data_time.setText("--");
        }


        // Registered outside the try, so error cards are clickable too. The listener gets the map
        // at the position bound here.
        holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check lets the adapter be built without a listener.
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(items.get(position));
                }
            }
        });
    }

    /**
     * Receives the whole report map of the tapped row.
     */
    public interface OnItemClickListener{
        void onItemClick(HashMap<String,String> map);
    }

    /**
     * One row per map in the list the adapter currently holds.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds direct references to every view a row can need.
     * PersonHisAdapter$ViewHolder_ViewBinding fills them from the row's ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_title)
        public TextView txt_title;
        @BindView(R.id.txt_data_time)
        public TextView txt_data_time;

        @BindView(R.id.layout_return_type_01)
        public LinearLayout layout_return_type_01;
        @BindView(R.id.txt_return_type_01_01)
        public TextView txt_return_type_01_01;
        @BindView(R.id.txt_return_type_01_02)
        public TextView txt_return_type_01_02;
        @BindView(R.id.txt_return_type_01_03)
        public TextView txt_return_type_01_03;

        @BindView(R.id.layout_return_type_02)
        public LinearLayout layout_return_type_02;
        @BindView(R.id.txt_return_type_02_01)
        public TextView txt_return_type_02_01;
        @BindView(R.id.txt_return_type_02_02)
        public TextView txt_return_type_02_02;
        @BindView(R.id.txt_return_type_02_03)
        public TextView txt_return_type_02_03;
        @BindView(R.id.txt_return_type_02_04)
        public TextView txt_return_type_02_04;
        @BindView(R.id.txt_return_type_02_05)
        public TextView txt_return_type_02_05;

        @BindView(R.id.layout_return_type_03)
        public LinearLayout layout_return_type_03;
        @BindView(R.id.txt_return_type_03_01)
        public TextView txt_return_type_03_01;
        @BindView(R.id.txt_return_type_03_02)
        public TextView txt_return_type_03_02;
        @BindView(R.id.txt_return_type_03_03)
        public TextView txt_return_type_03_03;

        @BindView(R.id.layout_return_type_04)
        public LinearLayout layout_return_type_04;
        @BindView(R.id.txt_return_type_04_01)
        public TextView txt_return_type_04_01;

        @BindView(R.id.layout_return_type_05)
        public LinearLayout layout_return_type_05;
        @BindView(R.id.txt_return_type_05_01)
        public TextView txt_return_type_05_01;
        @BindView(R.id.txt_return_type_05_02)
        public TextView txt_return_type_05_02;


        @BindView(R.id.item_layout_01)
        public LinearLayout item_layout_01;

        /**
         * ButterKnife.bind must run before onBindViewHolder touches any field, so it is done here
         * in the constructor.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
