/*
 * Maps one row of the OrmLite table translate through public fields, with no accessors. Because it
 * is Serializable, it can be put into an Intent or a Bundle as is.
 */
package com.bratetra.basecomponet.download.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * One line of the translation history.
 */
@DatabaseTable(tableName = "translate")
public class TranslateEntity implements Serializable {
    /**
     * Assigned by the database on create, and left out of toString.
     */
    @DatabaseField(generatedId = true)
    public int id;
    @DatabaseField
    public String originText;
    @DatabaseField
    public String transText;
    @DatabaseField
    public String type;

    @Override
    public String toString() {
        return "TranslateEntity{" + originText + " -> " + transText + " (" + type + ")}";
    }
}
