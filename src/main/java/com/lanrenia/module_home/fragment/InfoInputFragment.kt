/*
 * Runs an information-entry form for one schedule plan. On start it copies the plan and its two
 * ids from the fragment arguments into the view model, then asks the view model for syndrome types
 * for the stored school id. The observed result fills a name list and a name-to-class-types map,
 * which feed the pickers: choosing a syndrome type clears the class type, and the class-type
 * picker offers only that type's entries. Every picker choice, gender change and watched text edit
 * calls isSubmit, which enables confirm only when all required fields are filled. Confirm builds
 * an InfoInputRequest from the views and view model; a result shows a toast and navigates back.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import cc.shinichi.library.tool.ui.ToastUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.intent.request.InfoInputRequest
import com.torridex.xjy.lib_net.model.intent.result.ClassTypeVO
import com.torridex.xjy.lib_net.model.schedule.result.SchedulePlanResultItem
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.KeyboardHelper
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.InfoInputViewModel

class InfoInputFragment : BaseFragment<InfoInputViewModel>() {

    /**
     * Syndrome type names in arrival order, used as the wheel items for tvCardType. Only the
     * result observer adds to it, and it appends on every result without removing earlier entries.
     */
    var syndromeTypeList = ArrayList<String>()
    /**
     * Maps a syndrome type name to its class types and is read when tvClassType is tapped. If two
     * types share a name, the later one overwrites the earlier.
     */
    private val syndromeTypeMap = HashMap<String, List<ClassTypeVO>>()

    companion object {
        const val PLAN = "plan"
        const val LESSON_ID = "lessonId"
        const val PLAN_ID = "planId"

        //前往该页面
        fun navigateInfoInputFragment(
            fragment: Fragment,
            actionId: Int,
            item: SchedulePlanResultItem,
            lessonId: String,
            planId: String
        ) {
            // These keys are the same constants initView reads back, so changing one side means
            // changing both.
            val args = Bundle().apply {
                putParcelable(PLAN, item)
                putString(LESSON_ID, lessonId)
                putString(PLAN_ID, planId)
            }
            fragment.navigate(actionId, args)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_info_input
    }

    /**
     * isSubmit runs before any listener is attached so the confirm button starts in the state that
     * matches the empty form. A missing PLAN argument throws at the !!, and a missing id string
     * becomes the text "null" through toString.
     */
    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvTitle).text = context?.getString(R.string.info_input)
        isSubmit()
        initListener()
        arguments?.apply {
            mViewModel.run {
                schedulePlanData = getParcelable(PLAN)!!
                lessonId = getString(LESSON_ID).toString()
                planId = getString(PLAN_ID).toString()
            }
        }

        // When no schoolId is stored, "1" is used as the default.
        mViewModel.queryClassTypeBySchoolId(DataStoreUtils.getSyncData("schoolId", "1"))
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // The class type id comes from tvClassType's tag, which only the class-type picker
            // sets. Confirm is enabled only while that picker's text is present, so the tag is set
            // by then. idCardType is sent as text of the picker index, for example 2 becomes "2".
            mViewModel.uploadInfo(
                InfoInputRequest(
                    DataStoreUtils.getSyncData("schoolId", "1"),
                    requireView().findViewById<SuperTextView>(R.id.tvCardType).text.toString(),
                    requireView().findViewById<SuperTextView>(R.id.tvClassType).tag.toString(),
                    requireView().findViewById<SuperTextView>(R.id.tvClassType).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.edtName).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.edtPhone).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.etAddress).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.etCareer).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.etEmail).text.toString(),
                    "",
                    mViewModel.idCardType.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.etIdNumber).text.toString(),
                    requireView().findViewById<AppCompatEditText>(R.id.edtAddress).text.toString(),
                    mViewModel.gender,
                    arrayListOf()
                )
            )
        }

        requireView().findViewById<SuperTextView>(R.id.tvCardType).setOnClickListener {
            // An empty list means no result has arrived yet, so the tap re-runs the query instead
            // of opening an empty wheel. The user must tap again once the observer has filled the
            // list.
            if (syndromeTypeList.isEmpty()) {
                mViewModel.queryClassTypeBySchoolId(DataStoreUtils.getSyncData("schoolId", "1"))
            } else {
                showPicker(syndromeTypeList, 0)
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvInputRecord).setOnClickListener {
            navigate(R.id.nav_to_infoInputRecordFragment)
        }

        requireView().findViewById<SuperTextView>(R.id.tvIdCardType).setOnClickListener {
            // Type 1 routes the choice to tvIdCardType and stores the chosen index in the view
            // model.
            showPicker(mViewModel.idTypeList, 1)
        }

        requireView().findViewById<SuperTextView>(R.id.tvClassType).setOnClickListener {
            // A class type can only be chosen after a syndrome type. If the selected name has no
            // map entry, the tap does nothing; otherwise the toast asks the user to choose a
            // syndrome type first.
            if (requireView().findViewById<SuperTextView>(R.id.tvCardType).text != "") {
                syndromeTypeMap[requireView().findViewById<SuperTextView>(R.id.tvCardType).text.toString()]?.let { it1 ->
                    showPicker(
                        it1
                    )
                }
            } else {
                ToastUtil.getInstance()._short(context, "请先选择证型")
            }
        }

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateUp()
        }

        // rbMan sets gender to 1 and rbWoman sets it to 0. Any other id leaves gender unchanged,
        // and isSubmit treats -1 as not chosen.
        requireView().findViewById<RadioGroup>(R.id.rgGender).setOnCheckedChangeListener { _, id ->
            if (id == R.id.rbMan) {
                mViewModel.gender = 1
            } else if (id == R.id.rbWoman) {
                mViewModel.gender = 0
            }
            isSubmit()
        }

        // Only the four text fields that isSubmit requires get watchers. etAddress, etCareer and
        // etEmail are sent but never change the button state.
        requireView().findViewById<AppCompatEditText>(R.id.edtName).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isSubmit()
                }

            })

        requireView().findViewById<AppCompatEditText>(R.id.edtPhone).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isSubmit()
                }

            })

        requireView().findViewById<AppCompatEditText>(R.id.edtAddress).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isSubmit()
                }

            })

        requireView().findViewById<AppCompatEditText>(R.id.etIdNumber).addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isSubmit()
                }

            })
    }

    override fun initObserver() {
        super.initObserver()

        mViewModel.queryClassTypeBySchoolIdResult.observe(
            this
        ) {
            // Each item adds its name to the list and its classTypeVOs to the map. A null name is
            // stored as the text "null".
            for (i in it.indices) {
                val syndromeTypeName = it[i].syndromeTypeName.toString()
                syndromeTypeList.add(syndromeTypeName)
                syndromeTypeMap[syndromeTypeName] = it[i].classTypeVOs
            }
        }

        mViewModel.result.observe(
            this
        ) {
            // A posted result is taken as success, so the screen shows a toast and leaves.
            ToastUtil.getInstance()._short(context, "操作成功")
            navigateUp()
        }

        mViewModel.baseErrorTip.observe(
            this
        ) {
            ToastUtil.getInstance()._short(context, "$it")
        }
    }

    /**
     * Type 0 fills the syndrome type and type 1 fills the id card type; other values only re-check
     * the form. For example, with list ["A","B"] and wheel index 1, type 0 sets tvCardType to "B"
     * and clears tvClassType, so confirm turns off until a class type is picked again.
     */
    private fun showPicker(list: List<String>, type: Int) {
        KeyboardHelper.getInstance().hideKeyboard(requireView().findViewById(R.id.tvClassType))
        val pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(
                options1: Int,
                option2: Int,
                options3: Int, v: View?
            ) {
                // An empty list gives an empty text rather than an index error.
                val tx: String = if (list.isNotEmpty()) list[options1] else ""
                if (type == 0) {
                    requireView().findViewById<SuperTextView>(R.id.tvCardType).text = tx
                    requireView().findViewById<SuperTextView>(R.id.tvClassType).text = ""
                } else if (type == 1) {
                    requireView().findViewById<SuperTextView>(R.id.tvIdCardType).text = tx
                    // Only the index is kept, so it stays meaningful only while idTypeList keeps
                    // the same order.
                    mViewModel.idCardType = options1
                }
                isSubmit()
            }
        })
            .setTitleText("")
            .setCancelColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setDividerColor(ResourcesCompat.getColor(resources, R.color.color_e5e5e5, null))
            .setBgColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
            .setTextColorCenter(ResourcesCompat.getColor(resources, R.color.color_333333, null))
            .setContentTextSize(15)
            .setSelectOptions(0)
            .build<String>()

        pvOptions.setPicker(list.toList())
        pvOptions.show()
    }

    /**
     * Class-type picker: the names of the given class types go on the wheel. A pick writes the
     * chosen name as text and its id as tag, and confirm reads that tag.
     */
    private fun showPicker(list: List<ClassTypeVO>) {
        KeyboardHelper.getInstance().hideKeyboard(requireView().findViewById(R.id.tvClassType))
        val arrayList = ArrayList<String>()
        for (i in list.indices) {
            // A null classTypeName shows on the wheel as the text "null".
            arrayList.add(list[i].classTypeName.toString())
        }
        val pvOptions = OptionsPickerBuilder(context, object : OnOptionsSelectListener {
            override fun onOptionsSelect(
                options1: Int,
                option2: Int,
                options3: Int, v: View?
            ) {
                // With an empty list, nothing is written and only the form check runs.
                if (list.isNotEmpty()) {
                    requireView().findViewById<SuperTextView>(R.id.tvClassType).text =
                        list[options1].classTypeName
                    requireView().findViewById<SuperTextView>(R.id.tvClassType).tag =
                        list[options1].id
                }
                isSubmit()
            }
        })
            .setTitleText("")
            .setCancelColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
            .setDividerColor(ResourcesCompat.getColor(resources, R.color.color_e5e5e5, null))
            .setBgColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
            .setTextColorCenter(ResourcesCompat.getColor(resources, R.color.color_333333, null))
            .setContentTextSize(15)
            .setSelectOptions(0)
            .build<String>()

        pvOptions.setPicker(arrayList.toList())
        pvOptions.show()
    }

    /**
     * Enables confirm only when name, gender, syndrome type, class type, phone, edtAddress, id
     * card type and id number are all non-empty. Otherwise it disables it. The background drawable
     * is swapped to match, and the !! throws if either drawable cannot be loaded.
     */
    private fun isSubmit() {
        if (requireView().findViewById<AppCompatEditText>(R.id.edtName).text.toString()
                .isNotEmpty()
            && mViewModel.gender != -1
            && requireView().findViewById<SuperTextView>(R.id.tvCardType).text.toString()
                .isNotEmpty()
            && requireView().findViewById<SuperTextView>(R.id.tvClassType).text.toString()
                .isNotEmpty()
            && requireView().findViewById<AppCompatEditText>(R.id.edtPhone).text.toString()
                .isNotEmpty()
            && requireView().findViewById<AppCompatEditText>(R.id.edtAddress).text.toString()
                .isNotEmpty()
            && requireView().findViewById<SuperTextView>(R.id.tvIdCardType).text.toString()
                .isNotEmpty()
            && requireView().findViewById<AppCompatEditText>(R.id.etIdNumber).text.toString()
                .isNotEmpty()
        ) {
            requireView().findViewById<TextView>(R.id.tvConfirm).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvConfirm).background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.bg_text_round_blue, null
                )!!
        } else {
            requireView().findViewById<TextView>(R.id.tvConfirm).isEnabled = false
            requireView().findViewById<TextView>(R.id.tvConfirm).background =
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    R.drawable.bg_text_blue_unselect_round, null
                )!!
        }
    }
}
