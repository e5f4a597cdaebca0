/*
 * Lombok data holder for a gateway and its modules. Capitalized fields yield accessors such as
 * getIPV4 and getModules. Only the nested ModulesBean is Serializable.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EleSceneGatewayListInfo {

    private String IPV4;
    private int Id;
    private String Mac;
    private int Port;
    private String name;
    private List<ModulesBean> Modules;

    @Data
    @ToString
    public static class ModulesBean implements Serializable {

        private int Address;
        private int GatewayId;
        private int LoopsCount;
        private int ModuleType;
        private String Name;
        private List<Integer> Last8Loops;
        private List<Integer> Top8Loops;

    }
}
