/*
 * Holds one tree node's display name, a gateway list entry and a modules entry.
 */
package com.evtenex.yk.widget.treeview;

import com.evtenex.yk.bean.EleSceneGatewayListInfo;

import lombok.Data;

@Data
public class TreeNodeBean {
    public String name;
    public EleSceneGatewayListInfo eleSceneGatewayListInfo;
    public EleSceneGatewayListInfo.ModulesBean modulesBean;
}
