/*
 * Groups one strategy's id and name with its StrategyEntity policy list and an attached TextBean.
 */
package com.evtenex.yk.bean;

import java.util.List;

public class Strategy {
    public long id;
    public String name;
    public List<StrategyEntity> policys;
    public TextBean text;

    /**
     * id is printed inside quotes although it is a long, and null policys or text print as "null".
     */
    @Override
    public String toString() {
        return "Strategy{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", policys=" + policys +
                ", text=" + text +
                '}';
    }
}
