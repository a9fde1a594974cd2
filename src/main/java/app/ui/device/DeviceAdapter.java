/*
 * RecyclerView adapter for the device list. It holds the DeviceItem entries, inflates one
 * item_device row per entry and lets each DeviceViewHolder fill that row. bind chooses between two
 * looks: a device with an empty mac appears as new equipment with an add button, and a device with
 * a mac shows its connection state through the icon, text color and switch. Add-button clicks,
 * switch clicks and row long clicks are wrapped in listener objects that call back into the
 * adapter's DeviceActionListener, which must be set before any of them fire.
 */
package app.ui.device;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.StringUtils;
import app.ble.DeviceItem;
import app.ble.ResourceIds;

import com.leguangqi.smartled.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.DeviceViewHolder> {

    /**
     * Callbacks the rows report to. Each position is the adapter position at the time the row was
     * bound.
     */
    public interface DeviceActionListener {
        void onItemClick(DeviceItem item, int position);

        void onItemSwitchChanged(DeviceItem item, int position, boolean isOn);

        void onItemLongClick(DeviceItem item, int position);
    }

    /**
     * setItems replaces this list wholesale, and getItemCount and onBindViewHolder read it
     * directly, so the caller must notify the adapter after replacing it.
     */
    public ArrayList<DeviceItem> entities = new ArrayList<>();
    /**
     * Null until setListener is called. The row listeners fetch it through getListener only when a
     * click happens.
     */
    public DeviceActionListener listener;

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.bind(entities.get(position), position);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot set to false lets the RecyclerView attach the row itself,
        // while the row still receives the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device, parent, false);
        return new DeviceViewHolder(view);
    }

    public final class DeviceViewHolder extends RecyclerView.ViewHolder implements kotlinx.android.extensions.LayoutContainer {
        /**
         * Created lazily by findCachedViewById and maps each view id to the view found for it.
         */
        public HashMap viewCache;
        public final View containerView;

        public DeviceViewHolder(View containerView) {
            super(containerView);
            this.containerView = containerView;
        }

        @Override
        public View getContainerView() {
            return containerView;
        }

        public final DeviceAdapter getAdapter() {
            return DeviceAdapter.this;
        }

        /**
         * Looks each id up once and then serves it from viewCache. A lookup that finds nothing
         * stores null, so the next call for that id searches the container again.
         */
        public View findCachedViewById(int id) {
            if (viewCache == null) {
                viewCache = new HashMap<>();
            }
            View view = (View) viewCache.get(id);
            if (view == null) {
                View container = getContainerView();
                if (container == null) {
                    return null;
                }
                view = container.findViewById(id);
                viewCache.put(id, view);
            }
            return view;
        }

        public final void bind(DeviceItem item, int position) {
            TextView nameView;
            String text;
            // When StringUtils.isEmpty reports the mac as empty, the row shows the BLE name
            // followed by the newEquipment string in parentheses, and hides the label and the
            // switch.
            if (StringUtils.isEmpty(item.getMac())) {
                // Unnamed device: show it as new equipment with an add button
                ImageView label = (ImageView) findCachedViewById(ResourceIds.ivLabel);
                label.setVisibility(View.GONE);
                Switch deviceSwitch = (Switch) findCachedViewById(ResourceIds.deviceSwitch);
                deviceSwitch.setVisibility(View.GONE);
                Button addButton = (Button) findCachedViewById(ResourceIds.btnAdd);
                addButton.setVisibility(View.VISIBLE);
                ((TextView) findCachedViewById(ResourceIds.tvName)).setTextColor(androidx.core.content.ContextCompat.getColor(getContainerView().getContext(), R.color.white));
                nameView = (TextView) findCachedViewById(ResourceIds.tvName);
                com.clj.fastble.data.BleDevice device = item.getDevice();
                String deviceName;
                String shownName;
                // A missing BLE device or name gives an empty name, so the text begins with a
                // space before the parenthesis.
                if (device == null || (deviceName = device.getName()) == null) {
                    shownName = "";
                } else {
                    // A fixed model string inside the name is swapped for a shorter label. Other
                    // names pass through unchanged.
                    shownName = deviceName.replace("YX_LED fiber light", "LED Light");
                }
                text = String.format("%s (%s)", shownName, getContainerView().getContext().getString(R.string.newEquipment));
            } else {
                TextView coloredName;
                int color;
                // Disconnected devices hide the switch and get the gray icon and the
                // device_disable color. Connected devices get a visible switch checked from
                // isSelected, the white icon and white text.
                if (!item.isConnected()) {
                    Switch deviceSwitch = (Switch) findCachedViewById(ResourceIds.deviceSwitch);
                    deviceSwitch.setVisibility(View.GONE);
                    ((ImageView) findCachedViewById(ResourceIds.ivLabel)).setImageResource(R.drawable.ic_led_gray);
                    coloredName = (TextView) findCachedViewById(ResourceIds.tvName);
                    color = androidx.core.content.ContextCompat.getColor(getContainerView().getContext(), R.color.device_disable);
                } else {
                    Switch deviceSwitch = (Switch) findCachedViewById(ResourceIds.deviceSwitch);
                    deviceSwitch.setVisibility(View.VISIBLE);
                    Switch checkedSwitch = (Switch) findCachedViewById(ResourceIds.deviceSwitch);
                    checkedSwitch.setChecked(item.isSelected());
                    ((ImageView) findCachedViewById(ResourceIds.ivLabel)).setImageResource(R.drawable.ic_led_white);
                    coloredName = (TextView) findCachedViewById(ResourceIds.tvName);
                    color = androidx.core.content.ContextCompat.getColor(getContainerView().getContext(), R.color.white);
                }
                // These resets are needed because rows are recycled. A holder that last showed a
                // new device still has its add button visible and its label hidden.
                coloredName.setTextColor(color);
                ImageView label = (ImageView) findCachedViewById(ResourceIds.ivLabel);
                label.setVisibility(View.VISIBLE);
                Button addButton = (Button) findCachedViewById(ResourceIds.btnAdd);
                addButton.setVisibility(View.GONE);
                nameView = (TextView) findCachedViewById(ResourceIds.tvName);
                // Known devices show their mac as the row text, not their name.
                text = item.getMac();
            }
            // Fresh listeners for the add button, the switch and the row's long click are created
            // on every bind. Each captures this item and position, so a recycled row does not
            // report the item it showed before.
            nameView.setText(text);
            ((Button) findCachedViewById(ResourceIds.btnAdd)).setOnClickListener(new ItemClickListener(this, item, position));
            ((Switch) findCachedViewById(ResourceIds.deviceSwitch)).setOnClickListener(new SwitchToggleListener(this, item, position));
            getContainerView().setOnLongClickListener(new ItemLongClickListener(this, item, position));
        }
    }

    public final void setItems(ArrayList<DeviceItem> items) {
        // Keeps the given list itself, not a copy. Calling notifyDataSetChanged is left to the
        // caller, as DeviceActivityObserver does.
        this.entities = items;
    }

    public final void setListener(DeviceActionListener listener) {
        this.listener = listener;
    }

    public final DeviceActionListener getListener() {
        return listener;
    }
}
