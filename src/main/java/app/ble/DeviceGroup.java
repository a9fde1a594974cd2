package app.ble;

import java.util.ArrayList;

/**
 * 分组数据
 */
public final class DeviceGroup extends d.c.a.a.a.b.a.a_2 {
    /**
     * children starts as an empty list, but setChildren can replace it with any list, including
     * null.
     */
    public int groupType;
    public ArrayList<d.c.a.a.a.b.a.b_2> children = new ArrayList<>();
    public String title = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public void setChildren(ArrayList<d.c.a.a.a.b.a.b_2> children) {
        this.children = children;
    }

    // child nodes of this group
    @Override
    public ArrayList<d.c.a.a.a.b.a.b_2> a() {
        return this.children;
    }


    public final void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
