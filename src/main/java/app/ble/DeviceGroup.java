/*
 * Expandable list node for one group of devices, holding a title, a type and the child nodes shown
 * under it.
 */
package app.ble;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;

/**
 * 分组数据
 */
public final class DeviceGroup extends BaseExpandNode {
    public int groupType;
    /**
     * getChildren and getChildNode both return this same list, so clearing or filling it through
     * either changes the group's children. setChildren replaces the list.
     */
    public ArrayList<BaseNode> children = new ArrayList<>();
    public boolean selected;
    public String title = "";

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<BaseNode> getChildren() {
        return this.children;
    }

    public void setChildren(ArrayList<BaseNode> children) {
        this.children = children;
    }

    // child nodes of this group
    @Override
    public ArrayList<BaseNode> getChildNode() {
        return this.children;
    }


    public final void setGroupType(int groupType) {
        this.groupType = groupType;
    }
}
