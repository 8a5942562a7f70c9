package com.dalritor.spider.ui.web;

/**
 * A web page opened with the extras "title" and "url" (the agreement links pass only a title,
 * then the title bar shows alone).
 */
public class WebViewActivity extends WebActivity {
}
