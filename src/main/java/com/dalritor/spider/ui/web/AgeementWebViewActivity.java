package com.dalritor.spider.ui.web;

/**
 * An agreement or rules page, opened with the extras "title" and "url".
 */
public class AgeementWebViewActivity extends WebActivity {
}
