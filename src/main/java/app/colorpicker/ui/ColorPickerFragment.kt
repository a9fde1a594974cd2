/*
 * Shows a colour wheel, a brightness bar with decrease and increase buttons, and a seven-column
 * grid of colours, all backed by shared LiveData in DateCenter. When the view is created,
 * setupViews first wires each widget to its listener, then observeLiveData attaches observers that
 * push DateCenter changes back into the views. Widgets are found through findCachedView, which
 * remembers each lookup by id. The cache is emptied in onDestroyView so that a recreated view
 * hierarchy never gets widgets from the old one.
 */
package app.colorpicker.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ble.DateCenter
import app.ble.DeviceHelper
import app.ble.ResourceIds
import com.leguangqi.smartled.R
import com.xw.repo.BubbleSeekBar
import top.defaults.colorpicker.ColorPickerView
import top.defaults.colorpicker.ColorWheelView

class ColorPickerFragment() : Fragment() {

    /**
     * Created lazily on the first lookup and emptied, not dropped, when the view is destroyed.
     */
    private var viewCache: HashMap<Int, View?>? = null
    private var needsInit = true

    val colorAdapter = ColorAdapter()

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a later view could receive cached widgets that belong to the destroyed
        // hierarchy.
        clearViewCache()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_color, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needsInit = true
        setupViews()
        observeLiveData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * On a miss, searches the fragment's root view and stores the result. Before the view exists
     * it returns null and stores nothing. A null result is stored too, but it still counts as a
     * miss, so the next call searches again.
     */
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var temp: View? = viewCache!![id]
        if (temp == null) {
            val root = view ?: return null
            temp = root.findViewById(id)
            viewCache!![id] = temp
        }
        return temp
    }


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // When the page becomes visible, the stored colour and brightness are sent again, with
            // 0 and 100 used if no value is set.
            DeviceHelper.setWhiteBrightness(DateCenter.currentColor.value ?: 0)

            DeviceHelper.setBrightness(DateCenter.currentLight.value ?: 100)
        }
    }


    fun clearViewCache() {
        viewCache?.clear()
    }


    fun observeLiveData() {

        // Each observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and a recreated view does not stack a second one.
        DateCenter.colorList.observe(viewLifecycleOwner, ColorListObserver<Any>(this))


        DateCenter.currentLight.observe(viewLifecycleOwner, LuminanceObserver<Any>(this))

        DateCenter.currentColor.observe(viewLifecycleOwner, ColorValuesObserver<Any>(this))


        DateCenter.colorListIndex.observe(viewLifecycleOwner, ListRefreshObserver<Any>(this))


    }

    fun setupViews() {

        (findCachedView(ResourceIds.colorPicker) as ColorPickerView).apply {
            // currentColor must already hold a value here, or the !! throws.
            setInitialColor(DateCenter.currentColor.value!!)
            subscribe(ColorSelectionListener(this@ColorPickerFragment))
            (getChildAt(0) as ColorWheelView).apply {
                // The touch listener goes on the picker's first child, which has to be the wheel
                // view or the cast fails.
                setOnTouchListener(ColorPickerTouchListener(this))
            }
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }

        (findCachedView(ResourceIds.seekBar) as BubbleSeekBar).apply {
            // Starts the bar at 100 when no light value is stored, as is sent on becoming visible.
            setProgress((DateCenter.currentLight.value ?: 100).toFloat())
            onProgressChangedListener = SeekBarProgressListener()
        }
        (findCachedView(ResourceIds.ibtMin) as ImageView).apply {
            setOnClickListener(LuminanceDecrementListener(this@ColorPickerFragment))
        }
        (findCachedView(ResourceIds.ibtMax) as ImageView).setOnClickListener(LuminanceIncrementListener(this@ColorPickerFragment))

        // Seven colours per row, so fourteen colours fill exactly two rows.
        GridLayoutManager(context, 7).apply gridManager@{
            (findCachedView(ResourceIds.rcColor) as RecyclerView).apply {
                layoutManager = this@gridManager
                adapter = colorAdapter
                // The item listener is attached to the same adapter instance that the grid shows.
                colorAdapter.setListener(ColorItemActionListener(this@ColorPickerFragment))
            }
        }
    }

}
