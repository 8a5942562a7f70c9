package com.dalritor.spider.ui.web;

import android.content.Context;
import android.content.Intent;

import com.dalritor.spider.tool.UnicodeUtil;
import com.dalritor.spider.tool.UtilFileDB;

/**
 * The web search result: the output-value page (the one MainFragment opens) asked for the search
 * word, escaped into "infoName" the way OutputValueFragment asks for it.
 */
public class SearchViewActivity extends WebActivity {

    public static Intent newIntent(Context context, String searchText) {
        Intent intent = new Intent(context, SearchViewActivity.class);
        intent.putExtra("title", searchText);
        intent.putExtra("searchText", searchText);
        return intent;
    }

    @Override
    protected String getUrl() {
        return "http://h5.webapp.example/h5/?userID=" + UtilFileDB.LOGINUID()
                + "&infoName=" + UnicodeUtil.gbEncoding(getIntent().getStringExtra("searchText"));
    }
}
