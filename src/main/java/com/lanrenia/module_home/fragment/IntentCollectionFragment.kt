/*
 * Drives a form that collects a prospect's details: name, phone, the ID card field, a type chosen
 * from a list fetched on demand, a date, a province/city/area choice read from a bundled JSON
 * file, and remarks. Picker callbacks store the chosen area codes in the view model and write
 * labels into text views. The submit handler reads both back into one IntentCollectRequest. Every
 * edit or pick reruns isSubmit, which enables or disables the submit button. View-model LiveData
 * answers with popups or a toast, and a bus event keyed "success" sends the same request again.
 */
package com.lanrenia.module_home.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import cc.shinichi.library.tool.ui.ToastUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.example.liangmutian.mypicker.DatePickerDialog
import com.example.liangmutian.mypicker.DateUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.xjy.lib_net.model.intent.IntentEvent
import com.torridex.xjy.lib_net.model.intent.request.IntentCollectRequest
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.lib_net.model.picker.JsonBean
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.ext.fileToJsonString
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.ext.parseData
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.InputStatePop
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.IntentCollectionViewModel
import kotlinx.android.synthetic.main.fragment_intent_collection.*
import java.util.Calendar

class IntentCollectionFragment : BaseFragment<IntentCollectionViewModel>() {


    override fun layoutId() = R.layout.fragment_intent_collection

    /**
     * isSubmit runs once before the listeners are attached, so the button starts out matching the
     * empty fields: disabled, with the unselected background.
     */
    override fun initView(savedInstanceState: Bundle?) {
        tvTitle.text = context?.getString(R.string.intent_collection)
        etLimitRemarks.background = ResourcesCompat.getDrawable(
            requireContext().resources,
            R.drawable.bg_text_pinple_round,
            null
        )!!

        isSubmit()
        initListener()
    }

    /**
     * Stores today's date as year, 1-based month and day; showDateDialog uses these as both the
     * initial selection and the earliest date that can be picked.
     */
    override fun lazyLoadData() {
        mViewModel.mSelectYear = Calendar.getInstance().get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so January reads as 0 and is stored as 1.
        mViewModel.mSelectMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        mViewModel.mSelectDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    }

