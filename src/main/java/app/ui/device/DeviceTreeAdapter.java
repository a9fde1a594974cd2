/*
 * Tree adapter for the device manage screen that shows DeviceGroup nodes as headers and DeviceItem
 * nodes as their children. getItemType maps each node to type 0 or 1, and the two providers
 * registered in the constructor claim those same types, so each node is drawn with
 * item_device_group or item_device_child. Each provider's convert casts the node and catches and
 * prints any exception, so a bad node leaves its row partly filled rather than stopping the list.
 */
package app.ui.device;

import android.graphics.Color;
import android.widget.Switch;

import app.ble.DeviceGroup;
import app.ble.DeviceItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.leguangqi.smartled.R;

import java.util.List;

public class DeviceTreeAdapter extends com.chad.library.adapter.base.BaseNodeAdapter {

    public int selectedPosition = -1;

    public DeviceTreeAdapter() {
        // Each provider's getItemViewType must match the value getItemType returns for its node
        // class.
        addNodeProvider(new GroupDeviceProvider());
        addNodeProvider(new ChildDeviceProvider());
    }

    public class GroupDeviceProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 0;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device_group;
        }

        @Override
        public void convert(BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode data) {
            try {
                DeviceGroup group = (DeviceGroup) data;
                // A group whose title equals the fixed literal here is shown with the localized
                // allDevice string. Any other title is shown as it is.
                helper.setText(R.id.tvName,
                        group.getTitle().equals("全部设备") ? getContext().getString(R.string.allDevice) : group.getTitle());
                // The arrow points down while the group is expanded and right while it is
                // collapsed.
                if (group.isExpanded()) {
                    helper.setImageResource(R.id.ivArrow, R.drawable.ic_arrow_down_white);
                } else {
                    helper.setImageResource(R.id.ivArrow, R.drawable.ic_arrow_right_white);
                }
                // The count text is the child count followed by the deviceCount string, so three
                // children give "3" plus that string.
                helper.setText(R.id.tvCount,
                        group.getChildren().size() + helper.itemView.getContext().getString(R.string.deviceCount));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemType(List<? extends com.chad.library.adapter.base.entity.node.BaseNode> data, int position) {
        com.chad.library.adapter.base.entity.node.BaseNode item = data.get(position);
        if (item instanceof DeviceGroup) {
            return 0;
        }
        if (item instanceof DeviceItem) {
            return 1;
        }
        // Nodes of any other class get -1, which neither provider claims.
        return -1;
    }

    public class ChildDeviceProvider extends com.chad.library.adapter.base.provider.BaseNodeProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device_child;
        }

        @Override
        public void convert(BaseViewHolder helper, com.chad.library.adapter.base.entity.node.BaseNode data) {
            try {
                DeviceItem deviceItem = (DeviceItem) data;
                // Connected devices get white names and a visible switch, and other devices get
                // gray names and a hidden switch. In both cases the switch's checked state is
                // still set from isSelected.
                helper.setTextColor(R.id.tvName,
                        deviceItem.isConnected() ? Color.parseColor("#ffffff") : Color.parseColor("#666666"));
                helper.setText(R.id.tvName, deviceItem.getName());
                helper.setText(R.id.tvMac, deviceItem.getMac());
                helper.setVisible(R.id.deviceSwitch, deviceItem.isConnected());
                ((Switch) helper.getView(R.id.deviceSwitch)).setChecked(deviceItem.isSelected());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
