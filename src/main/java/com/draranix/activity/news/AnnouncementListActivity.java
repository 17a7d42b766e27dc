/*
 * Loads all announcements from APP_ANNOUNCEMENT_ALL once on create and lists them. The reply's
 * result field is parsed into string maps and handed to AnnouncementAdapter. An empty or
 * unparsable reply shows one toast, and a connection error shows another. Nothing is reloaded on
 * resume.
 */
package com.draranix.activity.news;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.draranix.R;
import com.draranix.activity.news.adapter.AnnouncementAdapter;
import com.draranix.api.ApiList;
import com.draranix.api.ApiRequest;
import com.draranix.base.BaseActivity;
import com.draranix.util.JsonUtil;
import com.draranix.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 所有公告 (APP_ANNOUNCEMENT_ALL 的 result 陣列：title、content、imgUrl、updateTime)
 */
public class AnnouncementListActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    public TextView title_bar;

    @BindView(R.id.recycler_view_list)
    public RecyclerView recycler_view_list;

    @Override
    public int setContentViewId() {
        return R.layout.activity_announcement_list;
    }

    @Override
    public void initOnCreate() {
        title_bar.setText("公告");
        // The layout manager is set before the request, so the list is ready when the callback
        // sets the adapter.
        recycler_view_list.setLayoutManager(new LinearLayoutManager(activity));

        HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("API-KEY", "YOUR_API_KEY");
        // Sends an empty parameter map with an API-KEY header. The result arrives in the callback,
        // not as a return value.
        ApiRequest.connectionApiForJson(activity, ApiList.APP_ANNOUNCEMENT_ALL, new HashMap<String, Object>(), headerMap, new ApiRequest.Callback() {
            @Override
            public void onRequestResult(int status, String finalRequestResult) {
                ArrayList<HashMap<String, String>> items = null;
                try {
                    // Any exception while parsing is logged and leaves items null, so the reply is
                    // then handled as having no announcements.
                    items = JsonUtil.getList(JsonUtil.getMap(finalRequestResult).get("result"));
                } catch (Exception e) {
                    LogUtil.e("myTag", "exception:", e);
                }
                // A null list and an empty list are treated alike: the toast shows and no adapter
                // is set, which leaves the list blank.
                if (items == null || items.size() == 0) {
                    Toast.makeText(activity, "目前無公告！", Toast.LENGTH_SHORT).show();
                    return;
                }
                recycler_view_list.setAdapter(new AnnouncementAdapter(activity, items));
            }

            @Override
            public void onConnectionError(int status, String finalRequestResult) {
                LogUtil.i("myTag", "error status = " + status);
                Toast.makeText(activity, "無法取得資料，請稍後再試！", Toast.LENGTH_SHORT).show();
            }
        }, new HashMap<String, String>());
    }

    @Override
    public void initOnResume() {

    }

    @OnClick({R.id.image_back_page})
    public void backPage() {
        finish();
    }
}
