/*
 * Shows a two-pane destination picker: a left list of region types, a right list of grouped cities
 * for whichever type is checked, and a keyword search over the loaded cities. initData asks the
 * view model for the destination list, and initObserve stores each successful result in data and
 * calls loadData. loadData wires the left adapter and checks the first type, then loadRightData
 * fills the right pane from data. The search box, its delete icon and the search button drive
 * onSearchClick, which fills a separate result list. Every city tap, from the right pane or from
 * search results, ends in onItemClick, which either posts a selection event or forwards to the
 * parent DestinationFragment and records the city in a history list in DestMMKV under
 * "HISDESTCITY"; loadRightData reads that history back into the "recommend" tab.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_destination.R
import com.calberel.smy_destination.adapter.DestListLeftAdapter
import com.calberel.smy_destination.adapter.DestListRightAdapter
import com.calberel.smy_destination.adapter.SearchCityAdapter
import com.calberel.smy_destination.databinding.DestFragmentDestinationListBinding
import com.calberel.smy_destination.dto.DestinationListDto
import com.calberel.smy_destination.mmkv.DestMMKV
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel
import com.bratetra.basecomponet.common.eventbean.DestinationSelectEvent
import com.bratetra.basecomponet.common.eventbean.RefreshDestinationNameEvent
import com.bratetra.basecomponet.common.utils.KeyBoardUtil
import com.bratetra.basecomponet.common.utils.StringUtils
import com.bratetra.basecomponet.common.utils.data.SharedPreference
import com.bratetra.basecomponet.common.utils.view.ToastUtil
import me.jessyan.autosize.AutoSize
import org.greenrobot.eventbus.EventBus

/**
 * When destinationFragment is null the fragment acts as a standalone picker that only posts
 * DestinationSelectEvent; otherwise taps navigate inside the parent and update history.
 */
class DestinationListFragment(val destinationFragment: DestinationFragment?): BaseFragmentEx<DestFragmentDestinationListBinding, DestViewModel>() {
    /**
     * Last successful result from the view model; it stays null until the first load, so a search
     * made before then does nothing at all, not even a toast.
     */
    var data: DestinationListDto? = null
    var mDestListLeftAdapter: DestListLeftAdapter? = null
    var mDestListRightAdapter: DestListRightAdapter? = null
    /**
     * Adapter for search results; clearSearchResult replaces it, and onSearchClick binds whichever
     * instance is current.
     */
    var adapter: SearchCityAdapter? = null
    /**
     * Read only in initView, so it must be set before the view is initialised for the back arrow
     * to show.
     */
    var needBack: Boolean = false

    /**
     * Android recreates fragments through a public no-argument constructor; that path leaves
     * destinationFragment null, so taps then post DestinationSelectEvent instead of navigating.
     */
    constructor() : this(null) {

    }

    companion object {
        fun newInstance(destinationFragment : DestinationFragment) = DestinationListFragment(destinationFragment)
    }

    override fun lazy(): Boolean = true
    override fun getViewModel(): DestViewModel {
        return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
    }

