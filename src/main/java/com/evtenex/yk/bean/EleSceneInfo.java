/*
 * Lombok data holder for a scene. Name is public, so it is reachable directly as well as through
 * getName.
 */
package com.evtenex.yk.bean;

import java.util.ArrayList;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EleSceneInfo {
    public String name;
    private int id;
    private String gatewayJSON;
    private ArrayList<EleSceneGatewayListInfo> sceneGatewayListInfoList;
}
