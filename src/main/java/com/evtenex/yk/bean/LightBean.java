/*
 * Row of the xUtils light table, keyed by the GUID column, holding the LIGHT_ALL, R, G, B and W
 * integers and an ENABLE flag.
 */
package com.evtenex.yk.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "light")
public class LightBean {
    @Column(isId = true,name = "GUID")
    public String guid;

    @Column(name = "LIGHT_ALL")
    public int lightall;

    @Column(name = "LIGHT_R")
    public int lightR;

    @Column(name = "LIGHT_G")
    public int lightG;

    @Column(name = "LIGHT_B")
    public int lightB;

    @Column(name = "LIGHT_W")
    public int lightW;

    @Column(name = "ENABLE")
    public boolean enable;
}
