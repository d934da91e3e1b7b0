/*
 * Shows the coaches already tied to one vehicle and lets the user search for more to add, or
 * remove existing ones. navigateToCoachManageFragment packs the arguments; initData copies them
 * into the view model and starts a query, picking the car request types when coachType is 0 and
 * the simulator ones otherwise. Two LiveData streams drive two lists: coachList fills rvCoach,
 * whose tvRemove click asks the view model to unassign, and searchCoachList fills rvSearchCoach,
 * whose tvRemove click asks it to assign. Both the search button and the keyboard search action
 * run queryShowCoachList with the current text.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.lib_net.model.vehicle.request.CoachManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.CoachRequest
import com.torridex.xjy.lib_net.model.vehicle.request.SimulatorCoachManageRequest
import com.torridex.xjy.lib_net.model.vehicle.request.SimulatorCoachRequest
import com.torridex.xjy.lib_net.model.vehicle.result.CoachInfo
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.AddCoachAdapter
import com.lanrenia.module_home.viewmodel.CoachManageViewModel

class CoachManageFragment : BaseFragment<CoachManageViewModel>() {
    override fun layoutId(): Int {
        return R.layout.layout_coach_manage
    }
    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    override fun initData() {
        super.initData()
        // The passed list is published to coachList before any query, so the assigned coaches show
        // at once. If the fragment has no arguments, or a string key is missing, the !! calls
        // throw NullPointerException, so callers must go through navigateToCoachManageFragment.
        mViewModel.coachList.value = arguments?.getSerializable(COACH_LIST) as ArrayList<CoachInfo>
        mViewModel.subject = arguments?.getString(SUBJECT)!!
        mViewModel.carId = arguments?.getInt(CAR_ID)!!
        mViewModel.coachType = arguments?.getInt(COACH_TYPE)!!
        // coachType 0 selects the car query; every other value, not just 1, takes the simulator
        // branch.
        if(mViewModel.coachType == 0){
            mViewModel.queryCoachList(
                CoachManageRequest(
                    mViewModel.carId,
                    arguments?.getString(SYNDROME_TYPE)!!,
                    mViewModel.subject
                )
            )
        }else{
            mViewModel.querySimulatorCoachList(
                SimulatorCoachManageRequest(
                    mViewModel.carId,
                    arguments?.getString(SYNDROME_TYPE)!!,
                    mViewModel.subject
                )
            )
        }

    }

    override fun initObserver() {
        super.initObserver()
        // Each emission goes to initCoachAdapter, which builds the adapter once and only swaps its
        // data on later emissions; null values are skipped.
        mViewModel.coachList.observe(this){
            it?.let {
                initCoachAdapter(it)
            }
        }
        mViewModel.searchCoachList.observe(this){
            it?.let {
                initAdapter(it)
            }
        }
    }

    /**
     * The first call creates the adapter and layout manager, and later calls reuse it through
     * setList. The child-click listener is set again on every call, so each new listener replaces
     * the one before.
     */
    private fun initCoachAdapter(selectedList: ArrayList<CoachInfo>) {
        if (requireView().findViewById<RecyclerView>(R.id.rvCoach).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.rvCoach).layoutManager = LinearLayoutManager(context)
            // The adapter is built from coachList.value, which here is the same list the observer
            // just passed in as selectedList.
            requireView().findViewById<RecyclerView>(R.id.rvCoach).adapter = mViewModel.coachList.value?.let { AddCoachAdapter(it) }
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvCoach).adapter.apply {
                (this as AddCoachAdapter).setList(selectedList)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.rvCoach).adapter.apply {
            (this as AddCoachAdapter).setOnItemChildClickListener { _, view, position ->
                val addCoachAdapter =  requireView().findViewById<RecyclerView>(R.id.rvCoach).adapter as AddCoachAdapter
                val coachInfo = addCoachAdapter.getItem(position)
                when (view.id) {
                    R.id.tvRemove -> {
                        if(mViewModel.coachType == 0){
                            // Along with the request, the removed entry and the current search
                            // field text are passed, so the view model has both to work with after
                            // the removal.
                            mViewModel.removeCoachInfoById(
                                CoachRequest(
                                    mViewModel.carId,
                                    coachInfo.id
                                ),coachInfo,requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString()
                            )
                        }else{
                            mViewModel.removeSimulatorCoachInfoById(
                                SimulatorCoachRequest(
                                    mViewModel.carId,
                                    coachInfo.id
                                ),coachInfo,requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the search-result list in the same create-once, then setList way as initCoachAdapter,
     * but builds the adapter with a second argument of 1.
     */
    private fun initAdapter(selectedList: ArrayList<CoachInfo>) {
        if (requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).adapter == null) {
            requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).layoutManager = LinearLayoutManager(getContext())
            requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).adapter = AddCoachAdapter(selectedList, 1)
            requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).visibility = View.GONE
        } else {
            requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).adapter.apply {
                (this as AddCoachAdapter).setList(selectedList)
            }
        }
        // Visibility follows the result size: a search with 0 matches hides the list, while one
        // with 3 matches shows it.
        if (selectedList.size == 0){
            requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).visibility = View.GONE
        }else{
            requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).visibility = View.VISIBLE
        }
        requireView().findViewById<RecyclerView>(R.id.rvSearchCoach).adapter.apply {
            (this as AddCoachAdapter).setOnItemChildClickListener { adapter, view, position ->
                val coachInfo = (adapter as AddCoachAdapter).getItem(position)
                when (view.id) {
                    // The child id is the same tvRemove as in the assigned list, but in this list
                    // a click assigns the coach to the vehicle instead.
                    R.id.tvRemove -> {
                        if(mViewModel.coachType == 0){
                            mViewModel.addCarBeLongCoach(
                                CoachRequest(
                                    mViewModel.carId,
                                    coachInfo.id
                                ),coachInfo
                            )
                        }else{
                            mViewModel.addSimulatorBeLongCoach(
                                SimulatorCoachRequest(
                                    mViewModel.carId,
                                    coachInfo.id
                                ),coachInfo
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Wires the back button and two search triggers; both triggers read etSearch at the moment of
     * the event, so the query always uses the latest text.
     */
    fun initListener(){
        requireView().findViewById<AppCompatTextView>(R.id.tvSearch).setOnClickListener {
            mViewModel.queryShowCoachList(requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString())
        }
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateUp()
        }

        requireView().findViewById<AppCompatEditText>(R.id.etSearch).setOnEditorActionListener { v, actionId, event ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                mViewModel.queryShowCoachList(requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString())
                // Both branches return false, so the editor action is never reported as consumed.
                false
            }else{
                false
            }
        }

    }
    companion object {
        const val COACH_LIST = "coach_list"
        const val SYNDROME_TYPE = "syndromeType"
        const val SUBJECT = "subject"
        const val CAR_ID = "car_id"
        const val COACH_TYPE = "coach_type"
        /**
         * coachType defaults to 0, so callers that leave it out get the car path in initData;
         * every value goes into the bundle under the companion keys.
         */
        fun navigateToCoachManageFragment(
            fragment: Fragment,
            actionId: Int,
            list: ArrayList<CoachInfo>,
            syndromeType: String,
            subject: String,
            carId: Int,
            coachType: Int = 0
        ) {
            val data = Bundle()
            data.putSerializable(COACH_LIST, list)
            data.putString(SYNDROME_TYPE, syndromeType)
            data.putString(SUBJECT, subject)
            data.putInt(CAR_ID, carId)
            data.putInt(COACH_TYPE, coachType)
            fragment.navigate(
                actionId, data
            )
        }
    }

}
