/*
 * Shows one city's list of scenic spots, museums or exhibitions, chosen by the "type" argument
 * ("0", "1" or "2"). It loads the list through DestViewModel and sends taps to detail or full-list
 * screens via AppRouter. newInstance stores city_id and type in the arguments, and initView reads
 * them back, styles the header, wires the adapter and click handlers, and subscribes to the list
 * LiveData. initData requests the list for the same city and type. On success, the titles are
 * filled, the item count is posted over EventBus, each item gets a type code, and either the list
 * or the empty view is shown.
 */
package com.calberel.smy_destination.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.calberel.smy_basemodule.base.BaseFragmentEx
import com.calberel.smy_comlibrary.arch.Resource
import com.calberel.smy_comlibrary.arouter.AppRouter
import com.calberel.smy_comlibrary.event.MessageEvent
import com.calberel.smy_destination.R
import com.calberel.smy_destination.databinding.DestMustTravelFragBinding
import com.calberel.smy_destination.dto.MustTravelAdapter
import com.calberel.smy_destination.dto.MustTravelDto
import com.calberel.smy_destination.dto.ScenicMuseumExhibitionDto
import com.calberel.smy_destination.viewmodel.DestFactory
import com.calberel.smy_destination.viewmodel.DestViewModel

import org.greenrobot.eventbus.EventBus

class MustTravelFragment : BaseFragmentEx<DestMustTravelFragBinding, DestViewModel>() {
	companion object {
		fun newInstance(city_id: String, type: String): MustTravelFragment {
			val fragment = MustTravelFragment()
			val bundle = Bundle()
			bundle.putString("type", type)
			bundle.putString("city_id", city_id)
			fragment.arguments = bundle
			return fragment
		}
	}

