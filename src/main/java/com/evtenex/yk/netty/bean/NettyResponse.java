/*
 * Plain holder with the same four fields as the request; toString prints all four, and content is
 * not quoted.
 */
package com.evtenex.yk.netty.bean;

public class NettyResponse {
    public String cmd;
    public String guid;
    public Object content;
    public String result;

    @Override
    public String toString() {
        return "NettyResponse{" +
                "cmd='" + cmd + '\'' +
                ", guid='" + guid + '\'' +
                ", content=" + content +
                ", result='" + result + '\'' +
                '}';
    }
}
