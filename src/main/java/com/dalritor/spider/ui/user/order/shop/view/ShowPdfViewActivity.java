/*
 * Downloads a PDF from the "webUrl" intent extra and shows it in a paged viewer. The screen uses
 * the "name" extra as its title, with a default title when that extra is empty. When the download
 * succeeds, the viewer replaces the contents of the placeholder layout. When it fails, the error
 * is logged and a toast is shown.
 */
package com.dalritor.spider.ui.user.order.shop.view;

import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dalritor.spider.R;
import com.dalritor.spider.base.BaseActivity;
import com.dalritor.spider.widget.TopTabToolView;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * PDF文件的显示
 */
public class ShowPdfViewActivity extends BaseActivity implements DownloadFile.Listener {

    private TopTabToolView baseTitle;
    private RemotePDFViewPager remotePDFViewPager;//PDF的浏览器
    private String webUrl = "";
    private String title = "";
    PDFPagerAdapter adapter;
    private RelativeLayout relative;

    //设置Activity的布局
    @Override
    protected int setMainLayout() {
        return R.layout.contract_template_detail_activity;
    }

    //初始化控件
    @Override
    protected void initView() {
        baseTitle = (TopTabToolView) findViewById(R.id.tab_title);
        relative = (RelativeLayout) findViewById(R.id.relative);
    }

    //初始化数据前的准备
    @Override
    protected void initBeforeData() {
        // Both values come from the intent extras bundle, so the screen has to be started with
        // extras.
        webUrl = getIntent().getExtras().getString("webUrl");//url
        title = getIntent().getExtras().getString("name");//标题名称
        if (!TextUtils.isEmpty(title)) {
            baseTitle.setTitle(title);
        } else {
            baseTitle.setTitle("协议详情");
        }
        // Passing this activity as the DownloadFile.Listener routes the download outcome to
        // onSuccess or onFailure.
        remotePDFViewPager = new RemotePDFViewPager(getBaseContext(), webUrl, this);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // The adapter is given the file name taken from the URL, not the destinationPath argument.
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        relative.removeAllViewsInLayout();//移除其他的View
        // A size of -1 for both width and height means MATCH_PARENT, so the viewer fills the
        // cleared layout.
        relative.addView(remotePDFViewPager, -1, -1);
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("ShowPdfViewActivity", "PDF download failed: " + webUrl, e);
        Toast.makeText(this, "PDF加载失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter only exists after a successful download, so it is closed only if it was
        // created.
        if (adapter != null) {
            adapter.close();
        }
    }

}
