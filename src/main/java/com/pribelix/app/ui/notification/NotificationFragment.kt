/*
 * Shows the notification list on a swipe-to-refresh screen backed by NotificationViewModel.
 * Injection in onAttach must come before onCreateView, because the view model factory and the
 * shared NotificationSection are lateinit fields used there. onCreateView sets up the swipe
 * listener, adapter and two observers, then starts a fetch. Each swipe goes through the same fetch
 * path.
 */
package com.pribelix.app.ui.notification

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pribelix.app.MyApplication
import com.pribelix.app.R
import com.pribelix.app.databinding.FragmentNotificationBinding
import com.pribelix.app.di.ViewModelFactory
import com.pribelix.app.ui.activity.MainActivity
import com.pribelix.util.observeSingle
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class NotificationFragment : Fragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        fun newInstance(): NotificationFragment {
            return NotificationFragment()
        }
    }

    lateinit var binding: FragmentNotificationBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationViewModel>

    private val notificationViewModel by viewModels<NotificationViewModel> { viewModelFactory }

    @Inject
    lateinit var notificationSection: NotificationSection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        setHasOptionsMenu(true)
        // This runs after super.onAttach so that requireContext() has a context. viewModelFactory
        // must be set before notificationViewModel is first read, and the viewModels delegate
        // delays that read until onCreateView.
        MyApplication.getComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentNotificationBinding>(inflater, R.layout.fragment_notification, container, false)
        binding.swipeLayout.setOnRefreshListener(this)
        initActionBar()
        setUpRecyclerView()
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed. A
        // new list also stops the spinner, alongside the HideProgress command.
        notificationViewModel.notificationModels.observe(viewLifecycleOwner, Observer {
            notificationSection.update(it)
            binding.swipeLayout.isRefreshing = false
        })
        notificationViewModel.behavior.observeSingle(viewLifecycleOwner) {
            when (it) {
                is NotificationBehavior.ShowProgress -> {
                    binding.swipeLayout.isRefreshing = true
                }
                is NotificationBehavior.HideProgress -> {
                    binding.swipeLayout.isRefreshing = false
                }

            }
        }
        getNotification()
        return binding.root
    }

    fun initActionBar() {
        (activity as MainActivity?)?.setTitle(R.string.title_notification)
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.setHasFixedSize(true)
        // The injected section is the adapter's only group, so later update calls on it refresh
        // this list in place.
        binding.recyclerView.adapter = GroupAdapter<GroupieViewHolder>().apply {
            add(notificationSection)
        }
    }

    private fun getNotification() {
        // The spinner starts right away here, because the ShowProgress posted by the view model
        // only arrives later on the main thread.
        binding.swipeLayout.isRefreshing = true
        notificationViewModel.fetchNotification()
    }

    override fun onRefresh() {
        getNotification()
    }
}
