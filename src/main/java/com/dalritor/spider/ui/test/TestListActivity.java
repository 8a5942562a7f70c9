/*
 * Test menu that lists four labels in a ListView and opens a demo activity chosen by the clicked
 * row's position.
 */
package com.dalritor.spider.ui.test;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dalritor.spider.R;
import com.dalritor.spider.jiguang.MainActivity;

public class TestListActivity extends AppCompatActivity {

    /**
     * Label order matches the positions in showIntent: 0 opens AActivity, 1 opens A, 2 opens
     * XRecyclerActivity and 3 opens the jiguang MainActivity.
     */
    String[] strings = {"下拉刷新", "定位", "适配", "极光",};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_list);

        ListView listView = (ListView) findViewById(R.id.listview);

        // simple_list_item_1 shows each string as a single text row.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, strings);

        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the clicked row index, which is passed on unchanged as the position.
                showIntent(i);
            }
        });
    }

    /**
     * Maps a row position to the activity class it opens, then starts it with an explicit Intent.
     */
    private void showIntent(int position) {
        Intent intent = null;
        if (position == 0) {
            intent = new Intent(this, AActivity.class);
        } else if (position == 1) {
            intent = new Intent(this, A.class);
        } else if (position == 2) {
            intent = new Intent(this, XRecyclerActivity.class);
        } else if (position == 3) {
            intent = new Intent(this, MainActivity.class);
        } else if (position == 4) {
            intent = new Intent(this, AActivity.class);
        } else if (position == 5) {
            intent = new Intent(this, AActivity.class);
        } else if (position == 6) {
            intent = new Intent(this, AActivity.class);
        }
        startActivity(intent);
    }
}
