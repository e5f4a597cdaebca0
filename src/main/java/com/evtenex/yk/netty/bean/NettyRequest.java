/*
 * Plain holder for a request's command, guid, content and result; toString prints every field
 * except result.
 */
package com.evtenex.yk.netty.bean;

public class NettyRequest {
    public String cmd;
    public String guid;
    public Object content;
    public String result;

    @Override
    public String toString() {
        return "NettyRequest{" +
                "cmd='" + cmd + '\'' +
                ", guid='" + guid + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
