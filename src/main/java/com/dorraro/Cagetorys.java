/*
 * Room maps each row of the cagetorys table to these public fields. The int id is the primary key.
 * The DAO stores lock as integer 1 or 0, and the String fields may hold null.
 */
package com.dorraro;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cagetorys")
public class Cagetorys {

    @PrimaryKey
    public int id;
    @ColumnInfo(name = "title")
    public String title;
    @ColumnInfo(name = "introduce")
    public String introduce;
    @ColumnInfo(name = "total")
    public int total;
    @ColumnInfo(name = "tab")
    public String tab;
    @ColumnInfo(name = "tag")
    public String tag;
    @ColumnInfo(name = "lock")
    public boolean lock;

}
