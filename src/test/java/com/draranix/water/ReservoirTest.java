/*
 * Checks the reservoir tab of the water service and the daily report its button opens. The tab
 * lists reservoirs with rainfall, storage and percentage, and weirs with flow and turbidity. The
 * report's PDF address is built from the year minus 1911, the month and the day. It is shown
 * through an embedded document viewer on the server named by the draranix.server system property.
 */
package com.draranix.water;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.webkit.WebView;

import com.draranix.activity.service.water.ReservoirMonitorActivity;
import com.draranix.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;

/** The reservoir page of the water service and the daily reservoir report. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ReservoirTest {

    @Test
    public void reservoirPageShowsStorageRainfallNotesAndTurbidity() {
        Host host = Water.open();
        Water.tab(host, 2);
        // name (note) | rainfall of the day | effective storage | percentage | time | rainfall now
        assertEquals(Arrays.asList(
                "翡翠水庫(調節性放水) | 日累積雨量： | 35 mm | 有效蓄水量： | 30120.48 萬立方公尺 | 蓄水率： | 89.78% | 更新時間： | <time> | 即時累積雨量： | 12.5 mm",
                "阿公店水庫 | 日累積雨量： | 3.5 mm | 有效蓄水量： | 648.3 萬立方公尺 | 蓄水率： | 42.37% | 更新時間： | <time> | 即時累積雨量： | 0 mm",
                "甲仙攔河堰 | 流量/濁度： | 22.5 cms/ 320 NTU | 更新時間： | <time>",
                "高屏溪攔河堰 | 流量/濁度： | 85.2 cms/ 1250 NTU | 更新時間： | <time>"), Water.pageRows(host));
    }

    @Test
    public void theButtonShowsTodaysDailyReport() throws Exception {
        Host host = Water.open();
        Water.tab(host, 2);
        host.tap("bt01");
        assertTrue(host.top() instanceof ReservoirMonitorActivity);
        assertNull("the loading notice closes with the page", host.dialog());
        LocalDate today = LocalDate.now();
        assertEquals(today.toString(), Water.text(host, "input_01"));
        // The year minus 1911, padded to three digits, is both the folder and the file name's
        // prefix before month and day. For example year 113, month 05 and day 01 give
        // /113/05/…1130501.pdf.
        String roc = String.format("%03d", today.getYear() - 1911);
        String url = ((WebView) host.find("web_view")).getUrl();
        assertTrue(url, url.startsWith(System.getProperty("draranix.server") + "/docs.google.com/viewer?embedded=true&url="));
        assertTrue(url, url.endsWith(String.format("/%s/%02d/%%E6%%97%%A5%%E6%%97%%A5%%E7%%9B%%A3%%E7%%9C%%8B%%E8%%A1%%A8%s%02d%02d.pdf",
                roc, today.getMonthValue(), roc, today.getMonthValue(), today.getDayOfMonth())));
        String viewer = read(url);
        // With (?s) the pattern spans lines, and the greedy leading .* keeps the page's last src
        // value. If nothing matches, the whole page comes back unchanged.
        String pdf = viewer.replaceAll("(?s).*src=\"([^\"]*)\".*", "$1");
        // The PDF path is relative to the server; a real PDF begins with %PDF.
        assertTrue(read(System.getProperty("draranix.server") + pdf).startsWith("%PDF"));
    }

    @Test
    public void aPickedDayGivesThatDaysReportUnderItsRocYear() {
        Host host = Water.open();
        Water.tab(host, 2);
        host.tap("bt01");
        host.tap("select_01");
        DatePickerDialog picker = (DatePickerDialog) host.dialog();
        // Picker months are zero-based, so 4 is the fifth month. The field then shows 2024-05-01
        // and the address uses year 113.
        picker.updateDate(2024, 4, 1);
        // button1 is the dialog's positive button; confirming closes the picker.
        host.tap("button1");
        assertNull(host.dialog());
        assertEquals("2024-05-01", Water.text(host, "input_01"));
        assertTrue(((WebView) host.find("web_view")).getUrl().endsWith("/113/05/%E6%97%A5%E6%97%A5%E7%9B%A3%E7%9C%8B%E8%A1%A81130501.pdf"));
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // ISO-8859-1 maps every byte to one char, so the binary PDF bytes survive and the %PDF
            // prefix check works.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }
}
