/*
 * Checks three web-view screens under Robolectric by reading what their WebView shadow recorded.
 * The agreement page takes its title and url from intent extras. The page's script bridge can
 * close WebActivity with RESULT_OK. The search page puts the searched word into the url it loads.
 */
package com.dalritor.spider.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dalritor.spider.AppTest;
import com.dalritor.spider.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebScreensTest extends AppTest {

    @Test
    public void agreementPageShowsTheTitleAndLoadsTheUrlItWasGiven() {
        // The agreement screen is given its page through the extras url and title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AgeementWebViewActivity.class)
                .putExtra("url", "http://h5.webapp.example/help").putExtra("title", "帮助中心");
        Activity activity = Robolectric.buildActivity(AgeementWebViewActivity.class, intent).setup().get();

        assertEquals("帮助中心", ((TextView) activity.findViewById(R.id.web_title_text)).getText().toString());
        WebView web = (WebView) activity.findViewById(R.id.output_value_web_view);
        assertEquals("http://h5.webapp.example/help", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void thePageClosingReturnsResultOk() throws Exception {
        Intent intent = WebActivity.newIntent(RuntimeEnvironment.getApplication(), "http://h5.webapp.example/h5/?userID=1");
        Activity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.output_value_web_view);
        // The bridge is fetched under the name obj it was registered with, and popVc is found by
        // reflection, by name, as page script reaches it.
        Object bridge = shadowOf(web).getJavascriptInterface("obj");
        Method popVc = bridge.getClass().getMethod("popVc");
        popVc.invoke(bridge);
        // Idling the main looper runs any work popVc left queued there before the finish and
        // result are checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void searchPageAsksTheWebTabForTheEscapedWord() {
        Activity activity = Robolectric.buildActivity(SearchViewActivity.class,
                SearchViewActivity.newIntent(RuntimeEnvironment.getApplication(), "鞋")).setup().get();

        WebView web = (WebView) activity.findViewById(R.id.output_value_web_view);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("&infoName=\\u978b"));
    }
}