    private fun initListener() {
        tvCity.setOnClickListener {
            showPickerView()
        }

        tvBirthday.setOnClickListener {
            showDateDialog()
        }

        tvCardType.setOnClickListener {
            // The type list is fetched only once. While it is empty, a tap calls getLicense, and
            // the license observer in initObserver caches and shows the result. Later taps reuse
            // the cached list without a new request.
            if (mViewModel.syndromeTypeList.isNullOrEmpty()) {
                mViewModel.getLicense(IntentLicenseRequest(DataStoreUtils.getSyncData("schoolId", "")))
            } else {
                showCarTypePicker(mViewModel.syndromeTypeList)
            }
        }

        ivBack.setOnClickListener {
            navigateUp()
        }
        /******************************事件订阅****************************/
        LiveEventBus.get(
            "eventKey",
            IntentEvent::class.java
        ).observe(this, Observer { event ->
            when (event.key) {
                //成功
                "success" -> {
                    // A bus event keyed "success" builds the same request as the submit button,
                    // from the current field texts and the stored area codes. The "fail" key does
                    // nothing, and any other key leaves the screen.
                    mViewModel.uploadCollectionInfo(
                        IntentCollectRequest(
                            edtName.text.toString(),
                            edtPhone.text.toString(),
                            edtIdCard.text.toString(),
                            tvCardType.text.toString(),
                            tvBirthday.text.toString(),
                            mViewModel.provinceCode,
                            mViewModel.cityCode,
                            mViewModel.areaCode,
                            etLimitRemarks.text.toString(),
                            "2",
                            DataStoreUtils.getSyncData("schoolId", "1"),
                            "1"
                        )
                    )
                }
                //失败
                "fail" -> {

                }
                else -> {
                    navigateUp()
                }
            }
        })

        // Only name and phone have text watchers. The type, date and area fields change through
        // pickers, and each picker callback calls isSubmit itself.
        edtName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                isSubmit()
            }
        })

        edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(s: Editable?) {
                isSubmit()
            }
        })

        /*提交*/
        tvConfirm.setOnClickListener {
            // The area codes come from the view model, not from tvCity's text, so they hold
            // whatever the view model has until an area is picked.
            mViewModel.uploadCollectionInfo(
                IntentCollectRequest(
                    edtName.text.toString(),
                    edtPhone.text.toString(),
                    edtIdCard.text.toString(),
                    tvCardType.text.toString(),
                    tvBirthday.text.toString(),
                    mViewModel.provinceCode,
                    mViewModel.cityCode,
                    mViewModel.areaCode,
                    etLimitRemarks.text.toString(),
                    "2",
                    DataStoreUtils.getSyncData("schoolId", "1"),
                    "1"
                )
            )
        }

        tvCollectRecord.setOnClickListener {
            // Opens the screen that lists earlier collection records.
            navigate(R.id.action_fragment_intent_collection_to_fragment_intent_collection_list)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.run {
            // result and errorTip only open a popup with the state "success" or "fail", whatever
            // value they carry. baseErrorTip shows its value as a short toast.
            result.observe(this@IntentCollectionFragment, Observer {
                InputStatePop(requireContext(), "success").showPopupWindow()
            })

            license.observe(this@IntentCollectionFragment, Observer {
                // The new items are appended, not swapped in. The cache stays free of duplicates
                // because getLicense is only called while the list is empty.
                mViewModel.syndromeTypeList.addAll(it)
                // The fetched list is shown directly. On this first fetch it holds the same items
                // as the cache that the selection callback reads from.
                showCarTypePicker(it)
            })

            errorTip.observe(this@IntentCollectionFragment, Observer {
                InputStatePop(requireContext(), "fail").showPopupWindow()
            })

            baseErrorTip.observe(this@IntentCollectionFragment, Observer {
                ToastUtil.getInstance()._short(context, it.toString())
            })
        }
    }

    /******************************日历控件*******************************/
    /**
     * 显示日期选择对话框
     */
    private fun showDateDialog() {

        val builder = DatePickerDialog.Builder(context)
            .setOnDateSelectedListener(object : DatePickerDialog.OnDateSelectedListener {
                override fun onDateSelected(dates: IntArray) {

                    setTvValue(dates)
                    isSubmit()
                }

                override fun onCancel() {
                }
            })
            .setSelectYear(mViewModel.mSelectYear - 1)
            .setSelectMonth(mViewModel.mSelectMonth - 1)
            .setSelectDay(mViewModel.mSelectDay - 1)


        builder.maxYear = DateUtil.getYear() + 1
        // tvBirthday's date is sent as intentionLearnerDate, when the prospect means to start
        // learning: it runs from the date stored in lazyLoadData (today) to the end of next year.
        builder.minYear = mViewModel.mSelectYear
        builder.minMonth = mViewModel.mSelectMonth
        builder.minDay = mViewModel.mSelectDay


        // A new dialog is built on every tap. setTvValue never updates the stored date, so each
        // opening starts from the stored date rather than from the last pick.
        val dialog: Dialog = builder.create(true)
        dialog.show()

    }

    /**
     * 设置文本值
     */
    private fun setTvValue(dates: IntArray) {

        // dates holds year, month and day in that order. Month and day go through getFormatValue
        // before being joined with dashes into the text tvBirthday shows.
        var year = dates[0]
        var month = dates[1]
        var day = dates[2]

        val value: String =
            year.toString() + "-" + mViewModel.getFormatValue(month) + "-" + mViewModel.getFormatValue(day)
        tvBirthday.text = value
    }

    /***********************************************省市区选择器**********************************************/
    //解析地址数据
    private fun showPickerView() {
        // Province data is parsed from the bundled province.json only when all three option lists
        // are empty. getProvinceList fills them and reports the outcome as Boolean LiveData, and
        // the picker is built only after true arrives.
        if (mViewModel.options1Items.isNullOrEmpty() && mViewModel.options2Items.isNullOrEmpty() && mViewModel.options3Items.isNullOrEmpty()) {
            
            mViewModel.getProvinceList(
                parseData(
                    context.fileToJsonString(
                        "province.json"
                    )
                )
            ).observe(this@IntentCollectionFragment, Observer {
                if (it) {
                    // 数据加载完毕后再进行创建省市区三级联动
                    showAreaPicker()
                } else {
                    ToastUtil.getInstance()._short(context, "初始化数据失败，请稍后重试")
                }

            })
        } else {
            showAreaPicker()
        }

    }

    private fun showAreaPicker() {
        val pvOptions: OptionsPickerView<*> =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                val opt1tx: JsonBean = if (mViewModel.options1Items.isNotEmpty()) {
                    // The three indexes are the chosen rows at each level. For example, rows 2, 0
                    // and 1 read options1Items[2], options2Items[2][0] and options3Items[2][0][1].
                    // Empty lists fall back to blank beans, so the label and codes are still set.
                    mViewModel.options1Items[options1]
                } else {
                    JsonBean()
                }
                val opt2tx: JsonBean.CityBean =
                    if (mViewModel.options2Items.size > 0 && mViewModel.options2Items[options1].size > 0) {
                        mViewModel.options2Items[options1][option2]

                    } else {
                        JsonBean.CityBean()

                    }

                val opt3tx: JsonBean.AreaBean =
                    if (mViewModel.options2Items.size > 0 && mViewModel.options3Items[options1].size > 0 && mViewModel.options3Items[options1][option2].size > 0) {
                        mViewModel.options3Items[options1][option2][options3]
                    } else {
                        JsonBean.AreaBean()

                    }

                //返回的分别是三个级别的选中位置
                val tx = opt1tx.name + " " + opt2tx.name + " " + opt3tx.name

                // The request sends these codes, not the label. The label joins the three names
                // with single spaces.
                mViewModel.provinceCode = opt1tx.code
                mViewModel.cityCode = opt2tx.code
                mViewModel.areaCode = opt3tx.code
                tvCity.text = tx

                isSubmit()
            })
                .setTitleText("")
                .setCancelColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
                .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
                .setDividerColor(ResourcesCompat.getColor(resources, R.color.color_e5e5e5, null))
                .setBgColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
                .setTextColorCenter(ResourcesCompat.getColor(resources, R.color.color_333333, null))
                .setContentTextSize(15)
                .setSelectOptions(0, 0, 0)
                .build<Any>()


        // The nested lists are copied with toList before being handed over. Because
        // setSelectOptions(0, 0, 0) is set, every opening starts at the first row of each level
        // instead of the previous choice.
        pvOptions.setPicker(
            mViewModel.options1Items,
            mViewModel.options2Items.toList(),
            mViewModel.options3Items.toList()
        )
        pvOptions.show()

    }

    /**
     * The picker shows carTypeList but reads the chosen index from syndromeTypeList. Both hold the
     * same items, because callers pass either the freshly cached list or the cache itself.
     */
    private fun showCarTypePicker(carTypeList: List<String>) {
        val pvOptions: OptionsPickerView<*> =
            OptionsPickerBuilder(context, OnOptionsSelectListener { options1, option2, options3, v ->
                val opt1tx: String = if (mViewModel.syndromeTypeList.isNotEmpty()) {
                    mViewModel.syndromeTypeList[options1]
                } else {
                    ""
                }
                // With an empty cache, the label becomes an empty string, and isSubmit then keeps
                // the button disabled.
                tvCardType.text = opt1tx
                isSubmit()
            })
                .setTitleText("")
                .setCancelColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
                .setSubmitColor(ResourcesCompat.getColor(resources, R.color.color_1052f7, null))
                .setDividerColor(ResourcesCompat.getColor(resources, R.color.color_e5e5e5, null))
                .setBgColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
                .setTextColorCenter(ResourcesCompat.getColor(resources, R.color.color_333333, null))
                .setContentTextSize(15)
                .setSelectOptions(0)
                .build<Any>()

        pvOptions.setPicker(carTypeList.toList())
        pvOptions.show()
    }


    /**
     * 判断是否可提交信息
     */
    private fun isSubmit() {
        // Only name, phone and type must be non-empty. The ID card, date, area and remarks fields
        // have no effect on the button.
        if (edtName.text.toString().isNotEmpty() && edtPhone.text.toString()
                .isNotEmpty() && tvCardType.text.toString().isNotEmpty()
        ) {

            // The enabled state and the background always change together, so the button's look
            // matches whether it accepts taps.
            tvConfirm.isEnabled = true
            tvConfirm.background = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.bg_text_round_blue,
                null
            )!!
        } else {

            tvConfirm.isEnabled = false
            tvConfirm.background = ResourcesCompat.getDrawable(
                requireContext().resources,
                R.drawable.bg_text_blue_unselect_round,
                null
            )!!
        }
    }

}
