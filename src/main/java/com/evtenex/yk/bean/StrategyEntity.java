/*
 * Maps strategies onto the xUtils "strategy" table, where each @Column field is stored under the
 * named column. Weekdays and acts use the custom MyIntList and MyResourcesList types.
 */
package com.evtenex.yk.bean;

import com.evtenex.yk.db.xutils.list.MyIntList;
import com.evtenex.yk.db.xutils.list.MyResourcesList;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "strategy")
public class StrategyEntity implements Serializable {
    @Column(name = "ID")
    public long id;
    @Column(name = "NAME")
    public String name;
    @Column(name = "END_DATE")
    public String end;
    @Column(name = "START_DATE")
    public String start;
    /**
     * strategyId, not id, is the primary key (isId = true). id is only an ordinary column.
     */
    @Column(isId = true, name = "STRATEGY_ID")
    public int strategyId;
    @Column(name = "PROJECT_ID")
    public int projectId;
    @Column(name = "DEVICE_ID")
    public String deviceId;
    @Column(name = "END_TIMES")
    public String endtime;
    @Column(name = "START_TIMES")
    public String starttime;
    @Column(name = "WEEKDAYS")
    public MyIntList<Integer> weekdays;
    @Column(name = "ACTS")
    public MyResourcesList<ResourcesBean> acts;
    @Column(name = "IS_SEND")
    public boolean isSend;
    public boolean isSelect;

}
