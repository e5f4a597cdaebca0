package com.evtenex.yk.bean;

import java.util.ArrayList;

import lombok.Data;

@Data
public class HighGatewayBean {

    private  String ip;//网关IP
    private String port;//网关AAP
    private String mac;
    private String macStr;//网关mac
    private String devModel;// 网关模值，字母数字。0x41134100 CO2网关，0x41134200 空气网关，0x41134300 日光网关，0x41134500 传感器信息网关，0x41137100 高层网关。
    public String name;//网关名称

    public int isOnline;
    //当前网关下的场景
    private ArrayList<String> scenes;

}
