/*
 * Lets a user build a list of tag strings for one student and submit them as one comma-joined
 * label request. Text typed into etSearch is added to the view model's tagList LiveData when
 * commit is tapped. Each time that value is reassigned, the observer creates or refreshes the grid
 * adapter. Deleting from the grid and saving both work on the same tagList, so it must hold a list
 * before any listener runs. A baseErrorTip equal to ADD_SUCCESS closes the screen.
 */
package com.lanrenia.module_studenttoday.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torridex.xjy.lib_net.model.student.request.AddLabelRequest
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_studenttoday.R
import com.lanrenia.module_studenttoday.adapter.AddTagAdapter
import com.lanrenia.module_studenttoday.viewmodel.AddTagViewModel

class AddTagFragment : BaseFragment<AddTagViewModel>() {

    companion object {
        const val STUDENT_ID = "studentId"

        /**
         * Puts the student id under STUDENT_ID so that initView can read it back from arguments
         * after navigation.
         */
        fun navigateAddTagFragment(fragment: Fragment, studentId: String) {
            Bundle().let {
                it.putString(STUDENT_ID, studentId)
                fragment.navigate(R.id.nav_to_addTagFragment, it)
            }
        }
    }

    override fun layoutId(): Int = R.layout.layout_add_tag

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.tvTitle).text = context?.getString(R.string.add_student_label)

        //获取studentId
        mViewModel.studentId = arguments?.getString(STUDENT_ID).toString()
        //初始化adapter
        mViewModel.tagList.value = arrayListOf()
        // Listeners are attached only after tagList holds an empty list, because the commit and
        // delete handlers change the list through a safe call that is skipped while the value is
        // null.
        initListener()
        // The commit button starts disabled, after initListener, whose setOnClickListener makes
        // it clickable; the second text watcher on etSearch re-enables it only while the field is
        // non-empty.
        requireView().findViewById<TextView>(R.id.tvCommit).isClickable = false
    }

    override fun initObserver() {
        super.initObserver()
        // Each assignment to tagList, including the same list assigned again, pushes the whole
        // list into the grid through initAdapter.
        mViewModel.tagList.observe(this,{
            initAdapter(it)
        })
        // Only the ADD_SUCCESS value is handled here; any other tip value is ignored by this
        // observer.
        mViewModel.baseErrorTip.observe(this,{
            if(it == mViewModel.ADD_SUCCESS){
                navigateUp()
            }
        })
    }

    private fun initListener() {
        requireView().findViewById<TextView>(R.id.tvCommit).setOnClickListener {
             val tag = requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString()
             mViewModel.tagList.value?.add(tag)
             // Adding to the list in place does not notify observers, so the value is assigned to
             // itself to fire the tagList observer and redraw the grid.
             mViewModel.tagList.value = mViewModel.tagList.value
             // Clearing the field fires the second text watcher, which greys out the commit button
             // and makes it unclickable again.
             requireView().findViewById<AppCompatEditText>(R.id.etSearch).setText("")
        }
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Shows the field's current length over 5; for example, three characters show
                // "3/5".
                requireView().findViewById<TextView>(R.id.tvTextNum).text = "${requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString().length}/5"
            }

        })
        requireView().findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // A null or empty tagList stops the save with a toast, so no request is sent without
            // tags.
            if(mViewModel.tagList.value.isNullOrEmpty()) {
                Toast.makeText(context,"您未添加任何标签",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            mViewModel.addTag(AddLabelRequest(mViewModel.studentId,getLabelText(mViewModel.tagList.value!!),1))
        }
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateUp()
        }
        requireView().findViewById<AppCompatEditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // Colour and clickability change together, so the commit button looks disabled and
                // also ignores taps while the field is empty.
                if(requireView().findViewById<AppCompatEditText>(R.id.etSearch).text.toString().isNotEmpty()){
                    context?.resources?.let {  resources ->
                        requireView().findViewById<TextView>(R.id.tvCommit).setTextColor(ResourcesCompat.getColor(resources,
                            R.color.color_1052f7,null))
                    }
                    requireView().findViewById<TextView>(R.id.tvCommit).isClickable = true
                }else{
                    context?.resources?.let {  resources ->
                        requireView().findViewById<TextView>(R.id.tvCommit).setTextColor(ResourcesCompat.getColor(resources,
                            R.color.color_B2B2B2,null))
                    }
                    requireView().findViewById<TextView>(R.id.tvCommit).isClickable = false
                }
            }

        })
    }

    private fun initAdapter(tagList:ArrayList<String>){
        // The layout manager and adapter are created only on the first call; later calls only
        // replace the adapter's data through setList.
        if(requireView().findViewById<RecyclerView>(R.id.rvTag).adapter == null){
            requireView().findViewById<RecyclerView>(R.id.rvTag).layoutManager = GridLayoutManager(context,3)
            requireView().findViewById<RecyclerView>(R.id.rvTag).adapter = AddTagAdapter(tagList)
        }else{
            (requireView().findViewById<RecyclerView>(R.id.rvTag).adapter as AddTagAdapter).setList(tagList)
        }
        (requireView().findViewById<RecyclerView>(R.id.rvTag).adapter as AddTagAdapter).setOnItemChildClickListener { _, view, position ->
            val item = (requireView().findViewById<RecyclerView>(R.id.rvTag).adapter as AddTagAdapter).getItem(position)
            //移除标签
            if(view.id == R.id.ivDelete){
                // remove drops the first entry equal to the tapped item, so with tags [x, x] only
                // one x is removed; the self-assignment on the next line then redraws the grid.
                mViewModel.tagList.value?.remove(item)
                mViewModel.tagList.value = mViewModel.tagList.value
            }
        }
    }

    /**
     * Appends each tag followed by a comma and then deletes the last character, so [a, b] becomes
     * "a,b," and then "a,b". An empty list returns early, before deleteCharAt is called with index
     * -1.
     */
    private fun getLabelText(list:List<String>):String{
        val sb = StringBuffer()
        if(list.isEmpty()){
            return ""
        }else {
            list.forEach {
                sb.append("$it,")
            }
        }
       return sb.toString().let {
           sb.deleteCharAt(sb.length-1)
           sb.toString()
       }
    }
}
