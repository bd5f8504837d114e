/*
 * Shows one tab's list of records for a date string and a record type passed in as fragment
 * arguments. newInstance puts both into the bundle, and onAttach injects the section and the
 * view-model factory. onCreate reads the arguments and asks the view model to load models for that
 * type and date. onCreateView attaches the injected section to the list adapter and pushes each
 * emitted model list into it.
 */
package com.pribelix.app.ui.record

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.databinding.FragmentRecordBinding
import com.pribelix.app.di.ViewModelFactory
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class RecordFragment : Fragment() {
    @Inject
    lateinit var recordSection: RecordSection

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<RecordViewModel>

    private val recordViewModel by viewModels<RecordViewModel> { viewModelFactory }

    private lateinit var binding: FragmentRecordBinding

    private var date: String? = null

    private var type: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_record, container, false)
        // The adapter holds only the injected section, so later updates change that section's
        // items in place.
        binding.recordList.adapter = GroupAdapter<GroupieViewHolder>().apply { add(recordSection) }
        // The observer is bound to the view lifecycle, so the observation ends with the view
        // rather than with the fragment.
        recordViewModel.recordModels.observe(this.viewLifecycleOwner, Observer { models ->
            recordSection.update(models)
        })

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This throws if the fragment has no arguments, so it must be created through newInstance.
        arguments!!.let {
            date = it.getString(KEY_DATE)
            type = it.getInt(KEY_TYPE)
        }

        // A missing key_type reads as 0, which is MONTH; an int with no matching RecordType makes
        // from throw.
        RecordType.from(type).let {
            recordViewModel.getRecordModels(it, date!!)
        }

    }

    /**
     * Injection must happen here, before onCreate, because onCreate reads recordViewModel and its
     * lazy factory is the injected field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        MyApplication.getComponent(requireContext()).inject(this)
    }

    companion object {
        private const val KEY_DATE = "key_date"
        private const val KEY_TYPE = "key_type"

        fun newInstance(date: String, type: Int) = RecordFragment()
            .apply {
                arguments = bundleOf(KEY_DATE to date, KEY_TYPE to type)
            }
    }
}
