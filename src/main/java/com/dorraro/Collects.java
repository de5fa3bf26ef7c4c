package com.dorraro;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A favourite question; id must be supplied by the caller, and userid is a primitive, so it can
 * never be null.
 */
@Entity(tableName = "collects")
public class Collects {
    /**
     * There is no autoGenerate, and an unset id stays 0. A second insert that leaves id unset
     * therefore collides with the first on the primary key.
     */
    @PrimaryKey
    public int id;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "option")
    public String option;
    @ColumnInfo(name = "correct")
    public String correct;
    @ColumnInfo(name = "analysis")
    public String analysis;
    @ColumnInfo(name = "tag")
    public String tag;
    @ColumnInfo(name = "status")
    public String status;
    @ColumnInfo(name = "userid")
    public int userid;
    @ColumnInfo(name = "user_contact")
    public String user_contact;
    @ColumnInfo(name = "source")
    public String source;
    @ColumnInfo(name = "timestamp")
    public String timestamp;
    @ColumnInfo(name = "create_time")
    public String create_time;
}