    override fun initView() {
        // Rescales display density so the layout is sized against a 375-wide design width.
        AutoSize.autoConvertDensityBaseOnWidth(activity, 375F)
        if (needBack) {
            view?.findViewById<ImageView>(R.id.img_back)!!.visibility = View.VISIBLE
        }else{
            view?.findViewById<ImageView>(R.id.img_back)!!.visibility = View.GONE
        }
        view?.findViewById<ImageView>(R.id.img_back)!!.setOnClickListener {
            activity?.finish()
        }
        mDestListLeftAdapter = DestListLeftAdapter(context)
        // Right-pane city taps reach onItemClick through this constructor callback rather than
        // through an item click listener.
        mDestListRightAdapter = DestListRightAdapter(activity) { item -> onItemClick(item) }
        adapter = SearchCityAdapter(activity)
        view?.findViewById<ImageView>(R.id.iv_delete_search)!!.setOnClickListener {
            // Setting empty text also fires the TextWatcher below, which calls clearSearchResult a
            // second time.
            view?.findViewById<AutoCompleteTextView>(R.id.autotext)!!.setText("")
            clearSearchResult()
        }
        view?.findViewById<TextView>(R.id.tv_search)!!.setOnClickListener{
            onSearchClick()
        }
        // Only a real Enter key event triggers a search; an IME action that arrives with a null
        // event is ignored, and returning false lets default handling continue.
        view?.findViewById<AutoCompleteTextView>(R.id.autotext)!!.setOnEditorActionListener { _, _, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                onSearchClick()
            }
            false
        }
        view?.findViewById<AutoCompleteTextView>(R.id.autotext)!!.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(edit: Editable) {
                // Only clearing the text reacts here; typing never runs a live search.
                if(edit.toString().isNullOrEmpty()){
                    clearSearchResult()
                }
            }

            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {

            }

        })
        // Returning true consumes the touch, so the view's own touch handling does not run; the
        // keyboard is opened by hand with pan mode so the window pans rather than resizes.
        view?.findViewById<AutoCompleteTextView>(R.id.autotext)!!.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                activity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                KeyBoardUtil.openKeybord(view?.findViewById<EditText>(R.id.autotext), activity)
            }
            true
        }
        // Registered after the adapters exist, because loadData uses them as soon as a result
        // arrives.
        initObserve()
    }

    /**
     * Hides the result list and binds a fresh adapter, dropping the old results and their click
     * listener.
     */
    fun clearSearchResult(){
        view?.findViewById<RecyclerView>(R.id.rec_search)!!.visibility = View.GONE
        adapter = SearchCityAdapter(activity)
        view?.findViewById<RecyclerView>(R.id.rec_search)!!.adapter = adapter
    }

    fun onItemClick(item: DestinationListDto.City_list) {
        if(destinationFragment==null){
            val event = DestinationSelectEvent()
            // The location city id wins when present; for the "current location" entry built in
            // loadRightData both ids hold the same value, so either gives the same event.
            if(item.location_city_id!=null&&item.location_city_id != ""){
                event.city_id=item.location_city_id
            }else{
                event.city_id=item.id
            }
            event.name=item.name
            EventBus.getDefault().post(event)
        }else{
            //到目的地
            if ("1" == item!!.is_destination) {
                destinationFragment?.checkToDetails(item.destination_city_id.toString())
            } else {
                //到玩点列表
                destinationFragment?.checkToSpotList(item.id.toString())
                val event = RefreshDestinationNameEvent()
                event.title=item.name
                EventBus.getDefault().post(event)
            }
            // History update: load the list, drop the first entry with the same id, insert the
            // tapped city at the front and save. For example, history [B, A] and a tap on A gives
            // [A, B].
            var hisCityList: ArrayList<DestinationListDto.City_list>? = null
            if (DestMMKV.get().getObject("HISDESTCITY") != null) {
                hisCityList = DestMMKV.get().getObject("HISDESTCITY") as ArrayList<DestinationListDto.City_list>
                for (i in hisCityList!!.indices) {
                    if (hisCityList!![i].id == item!!.id) {
                        hisCityList!!.removeAt(i)
                        break
                    }
                }
            }
            hisCityList = hisCityList ?: ArrayList()
            hisCityList!!.add(0, item)

            DestMMKV.get().saveObject("HISDESTCITY", hisCityList)
        }
    }

    fun initObserve() {
        // Only SUCCESS results are handled; loading and error states leave the current lists
        // untouched.
        viewModel?.destination_list?.observe(this) {
            if (it.status == Resource.Status.SUCCESS) {
                data = it.data
                loadData()
            }
        }
    }

    fun loadData() {
        view?.findViewById<RecyclerView>(R.id.rec_left)!!.adapter = mDestListLeftAdapter
        mDestListLeftAdapter?.setOnItemClickListener { adapter, _, position ->
            for (i in data?.type_list?.indices!!) {
                data?.type_list?.get(i)?.isCheck = i == position
            }
            adapter.notifyDataSetChanged()
            loadRightData()
        }
        // Each load resets the selection to the first type, whatever was checked before.
        data?.type_list?.get(0)?.isCheck =true
        mDestListLeftAdapter?.setNewData(data?.type_list)
        view?.findViewById<RecyclerView>(R.id.rec_right)?.adapter = mDestListRightAdapter
        mDestListRightAdapter?.setOnItemClickListener { _, _, _ ->

        }
        loadRightData()
    }

    /**
     * Finds the first checked type and shows its list; an unknown key leaves the right pane as it
     * was, and the break stops after the first checked entry.
     */
    fun loadRightData() {
        val type_list=data?.type_list
        if(type_list==null){
            return
        }
        for (index in type_list.indices){

            if(type_list[index].isCheck!!){
                when(type_list[index].key){
                    "recommend"->{
                        // Copying data.recommend keeps the groups prepended below from piling up
                        // in data across repeated calls.
                        var recommendList= ArrayList<DestinationListDto.DestinationList>()
                        recommendList.addAll(data!!.recommend)
                        if (DestMMKV.get().getObject("HISDESTCITY") != null) {
                            val hisCityList = DestMMKV.get().getObject("HISDESTCITY") as ArrayList<DestinationListDto.City_list>?
                            if (hisCityList != null && hisCityList!!.size > 0) {
                                val destination_list =
                                    DestinationListDto.DestinationList()
                                destination_list.name = "历史选择"
                                destination_list.city_list  = hisCityList

                                recommendList?.add(0, destination_list)
                            }
                        }
                        // Added after the history group but also at index 0, so the final order is
                        // location, history, then the recommend groups.
                        if(!StringUtils.isEmpty(SharedPreference.getLocationCityName())){
                            var city_list=ArrayList<DestinationListDto.City_list>()
                            val destination_list =
                                DestinationListDto.DestinationList()
                            destination_list.name = "当前定位"

                            val city_bean = DestinationListDto.City_list()
                            city_bean.location_city_id  = SharedPreference.getLocationCityId()
                            city_bean.id  = SharedPreference.getLocationCityId()
                            try {
                                // If the stored id does not parse as an integer, the exception is
                                // printed and destination_city_id keeps its default value.
                                city_bean.destination_city_id  = SharedPreference.getDestId().toInt()
                            }catch (e: Exception){
                                e.printStackTrace()
                            }
                            city_bean.name  = SharedPreference.getLocationCityName()
                            // Stored as a string because onItemClick compares it with "1" to
                            // choose between details and the spot list.
                            city_bean.is_destination  = SharedPreference.getis_destination_location().toString()
                            city_list.add(city_bean)
                            destination_list.city_list  = city_list

                            recommendList?.add(0, destination_list)
                        }
                        mDestListRightAdapter?.setNewData(recommendList)
                    }
                    "domestic"->{
                        mDestListRightAdapter?.setNewData(data?.domestic!!)
                    }
                    "asia"->{
                        mDestListRightAdapter?.setNewData(data?.asia!!)
                    }
                    "europe"->{
                        mDestListRightAdapter?.setNewData(data?.europe!!)
                    }
                    "america"->{
                        mDestListRightAdapter?.setNewData(data?.america!!)
                    }
                    "oceania"->{
                        mDestListRightAdapter?.setNewData(data?.oceania!!)
                    }
                    "africa"->{
                        mDestListRightAdapter?.setNewData(data?.africa!!)
                    }
                    "antarctic"->{
                        mDestListRightAdapter?.setNewData(data?.antarctic!!)
                    }
                }
                break
            }
        }
    }

    override fun initData() {
        // Only starts the request; the result arrives through the observer set up in initObserve.
        viewModel?.destination_list()
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =DestFragmentDestinationListBinding.inflate(layoutInflater)

    private fun onSearchClick() {
        KeyBoardUtil.hideSystemKeyBoard(activity)
        // Surrounding spaces are trimmed, so input made only of spaces counts as empty.
        val keyword:String = view?.findViewById<AutoCompleteTextView>(R.id.autotext)!!.text.toString().trim()

        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showTextToas(activity, "请输入搜索内容")
            return
        }

        val searchData: MutableList<DestinationListDto.City_list> =
            java.util.ArrayList()
        // Case-sensitive substring match on the city name across every region list except
        // recommend; a city listed in several groups is added once per group.
        if (data != null) {
            val domestics = data!!.domestic
            for (domestic in domestics) {
                for (city in domestic.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }
            val asia = data!!.asia
            for (group in asia) {
                for (city in group.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }
            val europe = data!!.europe
            for (group in europe) {
                for (city in group.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }
            val america = data!!.america
            for (group in america) {
                for (city in group.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }
            val oceania = data!!.oceania
            for (group in oceania) {
                for (city in group.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }
            val africa = data!!.africa
            for (group in africa) {
                for (city in group.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }
            val antarctic = data!!.antarctic
            for (group in antarctic) {
                for (city in group.city_list) {
                    if (city.name.contains(keyword)) searchData.add(city)
                }
            }

            // The click listener captures this searchData, so position indexes the list shown by
            // this search.
            if (searchData.size > 0) {
                //搜索结果列表显示
                view?.findViewById<RecyclerView>(R.id.rec_search)!!.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rec_search)!!.adapter = adapter
                adapter?.setNewData(searchData)
                adapter?.setOnItemClickListener { _, _, position ->
                    onItemClick(searchData[position])
                    //字符串置空
                    view?.findViewById<AutoCompleteTextView>(R.id.autotext)!!.setText("")
                }
            } else {
                // The earlier result list, if visible, stays on screen with its old content.
                ToastUtil.showLongToast("搜索无结果")
            }
        }
    }
}
