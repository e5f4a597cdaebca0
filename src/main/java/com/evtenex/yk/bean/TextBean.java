/*
 * Describes one row of the xUtils database table textBean. Each public field is stored in the
 * column named by its @Column annotation, and TEXT_ID is marked as the id column. Serializable
 * lets whole instances be passed around, for example between Android components.
 */
package com.evtenex.yk.bean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "textBean")
public class TextBean implements Serializable {

    /**
     * Primary key of the row; ID and GUID are ordinary columns with no key role in this mapping.
     */
    @Column(name = "TEXT_ID", isId = true)
    public int textId;

    @Column(name = "ID")
    public long id;

    @Column(name = "GUID")
    public String guid;

    @Column(name = "TYPE")
    public int type;

    @Column(name = "MOVE_TYPE")
    public int movetype;

    @Column(name = "TEXT_TO_SHOW")
    public String texttoshow;

    @Column(name = "DURATION")
    public long duration;

    /**
     * Colour is kept as three separate int columns, one per channel, rather than one packed value.
     */
    @Column(name = "TEXT_COLOR_R")
    public int textcolorr;

    @Column(name = "TEXT_COLOR_G")
    public int textcolorg;

    @Column(name = "TEXT_COLOR_B")
    public int textcolorb;

    @Column(name = "FONT_SIZE")
    public int textsize;

    @Column(name = "BOLD")
    public boolean isbold;

    @Column(name = "ITALIC")
    public boolean isitalic;

    @Column(name = "UNDERLINE")
    public boolean isline;

    @Column(name = "TYPE_FACE")
    public String typeface;

    @Column(name = "DIRECTION")
    public int direction;

    @Column(name = "IS_SHOW")
    public boolean isshow;

    @Column(name = "LOCATION")
    public int location;

    @Column(name = "VELOCITY")
    public int velocity;

    @Column(name = "NAME")
    public String name;

}
