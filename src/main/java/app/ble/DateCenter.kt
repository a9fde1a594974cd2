/*
 * Holds the app's shared light-control state in companion-object fields and moves it to and from
 * MMKV default storage. loadSettings reads each stored key, falling back to fixed defaults. It
 * rebuilds the device map from Gson JSON and then calls loadGroups, which resolves stored group
 * member names against that map, so devices must be filled before groups. saveSettings writes
 * everything back, including groups through saveGroups, and unwraps most values with !!, so it
 * expects loadSettings to have run first. addGroup changes only the in-memory group list, which
 * reaches storage on the next save.
 */
package app.ble

import app.util.JsonUtils
import app.util.StringUtils
import b.m.t
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.gson.Gson
import com.leguangqi.smartled.R
import com.tencent.mmkv.MMKV

//数据中心
class DateCenter {
    companion object {
        //背景列表
        val colorResIds = arrayListOf(
            R.color.windowBackground,
            R.drawable.bg1,
            R.drawable.bg2,
            R.drawable.bg3,
            R.drawable.bg4,
            R.drawable.bg5
        )

        //当前亮度
        val currentLight= t<Int>()

        val deviceAddresses = HashSet<String>()

        //当前的颜色
        val currentColor = t<Int>()

        //当前的灯是开或者关
        val currentSwitch = t<Boolean>()

        //颜色列表
        val colorList = t<ArrayList<DeviceInfo>>()

        //背景值
        val currentWallpaperIndex= t<Int>()

        //所有的设备列表
        val devices = t<LinkedHashMap<String, DeviceItem>>()

        //分组列表
        val groups = t<ArrayList<DeviceGroup>>()

        //当前选中的颜色的index
        val colorListIndex = t<Int>()

        //当前选中的状态
        var currentCmd="A5FF010005000000FF64000105ff01ff010100aa";

        /**
         * Empty until loadSettings assigns the twenty string resource ids; each call replaces the
         * list rather than appending, and the same holds for the other name lists.
         */
        var modeNames= ArrayList<Int>()
        var voiceNames= ArrayList<Int>()

        //模式
        val modeSpeed = t<Int>()
        val modeValue = t<Int>()

        //声音
        val voiceSpeed = t<Int>()
        val voidSoundSensitivity = t<Int>()
        val voiceValue = t<Int>()
        val microphoneFilterValue=t<Int>()

        //灯效
        var flashingSpeedNames= ArrayList<Int>()
        val flashingValue = t<Int>()
        val flashingSwitch = t<Boolean>()

        //流星
        var meteorNames= ArrayList<Int>()
        val meteorValue= t<Int>()
        val meteorSpeed = t<Int>()
        val meteorSwitch = t<Boolean>()

        //其他设置
        val warnColor = t<Int>()
        val coolColor = t<Int>()
        val grayscale = t<Int>()

        //加载已经保存的配置
        fun loadSettings() {
            // MMKV returns the given default when the key is absent, so a missing key keeps the
            // command string already in the field.
            currentCmd=MMKV.defaultMMKV().getString("currentCmd",currentCmd)!!
            // The default of -1 lies outside any valid position in colorList.
            colorListIndex.a(MMKV.defaultMMKV().getInt("colorListIndex", -1))
            // 0xffffffff.toInt() is -1 as a signed Int, the all-bits-set ARGB value.
            currentColor.a(MMKV.defaultMMKV().getInt("currentColor", 0xffffffff.toInt()))
            currentLight.a(MMKV.defaultMMKV().getInt("currentLight", 100))
            currentSwitch.a(MMKV.defaultMMKV().getBoolean("currentSwitch", true))

            val deviceMapString = MMKV.defaultMMKV().getString("deviceMap", "")

            // An absent key yields the empty default, which leads to an empty map instead of a
            // Gson parse of an empty string.
            if(!StringUtils.isEmpty(deviceMapString)){
                val gson = Gson()
                val result = gson.fromJson<LinkedHashMap<String,DeviceItem>>(deviceMapString, DeviceMapType().type)
                // Selection and connection flags are cleared on every load, so restored devices
                // start unselected and disconnected whatever was saved.
                result.forEach {
                    it.value.selected = false
                    it.value.connected = false
                }
                devices.b(result)
                devices.a(result)
            }else{
                devices.a(LinkedHashMap())
            }
            // Must follow the devices assignment above, because loadGroups looks up group members
            // in devices, and members not found there are dropped.
            loadGroups();

            val deviceList = MMKV.defaultMMKV().getString("colorList", "")

            // A stored list is used as saved; the defaults below are built only when the key is
            // missing or empty.
            if (!StringUtils.isEmpty(deviceList)) {
                colorList.a(JsonUtils.parseList(deviceList, DeviceInfo::class.java) as ArrayList<DeviceInfo>)
            } else {

                // Seven preset colour strings become connected entries, followed by seven unnamed,
                // unconnected slots, giving fourteen entries in total.
                val data1 = arrayListOf("#FFFFFF", "#FF0000", "#00FF00", "#0000FF", "#FFFF00", "#FF00FF", "#00FFFF")
                val _colorList = ArrayList<DeviceInfo>();
                data1.forEach {
                    DeviceInfo().apply {
                        name = it
                        connected = true
                    }.let {
                        _colorList.add(it)
                    }
                }

                //空位
                repeat(7) {
                    DeviceInfo().apply {
                        name = null
                        connected = false
                    }.let {
                        _colorList.add(it)
                    }
                }
                colorList.a(_colorList)
            }

            // The list order fixes which resource id sits at each index, with twenty mode names.
            modeNames = arrayListOf(
                R.string.mode1,
                R.string.mode2,
                R.string.mode3,
                R.string.mode4,
                R.string.mode5,
                R.string.mode6,
                R.string.mode7,
                R.string.mode8,
                R.string.mode9,
                R.string.mode10,
                R.string.mode11,
                R.string.mode12,
                R.string.mode13,
                R.string.mode14,
                R.string.mode15,
                R.string.mode16,
                R.string.mode17,
                R.string.mode18,
                R.string.mode19,
                R.string.mode20
            )

            voiceNames = arrayListOf(
                R.string.voice1,
                R.string.voice2,
                R.string.voice3,
                R.string.voice4,
                R.string.voice5,
                R.string.voice6,
                R.string.voice7,
                R.string.voice8,
                R.string.voice9,
                R.string.voice10,
                R.string.voice11,
                R.string.voice12,
                R.string.voice13,
                R.string.voice14,
                R.string.voice15,
                R.string.voice16,
                R.string.voice17,
                R.string.voice18,
                R.string.voice19,
                R.string.voice20
            )

            flashingSpeedNames = arrayListOf(
                R.string.flashingSpeedOne,
                R.string.flashingSpeedTwo,
                R.string.flashingSpeedThree,
                R.string.flashingSpeedFour
            )

            meteorNames = arrayListOf(
                R.string.meteorOne,
                R.string.meteorTwo,
                R.string.meteorThree,
                R.string.meteorFour,
                R.string.meteorFive,
                R.string.meteorSix,
                R.string.meteorSeven,
                R.string.meteorEight,
                R.string.meteorNine,
                R.string.meteorTen,
                R.string.meteor11,
                R.string.meteor12,
                R.string.meteor13,
                R.string.meteor14,
                R.string.meteor15,
                R.string.meteor16,
                R.string.meteor17,
                R.string.meteor18,
                R.string.meteor19,
                R.string.meteor20
            )


            // Missing keys fall back to fixed defaults: speeds and sensitivity 5, selected values
            // 1, microphone filter 30 and wallpaper index 0.
            modeSpeed.a(MMKV.defaultMMKV().getInt("modeSpeed", 5))
            modeValue.a(MMKV.defaultMMKV().getInt("modeValue", 1))
            voiceSpeed.a(MMKV.defaultMMKV().getInt("voiceSpeed", 5))
            voidSoundSensitivity.a(MMKV.defaultMMKV().getInt("voidSoundSensitivity", 5))
            voiceValue.a(MMKV.defaultMMKV().getInt("voiceValue", 1))
            // saveSettings writes this same key string, so rename both or neither.
            microphoneFilterValue.a(MMKV.defaultMMKV().getInt("micophoneFiliterValue", 30))
            currentWallpaperIndex.a(MMKV.defaultMMKV().getInt("currentWallpaperIndex", 0x0))

            flashingValue.a(MMKV.defaultMMKV().getInt("flashingValue", 1))
            flashingSwitch.a(MMKV.defaultMMKV().getBoolean("flashingSwitch", true))


            meteorValue.a(MMKV.defaultMMKV().getInt("meteorValue", 1))
            meteorSpeed.a(MMKV.defaultMMKV().getInt("meteorSpeed", 5))
            meteorSwitch.a(MMKV.defaultMMKV().getBoolean("meteorSwitch", true))

            // warnColor, coolColor and grayscale each default to 1 when no value is stored.
            warnColor.a(MMKV.defaultMMKV().getInt("warnColor", 1))
            coolColor.a(MMKV.defaultMMKV().getInt("coolColor", 1))
            grayscale.a(MMKV.defaultMMKV().getInt("grayscale", 1))
        }

        //加载设备组列表
        fun loadGroups() {
            var dataList = ArrayList<DeviceGroup>();
            val groupString = MMKV.defaultMMKV().getString("groupString", "")

            //解析已保存的分组数据
            if (!StringUtils.isEmpty(groupString)) {
                // The stored format maps each group title to the names of its member devices, in
                // insertion order; DeviceListType supplies the generic type for Gson.
                val dataMap = Gson().fromJson<LinkedHashMap<String, List<String>>>(
                    groupString,
                    DeviceListType().type
                )

                // Only titles and member names come from storage; every restored group gets
                // groupType 0 and selected false.
                dataMap.keys.forEach {
                    val deviceNameList = dataMap.get(it);
                    val g = DeviceGroup()
                    g.title = it
                    g.groupType = 0x0
                    g.selected = false

                    g.children = ArrayList<BaseNode>()
                    // A null member list leaves the group empty, and names with no entry in
                    // devices are skipped. For example, stored [x, y] with only y in devices gives
                    // one child.
                    deviceNameList?.forEach { name ->
                        devices.a()?.get(name)?.let { it1 ->
                            (g.children as ArrayList<BaseNode>).add(it1)
                        }
                    }
                    dataList.add(g)
                }


            } else {
                // With nothing stored, a single default group with this fixed title is created,
                // and its children field is not assigned here.
                dataList = ArrayList<DeviceGroup>()
                val g0 = DeviceGroup()
                g0.title = "全部设备"
                g0.groupType = 0x0
                g0.selected = false
                dataList.add(0, g0)
            }
            groups.b(dataList)
            groups.a(dataList)
            devices.a(DeviceGroupObserver.instance)
        }

        //保存到本地
        fun saveSettings() {
            // The colour list is stored as it currently stands, empty slots included.
            MMKV.defaultMMKV().putString("colorList", JsonUtils.toJson(colorList.a()))

            //保存当前的设备列表
            var deviceList = ArrayList<String>();
            // pending is cleared on the live objects before serialization, so the stored map never
            // records it as true and the in-memory devices lose the flag too.
            devices.a()!!.values.forEach {
                it.pending = false;
                if (StringUtils.isEmpty(it.mac)) {
                    deviceList.add(it.name)
                }
            }
            // selected and connected are stored along with the rest, but loadSettings resets both
            // on the next load.
            MMKV.defaultMMKV().putString("deviceMap", JsonUtils.toJson(devices.a()))
            saveGroups()

            // Each !! throws NullPointerException if that value was never set, so this needs
            // loadSettings or another assignment to have run first.
            MMKV.defaultMMKV().putInt("colorListIndex", colorListIndex.a()!!)
            MMKV.defaultMMKV().putInt("currentColor", currentColor.a()!!)
            MMKV.defaultMMKV().putInt("currentLight", currentLight.a()!!)
            // Unlike the fields around it, a missing switch value is saved as true instead of
            // throwing.
            MMKV.defaultMMKV().putBoolean("currentSwitch", currentSwitch.a() ?: true)
            MMKV.defaultMMKV().putString("currentCmd",currentCmd)

            MMKV.defaultMMKV().putInt("modeValue", modeValue.a()!!)
            MMKV.defaultMMKV().putInt("modeSpeed", modeSpeed.a()!!)
            MMKV.defaultMMKV().putInt("voiceSpeed", voiceSpeed.a()!!)
            MMKV.defaultMMKV().putInt("voidSoundSensitivity", voidSoundSensitivity.a()!!)
            MMKV.defaultMMKV().putInt("voiceValue", voiceValue.a()!!)

            MMKV.defaultMMKV().putInt("flashingValue", flashingValue.a()!!)
            MMKV.defaultMMKV().putBoolean("flashingSwitch", flashingSwitch.a()!!)


            MMKV.defaultMMKV().putInt("meteorSpeed", meteorSpeed.a()!!)
            MMKV.defaultMMKV().putInt("meteorValue", meteorValue.a()!!)
            MMKV.defaultMMKV().putBoolean("meteorSwitch", meteorSwitch.a()!!)
            MMKV.defaultMMKV().putInt("micophoneFiliterValue", microphoneFilterValue.a()!!)
            MMKV.defaultMMKV().putInt("currentWallpaperIndex", currentWallpaperIndex.a()!!)

            MMKV.defaultMMKV().putInt("warnColor", warnColor.a()!!)
            MMKV.defaultMMKV().putInt("coolColor", coolColor.a()!!)

            MMKV.defaultMMKV().putInt("grayscale", grayscale.a()!!)
        }

        //保存设备组列表
        fun saveGroups() {
            // Keyed by title, so two groups with the same title collapse into one entry and the
            // later group's members win; otherwise the order follows the list. For example, A with
            // x and y plus an empty B stores {A:[x,y], B:[]}.
            val groupMap = LinkedHashMap<String, ArrayList<String>>();
            groups.a()?.forEach {
                val deviceIdList = ArrayList<String>()
                // Every child is cast to DeviceItem, and only its name is kept, which is what
                // loadGroups looks up in devices.
                it.children?.forEach { b ->
                    deviceIdList.add((b as DeviceItem).name)
                }

                groupMap.put(it.title, deviceIdList)
            }


            MMKV.defaultMMKV().putString("groupString", JsonUtils.toJson(groupMap))
        }

        /**
         * The new group starts with no children and is not written until saveGroups or
         * saveSettings runs; when groups holds null the safe call skips the add.
         */
        fun addGroup(name:String){
            val g1 = DeviceGroup()
            g1.title = name
            g1.groupType = 0x0
            g1.selected = false
            groups.a()?.add(g1)

            //主动去触发一下
            groups.a(groups.a())
        }
    }
}
