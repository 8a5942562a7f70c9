/*
 * Pairs an int result code with a message string, filled either through the two-argument
 * constructor or through the no-argument constructor and the setters.
 */
package com.dalritor.spider.bean;

/**
 *  事件信息
 */
public class EventInfo {

    /** 默认构造函数 */
    public EventInfo(){}

    /** 构造函数 传入消息体 */
    public EventInfo(int resultCode, String eventMessage){
        this.resultCode = resultCode;
        this.eventMessage = eventMessage;
    }

    /** 消息体 */
    private String eventMessage;
    /** 结果码 */
    private int resultCode;

    /**
     * After the no-argument constructor, resultCode stays 0 and eventMessage stays null until set.
     */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public void setEventMessage(String eventMessage) {
        this.eventMessage = eventMessage;
    }
}
