/*
 * Models one text menu entry with a name, an int type and a selected state, built either empty or
 * all at once through the three-argument constructor.
 */
package com.bratetra.basecomponet.common.bean;

import com.bratetra.basecomponet.common.base.BaseEntity;
import java.util.List;

/**
 * Data of the server's JSON (field names as the server names them).
 */
public class TextMenuBean extends BaseEntity {
    private String name;
    private boolean selected;
    private int type;

    public TextMenuBean() {
    }

    /**
     * The arguments come as name, type, selected, unlike the field order; for example new
     * TextMenuBean("All", 0, true) makes a selected entry of type 0.
     */
    public TextMenuBean(String name, int type, boolean selected) {
        this.name = name;
        this.type = type;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Setting one entry leaves the others as they are, and nothing here clears them.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
