package com.dalritor.spider.bean.home;

/**
 * 宠物帽子列表 (cached under "hatinfo"): the same shape as ClothesInfo, whose members it takes.
 */
public class HatInfo extends ClothesInfo {
}
