package com.dalritor.spider.bean.home;

/**
 * 宠物表情列表 (cached under "emoteinfo"): the same shape as ClothesInfo, whose members it takes.
 */
public class EmoteInfo extends ClothesInfo {
}
