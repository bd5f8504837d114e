/*
 * Builds a dialog that shows the change log list from changelog_fragment_dialogmaterial, with a
 * title and a single OK button that dismisses it. newInstance takes no arguments, so the dialog
 * needs no state.
 */
package com.pribelix.app.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pribelix.app.R
import it.gmariotti.changelibs.library.view.ChangeLogRecyclerView

/**
 * 更新履歴ダイアログ
 */
class ChangeLogDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // inflate the changeLog
        val inflater = requireActivity().getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout's root must be a ChangeLogRecyclerView or this cast throws; the parent is
        // null because AlertDialog attaches the view itself.
        val view = inflater.inflate(R.layout.changelog_fragment_dialogmaterial,null) as ChangeLogRecyclerView

        // use the builder to create the dialog
        val dialog: Dialog = AlertDialog.Builder(requireActivity(),R.style.AppCompatAlertDialogStyle)
                .setTitle(R.string.change_log_title)
                .setView(view)
                .setPositiveButton(R.string.change_log_ok) { di, which -> di.dismiss() }
                .create()

        return dialog
    }

    companion object {

        /**
         * Holds the class's simple name, "ChangeLogDialogFragment".
         */
        val TAG: String = ChangeLogDialogFragment::class.java.simpleName

        fun newInstance(): ChangeLogDialogFragment {
            return ChangeLogDialogFragment()
        }
    }
}
