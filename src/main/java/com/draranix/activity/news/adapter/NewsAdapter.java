/*
 * Lists news entries in a RecyclerView and reports a tap on a row's item layout to an optional
 * listener, passing that row's map. Each map supplies "title", "description" and "pubDate". The
 * title and the description are rendered from HTML. The description first loses its newlines and
 * <br> tags and is shown on exactly four lines.
 */
package com.draranix.activity.news.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.draranix.R;

import java.util.HashMap;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {
  private List<HashMap<String, String>> rssItems;
  /**
   * May be null; taps then do nothing.
   */
  private OnItemClickListener mOnItemClickListener;

  private Activity activity;

  public NewsAdapter(Activity activity, List<HashMap<String, String>> rssItems,
      OnItemClickListener mOnItemClickListener) {
    this.activity = activity;
    this.rssItems = rssItems;
    this.mOnItemClickListener = mOnItemClickListener;
  }

  @Override
  public NewsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.adapter_main_news, parent, false);
    return new NewsAdapter.ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final NewsAdapter.ViewHolder holder, final int position) {
    // A null title or description makes this bind throw, since fromHtml and replaceAll both need
    // the text.
    holder.data_title.setText(Html.fromHtml(rssItems.get(position).get("title")));//HTML標籤
    //去除新行字元及<br>
    String description = rssItems.get(position).get("description").replaceAll("\\n", "").replaceAll(
        "<br>", "");
    // setLines fixes the height at four lines however long the text is. Because the tags and
    // newlines were removed first, "A<br>\nB" shows as "AB".
    holder.data_content.setLines(4);//顯示4行
    holder.data_content.setText(Html.fromHtml(description));
    holder.data_time.setText(rssItems.get(position).get("pubDate")); //時間

    // A new listener is set on each bind; it keeps the position given at bind time and looks the
    // map up only when tapped.
    holder.item_layout_01.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        //點擊方法
        if (mOnItemClickListener != null) {
          mOnItemClickListener.onItemClick(rssItems.get(position));
        }
      }
    });
  }

  @Override
  public int getItemCount() {
    return rssItems.size();
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.data_title)
    public TextView data_title;
    @BindView(R.id.data_content)
    public TextView data_content;
    @BindView(R.id.data_type)
    public ImageView data_type;
    @BindView(R.id.data_time)
    public TextView data_time;
    @BindView(R.id.item_layout_01)
    public LinearLayout item_layout_01;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Receives the row's own map from the list, so changes made to it alter the adapter's data.
   */
  public interface OnItemClickListener {
    void onItemClick(HashMap<String, String> item);
  }
}