	var mMustTravelAdapter: MustTravelAdapter? = null
	override fun initView() {
		// Both arguments must be present; the !! throws if the fragment was created without going
		// through newInstance.
		type = arguments?.getString("type")!!;
		city_id = arguments?.getString("city_id")!!;
		// A type other than "0", "1" or "2" keeps the header's default background.
		if (type.equals("0")) {
			requireView().findViewById<LinearLayout>(R.id.llthead)
				.setBackgroundResource(R.drawable.bg_must_tra_jq);
		} else if (type.equals("1")) {
			requireView().findViewById<LinearLayout>(R.id.llthead)
				.setBackgroundResource(R.drawable.bg_must_tra_bwg);
		} else if (type.equals("2")) {
			requireView().findViewById<LinearLayout>(R.id.llthead)
				.setBackgroundResource(R.drawable.bg_must_tra_zl);
		}
		mMustTravelAdapter = MustTravelAdapter(activity)
		requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mMustTravelAdapter;
		// The position indexes the adapter's current data, which is the items list handed over by
		// setNewData in initObserve.
		mMustTravelAdapter?.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
			val dto: ScenicMuseumExhibitionDto? =
				mMustTravelAdapter!!.data[position]
			openPage(dto!!)
		})
		// Types "0" and "1" open the scenic spot list with fromTypeId 1 or 2 respectively, and
		// type "2" opens the show list; city_id.toInt() throws if city_id is not numeric.
		requireView().findViewById<LinearLayout>(R.id.llthead).setOnClickListener(View.OnClickListener {
			if (type.equals("0") || type.equals("1")) {
				var fromTypeId = 0
				if (type.equals("0")) {
					fromTypeId= 1
				} else if (type.equals("1")) {
					fromTypeId = 2
				}
				AppRouter.getInstance().build("/dest/path/ScenicSpotActivity")
					.withInt("city_id", city_id.toInt())
					.withInt("fromTypeId", fromTypeId).navigation(activity)
			} else if (type.equals("2")) {
				AppRouter.getInstance().build("/narration/path/ShowListActivity")
					.withString("city_id", city_id)
					.navigation(context)
			}
		})
		// Routes exactly like the header click above.
		requireView().findViewById<TextView>(R.id.tvShowAll).setOnClickListener(View.OnClickListener {
			if (type.equals("0") || type.equals("1")) {
				var fromTypeId = 0
				if (type.equals("0")) {
					fromTypeId = 1
				} else if (type.equals("1")) {
					fromTypeId = 2
				}
				AppRouter.getInstance().build("/dest/path/ScenicSpotActivity")
					.withInt("city_id", city_id.toInt())
					.withInt("fromTypeId", fromTypeId).navigation(activity)
			} else if (type.equals("2")) {
				AppRouter.getInstance().build("/narration/path/ShowListActivity")
					.withString("city_id", city_id)
					.navigation(context)
			}
		})
		initObserve()
	}

	/**
	 * Types "0" and "1" open ScenicHomeActivity2 and type "2" opens ShowActivity, each passing the
	 * item id as a string; any other type does nothing.
	 */
	private fun openPage(dto: ScenicMuseumExhibitionDto) {
		if (type.equals("0") || type.equals("1")) {
			AppRouter.getInstance().build("/narration/path/ScenicHomeActivity2")
				.withString("id", dto.id.toString())
				.navigation(activity)
		} else if (type.equals("2")) {
			AppRouter.getInstance().build("/narration/path/ShowActivity")
				.withString("id", dto.id.toString())
				.navigation(context)
		}
	}

	private fun initObserve() {
		// Bound to viewLifecycleOwner so updates stop when the view is destroyed; only SUCCESS
		// changes the UI, so loading and error keep the previous contents.
		viewModel.must_travel_list.observe(viewLifecycleOwner) { resource: Resource<MustTravelDto> ->
			when (resource.status) {
				Resource.Status.SUCCESS -> {
					val data = resource.data
					requireView().findViewById<TextView>(R.id.tvTitle).text =
						data?.first_title
					requireView().findViewById<TextView>(R.id.tvContext).text =
						data?.second_title
					val items = data?.items
					// Posts the item count, which is null when the response has no items.
					EventBus.getDefault().post(MessageEvent(50001, items?.size))

					// Mutates the items in place before they reach the adapter: type "0" sets 5,
					// "1" sets 6, "2" sets 7.
					for (index in items?.indices ?: IntRange.EMPTY) {
						val dto = items?.get(index)
						if (type.equals("0")) {
							dto?.type = 5
						} else if (type.equals("1")) {
							dto?.type = 6
						} else if (type.equals("2")) {
							dto?.type = 7
						}
					}
					// A null or empty list shows the empty view and hides the show-all link.
					if (items==null||items.isEmpty()) {
						requireView().findViewById<LinearLayout>(R.id.emptyStatusView).visibility =
							View.VISIBLE
						requireView().findViewById<TextView>(R.id.tvShowAll).visibility =
							View.GONE
					} else {
						requireView().findViewById<LinearLayout>(R.id.emptyStatusView).visibility =
							View.GONE
						requireView().findViewById<TextView>(R.id.tvShowAll).visibility =
							View.VISIBLE
					}
					mMustTravelAdapter?.setNewData(items)
				}
				Resource.Status.ERROR -> {}
				Resource.Status.LOADING -> {}
				else -> {}
			}
		}
	}

	override fun initData() {
		// Uses the city_id and type read in initView.
		viewModel.must_travel_list(city_id, type)
	}

	override fun getBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): DestMustTravelFragBinding {
		return DestMustTravelFragBinding.inflate(layoutInflater)
	}

	override fun getViewModel(): DestViewModel {
		// Scoped to this fragment, with DestFactory built from mContext creating the instance.
		return ViewModelProvider(this, DestFactory.get(mContext)).get(DestViewModel::class.java)
	}

	/**
	 * The default "0" is replaced from the arguments in initView, as is city_id below.
	 */
	var type: String = "0"
	var city_id: String = "0"
}
